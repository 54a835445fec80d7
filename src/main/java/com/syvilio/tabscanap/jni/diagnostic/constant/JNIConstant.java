/*
 * Holds process-wide mutable static state for one vehicle diagnostic session: vehicle identity and
 * paths, session flags and two stacks of button-path segments. recordPath pushes a segment onto
 * the left or right stack and also appends it to the joined UseControlAllPath string. removePath
 * pops a stack, and iteratorRecordPath rebuilds a path from both stacks. clearConstantProperty
 * resets part of this state when the system function changes, and IsThreadEnd derives "ended" from
 * three separate flags.
 */
package com.syvilio.tabscanap.jni.diagnostic.constant;

import android.text.TextUtils;

import com.syvilio.tabscanap.bean.diag.CDispFrameBeanEvent;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.normal.HaveRepairCarInfoBean;

import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import app.diag.GaugeStyle;

/**
 * All members are static, so every caller in the process reads and writes the same values with no
 * locking, except for the two volatile flags.
 */
public class JNIConstant {
    public static Double voltage = 0.0;//电瓶电压
    public static int VciStatus = 0;
    public static String VIN_CODE = "";
    public static String ORIGINAL_VIN_CODE = "";
    public static String VehicleModel = "";
    public static String VehiclePath = "";//当前车型路径
    public static String VehicleLink = "";//当前车型链接
    public static String VehicleSoPath = "";//当前车型so库的路径
    public static String VehicleLanguage = "cn"; //车型诊断语言
    public static String StrVehicleInfo = "";//车辆信息
    public static String AppName = "";
    public static String VersionId = "";
    public static String CarNameId = "";
    public static String CarYearId = "";
    public static int DiagnoseType = 1;//安卓诊断类型
    public static Set<String> MetaFunctions = new HashSet<>();
    public static String GoodsId = "";
    public static String GoodsName = "";
    public static String VehModel = ""; //车系
    public static String brandId = "";
    public static String modelId = "";
    public static String yearId = "";
    public static String SystemName = "";
    public static CDispFrameBeanEvent.SysSubItem sSysSubItem = null;

    /**
     * IsThreadEnd treats only the value 2 as ended.
     */
    public static int ThreadStatus = 0;//0 初始化   1 正在运行中  2已结束

    public static boolean isFunSystemDisp = false;//判断是否为系统功能

    public static String RecordList = "";//记录输入列表
    public static ReportBean sReportFrameBean = null;
    public static String carNameCn = "";
    public static String carNameEn = "";

    public static GaugeStyle meterType = GaugeStyle.DARK;

    public static short[] MeterPids;

    public static boolean isBluetoothOpen = true;

    public static HaveRepairCarInfoBean mHaveRepairCarInfoBean;

    //检查线程状态是否结束
    public static boolean IsThreadEnd() {
        // isDiagnosticExit starts as true, so this returns true until some code sets it to false.
        // After that, ThreadStatus and then isExiting decide the result.
        if (isDiagnosticExit)
            return true;
        if (ThreadStatus == 2)
            return true;
        return isExiting;
    }

    //系统功能切换了，恢复初始化状态
    public static void clearConstantProperty() {
        mHaveRepairCarInfoBean = null;
        VIN_CODE = "";
        VehicleModel = "";
        VehiclePath = "";
        VehicleSoPath = "";
        StrVehicleInfo = "";
        SystemName = "";
        ThreadStatus = 0;//0 初始化   1 正在运行中  2已结束
        isFunSystemDisp = false;
        RecordList = "";//记录输入列表
        GoodsId = "";
        UseControlPathStackLeft.clear();
        UseControlPathStackRight.clear();
        setCountCurrTime = 0;
    }

    //记录当前按钮的顺序  用来恢复
    public static Stack<String> UseControlPathStackLeft = new Stack<>();//左侧按钮路径栈
    public static Stack<String> UseControlPathStackRight = new Stack<>();//右侧按钮路径栈
    public static String UseControlAllPath = "";//联合路径

    /**
     * Left entries come first, bottom to top, then right entries, and each is followed by one
     * backslash. For example, left [A, B] and right [C] give "A\B\C\" with a trailing separator,
     * and two empty stacks give "".
     */
    public static String iteratorRecordPath() {
        StringBuffer buffer = new StringBuffer();
        if (UseControlPathStackLeft != null && UseControlPathStackLeft.size() > 0) {
            for (String path : UseControlPathStackLeft) {
                buffer.append(path).append("\\");
            }
        }

        if (UseControlPathStackRight != null && UseControlPathStackRight.size() > 0) {
            for (String path : UseControlPathStackRight) {
                buffer.append(path).append("\\");
            }
        }
        return buffer.toString();
    }

    //添加到栈中 防止重复添加
    public static void recordPath(String data, int index) {
        // Index 0 selects the left stack and index 1 the right stack. Any other index is ignored.
        if (index == 0) {
            if (UseControlPathStackLeft != null && UseControlPathStackLeft.size() > 0) {
                String peek = UseControlPathStackLeft.peek();
                // Only the top of the stack is compared, and the match ignores case. With top
                // "ECU", a call with "ecu" is dropped. A value that matches a lower entry is still
                // pushed again.
                if (!TextUtils.isEmpty(peek) && peek.equalsIgnoreCase(data)) {
                    return;
                } else {
                    UseControlPathStackLeft.push(data);
                    // A separator is added only between segments. Starting from "", adding "A"
                    // gives "A", then adding "B" gives "A\B". This string spans both stacks.
                    if (!UseControlAllPath.isEmpty()) {
                        UseControlAllPath = UseControlAllPath + "\\";
                    }
                    UseControlAllPath = UseControlAllPath + data;
                }
            } else {
                // With an empty stack there is no top to compare, so the segment is always pushed.
                UseControlPathStackLeft.push(data);
                if (!UseControlAllPath.isEmpty()) {
                    UseControlAllPath = UseControlAllPath + "\\";
                }
                UseControlAllPath = UseControlAllPath + data;
            }
        } else if (index == 1) {
            if (UseControlPathStackRight != null && UseControlPathStackRight.size() > 0) {
                String peek = UseControlPathStackRight.peek();
                if (!TextUtils.isEmpty(peek) && peek.equalsIgnoreCase(data)) {
                    return;
                } else {
                    UseControlPathStackRight.push(data);
                    if (!UseControlAllPath.isEmpty()) {
                        UseControlAllPath = UseControlAllPath + "\\";
                    }
                    UseControlAllPath = UseControlAllPath + data;
                }
            } else {
                UseControlPathStackRight.push(data);
                if (!UseControlAllPath.isEmpty()) {
                    UseControlAllPath = UseControlAllPath + "\\";
                }
                UseControlAllPath = UseControlAllPath + data;
            }
        }
    }

    //从栈中移除  防止重复移除
    public static void removePath(int index) {
        // Popping is skipped on an empty stack because Stack.pop would throw EmptyStackException.
        // UseControlAllPath is not shortened here.
        if (index == 0) {
            if (UseControlPathStackLeft != null && UseControlPathStackLeft.size() > 0) {
                UseControlPathStackLeft.pop();
            }
        } else if (index == 1) {
            if (UseControlPathStackRight != null && UseControlPathStackRight.size() > 0) {
                UseControlPathStackRight.pop();
            }
        }
    }

    /**
     * Declared volatile so a write on one thread is seen by the thread polling IsThreadEnd.
     */
    public static volatile boolean isDiagnosticExit = true;//诊断操作是否正在退出

    /**
     * Holds a time value. It is reset to 0 by clearConstantProperty.
     */
    public static long setCountCurrTime = 0;//写入计数上次点击时间

    public static boolean isRecordDataStream = false;//是否录制数据流

    public static String restoreUrl;//恢复出厂设置

    public static String A1SetHistory;//A1设码历史

    /**
     * Declared volatile for visibility across threads, like isDiagnosticExit.
     */
    public static volatile boolean isCodingOp = false;//是否设码操作

    /**
     * IsThreadEnd checks this flag last, and returns it only when the other two checks fail.
     */
    public static boolean isExiting = false;//A1退出中

    public static boolean A1WaitDiag = false;

    public static boolean A1Diag = false;
}

/*
 * Handles a tap on a special-function tile, first dropping any tap within 500 ms of the previous
 * one. It then picks a diagnose type from the bean's snCode and stores it in the static
 * JNIConstant.DiagnoseType. Only after that does it post a FunctionEventBean(1, snCode) on the
 * shared event bus, so the type is already set when the event goes out.
 */
package adapter;

import android.view.View;

import com.syvilio.tabscanap.bean.event.FunctionEventBean;
import com.syvilio.tabscanap.bean.normal.MainStanceBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.MiscUtils;
import eventbus.EventBusHelper;

public final class MainStanceClickListener implements View.OnClickListener {
    public final MainStanceBean bean;

    public MainStanceClickListener(MainStanceBean bean) {
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.isFastClickWithin(500L)) {
            return;
        }
        // Map the special function code to its diagnose type
        if (bean.snCode.contains("OilReset")) {
            JNIConstant.DiagnoseType = 201;
        } else if (bean.snCode.contains("OlEpb")) {
            JNIConstant.DiagnoseType = 202;
        } else if (bean.snCode.contains("OlTps")) {
            JNIConstant.DiagnoseType = 203;
        } else if (bean.snCode.contains("SteerReset")) {
            JNIConstant.DiagnoseType = 204;
        } else if (bean.snCode.contains("DPFReset")) {
            JNIConstant.DiagnoseType = 205;
        } else if (bean.snCode.contains("Immobiliser")) {
            JNIConstant.DiagnoseType = 206;
        } else if (bean.snCode.contains("WinAndDoor")) {
            JNIConstant.DiagnoseType = 207;
        } else if (bean.snCode.contains("Battery")) {
            JNIConstant.DiagnoseType = 208;
        } else if (bean.snCode.contains("AbsBleed")) {
            JNIConstant.DiagnoseType = 209;
        } else if (bean.snCode.contains("OlLowTire")) {
            JNIConstant.DiagnoseType = 210;
        } else if (bean.snCode.contains("GearLearn")) {
            JNIConstant.DiagnoseType = 211;
        } else if (bean.snCode.contains("CvtReset")) {
            JNIConstant.DiagnoseType = 212;
        } else if (bean.snCode.contains("HeadLamp")) {
            JNIConstant.DiagnoseType = 213;
        } else if (bean.snCode.contains("Injector")) {
            JNIConstant.DiagnoseType = 214;
        } else if (bean.snCode.contains("TransAdaption")) {
            JNIConstant.DiagnoseType = 215;
        } else if (bean.snCode.contains("TireSize")) {
            JNIConstant.DiagnoseType = 216;
        } else if (bean.snCode.contains("RCMM")) {
            JNIConstant.DiagnoseType = 217;
        } else if (bean.snCode.contains("SrsReset")) {
            JNIConstant.DiagnoseType = 218;
        } else if (bean.snCode.contains("Seats")) {
            JNIConstant.DiagnoseType = 219;
        } else
            JNIConstant.DiagnoseType = 2;
        // The event carries the raw snCode, not the lowercased form used for version lookups.
        EventBusHelper.getInstance().post(new FunctionEventBean(1, bean.snCode));
    }
}

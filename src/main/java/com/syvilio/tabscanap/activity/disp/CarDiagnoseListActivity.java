/*
 * Shows the diagnostic functions offered by the current vehicle frame as a grid and sends the
 * chosen one back to the waiting diagnostic side. onCreateInit reads the last frame event, turns
 * its capability checks into the supports flags, and builds one item for each supported function.
 * Items are tagged with method codes 0 to 5 in a fixed order. gvClick maps the tapped item's code
 * to a back flag on that same event and signals it. Back returns to CarDispFrameActivity while an
 * event is held.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispFrameBeanEvent;
import com.syvilio.tabscanap.bean.normal.CarDiagnoseListBean;
import com.syvilio.tabscanap.jni.diagnostic.CDispFrame;
import com.syvilio.tabscanap.util.AppConstants;
import com.syvilio.tabscanap.util.ResUtils;

import java.util.ArrayList;

import adapter.CarDiagnoseAdapter;

public class CarDiagnoseListActivity extends BaseDispActivity {

    @BindView(R.id.list_car_gv)
    GridView gridView;

    //车型功能
    public boolean supportsRver;
    public boolean supportsRdtc;
    public boolean supportsCdtc;
    public boolean supportsRds;
    public boolean supportsActTest;
    public boolean supportsSpecFun;

    public CarDiagnoseAdapter adapter;
    public ArrayList<CarDiagnoseListBean> items;
    /**
     * The frame event read at creation; both the click handler and the back handler act on it.
     */
    public CDispFrameBeanEvent currentEvent;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_list_car_diagnose;
    }

    @Override
    public final void onCreateInit() {
        int flag = AppConstants.flag;
        initTitle("", true);
        currentEvent = CDispFrame.getLastEvent();

        // With no frame event there is nothing to list or answer, so the screen closes at once.
        // The return stops the rest of the method from running on a null event.
        if (currentEvent == null) {
            finish();
            return;
        }

        //车型功能
        supportsRver = currentEvent.isFunRver();
        // Reading and clearing codes exclude each other. When the frame offers both, only plain
        // reading is listed. Clearing appears only when plain reading is not offered; for example,
        // isFunRdtc false with isFunCdtc true gives the clear item alone.
        if (currentEvent.isFunRdtc()) { //普通读故障码及冻结帧
            supportsRdtc = true;
            supportsCdtc = false;
        } else if (!currentEvent.isFunRdtc() && currentEvent.isFunCdtc()) { //读取和清除故障码
            supportsRdtc = false;
            supportsCdtc = true;
        } else {
            supportsRdtc = false;
            supportsCdtc = false;
        }
        supportsRds = currentEvent.isFunRds();
        supportsActTest = currentEvent.isFunActtest();
        supportsSpecFun = currentEvent.isFunSpecfun();

        // Items are appended in the order info, read codes, clear codes, live data, actuator test,
        // special function. A frame that offers only live data and special function therefore
        // gives two items, with method codes 3 and 5.
        items = new ArrayList<>();

        if (supportsRver) {
            CarDiagnoseListBean carDiagnoseListBean = new CarDiagnoseListBean();
            carDiagnoseListBean.setDrawableId(R.drawable.icon_car_list_infor);
            carDiagnoseListBean.setStr(R.string.cdisp_frame_fun_rver);
            carDiagnoseListBean.setMethod(0);
            items.add(carDiagnoseListBean);
        }
        if (supportsRdtc) {
            CarDiagnoseListBean carDiagnoseListBean = new CarDiagnoseListBean();
            carDiagnoseListBean.setDrawableId(R.drawable.icon_car_list_rdtc);
            carDiagnoseListBean.setStr(R.string.cdisp_frame_fun_rdtc);
            carDiagnoseListBean.setMethod(1);
            items.add(carDiagnoseListBean);
        }
        if (supportsCdtc) {
            CarDiagnoseListBean carDiagnoseListBean = new CarDiagnoseListBean();
            carDiagnoseListBean.setDrawableId(R.drawable.icon_car_list_cdtc);
            carDiagnoseListBean.setStr(R.string.cdisp_frame_fun_cdtc);
            carDiagnoseListBean.setMethod(2);
            items.add(carDiagnoseListBean);
        }
        if (supportsRds) {
            CarDiagnoseListBean carDiagnoseListBean = new CarDiagnoseListBean();
            carDiagnoseListBean.setDrawableId(R.drawable.icon_car_list_livedata);
            carDiagnoseListBean.setStr(R.string.cdisp_frame_fun_rds);
            carDiagnoseListBean.setMethod(3);
            items.add(carDiagnoseListBean);
        }
        if (supportsActTest) {
            CarDiagnoseListBean carDiagnoseListBean = new CarDiagnoseListBean();
            carDiagnoseListBean.setDrawableId(R.drawable.icon_car_list_acttest);
            carDiagnoseListBean.setStr(R.string.cdisp_frame_fun_acttest);
            carDiagnoseListBean.setMethod(4);
            items.add(carDiagnoseListBean);
        }
        if (supportsSpecFun) {
            CarDiagnoseListBean carDiagnoseListBean = new CarDiagnoseListBean();
            carDiagnoseListBean.setDrawableId(R.drawable.icon_car_list_specfunc);
            carDiagnoseListBean.setStr(R.string.cdisp_frame_fun_specfun);
            carDiagnoseListBean.setMethod(5);
            items.add(carDiagnoseListBean);
        }

        // Special mode lays the grid out in three columns; otherwise it uses two.
        if (ResUtils.isSpecialMode()) {
            gridView.setNumColumns(3);
        } else {
            gridView.setNumColumns(2);
        }

        // An existing adapter is only notified; a new one is built over items and attached to the
        // grid on first use.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new CarDiagnoseAdapter(items);
            gridView.setAdapter(adapter);
        }
    }

    @OnItemClick(R.id.list_car_gv)
    public void gvClick(AdapterView<?> parent, View view, int position, long id) {
        // The back flag is chosen by the item's method code, not by its grid position, because
        // positions shift when functions are left out.
        CarDiagnoseListBean carDiagnoseListBean = (CarDiagnoseListBean) adapter.getItem(position);
        switch (carDiagnoseListBean.getMethod()) {
            case 0://读取系统信息
                if (currentEvent != null) {
                    // Method codes 0 through 5 send the consecutive flags 16777216 through
                    // 16777221; for example, tapping live data (code 3) sends 16777219.
                    currentEvent.setBackFlag(16777216);
                    currentEvent.lockAndSignalAll();
                }
                break;

            case 1://普通读故障码
                if (currentEvent != null) {
                    currentEvent.setBackFlag(16777217);
                    currentEvent.lockAndSignalAll();
                }
                break;

            case 2://读取并清除故障码
                if (currentEvent != null) {
                    currentEvent.setBackFlag(16777218);
                    currentEvent.lockAndSignalAll();
                }
                break;

            case 3://读数据流
                if (currentEvent != null) {
                    currentEvent.setBackFlag(16777219);
                    currentEvent.lockAndSignalAll();
                }
                break;

            case 4://执行器测试
                if (currentEvent != null) {
                    currentEvent.setBackFlag(16777220);
                    currentEvent.lockAndSignalAll();
                }
                break;
            case 5://特殊功能
                if (currentEvent != null) {
                    currentEvent.setBackFlag(16777221);
                    currentEvent.lockAndSignalAll();
                }
                break;
            // A code outside 0 to 5 sends nothing and leaves the event waiting.
            default:
                break;
        }
    }


    @Override
    public final void showBackDialog() {
        // With an event present, its right-hand view is marked hidden before the frame screen
        // opens; without one the screen just closes.
        if (currentEvent != null) {
            currentEvent.setRightVisible(false);
            startActivityOptionalFinish(CarDispFrameActivity.class, Boolean.FALSE);
        } else {
            finish();
        }
    }
}

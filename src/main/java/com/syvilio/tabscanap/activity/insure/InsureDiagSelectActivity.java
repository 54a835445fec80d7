/*
 * Lets the user start a diagnosis for a vehicle that earlier insurance screens identified by VIN
 * and plate. onCreateInit reads both values from the launching intent, stores the plate in the
 * shared report extras, closes the earlier insure screens and asks VinUtils to look up the VIN.
 * The callback, applyVinBean, maps the returned LevelId to a brand through the levelidtocar
 * database, fills the report extras and lists the local cars whose directory name matches that
 * brand. Both the car list and the auto-report button check JNIConstant.VciStatus first, and show
 * a connect dialog when it is 0.
 */
package com.syvilio.tabscanap.activity.insure;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anim.AnimatorHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson2.JSON;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.adapter.normal.LocalDiagAdapter;
import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.VinGetBean;
import com.syvilio.tabscanap.database.DaoMaster;
import com.syvilio.tabscanap.database.LevelIdToCar;
import com.syvilio.tabscanap.database.LevelIdToCarDao;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.VehicleDataUtils;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.AppInit;
import com.syvilio.tabscanap.util.ActivityStack;
import com.syvilio.tabscanap.util.VinUtils;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.SessionUtil;

import app.dialog.ExitDialog;
import com.syvilio.tabscanap.activity.custom.WiscanHelpActivity;
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity;

import app.vehicle.coding.CarLauncher;
import app.vehicle.coding.EobdDiagHelper;

import java.util.ArrayList;
import java.util.List;


public class InsureDiagSelectActivity extends BaseActivity {
    @BindView(R.id.local_report)
    RecyclerView localReport;
    @BindView(R.id.local_lay)
    LinearLayout localLay;
    /** 本地车型车标 */
    public final LocalDiagAdapter localAdapter = new LocalDiagAdapter(new LocalDiagAdapter.CarClickListener() {
        @Override
        public void onItemClick(int id, LocalCar car) {
            if (JNIConstant.VciStatus == 0) {
                showConnectDialog();
            } else {
                JNIConstant.VIN_CODE = vin;
                JNIConstant.DiagnoseType = 1;
                CarLauncher.openCar(car, false);
            }
        }
    });
    public static final int defaultValue = 0;
    /**
     * Set only by applyVinBean. It is null when the lookup has no LevelId or no row matches, and
     * then the local list is hidden.
     */
    public LevelIdToCar matchedCar = null;
    public String vin, plate;
    /**
     * Shared by the connect and exit dialogs; each show replaces the reference with a new dialog.
     */
    public ExitDialog dialog3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insure_diag_sel;
    }

    @Override
    public void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.pre_report), false);
        // The loading dialog stays up until applyVinBean calls dismissDialog at its end.
        showLoadingDialog();

        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be null; the plate is written to the report extras as it came.
            vin = intent.getStringExtra("insure_vin");
            plate = intent.getStringExtra("insure_plate");

            ReportAdditional reportAdditional = SessionUtil.getReportAdditional();
            reportAdditional.setPlateCode(plate);
            // Persisted as JSON under "reportadditional", so the plate is stored even if the VIN
            // lookup later finds nothing.
            SPUtils.getInstance().put("reportadditional", JSON.toJSONString(reportAdditional));
        }
        //关闭前面的activity
        ActivityStack.getInstance().finishActivitiesOf(InsureMileageInputActivity.class);
        // InsureEditCardActivity, which launches this screen, is among the activities closed here.
        ActivityStack.getInstance().finishActivitiesOf(InsureShootSelectActivity.class);
        ActivityStack.getInstance().finishActivitiesOf(InsureShootCardActivity.class);
        ActivityStack.getInstance().finishActivitiesOf(InsureShootPlateActivity.class);
        ActivityStack.getInstance().finishActivitiesOf(InsureEditCardActivity.class);

        // applyVinBean handles a null or LevelId-less result by clearing matchedCar and hiding the
        // list.
        VinUtils.queryVehicle(vin, resultBean -> applyVinBean(this, resultBean));
    }

    /** 推荐车型返回 */
    public static void applyVinBean(InsureDiagSelectActivity activity, VinGetBean.ResultBean resultBean) {
        if (resultBean != null && !TextUtils.isEmpty(resultBean.LevelId)) {
            // The database is opened and closed on each call. greenDAO's unique() expects at most
            // one row per LevelId.
            SQLiteDatabase database = DatabaseManager.openDatabase("levelidtocar.db");
            org.greenrobot.greendao.query.QueryBuilder<LevelIdToCar> queryBuilder = new DaoMaster(database).newSession().getLevelIdToCarDao().queryBuilder();
            queryBuilder.where(LevelIdToCarDao.Properties.Levelid.eq(resultBean.LevelId));
            LevelIdToCar car = queryBuilder.build().unique();
            CloseUtils.closeIO(database);
            activity.matchedCar = car;

            // Overwrites year, brand, model, plate, displacement and transmission with the lookup
            // result, then persists them under the same key that onCreateInit uses.
            ReportAdditional reportAdditional = SessionUtil.getReportAdditional();
            reportAdditional.setYear(resultBean.Year);
            reportAdditional.setBrand(resultBean.Brand);
            reportAdditional.setCarinfo(resultBean.Models);
            reportAdditional.setPlateCode(activity.plate);
            reportAdditional.setDisplacement(resultBean.Displacement);
            reportAdditional.setTransmission(resultBean.TransmissionType);
            SPUtils.getInstance().put("reportadditional", JSON.toJSONString(reportAdditional));
        } else {
            activity.matchedCar = null;
        }

        List<LocalCar> cs = VehicleDataUtils.getAllLocalCars();
        cs.size();

        int defaultValue = AppInit.mode;
        List<LocalCar> locals = new ArrayList<>();
        boolean hasRmd = false;
        // Breaks at once when no car matched, which leaves locals empty. Brand matching ignores
        // case, so a directory named "BMW" matches the brand "bmw".
        for (LocalCar car : cs) {
            if (activity.matchedCar == null) {
                break;
            }
            if (car.getDirName().equalsIgnoreCase(activity.matchedCar.getBrand())) {
                locals.add(car);
                hasRmd = true;
            }
        }
        // The list section is shown only when at least one local car matched the brand.
        if (hasRmd) {
            defaultValue = AppInit.mode;
            activity.localLay.setVisibility(View.VISIBLE);
            activity.localReport.setLayoutManager(new LinearLayoutManager(activity));
            activity.localReport.setAdapter(activity.localAdapter);
            // Replaces the adapter's cars instead of appending to them, then reapplies the current
            // keyword filter so the visible list reflects the new set.
            activity.localAdapter.allCars.clear();
            activity.localAdapter.allCars.addAll(locals);
            activity.localAdapter.filterCars(activity.localAdapter.keyword);
        } else {
            activity.localLay.setVisibility(View.GONE);
        }
        // Reached on both branches, so the loading dialog from onCreateInit always closes.
        activity.dismissDialog();
    }

    /**
     * Cancel opens the help screen. OK opens the Bluetooth connect screen for result with request
     * code 3468.
     */
    public void showConnectDialog() {
        dialog3 = new ExitDialog(this);
        dialog3.setCanceledOnTouchOutside(true);
        dialog3.setContent(CommonHelper.getString2(R.string.please_connet_bluetooth));
        dialog3.setCancelAction(CommonHelper.getString2(R.string.how_to_connect), () -> {
            Intent intent = new Intent(InsureDiagSelectActivity.this, WiscanHelpActivity.class);
            startActivity(intent);
        });
        dialog3.setOkAction(CommonHelper.getString2(R.string.bluetooth), () -> startActivityForResult(new Intent(rootActivity, A1OBDConnectActivity.class), 3468));
        dialog3.show();
    }

    @OnClick({R.id.auto_report})
    public void onViewClicked() {
        if (JNIConstant.VciStatus == 0) {
            showConnectDialog();
        } else {
            JNIConstant.VIN_CODE = vin;
            EobdDiagHelper.prepareEobdDiag(102);
            AnimatorHelper.start();
        }
    }

    @Override
    public void onBackPressed() {
        dialog3 = new ExitDialog(this);
        dialog3.setCanceledOnTouchOutside(true);
        dialog3.setContent(CommonHelper.getString2(R.string.is_exit));
        dialog3.setOkAction(CommonHelper.getString2(R.string.define), () -> finish());
        dialog3.setCancelAction(CommonHelper.getString2(R.string.cancel), () -> dialog3.dismiss());
        dialog3.show();
    }
}

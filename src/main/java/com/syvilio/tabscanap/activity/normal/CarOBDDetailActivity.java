package com.syvilio.tabscanap.activity.normal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.adapter.normal.EcuinforAdapter;
import com.syvilio.tabscanap.adapter.normal.IuprAdapter;
import com.syvilio.tabscanap.adapter.normal.LiveDataAdapter;
import com.syvilio.tabscanap.adapter.normal.OBDReportDtcAdapter;
import com.syvilio.tabscanap.adapter.normal.ReadinessAdapter;
import com.syvilio.tabscanap.bean.net.Information;
import com.syvilio.tabscanap.bean.net.InspectionObdresultsBean;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.ReportDtc;
import com.syvilio.tabscanap.bean.net.VehicleAllBean;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUriUtils;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.StringUtils;
import com.syvilio.tabscanap.widget.simplecustom.MeasureListView;
import com.xiaomi.push.e1_2;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.config.AppState;
import app.dialog.ReadinessHelpDialog;
import app.listener.CarObdDetailCallback;
import reactive.RxObservable;
import rx.holder.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class CarOBDDetailActivity extends BaseActivity {

    @BindView(R.id.rd_01)
    RadioButton rd1;
    @BindView(R.id.rd_02)
    RadioButton rd2;

    @BindView(R.id.detail_report_des1)
    TextView secondTitle;

    @BindView(R.id.readiness_help)
    ImageView readinessHelp;

    @BindView(R.id.his_list)
    MeasureListView historyList;

    @BindView(R.id.now_list)
    MeasureListView currentList;

    @BindView(R.id.readiness_list)
    MeasureListView readinessList;

    @BindView(R.id.iupr_list)
    MeasureListView iuprList;

    @BindView(R.id.livedata_list)
    MeasureListView livedataList;

    @BindView(R.id.ecuinfor_list)
    MeasureListView ecuinforList;

    @BindView(R.id.tv8)
    TextView tv8;

    @BindView(R.id.tv9)
    TextView tv9;

    @BindView(R.id.tv10)
    TextView tv10;

    @BindView(R.id.tv11)
    TextView tv11;

    @BindView(R.id.tv12)
    TextView tv12;

    @BindView(R.id.report_obd)
    LinearLayout reportObd;

    @BindView(R.id.report_mark1)
    ImageView reportMark, reportMark1;

    @BindView(R.id.view_more)
    TextView viewMore;
    @BindView(R.id.report0)
    TextView report0;
    @BindView(R.id.report3)
    TextView report3;

    @BindView(R.id.detail_report_scroll)
    ScrollView detailReportScroll;
    @BindView(R.id.detail_report_no)
    TextView detailReportNo;
    @BindView(R.id.report_result_lay)
    LinearLayout reportResultLay;
    @BindView(R.id.report_his_lay)
    LinearLayout reportHisLay;
    @BindView(R.id.report_curr_lay)
    LinearLayout reportCurrLay;
    @BindView(R.id.report_readiness_lay)
    LinearLayout reportReadinessLay;
    @BindView(R.id.report_iupr_lay)
    LinearLayout reportIuprLay;
    @BindView(R.id.report_livedata_lay)
    LinearLayout reportLivedataLay;
    @BindView(R.id.report_ecuinfor_lay)
    LinearLayout reportEcuinforLay;


    public ReportBean report;

    public boolean viewMoreCollapsed = true;
    public static final int ZERO;
    public Bitmap screenshot;
    public String imagePath;
    public int scrollHeight;
    public ReadinessHelpDialog helpDialog;

    static {
        ZERO = 0;
    }


    // 进度码：0 展开内容，1 计算高度，4 绘制截图，2 保存成功，3 保存失败
    public static void saveReportImage(CarOBDDetailActivity activity, a0_2.a_2 emitter) {
        // Progress codes are passed in the order 0, 1, 4, then 2 or 3. Each code is handled on the
        // main thread, and the steps after codes 1 and 4 wait for that handling to finish before
        // depending on it.
        emitter.c(0);

        // Code 0 makes the collapsed section visible. The one-second pause lets the layout settle,
        // so the heights summed at code 1 include the expanded content.
        SystemClock.sleep(1000);
        emitter.c(1);
        CommonHelper.awaitMainThread();
        // The bitmap is sized from scrollHeight, which is only set by the code 1 handler. For
        // example, children of 800 and 1200 px give a 2000 px tall bitmap. The drawing into it
        // happens at code 4 on the main thread, not here.
        activity.screenshot = CommonHelper.createScrollBitmap(activity.detailReportScroll, activity.scrollHeight);
        emitter.c(4);
        CommonHelper.awaitMainThread();
        // Saving happens after the code 4 draw has finished. Code 2 is sent only if the PNG was
        // written to imagePath.
        boolean success = ImageUtils.save(activity.screenshot, activity.imagePath, Bitmap.CompressFormat.PNG);
        if (success) {
            emitter.c(2);
        } else {
            emitter.c(3);
        }
        emitter.a();
    }


    @Override
    public final int getLayoutId() {
        return R.layout.act_obdreport_detail;
    }

    @Override
    public final void onCreateInit() {
        // The whole screen is driven by this serialized extra. Without it, or without OBD results,
        // the activity closes before touching any view.
        report = (ReportBean) getIntent().getSerializableExtra("reportBean");


        if (report == null || report.getInspection_obdresults() == null) {
            this.finish();
            return;
        }


        // The report number is the device serial followed directly by the diagnostic time, with no
        // separator.
        detailReportNo.setText(String.format("No.%s%s", SessionUtil.getSerial(), report.getDiagnostic_time()));
        showVehicleInfo();
        String lastState = AppState.state;
        reportMark.setVisibility(View.GONE);
        reportMark1.setVisibility(View.GONE);

        detailReportNo.setVisibility(View.INVISIBLE);
        secondTitle.setVisibility(View.INVISIBLE);

        // Diagnostic time is in seconds, so it is scaled to milliseconds. For example, 1700000000
        // becomes 1700000000000.
        Date date = new Date(Long.valueOf(report.getDiagnostic_time()) * 1000);
        report3.setText(getString(R.string.report_sncode) + " " + report.getSN() + "\n" +
                getString(R.string.collect_data_software_version_title_text) +" "+ report.getVehicle_software_version() +"\n" +
                getString(R.string.report_account) +" " + report.getRepair_shop_name()+ "\n" +
                getString(R.string.report_time) +" " +
                CommonHelper.getDateTimeFormat(DateFormat.MEDIUM, DateFormat.MEDIUM).format(date)
        );
        detailReportScroll.smoothScrollTo(0, 0);

        InspectionObdresultsBean bean = report.getInspection_obdresults();

        // Key-on MIL state: only the value 1 shows the "on" text, and that case is drawn in black.
        if (bean.getMil_status_key_on_int() == 1) {
            tv11.setTextColor(Color.BLACK);
            tv11.setText(CommonHelper.getString2(R.string.mil_status_on));
        } else {
            tv11.setTextColor(Color.RED);
            tv11.setText(CommonHelper.getString2(R.string.mil_status_off));
        }
        if (bean.getMil_status_engine_start_int() == 0) {
            tv12.setTextColor(Color.BLACK);
            tv12.setText(CommonHelper.getString2(R.string.mil_status_off));
        } else {
            tv12.setTextColor(Color.RED);
            tv12.setText(CommonHelper.getString2(R.string.mil_status_on));
        }

        // Server-supplied MIL text takes priority. The integer is only used to pick text when the
        // string is empty, but it always decides the colour below.
        if (!TextUtils.isEmpty(bean.getMil_status())) {
            tv8.setText(bean.getMil_status());
        } else {
            if (bean.getMil_status_int() == 0) {
                tv8.setText(CommonHelper.getString2(R.string.mil_status_off));
            } else {
                tv8.setText(CommonHelper.getString2(R.string.mil_status_on));
            }
        }

        if (bean.getMil_status_int() == 0) {
            tv8.setTextColor(Color.BLACK);
        } else {
            tv8.setTextColor(Color.RED);
        }

        tv9.setText(bean.getMil_on_mileage());

        tv10.setText(String.valueOf(bean.getFaults_total()));
        if (bean.getFaults_total() > 0) {
            tv10.setTextColor(Color.RED);
        } else {
            tv10.setTextColor(Color.BLACK);
        }


        if (bean.getQualify() == 1) {
            reportResultLay.setBackgroundResource(R.drawable.obdresult_ok_shape);
            rd1.setChecked(true);
            rd2.setChecked(false);
        } else {
            reportResultLay.setBackgroundResource(R.drawable.obdresult_no_shape);
            rd1.setChecked(false);
            rd2.setChecked(true);
        }

        // Every optional section is hidden when its list is null or empty, so an absent block
        // leaves no empty header.
        if (bean.getReadiness() == null || bean.getReadiness().size() == 0) {
            reportReadinessLay.setVisibility(View.GONE);
        } else {
            reportReadinessLay.setVisibility(View.VISIBLE);
            ReadinessAdapter adapter = new ReadinessAdapter(bean.getReadiness());
            readinessList.setAdapter(adapter);
            if (SessionUtil.isChineseRegion()) {
                readinessHelp.setBackgroundResource(R.drawable.help_cn);
            } else {
                readinessHelp.setBackgroundResource(R.drawable.help_en);
            }
        }

        if (bean.getIupr() == null || bean.getIupr().size() == 0) {
            reportIuprLay.setVisibility(View.GONE);
        } else {
            reportIuprLay.setVisibility(View.VISIBLE);
            IuprAdapter adapter = new IuprAdapter(bean.getIupr());
            iuprList.setAdapter(adapter);
        }

        if (bean.getLivedata() == null || bean.getLivedata().size() == 0) {
            reportLivedataLay.setVisibility(View.GONE);
        } else {
            reportLivedataLay.setVisibility(View.VISIBLE);
            LiveDataAdapter adapter = new LiveDataAdapter(bean.getLivedata());
            livedataList.setAdapter(adapter);
        }

        if (bean.getSystem() == null || bean.getSystem().size() == 0) {
            reportHisLay.setVisibility(View.GONE);
            reportCurrLay.setVisibility(View.GONE);
            reportEcuinforLay.setVisibility(View.GONE);
        } else {
            // Entries from each system's information list are flattened into one ECU-info list.
            // Each entry carries its system description.
            ArrayList<ReportDtc> mDatas = new ArrayList<>();
            int mHisDtcCount = 0;
            int currentDtcCount = 0;
            for (VehicleSystem system : bean.getSystem()) {
                if (system.getInformation() != null && system.getInformation().size() > 0) {
                    for (Information info : system.getInformation()) {
                        ReportDtc reportDtc = new ReportDtc();
                        reportDtc.setCode(info.getInformation_name());
                        reportDtc.setDescription(info.getInformation_value());
                        reportDtc.setSysName(system.getSystem_description());
                        mDatas.add(reportDtc);
                    }
                }
                // The fault lists are only counted here. The adapters below receive the full
                // system list and are told 0 for history and 1 for current.
                if (system.getFaults_historyBean() != null && system.getFaults_historyBean().size() > 0) {
                    mHisDtcCount += system.getFaults_historyBean().size();
                }

                if (system.getFaults_current() != null && system.getFaults_current().size() > 0) {
                    currentDtcCount += system.getFaults_current().size();
                }

            }
            if (mHisDtcCount == 0) {
                reportHisLay.setVisibility(View.GONE);
            } else {
                reportHisLay.setVisibility(View.VISIBLE);
                OBDReportDtcAdapter reportDtcAdapter = new OBDReportDtcAdapter(0, bean.getSystem());
                historyList.setAdapter(reportDtcAdapter);
            }

            if (currentDtcCount == 0) {
                reportCurrLay.setVisibility(View.GONE);
            } else {
                reportCurrLay.setVisibility(View.VISIBLE);
                OBDReportDtcAdapter reportDtcAdapter = new OBDReportDtcAdapter(1, bean.getSystem());
                currentList.setAdapter(reportDtcAdapter);
            }

            if (mDatas.size() == 0) {
                reportEcuinforLay.setVisibility(View.GONE);
            } else {
                reportEcuinforLay.setVisibility(View.VISIBLE);
                EcuinforAdapter ecuinforAdapter = new EcuinforAdapter(mDatas);
                ecuinforList.setAdapter(ecuinforAdapter);
            }
        }

        //有vin时，国内区域且已登录则请求车辆信息，否则直接显示车辆信息
        final boolean isChinese = SessionUtil.isChineseRegion();
        if (report != null) {
            final String vin = report.getVehicle_vin();
            if (!TextUtils.isEmpty(report.getVehicle_vin())) {
                if (isChinese && SessionUtil.isLoggedIn()) {
                    // A VIN lookup is made only in the Chinese region with a logged-in session. In
                    // every other case, the vehicle info already in the report is shown.
                    e1_2.q("api/vin/vehicle/all", y_2.j("vin", vin), VehicleAllBean.class, new CarObdDetailCallback(this)).b();
                } else {
                    showVehicleInfo();
                }
            }
        }
        initTitle(getString(R.string.report_detail_title), true);
        setShareIcon();

        // The share image file is named from the SN plus the diagnostic time. Re-sharing the same
        // report therefore writes to the same PNG in DCIM.
        imagePath = android.os.Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + File.separator + report.getSN() + report.getDiagnostic_time() + ".png";

    }

    @OnClick({R.id.readiness_help})
    public void helpClick() {
        // The dialog is created once and reused on every help tap.
        if (helpDialog == null) {
            helpDialog = new ReadinessHelpDialog(rootActivity, SessionUtil.getSystemLanguage());
        }
        helpDialog.show();
    }


    public final void showVehicleInfo() {
        // This can be reached from the network callback after the activity has closed. Returning
        // early avoids writing to destroyed views.
        if (isDestroyed()) {
            return;
        }
        InspectionObdresultsBean bean = report.getInspection_obdresults();

        String odometer = report.getVehicle_odometer();
        String mileage = "";
        if (!TextUtils.isEmpty(odometer)) {
            // The odometer is expected as "a-b". Mileage is shown only when there are exactly two
            // parts and the second is a positive integer; for example, "x-12000" gives 12000. A
            // second part that is neither "null" nor an integer is skipped.
            String[] split = odometer.split("-");
            if (split.length == 2 && !"null".equalsIgnoreCase(split[1]) && StringUtils.isPositiveInt(split[1])) {
                mileage = getString(R.string.now_maintenance_mileage) + " " + split[1] + getString(R.string.kilometer) + "\n";
            }
        }
        // The OBD yes/no answer is derived only from whether a protocol string is present.
        String ob2 = TextUtils.isEmpty(bean.getProtocol()) ? getString(R.string.NO) : getString(R.string.YES);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(report.getVehicle_vin())) {
            sb.append(getString(R.string.report_vin)).append(" ").append(report.getVehicle_vin()).append("\n");
        }
        if (!TextUtils.isEmpty(report.getVehicle_manufactured_year())) {
            sb.append(getString(R.string.collect_year)).append(" ").append(report.getVehicle_manufactured_year()).append("\n");
        }
        if (!TextUtils.isEmpty(report.getVehicle_make())) {
            sb.append(getString(R.string.collect_brand)).append(" ").append(report.getVehicle_make()).append("\n");
        }
        if (!TextUtils.isEmpty(report.getPostcode())) {
            sb.append(getString(R.string.report_plate)).append(" ").append(report.getPostcode()).append("\n");
        }
        if (!TextUtils.isEmpty(report.getVehicle_info())) {
            sb.append(getString(R.string.collect_data_car_info_title_text)).append(" ").append(report.getVehicle_info()).append("\n");
        }
        sb.append(mileage);
        sb.append(getString(R.string.isobd)).append(" ").append(ob2);
        if (!TextUtils.isEmpty(bean.getProtocol())) {
            sb.append("\n").append(getString(R.string.report_protocol)).append(" ").append(bean.getProtocol());
        }
        report0.setText(sb.toString());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog on destroy keeps it from outliving its window.
        if (helpDialog != null) {
            helpDialog.dismiss();
        }
    }

    @Override
    public void onRightMoreClick(View view) {
        super.onRightMoreClick(view);
        showLoadingDialog();
        // Saving runs on the IO scheduler, but every view change and the bitmap drawing happen in
        // onNext on the main thread.
        RxObservable.create(new androidx.core.view.inputmethod.a_2(2, this)).subscribeOn(Schedulers.ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver() {
            @Override
            public final void onNext(Object o) {
                Integer result = (Integer) o;
                // Code 0 opens the "view more" section so the screenshot includes it. The flag is
                // updated so the toggle stays consistent afterwards.
                if (result == 0) {
                    viewMoreCollapsed = false;
                    viewMore.setText(getString(R.string.click_to_close));
                    reportObd.setVisibility(View.VISIBLE);
                } else if (result == 1) {
                    // The height is reset before summing so a repeated share does not add to the
                    // previous total.
                    scrollHeight = 0;
                    for (int i = 0; i < detailReportScroll.getChildCount(); i++) {
                        scrollHeight += detailReportScroll.getChildAt(i).getHeight();
                        detailReportScroll.getChildAt(i).setBackgroundResource(R.drawable.ic_bg_detail_report);
                    }
                } else if (result == 4) {
                    Canvas canvas = new Canvas(screenshot);
                    detailReportScroll.draw(canvas);
                } else {
                    dismissDialog();
                    if (result == 2) {
                        Uri uri = FileUriUtils.getMediaUriForPath(imagePath);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.setType("image/*");
                        startActivity(Intent.createChooser(shareIntent, CommonHelper.getString2(R.string.share_to)));
                    }
                    if (screenshot != null) {
                        screenshot.recycle();
                    }
                }
            }
        });
    }


    @OnClick({R.id.view_more})
    public void onViewMore() {
        // The flag, the label and the section's visibility are always changed together.
        if (viewMoreCollapsed) {
            viewMoreCollapsed = false;
            viewMore.setText(getString(R.string.click_to_close));
            reportObd.setVisibility(View.VISIBLE);

        } else {
            viewMoreCollapsed = true;
            viewMore.setText(getString(R.string.see_more));
            reportObd.setVisibility(View.GONE);
        }
    }


}

/*
 * Shows a saved OBD inspection report built from the last diagnostic event. onCreateInit fills the
 * header, the MIL and fault fields and the pass/fail buttons, then shows only the list sections
 * whose data is non-empty; bindVehicleInfo writes the vehicle summary into report0. In the Chinese
 * region with a logged-in user and a VIN, a VIN request is made and handed an OBDReportCallback
 * bound to this activity; otherwise the summary is bound again locally. Sharing runs a numbered
 * sequence: saveReportImage sends step values from a worker thread, and the observer in
 * onRightMoreClick changes views on the main thread for each one. That sequence shares
 * scrollHeight, screenshot and imagePath.
 */
package com.syvilio.tabscanap.activity.disp;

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
import com.syvilio.tabscanap.jni.diagnostic.CDispOBDReport;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUriUtils;
import com.syvilio.tabscanap.util.ReportUtils;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.StringUtils;
import com.syvilio.tabscanap.widget.simplecustom.MeasureListView;
import com.xiaomi.push.e1_2;

import app.observer.OBDReportCallback;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;


import app.dialog.ReadinessHelpDialog;

import app.startup.AutoDiagItemListener;

/**
 * 我的报告-OBD报告
 */
public class CarDispOBDReportActivity extends BaseDispActivity {

    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.tv_12)
    TextView tv12;

    @BindView(R.id.rd1)
    RadioButton rd1;
    @BindView(R.id.rd2)
    RadioButton rd2;


    @BindView(R.id.readinessList)
    MeasureListView readinessList;

    @BindView(R.id.iuprList)
    MeasureListView iuprList;

    @BindView(R.id.currentList)
    MeasureListView currentList;

    @BindView(R.id.historyList)
    MeasureListView historyList;

    @BindView(R.id.ecuinforList)
    MeasureListView ecuinforList;

    @BindView(R.id.livedataList)
    MeasureListView livedataList;

    @BindView(R.id.detailReportNo)
    TextView detailReportNo;

    @BindView(R.id.report_obd)
    LinearLayout reportObd;

    @BindView(R.id.reportReadinessLay)
    LinearLayout reportReadinessLay;
    @BindView(R.id.reportIuprLay)
    LinearLayout reportIuprLay;
    @BindView(R.id.reportLivedataLay)
    LinearLayout reportLivedataLay;
    @BindView(R.id.reportEcuinforLay)
    LinearLayout reportEcuinforLay;

    @BindView(R.id.reportHisLay)
    LinearLayout reportHisLay;
    @BindView(R.id.reportCurrLay)
    LinearLayout reportCurrLay;

    @BindView(R.id.reportResultLay)
    LinearLayout reportResultLay;

    @BindView(R.id.second_title)
    TextView secondTitle;
    @BindView(R.id.eraseCodeBTN)
    TextView eraseCodeBTN;

    @BindView(R.id.detailReportScroll)
    ScrollView detailReportScroll;

    @BindView(R.id.report3)
    TextView report3;
    @BindView(R.id.reportMark)
    ImageView reportMark;
    @BindView(R.id.reportMark1)
    ImageView reportMark1;
    @BindView(R.id.view_more)
    TextView viewMore;

    @BindView(R.id.report0)
    TextView report0;

    /**
     * Set by share step 1 to the summed height of the scroll view's children; saveReportImage
     * sizes the bitmap from it, so it is only valid after step 1 has run.
     */
    public int scrollHeight;
    /**
     * Created on the worker thread in saveReportImage, drawn into on the main thread in step 4,
     * and recycled by the observer once step 2 or 3 arrives.
     */
    public Bitmap screenshot;
    /**
     * Built once in onCreateInit as the DCIM folder plus SN plus diagnostic time plus ".png"; for
     * example, SN "A1" with time "100" gives ".../A1100.png".
     */
    public String imagePath;
    public static final int INITIAL_STATE = 0x00;
    public ReportBean report;
    /**
     * True while the extra reportObd section is still hidden by this toggle; showing it sets the
     * flag to false, both in onViewMore and in share step 0.
     */
    public boolean expanded = true;
    public InspectionObdresultsBean inspectionResults;
    public ReadinessHelpDialog helpDialog;
    @BindView(R.id.readiness_help)
    ImageView readinessHelp;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_obdreport;
    }

    @OnClick({R.id.readiness_help})
    public void helpClick() {
        // The dialog is created on the first click with the system language and reused on later
        // clicks; onDestroy dismisses it.
        if (helpDialog == null) {
            helpDialog = new ReadinessHelpDialog(rootActivity, AppPreferences.getSystemLanguage());
        }
        helpDialog.show();
    }

    @Override
    public final void onCreateInit() {

        initTitle(getString(R.string.report_detail_title), true);
        setShareIcon();
        // Everything below reads this report; the first argument is passed to ReportUtils as
        // given.
        report = ReportUtils.buildReport(2, CDispOBDReport.getLastEvent());
        // Without inspection results the screen closes and returns at once, so imagePath and
        // inspectionResults stay null and no view is filled.
        if (report.getInspection_obdresults() == null) {
            finish();
            return;
        }
        imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
                + File.separator + report.getSN() + report.getDiagnostic_time() + ".png";
        inspectionResults = report.getInspection_obdresults();

        // The erase button appears only when the diagnose type equals 5; for any other type it
        // takes no space.
        eraseCodeBTN.setVisibility(JNIConstant.DiagnoseType == 5 ? View.VISIBLE : View.GONE);

        // The number joins the stored serial and the diagnostic time with no separator, for
        // example serial "S9" and time "100" give "No.S9100".
        detailReportNo.setText(String.format("No.%s%s", AppPreferences.getSerial(), report.getDiagnostic_time()));

        bindVehicleInfo();


        reportMark.setVisibility(View.GONE);
        reportMark1.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the space of the number and subtitle in the layout
        // while hiding them.
        detailReportNo.setVisibility(View.INVISIBLE);
        secondTitle.setVisibility(View.INVISIBLE);
        // Diagnostic time is held as seconds in a string, so it is parsed with Long.valueOf and
        // multiplied by 1000 for Date; "100" becomes 100000 ms, and a non-numeric string throws
        // NumberFormatException.
        report3.setText(getString(R.string.report_sncode) + ' ' + report.getSN()
                + '\n' + getString(R.string.collect_data_software_version_title_text) + ' ' + report.getVehicle_software_version() //软件版本
                + '\n' + getString(R.string.report_account) + ' ' + report.getRepair_shop_name()
                + '\n' + getString(R.string.report_time) + ' ' + CommonHelper.getDateTimeFormat(2, 2).format(
                new Date(Long.valueOf(report.getDiagnostic_time()) * 1000)
        ));
        detailReportScroll.smoothScrollTo(0, 0);

        // Key-on status 1 selects the "on" text in black; any other value selects the "off" text
        // in red.
        if (inspectionResults.getMil_status_key_on_int() == 1) {
            tv11.setTextColor(Color.BLACK);
            tv11.setText(CommonHelper.getString2(R.string.mil_status_on));
        } else {
            tv11.setTextColor(Color.RED);
            tv11.setText(CommonHelper.getString2(R.string.mil_status_off));
        }

        // Engine-start status 0 selects "off" in black; any non-zero value selects "on" in red.
        if (inspectionResults.getMil_status_engine_start_int() == 0) {
            tv12.setTextColor(Color.BLACK);
            tv12.setText(CommonHelper.getString2(R.string.mil_status_off));
        } else {
            tv12.setTextColor(Color.RED);
            tv12.setText(CommonHelper.getString2(R.string.mil_status_on));
        }

        // A non-empty status string is shown as is; only when it is empty does the integer pick
        // the text.
        if (!TextUtils.isEmpty(inspectionResults.getMil_status())) {
            tv8.setText(inspectionResults.getMil_status());
        } else {
            if (inspectionResults.getMil_status_int() == 0) {
                tv8.setText(CommonHelper.getString2(R.string.mil_status_off));
            } else {
                tv8.setText(CommonHelper.getString2(R.string.mil_status_on));
            }
        }
        // The colour always comes from the integer, even when the text came from the status
        // string.
        if (inspectionResults.getMil_status_int() == 0) {
            tv8.setTextColor(Color.BLACK);
        } else {
            tv8.setTextColor(Color.RED);
        }

        tv9.setText(inspectionResults.getMil_on_mileage());
        tv10.setText(String.valueOf(inspectionResults.getFaults_total()));
        // The fault count is shown red only when it is above zero; zero or a negative count stays
        // black.
        if (inspectionResults.getFaults_total() > 0) {
            tv10.setTextColor(Color.RED);
        } else {
            tv10.setTextColor(Color.BLACK);
        }

        // Qualify 1 means pass: green-style shape and rd1 checked; any other value checks rd2, and
        // both buttons are set each time so exactly one stays checked.
        if (inspectionResults.getQualify() == 1) {
            reportResultLay.setBackgroundResource(R.drawable.obdresult_ok_shape);
            rd1.setChecked(true);
            rd2.setChecked(false);
        } else {
            reportResultLay.setBackgroundResource(R.drawable.obdresult_no_shape);
            rd1.setChecked(false);
            rd2.setChecked(true);
        }

        // A null and an empty readiness list are treated alike and the whole section is hidden;
        // the same rule is used for IUPR and live data below.
        if (inspectionResults.getReadiness() == null || inspectionResults.getReadiness().size() == 0) {
            reportReadinessLay.setVisibility(View.GONE);
        } else {
            reportReadinessLay.setVisibility(View.VISIBLE);
            ReadinessAdapter readinessAdapter = new ReadinessAdapter(inspectionResults.getReadiness());
            readinessList.setAdapter(readinessAdapter);
            // The help icon's image is chosen only when the readiness section is shown, by region
            // rather than by language.
            if(AppPreferences.isChineseRegion()){
                readinessHelp.setBackgroundResource(R.drawable.help_cn);
            }else {
                readinessHelp.setBackgroundResource(R.drawable.help_en);
            }
        }

        if (inspectionResults.getIupr() == null || inspectionResults.getIupr().size() == 0) {
            reportIuprLay.setVisibility(View.GONE);
        } else {
            reportIuprLay.setVisibility(View.VISIBLE);
            IuprAdapter iuprAdapter = new IuprAdapter(inspectionResults.getIupr());
            iuprList.setAdapter(iuprAdapter);
        }

        if (inspectionResults.getLivedata() == null || inspectionResults.getLivedata().size() == 0) {
            reportLivedataLay.setVisibility(View.GONE);
        } else {
            reportLivedataLay.setVisibility(View.VISIBLE);
            LiveDataAdapter liveDataAdapter = new LiveDataAdapter(inspectionResults.getLivedata());
            livedataList.setAdapter(liveDataAdapter);
        }

        // Without any systems, the history, current and ECU info sections are all hidden together.
        if (inspectionResults.getSystem() == null || inspectionResults.getSystem().size() == 0) {
            reportHisLay.setVisibility(View.GONE);
            reportCurrLay.setVisibility(View.GONE);
            reportEcuinforLay.setVisibility(View.GONE);
        } else {
            // Each information entry of each system becomes one ECU row with name as code, value
            // as description and the system's description; for example, systems with 3 and 0
            // entries give 3 rows.
            ArrayList<ReportDtc> ecuList = new ArrayList<>();
            int hisSize = 0;
            int currSize = 0;
            for (VehicleSystem vehicleSystem : inspectionResults.getSystem()) {
                if (vehicleSystem.getInformation() != null && vehicleSystem.getInformation().size() > 0) {
                    for (Information information : vehicleSystem.getInformation()) {
                        ReportDtc reportDtc = new ReportDtc();
                        reportDtc.setCode(information.getInformation_name());
                        reportDtc.setDescription(information.getInformation_value());
                        reportDtc.setSysName(vehicleSystem.getSystem_description());
                        ecuList.add(reportDtc);
                    }
                }
                // The history and current totals are used only to decide whether a section is
                // shown, not to fill it.
                if (vehicleSystem.getFaults_historyBean()!=null && vehicleSystem.getFaults_historyBean().size() > 0) {
                    hisSize = hisSize + vehicleSystem.getFaults_historyBean().size();
                }
                if (vehicleSystem.getFaults_current()!=null && vehicleSystem.getFaults_current().size() > 0) {
                    currSize = currSize + vehicleSystem.getFaults_current().size();
                }
            }

            if (hisSize == 0) {
                reportHisLay.setVisibility(View.GONE);
            } else {
                reportHisLay.setVisibility(View.VISIBLE);
                // Both DTC adapters receive the full system list; the first argument, 0 here and 1
                // for current faults, is what separates the two lists.
                OBDReportDtcAdapter historyAdapter = new OBDReportDtcAdapter(0, inspectionResults.getSystem());
                historyList.setAdapter(historyAdapter);
            }
            if (currSize == 0) {
                reportCurrLay.setVisibility(View.GONE);
            } else {
                reportCurrLay.setVisibility(View.VISIBLE);
                OBDReportDtcAdapter currentAdapter = new OBDReportDtcAdapter(1, inspectionResults.getSystem());
                currentList.setAdapter(currentAdapter);
            }

            if (ecuList.size() == 0) {
                reportEcuinforLay.setVisibility(View.GONE);
            } else {
                reportEcuinforLay.setVisibility(View.VISIBLE);
                EcuinforAdapter ecuinforAdapter = new EcuinforAdapter(ecuList);
                ecuinforList.setAdapter(ecuinforAdapter);
            }

        }

        boolean chinese = AppPreferences.isChineseRegion();
        // The online branch needs both the Chinese region and a login; a report without a VIN
        // skips both branches.
        if (null != report) {
            String vin = report.getVehicle_vin();
            if (!TextUtils.isEmpty(report.getVehicle_vin())) {
                if (chinese && AppPreferences.isLoggedIn()) {// 在线
                    e1_2.q("api/vin/vehicle/all",
                            y_2.j("vin", vin),
                            VehicleAllBean.class, new OBDReportCallback(this)).b();
                } else {//离线
                    // Offline, the summary is bound a second time from the same report data.
                    bindVehicleInfo();
                }
            }
        }


    }

    @OnClick(R.id.eraseCodeBTN)
    public void onClickClear(View view) {
        clearCodes();
    }

    @Override
    public final void showBackDialog() {
        // leaveReport runs before the base class shows its back dialog.
        leaveReport();
        super.showBackDialog();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both dialogs may never have been created, hence the null checks before dismissing.
        if (helpDialog != null) {
            helpDialog.dismiss();
        }
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
    }

    @Override
    public void onRightMoreClick(View v) {
        // The loading dialog stays up until the observer receives a step other than 0, 1 or 4.
        showLoadingDialog();

        // Work is subscribed on the IO scheduler and results are observed on the main thread, so
        // every view change in the switch runs on the UI thread.
        reactive.RxObservable.create(new AutoDiagItemListener(1, this))
                .subscribeOn(rx.holder.Schedulers.ioScheduler)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver() {
                    @Override
                    public final void onNext(Object value) {
                        Integer state = (Integer) value;
                        switch (state) {
                            // Step 0 shows the extra section, as onViewMore does, so the image
                            // includes it.
                            case 0:
                                expanded = false;
                                viewMore.setText(getString(R.string.click_to_close));
                                reportObd.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                // Reset first, because a second share would otherwise add to the
                                // previous total; a ScrollView holds at most one child, so this is
                                // that child's height.
                                scrollHeight = 0;
                                // The background is applied here, before step 4 draws, so it
                                // appears in the saved image.
                                for (int i = 0; i < detailReportScroll.getChildCount(); i++) {
                                    scrollHeight += detailReportScroll.getChildAt(i).getHeight();
                                    detailReportScroll.getChildAt(i).setBackgroundResource(R.drawable.ic_bg_detail_report);
                                }
                                break;
                            case 4:
                                // Drawing needs the bitmap created on the worker thread after step
                                // 1, so step 4 must follow that creation.
                                Canvas canvas = new Canvas(screenshot);
                                detailReportScroll.draw(canvas);
                                break;
                            default:
                                // Any other value ends the sequence: 2 shares the saved file
                                // through a chooser, and 2, 3 or any other value recycles the
                                // bitmap.
                                dismissDialog();
                                if (state == 2) {
                                    Uri u = FileUriUtils.getMediaUriForPath(imagePath);
                                    Intent shareIntent = new Intent();
                                    shareIntent.setAction(Intent.ACTION_SEND);
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, u);
                                    shareIntent.setType("image/*");
                                    startActivity(Intent.createChooser(shareIntent,
                                            CommonHelper.getString2(R.string.share_to)));
                                }
                                // The bitmap is recycled only here, after the save has returned,
                                // since 2 or 3 is sent only after ImageUtils.save.
                                if (screenshot != null)
                                    screenshot.recycle();
                                break;
                        }
                    }
                });
    }

    // Steps: 0 expand, 1 measure, 4 draw, then 2 on save success or 3 on failure
    public static void saveReportImage(CarDispOBDReportActivity activity, a0_2.a_2 e) {
        e.c(0);
        // The one-second pause gives the main thread time to lay out the section made visible in
        // step 0 before heights are read in step 1.
        SystemClock.sleep(1000);
        // Step 1 makes the observer sum the heights of the scroll view's children into
        // scrollHeight, and the bitmap below is sized from that sum, so this step must come before
        // the bitmap is created; this thread waits until it has been handled.
        e.c(1);
        CommonHelper.awaitMainThread();
        activity.screenshot = CommonHelper.createScrollBitmap(activity.detailReportScroll, activity.scrollHeight);
        e.c(4);
        CommonHelper.awaitMainThread();
        // The save runs once the step-4 draw has finished, so the PNG holds the whole drawing.
        boolean result = ImageUtils.save(activity.screenshot, activity.imagePath, Bitmap.CompressFormat.PNG);
        // The save result decides between step 2, share, and step 3, which only closes the dialog.
        if (result) {
            e.c(2);
        } else {
            e.c(3);
        }
        e.a();
    }

    @OnClick(R.id.view_more)
    public void onViewMore() {
        // Each click flips the flag and the section together, and the label text tells which way
        // the next click goes.
        if (expanded) {
            expanded = false;
            viewMore.setText(getString(R.string.click_to_close));
            reportObd.setVisibility(View.VISIBLE);
        } else {
            expanded = true;
            viewMore.setText(getString(R.string.see_more));
            reportObd.setVisibility(View.GONE);
        }
    }

    public final void bindVehicleInfo() {
        // Returns early once the activity is destroyed, so no text is set on a closed screen.
        if (isDestroyed()) {
            return;
        }
        InspectionObdresultsBean inspection_com_diag_frame = report.getInspection_obdresults();
        String miles = "";
        String mile = report.getVehicle_odometer();
        if (!TextUtils.isEmpty(mile)) {
            // The odometer is expected as "x-y", and only the part after the dash is shown when it
            // is a positive number. For example "0-12000" shows 12000 km. "0-null" and strings
            // without a dash are skipped, and so is a second part that is not an integer.
            String[] temp = mile.split("-");
            // A value with three parts, such as "0-1-2", also fails the length check and shows no
            // mileage.
            if (temp.length == 2 && !"null".equalsIgnoreCase(temp[1]) && StringUtils.isPositiveInt(temp[1])) {
                miles = getString(R.string.now_maintenance_mileage) + " " + temp[1] + getString(R.string.kilometer) + '\n';
            }
        }

        String isObd = "";
        String protocol = inspection_com_diag_frame.getProtocol();
        String yes = getString(R.string.YES);
        String no = getString(R.string.NO);
        // OBD support is judged only by whether a protocol string is present; empty or null gives
        // NO.
        isObd = TextUtils.isEmpty(protocol) ? no : yes;
        StringBuilder defaultValue = new StringBuilder();
        // 数据处理
        if (!TextUtils.isEmpty(report.getVehicle_vin())) {
            defaultValue.append(getString(R.string.report_vin) + " " + report.getVehicle_vin() + '\n');
        }
        if (!TextUtils.isEmpty(report.getVehicle_manufactured_year())) {
            defaultValue.append(getString(R.string.collect_year) + " " + report.getVehicle_manufactured_year() + '\n');
        }
        if (!TextUtils.isEmpty(report.getVehicle_make())) {
            defaultValue.append(getString(R.string.collect_brand) + " " + report.getVehicle_make() + '\n');
        }
        if (!TextUtils.isEmpty(report.getPostcode())) {
            defaultValue.append(getString(R.string.report_plate) + " " + report.getPostcode() + '\n');
        }
        if (!TextUtils.isEmpty(report.getVehicle_info())) {
            defaultValue.append(getString(R.string.collect_data_car_info_title_text) + " " + report.getVehicle_info() + '\n');
        }
        // The mileage line, possibly empty, and the OBD yes/no line are always appended last, for
        // example "VIN V1\nOBD NO" when only the VIN is set.
        defaultValue.append(miles + getString(R.string.isobd) + ' ' + isObd);// 里程
        // The protocol line is added only with a protocol, after a leading newline, so the text
        // never ends with a newline.
        if(!TextUtils.isEmpty(protocol)){
            defaultValue.append("\n"+getString(R.string.report_protocol)+" "+protocol);
        }
        report0.setText(defaultValue.toString());
    }


}

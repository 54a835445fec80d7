/*
 * Shows one saved OBD inspection report passed in the intent extra "reportBean", and shares it as
 * a PNG screenshot. onCreateInit closes the screen when the report or its inspection results are
 * missing. Otherwise it fills the header text, the lamp and fault fields, the pass/fail radio pair
 * and up to six list sections, hiding each section whose data is empty. onViewMore shows or hides
 * the reportObd block and updates the viewMoreCollapsed flag, and helpClick opens a help dialog
 * that is reused across taps. onRightMoreClick runs a background sequence that posts numbered
 * steps to the main thread, which expands the view, measures it, draws it into screenshotBitmap,
 * then shares the image or reports failure.
 */
package com.syvilio.tabscanap.activity.insure;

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
import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.ReportDtc;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUriUtils;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.widget.simplecustom.MeasureListView;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mainthread.MainThreadSchedulers;

import reactive.RxObservable;

import background.BackgroundSchedulers;

import app.config.AppState;
import app.dialog.ReadinessHelpDialog;

public class InsureOBDReportDetailActivity extends BaseActivity {
    public static final int defaultCode = 0;

    @BindView(R.id.detail_report_scroll)
    ScrollView detailReportScroll;
    @BindView(R.id.detail_report_no)
    TextView detailReportNo;

    @BindView(R.id.report0)
    TextView report0;
    @BindView(R.id.rd_01)
    RadioButton rd1;
    @BindView(R.id.rd_02)
    RadioButton rd2;
    @BindView(R.id.report3)
    TextView report3;
    @BindView(R.id.view_more)
    TextView viewMore;

    @BindView(R.id.report_obd)
    LinearLayout reportObd;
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
    @BindView(R.id.clearCodeBTN)
    TextView eraseCodeBTN;
    @BindView(R.id.readiness_help)
    ImageView readinessHelp;
    /**
     * Total height of the scroll view's children, summed on the main thread at step 1 of the share
     * sequence and read on the background thread when the bitmap is created; stays 0 until a share
     * has run.
     */
    public int scrollContentHeight;
    /**
     * Created on the first help click and reused afterwards; it stays null until then, which is
     * why onDestroy checks it before dismissing.
     */
    public ReadinessHelpDialog helpDialog;
    /**
     * True while reportObd is hidden; onViewMore flips it, and step 0 of sharing forces it to
     * false so the drawn screenshot includes that section.
     */
    public boolean viewMoreCollapsed = true;
    /**
     * Set once in onCreateInit; once past the null check there, it and its inspection results are
     * non-null.
     */
    public ReportBean reportBean;

    /**
     * Created on the background thread, drawn into at step 4 on the main thread, saved, then
     * recycled at step 2 or 3; each share makes a new one.
     */
    public Bitmap screenshotBitmap;
    /**
     * Destination of the PNG: the DCIM directory plus serial number and diagnostic time, so serial
     * "AB12" and time "1000" give AB121000.png; sharing the same report again writes to the same
     * path.
     */
    public String imagePath;


    @Override
    public final int getLayoutId() {
        return R.layout.a1fragment_obdreport;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.report_detail_title), true);
        setShareIcon();
        reportBean = (ReportBean) getIntent().getSerializableExtra("reportBean");
        // Without a report or its inspection results there is nothing to show, so the screen
        // closes; every later line dereferences both without further checks.
        if (reportBean == null || reportBean.getInspection_obdresults() == null
        ) {
            this.finish();
            return;
        }
        imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .getPath() + File.separator + reportBean.getSN() +
                reportBean.getDiagnostic_time() + ".png";

        // The erase button appears only while the global JNIConstant.DiagnoseType equals 5 and is
        // removed from the layout otherwise.
        eraseCodeBTN.setVisibility(JNIConstant.DiagnoseType == 5 ? View.VISIBLE : View.GONE);
        String state = AppState.state;
        // The report number is set but made INVISIBLE, which keeps its space in the layout, unlike
        // GONE.
        detailReportNo.setText(String.format("No.%s%s", SessionUtil.getSerial(), reportBean.getDiagnostic_time()));
        detailReportNo.setVisibility(View.INVISIBLE);
        ReportAdditional reportAdditional = reportBean.getAdditional();
        // With no additional data, report0 keeps whatever text the layout gives it, and the VIN
        // below is not shown even though it comes from reportBean itself.
        if (reportAdditional != null) {
            // Each non-empty field adds a "label value" line in a fixed order; mileage gets the
            // kilometre string right after the number. Transmission, the last field, adds no
            // newline, so the text ends with a newline only when transmission is empty and an
            // earlier field is set.
            StringBuilder ss1 = new StringBuilder();
            if (!TextUtils.isEmpty(reportAdditional.getPlateCode())) {
                ss1.append(getString(R.string.report_plate)).append(" ")
                        .append(reportAdditional.getPlateCode()).append("\n");
            }
            if (!TextUtils.isEmpty(reportBean.getVehicle_vin())) {
                ss1.append(getString(R.string.report_vin)).append(" ")
                        .append(reportBean.getVehicle_vin()).append("\n");
            }
            if (!TextUtils.isEmpty(reportAdditional.getYear())) {
                ss1.append(getString(R.string.collect_year)).append(" ")
                        .append(reportAdditional.getYear()).append("\n");
            }
            if (!TextUtils.isEmpty(reportAdditional.getBrand())) {
                ss1.append(getString(R.string.collect_brand)).append(" ")
                        .append(reportAdditional.getBrand()).append("\n");
            }
            if (!TextUtils.isEmpty(reportAdditional.getCarinfo())) {
                ss1.append(getString(R.string.collect_data_car_info_title_text)).append(" ")
                        .append(reportAdditional.getCarinfo()).append("\n");
            }
            if (!TextUtils.isEmpty(reportAdditional.getMileage())) {
                ss1.append(getString(R.string.now_maintenance_mileage)).append(" ")
                        .append(reportAdditional.getMileage()).append(getString(R.string.kilometer)).append("\n");
            }
            if (!TextUtils.isEmpty(reportAdditional.getDisplacement())) {
                ss1.append(getString(R.string.Displacement)).append(" ")
                        .append(reportAdditional.getDisplacement()).append("\n");
            }
            if (!TextUtils.isEmpty(reportAdditional.getTransmission())) {
                ss1.append(getString(R.string.transmission)).append(" ")
                        .append(reportAdditional.getTransmission());
            }
            report0.setText(ss1.toString());
        }
        // Diagnostic time is a string of seconds; Long.valueOf parses it (a non-numeric value
        // throws NumberFormatException) and multiplying by 1000 gives milliseconds, so "60"
        // becomes 60000 ms, formatted in medium date and time style.
        report3.setText(getString(R.string.report_sncode)
                + " " + reportBean.getSN() + "\n" +
                getString(R.string.collect_data_software_version_title_text) + " " + reportBean.getVehicle_software_version() + "\n" +
                getString(R.string.report_account) + " " + reportBean.getRepair_shop_name() + "\n" +
                getString(R.string.report_time) + " " +
                ResUtils.getDateTimeFormat(DateFormat.MEDIUM, DateFormat.MEDIUM)
                        .format(new Date(Long.valueOf(reportBean.getDiagnostic_time()) * 1000L)));
        InspectionObdresultsBean inspectionObdresults = reportBean.getInspection_obdresults();
        // Key-on lamp status: 1 shows the on text in black, any other value shows the off text in
        // red.
        int MIL = inspectionObdresults.getMil_status_key_on_int();
        if (MIL == 1) {
            tv11.setTextColor(Color.BLACK);
            tv11.setText(ResUtils.getString2(R.string.mil_status_on));
        } else {
            tv11.setTextColor(Color.RED);
            tv11.setText(ResUtils.getString2(R.string.mil_status_off));
        }
        // Engine-start lamp status: 0 shows the off text in black, any other value shows the on
        // text in red.
        int MIL1 = inspectionObdresults.getMil_status_engine_start_int();
        if (MIL1 == 0) {
            tv12.setTextColor(Color.BLACK);
            tv12.setText(ResUtils.getString2(R.string.mil_status_off));
        } else {
            tv12.setTextColor(Color.RED);
            tv12.setText(ResUtils.getString2(R.string.mil_status_on));
        }
        // The text prefers the string status when present and falls back to the integer, but the
        // colour below always follows the integer, so with a string status the two can disagree.
        if (!TextUtils.isEmpty(inspectionObdresults.getMil_status())) {
            tv8.setText(inspectionObdresults.getMil_status());
        } else {
            if (inspectionObdresults.getMil_status_int() == 0) {
                tv8.setText(ResUtils.getString2(R.string.mil_status_off));
            } else {
                tv8.setText(ResUtils.getString2(R.string.mil_status_on));
            }
        }
        if (inspectionObdresults.getMil_status_int() == 0) {
            tv8.setTextColor(Color.BLACK);
        } else {
            tv8.setTextColor(Color.RED);
        }
        tv9.setText(inspectionObdresults.getMil_on_mileage());
        // The fault total is shown as a number and turns red when it is above zero.
        tv10.setText(String.valueOf(inspectionObdresults.getFaults_total()));
        if (inspectionObdresults.getFaults_total() > 0) {
            tv10.setTextColor(Color.RED);
        } else {
            tv10.setTextColor(Color.BLACK);
        }
        // Qualify 1 selects the pass background and checks rd1; every other value, including 0,
        // selects the fail background and checks rd2, so exactly one radio is checked.
        if (inspectionObdresults.getQualify() == 1) {
            reportResultLay.setBackgroundResource(R.drawable.obdresult_ok_shape);
            rd1.setChecked(true);
            rd2.setChecked(false);
        } else {
            reportResultLay.setBackgroundResource(R.drawable.obdresult_no_shape);
            rd1.setChecked(false);
            rd2.setChecked(true);
        }

        // The readiness, IUPR and live-data sections each hide when their list is null or empty;
        // otherwise each gets a new adapter over its list.
        if (inspectionObdresults.getReadiness() == null || inspectionObdresults.getReadiness().size() == 0) {
            reportReadinessLay.setVisibility(View.GONE);
        } else {
            reportReadinessLay.setVisibility(View.VISIBLE);
            ReadinessAdapter readinessAdapter = new ReadinessAdapter(inspectionObdresults.getReadiness());
            readinessList.setAdapter(readinessAdapter);
            // The help icon image is picked by SessionUtil.isChineseRegion and is only set when
            // the readiness section is visible.
            if (SessionUtil.isChineseRegion()) {
                readinessHelp.setBackgroundResource(R.drawable.help_cn);
            } else {
                readinessHelp.setBackgroundResource(R.drawable.help_en);
            }
        }
        if (inspectionObdresults.getIupr() == null || inspectionObdresults.getIupr().size() == 0) {
            reportIuprLay.setVisibility(View.GONE);
        } else {
            reportIuprLay.setVisibility(View.VISIBLE);
            IuprAdapter iuprAdapter = new IuprAdapter(inspectionObdresults.getIupr());
            iuprList.setAdapter(iuprAdapter);
        }
        if (inspectionObdresults.getLivedata() == null || inspectionObdresults.getLivedata().size() == 0) {
            reportLivedataLay.setVisibility(View.GONE);
        } else {
            reportLivedataLay.setVisibility(View.VISIBLE);
            LiveDataAdapter liveDataAdapter = new LiveDataAdapter(inspectionObdresults.getLivedata());
            livedataList.setAdapter(liveDataAdapter);
        }
        // With no vehicle systems, the history, current and ECU-information sections are all
        // hidden.
        if (inspectionObdresults.getSystem() == null || inspectionObdresults.getSystem().size() == 0) {
            reportHisLay.setVisibility(View.GONE);
            reportCurrLay.setVisibility(View.GONE);
            reportEcuinforLay.setVisibility(View.GONE);
        } else {
            int historyDTCNum = 0;
            int currDTCNum = 0;
            // Flattens every system's information entries into ReportDtc rows, with the entry name
            // as code, the entry value as description and the owning system's description as
            // sysName; two systems with 3 and 2 entries give 5 rows.
            ArrayList<ReportDtc> ecuInfors = new ArrayList<>();
            for (VehicleSystem vehicleSystem : inspectionObdresults.getSystem()) {
                if (vehicleSystem.getInformation() != null
                        && vehicleSystem.getInformation().size() > 0) {
                    for (Information information : vehicleSystem.getInformation()) {
                        ReportDtc bean = new ReportDtc();
                        bean.setCode(information.getInformation_name());
                        bean.setDescription(information.getInformation_value());
                        bean.setSysName(vehicleSystem.getSystem_description());
                        ecuInfors.add(bean);
                    }
                }
                // The history and current totals only decide visibility; sizes are summed over all
                // systems, and null or empty lists add nothing.
                if (vehicleSystem.getFaults_historyBean() != null
                        && vehicleSystem.getFaults_historyBean().size() > 0) {
                    historyDTCNum += vehicleSystem.getFaults_historyBean().size();
                }
                if (vehicleSystem.getFaults_current() != null
                        && vehicleSystem.getFaults_current().size() > 0) {
                    currDTCNum += vehicleSystem.getFaults_current().size();
                }
            }
            if (historyDTCNum == 0) {
                reportHisLay.setVisibility(View.GONE);
            } else {
                reportHisLay.setVisibility(View.VISIBLE);
                // The adapter gets the whole system list, not just the counted faults, with 0 here
                // and 1 for the current list below.
                OBDReportDtcAdapter hAdapter = new OBDReportDtcAdapter(0, inspectionObdresults.getSystem());
                historyList.setAdapter(hAdapter);
            }

            if (currDTCNum == 0) {
                reportCurrLay.setVisibility(View.GONE);
            } else {
                reportCurrLay.setVisibility(View.VISIBLE);
                OBDReportDtcAdapter cAdapter = new OBDReportDtcAdapter(1, inspectionObdresults.getSystem());
                currentList.setAdapter(cAdapter);
            }

            if (ecuInfors.size() == 0) {
                reportEcuinforLay.setVisibility(View.GONE);
            } else {
                reportEcuinforLay.setVisibility(View.VISIBLE);
                EcuinforAdapter ecuinforAdapter = new EcuinforAdapter(ecuInfors);
                ecuinforList.setAdapter(ecuinforAdapter);
            }
        }

        // Returns the page to the top after the content is filled.
        detailReportScroll.smoothScrollTo(0, 0);
    }

    /**
     * Runs on a readiness_help tap through HelpClickListener; the dialog is built once with the
     * current system language and shown again on later taps.
     */
    @OnClick(R.id.readiness_help)
    public void helpClick() {
        if (helpDialog == null) {
            helpDialog = new ReadinessHelpDialog(rootActivity, SessionUtil.getSystemLanguage());
        }
        helpDialog.show();
    }

    /**
     * Dismisses the help dialog in case it is still showing when the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (helpDialog != null) {
            helpDialog.dismiss();
        }
    }

    /**
     * Share action: shows a loading dialog, then the emitter runs on the I/O scheduler, and each
     * step code it emits is handled in onNext on the main thread, in emission order.
     */
    @Override
    public void onRightMoreClick(View view) {
        super.onRightMoreClick(view);
        showLoadingDialog();

        // steps: 0 expand, 1 measure, 4 draw, then 2 saved or 3 failed
        RxObservable.create(emitter -> {
            // Step 0 expands the hidden section; the one-second sleep leaves time for that layout
            // change before step 1 measures the children.
            emitter.onNext(0);
            SystemClock.sleep(1000L);
            emitter.onNext(1);

            CommonHelper.awaitMainThread();
            // The bitmap is created on the background thread, and drawing into it waits for step 4
            // on the main thread. The save at the next step waits until that draw has run.
            screenshotBitmap = ResUtils.createScrollBitmap(detailReportScroll, scrollContentHeight);
            emitter.onNext(4);

            // If the wait for the draw fails, step 3 is sent so the main thread closes the loading
            // dialog and recycles the bitmap, and no file is written.
            if (!CommonHelper.awaitMainThread()) {
                emitter.onNext(3);
                emitter.onComplete();
                return;
            }
            // ImageUtils.save reports success as a boolean: true leads to step 2 and sharing,
            // false to step 3.
            if (ImageUtils.save(screenshotBitmap, imagePath, Bitmap.CompressFormat.PNG)) {
                emitter.onNext(2);
            } else {
                emitter.onNext(3);
            }
            emitter.onComplete();
        }).subscribeOn(BackgroundSchedulers.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        // Step codes arrive in the order 0, 1, 4, then 2 or 3; the step-0 branch
                        // repeats what onViewMore does when expanding.
                        if (integer == 0) {
                            viewMoreCollapsed = false;
                            viewMore.setText(getString(R.string.click_to_close));
                            reportObd.setVisibility(View.VISIBLE);
                        } else if (integer == 1) {
                            // Sums the heights of the scroll view's direct children, so one child
                            // 1800 px tall gives 1800, and gives each child the report background
                            // so the drawn image has one; resetting to 0 keeps repeated shares
                            // from adding to the old total.
                            scrollContentHeight = 0;
                            for (int i = 0; i < detailReportScroll.getChildCount(); i++) {
                                int itemHeight = detailReportScroll.getChildAt(i).getHeight();
                                scrollContentHeight += itemHeight;
                                detailReportScroll.getChildAt(i).setBackgroundResource(R.drawable.ic_bg_detail_report);
                            }
                        } else if (integer == 4) {
                            // Draws the whole scroll view into the bitmap created on the
                            // background thread.
                            Canvas ca = new Canvas(screenshotBitmap);
                            detailReportScroll.draw(ca);
                        } else {
                            dismissDialog();
                            if (integer == 2) {
                                Uri uri = FileUriUtils.getMediaUriForPath(imagePath);
                                Intent availabilityIntent = new Intent();
                                availabilityIntent.setAction(Intent.ACTION_SEND);
                                availabilityIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                availabilityIntent.setType("image/*"); //分享发送的数据类型
                                Intent chooser = Intent.createChooser(availabilityIntent, ResUtils.getString2(R.string.share_to)); //选择分享的平台
                                startActivity(chooser);
                            }
                            // Recycled once the chooser has been started, since the image now
                            // lives in the saved file; the next share creates a new bitmap.
                            if (screenshotBitmap != null) {
                                screenshotBitmap.recycle();
                            }
                        }
                    }
                });
    }

    /**
     * Runs on a view_more tap through ViewMoreClickListener; it switches between showing reportObd
     * with the close text and hiding it with the see-more text.
     */
    @OnClick(R.id.view_more)
    public void onViewMore() {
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

/*
 * Shows a finished OBD diagnostic report and lets the user share it as a PNG image. onCreateInit
 * builds one ReportBean from the last native report event, fills the header text, the MIL status
 * fields and the pass/fail radio buttons, and hides each list section that has no data. Sharing
 * runs as steps: onRightMoreClick subscribes on the io scheduler and handles each step code on the
 * main thread, and these codes match the ones createReport emits (0 expand, 1 measure, 4 draw,
 * then 2 saved or 3 failed). The fields imagePath, screenshot, scrollHeight and moreExpanded are
 * shared between the background steps and the main-thread handlers, so those steps must keep their
 * order.
 */
package com.syvilio.tabscanap.activity.disp;

import android.app.Dialog;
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

import app.dispatch.ActionHandler;

import com.blankj.utilcode.util.ImageUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.normal.EcuinforAdapter;
import com.syvilio.tabscanap.adapter.normal.IuprAdapter;
import com.syvilio.tabscanap.adapter.normal.LiveDataAdapter;
import com.syvilio.tabscanap.adapter.normal.OBDReportDtcAdapter;
import com.syvilio.tabscanap.adapter.normal.ReadinessAdapter;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.net.Information;
import com.syvilio.tabscanap.bean.net.InspectionObdresultsBean;
import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.ReportDtc;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.jni.diagnostic.CDispOBDReport;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUriUtils;
import com.syvilio.tabscanap.util.ReportUtils;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.widget.simplecustom.MeasureListView;

import app.dialog.ReadinessHelpDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import reactive.RxObservable;
import rx.holder.Schedulers;

/**
 * OBD report details page for A1
 */
public class CarDispA1OBDReportActivity extends BaseDispActivity {

    @BindView(R.id.reportObd)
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

    // 报告视图部分 report pic
    @BindView(R.id.report0)
    TextView report0;
    @BindView(R.id.report3)
    TextView report3;
    @BindView(R.id.ecuinforList)
    MeasureListView ecuinforList;
    @BindView(R.id.historyList)
    MeasureListView historyList;
    @BindView(R.id.currentList)
    MeasureListView currentList;
    @BindView(R.id.livedataList)
    MeasureListView livedataList;
    @BindView(R.id.iuprList)
    MeasureListView iuprList;
    @BindView(R.id.readinessList)
    MeasureListView readinessList;
    @BindView(R.id.detailReportNo)
    TextView detailReportNo;
    @BindView(R.id.reportReadinessLay)
    LinearLayout reportReadinessLay;
    @BindView(R.id.reportIuprLay)
    LinearLayout reportIuprLay;
    @BindView(R.id.reportCurrLay)
    LinearLayout reportCurrLay;
    @BindView(R.id.reportHisLay)
    LinearLayout reportHisLay;
    @BindView(R.id.reportLivedataLay)
    LinearLayout reportLivedataLay;
    @BindView(R.id.reportEcuinforLay)
    LinearLayout reportEcuinforLay;
    @BindView(R.id.rd2)
    RadioButton rd2;
    @BindView(R.id.rd1)
    RadioButton rd1;
    @BindView(R.id.viewMore)
    TextView viewMore;
    @BindView(R.id.reportResultLay)
    LinearLayout reportResultLay;
    @BindView(R.id.readinessHelp)
    ImageView readinessHelp;
    @BindView(R.id.eraseCodeBTN)
    TextView eraseCodeBTN;
    @BindView(R.id.detailReportScroll)
    ScrollView detailReportScroll;
    @BindView(R.id.reportMark)
    ImageView reportMark;
    @BindView(R.id.secondTitle)
    TextView secondTitle;
    @BindView(R.id.reportMark1)
    ImageView reportMark1;

    /**
     * Built once in onCreateInit; only its inspection results are checked for null before the rest
     * of the page reads them.
     */
    public ReportBean report;

    /**
     * True means the next tap on view more expands reportObd; step 0 of sharing sets it to false
     * so the toggle matches the section it has just expanded.
     */
    public boolean moreExpanded = true;

    /**
     * Step code for expanding the report section, used as a case label in onRightMoreClick.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Created lazily on the first help tap, reused after that, and dismissed in onDestroy.
     */
    public ReadinessHelpDialog readinessHelpDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.a1fragment_obdreport;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.report_detail_title), true);
        setShareIcon();
        // When the built report has no inspection results the activity finishes and returns before
        // any view is filled, because the code below dereferences those results without a null
        // check.
        report = ReportUtils.buildReport(2, CDispOBDReport.getLastEvent());
        if (report.getInspection_obdresults() == null) {
            finish();
            return;
        }
        // Output file is the public DCIM directory plus SN plus diagnostic time plus ".png". For
        // example, SN "AB12" and time "123" give ".../DCIM/AB12123.png", so sharing the same
        // report again writes to the same file.
        imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + File.separator + report.getSN() + report.getDiagnostic_time() + ".png";
        // The erase button is shown only when the diagnose type equals 5; every other value
        // removes it from the layout.
        eraseCodeBTN.setVisibility(JNIConstant.DiagnoseType == 5 ? View.VISIBLE : View.GONE);
        detailReportNo.setText(String.format("No.%s%s", SessionUtil.getSerial(), report.getDiagnostic_time()));
        ReportAdditional additional = report.getAdditional();
        // Each non-empty field adds one "label value" line, with the kilometre unit after mileage
        // and no newline after transmission. The VIN comes from the report itself but is shown
        // only inside this block, and when additional is null report0 keeps its layout text.
        if (additional != null) {
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(additional.getPlateCode())) {
                builder.append(getString(R.string.report_plate)).append(" ").append(additional.getPlateCode()).append("\n");
            }
            if (!TextUtils.isEmpty(report.getVehicle_vin())) {
                builder.append(getString(R.string.report_vin)).append(" ").append(report.getVehicle_vin()).append("\n");
            }
            if (!TextUtils.isEmpty(additional.getYear())) {
                builder.append(getString(R.string.collect_year)).append(" ").append(additional.getYear()).append("\n");
            }
            if (!TextUtils.isEmpty(additional.getBrand())) {
                builder.append(getString(R.string.collect_brand)).append(" ").append(additional.getBrand()).append("\n");
            }
            if (!TextUtils.isEmpty(additional.getCarinfo())) {
                builder.append(getString(R.string.collect_data_car_info_title_text)).append(" ").append(additional.getCarinfo()).append("\n");
            }
            if (!TextUtils.isEmpty(additional.getMileage())) {
                builder.append(getString(R.string.now_maintenance_mileage)).append(" ").append(additional.getMileage()).append(getString(R.string.kilometer)).append("\n");
            }
            if (!TextUtils.isEmpty(additional.getDisplacement())) {
                builder.append(getString(R.string.Displacement)).append(" ").append(additional.getDisplacement()).append("\n");
            }
            if (!TextUtils.isEmpty(additional.getTransmission())) {
                builder.append(getString(R.string.transmission)).append(" ").append(additional.getTransmission());
            }
            report0.setText(builder.toString());
        }
        // Both marks are removed from the layout, while the report number and second title become
        // INVISIBLE so they still take up space.
        reportMark.setVisibility(View.GONE);
        reportMark1.setVisibility(View.GONE);
        detailReportNo.setVisibility(View.INVISIBLE);
        secondTitle.setVisibility(View.INVISIBLE);
        // The diagnostic time is a string of seconds; Long.valueOf parses it and the result is
        // multiplied by 1000 for Date, so "123" becomes 123000 ms. A non-numeric string throws
        // NumberFormatException here.
        report3.setText(new StringBuilder().append(getString(R.string.report_sncode)).append(" ").append(report.getSN()).append("\n").append(getString(R.string.collect_data_software_version_title_text)).append(" ").append(report.getVehicle_software_version()).append("\n").append(getString(R.string.report_account)).append(" ").append(report.getRepair_shop_name()).append("\n").append(getString(R.string.report_time)).
                append(" ").append(CommonHelper.getDateTimeFormat(2, 2).format(new Date(Long.valueOf(report.getDiagnostic_time()) * 1000))).toString());
        InspectionObdresultsBean inspection_obdresults = report.getInspection_obdresults();
        // Key-on MIL: a value of 1 shows the "on" text in black, and any other value shows the
        // "off" text in red.
        if (inspection_obdresults.getMil_status_key_on_int() == 1) {
            tv11.setTextColor(Color.BLACK);
            tv11.setText(CommonHelper.getString2(R.string.mil_status_on));
        } else {
            tv11.setTextColor(Color.RED);
            tv11.setText(CommonHelper.getString2(R.string.mil_status_off));
        }


        // Engine-start MIL: 0 shows "off" in black, and any other value shows "on" in red.
        if (inspection_obdresults.getMil_status_engine_start_int() == 0) {
            tv12.setTextColor(Color.BLACK);
            tv12.setText(CommonHelper.getString2(R.string.mil_status_off));
        } else {
            tv12.setTextColor(Color.RED);
            tv12.setText(CommonHelper.getString2(R.string.mil_status_on));
        }


        // The text prefers the status string from the results and falls back to the integer only
        // when that string is empty; the colour below always follows the integer, even when the
        // string is shown.
        if (!TextUtils.isEmpty(inspection_obdresults.getMil_status())) {
            tv8.setText(inspection_obdresults.getMil_status());
        } else {
            if (inspection_obdresults.getMil_status_int() == 0) {
                tv8.setText(CommonHelper.getString2(R.string.mil_status_off));
            } else {
                tv8.setText(CommonHelper.getString2(R.string.mil_status_on));
            }
        }
        //设置mil_status颜色
        if (inspection_obdresults.getMil_status_int() == 0) {
            tv8.setTextColor(Color.BLACK);
        } else {
            tv8.setTextColor(Color.RED);
        }



        // Mileage is shown as given; the fault total is shown as a number and turns red when it is
        // above zero.
        tv9.setText(inspection_obdresults.getMil_on_mileage());
        tv10.setText(String.valueOf(inspection_obdresults.getFaults_total()));
        // 检测结果颜色
        if (inspection_obdresults.getFaults_total() > 0) {
            tv10.setTextColor(Color.RED);
        } else {
            tv10.setTextColor(Color.BLACK);
        }
        // Only qualify == 1 counts as a pass (ok shape, rd1 checked); every other value shows the
        // fail shape with rd2 checked.
        if (inspection_obdresults.getQualify() == 1) {
            reportResultLay.setBackgroundResource(R.drawable.obdresult_ok_shape);
            rd1.setChecked(true);
            rd2.setChecked(false);
        } else {
            reportResultLay.setBackgroundResource(R.drawable.obdresult_no_shape);
            rd1.setChecked(false);
            rd2.setChecked(true);
        }
        // Readiness, IUPR and live data follow the same rule: a null or empty list hides the
        // section, otherwise an adapter is built over that list. The help icon image is picked by
        // region only when readiness is shown.
        if (inspection_obdresults.getReadiness() == null || inspection_obdresults.getReadiness().size() == 0) {
            reportReadinessLay.setVisibility(View.GONE);
        } else {
            reportReadinessLay.setVisibility(View.VISIBLE);
            ReadinessAdapter readinessAdapter = new ReadinessAdapter(inspection_obdresults.getReadiness());
            readinessList.setAdapter(readinessAdapter);
            if (SessionUtil.isChineseRegion()) {
                readinessHelp.setBackgroundResource(R.drawable.help_cn);
            } else {
                readinessHelp.setBackgroundResource(R.drawable.help_en);
            }
        }
        if (inspection_obdresults.getIupr() == null || inspection_obdresults.getIupr().size() == 0) {
            reportIuprLay.setVisibility(View.GONE);
        } else {
            reportIuprLay.setVisibility(View.VISIBLE);
            IuprAdapter iuprAdapter = new IuprAdapter(inspection_obdresults.getIupr());
            iuprList.setAdapter(iuprAdapter);
        }

        if (inspection_obdresults.getLivedata() == null || inspection_obdresults.getLivedata().size() == 0) {
            reportLivedataLay.setVisibility(View.GONE);
        } else {
            reportLivedataLay.setVisibility(View.VISIBLE);
            LiveDataAdapter adapter = new LiveDataAdapter(inspection_obdresults.getLivedata());
            livedataList.setAdapter(adapter);
        }

        // With no systems, the history, current and ECU information sections are all hidden.
        if (inspection_obdresults.getSystem() == null || inspection_obdresults.getSystem().size() == 0) {
            reportHisLay.setVisibility(View.GONE);
            reportCurrLay.setVisibility(View.GONE);
            reportEcuinforLay.setVisibility(View.GONE);
        } else {
            // The loop flattens each system's information entries into ReportDtc rows tagged with
            // the system description, and counts history and current faults only to decide
            // visibility. Both fault adapters receive the whole system list, with 0 for history
            // and 1 for current. For example, two systems with 2 and 0 current faults give
            // countCurs 2, so the current section is shown.
            int countHis = 0;
            int countCurs = 0;
            ArrayList<ReportDtc> list = new ArrayList<>();
            for (VehicleSystem vehicleSystem : inspection_obdresults.getSystem()) {
                if (vehicleSystem.getInformation() != null && vehicleSystem.getInformation().size() > 0) {
                    for (Information information : vehicleSystem.getInformation()) {
                        ReportDtc dtc = new ReportDtc();
                        dtc.setCode(information.getInformation_name());
                        dtc.setDescription(information.getInformation_value());
                        dtc.setSysName(vehicleSystem.getSystem_description());
                        list.add(dtc);
                    }
                }
                if (vehicleSystem.getFaults_historyBean() != null && vehicleSystem.getFaults_historyBean().size() > 0) {
                    countHis += vehicleSystem.getFaults_historyBean().size();
                }
                if (vehicleSystem.getFaults_current() != null && vehicleSystem.getFaults_current().size() > 0) {
                    countCurs += vehicleSystem.getFaults_current().size();
                }
            }
            if (countHis == 0) {
                reportHisLay.setVisibility(View.GONE);
            } else {
                reportHisLay.setVisibility(View.VISIBLE);
                OBDReportDtcAdapter historyAdapter = new OBDReportDtcAdapter(0, inspection_obdresults.getSystem());
                historyList.setAdapter(historyAdapter);
            }
            if (countCurs == 0) {
                reportCurrLay.setVisibility(View.GONE);
            } else {
                reportCurrLay.setVisibility(View.VISIBLE);
                OBDReportDtcAdapter currentAdapter = new OBDReportDtcAdapter(1, inspection_obdresults.getSystem());
                currentList.setAdapter(currentAdapter);
            }
            if (list.size() == 0) {
                reportEcuinforLay.setVisibility(View.GONE);
            } else {
                reportEcuinforLay.setVisibility(View.VISIBLE);
                EcuinforAdapter ecuinforAdapter = new EcuinforAdapter(list);
                ecuinforList.setAdapter(ecuinforAdapter);
            }
        }
        // Scrolls back to the top after all sections are filled, so the page opens at the header.
        detailReportScroll.smoothScrollTo(0, 0);
    }

    @OnClick({R.id.readiness_help})
    public void helpClick() {
        // The dialog is created with the system language on the first tap and reused on later
        // taps.
        if (readinessHelpDialog == null) {
            readinessHelpDialog = new ReadinessHelpDialog(rootActivity, SessionUtil.getSystemLanguage());
        }
        readinessHelpDialog.show();
    }


    @OnClick({R.id.view_more})
    public void onViewMore() {
        // Toggles between expanded and collapsed, and swaps the label so it always names the next
        // action.
        if (moreExpanded) {
            moreExpanded = false;
            viewMore.setText(getString(R.string.click_to_close));
            reportObd.setVisibility(View.VISIBLE);
        } else {
            moreExpanded = true;
            viewMore.setText(getString(R.string.see_more));
            reportObd.setVisibility(View.GONE);
        }
    }


    @Override
    public final void showBackDialog() {
        // leaveReport runs before the base back dialog logic.
        leaveReport();
        super.showBackDialog();
    }

    @Override
    public final void handleCdispEvent(CdispEvent message) {
        // Passes the event straight to the base handler, with no handling specific to this page.
        super.handleCdispEvent(message);
    }



    @Override
    public final void onDestroy() {
        // Dismisses any dialog still showing when the activity is destroyed; each one is checked
        // for null because it may never have been created.
        super.onDestroy();
        if (readinessHelpDialog != null) {
            readinessHelpDialog.dismiss();
        }
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
    }



    @OnClick({R.id.clearCodeBTN})
    public void onClickClear(View view) {
        // The clear button delegates to clearCodes from the base class.
        clearCodes();
    }

    /**
     * Set in onCreateInit and read by createReport for saving and by the share step to build the
     * content URI.
     */
    public String imagePath;

    /**
     * Created by createReport from scrollHeight, drawn in step 4, saved, then recycled in the
     * final step.
     */
    public Bitmap screenshot;

    /**
     * Written on the main thread in step 1 and read by createReport after it waits for the main
     * thread.
     */
    public int scrollHeight;

    @Override
    public void onRightMoreClick(View view) {
        // The loading dialog stays up through steps 0, 1 and 4 and is dismissed only in the
        // default branch, which handles codes 2 and 3.
        showLoadingDialog();
        RxObservable.create(new ActionHandler(1, CarDispA1OBDReportActivity.this))
                .subscribeOn(Schedulers.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onNext(Integer type) {
                        switch (type) {
                            case DEFAULT_CODE:
                                moreExpanded = false;
                                viewMore.setText(getString(R.string.click_to_close));
                                reportObd.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                // Reset to zero before summing, so a second share does not add to
                                // the first total. Each child also gets the report background so
                                // that it appears in the image.
                                scrollHeight = 0;
                                for (int i = 0; i < detailReportScroll.getChildCount(); i++) {
                                    int height = detailReportScroll.getChildAt(i).getHeight();
                                    scrollHeight += height;
                                    detailReportScroll.getChildAt(i).setBackgroundResource(R.drawable.ic_bg_detail_report);
                                }
                                break;
                            case 4:
                                // Draws the whole scroll view, not just its visible part, into the
                                // bitmap sized from scrollHeight.
                                Canvas canvas = new Canvas(screenshot);
                                detailReportScroll.draw(canvas);
                                break;
                            default:
                                // Any code other than 0, 1 and 4 ends the sequence. Only code 2
                                // opens the share chooser, and the bitmap is recycled on both
                                // outcomes.
                                dismissDialog();
                                if (type == 2) {
                                    Uri uri = FileUriUtils.getMediaUriForPath(imagePath);
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                                    intent.setType("image/*");
                                    startActivity(Intent.createChooser(intent, CommonHelper.getString2(R.string.share_to)));
                                }
                                if (screenshot != null) {
                                    screenshot.recycle();
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Runs in the background and emits steps for the UI: 0 expand the report, 1 measure it,
     * 4 draw it into the bitmap, then 2 when the PNG was saved or 3 when saving failed.
     */
    public static void createReport(CarDispA1OBDReportActivity activity, ObservableEmitter observableEmitter) {
        // The one-second pause after the expand step gives the main thread time to show reportObd
        // before step 1 reads the child heights, which include that section.
        observableEmitter.onNext(0);
        SystemClock.sleep(1000);
        // Step 1 sums the scroll view's child heights into scrollHeight on the main thread; the
        // background thread waits for that to finish before the bitmap is sized from it.
        observableEmitter.onNext(1);
        CommonHelper.awaitMainThread();
        activity.screenshot = CommonHelper.createScrollBitmap(activity.detailReportScroll, activity.scrollHeight);
        // Drawing into the bitmap is handed to the main thread through step 4, because views are
        // drawn there; the bitmap is saved only after that drawing has finished.
        observableEmitter.onNext(4);
        CommonHelper.awaitMainThread();
        // The save result chooses step 2 or 3, and onComplete follows either way, so the
        // subscriber always gets a final code before completion.
        if (ImageUtils.save(activity.screenshot, activity.imagePath, Bitmap.CompressFormat.PNG)) {
            observableEmitter.onNext(2);
        } else {
            observableEmitter.onNext(3);
        }
        observableEmitter.onComplete();
    }

}

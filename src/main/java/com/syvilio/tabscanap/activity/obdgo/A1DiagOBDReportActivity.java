/*
 * Shows a saved OBD inspection report and lets the user share it as an image or PDF. onLayoutReady
 * reads the ReportBean and a from-diagnosis flag from the starting intent and writes the vehicle
 * and device summaries as coloured spans. It then sets the MIL status texts and fills one
 * MeasureListView per section, hiding any section without data. The share button opens a MenuPopup
 * whose keys come back through onItemSelected; the PDF branch puts the report in a static field of
 * y0_2, which onDestroy clears. The diagnose button is shown only when the screen was launched
 * from a diagnosis, and it restarts diagnosis unless the VCI is in boot mode.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.diag.ReportShareType;
import app.dialog2.BaseDialog;
import app.dispatch.ActionHandler;
import app.popup.MenuPopup;
import app.vehicle.coding.EobdDiagHelper;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.activity.disp.DispatchListener;
import com.syvilio.tabscanap.adapter.obdgo.A1EcuinforAdapter;
import com.syvilio.tabscanap.adapter.obdgo.A1LiveDataAdapter;
import com.syvilio.tabscanap.adapter.obdgo.A1OBDReportDtcAdapter;
import com.syvilio.tabscanap.adapter.obdgo.A1ReadinessAdapter;
import com.syvilio.tabscanap.bean.net.Information;
import com.syvilio.tabscanap.bean.net.InspectionObdresultsBean;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.ReportDtc;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.bean.normal.PDFType;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.PdfReportExporter;
import com.syvilio.tabscanap.util.ResultSubscriber;
import com.syvilio.tabscanap.util.ViewCapture;
import com.syvilio.tabscanap.widget.simplecustom.MeasureListView;
import com.paypal.android.sdk.payments.y0_2;

import java.io.File;
import java.util.ArrayList;

import dialog.HelpDialog;

public class A1DiagOBDReportActivity extends A1BaseActivity implements MenuPopup.MenuSelectListener {
    public static final int INIT_FLAG = 0;

    @BindView(R.id.report0)
    TextView report0;
    @BindView(R.id.report3)
    TextView report3;
    @BindView(R.id.detail_report_scroll)
    ScrollView detailReportScroll;
    @BindView(R.id.report_readiness_lay)
    LinearLayout reportReadinessLay;
    @BindView(R.id.report_iupr_lay)
    LinearLayout reportIuprLay;
    @BindView(R.id.report_livedata_lay)
    LinearLayout reportLivedataLay;
    @BindView(R.id.report_his_lay)
    LinearLayout reportHisLay;
    @BindView(R.id.report_curr_lay)
    LinearLayout reportCurrLay;
    @BindView(R.id.report_ecuinfor_lay)
    LinearLayout reportEcuinforLay;
    @BindView(R.id.readiness_list)
    MeasureListView readinessList;
    @BindView(R.id.iupr_list)
    MeasureListView iuprList;
    @BindView(R.id.livedata_list)
    MeasureListView livedataList;
    @BindView(R.id.history_list)
    MeasureListView historyList;
    @BindView(R.id.current_list)
    MeasureListView currentList;
    @BindView(R.id.ecuinfor_list)
    MeasureListView ecuinforList;
    @BindView(R.id.diag_btn)
    LinearLayout diagBtn;
    public ReportBean report;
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
    public boolean fromDiag;
    public static final int DEFAULT_FLAG = 0;
    public HelpDialog helpDialog;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_diag_obd_report;
    }

    /**
     * Both entries carry a key that onItemSelected compares against, so the "PHOTO" and "PDF"
     * strings must match there. The activity serves as both context and selection listener, and
     * the popup is anchored below headerR.
     */
    public static void showExportMenu(A1DiagOBDReportActivity activity) {
        ArrayList<MenuPopup.MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuPopup.MenuItem("PHOTO",
                ReportShareType.PHOTO.getStringResId()));
        menuItems.add(new MenuPopup.MenuItem("PDF",
                ReportShareType.PDF.getStringResId()));
        new MenuPopup(activity, menuItems, activity).showAsDropDown(activity.headerR);
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.dis_report);
        setRightButton(R.drawable.ic_a1_top_share, new DispActionClickListener(3,this));
        // The intent must carry a ReportBean under the key "ReportBen"; the report and its
        // inspection results are used without null checks. The diagnose flag defaults to false.
        report = (ReportBean) getIntent().getSerializableExtra("ReportBen");
        fromDiag = getIntent().getBooleanExtra("ReportIsDiag", false);

        InspectionObdresultsBean  inspection_obdresults = report.getInspection_obdresults();
        // A null or empty protocol makes this line read NO; any protocol text makes it read YES.
        String connectMode = TextUtils.isEmpty(inspection_obdresults.getProtocol())?getString(R.string.NO):getString(R.string.YES);

        SpannableStringUtils.Builder builder = new SpannableStringUtils.Builder();
        // Each line pairs a grey label with a white value, because setForegroundColor styles the
        // piece appended just before it. Every line but the last ends in a newline.
        builder.append(getString(R.string.report_vin)).setForegroundColor(CommonHelper.getColor(R.color.color_grey6)).append(" ").append(report.getVehicle_vin()).setForegroundColor(CommonHelper.getColor(R.color.white)).append("\n");

        builder.append(getString(R.string.brand)).setForegroundColor(CommonHelper.getColor(R.color.color_grey6)).append(" ").append(report.getVehicle_make())
                .setForegroundColor(CommonHelper.getColor(R.color.white)).append("\n");
        builder.append(getString(R.string.model)).setForegroundColor(CommonHelper.getColor(R.color.color_grey6)).append(" ").append(report.getVehicle_model())
                .setForegroundColor(CommonHelper.getColor(R.color.white)).append("\n");
        builder.append(getString(R.string.year)).setForegroundColor(CommonHelper.getColor(R.color.color_grey6)).append(" ").append(report.getVehicle_manufactured_year())
                .setForegroundColor(CommonHelper.getColor(R.color.white)).append("\n");
        builder.append(getString(R.string.isobd)).setForegroundColor(CommonHelper.getColor(R.color.color_grey6)).append(" ").append(connectMode)
                .setForegroundColor(CommonHelper.getColor(R.color.white)).append("\n");
        builder.append(getString(R.string.report_protocol)).setForegroundColor(CommonHelper.getColor(R.color.color_grey6)).append(" ").append(inspection_obdresults.getProtocol())
                .setForegroundColor(CommonHelper.getColor(R.color.white));

        report0.setText(builder.create());

        SpannableStringUtils.Builder builder3 = new SpannableStringUtils.Builder();
        // Unlike the block above, these labels are followed directly by their value, with no space
        // appended.
        builder3.append(getString(R.string.report_sncode)).setForegroundColor(CommonHelper.getColor(R.color.color_grey6)).append(report.getSN()).setForegroundColor(CommonHelper.getColor(R.color.white)).append("\n");
        builder3.append(getString(R.string.collect_data_software_version_title_text)).setForegroundColor(CommonHelper.getColor(R.color.color_grey6)).append(report.getVehicle_software_version())
                .setForegroundColor(CommonHelper.getColor(R.color.white)).append("\n");
        builder3.append(getString(R.string.report_account)).setForegroundColor(CommonHelper.getColor(R.color.color_grey6)).append(report.getTechnician_name()).setForegroundColor(CommonHelper.getColor(R.color.white)).append("\n");
        builder3.append(getString(R.string.report_time)).setForegroundColor(CommonHelper.getColor(R.color.color_grey6)).append(CommonHelper.formatTime(report.getDiagnostic_time()))
                .setForegroundColor(CommonHelper.getColor(R.color.white));

        report3.setText(builder3.create());
        if (fromDiag) {
            diagBtn.setVisibility(View.VISIBLE);
        } else {
            diagBtn.setVisibility(View.GONE);
        }
        // Scrolls back to the top so the report opens at its summary.
        detailReportScroll.smoothScrollTo(0, 0);
        final InspectionObdresultsBean obdResultsBean = report.getInspection_obdresults();

        // A key-on MIL value of 1 shows the on text in white; any other value shows the off text
        // in red.
        if (obdResultsBean.getMil_status_key_on_int() == 1) {
            tv11.setTextColor(Color.WHITE);
            tv11.setText(CommonHelper.getString(R.string.mil_status_on));
        } else {
            tv11.setTextColor(CommonHelper.getColor(R.color.a1_red));
            tv11.setText(CommonHelper.getString(R.string.mil_status_off));
        }

        // An engine-start MIL value of 0 shows the off text in white; any other value shows the on
        // text in red.
        if (obdResultsBean.getMil_status_engine_start_int() == 0) {
            tv12.setTextColor(Color.WHITE);
            tv12.setText(CommonHelper.getString(R.string.mil_status_off));
        } else {
            tv12.setTextColor(CommonHelper.getColor(R.color.a1_red));
            tv12.setText(CommonHelper.getString(R.string.mil_status_on));
        }

        // A MIL status string from the report takes precedence. Only when it is empty is the text
        // derived from the integer, with 0 giving off and anything else on. The colour below
        // always follows the integer, so a non-empty string is still drawn red when the integer is
        // non-zero.
        if (!TextUtils.isEmpty(obdResultsBean.getMil_status())) {
            tv8.setText(obdResultsBean.getMil_status());
        } else {
            if (obdResultsBean.getMil_status_int() == 0) {
                tv8.setText(CommonHelper.getString(R.string.mil_status_off));
            } else {
                tv8.setText(CommonHelper.getString(R.string.mil_status_on));
            }
        }

        if (obdResultsBean.getMil_status_int() == 0) {
            tv8.setTextColor(Color.WHITE);
        } else {
            tv8.setTextColor(CommonHelper.getColor(R.color.a1_red));
        }

        tv9.setText(obdResultsBean.getMil_on_mileage());
        //准备就绪
        if (obdResultsBean.getReadiness() == null || obdResultsBean.getReadiness().size() == 0) {
            // A null or empty readiness list hides the whole section; otherwise the list is handed
            // to A1ReadinessAdapter as is.
            reportReadinessLay.setVisibility(View.GONE);
        } else {
            reportReadinessLay.setVisibility(View.VISIBLE);
            A1ReadinessAdapter adapter = new A1ReadinessAdapter(obdResultsBean.getReadiness());
            readinessList.setAdapter(adapter);
        }
        //IUPR
        reportIuprLay.setVisibility(View.GONE);
        //实时数据
        if (obdResultsBean.getLivedata() == null || obdResultsBean.getLivedata().size() == 0) {
            reportLivedataLay.setVisibility(View.GONE);
        } else {
            reportLivedataLay.setVisibility(View.VISIBLE);
            A1LiveDataAdapter adapter = new A1LiveDataAdapter(obdResultsBean.getLivedata());
            livedataList.setAdapter(adapter);
        }
        //故障码
        if (obdResultsBean.getSystem() == null || obdResultsBean.getSystem().size() == 0) {
            // With no system entries, all three DTC-based sections are hidden and the fault total
            // reads 0.
            reportHisLay.setVisibility(View.GONE);
            reportCurrLay.setVisibility(View.GONE);
            reportEcuinforLay.setVisibility(View.GONE);
            tv10.setText(String.valueOf(0));
        } else {
            // One pass over the systems builds three lists. A system with both history and current
            // faults goes into both lists, and the counters add fault-list sizes rather than
            // systems. For example, take two systems: one with 3 history and 2 current faults, one
            // with 1 current fault. The history count is 3, the current count is 3, the total
            // shown is 6, and the current list holds both systems.
            int histroyDtcNum = 0;
            int currentDtcNum = 0;
            ArrayList<VehicleSystem> histroyList = new ArrayList<>();
            ArrayList<VehicleSystem> currentList = new ArrayList<>();
            ArrayList<ReportDtc> ecuinfoList = new ArrayList<>();
            for (VehicleSystem dtc : obdResultsBean.getSystem()) {
                //ECU Infor
                if (dtc.getInformation() != null && dtc.getInformation().size() > 0) {
                    for (Information information : dtc.getInformation()) {
                        // Each information entry becomes its own row, reusing ReportDtc with the
                        // name as code, the value as description and the owning system's
                        // description as system name.
                        ReportDtc ecuInfo = new ReportDtc();
                        ecuInfo.setCode(information.getInformation_name());
                        ecuInfo.setDescription(information.getInformation_value());
                        ecuInfo.setSysName(dtc.getSystem_description());
                        ecuinfoList.add(ecuInfo);
                    }
                }

                //History
                if (dtc.getFaults_historyBean() != null && dtc.getFaults_historyBean().size() > 0) {
                    histroyDtcNum += dtc.getFaults_historyBean().size();
                    histroyList.add(dtc);
                }
                //Current
                if (dtc.getFaults_current() != null && dtc.getFaults_current().size() > 0) {
                    currentDtcNum += dtc.getFaults_current().size();
                    currentList.add(dtc);
                }
            }
            //系统历史故障码
            if (histroyDtcNum == 0) {
                reportHisLay.setVisibility(View.GONE);
            } else {
                reportHisLay.setVisibility(View.VISIBLE);
                // A1OBDReportDtcAdapter is given 0 with the history systems here and 1 with the
                // current systems below.
                A1OBDReportDtcAdapter adapter = new A1OBDReportDtcAdapter(0, histroyList);
                historyList.setAdapter(adapter);
            }

            //系统当前故障码
            if (currentDtcNum == 0) {
                reportCurrLay.setVisibility(View.GONE);
            } else {
                reportCurrLay.setVisibility(View.VISIBLE);
                A1OBDReportDtcAdapter adapter = new A1OBDReportDtcAdapter(1, currentList);
                // The local currentList shadows the field of the same name, so this. is needed to
                // reach the MeasureListView.
                this.currentList.setAdapter(adapter);
            }

            //ECU Infor
            if (ecuinfoList.size() == 0) {
                reportEcuinforLay.setVisibility(View.GONE);
            } else {
                reportEcuinforLay.setVisibility(View.VISIBLE);
                A1EcuinforAdapter adapter = new A1EcuinforAdapter(ecuinfoList);
                ecuinforList.setAdapter(adapter);
            }

            tv10.setText(String.valueOf(histroyDtcNum + currentDtcNum));
            // The colour is set only when the total is 0, which here means systems exist but none
            // has a fault; otherwise tv10 keeps whatever colour it already had.
            if (histroyDtcNum + currentDtcNum <= 0) {
                tv10.setTextColor(Color.WHITE);
            }

        }

    }

    @OnClick({R.id.diag_btn})
    public void diagClick() {
        // In boot mode a dialog offers cancel or confirm instead of starting diagnosis; the
        // confirm action is the DispatchListener built with this activity.
        if (Communication.IsVciInBootMode()) {
            BaseDialog basePopup = new BaseDialog(this);
            basePopup.showContent(CommonHelper.getString(R.string.vci_boot));
            basePopup.hideTitle();
            basePopup.showCancelButton(CommonHelper.getString(R.string.cancel), new ActionHandler(4, basePopup));
            basePopup.showConfirmButton(CommonHelper.getString(R.string.define), new DispatchListener(4, this));
            basePopup.show();
        } else {
            // Otherwise diagnosis is started with the argument 103, A1MainActivity is launched and
            // this screen finishes.
            EobdDiagHelper.startEobdDiag(103);
            launchActivity(A1MainActivity.class);
            finish();
        }

    }

    @OnClick({R.id.readiness_help})
    public void helpClick() {
        // The dialog is created once, with the system language read at that moment, and reused on
        // later clicks.
        if (helpDialog == null) {
            helpDialog = new HelpDialog(this, AppPreferences.getSystemLanguage());
        }
        helpDialog.show();
    }

    @Override
    public final void onItemSelected(String text) {
        // The loading dialog is shown before the key is compared.
        showLoading();
        if (text.equals("PHOTO")) {
            EmptyContinuation continuation = new EmptyContinuation();
            // The image goes to the public DCIM folder and is named by the current time in
            // milliseconds plus .png. Repeated captures therefore get distinct files unless two
            // fall in the same millisecond.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
                    + File.separator + System.currentTimeMillis() + ".png";
            // The capture is handed an empty continuation: the save finishes before it returns,
            // and only a written image is shared.
            if (Boolean.TRUE.equals(ViewCapture.INSTANCE.saveAsImage(detailReportScroll, path, continuation))) {
                FileUtils2.shareImage(this, path);
            }
            // Loading is dismissed whether or not the image was saved.
            dismissLoadingDialog();
        } else if (text.equals("PDF")) {
            // The report is assigned to y0_2.l before the export is started, and the export call
            // itself is passed only the PDF type and two nulls. onDestroy sets the field back to
            // null.
            y0_2.l = (report);
            // In this branch loading is dismissed only in onNext, once the export emits the
            // document path that is then shared.
            PdfReportExporter.getInstance().exportAsync(PDFType.OBD, null, null).subscribe(new ResultSubscriber() {
                @Override
                public final void onNext(Object o) {
                    String s = (String) o;
                    dismissLoadingDialog();
                    FileUtils2.shareDocument(A1DiagOBDReportActivity.this, s);
                }
            });

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after the base onDestroy, so the static field no longer refers to this screen's
        // report.
        y0_2.l = null;
    }


}

/*
 * Turns a diagnostic event into a ReportBean, fills vehicle fields from a Garage, counts faults
 * and uploads the report, posting HomeReportState events on the default EventBus. prepareReport
 * builds and stores pendingReport, marks it ready, saves the garage and calls uploadReport.
 * uploadReport can also be called alone and sends whatever pendingReport holds. Upload state is
 * mirrored on the bean: uploading is true from the send until a reply, and on success needUpload
 * turns false and the server's id is stored.
 */
package app.core;

import android.text.TextUtils;

import com.syvilio.tabscanap.bean.diag.CDispOBDReportBeanEvent;
import com.syvilio.tabscanap.bean.net.GarageType;
import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.ReportCallBack;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.bean.normal.HomeReportState;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.util.AppConstants;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.ReportUtils;
import com.syvilio.tabscanap.util.TimeFormatUtils;
import network.ApiCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * ReportUploader 管理上传诊断报告到远程服务器的过程。
 * 它负责将原始诊断数据转换为结构化的 ReportBean 对象，
 * 使用回调处理网络请求，并通过事件发布上传状态。
 */
public final class ReportUploader extends BasePresenter {

    /**
     * Both static fields hold the same object.
     */
    public static final ReportUploader instance = new ReportUploader();
    public static final ReportUploader INSTANCE = instance;

    /**
     * Set by prepareReport and kept after the upload, so a later uploadReport call sends the same
     * report again.
     */
    public ReportBean pendingReport;
    public boolean reportReady;

    public boolean hasPendingReport() {
        // Both conditions must hold: reportReady set by prepareReport, and a non-null report.
        return reportReady && pendingReport != null;
    }

    public void uploadReport() {
        // With no report, listeners get UNUPLOAD and no request is made.
        if (pendingReport == null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(HomeReportState.UNUPLOAD);
            return;
        }
        int logLevel = AppConstants.logLevel;
        org.greenrobot.eventbus.EventBus.getDefault().post(HomeReportState.UPLOADING);
        pendingReport.setUploading(true);
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // diagnostic_time is read as seconds: "1700000000" becomes 1700000000000 ms before being
        // formatted as createdDate. A non-numeric value throws here, after UPLOADING has already
        // been posted.
        calendar.setTime(new Date(Long.valueOf(pendingReport.getDiagnostic_time()) * 1000));
        HashMap reportMap = new HashMap<>();
        reportMap.put("snCode", AppPreferences.getSerial());
        reportMap.put("swSnCode", CommonHelper.normalizeProductName("TabScanAPEobd"));
        reportMap.put("vehicleVin", pendingReport.getVehicle_vin());
        // The whole bean is sent as JSON in content, including its uploading flag, which is true
        // at this point.
        reportMap.put("content", com.alibaba.fastjson2.JSON.toJSONString(pendingReport));
        reportMap.put("createdDate", TimeFormatUtils.formatDate(calendar.getTime()));
        com.xiaomi.push.e1_2.t("api/diag-reports", reportMap, ReportCallBack.class, new ApiCallback() {
            @Override
            public void onFailure(String result) {
                super.onFailure(result);
                pendingReport.setUploading(false);
                org.greenrobot.eventbus.EventBus.getDefault().post(HomeReportState.UPLOADFAIL);
            }

            @Override
            public void onSuccess(Object obj, String result) {
                ReportCallBack value = (ReportCallBack) obj;
                org.greenrobot.eventbus.EventBus.getDefault().post(HomeReportState.UPLOADED);
                pendingReport.setUploading(false);
                pendingReport.setNeedUpload(false);
                // Keeps the server-assigned id on the bean.
                pendingReport.setId(value.getId());
                com.paypal.android.sdk.payments.y0_2.k = true;
            }
        }).b();
    }

    public void prepareReport(Garage data, CDispOBDReportBeanEvent event) {
        int logLevel = AppConstants.logLevel;
        // Without an event there is nothing to build, so no state changes and no event is posted.
        if (event == null) return;
        if (data == null) {
            // Falls back to the current garage; if that is also null, the getters below throw.
            data = GaragePresenter.INSTANCE.currentGarage;
        }
        pendingReport = ReportUtils.buildReport(2, event);
        pendingReport.setNeedUpload(true);
        pendingReport.setUploading(false);
        ReportAdditional reportAdditional = new ReportAdditional();
        reportAdditional.setYear(data.getYear());
        reportAdditional.setBrand(data.getCarbrand());
        reportAdditional.setCarinfo(data.getModel());
        reportAdditional.setVin(data.getVin());
        // The event's own VIN wins; the garage VIN fills it only when empty.
        if (TextUtils.isEmpty(pendingReport.getVehicle_vin())) {
            pendingReport.setVehicle_vin(data.getVin());
        }
        pendingReport.setVehicle_make(data.getCarbrand());
        pendingReport.setVehicle_model(data.getModel());
        pendingReport.setVehicle_manufactured_year(data.getYear());
        pendingReport.setAdditional(reportAdditional);

        int comment = 0;
        int iSize = 0;
        // comment ends as the total fault count. For example, one system with 2 history and 3
        // current faults plus another with 1 current fault gives 2 + (3 + 1) = 6.
        for (VehicleSystem vs : pendingReport.getInspection_obdresults().getSystem()) {
            if (vs.getFaults_historyBean() != null && vs.getFaults_historyBean().size() > 0) {
                iSize += vs.getFaults_historyBean().size();
            }
            if (vs.getFaults_current() != null && vs.getFaults_current().size() > 0) {
                comment += vs.getFaults_current().size();
            }
        }
        comment += iSize;
        pendingReport.setComment(String.valueOf(comment));
        // Set before the garage save and the upload, so hasPendingReport is true even if the
        // upload later fails.
        reportReady = true;
        GaragePresenter.INSTANCE.saveGarage(data, GarageType.EDIT);
        this.uploadReport();
    }

}

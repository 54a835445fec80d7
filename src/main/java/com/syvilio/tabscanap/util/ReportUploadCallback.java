/*
 * Records how uploading a single report went and writes the report back to ReportCache under its
 * timestamp. Code 1 clears needUpload. Any other code, or an error, sets needUpload so the report
 * can be tried again. The uploading flag is cleared in every case.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.CheDianDianCallBack;
import com.syvilio.tabscanap.bean.net.ReportBean;
import network.ApiCallback;

public final class ReportUploadCallback extends ApiCallback {
    /**
     * Key used to store the updated report in ReportCache.
     */
    public final long timestamp;
    public final ReportBean report;

    public ReportUploadCallback(long timestamp, ReportBean report) {
        this.timestamp = timestamp;
        this.report = report;
    }

    @Override
    public final void onSuccess(Object result, String logLabel) {
        int code = ((CheDianDianCallBack) result).getCode();
        if (code == 1) {
            int logLevel = LogConfig.level;
            report.setNeedUpload(false);
        } else {
            report.setNeedUpload(true);
            int logLevel = LogConfig.level;
        }
        report.setUploading(false);
        ReportCache.updateReport(timestamp, report);
    }

    @Override
    public final void onError(String logLabel) {
        int logLevel = LogConfig.level;
        report.setUploading(false);
        report.setNeedUpload(true);
        ReportCache.updateReport(timestamp, report);
    }
}

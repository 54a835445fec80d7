/*
 * On completion, stores the report in the local database unless a row with the same diagnostic
 * time and device serial already exists. Before inserting, it trims older reports for this serial
 * and starts an upload if the network is connected. Whatever the database outcome, it then writes
 * the report JSON to filePath and sends a completion broadcast only if that write succeeds.
 */
package com.syvilio.tabscanap.util;

import android.content.Intent;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.database.ReportData;
import com.syvilio.tabscanap.database.ReportDataDao;

import java.util.List;

public final class ReportSaver extends NoOpObserver {

    public final ReportBean report;
    public final String filePath;

    public ReportSaver(ReportBean report, String filePath) {
        this.report = report;
        this.filePath = filePath;
    }

    @Override
    public void onComplete() {
        org.greenrobot.greendao.AbstractDao reportDao = DatabaseManager.getDaoSession().getReportDataDao();
        org.greenrobot.greendao.query.QueryBuilder existingQuery = reportDao.queryBuilder();
        // A report counts as already saved when both time and serial match; then no trim, insert
        // or upload happens.
        existingQuery.where(ReportDataDao.Properties.CreateTime.eq(report.getDiagnostic_time())
                , ReportDataDao.Properties.SnCode.eq(AppPreferences.getSerial()));
        List<ReportData> existingList = existingQuery.list();
        if (existingList == null || existingList.size() <= 0) {
            org.greenrobot.greendao.query.QueryBuilder queryBuilder = reportDao.queryBuilder();
            queryBuilder.where(ReportDataDao.Properties.SnCode.eq(AppPreferences.getSerial()));
            // Newest first, so index 10 onward holds the oldest rows; for example, with 13 rows
            // only rows 10 to 12 are checked.
            queryBuilder.orderDesc(ReportDataDao.Properties.CreateTime);
            List<ReportData> list = queryBuilder.list();
            // Past the first ten, reports that no longer need uploading are removed
            if (list != null && list.size() > 10) {
                for (int i = 10; i < list.size(); i++) {
                    ReportData reportData = list.get(i);
                    ReportBean tReport = JsonUtils.fromJson(reportData.getReportBean(), ReportBean.class);
                    // Rows still needing upload, or whose JSON parses to null, are kept even past
                    // the limit, so more than ten rows can remain.
                    if (tReport != null && !tReport.isNeedUpload()) {
                        reportDao.delete(reportData);
                    }
                }
            }

            ReportData reportData = new ReportData();
            reportData.setCreateTime(report.getDiagnostic_time());
            reportData.setReportBean(com.alibaba.fastjson2.JSON.toJSONString(report));
            reportData.setIsUploaded(false);
            reportData.setIsUploading(false);
            reportData.setSnCode(AppPreferences.getSerial());
            long repdataid = reportDao.insert(reportData);
            // The upload is tried only if connected at this moment; otherwise the new row stays
            // marked as not uploaded.
            if (NetworkUtils.isConnected()) {
                ReportUtils.saveReport(repdataid, report);
            }
        }


        // Written without append, so any existing file at filePath is replaced.
        if (FileIOUtils.writeFileFromString(filePath,
                com.alibaba.fastjson2.JSON.toJSONString(report), false)) {
            Utils.getApp().sendBroadcast(new Intent("syvilio.action.COMPLETE_REPORT"));
        }
    }
}

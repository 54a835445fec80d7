/*
 * Reads and writes reports through the DAO session from DatabaseManager, storing each ReportBean
 * as JSON text with a long id and the VCI serial from AppPreferences. getLocalReports reads
 * A1ReportData rows, while updateReport writes ReportData rows. saveReportAsync chains such a
 * write with a background ReportUploader run, and queryCloudReports hands the paging to
 * ReportUtils.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.database.A1ReportData;
import com.syvilio.tabscanap.database.A1ReportDataDao;
import com.syvilio.tabscanap.database.ReportData;
import com.syvilio.tabscanap.database.ReportDataDao;

import io.reactivex.rxjava3.schedulers.Schedulers;
import reactive.RxObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * The reports kept on the device, and the cloud list of the VCI's reports.
 */
public final class ReportCache {

    /**
     * The reports of the current VCI kept on the device, newest first.
     */
    public static ArrayList<ReportBean> getLocalReports() {
        List<A1ReportData> rows = DatabaseManager.getDaoSession().getA1ReportDataDao().queryBuilder()
                .where(A1ReportDataDao.Properties.SnCode.eq(AppPreferences.getSerial()))
                .orderDesc(A1ReportDataDao.Properties.CreateTime)
                .list();
        ArrayList<ReportBean> reports = new ArrayList<>();
        for (A1ReportData row : rows) {
            ReportBean report = JsonUtils.parseObject(row.getReportBean(), ReportBean.class);
            // Rows whose JSON parses to null are skipped, so the list can be shorter than the
            // number of rows.
            if (report != null) {
                reports.add(report);
            }
        }
        return reports;
    }

    /**
     * Stores the report under id, with its upload state: uploaded once it no longer needs an
     * upload.
     */
    public static void updateReport(long id, ReportBean report) {
        // The uploaded column is the inverse of isNeedUpload: a report that still needs an upload
        // is stored as not uploaded, and its uploading flag is copied as it is.
        ReportData row = new ReportData(id, JsonUtils.toJson(report), report.getDiagnostic_time(),
                AppPreferences.getSerial(), !report.isNeedUpload(), report.isUploading());
        ReportDataDao dao = DatabaseManager.getDaoSession().getReportDataDao();
        // insertOrReplace makes a second save under the same id overwrite the row instead of
        // adding one.
        dao.insertOrReplace(row);
    }

    /**
     * Stores the report under id and uploads it in the background.
     */
    public static void saveReportAsync(long id, ReportBean report) {
        updateReport(id, report);
        // The row is written first, on the caller's thread; the upload then runs on the io
        // scheduler and its result is not observed here.
        RxObservable.create(new ReportUploader(id, report)).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Asks the server for a page of the VCI's reports between the dates; the answer is posted as
     * an A1ReportListEventBean, which the insure report list reads.
     */
    public static void queryCloudReports(int page, String fromDate, String toDate) {
        // The callback is also given the page number.
        ReportUtils.fetchReports(page, fromDate, toDate, new ReportListCallback(page));
    }
}

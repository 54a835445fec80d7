/*
 * Replaces the locally stored uploaded reports with the server's list. On result code 1, each
 * returned row becomes an A1ReportData for this device. All local rows with isUploaded true are
 * deleted, and the new rows are inserted in one transaction. A ReportNetBean(true) event is then
 * posted. Local reports not yet uploaded are left untouched.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.event.ReportNetBean;
import com.syvilio.tabscanap.bean.net.CheDianDianCallBack;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.database.A1ReportData;
import com.syvilio.tabscanap.database.A1ReportDataDao;
import eventbus.EventBusHelper;
import org.greenrobot.greendao.query.QueryBuilder;
import network.ApiCallback;

import java.util.ArrayList;

public final class ReportSyncCallback extends ApiCallback {

    @Override
    public final void onSuccess(Object result, String logLabel) {
        CheDianDianCallBack res = (CheDianDianCallBack) result;
        // Any other code leaves the database unchanged and posts no event.
        if (res.getCode() == 1) {
            ArrayList<A1ReportData> reports = new ArrayList<>();
            for (ReportBean r : res.getData().getRows()) {
                A1ReportData reportData = new A1ReportData();
                reportData.setSnCode(AppPreferences.getSerial());
                // Marking the rows as uploaded lets the next sync's delete clear them out before
                // the fresh list goes in.
                reportData.setIsUploaded(true);
                reportData.setCreateTime(r.getDiagnostic_time());
                reportData.setReportBean(ReportHelper.serialize(r));
                reports.add(reportData);
            }
            // replace the locally stored uploaded reports with the server's list
            QueryBuilder<A1ReportData> builder = DatabaseManager.getDaoSession().getA1ReportDataDao().queryBuilder();
            builder.where(A1ReportDataDao.Properties.IsUploaded.eq(true));
            // The delete must come before the insert, or the rows just fetched would be removed
            // too.
            builder.buildDelete().executeDeleteWithoutDetachingEntities();
            DatabaseManager.getDaoSession().getA1ReportDataDao().insertInTx(reports);
            EventBusHelper.getDefault().post(new ReportNetBean(true));
        }
    }

    @Override
    public final void onError(String logLabel) {
        super.onError(logLabel);
        int logLevel = LogConfig.level;
    }
}

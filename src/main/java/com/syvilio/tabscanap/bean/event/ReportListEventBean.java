/*
 * Holds the outcome of a report-list request: success flag and error text, and with the longer
 * constructor the fetched ReportBean list and page number.
 */
package com.syvilio.tabscanap.bean.event;

import androidx.annotation.Nullable;

import com.syvilio.tabscanap.bean.net.ReportBean;

import java.util.List;

public class ReportListEventBean {
    public boolean questSuccess;
    public String errorMsg;
    public List<ReportBean> reportBeans;
    public int page;


    /**
     * Error or empty form: reportBeans stays null and page 0.
     */
    public ReportListEventBean(boolean questSuccess, @Nullable String errorMsg) {
        this.questSuccess = questSuccess;
        this.errorMsg = errorMsg;
    }

    public ReportListEventBean(boolean questSuccess, String errorMsg, List<ReportBean> reportBeans, int page) {
        this.questSuccess = questSuccess;
        this.errorMsg = errorMsg;
        this.reportBeans = reportBeans;
        this.page = page;
    }
}

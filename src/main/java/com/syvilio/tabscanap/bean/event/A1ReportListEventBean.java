/*
 * Reports the result of a report-list fetch: a success flag and error text, plus, from the
 * four-argument constructor, the ReportBean list and its page.
 */
package com.syvilio.tabscanap.bean.event;

import androidx.annotation.Nullable;

import com.syvilio.tabscanap.bean.net.ReportBean;

import java.util.List;

public class A1ReportListEventBean {
    public boolean questSuccess;
    public String errorMsg;
    public List<ReportBean> reportBeans;
    public int page;


    /**
     * Short form: reportBeans stays null and page stays 0.
     */
    public A1ReportListEventBean(boolean questSuccess, @Nullable String errorMsg) {
        this.questSuccess = questSuccess;
        this.errorMsg = errorMsg;
    }

    public A1ReportListEventBean(boolean questSuccess, String errorMsg, List<ReportBean> reportBeans, int page) {
        this.questSuccess = questSuccess;
        this.errorMsg = errorMsg;
        this.reportBeans = reportBeans;
        this.page = page;
    }
}

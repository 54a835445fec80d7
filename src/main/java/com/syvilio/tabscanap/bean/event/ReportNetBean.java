/*
 * Event object with one flag that reports whether the report list sync with the server succeeded.
 */
package com.syvilio.tabscanap.bean.event;

/**
 * Posted when the report list was synced with the server; success tells the outcome.
 */
public class ReportNetBean {
    private boolean success;

    /**
     * success stays false here, so an event made this way reports a failed sync until
     * setSuccess(true) is called.
     */
    public ReportNetBean() {
    }

    public ReportNetBean(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

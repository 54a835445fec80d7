/*
 * Entity read and written by A1ReportDataDao; id is a boxed Long so it can be null before the
 * first insert, after which the DAO copies the new row id into it. createTime is plain text here
 * and goes into a TEXT column rather than a date.
 */
package com.syvilio.tabscanap.database;

/**
 * A diagnosis report of the OBDGo screens kept for upload: the report as JSON, its time, the serial number of the VCI and whether the server already has it.
 */
public class A1ReportData {
    private Long id;
    private String reportBean;
    private String createTime;
    private String snCode;
    private boolean isUploaded;

    public A1ReportData() {
    }

    public A1ReportData(Long id, String reportBean, String createTime, String snCode, boolean isUploaded) {
        this.id = id;
        this.reportBean = reportBean;
        this.createTime = createTime;
        this.snCode = snCode;
        this.isUploaded = isUploaded;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReportBean() {
        return reportBean;
    }

    public void setReportBean(String reportBean) {
        this.reportBean = reportBean;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    /**
     * Named getIsUploaded, not isUploaded; A1ReportDataDao calls it under this name when binding
     * the flag.
     */
    public boolean getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }
}

/*
 * Plain holder for a report record: a Long id, a reportBean String, a creation time, an snCode,
 * and two upload flags. The empty constructor leaves the references null and both flags false, and
 * the full constructor sets all six fields.
 */
package com.syvilio.tabscanap.database;

public class ReportData{
    private String createTime;
    private Long id;
    private boolean isUploaded;
    private boolean isUploading;
    private String reportBean;
    private String snCode;

    public ReportData(){
    }

    /**
     * Parameter order differs from the field declaration order: id, reportBean, createTime and
     * snCode come first, then isUploaded and isUploading.
     */
    public ReportData(Long id,String reportBean,String createTime,String snCode,boolean isUploaded,boolean isUploading){
        this.id=id;
        this.reportBean=reportBean;
        this.createTime=createTime;
        this.snCode=snCode;
        this.isUploaded=isUploaded;
        this.isUploading=isUploading;
    }

    public String getCreateTime(){
        return this.createTime;
    }

    public Long getId(){
        return this.id;
    }

    /**
     * Boolean accessors use the get prefix (getIsUploaded, getIsUploading) rather than an is
     * prefix, so callers must use these names.
     */
    public boolean getIsUploaded(){
        return this.isUploaded;
    }

    public boolean getIsUploading(){
        return this.isUploading;
    }

    public String getReportBean(){
        return this.reportBean;
    }

    public String getSnCode(){
        return this.snCode;
    }

    public void setCreateTime(String createTime){
        this.createTime=createTime;
    }

    public void setId(Long id){
        this.id=id;
    }

    public void setIsUploaded(boolean isUploaded){
        this.isUploaded=isUploaded;
    }

    public void setIsUploading(boolean isUploading){
        this.isUploading=isUploading;
    }

    public void setReportBean(String reportBean){
        this.reportBean=reportBean;
    }

    public void setSnCode(String snCode){
        this.snCode=snCode;
    }
}

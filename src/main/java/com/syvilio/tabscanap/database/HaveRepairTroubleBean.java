/*
 * Plain holder for one repaired-trouble record with no checks and no derived values. All seven
 * fields are set together by the full constructor or one at a time through the setters. The
 * no-argument constructor leaves the strings and taskId null, but troubleSystemNo at 0 because it
 * is a primitive long.
 */
package com.syvilio.tabscanap.database;

/**
 * A trouble code marked as repaired: the report time key it belongs to, the system (name and number), the code, its status and description.
 */
public class HaveRepairTroubleBean {
    /**
     * Boxed Long, so it can stay null until a value is assigned. Nothing in this class requires it
     * to be set.
     */
    private Long taskId;
    private String troubleTimeKey;
    private String troubleSystemName;
    /**
     * A primitive long, so it can never be null. An unset system number reads as 0, the same as a
     * real 0.
     */
    private long troubleSystemNo;
    private String troubleCode;
    private String troubleStatus;
    private String troubleDesc;

    public HaveRepairTroubleBean() {
    }

    /**
     * Arguments come in field order. Four of them are String, so passing troubleCode and
     * troubleStatus in swapped order still compiles and simply stores them in the wrong fields.
     */
    public HaveRepairTroubleBean(Long taskId, String troubleTimeKey, String troubleSystemName, long troubleSystemNo, String troubleCode, String troubleStatus, String troubleDesc) {
        this.taskId = taskId;
        this.troubleTimeKey = troubleTimeKey;
        this.troubleSystemName = troubleSystemName;
        this.troubleSystemNo = troubleSystemNo;
        this.troubleCode = troubleCode;
        this.troubleStatus = troubleStatus;
        this.troubleDesc = troubleDesc;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getTroubleTimeKey() {
        return troubleTimeKey;
    }

    public void setTroubleTimeKey(String troubleTimeKey) {
        this.troubleTimeKey = troubleTimeKey;
    }

    public String getTroubleSystemName() {
        return troubleSystemName;
    }

    public void setTroubleSystemName(String troubleSystemName) {
        this.troubleSystemName = troubleSystemName;
    }

    public long getTroubleSystemNo() {
        return troubleSystemNo;
    }

    public void setTroubleSystemNo(long troubleSystemNo) {
        this.troubleSystemNo = troubleSystemNo;
    }

    public String getTroubleCode() {
        return troubleCode;
    }

    public void setTroubleCode(String troubleCode) {
        this.troubleCode = troubleCode;
    }

    public String getTroubleStatus() {
        return troubleStatus;
    }

    public void setTroubleStatus(String troubleStatus) {
        this.troubleStatus = troubleStatus;
    }

    public String getTroubleDesc() {
        return troubleDesc;
    }

    public void setTroubleDesc(String troubleDesc) {
        this.troubleDesc = troubleDesc;
    }
}

/*
 * Holds one recorded data-stream entry as plain fields with getters and setters and no logic of
 * its own. It is Serializable so a whole entry can be passed around as one object.
 */
package com.syvilio.tabscanap.database;

import java.io.Serializable;

public class DataStreamRecordBean implements Serializable {

    /**
     * Serialized instances stay readable only while the fields remain compatible with this fixed
     * version number.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so a missing id can be null, unlike currTime, which is a primitive and
     * defaults to 0.
     */
    private Long id;
    private long currTime;
    private String path;
    private String name;
    private String vinCode;
    private String info;
    private String iconPath;
    /**
     * Its accessors are named getIsRangable and setIsRangable, which keep the is prefix of the
     * field.
     */
    private boolean isRangable;
    /**
     * Held as a single String, not as a list.
     */
    private String linkedList;
    private String titleName;
    private String titleValue;
    private String titleRange;
    private String titleUnit;

    /**
     * The parameters follow the field order exactly. Swapping two String arguments at a call site
     * still compiles, so the order has to be checked by hand.
     */
    public DataStreamRecordBean(Long id, long currTime, String path, String name, String vinCode, String info, String iconPath, boolean isRangable, String linkedList, String titleName, String titleValue, String titleRange, String titleUnit) {
        this.id = id;
        this.currTime = currTime;
        this.path = path;
        this.name = name;
        this.vinCode = vinCode;
        this.info = info;
        this.iconPath = iconPath;
        this.isRangable = isRangable;
        this.linkedList = linkedList;
        this.titleName = titleName;
        this.titleValue = titleValue;
        this.titleRange = titleRange;
        this.titleUnit = titleUnit;
    }

    /**
     * Leaves every reference field null, currTime at 0 and isRangable false, for callers that fill
     * the bean through setters.
     */
    public DataStreamRecordBean() {
    }

    public long getCurrTime() {
        return this.currTime;
    }

    public void setCurrTime(long currTime) {
        this.currTime = currTime;
    }

    public String getIconPath() {
        return this.iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInfo() {
        return this.info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean getIsRangable() {
        return this.isRangable;
    }

    public void setIsRangable(boolean isRangable) {
        this.isRangable = isRangable;
    }

    public String getLinkedList() {
        return this.linkedList;
    }

    public void setLinkedList(String linkedList) {
        this.linkedList = linkedList;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitleName() {
        return this.titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitleRange() {
        return this.titleRange;
    }

    public void setTitleRange(String titleRange) {
        this.titleRange = titleRange;
    }

    public String getTitleUnit() {
        return this.titleUnit;
    }

    public void setTitleUnit(String titleUnit) {
        this.titleUnit = titleUnit;
    }

    public String getTitleValue() {
        return this.titleValue;
    }

    public void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
    }

    public String getVinCode() {
        return this.vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }
}

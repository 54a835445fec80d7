/*
 * Holds a recorded data-stream item entirely as strings: a name, unit, help text, current, minimum
 * and maximum values, and a record list, with no parsing or checks in the getters or setters.
 */
package com.syvilio.tabscanap.bean.normal;

import java.io.Serializable;

public class DataStreamRecordChartBean implements Serializable {

    /**
     * Fixed at 1 so Java serialization treats saved instances as compatible; changing it makes
     * earlier serialized objects fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Kept as a single String; any structure inside it belongs to the code that writes and reads
     * it.
     */
    private String recordList;

    private String strHelp;

    private String strMaxValue;

    private String strMinValue;

    private String strName;

    private String strUnit;

    private String strValue;

    public DataStreamRecordChartBean() {

    }

    public String getRecordList() {
        return recordList;
    }

    public String getStrHelp() {
        return strHelp;
    }

    public String getStrMaxValue() {
        return strMaxValue;
    }

    public String getStrMinValue() {
        return strMinValue;
    }

    public String getStrName() {
        return strName;
    }

    public String getStrUnit() {
        return strUnit;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setRecordList(String value) {
        this.recordList = value;
    }

    public void setStrHelp(String value) {
        this.strHelp = value;
    }

    public void setStrMaxValue(String value) {
        this.strMaxValue = value;
    }

    public void setStrMinValue(String value) {
        this.strMinValue = value;
    }

    public void setStrName(String value) {
        this.strName = value;
    }

    public void setStrUnit(String value) {
        this.strUnit = value;
    }

    public void setStrValue(String value) {
        this.strValue = value;
    }

}

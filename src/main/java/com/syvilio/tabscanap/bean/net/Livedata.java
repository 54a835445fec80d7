/*
 * Holds one live data line from an OBD report: a name, the reading with its unit, and an int
 * verdict. The reading and the unit are kept as separate strings, and nothing in this class joins
 * or converts them.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A live data line of an OBD report; qualify 0 means within limits.
 */
public class Livedata implements Serializable {
    private String livedata_name;
    /**
     * A string, so readings keep their text form and no numeric parsing happens here.
     */
    private String livedata_value;
    private String livedata_unit;
    /**
     * Reads 0 until set, which by the class rule counts as within limits. A line whose verdict was
     * never filled therefore reads as within limits.
     */
    private int livedata_qualify;

    public Livedata() {
    }

    public String getLivedata_name() {
        return livedata_name;
    }

    public void setLivedata_name(String livedata_name) {
        this.livedata_name = livedata_name;
    }

    public String getLivedata_value() {
        return livedata_value;
    }

    public void setLivedata_value(String livedata_value) {
        this.livedata_value = livedata_value;
    }

    public String getLivedata_unit() {
        return livedata_unit;
    }

    public void setLivedata_unit(String livedata_unit) {
        this.livedata_unit = livedata_unit;
    }

    public int getLivedata_qualify() {
        return livedata_qualify;
    }

    public void setLivedata_qualify(int livedata_qualify) {
        this.livedata_qualify = livedata_qualify;
    }
}

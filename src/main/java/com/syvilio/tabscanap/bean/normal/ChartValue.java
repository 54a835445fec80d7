/*
 * Stores one chart sample: its text form, a float value, an index and a timestamp, with a clone
 * method for copying.
 */
package com.syvilio.tabscanap.bean.normal;

public class ChartValue {

    private String chartValue;
    private int index;
    private long currTime;
    private float value;

    public String getChartValue() {
        return chartValue;
    }

    public long getCurrTime() {
        return currTime;
    }

    public int getIndex() {
        return index;
    }

    public float getValue() {
        return value;
    }

    public void setChartValue(String value) {
        this.chartValue = value;
    }

    public void setCurrTime(long value) {
        this.currTime = value;
    }

    public void setIndex(int value) {
        this.index = value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    /**
     * Builds a fresh instance and copies currTime, chartValue and value through the setters rather
     * than calling Object.clone, so the class need not implement Cloneable.
     */
    @Override
    public ChartValue clone() {
        ChartValue value = new ChartValue();

        value.setCurrTime(getCurrTime());
        value.setChartValue(getChartValue());
        value.setValue(getValue());

        return value;
    }
}

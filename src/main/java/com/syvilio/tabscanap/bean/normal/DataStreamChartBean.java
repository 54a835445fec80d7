/*
 * Stores one data-stream sample as text together with its capture time, and converts it to chart
 * library points for line and bar charts; the value is parsed to a float on every request.
 */
package com.syvilio.tabscanap.bean.normal;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.io.Serializable;

/**
 * 数据流曲线图
 */
public class DataStreamChartBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String chartValue;
    private long currTime;

    public DataStreamChartBean() {

    }

    /**
     * 柱状图数据点，x 为距 startTime 的秒数
     */
    public BarEntry getBarEntry(long startTime) {
        // Subtracts in long, then divides as float: currTime 12500 with startTime 10000 gives x =
        // 2.5, and a sample taken before startTime gives a negative x.
        float x = (float) (currTime - startTime) / 1000;
        BarEntry barEntry = new BarEntry(x, Float.parseFloat(chartValue));
        return barEntry;
    }

    /**
     * Float.parseFloat throws NumberFormatException for non-numeric text and NullPointerException
     * when no value was set; getEntry and getBarEntry parse the same way.
     */
    public float getChartValue() {
        float ret = Float.parseFloat(chartValue);
        return ret;
    }

    public String getChartValueStr() {
        return chartValue;
    }

    public long getCurrTime() {
        return currTime;
    }

    /**
     * 曲线图数据点，x 为距 startTime 的秒数
     */
    public Entry getEntry(long startTime) {
        float x = (float) (currTime - startTime) / 1000;
        Entry entry = new Entry(x, Float.parseFloat(chartValue));
        return entry;
    }

    public void setChartValue(String value) {
        this.chartValue = value;
    }

    public void setCurrTime(long value) {
        this.currTime = value;
    }

    @Override
    public DataStreamChartBean clone() {
        DataStreamChartBean bean = new DataStreamChartBean();
        bean.setCurrTime(getCurrTime());
        bean.setChartValue(getChartValueStr());
        return bean;
    }
}

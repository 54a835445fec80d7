/*
 * Holds a double degree, the row index it belongs to and an init flag; all three stay at zero or
 * false until set.
 */
package com.syvilio.tabscanap.bean.normal;

public class ChartBean {

    private double degree;
    private int rowIndex;
    private boolean isInit;

    public boolean isInit() {
        return this.isInit;
    }

    public double getDegree() {
        return this.degree;
    }

    public int getRowIndex() {
        return this.rowIndex;
    }

    public void setDegree(double value) {
        this.degree = value;
    }

    public void setInit(boolean init) {
        this.isInit = init;
    }

    public void setRowIndex(int value) {
        this.rowIndex = value;
    }
}

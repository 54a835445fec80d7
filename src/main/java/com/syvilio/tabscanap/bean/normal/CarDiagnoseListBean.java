/*
 * Holds three int values for one list entry: a drawable id, a method value and str, each zero
 * until its setter runs.
 */
package com.syvilio.tabscanap.bean.normal;

public class CarDiagnoseListBean {
    private int drawableId;
    private int method;
    private int str;

    public int getDrawableId() {
        return drawableId;
    }

    public int getMethod() {
        return method;
    }

    public int getStr() {
        return str;
    }

    public void setDrawableId(int value) {
        this.drawableId = value;
    }

    public void setMethod(int value) {
        this.method = value;
    }

    public void setStr(int value) {
        this.str = value;
    }

}

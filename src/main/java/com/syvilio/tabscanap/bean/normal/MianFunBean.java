/*
 * Public-field holder for one function module entry: name, image id, start mode and an optional
 * code.
 */
package com.syvilio.tabscanap.bean.normal;

/**
 * describe: 功能模块
 */

public class MianFunBean {
    public String name;
    public int redId;
    public int startMode;
    public String swCode;

    public MianFunBean(String name, int redId, int startMode, String swCode) {
        this.name = name;
        this.redId = redId;
        this.startMode = startMode;
        this.swCode = swCode;
    }

    /**
     * Leaves swCode at its default of null for entries built without a code.
     */
    public MianFunBean(String name, int redId, int startMode) {
        this.name = name;
        this.redId = redId;
        this.startMode = startMode;
    }
}

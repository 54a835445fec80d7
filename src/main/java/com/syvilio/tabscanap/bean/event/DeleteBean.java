/*
 * Describes one item to delete by its list position, icon, name, path and, when given, a software
 * code.
 */
package com.syvilio.tabscanap.bean.event;

import android.graphics.drawable.Drawable;

public class DeleteBean {

    public int pos;
    public Drawable icon;
    public String name;
    public String path;
    public String swCode;


    public DeleteBean(int pos, Drawable icon, String name, String path, String swCode) {
        this.pos = pos;
        this.icon = icon;
        this.name = name;
        this.path = path;
        this.swCode = swCode;
    }

    /**
     * Four-argument form for callers without a code; swCode stays null here.
     */
    public DeleteBean(int pos, Drawable icon, String name, String path) {
        this.pos = pos;
        this.icon = icon;
        this.name = name;
        this.path = path;
    }
}

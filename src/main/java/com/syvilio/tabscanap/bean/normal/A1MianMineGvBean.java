/*
 * Mutable holder with no validation: any int, including zero or a negative count, is stored as
 * given and returned unchanged by its getter.
 */
package com.syvilio.tabscanap.bean.normal;

/**
 * An entry of the "mine" grid: icon, label and unread count.
 */
public class A1MianMineGvBean {
    private int drawableId;
    private int stringId;
    private int unreadNum;

    public A1MianMineGvBean() {
    }

    /**
     * Leaves unreadNum at its default 0, as the no-argument constructor leaves all three fields,
     * so an entry built here reads as having nothing unread.
     */
    public A1MianMineGvBean(int drawableId, int stringId) {
        this.drawableId = drawableId;
        this.stringId = stringId;
    }

    public A1MianMineGvBean(int drawableId, int stringId, int unreadNum) {
        this.drawableId = drawableId;
        this.stringId = stringId;
        this.unreadNum = unreadNum;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getStringId() {
        return stringId;
    }

    public void setStringId(int stringId) {
        this.stringId = stringId;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}

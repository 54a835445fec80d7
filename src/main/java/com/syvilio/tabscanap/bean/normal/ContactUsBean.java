/*
 * Describes one row of a contact list: either a title row built from a flag and text, or an item
 * with text, a resource id, an action code and an optional hide-right flag.
 */
package com.syvilio.tabscanap.bean.normal;

public class ContactUsBean {

    private String content;

    private boolean hideRight;

    private int resId;

    private int action;

    private boolean isTitle;

    /**
     * This is the only constructor that sets hideRight; isTitle stays false.
     */
    public ContactUsBean(String content, int resId, int action, boolean hideRight) {
        this.content = content;
        this.resId = resId;
        this.action = action;
        this.hideRight = hideRight;
    }

    /**
     * Leaves hideRight and isTitle false.
     */
    public ContactUsBean(String content, int resId, int action) {

        this.content = content;
        this.resId = resId;
        this.action = action;
    }

    /**
     * Title rows get a resId and action of 0 and hideRight false; only content and isTitle are
     * set.
     */
    public ContactUsBean(boolean isTitle, String content) {
        this.isTitle = isTitle;
        this.content = content;
    }

    public int getAction() {
        return this.action;
    }

    public String getContent() {
        return this.content;
    }

    public int getResId() {
        return this.resId;
    }

    public boolean isHideRight() {
        return this.hideRight;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setAction(int value) {
        this.action = value;
    }

    public void setContent(String value) {
        this.content = value;
    }

    public void setHideRight(boolean value) {
        this.hideRight = value;
    }

    public void setResId(int value) {
        this.resId = value;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }
}

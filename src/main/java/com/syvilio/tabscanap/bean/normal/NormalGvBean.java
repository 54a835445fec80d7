/*
 * Mutable holder for one grid item pairing display text with an int resource id and an int action
 * code. All three are set by the constructor and can be replaced later through setters.
 */
package com.syvilio.tabscanap.bean.normal;

public class NormalGvBean {
    private String content;
    private int resId;
    private int action;

    public NormalGvBean(String content, int resId, int action) {
        this.content = content;
        this.resId = resId;
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public int getResId() {
        return resId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}

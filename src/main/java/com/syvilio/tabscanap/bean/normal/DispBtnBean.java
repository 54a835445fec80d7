/*
 * Describes one display button by its id, label text and enabled state; the constructor requires
 * all three, and the setters can change them later.
 */
package com.syvilio.tabscanap.bean.normal;

public class DispBtnBean {

    private String btn_text;

    private int DF_FreeBtn_ID;

    private boolean isEnable;

    /**
     * Takes the id first, then the text, then the enabled flag.
     */
    public DispBtnBean(int id, String text, boolean enable) {
        this.DF_FreeBtn_ID = id;
        this.btn_text = text;
        this.isEnable = enable;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public int getDF_FreeBtn_ID() {
        return this.DF_FreeBtn_ID;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setBtn_text(String text) {
        this.btn_text = text;
    }

    public void setDF_FreeBtn_ID(int value) {
        this.DF_FreeBtn_ID = value;
    }

    public void setEnable(boolean enable) {
        this.isEnable = enable;
    }
}

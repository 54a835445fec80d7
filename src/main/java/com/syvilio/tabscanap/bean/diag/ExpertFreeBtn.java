/*
 * Serializable holder for one button's state: an enable flag, a refresh flag, an index, a back
 * flag and the button's text, each read and written through plain getters and setters.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;

public class ExpertFreeBtn implements Serializable {

    private boolean enable;

    private boolean btnRefresh;

    private int btnIndex;

    private int btnBackFlag;

    /**
     * No constructor sets any field, so this text stays null until setStrButtonText runs, while
     * the booleans start false and the ints zero.
     */
    private String strButtonText ;


    public int getBtnBackFlag() {
        return btnBackFlag;
    }

    public int getBtnIndex() {
        return btnIndex;
    }

    public String getStrButtonText() {
        return strButtonText;
    }

    public boolean isBtnRefresh() {
        return btnRefresh;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setBtnBackFlag(int btnBackFlag) {
        this.btnBackFlag = btnBackFlag;
    }

    public void setBtnIndex(int btnIndex) {
        this.btnIndex = btnIndex;
    }

    public void setBtnRefresh(boolean btnRefresh) {
        this.btnRefresh = btnRefresh;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setStrButtonText(String strButtonText) {
        this.strButtonText = strButtonText;
    }
}

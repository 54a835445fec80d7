/*
 * Immutable event holding one isShow flag, read through isShow().
 */
package com.syvilio.tabscanap.bean.event;

public class VciStateChange {

    private final boolean isShow;

    public VciStateChange(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}

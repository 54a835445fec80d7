/*
 * Carries one int status value, sta, set by the constructor.
 */
package com.syvilio.tabscanap.bean.event;

public class VciStatusChangedEventBean {
    public int sta;

    public VciStatusChangedEventBean(int sta) {
        this.sta = sta;
    }
}

/*
 * Carries a single int position set by its constructor.
 */
package com.syvilio.tabscanap.bean.event;

public class PcbuEventBean {
    public int position;

    public PcbuEventBean(int position) {
        this.position = position;
    }
}

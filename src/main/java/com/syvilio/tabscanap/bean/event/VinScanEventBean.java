/*
 * Carries one vin string, set by its constructor.
 */
package com.syvilio.tabscanap.bean.event;

public class VinScanEventBean {
    public String vin;

    public VinScanEventBean(String vin) {
        this.vin = vin;
    }
}

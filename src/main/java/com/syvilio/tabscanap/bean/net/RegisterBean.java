/*
 * Wraps the one value that a registration answer carries: a coupon url string that stays null when
 * the answer has none.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * Answer of the server to a registration.
 */
public class RegisterBean implements Serializable {
    private String couponUrl;

    public RegisterBean() {
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }
}

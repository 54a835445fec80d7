/*
 * Holds the server's answer to a PayPal order request: a success flag and the order id.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * Answer of the server to a PayPal order; result tells whether it was created.
 */
public class PayPalCreateOrderResult implements Serializable {
    /**
     * False until set, so an unfilled object reads as not created.
     */
    private boolean result;
    /**
     * Null until set. Nothing here ties it to result, so a true result with a null id is stored as
     * given.
     */
    private String orderId;

    public PayPalCreateOrderResult() {
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}

/*
 * Holds a refund request's link to its order through one order number string.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A refund applied for: the number of the order it is for.
 */
public class OrderRefund implements Serializable {
    /**
     * The only field; no constructor is declared, so the default one leaves it null.
     */
    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}

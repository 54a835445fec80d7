/*
 * Describes a payment request by a getOrder flag fixed at construction and an outTradeNo that can
 * be set later.
 */
package com.syvilio.tabscanap.bean.event;

public class PayRequest {
    /**
     * Final, so each constructor must assign it exactly once.
     */
    private final boolean getOrder;
    private String outTradeNo;

    /**
     * Defaults getOrder to true; outTradeNo stays null until set, as with the one-argument form.
     */
    public PayRequest() {
        this.getOrder = true;
    }

    public PayRequest(boolean getOrder) {
        this.getOrder = getOrder;
    }

    public PayRequest(boolean getOrder, String outTradeNo) {
        this.getOrder = getOrder;
        this.outTradeNo = outTradeNo;
    }

    public boolean isGetOrder() {
        return getOrder;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}

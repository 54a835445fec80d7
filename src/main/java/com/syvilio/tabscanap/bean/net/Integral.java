/*
 * Holds one entry of the user's points history: which kind of change it was, how many points, and
 * the order and date it belongs to. The recharge and consume types are both nullable, and the
 * class itself does not decide which kind an entry is.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A change of the user's points: recharge or consume type, points, order and date.
 */
public class Integral implements Serializable {
    /**
     * A boxed Integer, so an unset type stays null; unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer rechargeType;
    private Integer consumeType;
    /**
     * A long, so values beyond the int range fit; it reads 0 until set.
     */
    private long integral;
    private String orderNumber;
    /**
     * Kept as the raw string; no date parsing or format check happens here.
     */
    private String createdDate;

    public Integral() {
    }

    public Integer getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(Integer rechargeType) {
        this.rechargeType = rechargeType;
    }

    public Integer getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(Integer consumeType) {
        this.consumeType = consumeType;
    }

    public long getIntegral() {
        return integral;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}

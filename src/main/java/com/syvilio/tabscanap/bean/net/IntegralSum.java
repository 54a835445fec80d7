/*
 * Holds the single total of the user's points as an int.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * The sum of the user's points.
 */
public class IntegralSum implements Serializable {
    /**
     * An int, so the total is limited to Integer.MAX_VALUE; it reads 0 until set.
     */
    private int sumIntegral;

    public IntegralSum() {
    }

    public int getSumIntegral() {
        return sumIntegral;
    }

    public void setSumIntegral(int sumIntegral) {
        this.sumIntegral = sumIntegral;
    }
}

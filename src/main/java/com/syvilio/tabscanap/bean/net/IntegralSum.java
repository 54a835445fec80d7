package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * The sum of the user's points.
 */
public class IntegralSum implements Serializable {
    private long sumIntegral;

    public IntegralSum() {
    }

    public long getSumIntegral() {
        return sumIntegral;
    }

    public void setSumIntegral(long sumIntegral) {
        this.sumIntegral = sumIntegral;
    }
}

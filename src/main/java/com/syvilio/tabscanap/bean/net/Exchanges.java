/*
 * Holds one priced item with a name and a fee-type string. It is Serializable, so it can be passed
 * along intact.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

public class Exchanges implements Serializable {

    private String feeType;
    private String name;
    /**
     * A double, so it reads 0.0 until set. A zero price therefore can't be told apart from an
     * unset one.
     */
    private double price;

    public String getFeeType() {
        return feeType;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}

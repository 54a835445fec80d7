/*
 * Holds three counts describing what software a device can bind, each a plain int with a getter
 * and setter.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * What a device may bind: softwares bound, how many are free and the most that can be bound.
 */
public class HarewareMessage implements Serializable {
    /**
     * The counts are kept independently and none is checked against another. For instance,
     * boundSoftwares 6 with maxBindSwQuantity 5 is stored as given, and each count reads 0 until
     * set.
     */
    private int boundSoftwares;
    private int freeSwQuantity;
    private int maxBindSwQuantity;

    public HarewareMessage() {
    }

    public int getBoundSoftwares() {
        return boundSoftwares;
    }

    public void setBoundSoftwares(int boundSoftwares) {
        this.boundSoftwares = boundSoftwares;
    }

    public int getFreeSwQuantity() {
        return freeSwQuantity;
    }

    public void setFreeSwQuantity(int freeSwQuantity) {
        this.freeSwQuantity = freeSwQuantity;
    }

    public int getMaxBindSwQuantity() {
        return maxBindSwQuantity;
    }

    public void setMaxBindSwQuantity(int maxBindSwQuantity) {
        this.maxBindSwQuantity = maxBindSwQuantity;
    }
}

/*
 * Holds one completed points task by its recharge type, a single int.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A points task the user has done: the recharge type it credited, which is the task's type.
 */
public class IntegralsSign implements Serializable {
    /**
     * Reads 0 until set. No constructor is declared, so Java supplies the no-argument one.
     */
    private int rechargeType;

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }
}

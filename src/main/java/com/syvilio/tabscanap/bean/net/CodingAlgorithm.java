/*
 * Holds the single key string from the server's answer to a coding purchase.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * The payment key the server answers for a coding purchase.
 */
public class CodingAlgorithm implements Serializable {
    /**
     * Stays null if never set; nothing in this class checks it.
     */
    private String key;

    public CodingAlgorithm() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

/*
 * Pairs a language code with a name. Both are plain strings that start null and are never checked
 * or normalised here, so the code's case is kept exactly as set.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A language of the server's products, by code (EN, CN, HK ...).
 */
public class ProductLanguage implements Serializable {
    private String code;
    private String name;

    public ProductLanguage() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Serializable holder of three strings, filled either at once by the three-argument constructor or
 * one by one through setters; nothing is checked, so any of them may be null.
 */
package com.syvilio.tabscanap.bean.normal;

import java.io.Serializable;

/**
 * A trouble code of a report: code, state and description.
 */
public class TroubleBean implements Serializable {
    private String code;
    private String state;
    private String desc;

    public TroubleBean() {
    }

    /**
     * Takes code, state and desc in that order; since all three are String, swapped arguments
     * still compile.
     */
    public TroubleBean(String code, String state, String desc) {
        this.code = code;
        this.state = state;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

/*
 * Serializable holder of an int event code and an optional swCode string, read and changed through
 * plain getters and setters.
 */
package com.syvilio.tabscanap.bean.event;

import java.io.Serializable;

public class LocalCarEvent implements Serializable {
    private int localEvent;
    private String swCode;

    /**
     * One-argument form leaves swCode null.
     */
    public LocalCarEvent(int localEvent) {
        this.localEvent = localEvent;
    }

    public LocalCarEvent(int localEvent, String swCode) {
        this.localEvent = localEvent;
        this.swCode = swCode;
    }

    public int getLocalEvent() {
        return localEvent;
    }

    public void setLocalEvent(int localEvent) {
        this.localEvent = localEvent;
    }

    public String getSwCode() {
        return swCode;
    }

    public void setSwCode(String swCode) {
        this.swCode = swCode;
    }

    /**
     * Int constants NONE through DELONE, numbered 1 to 5; localEvent is a plain int, so no value
     * is checked against them.
     */
    public interface LocalState {
        int NONE = 1;
        int LOADALL = 2;
        int LOADONE = 3;
        int DELALL = 4;
        int DELONE = 5;
    }
}

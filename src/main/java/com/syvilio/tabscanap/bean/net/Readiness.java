/*
 * Holds a readiness name, a status text and an int qualify flag for one report line.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A readiness line of an OBD report; qualify 0 means complete.
 */
public class Readiness implements Serializable {
    private String readiness_name;
    private String readiness_status;
    /**
     * Defaults to 0 when never set, which by the class rule reads as complete; the status text is
     * separate, and nothing keeps it matching this flag.
     */
    private int readiness_qualify;

    public Readiness() {
    }

    public String getReadiness_name() {
        return readiness_name;
    }

    public void setReadiness_name(String readiness_name) {
        this.readiness_name = readiness_name;
    }

    public String getReadiness_status() {
        return readiness_status;
    }

    public void setReadiness_status(String readiness_status) {
        this.readiness_status = readiness_status;
    }

    public int getReadiness_qualify() {
        return readiness_qualify;
    }

    public void setReadiness_qualify(int readiness_qualify) {
        this.readiness_qualify = readiness_qualify;
    }
}

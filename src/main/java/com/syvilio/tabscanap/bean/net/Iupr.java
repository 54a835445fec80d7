/*
 * Holds one IUPR line of an OBD report as a name string and a status string.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * An IUPR line of an OBD report.
 */
public class Iupr implements Serializable {
    private String iupr_name;
    /**
     * The status is free text, not a number, so no ratio is computed or checked here.
     */
    private String iupr_status;

    public Iupr() {
    }

    public String getIupr_name() {
        return iupr_name;
    }

    public void setIupr_name(String iupr_name) {
        this.iupr_name = iupr_name;
    }

    public String getIupr_status() {
        return iupr_status;
    }

    public void setIupr_status(String iupr_status) {
        this.iupr_status = iupr_status;
    }
}

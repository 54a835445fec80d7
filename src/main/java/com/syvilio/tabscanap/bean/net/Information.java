/*
 * Holds one name and value pair of system information from a report, both as strings.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A name and value line of a system's information in a report.
 */
public class Information implements Serializable {
    private String information_name;
    /**
     * Stored as text; no parsing or unit handling happens in this class.
     */
    private String information_value;

    public Information() {
    }

    public String getInformation_name() {
        return information_name;
    }

    public void setInformation_name(String information_name) {
        this.information_name = information_name;
    }

    public String getInformation_value() {
        return information_value;
    }

    public void setInformation_value(String information_value) {
        this.information_value = information_value;
    }
}

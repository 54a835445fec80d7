package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * Holds one fault entry: code, description and status strings. The description is flattened onto a
 * single line when it is set.
 */
public class FaultsBean implements Serializable {

    private String fault_code;
    private String fault_description;
    private String fault_status;

    public String getFault_code() {
        return fault_code;
    }

    public String getFault_description() {
        return fault_description;
    }

    public String getFault_status() {
        return fault_status;
    }

    public void setFault_code(String fault_code) {
        this.fault_code = fault_code;
    }

    public void setFault_description(String fault_description) {
        // Removes every "\n" without putting a space in its place, so "A\nB" becomes "AB".
        // Carriage returns are kept. The argument must not be null, because replace is called on
        // it.
        this.fault_description = fault_description.replace("\n", "");
    }

    public void setFault_status(String fault_status) {
        this.fault_status = fault_status;
    }
}

/*
 * Holds the description text of one report system that has no faults: one string with a getter and
 * setter.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A system of a report found without faults.
 */
public class HealthySystemBean implements Serializable {
    /**
     * The snake-case name is kept as is, and the getter and setter names follow it, so renaming
     * the field means renaming both.
     */
    private String system_description;

    public HealthySystemBean() {
    }

    public String getSystem_description() {
        return system_description;
    }

    public void setSystem_description(String system_description) {
        this.system_description = system_description;
    }
}

/*
 * Holds one string, viName, set through the constructor or the setter. The no-argument constructor
 * leaves it null.
 */
package com.syvilio.tabscanap.database;

/**
 * A VIN entered on the oil query screen, remembered for the input list.
 */
public class OilMore {
    private String viName;

    public OilMore() {
    }

    public OilMore(String viName) {
        this.viName = viName;
    }

    public String getViName() {
        return viName;
    }

    public void setViName(String viName) {
        this.viName = viName;
    }
}

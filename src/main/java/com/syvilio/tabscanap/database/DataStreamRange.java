/*
 * Carries one range record as plain mutable fields, a String id paired with float bounds, filled
 * either by the three-argument constructor or field by field after the empty one.
 */
package com.syvilio.tabscanap.database;

/**
 * The range (minimum and maximum) set for a data stream item, keyed by the item's id.
 */
public class DataStreamRange {
    private String id;
    /**
     * Both bounds default to 0f, and the setters accept any float, including a minimum above the
     * maximum.
     */
    private float minValue;
    private float maxValue;

    public DataStreamRange() {
    }

    public DataStreamRange(String id, float minValue, float maxValue) {
        this.id = id;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }
}

/*
 * Describes a meter's scale: a unit, integer minimum and maximum, a value format and two type
 * codes, plus an id and value string set only through setters. getProgress maps a reading onto
 * that scale as a fraction from 0 to 1.
 */
package com.syvilio.tabscanap.bean.diag;

public class MeterUnitBean {


    private String unit;
    private int minimum;
    private int maximum;
    private String valueFormat;
    private String valueString;
    private String id;
    private int darkType;
    private int lightType;

    public MeterUnitBean() {
    }

    /**
     * Fills every scale field except id and valueString, which stay null until their setters run.
     */
    public MeterUnitBean(String unit, int minimum, int maximum, String valueFormat, int darkType, int lightType) {
        this.unit = unit;
        this.minimum = minimum;
        this.maximum = maximum;
        this.valueFormat = valueFormat;
        this.darkType = darkType;
        this.lightType = lightType;
    }

    /**
     * Leaves darkType and lightType at 0, and like the other constructors leaves id and
     * valueString null.
     */
    public MeterUnitBean(String unit, int minimum, int maximum, String valueFormat) {
        this.unit = unit;
        this.minimum = minimum;
        this.maximum = maximum;
        this.valueFormat = valueFormat;
    }

    public int getDarkType() {
        return darkType;
    }

    public String getId() {
        return id;
    }

    public int getLightType() {
        return lightType;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getMinimum() {
        return minimum;
    }

    /**
     * Returns 0 at or below minimum, 1 above maximum, and a linear fraction in between; for
     * example, minimum 0, maximum 200 and value 50 give 50 / 200 = 0.25. The division only runs
     * when minimum < value <= maximum, so its divisor is always positive, and equal bounds never
     * divide by zero.
     */
    public float getProgress(double value) {
        return value <= minimum ? 0f : (value > maximum ? 1f : (float) ((value - minimum) / (maximum - minimum)));
    }

    public String getUnit() {
        return unit;
    }

    public String getValueFormat() {
        return valueFormat;
    }

    public String getValueString() {
        return valueString;
    }

    public void setDarkType(int darkType) {
        this.darkType = darkType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLightType(int lightType) {
        this.lightType = lightType;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }
}

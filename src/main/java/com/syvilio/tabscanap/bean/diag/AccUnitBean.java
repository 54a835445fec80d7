/*
 * Describes how a measured value is shown: its unit, a value format, a minimum–maximum range and
 * two type codes for light and dark display, plus an id and a text value set later. getProgress
 * maps a reading onto that range as a fraction.
 */
package com.syvilio.tabscanap.bean.diag;

public class AccUnitBean {

    private String unit;
    private float minimum;
    private float maximum;
    private String valueFormat;
    private int lightType;
    private int darkType;
    private String id;
    private String valueString;


    public AccUnitBean(){};

    public AccUnitBean(String unit, float minimum, float maximum, String valueFormat,
                       int lightType, int darkType) {
        this.unit = unit;
        this.minimum = minimum;
        this.maximum = maximum;
        this.valueFormat = valueFormat;
        this.lightType = lightType;
        this.darkType = darkType;
    }

    public AccUnitBean(String unit, float minimum, float maximum, String valueFormat) {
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

    public float getMaximum() {
        return maximum;
    }

    public float getMinimum() {
        return minimum;
    }

    /**
     * A reading at or under the minimum gives 0 and one over the maximum gives 1; otherwise, with
     * minimum 0 and maximum 200, a reading of 50 gives 50 / 200 = 0.25. When minimum equals
     * maximum, any reading other than NaN hits one of the first two checks, so the division is
     * never reached with a zero span.
     */
    public float getProgress(double current) {
        if(current <= minimum) {
            return 0;
        }
        if(current > maximum) {
            return 1;
        }

        return (float) ((current - minimum) / (maximum - minimum));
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

    public void setMaximum(float maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(float minimum) {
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

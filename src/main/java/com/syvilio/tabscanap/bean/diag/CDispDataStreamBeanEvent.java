/*
 * Carries one data stream showing from the engine: the base event's lock and back flag, plus the
 * caption, the rows and the row numbers to refresh. Each RowItem keeps the engine's strings as
 * they arrived and converts them on read. The numeric getters parse and fall back to 0, and the
 * show getters pass value and unit through UnitFormatterRegistry. tempMin and tempMax hold float
 * limits set separately from the text range, with editMaxMin as a flag beside them.
 */
package com.syvilio.tabscanap.bean.diag;

import app.unit.UnitFormatterRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data stream shown by the engine: its caption, rows and the rows changed since the last refresh.
 */
public class CDispDataStreamBeanEvent extends BaseBeanEvent<CDispDataStreamBeanEvent.RowItem> {

    private String strCaption;
    /**
     * Only a getter exists, so callers fill this list in place.
     */
    private List<RowItem> rowItems = new ArrayList<>();
    /**
     * Replaced whole through its setter, unlike rowItems.
     */
    private List<Integer> refreshRowNumber = new ArrayList<>();
    private boolean lockData;
    private boolean showNext;
    private long firstTime;

    public String getStrCaption() {
        return strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public List<RowItem> getRowItems() {
        return rowItems;
    }

    public List<Integer> getRefreshRowNumber() {
        return refreshRowNumber;
    }

    public void setRefreshRowNumber(List<Integer> refreshRowNumber) {
        this.refreshRowNumber = refreshRowNumber;
    }

    public boolean isLockData() {
        return lockData;
    }

    public void setLockData(boolean lockData) {
        this.lockData = lockData;
    }

    public boolean isShowNext() {
        return showNext;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    /**
     * One data stream row: name, value and unit as the engine gives them, with its range.
     */
    public static class RowItem implements Serializable {
        private String strName;
        private String strValue;
        private String strUnit;
        private String strMinValue;
        private String strMaxValue;
        private String strHelp;
        private String systemName;
        /**
         * Starts as an empty string rather than null and has no setter.
         */
        private String shortSystemId = "";
        private int index;
        private float tempMin;
        private float tempMax;
        private boolean editMaxMin;

        public String getStrName() {
            return strName;
        }

        public void setStrName(String strName) {
            this.strName = strName;
        }

        public String getStrValue() {
            return strValue;
        }

        public void setStrValue(String strValue) {
            this.strValue = strValue;
        }

        public String getStrUnit() {
            return strUnit;
        }

        public void setStrUnit(String strUnit) {
            this.strUnit = strUnit;
        }

        public String getStrMinValue() {
            return strMinValue;
        }

        public void setStrMinValue(String strMinValue) {
            this.strMinValue = strMinValue;
        }

        public String getStrMaxValue() {
            return strMaxValue;
        }

        public void setStrMaxValue(String strMaxValue) {
            this.strMaxValue = strMaxValue;
        }

        public String getStrHelp() {
            return strHelp;
        }

        public void setStrHelp(String strHelp) {
            this.strHelp = strHelp;
        }

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        public String getShortSystemId() {
            return shortSystemId;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public float getTempMin() {
            return tempMin;
        }

        public void setTempMin(float tempMin) {
            this.tempMin = tempMin;
        }

        public float getTempMax() {
            return tempMax;
        }

        public void setTempMax(float tempMax) {
            this.tempMax = tempMax;
        }

        /**
         * The value as a number, 0 when the engine sent text.
         */
        public float getValue() {
            // "13.5" gives 13.5, while "OFF" or null gives 0, which cannot be told from a real 0
            // without isValueNumber.
            return toFloat(strValue);
        }

        public boolean isValueNumber() {
            try {
                // Float.parseFloat trims whitespace and throws NumberFormatException on text and
                // NullPointerException on null; both are RuntimeExceptions, so null counts as not
                // a number.
                Float.parseFloat(strValue);
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }

        public float getMinValue() {
            return toFloat(strMinValue);
        }

        public float getMaxValue() {
            return toFloat(strMaxValue);
        }

        /** The value in the unit system chosen in the settings (UnitUtils), as the list rows show it. */
        public String getShowValue() {
            // A null value gives an empty string. Otherwise the formatter is chosen from the raw
            // unit, with an empty string standing in for a null unit.
            return strValue == null ? "" : UnitFormatterRegistry.formatValue(strValue, UnitFormatterRegistry.formatterFor(getUnit()));
        }

        /** The unit in the unit system chosen in the settings: "°F" for "°C" in imperial. */
        public String getShowUnit() {
            // With no unit there is no symbol. Otherwise the symbol comes from the same formatter
            // the value uses, so number and unit stay in one system.
            return getUnit().isEmpty() ? "" : UnitFormatterRegistry.formatterFor(getUnit()).getSymbol();
        }

        /**
         * The value with its unit, as the charts show it beside the row's name: "812 rpm".
         */
        public String getShowValueUnit() {
            String unit = getShowUnit();
            // Without a unit only the value is shown, with no trailing space.
            return unit.isEmpty() ? getShowValue() : getShowValue() + " " + unit;
        }

        private String getUnit() {
            return strUnit == null ? "" : strUnit;
        }

        /**
         * Shared by the three numeric getters; any parse failure, null included, becomes 0.
         */
        private static float toFloat(String text) {
            try {
                return Float.parseFloat(text);
            } catch (RuntimeException e) {
                return 0f;
            }
        }

        public boolean isEditMaxMin() {
            return editMaxMin;
        }

        public void setEditMaxMin(boolean editMaxMin) {
            this.editMaxMin = editMaxMin;
        }
    }
}

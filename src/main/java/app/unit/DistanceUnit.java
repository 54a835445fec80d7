/*
 * Converts distances between kilometres and miles according to the global unit setting, with a
 * Chinese or English label chosen by region.
 */
package app.unit;

import com.syvilio.tabscanap.util.AppPreferences;

public final class DistanceUnit extends UnitConverter {
    public static final Double KM_TO_MILES = 0.6213712d;

    public DistanceUnit(String unitName) {
        super(unitName);
    }

    @Override
    public final String getSymbol() {
        if (UnitConverter.isMetric()) {
            if (AppPreferences.isChineseRegion()) {
                return "公里";
            }
            return "km";
        } else if (UnitConverter.isImperial()) {
            if (AppPreferences.isChineseRegion()) {
                return "英里";
            }
            return "miles";
        }
        return unitName;
    }


    @Override
    public final double convert(float value) {
        double dValue = value;
        // Metric: any name other than the kilometre spellings is read as miles and divided by the
        // factor, e.g. 10 miles gives 10 / 0.6213712 ≈ 16.09 km; imperial multiplies, so 10 km
        // gives 6.21 miles; with neither setting the value passes through.
        if (UnitConverter.isMetric()) {
            if (!unitName.equalsIgnoreCase("km") && !unitName.equalsIgnoreCase("公里")) {
                if (!unitName.equalsIgnoreCase("千米")) {
                    return dValue * (1.0d / KM_TO_MILES);
                }
            }
        } else if (UnitConverter.isImperial()) {
            if (!unitName.equalsIgnoreCase("miles")) {
                if (!unitName.equalsIgnoreCase("英里")) {
                    return dValue * KM_TO_MILES;
                }
            }
        }
        return dValue;
    }
}

/*
 * Converts weight between kilograms and pounds according to the global unit setting, with a
 * Chinese or English label chosen by region.
 */
package app.unit;

import com.syvilio.tabscanap.util.AppPreferences;

public final class WeightUnit extends UnitConverter {
    public WeightUnit(String unitName) {
        super(unitName);
    }

    @Override
    public final String getSymbol() {
        if (UnitConverter.isMetric()) {
            if (AppPreferences.isChineseRegion()) {
                return "千克";
            }
            return "kg";
        } else if (UnitConverter.isImperial()) {
            if (AppPreferences.isChineseRegion()) {
                return "磅";
            }
            return "lb";
        }
        return unitName;
    }

    @Override
    public final double convert(float value) {
        double k = 0.4535923744952991;
        double dValue = value;
        // Names other than kg, 千克 or 公斤 are read as pounds, so 10 lb gives 4.54 kg; imperial
        // switches the factor to 2.2046226, so 10 kg gives 22.05 lb.
        if (UnitConverter.isMetric()) {
            if (!unitName.equalsIgnoreCase("kg") && !unitName.equals("千克") && !unitName.equals("公斤")) {
                return dValue * k;
            }
        } else if (UnitConverter.isImperial()) {
            k = 2.2046226d;
            if (!unitName.equalsIgnoreCase("lb") && !unitName.equals("磅")) {
                return dValue * k;
            }
        }
        return dValue;
    }
}

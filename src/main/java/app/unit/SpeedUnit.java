/*
 * Converts speeds between km/h and mph according to the global unit setting, with a simplified
 * Chinese, traditional Chinese or English label chosen by app language.
 */
package app.unit;

import com.syvilio.tabscanap.util.AppPreferences;

public final class SpeedUnit extends UnitConverter {
    public static final Double KMH_TO_MPH = 0.6213711d;

    public SpeedUnit(String unitName) {
        super(unitName);
    }

    @Override
    public final String getSymbol() {
        if (UnitConverter.isMetric()) {
            if (AppPreferences.isCnLanguage()) {
                return "千米/时";
            }
            if (AppPreferences.isHkLanguage()) {
                return "千米/時";
            }
            return "km/h";
        } else if (UnitConverter.isImperial()) {
            if (AppPreferences.isCnLanguage()) {
                return "英里/时";
            }
            if (AppPreferences.isHkLanguage()) {
                return "英里/時";
            }
            return "mph";
        }
        return unitName;
    }

    @Override
    public final double convert(float value) {
        double dValue = value;
        if (UnitConverter.isMetric()) {
            // Any name outside the listed km/h spellings is treated as mph and divided, e.g. 60
            // mph gives 60 / 0.6213711 ≈ 96.56 km/h.
            if (!unitName.equalsIgnoreCase("km/h") && !unitName.equalsIgnoreCase("千米/时") && !unitName.equalsIgnoreCase("公里/时") && !unitName.equalsIgnoreCase("公里每小时") && !unitName.equalsIgnoreCase("千米每小时") && !unitName.equalsIgnoreCase("千米/時")) {
                return dValue * (1.0d / KMH_TO_MPH);
            }
        } else if (UnitConverter.isImperial()) {
            // Imperial multiplies any name outside the mph spellings, e.g. 100 km/h gives 62.14
            // mph.
            if (!unitName.equalsIgnoreCase("mph") && !unitName.equalsIgnoreCase("英里/时") && !unitName.equalsIgnoreCase("英里每小时") && !unitName.equalsIgnoreCase("英里/時")) {
                return dValue * KMH_TO_MPH;
            }
        }
        return dValue;
    }
}

/*
 * Converts fuel volume or fuel flow between litres and imperial gallons according to the global
 * unit setting, labelling the result as a volume or a per-hour rate depending on the incoming unit
 * name.
 */
package app.unit;

import com.syvilio.tabscanap.util.AppPreferences;

public final class FuelFlowUnit extends UnitConverter {
    public static final Double LITERS_TO_GALLONS = 0.2199692d;

    public FuelFlowUnit(String unitName) {
        super(unitName);
    }

    @Override
    public final String getSymbol() {
        if (UnitConverter.isMetric()) {
            // Only the listed per-hour names keep a rate label; any other name, plain volume names
            // included, gets a volume label. Metric picks Chinese text by region, while imperial
            // checks simplified and traditional Chinese language separately.
            if (unitName.equalsIgnoreCase("升/时") || unitName.equalsIgnoreCase("L/h") || unitName.equalsIgnoreCase("gal/h") || unitName.equalsIgnoreCase("加仑/时") || unitName.equalsIgnoreCase("加侖/时")) {
                if (AppPreferences.isChineseRegion()) {
                    return "升/时";
                }
                return "L/h";
            } else if (AppPreferences.isChineseRegion()) {
                return "升";
            } else {
                return "liter";
            }
        } else if (UnitConverter.isImperial()) {
            if (unitName.equalsIgnoreCase("升/时") || unitName.equalsIgnoreCase("L/h") || unitName.equalsIgnoreCase("gal/h") || unitName.equalsIgnoreCase("加仑/时") || unitName.equalsIgnoreCase("加侖/时")) {
                if (AppPreferences.isCnLanguage()) {
                    return "加仑/时";
                }
                if (AppPreferences.isHkLanguage()) {
                    return "加侖/时";
                }
                return "gal/h";
            } else if (AppPreferences.isCnLanguage()) {
                return "加仑";
            } else {
                if (AppPreferences.isHkLanguage()) {
                    return "加侖";
                }
                return "gallons";
            }
        }
        return unitName;
    }

    @Override
    public final double convert(float value) {
        double dValue = value;
        if (UnitConverter.isMetric()) {
            // Both rate and volume spellings count as already metric; anything else is divided by
            // the factor, e.g. 1 gal/h gives 1 / 0.2199692 ≈ 4.55 L/h.
            if (!unitName.equalsIgnoreCase("liter") && !unitName.equalsIgnoreCase("liters") && !unitName.equalsIgnoreCase("升") && !unitName.equalsIgnoreCase("L") && !unitName.equalsIgnoreCase("升/时") && !unitName.equalsIgnoreCase("L/h")) {
                return dValue * (1.0d / LITERS_TO_GALLONS);
            }
        } else if (UnitConverter.isImperial()) {
            // Imperial multiplies, e.g. 10 L gives 2.20 gallons; one factor serves both volume and
            // rate because the per-hour part does not change.
            if (!unitName.equalsIgnoreCase("gallons") && !unitName.equalsIgnoreCase("Gal") && !unitName.equalsIgnoreCase("加仑") && !unitName.equalsIgnoreCase("加侖") && !unitName.equalsIgnoreCase("gal/h") && !unitName.equalsIgnoreCase("加仑/时") && !unitName.equalsIgnoreCase("加侖/时")) {
                return dValue * LITERS_TO_GALLONS;
            }
        }
        return dValue;
    }
}

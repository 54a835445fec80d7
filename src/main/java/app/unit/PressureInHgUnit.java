/*
 * Converts pressure between kilopascals and inches of mercury according to the global unit
 * setting, passing values through when neither setting applies.
 */
package app.unit;

public final class PressureInHgUnit extends UnitConverter {
    public PressureInHgUnit(String unitName) {
        super(unitName);
    }

    @Override
    public final String getSymbol() {
        if (UnitConverter.isMetric()) {
            return "kPa";
        } else if (UnitConverter.isImperial()) {
            return "inHg";
        }
        return unitName;
    }

    @Override
    public final double convert(float value) {
        double k = 0.2952999d;
        double dValue = value;
        if (UnitConverter.isMetric()) {
            // Non-kPa names are read as inHg, so 10 inHg gives 33.86 kPa; imperial keeps the
            // default factor, so 100 kPa gives 29.53 inHg.
            if (!unitName.equalsIgnoreCase("kPa") && !unitName.equalsIgnoreCase("千帕")) {
                k = 3.38638787212593d;
                return dValue * k;
            }
        } else if (UnitConverter.isImperial()) {
            if (!unitName.equalsIgnoreCase("inHg") && !unitName.equalsIgnoreCase("英寸汞柱")) {
                return dValue * k;
            }
        }
        return dValue;
    }
}

/*
 * Converts pressure between kilopascals and bar according to the global unit setting, passing the
 * value through when neither setting applies.
 */
package app.unit;

public final class PressureBarUnit extends UnitConverter {
    public PressureBarUnit(String unitName) {
        super(unitName);
    }

    @Override
    public final String getSymbol() {
        if (UnitConverter.isMetric()) {
            return "kPa";
        } else if (UnitConverter.isImperial()) {
            return "bar";
        }
        return unitName;
    }

    @Override
    public final double convert(float value) {
        double k = 0.01d;
        double dValue = value;
        if (UnitConverter.isMetric()) {
            // Any name other than kPa or 千帕 is read as bar and scaled up, e.g. 2.5 bar gives 250
            // kPa; imperial scales by 0.01, so 250 kPa gives 2.5 bar.
            if (!unitName.equalsIgnoreCase("kPa")  && !unitName.equalsIgnoreCase("千帕")) {
                k = 100;
                return dValue * k;
            }
        } else if (UnitConverter.isImperial()) {
            if (!unitName.equalsIgnoreCase("bar") && !unitName.equalsIgnoreCase("巴")) {
                return dValue * k;
            }
        }
        return dValue;
    }
}

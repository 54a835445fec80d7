/*
 * Converts pressure between kilopascals and psi according to the global unit setting.
 */
package app.unit;

public final class PressurePsiUnit extends UnitConverter {
    public PressurePsiUnit(String unitName) {
        super(unitName);
    }

    @Override
    public final String getSymbol() {
        if (UnitConverter.isMetric()) {
            return "kPa";
        } else if (UnitConverter.isImperial()) {
            return "psi";
        }
        return unitName;
    }

    @Override
    public final double convert(float value) {
        double k = 0.145d;
        double dValue = value;
        if (UnitConverter.isMetric()) {
            if (!unitName.equalsIgnoreCase("kPa") && !unitName.equals("千帕")) {
                // The metric factor is 1 / 0.145, so 30 psi gives 206.90 kPa; imperial multiplies
                // by 0.145, so 200 kPa gives 29 psi.
                k = 6.8965517241379315d;
                return dValue * k;
            }
        } else if (UnitConverter.isImperial()) {
            if (!unitName.equalsIgnoreCase("psi")) {
                return dValue * k;
            }
        }
        return dValue;
    }
}

/*
 * Converts temperature (variant 0) or torque (any other variant) between metric and imperial units
 * according to the global unit setting. convert checks whether the incoming name is already in the
 * target system and, if not, calls toCelsius for metric or toFahrenheit for imperial. Those two
 * methods branch on variant again, so for torque they scale by a fixed factor instead of applying
 * a temperature formula.
 */
package app.unit;

public final class TemperatureUnit extends UnitConverter {
    // 0: temperature, any other value: torque
    public final int variant;

    public TemperatureUnit(String unitName, int variant) {
        super(unitName);
        this.variant = variant;
    }

    @Override
    public final String getSymbol() {
        switch (variant) {
            case 0:
                if (UnitConverter.isMetric()) {
                    return "°C";
                } else if (UnitConverter.isImperial()) {
                    return "°F";
                }
                return unitName;
            default:
                if (UnitConverter.isMetric()) {
                    return "Nm";
                } else if (UnitConverter.isImperial()) {
                    return "lbf.in";
                }
                return unitName;
        }
    }

    @Override
    public final double convert(float value) {
        double dValue = value;
        switch (variant) {
            case 0:
                if (UnitConverter.isMetric()) {
                    // A non-Celsius name is read as Fahrenheit, e.g. 212 gives (212 - 32) / 1.8 =
                    // 100; in the imperial branch, 100 gives 100 × 1.8 + 32 = 212.
                    if (!unitName.equalsIgnoreCase("℃") && !unitName.equalsIgnoreCase("°C") && !unitName.equalsIgnoreCase("摄氏度")) {
                        return toCelsius(dValue);
                    }
                } else if (UnitConverter.isImperial()) {
                    if (!unitName.equalsIgnoreCase("°F") && !unitName.equalsIgnoreCase("华氏度")) {
                        return toFahrenheit(dValue);
                    }
                }
                return dValue;
            default:
                if (UnitConverter.isMetric()) {
                    // Torque also goes through toCelsius and toFahrenheit: metric multiplies by
                    // 0.1130275561181816, so 100 lbf.in gives 11.30 Nm, and imperial multiplies by
                    // its reciprocal 8.8474, so 10 Nm gives 88.47 lbf.in.
                    if (!unitName.equalsIgnoreCase("Nm") && !unitName.equalsIgnoreCase("N.m") && !unitName.equalsIgnoreCase("牛米") && !unitName.equalsIgnoreCase("牛顿米")) {
                        return toCelsius(dValue);
                    }
                } else if (UnitConverter.isImperial()) {
                    if (!unitName.equalsIgnoreCase("lbf.in")) {
                        return toFahrenheit(dValue);
                    }
                }
                return dValue;
        }
    }

    public final double toCelsius(double value) {
        switch (variant) {
            case 0:
                return (value - 32) / 1.8;
            default:
                return value * 0.1130275561181816;
        }
    }

    public final double toFahrenheit(double value) {
        switch (variant) {
            case 0:
                return (value * 1.8) + 32;
            default:
                return 8.8474 * value;
        }
    }
}

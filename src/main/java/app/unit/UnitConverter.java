/*
 * Base for unit converters: holds the incoming unit name, reads the global unit setting, and
 * formats converted values for subclasses that supply convert and getSymbol.
 */
package app.unit;

import com.syvilio.tabscanap.bean.enumeration.UnitType;
import com.syvilio.tabscanap.util.UnitUtils;

import java.math.BigDecimal;

import options.FormatOptions;
import formatter.TimeFormatter;

public abstract class UnitConverter implements TimeFormatter {
    public final String unitName;

    public UnitConverter(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Both checks are false when the setting is neither value; subclasses then return the unit
     * name and the raw value.
     */
    public static boolean isImperial() {
        return UnitType.TYPE_EN.equals(UnitUtils.getUnit());
    }

    public static boolean isMetric() {
        return UnitType.TYPE_ME.equals(UnitUtils.getUnit());
    }

    @Override
    public final String format(float value, FormatOptions formatOptions) {
        return formatValue(value);
    }

    /**
     * Rounds half-up to two places, then removes ".00" so whole numbers show bare: 12.0 gives
     * "12", while 12.5 stays "12.50". A NaN or infinite result makes the BigDecimal constructor
     * throw.
     */
    public final String formatValue(float value) {
        double result = convert(value);
        return new BigDecimal(result)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString()
                .replace(".00", "");
    }

    public abstract double convert(float value);
    public abstract String getSymbol();
}

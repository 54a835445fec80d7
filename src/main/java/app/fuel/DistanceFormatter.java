/*
 * Formats axis values to two decimals when the total is below 1 and to one decimal otherwise.
 */
package app.fuel;

import java.util.Locale;

import formatter.TimeFormatter;
import options.FormatOptions;

/**
 * Labels the distance axis of the fuel report. Trips under 1 km are labelled to two decimals so
 * their points stay apart; longer ones to one.
 */
public final class DistanceFormatter implements TimeFormatter {
    public final double distanceTotal;

    public DistanceFormatter(double distanceTotal) {
        this.distanceTotal = distanceTotal;
    }

    @Override
    public String format(float value, FormatOptions axis) {
        // Example: a total of 0.8 with 0.456 gives "0.46", a total of 12 with 3.14159 gives "3.1".
        // The decimal sign follows the default locale, and axis is ignored.
        return String.format(Locale.getDefault(), distanceTotal < 1 ? "%.2f" : "%.1f", value);
    }
}

/*
 * Axis value formatter that turns a number of seconds into zero-padded mm:ss text.
 */
package chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * Labels a chart's time axis, whose values are seconds since recording began, as minutes and
 * seconds: 75 gives "01:15". Values before the start have no label.
 */
public final class StringUtils extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        if (value < 0) {
            return "";
        }
        // Fractions are cut off, so 75.9 is read as 75 seconds. Minutes are not wrapped into
        // hours, so 3600 gives "60:00".
        int seconds = (int) value;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

/*
 * Formats chart time-axis labels: when timeRange is under 60 it prints the raw value with no
 * decimals, otherwise time / 360 with one decimal, so 720 gives 2.0.
 */
package app.accel

import formatter.TimeFormatter
import options.FormatOptions
import java.util.Locale

class TimeAxisFormatter(@JvmField val timeRange: Long) : TimeFormatter {
    override fun format(time: Float, axis: FormatOptions): String {
        return if (timeRange < 60) {
            String.format(Locale.getDefault(), "%.0f", time)
        } else {
            String.format(Locale.getDefault(), "%.1f", time / 360)
        }
    }
}

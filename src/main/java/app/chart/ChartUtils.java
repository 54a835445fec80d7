/*
 * Stores the display metrics the charts size themselves by.
 */
package app.chart;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics the charts size themselves by; set once at startup.
 */
public final class ChartUtils {
    public static DisplayMetrics metrics;

    private ChartUtils() {
    }

    public static void init(Context context) {
        // The metrics stay null until this is called.
        metrics = context.getResources().getDisplayMetrics();
    }
}

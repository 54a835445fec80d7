/*
 * Scales sizes by the context's display density; sp uses scaledDensity, which also follows the
 * user's font size.
 */
package com.syvilio.tabscanap.util;

import android.content.Context;

/**
 * Converts dp and sp to pixels with the display density of the context.
 */
public final class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 1 dp at
        // density 1.75 gives 2.25, so 2, where toPixels gives 1.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPx(Context context, float dip) {
        return dpToPx(context, dip);
    }

    /**
     * As dpToPx, cut off instead of rounded.
     */
    public static int toPixels(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}

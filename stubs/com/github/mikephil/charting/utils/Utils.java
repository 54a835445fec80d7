// Stand-in for com.github.mikephil.charting.utils.Utils (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    private Utils() {
    }

    /** convertDpToPixel: density-independent pixels to pixels. */
    public static float c(float dp) {
        // Always the system density here; MPAndroidChart returns dp unscaled before Utils.init.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

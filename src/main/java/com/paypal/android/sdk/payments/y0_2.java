/*
 * Keeps app-wide statics that screens read and set directly. It also gives helpers for the support
 * contacts and for log output under one fixed tag.
 */
package com.paypal.android.sdk.payments;

import android.util.Log;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;

/**
 * State the screens share: the screen to open after a login (j), whether the report list must be
 * reloaded (k), the report being shown (l), the last additional report data (m) and the coupon
 * link given at registration (n); also the crash reporting log (i) and the support contacts.
 */
public final class y0_2 {
    public static final y0_2 i = new y0_2();
    public static Class j;
    public static boolean k;
    public static ReportBean l;
    public static ReportAdditional m;
    public static String n;

    /**
     * Both log helpers use this one tag, so its log level controls their output.
     */
    private static final String TAG = "FirebaseCrashlytics";

    /** The vendor's web site, in the language of the region. */
    public static String A() {
        // The region check picks the localised page.
        return AppPreferences.isChineseRegion() ? "https://www.scanvendor.example" : "https://www.scanvendor.example/English";
    }

    /** The first support hotline number. */
    public static String B() {
        // Read through CommonHelper from the app's string resources.
        return CommonHelper.getString2(R.string.hotline_cen1_1);
    }

    /** Logs at debug level, when that level is enabled for the tag. */
    public void y(String message) {
        // Log.isLoggable defaults to INFO and above, so debug messages appear only once the tag's
        // level is lowered; warnings pass by default.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message, null);
        }
    }

    /** Logs a warning, when that level is enabled for the tag. */
    public void D(String message, Throwable error) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, message, error);
        }
    }
}

/*
 * Writes info and error lines to logcat, all under the fixed tag ClientReport.
 */
package app.log;

import android.util.Log;

/**
 * Log lines of the report code, under one tag.
 */
public final class Logger {
    private static final String TAG = "ClientReport";

    private Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(Throwable throwable) {
        // The throwable's toString becomes the message, and its stack trace is logged with it.
        Log.e(TAG, throwable.toString(), throwable);
    }
}

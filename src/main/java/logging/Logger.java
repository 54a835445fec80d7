/*
 * Sends messages to Android's log under one fixed tag; errors are logged with an empty message
 * plus the throwable's stack trace.
 */
package logging;

import android.util.Log;

/**
 * Log of the push service.
 */
public final class Logger {
    private static final String TAG = "PushLog";

    private Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, "", throwable);
    }
}

/*
 * Sends the push reporting's messages to logcat under the single tag PushReport; throwables are
 * logged at warning level with their stack trace.
 */
package pushlog;

import android.util.Log;

/**
 * Log of the push client's reporting.
 */
public final class PushLog {
    private static final String TAG = "PushReport";

    private PushLog() {
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logThrowable(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}

/*
 * Logs at debug level under the tag prefixed with TRuntime., formatting the message before the
 * call whatever the log level.
 */
package g5;

import android.util.Log;

/**
 * Debug log of the event runtime.
 */
public final class a_2 {

    private a_2() {
    }

    /** Logs the format filled with the argument, under the runtime's tag. */
    public static void a(Object arg, String tag, String format) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }
}

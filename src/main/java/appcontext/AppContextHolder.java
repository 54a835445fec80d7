/*
 * Keeps the application context in a static field, so code that has no context of its own can
 * reach it.
 */
package appcontext;

import android.content.Context;

/**
 * The application context, set once when the application starts.
 */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}

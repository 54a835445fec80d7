/*
 * The three fields are plain mutable statics with no synchronization; each is null until assigned,
 * and readers see whatever was stored last. resetViews and normalizeName are stateless wrappers.
 */
package app.measurement;

import android.view.View;

import com.syvilio.tabscanap.util.CommonHelper;

import api.ApiClient;

/**
 * The app-wide HTTP messages and client set at start (SyvilioApplication): the texts shown when a request times out
 * or can't connect, in the chosen language, and the Retrofit client; and small view and name helpers.
 */
public final class AnimatorHelper {
    public static String timeoutMessage;
    public static String connectExceptionMessage;
    public static ApiClient apiClient;

    private AnimatorHelper() {
    }

    /** Clears what a finished start animation left on the views. */
    public static void resetViews(View... views) {
        // Each view's current or pending animation is cleared; a null entry in the array throws.
        for (View view : views) {
            view.clearAnimation();
        }
    }

    /** A vehicle model name made fit for a file name. */
    public static String normalizeName(String name) {
        // The character rules are left to CommonHelper.sanitizeFileName.
        return CommonHelper.sanitizeFileName(name);
    }
}

package app.measurement;

import com.syvilio.tabscanap.util.CommonHelper;

import api.ApiClient;

/**
 * The app-wide HTTP messages and client set at start (SyvilioApplication): the texts shown when a request times out
 * or can't connect, in the chosen language, and the Retrofit client.
 */
public final class AnimatorHelper {
    public static String timeoutMessage;
    public static String connectExceptionMessage;
    public static ApiClient apiClient;

    private AnimatorHelper() {
    }

    /** A vehicle model name made fit for a file name. */
    public static String normalizeName(String name) {
        return CommonHelper.sanitizeFileName(name);
    }
}

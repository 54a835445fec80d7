/*
 * Detects MIUI 6 or later and Flyme 4 or later from a system property and the build display
 * string. Each check answers false on any missing or unreadable value rather than throwing.
 */
package ea;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * System checks for the status bar: whether the system itself can draw dark status bar text
 * (MIUI 6 and later, Flyme 4 and later) before Android 6 can.
 */
public final class y_2 {

    private y_2() {
    }

    /** MIUI 6 or later: its version name is "V" followed by a number of at least 6. */
    public static boolean Q() {
        // A name of "V8" gives 8 and passes; a name that does not start with "V", or whose rest is
        // not a plain integer, gives false.
        String name = systemProperty("ro.miui.ui.version.name");
        if (TextUtils.isEmpty(name) || !name.startsWith("V")) {
            return false;
        }
        try {
            return Integer.parseInt(name.substring(1)) >= 6;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Flyme 4 or later: the build display names Flyme and a major version of at least 4. */
    public static boolean P() {
        String display = Build.DISPLAY;
        if (display == null || !display.toLowerCase().contains("flyme")) {
            return false;
        }
        for (String part : display.split("[^0-9.]+")) {
            if (!part.isEmpty() && Character.isDigit(part.charAt(0))) {
                try {
                    return Integer.parseInt(part.split("\\.")[0]) >= 4;
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        }
        return false;
    }

    @SuppressLint("PrivateApi")
    private static String systemProperty(String key) {
        try {
            // android.os.SystemProperties is a hidden class, so it is reached by reflection. Any
            // failure, including a missing class or method, falls back to an empty string.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}

/*
 * Inherits FileUtils2's statics, using isBlank here, and adds integer checks plus a version
 * comparison built on isInteger.
 */
package com.syvilio.tabscanap.util;

/**
 * String checks (blank, numeric, integer, version order) and the remembered Bluetooth device, as
 * FileUtils2 keeps it.
 */
public final class StringUtils extends FileUtils2 {

    public static boolean isInteger(String s) {
        // Like isNumeric but with no fraction: " -7 " is true after trimming, while "2.5" is
        // false.
        return !isBlank(s) && s.trim().matches("[-+]?\\d+");
    }

    /** True for an int above 0 as Integer.parseInt reads it; false for anything it refuses. */
    public static boolean isPositiveInt(String s) {
        try {
            // Unlike isInteger, nothing is trimmed: " 7" fails, "+7" passes, and "2147483648"
            // overflows and gives false.
            return Integer.parseInt(s) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * True when the version newVersion is later than oldVersion; versions compare by their
     * dot-separated numbers ("1.10" after "1.9"), a missing old version counts as older, and a
     * part that is not a number compares as text.
     */
    public static boolean checkVersion(String newVersion, String oldVersion) {
        if (isBlank(newVersion)) {
            return false;
        }
        if (isBlank(oldVersion)) {
            return true;
        }
        // One leading v or V is dropped before splitting, so "v1.2" compares equal to "1.2".
        String[] a = newVersion.trim().replaceFirst("^[vV]", "").split("\\.");
        String[] b = oldVersion.trim().replaceFirst("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // The shorter version is padded with "0", so "1.0" against "1" compares equal and
            // gives false.
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            int cmp;
            if (isInteger(x) && isInteger(y)) {
                cmp = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } else {
                // Parts compare in text order, so "2b" beats "2a", but "10" against "9b" gives
                // false because '1' sorts before '9'.
                cmp = x.compareTo(y);
            }
            if (cmp != 0) {
                // The first part that differs decides: "1.10" against "1.9" stops at 10 > 9 and
                // gives true.
                return cmp > 0;
            }
        }
        return false;
    }
}

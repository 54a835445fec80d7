/*
 * Static null-aware equality helper.
 */
package util;

import androidx.annotation.Nullable;

public final class StringUtil {
    private StringUtil() {
    }

    /** True when both are null or a equals b. */
    public static boolean areEqual(@Nullable Object a, @Nullable Object b) {
        // For example, (null, null) gives true and ("a", null) gives false; otherwise a's equals
        // decides.
        return a == null ? b == null : a.equals(b);
    }
}

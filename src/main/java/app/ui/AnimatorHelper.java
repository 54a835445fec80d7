/*
 * Case-insensitive substring test used by the search boxes.
 */
package app.ui;

import java.util.Locale;

/**
 * Text matching of the search boxes.
 */
public final class AnimatorHelper {
    private AnimatorHelper() {
    }

    /** True when text holds query, ignoring case; a missing text matches nothing. */
    public static boolean containsIgnoreCase(String text, String query) {
        if (text == null || query == null) {
            return false;
        }
        // Lowercasing with Locale.ROOT avoids language-specific case rules; an empty query matches
        // any non-null text.
        return text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }
}

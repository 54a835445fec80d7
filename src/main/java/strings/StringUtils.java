/*
 * Static string helpers. Server error text goes to helpers.StringUtils.parseErrorMessage, and
 * trimming turns null into an empty string.
 */
package strings;

/**
 * Server error text and trimming.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text to show for a server error (see helpers.StringUtils.parseErrorMessage). */
    public static String parseMessage(String error) {
        return helpers.StringUtils.parseErrorMessage(error);
    }

    /** The text without leading and trailing blanks; null gives "". */
    public static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    /** The text without leading and trailing blanks; null gives "". */
    public static String sanitize(String text) {
        // Gives the same result as trim: "  ab " becomes "ab", and null becomes "".
        return trim(text);
    }
}

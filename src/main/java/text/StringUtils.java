/*
 * Two static aliases that both return helpers.StringUtils.parseErrorMessage for the given server
 * error text; they differ only in name.
 */
package text;

/**
 * Server error text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text to show for a server error (see helpers.StringUtils.parseErrorMessage). */
    public static String parse(String error) {
        return helpers.StringUtils.parseErrorMessage(error);
    }

    /** The text to show for a server error (see helpers.StringUtils.parseErrorMessage). */
    public static String toMessage(String error) {
        return helpers.StringUtils.parseErrorMessage(error);
    }
}

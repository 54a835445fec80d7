/*
 * Small static text helpers. contains compares lower-cased copies, while the version check and the
 * error text are handed to other classes.
 */
package helper;

/**
 * Text search, version checks and server error text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when text contains keyword, ignoring case; false if either is null. */
    public static boolean contains(String text, String keyword) {
        if (text == null || keyword == null) {
            return false;
        }
        // toLowerCase uses the default locale. For example, contains("Engine Codes", "CODE") is
        // true, and an empty keyword matches any non-null text.
        return text.toLowerCase().contains(keyword.toLowerCase());
    }

    /** True when version is later than base (see common.StringUtils.isNewerVersion). */
    public static boolean isNewerVersion(String version, String base) {
        return common.StringUtils.isNewerVersion(version, base);
    }

    /** The text to show for a server error (see helpers.StringUtils.parseErrorMessage). */
    public static String normalize(String error) {
        return helpers.StringUtils.parseErrorMessage(error);
    }
}

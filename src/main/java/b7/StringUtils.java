/*
 * Hands version comparisons on to common.StringUtils. Both methods make the same call, so for the
 * same arguments they always agree.
 */
package b7;

/**
 * Version checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when version is later than base (see common.StringUtils.isNewerVersion). */
    public static boolean isNewerVersion(String version, String base) {
        return common.StringUtils.isNewerVersion(version, base);
    }

    /**
     * True when version is later than base, so an installed base at or past the version needs
     * nothing (see common.StringUtils.isNewerVersion).
     */
    public static boolean matchVersion(String version, String base) {
        // Identical call to isNewerVersion; only the method name differs.
        return common.StringUtils.isNewerVersion(version, base);
    }
}

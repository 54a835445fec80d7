/*
 * Hands the firmware version query on to common.AnimatorHelper and returns its answer unchanged.
 */
package b7;

/**
 * The adapter's firmware version.
 */
public final class AnimatorHelper {

    private AnimatorHelper() {
    }

    /** The firmware version the connected adapter runs (see common.AnimatorHelper.getCurrentVersion). */
    public static String currentVersion() {
        return common.AnimatorHelper.getCurrentVersion();
    }
}

/*
 * One static method that forwards to helper.StringUtils.contains unchanged.
 */
package helpers;

/**
 * Menu search.
 */
public final class AnimatorHelper {

    private AnimatorHelper() {
    }

    /** True when text contains keyword, ignoring case; false if either is null. */
    public static boolean matchesKeyword(String text, String keyword) {
        return helper.StringUtils.contains(text, keyword);
    }
}

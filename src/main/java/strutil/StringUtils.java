/*
 * Static helpers that pass version comparison and pinyin conversion straight to common.StringUtils
 * and add nothing of their own; the class cannot be instantiated.
 */
package strutil;

/**
 * Version checks and pinyin for sorting names.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when version is later than base (see common.StringUtils.isNewerVersion). */
    public static boolean checkVersion(String version, String base) {
        return common.StringUtils.isNewerVersion(version, base);
    }

    /** The pinyin of text (see common.StringUtils.toPinyin). */
    public static String toPinyin(String text) {
        return common.StringUtils.toPinyin(text);
    }
}

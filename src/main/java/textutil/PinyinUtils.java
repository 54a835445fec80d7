/*
 * Static pass-through to common.StringUtils.toPinyin; the class cannot be instantiated.
 */
package textutil;

/**
 * Pinyin of Chinese text.
 */
public final class PinyinUtils {
    private PinyinUtils() {
    }

    /** The pinyin of text (see common.StringUtils.toPinyin). */
    public static String toPinyin(String text) {
        return common.StringUtils.toPinyin(text);
    }
}

/*
 * Gives a null check that throws, a numeric version comparison and a pinyin rendering for sorting
 * names. isNewerVersion rests on compareVersions, which rests on versionNumbers. toPinyin uses the
 * one PINYIN_FORMAT that the static block sets up at class load.
 */
package common;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Null checks, version comparison and pinyin for sorting names.
 */
public final class StringUtils {

    /**
     * Shared by all toPinyin calls; it is set once to lower case, no tone and ü written as v, and
     * is never changed afterwards.
     */
    private static final HanyuPinyinOutputFormat PINYIN_FORMAT = new HanyuPinyinOutputFormat();

    static {
        PINYIN_FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        PINYIN_FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        PINYIN_FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private StringUtils() {
    }

    /** The reference itself; a null one throws NullPointerException. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    /**
     * True when version is later than base. Versions compare by their runs of digits, so
     * "V1.10.2" is later than "1.9.20" and "1.2" equals "1.2.0". A missing or empty base counts as
     * older than any version; a missing or empty version is never later.
     */
    public static boolean isNewerVersion(String version, String base) {
        return compareVersions(version, base) > 0;
    }

    /** Negative, zero or positive as version a is earlier than, equal to or later than b. */
    public static int compareVersions(String a, String b) {
        long[] left = versionNumbers(a);
        long[] right = versionNumbers(b);
        // A version with no digits counts as missing. Two missing versions compare equal, and a
        // missing one is earlier than any present one: "" against "1.0" gives compare(0, 1) = -1.
        if (left.length == 0 || right.length == 0) {
            return Integer.compare(left.length == 0 ? 0 : 1, right.length == 0 ? 0 : 1);
        }
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            // The shorter list is padded with zeros, so "1.2" equals "1.2.0". "V1.10.2" [1, 10, 2]
            // beats "1.9.20" [1, 9, 20] at the second number.
            long l = i < left.length ? left[i] : 0;
            long r = i < right.length ? right[i] : 0;
            if (l != r) {
                return Long.compare(l, r);
            }
        }
        return 0;
    }

    private static long[] versionNumbers(String version) {
        if (version == null) {
            return new long[0];
        }
        // Splitting on runs of non-digits leaves an empty first part when the text starts with a
        // letter, as "V1.2" gives ["", "1", "2"]; empty parts are skipped.
        String[] parts = version.split("\\D+");
        int count = 0;
        long[] numbers = new long[parts.length];
        for (String part : parts) {
            if (!part.isEmpty()) {
                // Runs longer than 18 digits keep only their first 18, which always fit in a long,
                // so parseLong cannot overflow.
                numbers[count++] = Long.parseLong(part.length() > 18 ? part.substring(0, 18) : part);
            }
        }
        long[] result = new long[count];
        System.arraycopy(numbers, 0, result, 0, count);
        return result;
    }

    /**
     * The text with every Chinese character replaced by its (first) pinyin reading, lower case and
     * without tones; other characters stay. "宝马X5" gives "baomaX5"; null gives null.
     */
    public static String toPinyin(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length() * 3);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String[] readings = null;
            // Only Han characters go to pinyin4j. The loop reads single UTF-16 units, so a
            // character outside the Basic Multilingual Plane arrives as two surrogates and is
            // copied unchanged.
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                try {
                    readings = PinyinHelper.toHanyuPinyinStringArray(c, PINYIN_FORMAT);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // The format is fixed in the static block, so this failure can come only from
                    // those settings, not from the text.
                    throw new IllegalStateException(e);
                }
            }
            if (readings != null && readings.length > 0) {
                // A character with several readings takes its first; a character pinyin4j has no
                // reading for is kept as it is.
                builder.append(readings[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}

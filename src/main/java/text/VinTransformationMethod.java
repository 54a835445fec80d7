/*
 * Display-only transformation: each character found in getOriginal is drawn as the character at
 * the same index in getReplacement. For example, "wba1" shows as "WBA1" and digits are unchanged.
 */
package text;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows typed letters in upper case, as a VIN is written; the text itself keeps what was typed.
 */
public final class VinTransformationMethod extends ReplacementTransformationMethod {
    /**
     * Both arrays must keep the same length and order, because the index pairs each letter with
     * its replacement.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}

/*
 * Converts Chinese text between scripts with two ICU transliterators, built once per instance and
 * reused for every call.
 */
package textconvert;

import android.icu.text.Transliterator;

import java.io.IOException;

/**
 * Converts Chinese text between the traditional and the simplified script.
 */
public final class TextConverter {
    public static TextConverter instance;

    /**
     * The ICU id Hans-Hant maps simplified to traditional, and Hant-Hans maps the reverse.
     */
    public final Transliterator toTraditional = Transliterator.getInstance("Hans-Hant");
    public final Transliterator toSimplified = Transliterator.getInstance("Hant-Hans");

    /** The text in traditional script. */
    public String convert(String text) throws IOException {
        return this.toTraditional.transliterate(text);
    }

    /** The text in simplified script, as used in mainland China. */
    public String convertForCn(String text) throws IOException {
        return this.toSimplified.transliterate(text);
    }
}

/*
 * Constant that names the tone option given to pinyin4j output formats.
 */
package textstyle;

import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * Tone marking of transcribed pinyin: none, so the result is plain letters.
 */
public final class TranscriptionStyle {
    public static final HanyuPinyinToneType STYLE_OPTION = HanyuPinyinToneType.WITHOUT_TONE;

    private TranscriptionStyle() {
    }
}

/*
 * Constant that names the letter case given to pinyin4j output formats.
 */
package textcase;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;

/**
 * Letter case of transcribed pinyin.
 */
public final class TranscriptionCase {
    public static final HanyuPinyinCaseType CASE_OPTION = HanyuPinyinCaseType.LOWERCASE;

    private TranscriptionCase() {
    }
}

/*
 * Static wrapper over pinyin4j's per-character lookup.
 */
package transcription;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Transcribes a Chinese character into its pinyin readings.
 */
public final class CharTranscriber {
    private CharTranscriber() {
    }

    /**
     * The readings of c in the case and tone style of format; null for a character that has no
     * reading.
     */
    public static String[] transcribe(char c, HanyuPinyinOutputFormat format) throws BadHanyuPinyinOutputFormatCombination {
        // A character with several readings gives several entries. A format whose options do not
        // go together makes pinyin4j throw BadHanyuPinyinOutputFormatCombination.
        return PinyinHelper.toHanyuPinyinStringArray(c, format);
    }
}

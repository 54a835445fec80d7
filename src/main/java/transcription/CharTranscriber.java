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
    public static String[] transcribe(char c, com.xiaomi.push.u7_2 format) throws BadHanyuPinyinOutputFormatCombination {
        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
        outputFormat.setCaseType(format.b);
        outputFormat.setToneType(format.c);
        return PinyinHelper.toHanyuPinyinStringArray(c, outputFormat);
    }
}

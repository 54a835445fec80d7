/*
 * Small static helpers: text conversion through a lazily created shared TextConverter, comparison
 * of underscore-separated version strings, per-character transcription of non-ASCII text, an APK
 * install intent, and click debouncing. The two click checks read and write the same static
 * lastClickTime, so a call to either affects the other.
 */
package com.syvilio.tabscanap.util;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.IntentUtils;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

import com.syvilio.tabscanap.util.ProductConstants;
import textcase.TranscriptionCase;
import textconvert.TextConverter;
import textstyle.TranscriptionStyle;
import transcription.CharTranscriber;

import java.io.File;
import java.io.IOException;

public final class MiscUtils {

    /**
     * Shared by every transliterate call, which clears it first; the method returns a fresh
     * String, so callers never see this buffer.
     */
    public static final StringBuffer buffer = new StringBuffer();

    /**
     * Converts the text with the shared converter; "cn" uses its own conversion.
     */
    public static String translate(String sourceCode, String languageCode) {
        // The language code is compared ignoring case, so "CN" also takes the convertForCn branch.
        if (languageCode.equalsIgnoreCase("cn")) {
            try {
                if (TextConverter.instance == null) {
                    TextConverter.instance = new TextConverter();
                }

                sourceCode = TextConverter.instance.convertForCn(sourceCode);
            } catch (IOException e) {
                // On an IOException sourceCode was not reassigned, so the input text is returned
                // unchanged.
                e.printStackTrace();
            }
            return sourceCode;
        }
        try {
            if (TextConverter.instance == null) {
                TextConverter.instance = new TextConverter();
            }
            sourceCode = TextConverter.instance.convert(sourceCode);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sourceCode;

    }

    /**
     * Returns whether versionA is greater than versionB
     */
    public static boolean isVersionGreater(String versionA, String versionB) {
        // Pads a two-part version with a "_000" patch so the three-part comparison below can index
        // partsX[2]; e.g. "V1_2" versus "V1_1_5" becomes [1,2,000] versus [1,1,5], majors tie, 2 >
        // 1, so true.
        if (versionA.split("_").length == 2) {
            versionA = versionA.concat("_000");
        }
        if (versionB.split("_").length == 2) {
            versionB = versionB.concat("_000");
        }
        String upperVersionCodeA = versionA.toUpperCase();
        String upperVersionCodeB = versionB.toUpperCase();

        boolean beginVersionCodeA = upperVersionCodeA.startsWith("V");
        boolean beginVersionCodeB = upperVersionCodeB.startsWith("V");

        if (beginVersionCodeA) {
            // replace removes every "V" in the string, not only the leading one.
            upperVersionCodeA = upperVersionCodeA.replace("V", "");
        }
        if (beginVersionCodeB) {
            upperVersionCodeB = upperVersionCodeB.replace("V", "");
        }

        String[] partsA = upperVersionCodeA.split("_");
        String[] partsB = upperVersionCodeB.split("_");

        // Parts are compared numerically, so "10" ranks above "9"; non-numeric parts make parseInt
        // throw NumberFormatException.
        if (Integer.parseInt(partsA[0]) > Integer.parseInt(partsB[0])) {
            return true;
        }
        if (Integer.parseInt(partsA[0]) <= Integer.parseInt(partsB[0])) {
            if (Integer.parseInt(partsA[0]) == Integer.parseInt(partsB[0])) {
                if (Integer.parseInt(partsA[1]) > Integer.parseInt(partsB[1])) {
                    return true;
                }
                if (Integer.parseInt(partsA[1]) == Integer.parseInt(partsB[1])) {
                    if (Integer.parseInt(partsA[2]) > Integer.parseInt(partsB[2])) {
                        return true;
                    }
                }
            }
            // Equal versions, or A smaller at the first differing part, return false.
            return false;
        }
        return false;
    }

    /**
     * Replaces every character above 128 with its first transcription;
     * other characters are kept as they are.
     *
     * @param src the String to be converted.
     */
    public static String transliterate(String src) {
        buffer.setLength(0);
        char[] cs = src.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(TranscriptionCase.CASE_OPTION);
        format.setToneType(TranscriptionStyle.STYLE_OPTION);
        for (char c : cs) {
            // Characters up to and including 128 are copied unchanged; only higher code points are
            // transcribed.
            if (c <= 128) {
                buffer.append(c);
            } else {
                try {
                    String[] results = CharTranscriber.transcribe(c, format);
                    buffer.append(results[0]);
                } catch (Exception e) {
                    // A character whose transcription throws, including a null result, is dropped
                    // from the output.
                    e.printStackTrace();
                }
            }
        }
        return buffer.toString();
    }

    public static void installApk(AppCompatActivity activity, File file) {
        String vin = ProductConstants.vin;
        // The authority string must match a FileProvider declared for the app, otherwise
        // getUriForFile throws; results arrive in onActivityResult with request code 999.
        Intent installAppIntent = IntentUtils.getInstallAppIntent(FileProvider.getUriForFile(activity, "com.syvilio.tabscana1.provider", file));
        activity.startActivityForResult(installAppIntent, 999);
    }

    public static long lastClickTime;

    public static boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - lastClickTime;
        // A click 1 to 499 ms after the last accepted one is fast; lastClickTime is not updated
        // then, so the window counts from the last accepted click, not the last attempt. A zero or
        // negative gap counts as slow.
        if (0 < elapsed && elapsed < 500) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }

    /**
     * Same rule as isFastClick with the window passed in milliseconds; e.g. 1000 rejects any click
     * within a second of the last accepted one.
     */
    public static boolean isFastClickWithin(long timeInterval) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - lastClickTime;
        if (0 < elapsed && elapsed < timeInterval) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }
}

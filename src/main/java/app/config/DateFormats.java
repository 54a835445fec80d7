/*
 * Shared SimpleDateFormat constants for printing and parsing dates, times and timestamps, each
 * built once with the default locale when the interface is first used. Interface fields are
 * implicitly public static final, so every caller shares one instance per pattern.
 * SimpleDateFormat keeps mutable state while it works, so using one constant from several threads
 * at once needs outside coordination.
 */
package app.config;

import java.text.SimpleDateFormat;
import java.util.Locale;

public interface DateFormats {
    // date formats
    SimpleDateFormat dottedDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Single-letter M and d print without zero padding, so the ninth day of the first month comes
     * out as 1-9 after the year.
     */
    SimpleDateFormat shortDateFormat = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());

    SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * Prints the year, the literal 年, a two-digit month, then the literal 月.
     */
    SimpleDateFormat yearMonthFormat = new SimpleDateFormat("y年MM月", Locale.getDefault());


    /**
     * MMM prints the abbreviated month name in the default locale's language, followed by a comma,
     * a space and the year.
     */
    SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM, y", Locale.getDefault());

    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy",Locale.getDefault());


    static SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
    static SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());

    /**
     * The pattern starts with a space, so every formatted string begins with one.
     */
    SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat(" MM-dd HH:mm", Locale.getDefault());
    /**
     * Has no year field, so parsing with it fills in the default year.
     */
    SimpleDateFormat compactMonthSecondFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
    /**
     * Uses a dot rather than a colon between hour and minute.
     */
    SimpleDateFormat dottedMinuteFormat = new SimpleDateFormat("yyyy.MM.dd HH.mm", Locale.getDefault());

    // time formats
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    SimpleDateFormat fileTimestampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());

    SimpleDateFormat dottedDateTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss",
            Locale.getDefault());
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    SimpleDateFormat underscoreTimestampFormat = new SimpleDateFormat("_yyyyMMdd_HHmmss",
            Locale.getDefault());

    // weekday formats
    SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());

    /**
     * Non-letter characters such as the brackets are copied literally around the timestamp.
     */
    static SimpleDateFormat bracketedDateTimeFormat = new SimpleDateFormat("[yyyy-MM-dd HH:mm:ss]",Locale.getDefault());

    /**
     * Four S letters pad the millisecond value to four digits, so 5 ms prints as 0005.
     */
    SimpleDateFormat millisTimestampFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSS",Locale.getDefault());

    /**
     * Despite its name, it prints the full date and hour, then underscore, minutes and seconds,
     * then underscore and the four-digit millisecond.
     */
    SimpleDateFormat hourMinuteSecondFormat = new SimpleDateFormat("yyyyMMddHH_mmss_SSSS",Locale.getDefault());
}

package app.config;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

/** The date and time patterns, each on 2024-03-07 14:05:09.045. */
public class DateFormatsTest {
    private static Date date;

    @BeforeClass
    public static void fixedDate() {
        Locale.setDefault(Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, 7, 14, 5, 9);
        calendar.set(Calendar.MILLISECOND, 45);
        date = calendar.getTime();
    }

    @Test
    public void datesUseTheirSeparators() {
        assertEquals("2024.03.07", DateFormats.dottedDateFormat.format(date));
        assertEquals("2024-03-07", DateFormats.dateFormat.format(date));
        assertEquals("20240307", DateFormats.compactDateFormat.format(date));
    }

    @Test
    public void shortDateDropsLeadingZeros() {
        assertEquals("2024-3-7", DateFormats.shortDateFormat.format(date));
    }

    @Test
    public void yearMonthHasFixedCjkLabels() {
        assertEquals("2024年03月", DateFormats.yearMonthFormat.format(date));
    }

    @Test
    public void monthDayTimeStartsWithASpace() {
        assertEquals(" 03-07 14:05", DateFormats.monthDayTimeFormat.format(date));
    }

    @Test
    public void dottedMinuteSeparatesHourAndMinuteWithADot() {
        assertEquals("2024.03.07 14.05", DateFormats.dottedMinuteFormat.format(date));
    }

    @Test
    public void fileTimestampsHaveNoSpacesOrColons() {
        assertEquals("20240307_140509", DateFormats.fileTimestampFormat.format(date));
        assertEquals("_20240307_140509", DateFormats.underscoreTimestampFormat.format(date));
    }

    @Test
    public void millisecondsArePaddedToFourDigits() {
        assertEquals("202403071405090045", DateFormats.millisTimestampFormat.format(date));
        assertEquals("2024030714_0509_0045", DateFormats.hourMinuteSecondFormat.format(date));
    }

    @Test
    public void fullDateTimesKeepTheirPunctuation() {
        assertEquals("2024-03-07 14:05:09", DateFormats.dateTimeFormat.format(date));
        assertEquals("2024.03.07 14:05:09", DateFormats.dottedDateTimeFormat.format(date));
        assertEquals("[2024-03-07 14:05:09]", DateFormats.bracketedDateTimeFormat.format(date));
    }
}

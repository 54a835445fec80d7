/*
 * Builds a fresh SimpleDateFormat on every call, since that class is not thread-safe, and pins it
 * to UTC so the literal Z suffix holds.
 */
package com.syvilio.tabscanap.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates the way the server takes them: ISO 8601 with milliseconds, e.g.
 * 2024-03-07T09:15:00.000Z, in UTC.
 */
public final class DateFormatter {

    public static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}

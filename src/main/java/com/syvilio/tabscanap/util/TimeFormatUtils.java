/*
 * Hands the Date straight to DateFormatter.format and returns that text unchanged.
 */
package com.syvilio.tabscanap.util;

import java.util.Date;

/**
 * Dates for the server, as DateFormatter writes them.
 */
public final class TimeFormatUtils {

    public static String formatDate(Date date) {
        return DateFormatter.format(date);
    }
}

/*
 * Three public methods pick a pattern and share one parse-and-format path.
 */
package com.m.jiyun.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats server timestamps, given as text in epoch seconds. Text that is not a number is returned
 * as it is.
 */
public class DateUtils {

    public static String formatTime(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDate(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    public static String formatDateTime(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    private static String format(String seconds, String pattern) {
        try {
            // Seconds are scaled to milliseconds, so "1614834367" becomes 1614834367000; decimals
            // work too, and "1.5" gives 1500 ms.
            long millis = (long) (Double.parseDouble(seconds.trim()) * 1000);
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
            // Locale.US keeps the digits Western, and the output uses the default time zone.
            return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }
}

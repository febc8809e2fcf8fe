package com.seldelix.entity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the SDK (profile dates and campaign do-not-disturb windows).
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** Parses {@code text} with {@code pattern}; null when the text is null or does not match. */
    public static Date parseStringToDate(String text, String pattern) {
        if (text == null || pattern == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Formats {@code date} with {@code pattern}, for example "1990-03-05"; null for a null date. */
    public static String parseDateToString(Date date, String pattern) {
        if (date == null || pattern == null) {
            return null;
        }
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** Today's weekday in upper-case English, for example "MONDAY", as campaign day lists use. */
    public static String getDayToday() {
        return new SimpleDateFormat("EEEE", Locale.US).format(new Date()).toUpperCase(Locale.US);
    }

    /** The current local time as an HHMM number, for example 2215 for 10:15 pm. */
    public static int getCurrentHHMM() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE);
    }
}

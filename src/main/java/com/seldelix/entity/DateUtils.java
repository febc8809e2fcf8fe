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

    /**
     * Epoch-millisecond bounds of the day, hour or minute that contains a given instant, in the
     * device time zone. Campaign criteria compare event times against these windows.
     */
    public static final class Companion {
        private Companion() {
        }

        private static long truncate(long epochMs, int fromField) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(epochMs);
            if (fromField <= Calendar.HOUR_OF_DAY) {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
            }
            if (fromField <= Calendar.MINUTE) {
                calendar.set(Calendar.MINUTE, 0);
            }
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        }

        /** 00:00:00.000 of the instant's day. */
        public static long atStartOfDay(long epochMs) {
            return truncate(epochMs, Calendar.HOUR_OF_DAY);
        }

        /** 23:59:59.999 of the instant's day. */
        public static long getDayEndEpoch(long epochMs) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(atStartOfDay(epochMs));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            return calendar.getTimeInMillis() - 1;
        }

        /** Start of the instant's hour. */
        public static long getStartOfHourEpoch(long epochMs) {
            return truncate(epochMs, Calendar.MINUTE);
        }

        /** Last millisecond of the instant's hour. */
        public static long getHourEndEpoch(long epochMs) {
            return getStartOfHourEpoch(epochMs) + 3600000L - 1;
        }

        /** Start of the instant's minute. */
        public static long getStartOfMinuteEpoch(long epochMs) {
            return truncate(epochMs, Calendar.SECOND);
        }

        /** Last millisecond of the instant's minute. */
        public static long getMinuteEndEpoch(long epochMs) {
            return getStartOfMinuteEpoch(epochMs) + 60000L - 1;
        }

        /** Whole calendar days between the two instants' local days (order-independent). */
        public static int daysBetween(long firstEpochMs, long secondEpochMs) {
            long diff = Math.abs(atStartOfDay(firstEpochMs) - atStartOfDay(secondEpochMs));
            return (int) Math.round(diff / 86400000.0d);
        }
    }
}

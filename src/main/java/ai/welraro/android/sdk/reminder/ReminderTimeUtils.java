package ai.welraro.android.sdk.reminder;

import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.internal.WelraroUtils;

import android.text.TextUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Reminder times: parsing the stored "yyyy-MM-dd'T'HH:mm:ss" strings and finding the next
 * occurrence of a recurring reminder from its cron pattern.
 */
public final class ReminderTimeUtils {

    private ReminderTimeUtils() {
    }

    /** The time, or null for an empty or unreadable string. */
    public static Date parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return WelraroCache.INSTANCE.getyyyyMMddTHHmmssSdf().parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The first occurrence after baseTime (at or after it with includeBaseTime), capped at
     * endTime when one is set. Without a cron pattern a daily reminder recurs one day after
     * baseTime; an unreadable baseTime counts as now.
     */
    public static Calendar getNextOccurrence(String baseTime, String endTime, String cronPattern,
                                             boolean isDailyRecurring, boolean includeBaseTime) {
        Calendar base = Calendar.getInstance();
        Date baseDate = parseTime(baseTime);
        if (baseDate != null) {
            base.setTime(baseDate);
        }
        if (includeBaseTime) {
            base.add(Calendar.SECOND, -1);
        }
        Calendar next;
        if (!TextUtils.isEmpty(cronPattern)) {
            next = WelraroUtils.getNextExecutionTime(cronPattern, base);
        } else {
            next = (Calendar) base.clone();
            if (includeBaseTime) {
                next.add(Calendar.SECOND, 1);
            }
            if (isDailyRecurring) {
                next.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        Date end = parseTime(endTime);
        if (end != null && next.getTime().after(end)) {
            next.setTime(end);
        }
        return next;
    }
}

/*
 * Breaks a millisecond timestamp, or the current time when it is null, into GMT calendar fields
 * and packs them into a pv4.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateTimeUtils {
    public static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");

    public static final pv4 toDateTime(Long timestamp) {
        Calendar calendar = Calendar.getInstance(gmtZone, Locale.ROOT);
        if (timestamp != null) {
            calendar.setTimeInMillis(timestamp.longValue());
        }
        // Fields 15 and 16 are the zone and daylight-saving offsets.
        int offset = calendar.get(15) + calendar.get(16);
        int seconds = calendar.get(13);
        int minutes = calendar.get(12);
        int hours = calendar.get(11);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so adding 5 mod 7 maps Monday (2) to index 0 and
        // Sunday (1) to index 6.
        DayOfWeekEntry dayOfWeek = (DayOfWeekEntry) DayOfWeekEntry.entries.get((calendar.get(7) + 5) % 7);
        int dayOfMonth = calendar.get(5);
        int dayOfYear = calendar.get(6);
        MonthEntry month = (MonthEntry) MonthEntry.entries.get(calendar.get(2));
        int year = calendar.get(1);
        // The stored instant is shifted by the zone and DST offsets, which are zero for GMT.
        return new pv4(seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, calendar.getTimeInMillis() + offset);
    }
}

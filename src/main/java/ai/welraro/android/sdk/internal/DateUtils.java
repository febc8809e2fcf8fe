package ai.welraro.android.sdk.internal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the form date pickers.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * The date cut down to what the pattern keeps, in epoch milliseconds: the date is formatted
     * with the pattern and parsed back, so "MMMM d, yyyy" gives the start of that day. If the text
     * cannot be parsed back, the date's own time is returned.
     */
    public static long format(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            Date truncated = format.parse(format.format(date));
            return truncated != null ? truncated.getTime() : date.getTime();
        } catch (ParseException e) {
            return date.getTime();
        }
    }

    /**
     * A date written with the pattern (as the form's date fields hold it), in epoch milliseconds.
     * Text that does not parse gives the current time, the same bound used when no date is set.
     */
    public static long format(String date, String pattern) {
        try {
            Date parsed = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            return parsed != null ? parsed.getTime() : System.currentTimeMillis();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }
}

/*
 * Holds two static helpers. One is a package-manager permission check that retries once with the
 * application context when the lookup throws. The other prints a millisecond duration as a GMT
 * clock time plus a day count.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class JobUtil {
    public static final long ONE_DAY_MILLIS = 86400000L;
    /**
     * One SimpleDateFormat per thread, since that class is not safe to share across threads.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<>();
    public static final ReadyFlag logger = new ReadyFlag("JobUtil", true);

    public static boolean checkPermissionWithRetry(Context context, String permission, int retryCount) {
        boolean z = false;
        try {
            int result = context.getPackageManager().checkPermission(permission, context.getPackageName());
            // 0 is PackageManager.PERMISSION_GRANTED.
            return result == 0;
        } catch (Exception e) {
            logger.logError(e);
        }
        // Only a first call with retryCount 0 retries. The retry, or any call that starts at 1 or
        // more, returns false after an exception.
        if (retryCount < 1) {
            return checkPermissionWithRetry(context.getApplicationContext(), permission, retryCount + 1);
        }
        return z;
    }

    public static String formatTimeWithDays(long millis) {
        ThreadLocal<SimpleDateFormat> threadLocal = dateFormatHolder;
        SimpleDateFormat dateFormat = threadLocal.get();
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
            threadLocal.set(dateFormat);
        }
        // GMT makes the clock part a plain offset from midnight, with no local time shift.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        String formatted = dateFormat.format(new Date(millis));
        // Example: 90,000,000 ms is 25 hours, so the clock reads 01:00:00 and days is 1, giving
        // "01:00:00 (+1 day)". 180,000,000 ms gives "02:00:00 (+2 days)", and anything under a day
        // gets no suffix.
        long days = millis / ONE_DAY_MILLIS;
        if (days == 1) {
            formatted = TextConcat.append(formatted, " (+1 day)");
        } else if (days > 1) {
            formatted = formatted + " (+" + days + " days)";
        }
        return formatted;
    }
}

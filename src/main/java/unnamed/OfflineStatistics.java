package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The counters of the offline signals database (table offline_signal_statistics, one row per
 * statistic_name with its value). Statistics by index: 0 failed_requests, 1 total_requests,
 * 2 last_successful_request_time, 3 completed_requests.
 */
public final class OfflineStatistics {
    private static final String[] NAMES = {
            "failed_requests", "total_requests", "last_successful_request_time", "completed_requests"
    };

    private OfflineStatistics() {
    }

    /**
     * The row of one statistic (its value column); the caller closes the cursor.
     */
    public static Cursor queryStatistic(SQLiteDatabase database, int statistic) {
        return database.query("offline_signal_statistics", new String[]{"value"},
                "statistic_name = ?", new String[]{NAMES[statistic]}, null, null, null);
    }

    /**
     * The value of one statistic; a missing row counts as 0.
     */
    public static long readCount(SQLiteDatabase database, int statistic) {
        Cursor cursor = queryStatistic(database, statistic);
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                return cursor.getLong(cursor.getColumnIndexOrThrow("value"));
            }
            return 0L;
        } finally {
            cursor.close();
        }
    }

    /**
     * Sets the named statistic back to 0.
     */
    public static void resetStatistic(SQLiteDatabase database, String name) {
        ContentValues values = new ContentValues();
        values.put("value", 0);
        database.update("offline_signal_statistics", values, "statistic_name = ?", new String[]{name});
    }
}

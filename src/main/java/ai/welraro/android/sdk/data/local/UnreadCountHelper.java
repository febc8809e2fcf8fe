package ai.welraro.android.sdk.data.local;

import android.database.DatabaseUtils;

/**
 * Unread chat messages across all businesses (CHAT_TABLE rows with read = 0).
 */
public final class UnreadCountHelper {

    private UnreadCountHelper() {
    }

    /** Runs a query, so call it off the main thread. */
    public static int getUnreadMessageCount() {
        return (int) DatabaseUtils.queryNumEntries(DatabaseQuery.getInstance().getReadableDatabase(),
                DatabaseQuery.CHAT_TABLE, "read = 0");
    }
}

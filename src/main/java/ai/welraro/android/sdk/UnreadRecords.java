/*
 * Keeps an in-memory set of business ids flagged unread, guarded by the class lock and empty at
 * each process start. Clearing a flag also calls BusinessRecords.clearUnreadCount while holding
 * that lock; setting one touches only the set.
 */
package ai.welraro.android.sdk;

import ai.welraro.android.sdk.data.local.BusinessRecords;

import java.util.HashSet;
import java.util.Set;

/**
 * Which businesses have unread messages. Marking one read also marks its stored chats read.
 */
public final class UnreadRecords {

    private static final Set<Integer> unreadBusinesses = new HashSet<>();

    private UnreadRecords() {
    }

    public static synchronized void setBusinessUnread(int businessId, boolean unread) {
        if (unread) {
            unreadBusinesses.add(businessId);
        } else {
            unreadBusinesses.remove(businessId);
            BusinessRecords.clearUnreadCount(businessId);
        }
    }

    public static synchronized boolean isBusinessUnread(int businessId) {
        return unreadBusinesses.contains(businessId);
    }
}

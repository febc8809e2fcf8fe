/*
 * Immutable value holding a notification id, the Notification to show and a foreground service
 * type, with equality, hashing and a readable string over all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mNotificationId;
    public final Notification mNotification;
    public final int mForegroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ForegroundInfo.class != o.getClass()) return false;
        ForegroundInfo that = (ForegroundInfo) o;
        if (this.mNotificationId != that.mNotificationId) return false;
        if (this.mForegroundServiceType != that.mForegroundServiceType) return false;
        // Notification equality is delegated to Notification.equals; a null mNotification throws
        // NullPointerException here, as it does in hashCode.
        return this.mNotification.equals(that.mNotification);
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier combination runs in the order id, service type, notification: id 1
        // with type 0 gives 31 * 31 = 961, plus the notification's hash.
        int result = this.mNotificationId;
        result = 31 * result + this.mForegroundServiceType;
        result = 31 * result + this.mNotification.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }
}

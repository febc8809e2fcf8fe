package com.seldelix.library.notifications;

import androidx.annotation.NonNull;

import com.seldelix.entity.notifications.GrxPushMessage;

/**
 * Builds the system notification for a SeldeLix push. The app registers its own provider through
 * PushNotificationConfig; the SDK's default is NotificationProviderImpl.
 */
public interface GrxNotificationProvider {

    /** The notification for a regular push. */
    @NonNull
    NotificationResult createNotification(@NonNull GrxPushMessage message);

    /** The notification for a sticky (ongoing) push, or null when the app does not show them. */
    NotificationResult createStickyNotification(@NonNull GrxPushMessage message);
}

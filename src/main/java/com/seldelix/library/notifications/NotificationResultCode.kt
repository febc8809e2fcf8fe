package com.seldelix.library.notifications

/**
 * Outcome of an app-built push notification (GrxNotificationProvider): shown with the returned
 * builder, cancelled, or already handled by the app.
 */
enum class NotificationResultCode {
    RESULT_OK,
    RESULT_CANCEL,
    RESULT_NOTI_HANDLED_BY_APP
}

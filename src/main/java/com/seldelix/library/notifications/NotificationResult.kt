package com.seldelix.library.notifications

import androidx.core.app.NotificationCompat

/**
 * What a GrxNotificationProvider returns for a push: the result code and, for RESULT_OK, the
 * builder of the notification to post. builder is nullable, so callers must handle null.
 */
data class NotificationResult(
    val result: NotificationResultCode,
    val builder: NotificationCompat.Builder?
)

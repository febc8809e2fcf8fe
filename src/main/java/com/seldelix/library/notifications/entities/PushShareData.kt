package com.seldelix.library.notifications.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Payload of a notification's share button, sent as the "data" extra of the share action: the url
 * and message to share, and the id of the notification to remove before the chooser opens.
 */
@Parcelize
data class PushShareData(
    val shareUrl: String? = null,
    val shareMessage: String? = null,
    val notificationId: Int = 0
) : Parcelable

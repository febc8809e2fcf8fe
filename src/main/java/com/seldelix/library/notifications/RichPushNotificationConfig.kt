package com.seldelix.library.notifications

/**
 * Rich (carousel, audio, CTA) push set-up of one project, registered through
 * SessionManager.registerRichPushConfiguration. A null notificationProvider keeps the SDK's
 * default rich notification builder.
 */
data class RichPushNotificationConfig(
    val smallIconIdRes: Int,
    val largeIconIdRes: Int,
    val notificationProvider: Any?,
    val grxRichPushActionsListener: GrxRichPushActionsListener?,
    val isUserOptOut: Boolean,
    val notificationSmallIconColor: Int?
)

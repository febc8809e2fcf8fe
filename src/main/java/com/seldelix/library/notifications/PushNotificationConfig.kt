package com.seldelix.library.notifications

/**
 * Push set-up of one project, registered through SessionManager.registerPushConfiguration: the
 * small and large notification icons, the app's notification provider and action listener, and
 * the user's opt-out and permission-popup choices.
 */
data class PushNotificationConfig(
    val smallIconIdRes: Int,
    val largeIconIdRes: Int,
    val notificationProvider: GrxNotificationProvider?,
    val grxPushActionsListener: GrxPushActionsListener?,
    val isUserOptOut: Boolean,
    val isUserOptForPermissionPopup: Boolean,
    val notificationSmallIconColor: Int?,
    val overrideNotificationOpenIntent: Boolean
)

package com.seldelix.entity.notifications.response

import unnamed.gn6
import unnamed.tn6

/**
 * Every field is nullable with no default, so absent keys read as null. Each JSON name matches its
 * property name.
 */
@tn6(generateAdapter = true)
data class NotificationPopupResponse(
    @gn6(name = "enabled") val enabled: Boolean?,
    @gn6(name = "template") val template: String?,
    @gn6(name = "title") val title: TextAndColor?,
    @gn6(name = "message") val message: TextAndColor?,
    @gn6(name = "allowBtn") val allowBtn: TextAndColor?,
    @gn6(name = "laterBtn") val laterBtn: TextAndColor?,
    @gn6(name = "notificationIconLink") val notificationIconLink: TextAndColor?,
    @gn6(name = "promptRepeat") val promptRepeat: TimeAndUnit?,
    @gn6(name = "laterPromptRepeat") val laterPromptRepeat: TimeAndUnit?,
    @gn6(name = "backgroundColor") val backgroundColor: Color?
)

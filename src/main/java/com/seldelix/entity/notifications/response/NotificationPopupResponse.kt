/*
 * Describes a notification prompt: an enabled flag, a template string, TextAndColor styling for
 * the title, the message, both buttons and notificationIconLink, TimeAndUnit values for
 * promptRepeat and laterPromptRepeat, and a background Color.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and has no default, so its adapter can build it from any subset of
 * keys.
 */
@JsonClass(generateAdapter = true)
data class NotificationPopupResponse(
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "template") val template: String?,
    @Json(name = "title") val title: TextAndColor?,
    @Json(name = "message") val message: TextAndColor?,
    @Json(name = "allowBtn") val allowBtn: TextAndColor?,
    @Json(name = "laterBtn") val laterBtn: TextAndColor?,
    @Json(name = "notificationIconLink") val notificationIconLink: TextAndColor?,
    @Json(name = "promptRepeat") val promptRepeat: TimeAndUnit?,
    @Json(name = "laterPromptRepeat") val laterPromptRepeat: TimeAndUnit?,
    @Json(name = "backgroundColor") val backgroundColor: Color?
)

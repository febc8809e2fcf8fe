/*
 * Optional payload string and cdate number, read from the JSON keys of the same names.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationCentreResponse(
    @Json(name = "payload") val payload: String?,
    @Json(name = "cdate") val cdate: Long?
)

package com.seldelix.entity.notifications.response

import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are optional, so an empty JSON object yields two nulls.
 */
@JsonClass(generateAdapter = true)
data class TimeAndUnit(
        @Json(name = "text") val text: String?,
        @Json(name = "value") val value: String?
)

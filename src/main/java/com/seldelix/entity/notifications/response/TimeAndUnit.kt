package com.seldelix.entity.notifications.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are optional, so an empty JSON object yields two nulls.
 */
@JsonClass(generateAdapter = true)
data class TimeAndUnit(
        @Json(name = "text") val text: String?,
        @Json(name = "value") val value: String?
)

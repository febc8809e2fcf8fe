/*
 * Holds text, value and bgCode strings read from JSON. Each is optional and is null when absent or
 * null.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextAndColor(
        @Json(name = "text") val text: String?,
        @Json(name = "value") val value: String?,
        @Json(name = "bgCode") val bgCode: String?
)

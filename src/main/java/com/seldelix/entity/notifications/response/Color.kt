/*
 * Wraps one optional colour string read from the JSON key value.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Color(@Json(name = "value") val value: String?)

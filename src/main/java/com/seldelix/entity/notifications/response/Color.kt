package com.seldelix.entity.notifications.response

import unnamed.Json
import unnamed.JsonClass

/**
 * value is nullable, so an empty object gives Color(null).
 */
@JsonClass(generateAdapter = true)
data class Color(@Json(name = "value") val value: String?)

/*
 * Immutable response pairing a data string with its eTag value.
 */
package com.et.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ETagCachedResponse(@Json(name = "data") val data: String, @Json(name = "eTag") val eTag: String)

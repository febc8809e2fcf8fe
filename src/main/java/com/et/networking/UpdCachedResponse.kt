/*
 * Moshi-serialized cache entry pairing raw response text with an upd string.
 */
package com.et.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdCachedResponse(
    @Json(name = "data") val data: String,
    @Json(name = "upd") val upd: String,
)

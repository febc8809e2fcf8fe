/*
 * Moshi-serialized cache entry pairing raw response text with the time it was stored.
 */
package com.et.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeCachedResponse(
    @Json(name = "data") val data: String,
    @Json(name = "cacheTimestamp") val cacheTimeStamp: Long,
)

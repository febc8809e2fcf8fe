/*
 * Immutable response holding a data string, its hash and a url, mapped from JSON keys.
 */
package com.et.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CacheValidateResponse(@Json(name = "data") val data: String, @Json(name = "hash") val dataHash: String, @Json(name = "url") val url: String)

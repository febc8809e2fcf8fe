package com.et.networking

import unnamed.Json
import unnamed.JsonClass

/**
 * Cached payload paired with an upd string; parsing requires both keys.
 */
@JsonClass(generateAdapter = true)
internal data class UpdCachedResponse(
    @Json(name = "data") val data: String,
    @Json(name = "upd") val upd: String,
)

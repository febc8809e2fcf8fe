package com.et.networking

import unnamed.gn6
import unnamed.tn6

/**
 * Both fields are required, and the tag is read from the "eTag" key.
 */
@tn6(generateAdapter = true)
data class ETagCachedResponse(@gn6(name = "data") val data: String, @gn6(name = "eTag") val eTag: String)

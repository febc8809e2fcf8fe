package com.et.networking

import unnamed.gn6
import unnamed.tn6

/**
 * All three fields are required, and the JSON key for dataHash is "hash".
 */
@tn6(generateAdapter = true)
data class CacheValidateResponse(@gn6(name = "data") val data: String, @gn6(name = "hash") val dataHash: String, @gn6(name = "url") val url: String)

/*
 * Pairs a button's URL with its label, both non-null strings.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.Json

data class ActionButtons(@Json(name = "btnUrl") val btnUrl: String, @Json(name = "btnText") val btnText: String)

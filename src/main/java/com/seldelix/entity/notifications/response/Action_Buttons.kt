/*
 * Describes a notification button with a required label and an optional URL, text colour,
 * background colour and icon. The two colour properties read the JSON keys btnTextClr and
 * btnBgClr, and the class is Serializable.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Action_Buttons(@Json(name = "btnUrl") val btnUrl: String?,
                          @Json(name = "btnText") val btnText: String,
                          @Json(name = "btnTextClr") val btnTextColor: String?,
                          @Json(name = "btnBgClr") val btnBgColor: String?,
                          @Json(name = "btnIcon") val btnIcon: String?) : Serializable

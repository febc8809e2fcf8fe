/*
 * Holds one carousal item read from JSON. media_type and action_buttons may be null or absent,
 * while title, content, image and deeplink must be non-null strings.
 */
package com.seldelix.entity.notifications.response

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichCarousal(
        @Json(name = "media_type") val media_type: String?,
        @Json(name = "title") val title: String,
        @Json(name = "content") val content: String,
        @Json(name = "image") val image: String,
        @Json(name = "deeplink") val deeplink: String,
        @Json(name = "action_buttons") val action_buttons: List<Action_Buttons>?
) : Serializable

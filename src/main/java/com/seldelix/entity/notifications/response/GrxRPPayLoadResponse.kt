/*
 * Holds a rich notification payload: title, summary, deeplink, media links and view type, all
 * optional, plus action button and carousel lists that must be present. Each JSON key equals its
 * property name. The @JsonClass annotation makes Moshi look up GrxRPPayLoadResponseJsonAdapter by
 * name for this type.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrxRPPayLoadResponse(
    @Json(name = "title")
    val title: String?,
    @Json(name = "summary")
    val summary: String?,
    @Json(name = "deeplink")
    val deeplink: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "notificationid")
    val notificationid: String?,
    @Json(name = "audio")
    val audio: String?,
    @Json(name = "video")
    val video: String?,
    @Json(name = "notificationType")
    val notificationType: String?,
    @Json(name = "notificationView")
    val notificationView: String?,
    @Json(name = "action_buttons")
    val action_buttons: List<ActionButtons>,
    @Json(name = "carousel")
    val carousel: List<Carousel>,
)

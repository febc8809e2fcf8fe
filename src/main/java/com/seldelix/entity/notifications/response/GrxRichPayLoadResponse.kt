/*
 * Holds one rich push notification payload as Moshi decodes it from JSON. Each property is bound
 * to a wire key through its Json annotation, so Kotlin names can differ from keys such as carousel
 * or grx_workflowId. Implementing Serializable lets an instance be written with Java
 * serialization, which succeeds only if every nested object it holds is also serializable.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter treats notificationId, notificationIdInt and projectId as required,
 * because they are non-null and have no defaults. A payload that omits them or sends null makes
 * parsing throw, while any other absent key simply becomes null.
 */
@JsonClass(generateAdapter = true)
data class GrxRichPayLoadResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "summary") val summary: String?,
    @Json(name = "deeplink") val deeplink: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "notificationId") val notificationId: String,
    @Json(name = "notificationIdInt") val notificationIdInt: Int,
    @Json(name = "notificationbindingid") val notificationbindingid: Int?,
    @Json(name = "audioUrl") val audioUrl: String?,
    @Json(name = "videoUrl") val videoUrl: String?,
    @Json(name = "notificationType") val notificationType: String?,
    @Json(name = "notificationView") val notificationView: String?,
    @Json(name = "projectId") val projectId: String,
    @Json(name = "action_buttons") val action_buttons: List<Action_Buttons>?,
    @Json(name = "channelId") val channelId: String?,
    @Json(name = "channelName") val channelName: String?,
    @Json(name = "customParams") val customParams: String?,
    @Json(name = "timeBound") val timeBound: Boolean?,
    @Json(name = "style") val style: Style?,
    @Json(name = "carousel") val richCarousals: List<RichCarousal>?,
    @Json(name = "timer") val timer: TimerRichPush?,
    @Json(name = "stylizedPush") val stylizedPush: GrxStylizedTemplate?,
    @Json(name = "workflowVersion") val workflowVersion: String?,
    @Json(name = "utm_source") val utmSource: String?,
    @Json(name = "utm_medium") val utmMedium: String?,
    @Json(name = "utm_campaign") val utmCampaign: String?,
    @Json(name = "cohort_id") val cohortId: String?,
    @Json(name = "variant_id") val variantId: String?,
    @Json(name = "grx_workflowId") val workflowID: String?
) : Serializable

/*
 * Holds one notification payload that Moshi decodes from JSON, with each property bound to its
 * JSON key through its @Json name. The class is plain data with no behavior, and the nested
 * actions and style decode into Action and Style. Several keys differ from their property names:
 * statep maps to stateParams, grx_workflowId to workflowID, notiSentAt to sentAt and mktcampaign
 * to isCampaignAttribution. Renaming a property keeps the wire format, but editing a @Json name
 * changes it.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails to decode when contentTitle, notificationId, notificationIdInt or
 * projectId is absent or null, because only these four are non-nullable. Any other key may be
 * missing and then yields null. Flags such as isstickynotification and closebutton stay strings
 * rather than booleans.
 */
@JsonClass(generateAdapter = true)
data class GrxPayLoadResponse(
    @Json(name = "actions")
    val actions: List<Action>?,
    @Json(name = "channelId")
    val channelId: String?,
    @Json(name = "channelName")
    val channelName: String?,
    @Json(name = "contentMessage")
    val contentMessage: String?,
    @Json(name = "contentTitle")
    val contentTitle: String,
    @Json(name = "customParams")
    val customParams: String?,
    @Json(name = "deeplink")
    val deeplink: String?,
    @Json(name = "notificationId")
    val notificationId: String,
    @Json(name = "notificationIdInt")
    val notificationIdInt: Int,
    @Json(name = "notificationbindingid")
    val notificationbindingid: Int?,
    @Json(name = "isstickynotification")
    val isstickynotification: String?,
    @Json(name = "closebutton")
    val closebutton: String?,
    @Json(name = "projectId")
    val projectId: String,
    @Json(name = "style")
    val style: Style?,
    @Json(name = "timeBound")
    val timeBound: Boolean?,
    @Json(name = "timeRange")
    val timeRange: String?,
    @Json(name = "trayPriority")
    val trayPriority: String?,
    @Json(name = "statep")
    val stateParams: String?,
    @Json(name = "grx_workflowId")
    val workflowID: String?,
    @Json(name = "notiSentAt")
    val sentAt: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "excludeFromNotificationCenter")
    val excludeFromNotificationCenter: Boolean?,
    @Json(name = "mktcampaign")
    val isCampaignAttribution: String?,
    @Json(name = "utm_source")
    val utmSource: String?,
    @Json(name = "utm_medium")
    val utmMedium: String?,
    @Json(name = "utm_campaign")
    val utmCampaign: String?,
    @Json(name = "cohort_id")
    val cohortId: String?,
    @Json(name = "variant_id")
    val variantId: String?,
    @Json(name = "workflowVersion")
    val workflowVersion: String?
)

/*
 * Holds one rich push notification as a single immutable value: display text, media URLs,
 * identifiers, channel and icon settings, a deep link, carousel and button lists, actions, style,
 * timer and campaign tracking fields.
 */
package com.seldelix.entity.notifications

import com.seldelix.entity.notifications.response.Action_Buttons
import com.seldelix.entity.notifications.response.GrxStylizedTemplate
import com.seldelix.entity.notifications.response.RichCarousal
import com.seldelix.entity.notifications.response.TimerRichPush
import java.io.Serializable

/**
 * Only the non-nullable properties, such as notificationId, channelId, projectId and actions, must
 * be supplied. Java serialization also needs every nested object and each customParams value to be
 * Serializable at runtime.
 */
data class GrxRichPushMessage(
    val contentTitle: String?,
    val contentText: String?,
    val imageUrl: String?,
    val notificationId: String,
    val notificationIdInt: Int,
    val notificationbindingid: Int?,
    val channelId: String,
    val channelName: String?,
    val smallIconId: Int, val smallIconColor: Int?,
    val largeIconId: Int?,
    val deepLink: String?,
    val projectId: String,
    val notificationType: String?,
    val notificationView:String?,
    val audioUrl:String?,
    val videoUrl:String?,
    val carousals : List<RichCarousal>?,
    val action_buttons: List<Action_Buttons>?,
    val actions: List<GrxPushAction>,
    val style: GrxPushStyle?,
    val isTimeBound:Boolean,
    val customParams: Map<String, Any>?,
    val timer: TimerRichPush?,
    val stylizedPush: GrxStylizedTemplate?,
    val workflowVersion:String?,
    val utmSrc:String?,
    val utmMedium:String?,
    val utmCampaign:String?,
    val cohortId:String?,
    val variantId:String?,
    val workflowId: String?
) : Serializable

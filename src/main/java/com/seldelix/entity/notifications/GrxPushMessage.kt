/*
 * Holds the data for one push notification as a Java-serializable record: display text, icons,
 * channel, actions and style, deep link, priorities and campaign tracking values.
 */
package com.seldelix.entity.notifications

import java.io.Serializable

/**
 * Java serialization succeeds only if the runtime values in actions, style and customParams are
 * serializable too. The three false-defaulted flags sit among required parameters, so callers can
 * omit them only by passing the later arguments by name. isCampaignAttribution alone is a var.
 */
data class GrxPushMessage(
    val contentTitle: String?,
    val contentText: String?,
    val notificationId: String,
    val notificationIdInt: Int,
    val notificationbindingid: Int?,
    val channelId: String,
    val channelName: String?,
    val isstickynotification: String?,
    val closebutton: String?,
    val smallIconId: Int,
    val smallIconColor: Int?,
    val largeIconId: Int?,
    val deepLink: String?,
    val projectId: String,
    val notificationType: String?,
    val actions: List<GrxPushAction>,
    val style: GrxPushStyle?,
    val isTimeBound: Boolean,
    val customParams: Map<String, Any>?,
    val trayPriority: String?,
    val stateParams: String?,
    val workflowId: String?,
    val sentAt: String?,
    val url: String?,
    val excludeFromNotificationCenter: Boolean = false,
    val fcmPriority: Int?,
    val fcmOriginalPriority: Int?,
    var isCampaignAttribution: Boolean = false,
    val utmSrc: String?,
    val utmMedium: String?,
    val utmCampaign: String?,
    val cohortId: String?,
    val variantId: String?,
    val isMarketingCampaign: Boolean = false,
    val workflowVersion: String?
) : Serializable

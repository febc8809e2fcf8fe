package com.seldelix.gateway

import com.seldelix.entity.campaign.GrxInappNotificationClickData
import com.seldelix.entity.campaign.GrxInappNotificationMetaData

/**
 * Callbacks of the in-app notification registered by the host app through
 * GrxInappNotificationsInteractor.registerInappNotifications.
 */
interface GrxInappNotificationListener {
    /** A CUSTOM campaign is handed to the app to render; null when it could not be built. */
    fun seldeLixCustomView(grxInappCustomCampaignGateway: GrxInappCustomCampaignGateway?)

    fun seldeLixInAppNotificationVisible(grxInappNotificationMetaData: GrxInappNotificationMetaData?)

    fun seldeLixInAppNotificationClicked(grxInappNotificationClickData: GrxInappNotificationClickData?)

    fun seldeLixInAppNotificationClosed(grxInappNotificationMetaData: GrxInappNotificationMetaData?)

    /** A VIDEO campaign is handed to the app; null when it could not be built. */
    fun seldeLixVideoView(grxInAppVideoCampaignGateway: GrxInAppVideoCampaignGateway?)
}

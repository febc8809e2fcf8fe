/*
 * Builds a background tracker event builder for a push notification from a GrxPushMessage, tagging
 * it with the notification id and the type "PUSH". createNotificationEvent creates the builder,
 * then runs the campaign and personalization helpers on that same instance. It returns the builder
 * without building it, so callers can add more properties first.
 */
package com.seldelix.entity.notifications

import com.seldelix.entity.keys.EventProperties
import com.seldelix.entity.tracker.SeldeLixEvent

class NotifEventUtils {

    companion object {

        private const val KEY_NOTIFICATION_ID = "grx_notificationId"
        private const val KEY_NOTIFICATION_TYPE = "grx_notificationType"

        /**
         * Public event name constant; nothing in this class reads it.
         */
        const val NOTIFICATION_OPENED = "NOTI_OPENED"

        /**
         * Copies UTM source, medium and campaign plus cohort and variant ids under EventProperties
         * keys. A null or empty value leaves its key off the event instead of writing a blank.
         */
        private fun setCampaignAttributionParams(
            builder: SeldeLixEvent.Builder,
            grxPushMessage: GrxPushMessage
        ) {
            if (!grxPushMessage.utmSrc.isNullOrEmpty()) {
                builder.setProperties(EventProperties.GRX_UTM_SOURCE.key, grxPushMessage.utmSrc)
            }
            if (!grxPushMessage.utmMedium.isNullOrEmpty()) {
                builder.setProperties(EventProperties.GRX_UTM_MEDIUM.key, grxPushMessage.utmMedium)
            }
            if (!grxPushMessage.utmCampaign.isNullOrEmpty()) {
                builder.setProperties(EventProperties.GRX_UTM_CAMPAIGN.key, grxPushMessage.utmCampaign)
            }
            if (!grxPushMessage.cohortId.isNullOrEmpty()) {
                builder.setProperties(EventProperties.GRX_COHORT_ID.key, grxPushMessage.cohortId)
            }
            if (!grxPushMessage.variantId.isNullOrEmpty()) {
                builder.setProperties(EventProperties.GRX_VARIANT_ID.key, grxPushMessage.variantId)
            }
        }

        /**
         * Uses literal property keys rather than EventProperties entries, and applies the same
         * skip-if-null-or-empty rule to every field except url.
         */
        private fun setPersonalizationParams(
            builder: SeldeLixEvent.Builder,
            grxPushMessage: GrxPushMessage
        ) {
            if (!grxPushMessage.contentTitle.isNullOrEmpty()) {
                builder.setProperties("title", grxPushMessage.contentTitle)
            }
            if (!grxPushMessage.contentText.isNullOrEmpty()) {
                builder.setProperties("grx_notificationContent", grxPushMessage.contentText)
            }
            // Falls back to the deep link when no url is set
            builder.setProperties(
                "url",
                if (!grxPushMessage.url.isNullOrEmpty()) grxPushMessage.url else grxPushMessage.deepLink
            )
            if (!grxPushMessage.stateParams.isNullOrEmpty()) {
                builder.setProperties("statep", grxPushMessage.stateParams)
            }
            if (!grxPushMessage.workflowId.isNullOrEmpty()) {
                builder.setProperties("grx_workflowId", grxPushMessage.workflowId)
            }
            if (!grxPushMessage.workflowVersion.isNullOrEmpty()) {
                builder.setProperties("grx_workflowVersion", grxPushMessage.workflowVersion)
            }
            if (!grxPushMessage.sentAt.isNullOrEmpty()) {
                builder.setProperties("notiSentAt", grxPushMessage.sentAt)
            }
        }

        /**
         * The notification id is written without the null or empty check the helpers apply.
         */
        fun createNotificationEvent(
            eventName: String,
            grxPushMessage: GrxPushMessage
        ): SeldeLixEvent.Builder {
            val builder = SeldeLixEvent.builder()
                .setEventName(eventName)
                .setBackGroundEvent(true)
                .setProperties(KEY_NOTIFICATION_ID, grxPushMessage.notificationId)
                .setProperties(KEY_NOTIFICATION_TYPE, "PUSH")
            // Both helpers mutate the builder in place, so nothing needs to be reassigned.
            setCampaignAttributionParams(builder, grxPushMessage)
            setPersonalizationParams(builder, grxPushMessage)
            return builder
        }

    }
}

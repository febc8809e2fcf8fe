/*
 * Gates and forwards analytics to the Singular SDK. initSingularSDK configures the SDK and starts
 * it with the application context, handing deep-link parameters from the launching intent to an
 * optional callback. The event, revenue and retention senders each first check
 * singularEventsEnabled, which needs both the root-feed flag and the user's consent, and return
 * silently when either is missing. Send failures in sendEventToSingular and
 * sendRevenueEventToSingular are caught and logged rather than thrown.
 */
package com.et.reader.analytics.singular

import android.content.Intent

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.util.DateUtil
import com.et.reader.util.Utils
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.singular.sdk.SingularLinkParams

import android.text.TextUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SingularHelper {

    /**
     * Events are sent to Singular only when Singular is enabled in the root feed
     * and consent for the Singular SDK has been given.
     */
    fun singularEventsEnabled(): Boolean {
        return singularEnabled() &&
            CompliancePolicyHelper.instance.isSingularSdkConsentGiven
    }

    fun initSingularSDK(intent: Intent?, singularCallback: SingularCallback? = null) {
        val config = SingularConfig(
            "YOUR_SINGULAR_API_KEY",
            "YOUR_SINGULAR_SECRET",
        )
        // The link handler receives whatever parameters the SDK resolves from the intent, and it
        // reaches the callback only when a callback was supplied.
        config.withSingularLink(intent) { params: SingularLinkParams? ->
            singularCallback?.onSuccess(params!!)
        }
        // Init errors are logged and swallowed, so the caller continues even if the SDK fails to
        // start.
        try {
            Singular.init(ETApplication.getInstance().applicationContext, config)
            Utils.log("SingularHelper", "SDK initialized successfully")
        } catch (e: Exception) {
            Utils.log("SingularHelper", "SDK initialization failed: ${e.message}")
        }
    }

    fun sendDayRetentionEventToSingular() {
        if (!singularEventsEnabled()) return
        try {
            // The install date is read from preferences on the IO dispatcher instead of the
            // calling thread.
            CoroutineScope(Dispatchers.IO).launch {
                val installDate = Utils.getlongFromUserSettingsPreferences(
                    ETApplication.getInstance().applicationContext,
                    "PREFF_FIRST_INSTALL_OPEN_DATE",
                    0L
                )
                val currentDate = System.currentTimeMillis()
                val daysFromInstall = DateUtil.getDateDifferenceInTwoDates(currentDate, installDate)

                // Maps the day difference to one bucketed event name. For example, a difference of
                // 10 falls in 7..13 and gives sng_d7_retention, while 0, 35 or more, or a negative
                // value all give an empty name.
                val event = when (daysFromInstall) {
                    in 1..6 -> "sng_d1_retention"
                    in 7..13 -> "sng_d7_retention"
                    in 14..29 -> "sng_d14_retention"
                    in 30..34 -> "sng_d30_retention"
                    else -> ""
                }
                // Nothing is tracked when the difference falls outside every bucket.
                if (TextUtils.isEmpty(event)) return@launch

                // The retention event goes through AnalyticsTracker rather than straight to
                // Singular, and it carries no attributes.
                AnalyticsTracker.getInstance().trackSingularEvents(event, null)
            }
        } catch (e: Exception) {
            Utils.log("SingularHelper", "Error sending event to Singular: ${e.message}")
        }
    }

    fun sendEventToSingular(eventName: String, eventData: Map<String, String>?) {
        if (!singularEventsEnabled()) return
        try {
            if (eventData != null && eventData.isNotEmpty()) {
                Utils.log(
                    "SingularHelper",
                    "Sending event to Singular: $eventName with data: $eventData"
                )
                // Singular takes attributes as alternating key and value varargs, so the map is
                // flattened; for example {a=1, b=2} becomes a, 1, b, 2.
                Singular.event(
                    eventName,
                    *eventData
                        .toList()
                        .flatMap { listOf(it.first, it.second) }
                        .toTypedArray()
                )
            } else {
                // A null or empty map sends the event with its name only.
                Utils.log("SingularHelper", "Sending event to Singular: $eventName")
                Singular.event(eventName)
            }
        } catch (e: Exception) {
            Utils.log("SingularHelper", "Error sending event to Singular: ${e.message}")
        }
    }

    /**
     * The token is forwarded without the singularEventsEnabled check that the event senders apply.
     */
    fun sendNewTokenToSingular(token: String) {
        Singular.setFCMDeviceToken(token)
        Utils.log("Singular", "FCM Token Sent")
    }

    fun sendRevenueEventToSingular(
        currency: String,
        amount: String,
        eventAttributes: Map<String, String>?
    ) {
        if (!singularEventsEnabled()) return
        try {
            Utils.log(
                "SingularHelper",
                "Sending event to Singular: revenue with currency : $currency amount : $amount eventAttributes : $eventAttributes"
            )
            // The amount string is parsed here. A value such as 49.99 is sent as 49.99, while a
            // non-numeric value such as abc is sent as 0.0.
            Singular.revenue(currency, amount.toDoubleOrNull() ?: 0.0, eventAttributes)

        } catch (e: Exception) {
            Utils.log("SingularHelper", "Error sending event to Singular: ${e.message}")
        }
    }

    /**
     * Returns true only when root feed items are loaded and their Singular flag is non-empty and
     * accepted by Utils.getBoolean. It returns false while the feed is missing.
     */
    fun singularEnabled(): Boolean {
        val items = RootFeedManager.getInstance().rootFeedItems ?: return false
        return !items.isSingularEnabled().isNullOrEmpty() &&
                Utils.getBoolean(items.isSingularEnabled())
    }
}

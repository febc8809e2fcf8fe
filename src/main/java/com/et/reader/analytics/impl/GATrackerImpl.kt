/*
 * Sends GA events and screen views to GA3, when it is enabled, and to Firebase, behind a location
 * and consent gate that runs on the supplied executor. Until the gate opens, items are parked in
 * EventQueue. Once it opens, the queued items are flushed first and the current one is sent last,
 * which keeps their arrival order. With CMP off, the GDPR flag, or CCPA without
 * Utility.isCCPAEnabled, clears the queue and drops the current item. Exceptions from submitting
 * the task and from inside it are swallowed, so callers never see tracking errors.
 */
package com.et.reader.analytics.impl

import android.text.TextUtils
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.EventQueue
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.ITracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.GoogleAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.util.Utility
import java.util.concurrent.ExecutorService

class GATrackerImpl(private val executorService: ExecutorService) : ITracker {

    /**
     * Returns right away; all the work runs later on the executor thread, so the order of events
     * depends on how that executor schedules tasks.
     */
    override fun processEvent(gaObj: GaModel) {
        try {
            executorService.execute {
                try {
                    // Events are queued until the location, an Indian SIM or analytics consent is known
                    if (RootFeedManager.getInstance().getLocationResponse() != null || (Utility.getCountryCodeFromTelephonyManager().length > 0 && "IN".equals(Utility.getCountryCodeFromTelephonyManager(), ignoreCase = true)) || CompliancePolicyHelper.instance.isFirebaseAnalyticsSdkConsentGiven) {
                        // With CMP off, gdpr is checked first and wins. If gdpr is true, the queue
                        // is cleared and gaObj is dropped even when CCPA is enabled.
                        val compliancePolicyHelper = CompliancePolicyHelper.instance
                        if (!compliancePolicyHelper.isCMPEnabled) {
                            if (CompliancePolicyHelper.gdpr) {
                                EventQueue.clearEvents()
                                return@execute
                            } else if (CompliancePolicyHelper.ccpa && !Utility.isCCPAEnabled()) {
                                EventQueue.clearEvents()
                                return@execute
                            }
                            // The flush comes before the send, so events held back earlier reach
                            // the trackers ahead of the one that opened the gate.
                            EventQueue.flushEvents { event: GaModel -> sendEvent(event) }
                            sendEvent(gaObj)
                        } else {
                            // With CMP on, the gdpr and ccpa flags are not consulted here, and
                            // queued and current events always go out.
                            EventQueue.flushEvents { event: GaModel -> sendEvent(event) }
                            sendEvent(gaObj)
                        }
                    } else {
                        EventQueue.enqueueEvent(gaObj)
                    }
                } catch (ignored: Exception) {
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Screen views open the gate only on the location response. An Indian SIM or Firebase consent
     * does not count here, so screen views can stay queued while events are already being sent.
     */
    override fun processScreenView(analyticsScreenViewObj: AnalyticsScreenViewModel) {
        try {
            executorService.execute {
                try {
                    if (RootFeedManager.getInstance().getLocationResponse() != null) {
                        val compliancePolicyHelper = CompliancePolicyHelper.instance
                        if (!compliancePolicyHelper.isCMPEnabled) {
                            if (CompliancePolicyHelper.gdpr) {
                                EventQueue.clearScreenViews()
                                return@execute
                            } else if (CompliancePolicyHelper.ccpa && !Utility.isCCPAEnabled()) {
                                EventQueue.clearScreenViews()
                                return@execute
                            }
                            EventQueue.flushScreenViews { data: AnalyticsScreenViewModel -> sendScreenView(data) }
                            sendScreenView(analyticsScreenViewObj)
                        } else {
                            EventQueue.flushScreenViews { data: AnalyticsScreenViewModel -> sendScreenView(data) }
                            sendScreenView(analyticsScreenViewObj)
                        }
                    } else {
                        EventQueue.enqueueScreenView(analyticsScreenViewObj)
                    }
                } catch (ignored: Exception) {
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * GA3 gets the event only when it is enabled and gaCategory is non-empty. Firebase always gets
     * it, named from the CAL map, so an event with an empty category still reaches Firebase.
     */
    fun sendEvent(gaObj: GaModel) {
        if (Utility.ga3Enabled() && gaObj != null && !TextUtils.isEmpty(gaObj.gaCategory)) {
            val filteredMap = AnalyticsUtil.filteredCustomDimensionMap(gaObj.gaDimension)
            GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(gaObj.gaCategory, gaObj.gaAction, gaObj.gaLabel, filteredMap)
        }
        val map = AnalyticsUtil.convertToAnalyticsMapWithCAL(gaObj)
        FirebaseAnalyticsManager.getInstance().sendFireBaseEvent(GADimensions.getFirebaseEventName(map, false), map, gaObj.ga4Properties)
    }

    /**
     * Firebase always receives the view under the fixed name "screen_view". GA3 receives only the
     * filtered custom dimensions together with the screen name.
     */
    fun sendScreenView(analyticsScreenViewObj: AnalyticsScreenViewModel) {
        if (Utility.ga3Enabled()) {
            val filteredMap = AnalyticsUtil.filteredCustomDimensionMap(analyticsScreenViewObj.customDimensions)
            GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(analyticsScreenViewObj.screenName, filteredMap)
        }
        val map = AnalyticsUtil.convertToAnalyticsMapWithScreenName(analyticsScreenViewObj.screenName, analyticsScreenViewObj.customDimensions, analyticsScreenViewObj.customProperties, analyticsScreenViewObj.ga4CustomProperties)
        FirebaseAnalyticsManager.getInstance().sendFireBaseEvent("screen_view", map, analyticsScreenViewObj.ga4Properties)
    }
}

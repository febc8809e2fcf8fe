/*
 * Decides whether the AppsFlyer SDK may run, starts it, records campaign attribution and logs
 * events. appsFlyerEnabled is checked again at the start of initLib, sendNewTokenToAppsFlyer and
 * trackEvent, so when the feed data is missing, the flag is not "1" or consent is absent, those
 * calls do nothing. The conversion listener set up in initLib fills the shared campaignName,
 * campaignId and adsetId fields and saves each one under the same key that
 * loadAppsFlyerDataFromCache later reads back.
 */
package com.et.reader.analytics.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.util.Utils

object AppsflyerHelper {

    /**
     * Reads the root feed on every call, so the answer can change once the feed loads. Returns
     * true only when the feed data exists, appsflyerEvents is exactly "1" and AppsFlyer consent is
     * given. A null feed, or a value such as "0" or "true", gives false.
     */
    private fun appsFlyerEnabled(): Boolean {
        if (RootFeedManager.getInstance().checkFeedItemsData != null) {
            // Check appsflyer data
            val data = RootFeedManager.getInstance().checkFeedItemsData
            return "1" == (data?.appsflyerEvents)
                    && CompliancePolicyHelper.instance.isAppsflyerSdkConsentGiven
        }
        return false
    }

    @JvmStatic
    var analyticsDataSent = false
    /**
     * An empty string means no attribution is known yet. These fields are filled either from
     * preferences or from a conversion payload.
     */
    @JvmStatic
    var campaignName = ""
    @JvmStatic
    var campaignId = ""
    @JvmStatic
    var adsetId = ""
    @JvmStatic
    var advertisingId = ""

    /**
     * Returns a value only when it is a non-empty String. A missing key, a null, "" or a
     * non-string value all give "". For example, {"campaign" to "summer"} with key "campaign"
     * gives "summer", but {"campaign_id" to 42} gives "".
     */
    fun getParamValue(conversionData: Map<String, Any>, key: String): String {
        return if (conversionData.containsKey(key) && conversionData[key] is String?) {
            val campaign = conversionData[key] as String?
            if (campaign != null && campaign.isNotEmpty()) conversionData[key] as String else ""
        } else {
            ""
        }
    }

    /**
     * Overwrites all three fields with the stored preferences, whatever they currently hold. In a
     * new process the fields are empty until this runs or a conversion callback arrives.
     */
    @JvmStatic
    fun loadAppsFlyerDataFromCache() {
        campaignName = Utils.getUserSettingsPreferences(ETApplication.getInstance().applicationContext, "campaign")
        campaignId = Utils.getUserSettingsPreferences(ETApplication.getInstance().applicationContext, "campaign_id")
        adsetId = Utils.getUserSettingsPreferences(ETApplication.getInstance().applicationContext, "adset_id")
    }

    /**
     * Wraps one pair into a one-entry read-only map of the shape trackEvent accepts, so ("source",
     * "home") becomes {source=home}.
     */
    fun getMapEventValues(eventParam: String, paramValues: Any): Map<String, Any> {
        return mapOf(eventParam to paramValues)
    }

    /**
     * The listener is registered in init before start so that the conversion callback is in place.
     * updateAppsflyerSdk runs between init and start, so the consent settings are applied before
     * the SDK starts. The given context is captured for the preference writes.
     */
    fun initLib(context: Context) {
        Utils.log("AppsflyerTracker", "Appsflyer Enabled From Feed :: " +appsFlyerEnabled())
        if (!appsFlyerEnabled()) {
            return
        }
        Utils.log("AppsflyerTracker", "------- Initializing AppsFlyer Sdk ---------")
        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.init("YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(map: Map<String, Any>?) {
                // A null or empty payload changes nothing and leaves analyticsDataSent false, so a
                // later payload can still trigger the SeldeLix send.
                if (map != null && map.isNotEmpty()) {
                    // Each field is updated and saved only when the payload has a non-empty value
                    // for it. A payload without "adset_id" therefore keeps the earlier adsetId
                    // both in memory and in preferences.
                    if (getParamValue(map, "campaign").isNotEmpty()) {
                        campaignName = getParamValue(map, "campaign")
                        Utils.writeToUserSettingsPreferences(context, "campaign", campaignName)
                    }
                    if (getParamValue(map, "campaign_id").isNotEmpty()) {
                        campaignId = getParamValue(map, "campaign_id")
                        Utils.writeToUserSettingsPreferences(context, "campaign_id", campaignId)
                    }
                    if (getParamValue(map, "adset_id").isNotEmpty()) {
                        adsetId = getParamValue(map, "adset_id")
                        Utils.writeToUserSettingsPreferences(context, "adset_id", adsetId)
                    }
                    // The flag lives only in memory and is set after the first non-empty payload,
                    // so the SeldeLix campaign profile is sent once per process.
                    if (!analyticsDataSent) {
                        SeldeLixHelper.getInstance().trackUserProfileCampaignDataAsync()
                    }
                    analyticsDataSent = true
                }
            }

            // Failures and deep-link attribution are received but ignored, so the fields keep
            // their cached values.
            override fun onConversionDataFail(s: String?) {}
            override fun onAttributionFailure(s: String?) {}
            override fun onAppOpenAttribution(map: Map<String, String>?) {}
        }, context)
        CompliancePolicyHelper.instance.updateAppsflyerSdk()
        appsFlyerLib.start(context)
    }

    /**
     * Skipped when disabled. Otherwise the token is registered with AppsFlyer through the
     * application context, not a caller-supplied one.
     */
    fun sendNewTokenToAppsFlyer(token: String) {
        if (!appsFlyerEnabled()) {
            return
        }
        AppsFlyerLib.getInstance().updateServerUninstallToken(ETApplication.mInstance.applicationContext, token)
    }

    /**
     * Does nothing when disabled. The callback only logs the outcome: nothing is retried and the
     * caller is not told about a failure.
     */
    fun trackEvent(eventType: String, mapEventValues: Map<String, Any>) {
        if (!appsFlyerEnabled()) {
            return;
        }
        Utils.log("AppsflyerTracker", "Event Type :: " + eventType + " \n  mapEventValues :: " + mapEventValues)
        AppsFlyerLib.getInstance().logEvent(ETApplication.mInstance.applicationContext, eventType, mapEventValues, object : AppsFlyerRequestListener {
            override fun onSuccess() {
                Utils.log("AppsflyerTracker", "Event sent successfully")
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                Utils.log("AppsflyerTracker", "Event failed to be sent:\n" +
                                "Error code: " + errorCode + "\n"
                                + "Error description: " + errorDesc)
            }
        })
    }
}

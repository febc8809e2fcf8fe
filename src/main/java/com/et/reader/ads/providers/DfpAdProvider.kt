/*
 * Builds a Google Ad Manager banner request from an AdConfigItem, loads it into a new AdView and
 * reports the outcome to the caller's listeners. loadAd adds custom targeting from the meta
 * keyword, the key map and DMP audience segments, and attaches an extras bundle from
 * getBundleForCustomMediation keyed by CustomMediationAdapter. It then sets the content URL and
 * publisher-provided ID. The view's unit ID comes from the config, or for AdMob requests from the
 * root feed's DfpAdMob entry chosen by ad height. The built request is logged, and an AdListener
 * hands either the loaded view or the error code back through adProviderListeners.
 */
package com.et.reader.ads.providers

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.et.reader.ads.config.AdConfigItem
import com.et.reader.ads.listeners.AdProvider
import com.et.reader.ads.listeners.Interfaces
import com.et.reader.feed.RootFeedManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.models.DfpAdMob
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.mediation.MediationExtrasReceiver
import com.ixvevel.colombia.android.service.ColombiaAdManager
import com.ixvevel.colombia.dmp.android.DmpManager

class DfpAdProvider : AdProvider {
    /**
     * Turns a section path into a targeting value by replacing every slash with an underscore, so
     * "news/india" becomes "news_india"; null or empty input gives an empty string, which
     * getBundleForCustomMediation treats as no section.
     */
    private fun getAppSection(sectionPath: String?): String {
        var appSection = ""
        if (sectionPath != null && sectionPath.isNotEmpty()) {
            appSection = sectionPath.replace('/', '_')
        }
        return appSection
    }

    /**
     * Only the version code and density keys are always written; sg, Section, ArticleID and tmpl
     * are added only when non-empty, and App_CP only for native ads with a non-empty stats array.
     * CompliancePolicyHelper receives the finished bundle just before it is returned, so whatever
     * it adds sits alongside these keys.
     */
    private fun getBundleForCustomMediation(
        context: Context, sectionPath: String?,
        msId: String?, tmpl: String?,
        lotameArray: Array<String>?,
        timesappstats: Array<String>?,
        isNativeAdd: Boolean
    ): Bundle {
        val extras = Bundle()
        if (lotameArray != null && lotameArray.size != 0) {
            extras.putStringArray("sg", lotameArray)
        }

        extras.putString("ver", getVersionCode(context))
        extras.putString("dip", Utils.getDensityName(context))
        val appSection = getAppSection(sectionPath)
        if (!TextUtils.isEmpty(appSection)) {
            extras.putString("Section", appSection)
        }
        if (!TextUtils.isEmpty(msId)) {
            extras.putString("ArticleID", msId)
        }
        if (!TextUtils.isEmpty(tmpl)) {
            extras.putString("tmpl", tmpl)
        }
        if (isNativeAdd) {
            if (timesappstats != null && timesappstats.size != 0) {
                extras.putStringArray("App_CP", timesappstats)
            }
        }

        CompliancePolicyHelper.instance.setDFPAdConfigs(extras)
        return extras
    }

    /**
     * Chooses the unit ID by the height of the first configured size, so a 320x50 size gives
     * adSize50 and heights of 100 and 250 pick their matching fields. Any other height, an empty
     * size array, a missing DfpAdMob or a null field all yield an empty string.
     */
    private fun getUnitIdForDfpAdMob(adConfigItem: AdConfigItem): String {
        var adUnitId = ""
        if (adConfigItem.adsizeArray.size != 0) {
            val adHeight: Int = adConfigItem.adsizeArray[0].height
            val dfpAdMob: DfpAdMob =
                RootFeedManager.getInstance().getAdFeedItems().dfpAdMob ?: return ""
            if (adHeight == 50) {
                adUnitId = dfpAdMob.adSize50 ?: ""
            } else if (adHeight == 100) {
                adUnitId = dfpAdMob.adSize100 ?: ""
            } else if (adHeight == 250) {
                adUnitId = dfpAdMob.adSize250 ?: ""
            }
        }
        return adUnitId
    }

    override fun loadAd(
        adConfigItem: AdConfigItem,
        colombiaAdManager: ColombiaAdManager?,
        adProviderListeners: Interfaces.AdProviderListeners
    ) {
        val adRequestBuilder = AdManagerAdRequest.Builder()

        if (Utils.isNotNull(adConfigItem.metaKeyword)) {
            val metaKeywords = adConfigItem.metaKeyword
            adRequestBuilder.addCustomTargeting("meta_keywords", metaKeywords!!)
        }

        // Each map entry with a non-empty value becomes its own targeting key, while entries with
        // null or empty values are skipped.
        if (adConfigItem.mapAdsKey != null && !adConfigItem.mapAdsKey!!.isEmpty()) {
            for (key in adConfigItem.mapAdsKey!!.keys) {
                val value = adConfigItem.mapAdsKey!![key]
                if (!TextUtils.isEmpty(value)) adRequestBuilder.addCustomTargeting(key, value!!)
            }
        }

        // Add DMP audience segments for targeting
        adRequestBuilder.addCustomTargeting("sg", DmpManager.getInstance().getAuds())
        adRequestBuilder.addNetworkExtrasBundle(
            CustomMediationAdapter::class.java,
            getBundleForCustomMediation(
                adConfigItem.context,
                adConfigItem.sectionPath,
                adConfigItem.msid,
                adConfigItem.template,
                adConfigItem.lotameArray,
                adConfigItem.timesappstats,
                adConfigItem.isNativeAds
            )
        )

        // A keyword is used as the content URL only when it is non-empty and at most 512
        // characters; otherwise the fixed URL is sent.
        if (!adConfigItem.keyword.isNullOrEmpty() && adConfigItem.keyword.length <= 512) adRequestBuilder.setContentUrl(
            adConfigItem.keyword
        )
        else adRequestBuilder.setContentUrl("https://www.publisher.example/")
        // The publisher-provided ID comes from Utility.getPPID for the same context that the
        // AdView is created with.
        adRequestBuilder.setPublisherProvidedId(Utility.getPPID(adConfigItem.context))
        val adView = AdView(adConfigItem.context)
        // Only the first entry of adsizeArray sizes the view, and the same entry's height decides
        // the AdMob unit ID.
        adView.setAdSize(adConfigItem.adsizeArray[0])

        // In AdMob mode the config's adUnitId is ignored for the view, and the unit may end up as
        // an empty string when no feed entry matches.
        if (adConfigItem.adMobRequest) {
            val adMobId: String? = getUnitIdForDfpAdMob(adConfigItem)
            adView.setAdUnitId(adMobId ?: "")
        } else adView.setAdUnitId(adConfigItem.adUnitId)

        val publisherAdRequest = adRequestBuilder.build()

        val log =
            if (adConfigItem.adMobRequest) "DFP_ADMOB request" else "DFP"
        // These values are read back from the built request only to be written to the log.
        val contentUrl = publisherAdRequest.contentUrl
        val keywords = publisherAdRequest.keywords
        val customTargeting = publisherAdRequest.customTargeting
        val adUnit = adView.adUnitId
        val getNetworkExtrasBundle = publisherAdRequest.getNetworkExtrasBundle(
            CustomMediationAdapter::class.java
        )
        Utils.log(
            "AdUtility",
            "${log}Request : \n publisherAdRequest : $publisherAdRequest\n contentUrl : $contentUrl\n keywords : $keywords\n custom targeting : $customTargeting\n Ad called : $adUnit\n getNetworkExtrasBundle :: $getNetworkExtrasBundle"
        )

        // The listener is attached before loadAd runs, so both outcomes reach adProviderListeners.
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                val c = loadAdError.getCode()
                val response = adView.responseInfo
                Utils.log(
                    "AdUtility",
                    if (adConfigItem.adMobRequest)
                        "DFP_ADMOB ad failed to load for : " + adConfigItem.adUnitId + " :: error code : " + c + "\n Response : " + response
                    else
                        "DFP ad failed to load for : " + adConfigItem.adUnitId + " :: error code : " + c + "\n Response : " + response
                )
                // The numeric error code is passed on as its decimal text, so code 3 becomes "3".
                adProviderListeners.onAdFailed(java.lang.Long.valueOf(c.toLong()).toString())
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                val response = adView.responseInfo
                Utils.log(
                    "AdUtility",
                    if (adConfigItem.adMobRequest)
                        "DFP_ADMOB ad success for : " + adConfigItem.adUnitId + "\n Response : " + response
                    else
                        "DFP ad success for : " + adConfigItem.adUnitId + "\n Response : " + response
                )
                // The same AdView that made the request is handed over, already filled with the
                // loaded ad.
                adProviderListeners.onAdLoaded(adView)
            }
        }
        adView.loadAd(publisherAdRequest)
    }

    /**
     * Reads the installed package's version code as text; if the package lookup fails, the stack
     * trace is printed and a fixed fallback string is returned instead.
     */
    fun getVersionCode(ctx: Context): String {
        return try {
            val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            packageInfo.versionCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "431"
        }
    }

    /**
     * Marker class used only as the key for the network extras bundle, both when it is attached
     * and when it is read back for logging.
     */
    class CustomMediationAdapter : MediationExtrasReceiver
}

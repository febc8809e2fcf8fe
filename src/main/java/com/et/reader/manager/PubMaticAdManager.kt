package com.et.reader.manager

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.AdConfigItem
import com.et.reader.models.AdFeedItems
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.pubmatic.sdk.openwrap.core.POBBid
import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPBannerEventHandler
import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap

class PubMaticAdManager private constructor() {

    companion object {
        private var pubMaticAdManager: PubMaticAdManager? = null

        @JvmStatic
        val instance: PubMaticAdManager
            /**
             * Synchronized so that concurrent first calls build only one instance; every later
             * call returns that same object.
             */
            @Synchronized get() {
                if (pubMaticAdManager == null) {
                    pubMaticAdManager = PubMaticAdManager()
                }
                return pubMaticAdManager!!
            }
    }

    /**
     * Created on first use, which is setConfigurations when the flag below is on.
     */
    private val appInfo by lazy {
        return@lazy POBApplicationInfo()
    }
    private val pubId: String
    private val profileId: Int
    private var banner: POBBannerView? = null
    private val tag = "AdManager_Pubmatic"

    init {
        pubId = "YOUR_PUBMATIC_PUB_ID"
        profileId = 3752
    }

    val pobAdSizeHeightFifty: POBAdSize
        get() = POBAdSize.BANNER_SIZE_320x50

    val pobAdSizeHeightTwoFifty: POBAdSize
        get() = POBAdSize.BANNER_SIZE_300x250

    fun setConfigurations() {
        // The whole setup is skipped unless the remote flag "pubmatic_enabled" is true; a missing
        // flag counts as false.
        if (RemoteConfigHelper.getInstance().getBooleanValue("pubmatic_enabled", false)) {
            try {
                Utils.log(tag, "setConfigurations")
                appInfo.setStoreURL(URL("https://play.google.com/store/apps/details?id=com.example.newsapp"))
            } catch (malformedURLException: MalformedURLException) {
                Utils.log(tag, "setConfigurations :: exception :: " + malformedURLException.message)
                malformedURLException.printStackTrace()
            }
            // Runs even when the URL could not be built, so appInfo is still handed over, just
            // without the store URL applied.
            OpenWrapSDK.setApplicationInfo(appInfo)
        }
    }

    private fun setTestConfigurations(pobBanner: POBBannerView?) {
    }

    class POBBannerViewListener(val parent: ViewGroup?, val adListener: LibAdManager.AdManagerListener, val tag : String) : com.pubmatic.sdk.openwrap.banner.POBBannerView.POBBannerViewListener() {

        /**
         * Method is called when a request to fetch ad from ad server fails.
         * Check POBError object for details of error.
         *
         *@param pobBanner POBBannerView object that encountered error.
         *@param error Error details
         */
        override fun onAdFailed(pobBanner: com.pubmatic.sdk.openwrap.banner.POBBannerView, error: POBError) {
            Utils.log(tag, "onAdFailed : Ad failed with error - $error")
            var errorCode = error.getErrorCode()
            adListener.AdFailed(errorCode)
            //pubRefresh
            handlePubRefresh(pobBanner)
        }

        /**
         * Method is called when ad instance fetched from the server is
         * successfully loaded.
         *
         * @param pobBanner POBBannerView object corresponding to successful ad fetch.
         */
        override fun onAdReceived(pobBanner: com.pubmatic.sdk.openwrap.banner.POBBannerView) {
            try {
                Utils.log(tag, "onAdReceived")
                adListener.AdLoaded(pobBanner)
                // Inside the try, so if AdLoaded throws, handlePubRefresh is skipped and the
                // listener gets AdFailed(-1000) instead of the exception reaching the SDK
                // callback.
                handlePubRefresh(pobBanner)
            } catch (e: Exception) {
                Utils.log(tag, "onAdReceived :: Exception :: " + e.message)
                adListener.AdFailed(-1000)
            }

        }

        /**
         * Does nothing when adFeedItems is null or the flag is empty; auto refresh is paused only when the
         * flag equals "0", case ignored.
         */
        private fun handlePubRefresh(pobBanner : com.pubmatic.sdk.openwrap.banner.POBBannerView) {
            val adFeedItems: AdFeedItems? = RootFeedManager.getInstance().getAdFeedItems()
            if (adFeedItems != null) {
                if (!TextUtils.isEmpty(adFeedItems.getPubRefreshEnable())) {
                    val pubRefreshEnable = adFeedItems.getPubRefreshEnable().equals("0", ignoreCase = true)
                    if (pubRefreshEnable) pobBanner.pauseAutoRefresh()
                }
            }
        }

        /**
         * Method is invoked after the user has clicked on the ad and returned
         * to the app after the interaction with the ad has ended.
         *
         * @param pobBanner POBBannerView object corresponding to the event.
         */
        override fun onAdClosed(pobBanner: com.pubmatic.sdk.openwrap.banner.POBBannerView) {
            Utils.log(tag, "onAdClosed")
        }

        /**
         * Method is invoked when user has clicked the ad and left the app.
         *
         * @param pobBanner POBBannerView object corresponding to the event.
         */
        override fun onAppLeaving(pobBanner: com.pubmatic.sdk.openwrap.banner.POBBannerView) {
            Utils.log(tag, "onAppLeaving")
        }

        /**
         * Method is invoked when banner ad has initiated full screen overlay.
         *
         * @param pobBanner POBBannerView object corresponding to the event.
         */
        override fun onAdOpened(pobBanner: com.pubmatic.sdk.openwrap.banner.POBBannerView) {
            Utils.log(tag, "onAdOpened")
        }
    }

    fun loadBannerAds(parent: ViewGroup, context: Context, dfpAdUnitId: String, pobAdSize: POBAdSize, adSizes: Array<AdSize>, mapAdConfigProperties: HashMap<String, String>, adManagerListener : LibAdManager.AdManagerListener) {
        // adSizes is spread into the handler's vararg, so every size in the array is offered to
        // the DFP request.
        val handler = DFPBannerEventHandler(context, dfpAdUnitId, *adSizes)

        handler.setConfigListener(DfpPubmaticConfigListener(context, mapAdConfigProperties))

        // Each load replaces the stored banner; only the most recent one stays referenced here.
        banner = POBBannerView(context, pubId, profileId, dfpAdUnitId, handler)
        banner!!.setListener(POBBannerViewListener(parent, adManagerListener, tag))
        banner?.loadAd()
    }

    /**
     * Event handler will use this class to customize request.
     */
    class DfpPubmaticConfigListener(private val context: Context, private val mapAdConfigProperties: HashMap<String, String>): DFPBannerEventHandler.DFPConfigListener {

        /**
         * Every map entry, contentUrl included, is sent as custom targeting. An empty contentUrl,
         * or one longer than 512 characters, is swapped for the fixed URL only in setContentUrl;
         * targeting still carries the full value.
         */
        override fun configure(dfpBanner: AdManagerAdView, request: AdManagerAdRequest.Builder, bid: POBBid?) {
            if (!mapAdConfigProperties.isEmpty()) {
                for ((key, value) in mapAdConfigProperties) {
                    if ("contentUrl" == key) {
                        if (value.isNotEmpty() && value.length <= 512) {
                            request.setContentUrl(value)
                        } else {
                            request.setContentUrl("https://news.example/")
                        }
                    }
                    request.addCustomTargeting(key, value)

                }
            }
            // Set on every request, even when the map is empty.
            request.setPublisherProvidedId(Utility.getPPID(context))
        }

    }

    /**
     * Same flow as the other overload, but the targeting map is built by LibAdManager from the
     * item's keyword, section path, msid and template.
     */
    fun loadBannerAds(adConfigItem : AdConfigItem, adManagerListener: LibAdManager.AdManagerListener) {
        val handler = DFPBannerEventHandler(adConfigItem.context, adConfigItem.adUnitId, *(adConfigItem.adsizeArray))

        val adConfigProperties = LibAdManager.getInstance()
            .getCustomAdConfigProperties(adConfigItem.context,
                adConfigItem.keyword,
                adConfigItem.sectionPath,
                adConfigItem.msid,
                adConfigItem.template)

        handler.setConfigListener(DfpPubmaticConfigListener(adConfigItem.context, adConfigProperties))

        banner = POBBannerView(adConfigItem.context, pubId, profileId, adConfigItem.adUnitId, handler)
        banner!!.setListener(POBBannerViewListener(adConfigItem.parentViewGroup, adManagerListener, tag))
        banner?.loadAd()
    }



}

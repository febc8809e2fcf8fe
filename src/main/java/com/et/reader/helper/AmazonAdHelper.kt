/*
 * Requests Amazon header-bidding bids for banner and MREC slots and, when a bid arrives, loads a
 * Google Ad Manager banner carrying that bid's targeting. One shared instance must first run
 * initializeAdRegistration, which configures the Amazon SDK and sets sdkInitialized; loadBannerAd
 * fails at once until that flag is true. loadBannerAd resolves the slot id and size from the root
 * feed, starts an AdLoadingTimer, then sends the bid request. Whichever comes first, the timeout
 * or the SDK callback, reports to AdProviderListeners, and the other is dropped. AmazonAdListener
 * relays the Ad Manager load result back to the same listener.
 */
package com.et.reader.helper

import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.amazon.device.ads.MRAIDPolicy
import com.et.reader.ads.config.AdConfigItem
import com.et.reader.ads.listeners.Interfaces.AdProviderListeners
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.manager.AdManager
import com.et.reader.models.AdFeedItems
import com.et.reader.models.AmazonTamAd
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AmazonAdHelper {
    companion object {
        private var amazonAdHelperInstance: AmazonAdHelper? = null


        @JvmStatic
        @Synchronized
        fun getInstance(): AmazonAdHelper {
            // Created lazily on the first call; @Synchronized keeps two threads from each building
            // their own instance.
            if (amazonAdHelperInstance == null) amazonAdHelperInstance = AmazonAdHelper()
            return amazonAdHelperInstance!!
        }
    }

    /**
     * Turns off both SDK testing mode and SDK logging; it is called only from
     * initializeAdRegistration.
     */
    private fun enableLogging() {
        AdRegistration.enableTesting(false)
        AdRegistration.enableLogging(false)
    }

    /**
     * Returns null when the config item, the feed's ad items or amazonTamAd are missing, or when
     * the size string has no '*' separator. Templates containing "home" read the id from
     * homePageAds, others from rosAds. Only ATF, BTF and MREC get an id and size; any other type
     * gets empty strings and so yields null.
     */
    private fun setAdCodeConfig(
        adConfigItem: AdConfigItem?
    ): DTBAdSize? {
        val adFeedItems: AdFeedItems? = RootFeedManager.getInstance().adFeedItems
        if (null == adConfigItem || adFeedItems == null) return null
        val amazonTamAd: AmazonTamAd = adFeedItems.amazonTamAd ?: return null
        val uuid: String
        val adSize: String?
        if (!adConfigItem.template.isNullOrEmpty() && adConfigItem.template.contains("home")) {
            if (AdManager.DfpAdType.ATF == adConfigItem.adType || AdManager.DfpAdType.BTF == adConfigItem.adType) {
                uuid = amazonTamAd.homePageAds?.banner.toString()
                adSize = amazonTamAd.homePageAds?.bannerSize
            } else if (AdManager.DfpAdType.MREC == adConfigItem.adType) {
                uuid = amazonTamAd.homePageAds?.mrec.toString()
                adSize = amazonTamAd.homePageAds?.mrecSize
            } else {
                uuid = ""
                adSize = ""
            }
        } else {
            // Run-of-site ads take their uuid from rosAds but their size from homePageAds
            if (AdManager.DfpAdType.ATF == adConfigItem.adType || AdManager.DfpAdType.BTF == adConfigItem.adType) {
                uuid = amazonTamAd.rosAds?.banner.toString()
                adSize = amazonTamAd.homePageAds?.bannerSize
            } else if (AdManager.DfpAdType.MREC == adConfigItem.adType) {
                uuid = amazonTamAd.rosAds?.mrec.toString()
                adSize = amazonTamAd.homePageAds?.mrecSize
            } else {
                uuid = ""
                adSize = ""
            }
        }
        // A size like "300*250" splits into ["300","250"], giving width 300 and height 250. An
        // empty or unseparated string yields one part and falls through to null. A part that is
        // not an integer makes toInt throw NumberFormatException, which this class does not catch.
        val adSizes = adSize?.split("*")
        if (adSizes != null && adSizes.size > 1) {
            val width = adSizes[0].toInt()
            val height = adSizes[1].toInt()
            Utils.log("AdManager_Amazon", "loadBannerAd through Amazon Ad Sdk :: template :: ${adConfigItem.template} :: adSizes :: width :: $width :: height :: $height :: uuid :: $uuid")
            return DTBAdSize(width, height, uuid)
        }
        return null
    }


    /**
     * Declares MRAID 1.0 through 3.0 support under a CUSTOM policy; it is set during registration.
     */
    private fun setMRAIDInfo() {
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
    }

    /**
     * Names Google Ad Manager as the primary ad server, matching the AdManagerAdView that
     * loadBannerAd builds for each bid.
     */
    private fun setPrimaryAdServerOrMediator() {
        AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER))
    }

    /**
     * Checked by loadBannerAd. It becomes true only after registration completes with a WebView
     * available.
     */
    private var sdkInitialized = false

    /**
     * Registration runs only when a WebView is available; without one, or on any exception, the
     * flag stays false so later banner loads fail fast. The compliance update runs in both WebView
     * branches but is skipped if registration throws.
     */
    fun initializeAdRegistration() {
        try {
            if (Utility.isWebViewAvailable(ETApplication.getInstance().applicationContext)) {
                AdRegistration.getInstance("YOUR_AMAZON_APP_KEY", ETApplication.getInstance().applicationContext)
                enableLogging()
                setMRAIDInfo()
                setPrimaryAdServerOrMediator()
                sdkInitialized = true
            } else {
                sdkInitialized = false
            }
            Utils.log("compliance",
                "ccpa :: ${CompliancePolicyHelper.ccpa} gdpr :: ${CompliancePolicyHelper.gdpr} initializeAdRegistration ")
            CompliancePolicyHelper.instance.updateAmazonAdsSdk()
        } catch (ex: Exception) {
            Utils.log("compliance","AmazonAdHelper :: initializeAdRegistration :: Exception :: ${ex.message}")
            sdkInitialized = false
        }
    }

    fun loadBannerAd(
        adConfigItem: AdConfigItem,
        adManagerListener: AdProviderListeners
    ) {
        // Reports a text message rather than a numeric code when registration has not succeeded.
        if (!sdkInitialized) {
            adManagerListener.onAdFailed("Amazon SDK isn't initialised")
            return
        }

        val adSizes = setAdCodeConfig(adConfigItem)
        if (adSizes != null) {
            // The feed-configured bidding time gap, in milliseconds, bounds how long the bid may
            // take.
            val amazonAdBiddingTimeGap =
                RootFeedManager.getInstance().getAmazonAdBiddingTimeGap()

            val adLoadingTimer = AdLoadingTimer(amazonAdBiddingTimeGap.toLong())

            val dtbAdRequest = DTBAdRequest()
            dtbAdRequest.setSizes(adSizes)

            // The timer starts before loadAd, so a request that never calls back still ends in a
            // failure.
            adLoadingTimer.start {
                Utils.log(
                    "AdManager_Amazon",
                    "Amazon ad request timed out after $amazonAdBiddingTimeGap ms"
                )
                val timeoutException = "Amazon Ad Request Timeout"

                // The timeout runs on the Timer's background thread, so the listener call is moved
                // onto the main dispatcher.
                MainScope().launch {
                    adManagerListener.onAdFailed(timeoutException)
                }
            }

            dtbAdRequest.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    // markCallbackReceived returns false once the timeout has fired, so a late
                    // callback is dropped and the listener hears only one outcome.
                    if (!adLoadingTimer.markCallbackReceived()) {
                        Utils.log(
                            "AdManager_Amazon",
                            "Ignoring Amazon ad failure callback - timer already completed"
                        )
                        return
                    }

                    Utils.log(
                        "AdManager_Amazon",
                        "Load amazon ads :: onFailure :: error :: " + adError.message
                    )
                    // Maps Amazon error codes to string codes: REQUEST_ERROR gives "5", NO_FILL
                    // gives "3", and any other code gives "4".
                    val errorCode = when (adError.code) {
                        AdError.ErrorCode.REQUEST_ERROR -> "5"
                        AdError.ErrorCode.NO_FILL -> "3"
                        else -> "4"
                    }

                    adManagerListener.onAdFailed(errorCode)
                    adLoadingTimer.stop()
                }

                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    if (!adLoadingTimer.markCallbackReceived()) {
                        Utils.log(
                            "AdManager_Amazon",
                            "Ignoring Amazon ad success callback - timer already completed"
                        )
                        return
                    }

                    Utils.log(
                        "AdManager_Amazon",
                        "Load amazon ads :: onSuccess :: " + dtbAdResponse.bidId
                    )
                    // Builds an Ad Manager banner with the slot's own sizes and unit id; its
                    // result reaches the listener through AmazonAdListener, not here.
                    val googleAdManagerView = AdManagerAdView(adConfigItem.context)
                    googleAdManagerView.setAdSizes(*adConfigItem.adsizeArray)
                    googleAdManagerView.setAdUnitId(adConfigItem.adUnitId)
                    googleAdManagerView.setAdListener(
                        AmazonAdListener(googleAdManagerView,adManagerListener )
                    )

                    // The builder carries the winning bid's targeting from dtbAdResponse into the
                    // Ad Manager request.
                    val builder = DTBAdUtil.createAdManagerAdRequestBuilder(dtbAdResponse)
                    val request = builder.build()
                    googleAdManagerView.loadAd(request)
                    // Cancels the pending timeout. markCallbackReceived has already kept it from
                    // firing; this also ends the Timer's thread.
                    adLoadingTimer.stop()
                }
            })
        } else {
            // Missing or unusable size config also reports "4", the same code as an unlisted
            // Amazon error.
            adManagerListener.onAdFailed("4")
        }
    }

    /**
     * Timer wrapper to manage ad loading timeouts
     */
    inner class AdLoadingTimer(private val timeoutMs: Long = 1000) {
        /**
         * Set by start and cleared by stop; each Timer runs its own background thread.
         */
        private var timer: Timer? = null
        /**
         * These two flags are read and written only under this object's lock, which decides
         * whether the callback or the timeout wins: whichever sets its flag first makes the other
         * side stand down.
         */
        private var isCallbackReceived = false
        private var isTimerCompleted = false
        private var onTimeout: (() -> Unit)? = null

        /**
         * Attempt to mark that callback was received.
         * Returns true if we can process the callback (timer not completed), false otherwise
         */
        @Synchronized
        fun markCallbackReceived(): Boolean {
            isCallbackReceived = true
            return !isTimerCompleted
        }

        fun start(onTimeout: () -> Unit) {
            this.onTimeout = onTimeout
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // Marks completion and checks for a callback in one locked step. A callback
                    // racing the timeout either sees isTimerCompleted or stops the fire, never
                    // both.
                    val shouldFire = synchronized(this@AdLoadingTimer) {
                        isTimerCompleted = true
                        !isCallbackReceived
                    }
                    if (shouldFire) {
                        onTimeout()
                    }
                    // Stops its own Timer whether or not the timeout fired, so the thread does not
                    // linger.
                    stop()
                }
            }, timeoutMs)
        }

        /**
         * Calling this again after the timer is cleared does nothing, since timer is null.
         */
        fun stop() {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Relays the Ad Manager view's load result to the provider listener: a failed load as its code
     * in string form, or a success with the loaded view itself.
     */
    class AmazonAdListener(
        adManagerAdView: AdManagerAdView,
        adListener: AdProviderListeners
    ) :
        AdListener() {
        private val adManagerListener: AdProviderListeners = adListener
        private val adManagerView: AdManagerAdView = adManagerAdView

        override fun onAdFailedToLoad(e: LoadAdError) {
            super.onAdFailedToLoad(e)
            Utils.log(
                "AdManager_Amazon",
                "Load amazon ads :: Ad loaded :: FAiled :: Error :: " + e.message
            )
            adManagerListener.onAdFailed(e.code.toString())
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            Utils.log("AdManager_Amazon", "Load amazon ads :: Ad loaded :: success ")
            adManagerListener.onAdLoaded(adManagerView)

        }
    }

}

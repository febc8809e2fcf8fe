/*
 * Fetches one ad view for a caller by trying ad providers in turn until one succeeds. Construction
 * builds a queue of provider names from the feed's waterfall priorities, or from a default set
 * when the feed has none. loadAd optionally tries Amazon first and then hands over to the
 * waterfall method. That method pops one name per attempt and re-enters itself from each
 * provider's failure callback. The queue belongs to the instance and is only filled in init, so
 * each queued entry is consumed once across all loads made through that instance.
 */
package com.et.reader.ads

import android.view.View
import com.et.reader.ads.config.AdConfigItem
import com.et.reader.ads.listeners.Interfaces.AdProviderListeners
import com.et.reader.ads.listeners.Interfaces.AdViewListener
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.AdManager
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.util.Utils
import com.ixvevel.colombia.android.service.ColombiaAdManager
import java.util.HashMap
import java.util.concurrent.LinkedBlockingDeque

class AdHelper {

    /**
     * Provider names in the order they will be tried; poll removes the head, so entries are
     * consumed and a later load continues from where an earlier one stopped.
     */
    private val adQueue = LinkedBlockingDeque<String>()
    /**
     * Maps waterfall priority codes from the feed to provider names; codes not listed here are
     * ignored.
     */
    private val mapAdPriority = HashMap<String, String>()

    init {
        mapAdPriority["1"] = "DFP"
        mapAdPriority["3"] = "CTN"
        mapAdPriority["4"] = "DFP_ADMOB"
        // Example: a waterfall with priorities 3, 9, 1 queues CTN then DFP. Priority 9 has no
        // entry and is dropped, and a priority repeated in the feed is queued twice.
        if ((RootFeedManager.getInstance()?.getAdFeedItems()?.adPriority?.waterfall?.isNotEmpty()) == true) {
            val adPriority = RootFeedManager.getInstance()?.getAdFeedItems()?.adPriority?.waterfall
            adPriority?.forEach { item ->
                mapAdPriority[item.priority]?.let {
                    adQueue.add(it)
                }
            }
        } else {
            // Without a feed waterfall, all three defaults are queued in HashMap iteration order,
            // which the HashMap contract does not fix.
            mapAdPriority.forEach {
                adQueue.add(it.value)
            }
        }
    }

    /**
     * Each call takes at most one name from the queue. Every failure callback calls back into this
     * method, so attempts chain through the queue until a provider loads or the queue runs dry.
     */
    internal fun loadAdsThroughWaterFallMechanism(adConfigItem: AdConfigItem,
                                                  ctnAdManager: ColombiaAdManager?,
                                                  listener: AdViewListener) {
        adQueue.poll()?.let { adProviderName ->
            when (adProviderName) {
                "AMAZON" -> {
                    Utils.log("AdUtility", "Serve Ads through Amazon : " + adConfigItem.adUnitId)
                    if (AdManager.getInstance().amazonAdEnabled()) {
                        AdProviderManager.getAdProvider(AdProviderManager.AdProviderName.AMAZON)?.loadAd(adConfigItem, null, object : AdProviderListeners {
                            override fun onAdFailed(msg: String) {
                                // move to next provider
                                loadAdsThroughWaterFallMechanism(adConfigItem, ctnAdManager, listener)
                            }

                            override fun onAdLoaded(ad: View?) {
                                listener.onAdLoaded(ad)
                            }
                        })
                    } else {
                        Utils.log("AdUtility", "Amazon ad is disabled from configuration, move to next provider")
                        loadAdsThroughWaterFallMechanism(adConfigItem, ctnAdManager, listener)
                    }
                }
                "DFP" -> {
                    Utils.log("AdUtility", "Serve Ads through DFP : " + adConfigItem.adUnitId)
                    // DFP and DFP_ADMOB resolve to the same DfpAdProvider instance in
                    // AdProviderManager, so this flag tells it which kind of request to make. It
                    // is written on the shared config item right before each load.
                    adConfigItem.adMobRequest = false
                    AdProviderManager.getAdProvider(AdProviderManager.AdProviderName.DFP)?.loadAd(adConfigItem, null, object : AdProviderListeners {
                        override fun onAdFailed(msg: String) {
                            // move to next provider
                            loadAdsThroughWaterFallMechanism(adConfigItem, ctnAdManager, listener)
                        }

                        override fun onAdLoaded(ad: View?) {
                            listener.onAdLoaded(ad)
                        }
                    })
                }
                "CTN" -> {
                    Utils.log("AdUtility", "Serve Ads through CTN : " + adConfigItem.adUnitId)
                    // Colombia backfill is attempted only when the config allows backfill and the
                    // user has no subscription; otherwise this step is skipped and the next queued
                    // provider is tried.
                    if (adConfigItem.backFillEnabled && !PrimeHelper.getInstance().isUserSubscribed) {
                        // Only this provider receives the Colombia manager; the others are given
                        // null.
                        AdProviderManager.getAdProvider(AdProviderManager.AdProviderName.CTN)?.loadAd(adConfigItem, ctnAdManager, object : AdProviderListeners {
                            override fun onAdFailed(msg: String) {
                                // move to next provider
                                loadAdsThroughWaterFallMechanism(adConfigItem, ctnAdManager, listener)
                            }

                            override fun onAdLoaded(ad: View?) {
                                listener.onAdLoaded(ad)
                            }
                        })
                    } else {
                        Utils.log("AdUtility", "Colombia back fill ads is disabled : " + adConfigItem.adUnitId)
                        loadAdsThroughWaterFallMechanism(adConfigItem, ctnAdManager, listener)
                    }
                }
                "DFP_ADMOB" -> {
                    Utils.log("AdUtility", "Serve Ads through DFP_ADMOB : " + adConfigItem.adUnitId)
                    adConfigItem.adMobRequest = true
                    AdProviderManager.getAdProvider(AdProviderManager.AdProviderName.DFP_ADMOB)?.loadAd(adConfigItem, null, object : AdProviderListeners {
                        override fun onAdFailed(msg: String) {
                            // move to next provider
                            loadAdsThroughWaterFallMechanism(adConfigItem, ctnAdManager, listener)
                        }

                        override fun onAdLoaded(ad: View?) {
                            listener.onAdLoaded(ad)
                        }
                    })
                }
            }
        } ?: kotlin.run {
            // Reached when the queue is empty, which ends the waterfall; the listener then gets a
            // single failure.
            Utils.log("AdUtility", "Could not fetch any ads from providers")
            listener.onAdFailed("Could not fetch any ads from providers")
        }
    }

    /**
     * Entry point: no ad is requested while the guest purchase login nudge applies. Otherwise
     * Amazon is tried before any queued provider.
     */
    fun loadAd(adConfigItem: AdConfigItem,
               ctnAdManager: com.ixvevel.colombia.android.service.ColombiaAdManager?,
               listener: AdViewListener) {

        if (GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) {
            Utils.log("AdUtility", "Do not load ad, guest purchase is available")
            listener.onAdFailed("Do not load ad, guest purchase is available")
        } else {
            Utils.log("AdUtility", "Amazon Ad Enabled : " + AdManager.getInstance().amazonAdEnabled())
            Utils.log("AdUtility", "Initiate first call with Amazon and then proceed with rest of the providers")
            //Initiate first call with Amazon
            if(AdManager.getInstance().amazonAdEnabled()) {
                val adProvider = AdProviderManager.getAdProvider(AdProviderManager.AdProviderName.AMAZON)
                adProvider?.loadAd(adConfigItem, null, object : AdProviderListeners {
                    override fun onAdFailed(msg: String) {
                        // move to next provider
                        loadAdsThroughWaterFallMechanism(adConfigItem, ctnAdManager, listener)
                    }

                    override fun onAdLoaded(ad: View?) {
                        listener.onAdLoaded(ad)
                    }
                })
            } else {
                loadAdsThroughWaterFallMechanism(adConfigItem, ctnAdManager, listener)
            }
        }
    }
}

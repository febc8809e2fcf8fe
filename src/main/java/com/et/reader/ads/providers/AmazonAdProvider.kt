/*
 * Loads a banner through the shared AmazonAdHelper instance and relays its outcome to the caller's
 * listeners, logging each outcome under the tag "AdUtility".
 */
package com.et.reader.ads.providers

import android.view.View
import com.et.reader.ads.config.AdConfigItem
import com.et.reader.ads.listeners.AdProvider
import com.et.reader.ads.listeners.Interfaces.AdProviderListeners
import com.et.reader.helper.AmazonAdHelper
import com.et.reader.util.Utils
import com.ixvevel.colombia.android.service.ColombiaAdManager

class AmazonAdProvider : AdProvider {
    override fun loadAd(
        adConfigItem: AdConfigItem,
        colombiaAdManager: ColombiaAdManager?,
        adProviderListeners: AdProviderListeners
    ) {
        // The wrapper listener adds the ad unit id to the logs and to the failure message before
        // forwarding, and passes the loaded view through unchanged.
        AmazonAdHelper.getInstance().loadBannerAd(adConfigItem, object : AdProviderListeners {
            override fun onAdFailed(errorMessage: String) {
                Utils.log(
                    "AdUtility",
                    "Amazon ad failed to load for : ${adConfigItem.adUnitId} :: error : $errorMessage"
                )
                adProviderListeners.onAdFailed("Amazon ad failed to load for : ${adConfigItem.adUnitId} :: error : $errorMessage")
            }

            override fun onAdLoaded(view: View?) {
                Utils.log("AdUtility", "Amazon ad success for : ${adConfigItem.adUnitId}")
                adProviderListeners.onAdLoaded(view)
            }
        })
    }
}

/*
 * Defines the single contract each ad source implements: load the ad described by an AdConfigItem
 * and report the outcome through the given listeners.
 */
package com.et.reader.ads.listeners

import com.et.reader.ads.config.AdConfigItem
import com.et.reader.ads.listeners.Interfaces.AdProviderListeners
import com.ixvevel.colombia.android.service.ColombiaAdManager

interface AdProvider {
    fun loadAd(
        adConfigItem: AdConfigItem,
        colombiaAdManager: ColombiaAdManager?,
        adProviderListeners: AdProviderListeners
    )
}

/*
 * Keeps one lazily created instance per ad provider in a shared map and hands them out by enum
 * name.
 */
package com.et.reader.ads

import com.et.reader.ads.listeners.AdProvider
import com.et.reader.ads.providers.AmazonAdProvider
import com.et.reader.ads.providers.ColombiaAdProvider
import com.et.reader.ads.providers.DfpAdProvider
import java.util.HashMap

object AdProviderManager {

    enum class AdProviderName(name: String) {
        DFP("DFP"), CTN("CTN"), AMAZON("Amazon"), DFP_ADMOB("DFP_ADMOB");
    }

    /**
     * Filled on the first lookup while empty; clearAdProviders empties it so the next lookup
     * creates fresh provider instances.
     */
    private val adProviders = HashMap<String, AdProvider>()

    fun clearAdProviders() {
        adProviders.clear()
    }

    fun getAdProvider(providerName: AdProviderName): AdProvider? {
        if (adProviders.isEmpty()) {
            initializeAdProviders()
        }
        return when (providerName) {
            AdProviderName.DFP -> {
                adProviders["DFP"]
            }
            AdProviderName.CTN -> {
                adProviders["CTN"]
            }
            AdProviderName.AMAZON -> {
                adProviders["AMAZON"]
            }
            // DFP_ADMOB returns the same instance as DFP; AdHelper tells the two apart through the
            // config item's adMobRequest flag.
            AdProviderName.DFP_ADMOB -> {
                adProviders["DFP"]
            }
        }
    }

    fun initializeAdProviders() {
        adProviders["DFP"] = DfpAdProvider()
        adProviders["CTN"] = ColombiaAdProvider()
        adProviders["AMAZON"] = AmazonAdProvider()
        adProviders["DFP_ADMOB"] = DfpAdProvider()
    }
}

/*
 * Receives a map of custom properties once and sends a "cold_start" page view for tabName through
 * the fragment with the given gaType. It then detaches from liveData, so only the first emission
 * is used.
 */
package com.et.reader.fragments

import java.util.HashMap
import androidx.lifecycle.LiveData
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import androidx.lifecycle.Observer

/**
 * Observer which sends the page view event with the observed custom properties
 * and then stops observing.
 */
internal class CustomPropertiesSentObserver(
    private val tabName: String,
    private val tabbedFragment: TabbedFragment,
    private val gaType: AnalyticsStrategy,
    private val liveData: LiveData<*>
) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        val params: HashMap<String, String> = value as HashMap<String, String>
        if (params.isNotEmpty()) {
            // The match is case-sensitive: "primetab_home" gets monetizable "n", but "PrimeTab"
            // does not. An empty map is sent unchanged.
            if (tabName.contains("primetab", ignoreCase = false)) {
                params["monetizable"] = "n"
            }
            tabbedFragment.sendPageViewEvent(tabName, params, gaType, "cold_start")
        } else {
            tabbedFragment.sendPageViewEvent(tabName, params, gaType, "cold_start")
        }
        liveData.removeObserver(this)
    }

}

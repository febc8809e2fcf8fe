/*
 * Holds one value in delegate whose meaning depends on the integer type, plus two optional slots,
 * and reads that value back through casts. With the single-type constructor, type 16 stores a
 * weak-keyed set and any other type stores the device and location event keys that
 * filterIgnoredKeys drops from a parameter map. buildQueryUrl instead needs a SlikeRequest in
 * delegate. The companion functions send in-app campaign close and view events to the analytics
 * tracker.
 */
package unnamed


import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.GaModel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils



import com.et.reader.manager.DeepLinkingManager
import com.seldelix.entity.campaign.GrxInappNotificationClickData
import com.seldelix.entity.campaign.GrxInappNotificationMetaData
import com.seldelix.entity.keys.EventProperties

import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.WeakHashMap

class MultiTypeHolder {
    /**
     * Stores any value as delegate. The methods below cast it, so it must match what the called
     * method expects.
     */
    constructor(obj: Any?, type: Int) { this.type = type; this.delegate = obj }

    /** Type 8 (in-app campaign state): primary and secondary start empty and are set by the caller. */
    constructor(type: Int, marker: Char) { this.type = type; this.delegate = null }

    /** Type 16 (quick-read story listener): primary is the adapter, secondary the section holder. */
    constructor(primary: Any?, secondary: Any?, flag: Boolean, type: Int) {
        this.type = type
        this.delegate = null
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Type 16 gets a set backed by a WeakHashMap, so the set does not keep its elements alive.
     * Every other type gets the array of ignored event keys.
     */
    constructor(type: Int) {
        this.type = type
        val obj0 = when (type) {
            16 -> Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
            else -> arrayOf(
                EventProperties.ADVERTISEMENT_ID.key,
                EventProperties.ANDROID_ID.key,
                EventProperties.CITY.key,
                EventProperties.COUNTRY.key,
                EventProperties.DEVICE_LOCALE.key,
                EventProperties.DEVICE_TIMEZONE.key,
                EventProperties.LATITUDE.key,
                EventProperties.LONGITUDE.key,
                EventProperties.REGION.key,
                EventProperties.SOURCE.key
            )
        }
        this.delegate = obj0
    }

    companion object {
        @JvmStatic
        fun trackInAppClosed(metaData: GrxInappNotificationMetaData?) {
            // A null metadata or an empty campaign id both send a null label rather than an empty
            // one.
            val campaignId = if (metaData == null || TextUtils.isEmpty(metaData.campaignId)) null else metaData.campaignId
            AnalyticsTracker.getInstance().trackEvent(
                GaModel("GrxInAppCampaign", "InAppNotificationClosed", campaignId, null, null, null, null, null),
                AnalyticsStrategy.SELDELIX
            )
        }

        @JvmStatic
        fun trackInAppVisible(metaData: GrxInappNotificationMetaData?) {
            val campaignId = if (metaData == null || TextUtils.isEmpty(metaData.campaignId)) null else metaData.campaignId
            AnalyticsTracker.getInstance().trackEvent(
                GaModel("GrxInAppCampaign", "InAppNotificationVisible", campaignId, null, null, null, null, null),
                AnalyticsStrategy.SELDELIX
            )
        }

    }

    // --- Fields ---
    val type: Int
    var delegate: Any?
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    fun filterIgnoredKeys(parametersObject: Map<*, *>): LinkedHashMap<Any?, Any?> {
        val parameters = LinkedHashMap<Any?, Any?>()
        for ((key, value) in parametersObject) {
            val keyStr = key as String
            // Needs delegate to be the key array from the single-type constructor with a type
            // other than 16, or an array given to the generic constructor. Each key must be a
            // String or the cast throws.
            val keysToIgnore = this.delegate as Array<String>
            var matchIgnore = false
            for (ignoredKey in keysToIgnore) {
                // The match ignores case, so a key that differs from a stored key only in letter
                // case is still dropped.
                if (keyStr.equals(ignoredKey, true)) {
                    matchIgnore = true
                    break
                }
            }
            if (!matchIgnore) {
                // Kept pairs go into a LinkedHashMap in the order the input map yields them, and
                // an empty input gives an empty map.
                parameters.put(key, value)
            }
        }
        return parameters
    }

    fun buildQueryUrl(): String {
        val urlBuilder = this.delegate as SlikeRequest
        // Starts from the request's url and appends params as a query string: url "u" with a=1 and
        // b=2 gives "u?a=1&b=2", in the HashMap's iteration order.
        val sb = StringBuilder(urlBuilder.url as String)
        val params = urlBuilder.params as HashMap<String, String>
        var index = 0
        for (entry in params.entries) {
            val key = entry.key
            val value = entry.value
            // The question mark goes only before the first pair and an ampersand after every pair
            // but the last, so empty params return the url unchanged.
            if (index == 0) sb.append("?")
            sb.append(key)
            sb.append("=")
            sb.append(value)
            if (index != params.size - 1) sb.append("&")
            index++
        }
        return sb.toString()
    }

    // disableFeature, postOnMainThread and trackInAppClicked, which nothing calls, are kept in
    // MultiTypeHolderLibraryKinds.

}

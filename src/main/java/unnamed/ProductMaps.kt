package unnamed

import com.et.reader.analytics.ClickStreamCustomDimension

/**
 * Click-stream (CDP) properties of a paywall call to action for a product feature code: the
 * paywalled flag, the feature name and the common properties.
 */
object ProductMaps {

    @JvmStatic
    fun forFeatureCode(featureCode: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        ClickStreamCustomDimension.setPaywalledProperty(map, featureCode, true)
        ClickStreamCustomDimension.setCommonProperties(map)
        return map
    }
}

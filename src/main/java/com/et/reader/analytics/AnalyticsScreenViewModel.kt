/*
 * Holds what analytics trackers need for one screen view: the screen name, several property maps,
 * GA4 data and a settable CleverTap event name. Each secondary constructor fills some maps and
 * leaves the rest null. Only those taking customDimensions run them through filterNotNullValues;
 * the primary constructor stores everything exactly as given. No secondary constructor ever sets
 * ga4Properties.
 */
package com.et.reader.analytics

import android.os.Bundle
import com.et.reader.base.filterNotNullValues

/**
 * ga4CustomProperties is the only val among the constructor properties, so it cannot be replaced
 * after construction.
 */
data class AnalyticsScreenViewModel(
    var screenName: String? = null,
    var customDimensions: Map<String, String>? = null,
    var customProperties: Map<String, String>? = null,
    var customPropertiesClickStream: Map<String, String>? = null,
    var ga4Properties: HashMap<String, Bundle>?,
    val ga4CustomProperties: HashMap<String, String>?,
    ) {

    /** Event name the CleverTap tracker pushes this screen view under; null sends nothing there. */
    var eventNameClevertap: String? = null

    // Secondary constructor with only customProperties
    constructor(screenName: String?, customProperties: Map<String, String>?) : this(
        screenName,
        null,
        customProperties,
        null,
        null,
        null
    )

    /**
     * Dimensions are filtered through filterNotNullValues before storage, while customProperties
     * is kept as given.
     */
    constructor(screenName: String?, customDimensions: Map<String, String>?, customProperties: Map<String, String>?):this(
        screenName,
        customDimensions?.filterNotNullValues(),
        customProperties, null, null, null
    )

    /**
     * @param screenName screen name
     * @param ga4CustomProperties custom properties for GA4
     */
    constructor(screenName: String?, ga4CustomProperties: HashMap<String, String>?) : this(screenName, null, null, null, null, ga4CustomProperties)

    /**
     * Because HashMap is more specific than Map, passing a HashMap as the third argument selects
     * this GA4 form over the dimensions form.
     */
    constructor(screenName: String?, customProperties: Map<String, String>?, ga4CustomProperties: HashMap<String, String>?) : this(screenName, null, customProperties, null, null, ga4CustomProperties)

    constructor(screenName: String?, customDimensions: Map<String, String>?, customProperties: Map<String, String>?, customPropertiesClickStream: Map<String, String>?):
            this(screenName,
                customDimensions?.filterNotNullValues(),
                customProperties, customPropertiesClickStream, null, null)

    /** The screen-view form most screens build: dimensions, properties, click-stream and GA4 page properties. */
    constructor(screenName: String?, customDimensions: Map<String, String>?, customProperties: Map<String, String>?, customPropertiesClickStream: Map<String, String>?, ga4CustomProperties: HashMap<String, String>?):
            this(screenName,
                customDimensions?.filterNotNullValues(),
                customProperties, customPropertiesClickStream, null, ga4CustomProperties)

}

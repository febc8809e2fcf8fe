/*
 * Carries one analytics hit as a mutable value object: category, action and label text, optional
 * dimension and property maps, and GA4 data as named bundles or a string map. Each secondary
 * constructor fills one subset of fields and routes to the primary one, giving "" to the text
 * fields it omits and null to the omitted maps.
 */
package com.et.reader.analytics

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import java.util.HashMap

/**
 * Every field is a var declared in the primary constructor, so equals, hashCode and copy cover all
 * eight, and copy hands the same map objects to the new instance.
 */
@StabilityInferred(parameters = 0)
data class GaModel(
    var gaCategory: String? = null,
    var gaAction: String? = null,
    var gaLabel: String? = null,
    var gaDimension: Map<String, String>? = null,
    var customProperties: Map<String, String>? = null,
    var customPropertiesClickStream: Map<String, String>? = null,
    var ga4Properties: HashMap<String, Bundle>? = null,
    var ga4CustomProperties: HashMap<String, String>? = null
) {
    /**
     * Leaves ga4CustomProperties null and passes the arguments by position, so their order must
     * match the primary constructor.
     */
    constructor(
        gaCategory: String?,
        gaAction: String?,
        gaLabel: String?,
        gaDimension: Map<String, String>?,
        customProperties: Map<String, String>?,
        customPropertiesClickStream: Map<String, String>?,
        ga4Properties: HashMap<String, Bundle>?
    ) : this(
        gaCategory,
        gaAction,
        gaLabel,
        gaDimension,
        customProperties,
        customPropertiesClickStream,
        ga4Properties,
        null
    )

    /**
     * For example, GaModel(mapOf("k" to "v"), null) gives three "" text fields rather than null.
     */
    constructor(
        customPropertiesClickStream: Map<String, String>?,
        ga4Properties: HashMap<String, Bundle>?
    ) : this("", "", "", null, null, customPropertiesClickStream, ga4Properties)

    /**
     * Keeps the caller's category, while action and label become "".
     */
    constructor(
        gaCategory: String?,
        customPropertiesClickStream: Map<String, String>?,
        ga4Properties: HashMap<String, Bundle>?
    ) : this(
        gaCategory = gaCategory,
        gaAction = "",
        gaLabel = "",
        gaDimension = null,
        customProperties = null,
        customPropertiesClickStream = customPropertiesClickStream,
        ga4Properties = ga4Properties
    )

    /**
     * Only the bundle map is set, and every other map stays null.
     */
    constructor(
        ga4Properties: HashMap<String, Bundle>?
    ) : this(
        gaCategory = "",
        gaAction = "",
        gaLabel = "",
        gaDimension = null,
        customProperties = null,
        customPropertiesClickStream = null,
        ga4Properties = ga4Properties
    )

    /**
     * Puts the string map in ga4CustomProperties, not ga4Properties.
     */
    constructor(
        gaCategory: String?,
        ga4OldProperties: HashMap<String, String>
    ) : this(
        gaCategory = gaCategory,
        gaAction = "",
        gaLabel = "",
        gaDimension = null,
        customProperties = null,
        customPropertiesClickStream = null,
        ga4Properties = null,
        ga4CustomProperties = ga4OldProperties
    )

    /**
     * Text fields pass through unchanged, and customProperties and both GA4 maps are null.
     */
    constructor(
        gaCategory: String?,
        gaAction: String?,
        gaLabel: String?,
        gaDimension: Map<String, String>?,
        customPropertiesClickStream: Map<String, String>?
    ) : this(
        gaCategory = gaCategory,
        gaAction = gaAction,
        gaLabel = gaLabel,
        gaDimension = gaDimension,
        customProperties = null,
        customPropertiesClickStream = customPropertiesClickStream,
        ga4Properties = null,
        ga4CustomProperties = null
    )

    /**
     * Only customProperties is kept among the maps.
     */
    constructor(
        gaCategory: String?,
        gaAction: String?,
        gaLabel: String?,
        customProperties: Map<String, String>?
    ) : this(
        gaCategory = gaCategory,
        gaAction = gaAction,
        gaLabel = gaLabel,
        gaDimension = null,
        customProperties = customProperties,
        customPropertiesClickStream = null,
        ga4Properties = null,
        ga4CustomProperties = null
    )
}

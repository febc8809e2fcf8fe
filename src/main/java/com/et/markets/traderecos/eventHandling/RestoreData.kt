/*
 * Groups a CTA text and a feature name with a Bundle that may be null.
 */
package com.et.markets.traderecos.eventHandling

import android.os.Bundle

data class RestoreData(
    val ctaText : String,
    val featureName: String,
    val ga4ItemSelectBundle: Bundle?
)

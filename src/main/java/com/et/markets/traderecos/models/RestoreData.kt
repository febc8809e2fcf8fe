package com.et.markets.traderecos.models

import android.os.Bundle

/**
 * Plain value holder for two strings and an optional Bundle.
 */
data class RestoreData (val ctaText: String, val featureName: String, val ga4ItemSelectBundle: Bundle?)

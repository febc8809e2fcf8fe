/*
 * Holds one optional label for a banner impression, null unless supplied.
 */
package com.et.markets.traderecos.eventHandling

data class BannerImpressionData(
    val gaLabel: String? = null
)

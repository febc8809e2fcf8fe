/*
 * Texts for a subscribe prompt; only itemCategory4 and gaLabel may be left out.
 */
package com.et.markets.traderecos.eventHandling

data class SubscribeData(
    val headerText : String,
    val subHeaderText: String,
    val ctaText: String?,
    val offerText: String?,
    val itemCategory4: String? = null,
    val gaLabel: String? = null
)

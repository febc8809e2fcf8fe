/*
 * Carries header, sub-header, call-to-action and offer texts; only the two headers are required.
 */
package com.et.markets.traderecos.models

data class SubscribeData(
    val headerText: String,
    val subHeaderText: String,
    val ctaText: String?,
    val offerText: String?,
    val itemCategory4: String? = null,
    val gaLabel: String? = null
)

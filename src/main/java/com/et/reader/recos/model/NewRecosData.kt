/*
 * Serializable recommendation record built on DisclaimerModel; every field has a default, allowing
 * a no-argument constructor.
 */
package com.et.reader.recos.model

import java.io.Serializable

/**
 * Only position and wlAction are mutable; target and currentPrice default to the string "0".
 */
data class NewRecosData(
    var position: Int? = null,
    var wlAction: Int? = null,
    val potentialDirection: String? = "",
    val omId: Number? = 0,
    val recoType: String? = "",
    val companyId: Number? = 0,
    val priceAtRecos: String? = null,
    val target: String? = "0",
    val organisation: String? = "",
    val companyName: String? = "",
    val publishDate: Long? = 0,
    val priceAtRecosDate: Long? = 0,
    val pdfUrl: String? = "",
    val potentialText: String? = "",
    val potentialValue: String? = null,
    val currentPrice: String? = "0"
) : DisclaimerModel(), Serializable

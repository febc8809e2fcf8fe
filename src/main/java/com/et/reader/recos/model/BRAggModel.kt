/*
 * Holds one company's row of target, potential, current price and buy, sell, hold and total
 * counts, with every field nullable and defaulting to null so a row can be built empty.
 */
package com.et.reader.recos.model

import java.io.Serializable

/**
 * Equality and copy use only these constructor fields, not anything inherited from
 * DisclaimerModel.
 */
data class BRAggModel(
        var position: Int? = null,
        var wlAction: Int? = null,
        var target: String? = null,
        var companyId: String? = null,
        var companyName: String? = null,
        var potentialText: String? = null,
        var potentialValue: String? = null,
        var currentPrice: String? = null,
        var buyCount: String? = null,
        var sellCount: String? = null,
        var holdCount: String? = null,
        var totalCount: String? = null,
        var potentialDirection: String? = null
) : DisclaimerModel(), Serializable

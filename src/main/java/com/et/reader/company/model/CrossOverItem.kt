package com.et.reader.company.model

import unnamed.AlternateName

/**
 * currentPrice is filled from the currentMovingAverage key, not a currentPrice key.
 */
data class CrossOverItem(
    @AlternateName("crossoverType")
    val crossoverType: String?,
    @AlternateName("priceDate")
    val priceDate: String?,
    @AlternateName("currentMovingAverage")
    val currentPrice: String?,
    @AlternateName("currentGainLoss")
    val currentGainLoss: String?,
    @AlternateName("region")
    val region: String?
)

/*
 * Describes one crossover event read by Gson from JSON, with every field kept as a nullable
 * String.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * currentPrice is filled from the JSON key currentMovingAverage.
 */
data class CrossOverItem(
    @SerializedName("crossoverType")
    val crossoverType: String?,
    @SerializedName("priceDate")
    val priceDate: String?,
    @SerializedName("currentMovingAverage")
    val currentPrice: String?,
    @SerializedName("currentGainLoss")
    val currentGainLoss: String?,
    @SerializedName("region")
    val region: String?
)

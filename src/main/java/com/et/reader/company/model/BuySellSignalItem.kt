/*
 * Holds one technical buy/sell signal that Gson fills from JSON, with every scalar value kept as a
 * nullable String and its nested crossover entries held as a list of CrossOverItem.
 */
package com.et.reader.company.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key of the same name except type, which reads technicalInsightType;
 * a key missing from the JSON leaves its property null.
 */
data class BuySellSignalItem (

    @field:SerializedName("technicalInsightType")
    val type: String?,

    @field:SerializedName("crossoverType")
    val crossoverType: String?,

    @field:SerializedName("priceDate")
    val priceDate: String?,

    @field:SerializedName("averagePriceGainLossBullish")
    val averagePriceGainLossBullish: String?,

    @field:SerializedName("averagePriceGainLossBearish")
    val averagePriceGainLossBearish: String?,

    @field:SerializedName("gainLossYears")
    val gainLossYears: String?,

    @field:SerializedName("gainLossDays")
    val gainLossDays: String?,

    @field:SerializedName("currentHekinAshiClose")
    val currentHekinAshiClose: String?,

    @field:SerializedName("allCrossoverList")
    val allCrossoverList: ArrayList<CrossOverItem>?

)

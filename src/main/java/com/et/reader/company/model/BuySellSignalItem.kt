package com.et.reader.company.model

import java.util.ArrayList

import unnamed.AlternateName

/**
 * Every field is nullable, including the crossover list, so callers must handle nulls. The `type`
 * property is annotated "technicalInsightType", not "type".
 */
data class BuySellSignalItem (

    @field:AlternateName("technicalInsightType")
    val type: String?,

    @field:AlternateName("crossoverType")
    val crossoverType: String?,

    @field:AlternateName("priceDate")
    val priceDate: String?,

    @field:AlternateName("averagePriceGainLossBullish")
    val averagePriceGainLossBullish: String?,

    @field:AlternateName("averagePriceGainLossBearish")
    val averagePriceGainLossBearish: String?,

    @field:AlternateName("gainLossYears")
    val gainLossYears: String?,

    @field:AlternateName("gainLossDays")
    val gainLossDays: String?,

    @field:AlternateName("currentHekinAshiClose")
    val currentHekinAshiClose: String?,

    @field:AlternateName("allCrossoverList")
    val allCrossoverList: ArrayList<CrossOverItem>?

)

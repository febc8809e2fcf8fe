package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Holds one exchange quote for a company. Every value, including prices, ratios and performance
 * figures, is kept as a String, so callers must parse it and cope with text that isn't a number.
 * Only current, fiftyTwoWeekLowPrice and fiftyTwoWeekHighPrice are declared non-null. Every other
 * field may be null and needs a null check before use.
 */
data class NseBseModel(
    @AlternateName("exchangeID")
    val exchangeID: String?,
    @AlternateName("segment")
    val segment: String?,
    @AlternateName("updatedDate")
    val updatedDate: String?,
    @AlternateName("percentChange")
    val percentChange: String?,
    @AlternateName("absoluteChange")
    val absoluteChange: String?,
    @AlternateName("current")
    val current: String,
    @AlternateName("volume")
    val volume: String?,
    @AlternateName("pe")
    val pe: String?,
    @AlternateName("pb")
    val pb: String?,
    @AlternateName("pbAdjusted")
    val pbAdjusted: String?,
    @AlternateName("eps")
    val eps: String?,

    @AlternateName("faceValue")
    val faceValue: String?,
    @AlternateName("fiftyTwoWeekLowPrice")
    val fiftyTwoWeekLowPrice: String,
    @AlternateName("fiftyTwoWeekHighPrice")
    val fiftyTwoWeekHighPrice: String,
    @AlternateName("mcapRank")
    val mcapRank: String?,
    @AlternateName("marketCap")
    val marketCap: String?,
    @AlternateName("dividendYield")
    val dividendYield: String?,
    @AlternateName("performanceD1")
    val performanceD1: String?,
    @AlternateName("performanceW1")
    val performanceW1: String?,
    @AlternateName("performanceM1")
    val performanceM1: String?,
    @AlternateName("performanceM3")
    val performanceM3: String?,
    @AlternateName("performanceY1")
    val performanceY1: String?,
    @AlternateName("performanceY3")
    val performanceY3: String?,
    @AlternateName("performanceY5")
    val performanceY5: String?,
    @AlternateName("symbol")
    val symbol: String?,
    @AlternateName("bookValue")
    val bookValue: String?,
    @AlternateName("month1Beta")
    val month1Beta: String?,
    @AlternateName("priceToSales")
    val priceToSales: String?,

)

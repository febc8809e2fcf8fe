/*
 * Holds one exchange quote for a company as Gson maps it from JSON: price, change, valuation
 * ratios, fifty-two-week range and period performance. Every value stays a string, so callers must
 * parse numbers themselves. Each @SerializedName key equals its property name, so renaming a
 * property leaves the JSON key unchanged.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Only current, fiftyTwoWeekLowPrice and fiftyTwoWeekHighPrice are typed non-null. All other
 * fields may be null when the JSON omits them or sends null. As a data class, it gets equals,
 * hashCode, copy and toString over every field.
 */
data class NseBseModel(
    @SerializedName("exchangeID")
    val exchangeID: String?,
    @SerializedName("segment")
    val segment: String?,
    @SerializedName("updatedDate")
    val updatedDate: String?,
    @SerializedName("percentChange")
    val percentChange: String?,
    @SerializedName("absoluteChange")
    val absoluteChange: String?,
    @SerializedName("current")
    val current: String,
    @SerializedName("volume")
    val volume: String?,
    @SerializedName("pe")
    val pe: String?,
    @SerializedName("pb")
    val pb: String?,
    @SerializedName("pbAdjusted")
    val pbAdjusted: String?,
    @SerializedName("eps")
    val eps: String?,

    @SerializedName("faceValue")
    val faceValue: String?,
    @SerializedName("fiftyTwoWeekLowPrice")
    val fiftyTwoWeekLowPrice: String,
    @SerializedName("fiftyTwoWeekHighPrice")
    val fiftyTwoWeekHighPrice: String,
    @SerializedName("mcapRank")
    val mcapRank: String?,
    @SerializedName("marketCap")
    val marketCap: String?,
    @SerializedName("dividendYield")
    val dividendYield: String?,
    @SerializedName("performanceD1")
    val performanceD1: String?,
    @SerializedName("performanceW1")
    val performanceW1: String?,
    @SerializedName("performanceM1")
    val performanceM1: String?,
    @SerializedName("performanceM3")
    val performanceM3: String?,
    @SerializedName("performanceY1")
    val performanceY1: String?,
    @SerializedName("performanceY3")
    val performanceY3: String?,
    @SerializedName("performanceY5")
    val performanceY5: String?,
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("bookValue")
    val bookValue: String?,
    @SerializedName("month1Beta")
    val month1Beta: String?,
    @SerializedName("priceToSales")
    val priceToSales: String?,

)

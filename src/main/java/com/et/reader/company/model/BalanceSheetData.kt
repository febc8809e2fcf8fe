/*
 * Gson fills these balance-sheet figures from JSON, one nullable string per key named in each
 * SerializedName annotation, so a missing or null key leaves that property null.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Every value, including growth figures, ratios and yearEndingLong, stays a raw string with no
 * parsing or unit handling here, so callers must null-check and convert each one; fields run from
 * totals and ratios, through advances to contingentLiabilities, then the year ending.
 */
data class BalanceSheetData(
    @field:SerializedName("totalAssets")
    val totalAssets: String?,
    @field:SerializedName("totalAssetsGrowth")
    val totalAssetsGrowth: String?,
    @field:SerializedName("totalLiabilities")
    val totalLiabilities: String?,
    @field:SerializedName("totalLiabilitiesGrowth")
    val totalLiabilitiesGrowth: String?,
    @field:SerializedName("totalEquity")
    val totalEquity: String?,
    @field:SerializedName("totalEquityGrowth")
    val totalEquityGrowth: String?,
    @field:SerializedName("currentRatio")
    val currentRatio: String?,
    @field:SerializedName("debtEquity")
    val debtEquity: String?,

    @field:SerializedName("advances")
    val advances: String?,
    @field:SerializedName("advancesGrowth")
    val advancesGrowth: String?,
    @field:SerializedName("deposits")
    val deposits: String?,
    @field:SerializedName("depositsGrowth")
    val depositsGrowth: String?,
    @field:SerializedName("grossNPAPercentage")
    val grossNPAPercentage: String?,
    @field:SerializedName("netNPAPercentage")
    val netNPAPercentage: String?,
    @field:SerializedName("capitalAdequacyRatios")
    val capitalAdequacyRatios: String?,
    @field:SerializedName("contingentLiabilities")
    val contingentLiabilities: String?,

    @field:SerializedName("yearEndingLong")
    val yearEndingLong: String?
)

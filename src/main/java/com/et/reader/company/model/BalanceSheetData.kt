package com.et.reader.company.model

import com.google.gson.annotations.SerializedName as dhb

/**
 * Every field is a nullable string, including the figures, ratios and growth values, so callers
 * must null-check and parse them before any arithmetic. The three blank-line-separated groups are
 * independent, so any field in any group may be missing.
 */
data class BalanceSheetData(
    @field:dhb("totalAssets")
    val totalAssets: String?,
    @field:dhb("totalAssetsGrowth")
    val totalAssetsGrowth: String?,
    @field:dhb("totalLiabilities")
    val totalLiabilities: String?,
    @field:dhb("totalLiabilitiesGrowth")
    val totalLiabilitiesGrowth: String?,
    @field:dhb("totalEquity")
    val totalEquity: String?,
    @field:dhb("totalEquityGrowth")
    val totalEquityGrowth: String?,
    @field:dhb("currentRatio")
    val currentRatio: String?,
    @field:dhb("debtEquity")
    val debtEquity: String?,

    @field:dhb("advances")
    val advances: String?,
    @field:dhb("advancesGrowth")
    val advancesGrowth: String?,
    @field:dhb("deposits")
    val deposits: String?,
    @field:dhb("depositsGrowth")
    val depositsGrowth: String?,
    @field:dhb("grossNPAPercentage")
    val grossNPAPercentage: String?,
    @field:dhb("netNPAPercentage")
    val netNPAPercentage: String?,
    @field:dhb("capitalAdequacyRatios")
    val capitalAdequacyRatios: String?,
    @field:dhb("contingentLiabilities")
    val contingentLiabilities: String?,

    @field:dhb("yearEndingLong")
    val yearEndingLong: String?
)

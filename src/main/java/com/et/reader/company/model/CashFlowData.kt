/*
 * Holds one cash-flow statement's figures as Gson reads them from JSON, pairing most amounts with
 * a growth value. Every field is a nullable String, so a missing key gives null and any numeric
 * parsing is left to the code that reads it.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so renaming a property leaves the JSON key
 * unchanged.
 */
data class CashFlowData(
    @SerializedName("netCashFlowFromOperatingActivities")
    val netCashFlowFromOperatingActivities: String?,
    @SerializedName("cfoGrowth")
    val cfoGrowth: String?,

    @SerializedName("netCashUsedInInvestingActivities")
    val netCashUsedInInvestingActivities: String?,
    @SerializedName("cfiGrowth")
    val cfiGrowth: String?,

    @SerializedName("netCashUsedFromFinancingActivities")
    val netCashUsedFromFinancingActivities: String?,
    @SerializedName("cffGrowth")
    val cffGrowth: String?,

    @SerializedName("netIncDecInCashAndCashEquivalents")
    val netIncDecInCashAndCashEquivalents: String?,
    @SerializedName("netCashFlowGrowth")
    val netCashFlowGrowth: String?,

    @SerializedName("cashAndCashEquivalentEndOfYear")
    val cashAndCashEquivalentEndOfYear: String?,
    @SerializedName("closingCashCashEquivalentGrowth")
    val closingCashCashEquivalentGrowth: String?,

    @SerializedName("totalDebtCFO")
    val totalDebtCFO: String?,

    @SerializedName("yearEndingLong")
    val yearEndingLong: String?
)

package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Every ratio is kept as a nullable String under the key named in its SerializedName, so callers
 * must parse and null-check each value themselves; exchangeid is the only Int. isSuggested and
 * isSearched are mutable constructor properties, so they count in the generated equals and
 * hashCode, and changing either after insertion into a hash set or map breaks lookups.
 */
data class RationPerformanceData(
        @field:SerializedName("PE") val pE: String?,
        @field:SerializedName("PB") val pB: String?,
        @field:SerializedName("returnonEquity") val returnonEquity: String?,
        @field:SerializedName("roce") val roce: String?,
        @field:SerializedName("returnonAssets") val returnonAssets: String?,
        @field:SerializedName("revCAGR") val revCAGR: String?,
        @field:SerializedName("OPM") val oPM: String?,
        @field:SerializedName("NPM") val nPM: String?,
        @field:SerializedName("basicEPS") val basicEPS: String?,
        @field:SerializedName("currentRatio") val currentRatio: String?,
        @field:SerializedName("debtEquityRatio") val debtEquityRatio: String?,
        @field:SerializedName("debtCFO") val debtCFO: String?,
        @field:SerializedName("companyid") val companyid: String?,
        @field:SerializedName("actualCompanyName") val actualCompanyName: String?,
        @field:SerializedName("companyType") val companyType: String?,
        @field:SerializedName("companyName") val companyName: String?,
        @field:SerializedName("exchangeid") val exchangeid: Int?,
        @field:SerializedName("nseScripCode") val nseScripCode: String?,
        @field:SerializedName("scripCode2") val scripCode2: String?,
        @field:SerializedName("PBAdjusted") val pbAdjusted: String?,
        @field:SerializedName("NIM") val nim: String?,
        @field:SerializedName("costToIncome") val costToIncome: String?,
        @field:SerializedName("interestIncomeByEarningAssets") val interestIncomeByEarningAssets: String?,
        @field:SerializedName("netNPA") val netNPA: String?,
        @field:SerializedName("capitalAdequacyRatio") val capitalAdequacyRatio: String?,
        var isSuggested: Boolean? = null,
        var isSearched: Boolean = false
)

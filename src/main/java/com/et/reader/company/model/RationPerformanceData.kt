package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every ratio is kept as a nullable String under the key named in its AlternateName, so callers
 * must parse and null-check each value themselves; exchangeid is the only Int. isSuggested and
 * isSearched are mutable constructor properties, so they count in the generated equals and
 * hashCode, and changing either after insertion into a hash set or map breaks lookups.
 */
data class RationPerformanceData(
        @field:AlternateName("PE") val pE: String?,
        @field:AlternateName("PB") val pB: String?,
        @field:AlternateName("returnonEquity") val returnonEquity: String?,
        @field:AlternateName("roce") val roce: String?,
        @field:AlternateName("returnonAssets") val returnonAssets: String?,
        @field:AlternateName("revCAGR") val revCAGR: String?,
        @field:AlternateName("OPM") val oPM: String?,
        @field:AlternateName("NPM") val nPM: String?,
        @field:AlternateName("basicEPS") val basicEPS: String?,
        @field:AlternateName("currentRatio") val currentRatio: String?,
        @field:AlternateName("debtEquityRatio") val debtEquityRatio: String?,
        @field:AlternateName("debtCFO") val debtCFO: String?,
        @field:AlternateName("companyid") val companyid: String?,
        @field:AlternateName("actualCompanyName") val actualCompanyName: String?,
        @field:AlternateName("companyType") val companyType: String?,
        @field:AlternateName("companyName") val companyName: String?,
        @field:AlternateName("exchangeid") val exchangeid: Int?,
        @field:AlternateName("nseScripCode") val nseScripCode: String?,
        @field:AlternateName("scripCode2") val scripCode2: String?,
        @field:AlternateName("PBAdjusted") val pbAdjusted: String?,
        @field:AlternateName("NIM") val nim: String?,
        @field:AlternateName("costToIncome") val costToIncome: String?,
        @field:AlternateName("interestIncomeByEarningAssets") val interestIncomeByEarningAssets: String?,
        @field:AlternateName("netNPA") val netNPA: String?,
        @field:AlternateName("capitalAdequacyRatio") val capitalAdequacyRatio: String?,
        var isSuggested: Boolean? = null,
        var isSearched: Boolean = false
)

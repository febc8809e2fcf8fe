package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every figure is kept as the raw nullable string from the payload and is never parsed here, so
 * callers must handle both null and non-numeric text, including yearEndingLong.
 */
data class CashFlowData(
    @AlternateName("netCashFlowFromOperatingActivities")
    val netCashFlowFromOperatingActivities: String?,
    @AlternateName("cfoGrowth")
    val cfoGrowth: String?,

    @AlternateName("netCashUsedInInvestingActivities")
    val netCashUsedInInvestingActivities: String?,
    @AlternateName("cfiGrowth")
    val cfiGrowth: String?,

    @AlternateName("netCashUsedFromFinancingActivities")
    val netCashUsedFromFinancingActivities: String?,
    @AlternateName("cffGrowth")
    val cffGrowth: String?,

    @AlternateName("netIncDecInCashAndCashEquivalents")
    val netIncDecInCashAndCashEquivalents: String?,
    @AlternateName("netCashFlowGrowth")
    val netCashFlowGrowth: String?,

    @AlternateName("cashAndCashEquivalentEndOfYear")
    val cashAndCashEquivalentEndOfYear: String?,
    @AlternateName("closingCashCashEquivalentGrowth")
    val closingCashCashEquivalentGrowth: String?,

    @AlternateName("totalDebtCFO")
    val totalDebtCFO: String?,

    @AlternateName("yearEndingLong")
    val yearEndingLong: String?
)

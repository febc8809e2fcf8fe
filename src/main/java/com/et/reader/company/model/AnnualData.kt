package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every figure is held as a String, so any maths or sorting needs parsing first. Only
 * profitLossForThePeriod, totalIncomeGrowth, totalProvisionsAndContingenciesGrowth and
 * totalProvisionsAndContingencies are non-null; every other field may be null and needs a check
 * before use.
 */
data class AnnualData(
    @field:AlternateName("totalRevenue") val totalRevenue: String?,
    @field:AlternateName("totalRevenueGrowth") val totalRevenueGrowth: String?,
    @field:AlternateName("totalExpenses") val totalExpenses: String?,
    @field:AlternateName("totalExpensesGrowth") val totalExpensesGrowth: String?,
    @field:AlternateName("profitLossAfterMIAndAssociates") val profitLossAfterMIAndAssociates: String?,
    @field:AlternateName("patGrowth") val patGrowth: String?,
    @field:AlternateName("pbitMargin") val pbitMargin: String?,
    @field:AlternateName("npMargin") val npMargin: String?,
    @field:AlternateName("basicEPS") val basicEPS: String?,
    @field:AlternateName("yearEndingLong") val yearEndingLong: String?,
    @field:AlternateName("totalIncome") val totalIncome: String?,
    @field:AlternateName("profitLossForThePeriod") val profitLossForThePeriod: String,
    @field:AlternateName("totalIncomeGrowth") val totalIncomeGrowth: String,
    @field:AlternateName("totalProvisionsAndContingenciesGrowth") val totalProvisionsAndContingenciesGrowth: String,
    @field:AlternateName("totalProvisionsAndContingencies") val totalProvisionsAndContingencies: String,
    @field:AlternateName("netProfitLossForTheYearAfterEI") val netProfitLossForTheYearAfterEI: String?,
    @field:AlternateName("nim") val nim: String?,
    @field:AlternateName("npmAfterMI") val npmAfterMI: String?
)

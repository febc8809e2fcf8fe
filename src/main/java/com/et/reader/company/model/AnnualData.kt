/*
 * Holds one year's financial figures for a company, read from JSON by Gson. Each property is
 * filled from the key of the same name through its @field:SerializedName annotation, which sits on
 * the backing field where Gson reads it. Lists of these records are carried by AnnualStatement.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Every figure, growth value and margin is kept as the String received, with no parsing here. Four
 * properties are declared non-null, while all the others allow null.
 */
data class AnnualData(
    @field:SerializedName("totalRevenue") val totalRevenue: String?,
    @field:SerializedName("totalRevenueGrowth") val totalRevenueGrowth: String?,
    @field:SerializedName("totalExpenses") val totalExpenses: String?,
    @field:SerializedName("totalExpensesGrowth") val totalExpensesGrowth: String?,
    @field:SerializedName("profitLossAfterMIAndAssociates") val profitLossAfterMIAndAssociates: String?,
    @field:SerializedName("patGrowth") val patGrowth: String?,
    @field:SerializedName("pbitMargin") val pbitMargin: String?,
    @field:SerializedName("npMargin") val npMargin: String?,
    @field:SerializedName("basicEPS") val basicEPS: String?,
    @field:SerializedName("yearEndingLong") val yearEndingLong: String?,
    @field:SerializedName("totalIncome") val totalIncome: String?,
    @field:SerializedName("profitLossForThePeriod") val profitLossForThePeriod: String,
    @field:SerializedName("totalIncomeGrowth") val totalIncomeGrowth: String,
    @field:SerializedName("totalProvisionsAndContingenciesGrowth") val totalProvisionsAndContingenciesGrowth: String,
    @field:SerializedName("totalProvisionsAndContingencies") val totalProvisionsAndContingencies: String,
    @field:SerializedName("netProfitLossForTheYearAfterEI") val netProfitLossForTheYearAfterEI: String?,
    @field:SerializedName("nim") val nim: String?,
    @field:SerializedName("npmAfterMI") val npmAfterMI: String?
)

/*
 * Holds one quarter's financial figures as Gson reads them from JSON. Every figure, including
 * growth rates, margins and the year-ending value, stays as the raw nullable string from the
 * payload, so nothing is parsed or validated here. A key that is missing from the JSON leaves its
 * property null, and callers must convert and null-check each value before doing arithmetic.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is spelled exactly like its property, so renaming a property must leave its
 * SerializedName value unchanged. The keys "pat" and "profitAfterTaxPAT" are separate and filled
 * independently, so either one can be null while the other holds a value.
 */
data class QuarterlyData(@SerializedName(value = "totalIncome")
                   val totalIncome: String?,

                   @SerializedName(value = "totalIncomeGrowth")
                   val totalIncomeGrowth: String?,

                   @SerializedName(value = "totalExpenses")
                   val totalExpenses: String?,

                   @SerializedName(value = "totalExpensesGrowth")
                   val totalExpensesGrowth: String?,

                   @SerializedName(value = "ebit")
                   val ebit: String?,

                   @SerializedName(value = "ebitGrowth")
                   val ebitGrowth: String?,

                   @SerializedName(value = "pat")
                   val pat: String?,

                   @SerializedName(value = "profitAfterTaxPAT")
                   val profitAfterTaxPAT: String?,

                   @SerializedName(value = "patGrowth")
                   val patGrowth: String?,

                   @SerializedName(value = "ebitMargin")
                   val ebitMargin: String?,

                   @SerializedName(value = "netProfitMargin")
                   val netProfitMargin: String?,

                   @SerializedName(value = "basicEPS")
                   val basicEPS: String?,

                   @SerializedName(value = "provisionsContingencies")
                   val provisionsContingencies: String?,

                   @SerializedName(value = "provisionsContingenciesGrowth")
                   val provisionsContingenciesGrowth: String?,

                   @SerializedName(value = "grossNpa")
                   val grossNpa: String?,

                   @SerializedName(value = "netNpa")
                   val netNpa: String?,

                   @SerializedName(value = "yearEndingLong")
                   val yearEndingLong : String?)

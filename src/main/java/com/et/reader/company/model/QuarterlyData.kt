package com.et.reader.company.model

import unnamed.AlternateName

/**
 * One quarter's figures, every field a nullable String, so values stay as received text and any
 * caller doing arithmetic must parse them and handle null. Each annotation key equals its property
 * name. Both pat and profitAfterTaxPAT are separate keys and neither is derived from the other.
 * yearEndingLong is also text, despite its name.
 */
data class QuarterlyData(@AlternateName(value = "totalIncome")
                   val totalIncome: String?,

                   @AlternateName(value = "totalIncomeGrowth")
                   val totalIncomeGrowth: String?,

                   @AlternateName(value = "totalExpenses")
                   val totalExpenses: String?,

                   @AlternateName(value = "totalExpensesGrowth")
                   val totalExpensesGrowth: String?,

                   @AlternateName(value = "ebit")
                   val ebit: String?,

                   @AlternateName(value = "ebitGrowth")
                   val ebitGrowth: String?,

                   @AlternateName(value = "pat")
                   val pat: String?,

                   @AlternateName(value = "profitAfterTaxPAT")
                   val profitAfterTaxPAT: String?,

                   @AlternateName(value = "patGrowth")
                   val patGrowth: String?,

                   @AlternateName(value = "ebitMargin")
                   val ebitMargin: String?,

                   @AlternateName(value = "netProfitMargin")
                   val netProfitMargin: String?,

                   @AlternateName(value = "basicEPS")
                   val basicEPS: String?,

                   @AlternateName(value = "provisionsContingencies")
                   val provisionsContingencies: String?,

                   @AlternateName(value = "provisionsContingenciesGrowth")
                   val provisionsContingenciesGrowth: String?,

                   @AlternateName(value = "grossNpa")
                   val grossNpa: String?,

                   @AlternateName(value = "netNpa")
                   val netNpa: String?,

                   @AlternateName(value = "yearEndingLong")
                   val yearEndingLong : String?)

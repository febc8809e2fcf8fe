/*
 * Pairs a quarterly result with an annual income statement, read from the resultQuarterlyResult
 * and resultIncomeStatement keys; either may be null.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class OverviewFinancialModel(
    @SerializedName("resultQuarterlyResult") val quarterlyResult: QuarterlyResult?,
    @SerializedName("resultIncomeStatement") val annualStatement: AnnualStatement?
)

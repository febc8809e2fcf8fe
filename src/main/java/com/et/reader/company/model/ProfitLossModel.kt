/*
 * Holds the annual and quarterly results under JSON keys that differ from the property names.
 * Either one may be null.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class ProfitLossModel(
    @SerializedName("resultIncomeStatement")
    val annualStatement: AnnualStatement?,
    @SerializedName("resultQuarterlyResult")
    val quarterlyResult: QuarterlyResult?
)

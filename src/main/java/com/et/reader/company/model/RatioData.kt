/*
 * Holds one set of ratio values that Gson reads from JSON, with each @SerializedName binding a
 * property to the key of the same spelling.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so a key absent from the payload stays null, and values
 * keep the text as sent, with no number parsing. The keys roa and returnOnAssets are bound
 * separately, and neither fills the other.
 */
data class RatioData(
    @SerializedName("ronw") val ronw: String?,
    @SerializedName("roce") val roce: String?,
    @SerializedName("roe") val roe: String?,
    @SerializedName("roa") val roa: String?,
    @SerializedName("returnOnAssets") val returnOnAssets: String?,
    @SerializedName("interestCoverage") val interestCoverage: String?,
    @SerializedName("assetTurnover") val assetTurnover: String?,
    @SerializedName("priceToEarnings") val priceToEarnings: String?,
    @SerializedName("priceToBV") val priceToBV: String?,
    @SerializedName("evPerEBITDA") val evPerEBITDA: String?,
    @SerializedName("pbditMargin") val pbditMargin: String?,
    @SerializedName("costToIncome") val costToIncome: String?,
    @SerializedName("interestIncomeByEarningAssets") val interestIncomeByEarningAssets: String?,
    @SerializedName("interestExpensesByEarningAssets") val interestExpensesByEarningAssets: String?,
    @SerializedName("priceToSales") val priceToSales: String?,
    @SerializedName("opm") val opm: String?,
    @SerializedName("yearEndingLong") val yearEndingLong: String?
)

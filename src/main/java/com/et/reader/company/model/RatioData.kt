package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every ratio is a nullable String, so an absent value stays null and no numeric parsing happens
 * here. Callers must handle null and parse the text themselves before comparing or doing
 * arithmetic.
 */
data class RatioData(
    @AlternateName("ronw") val ronw: String?,
    @AlternateName("roce") val roce: String?,
    @AlternateName("roe") val roe: String?,
    @AlternateName("roa") val roa: String?,
    @AlternateName("returnOnAssets") val returnOnAssets: String?,
    @AlternateName("interestCoverage") val interestCoverage: String?,
    @AlternateName("assetTurnover") val assetTurnover: String?,
    @AlternateName("priceToEarnings") val priceToEarnings: String?,
    @AlternateName("priceToBV") val priceToBV: String?,
    @AlternateName("evPerEBITDA") val evPerEBITDA: String?,
    @AlternateName("pbditMargin") val pbditMargin: String?,
    @AlternateName("costToIncome") val costToIncome: String?,
    @AlternateName("interestIncomeByEarningAssets") val interestIncomeByEarningAssets: String?,
    @AlternateName("interestExpensesByEarningAssets") val interestExpensesByEarningAssets: String?,
    @AlternateName("priceToSales") val priceToSales: String?,
    @AlternateName("opm") val opm: String?,
    @AlternateName("yearEndingLong") val yearEndingLong: String?
)

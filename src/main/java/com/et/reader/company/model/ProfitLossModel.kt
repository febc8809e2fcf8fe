package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Either statement may be null. annualStatement is tagged resultIncomeStatement, not a matching
 * name.
 */
data class ProfitLossModel(
    @AlternateName("resultIncomeStatement")
    val annualStatement: AnnualStatement?,
    @AlternateName("resultQuarterlyResult")
    val quarterlyResult: QuarterlyResult?
)

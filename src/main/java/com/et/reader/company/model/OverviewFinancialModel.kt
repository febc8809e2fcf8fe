package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Quarterly and annual results are nullable on their own, so either can be present without the
 * other.
 */
data class OverviewFinancialModel(
    @AlternateName("resultQuarterlyResult") val quarterlyResult: QuarterlyResult?,
    @AlternateName("resultIncomeStatement") val annualStatement: AnnualStatement?
)

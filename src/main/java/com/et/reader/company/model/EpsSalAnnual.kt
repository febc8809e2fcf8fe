package com.et.reader.company.model

import unnamed.AlternateName

/**
 * fiscalPeriodYear is the only non-nullable field; numeric estimates, counts and surprisePercent
 * stay nullable strings, while relativePeriodNumber is a nullable Int.
 */
data class EpsSalAnnual(
    @AlternateName("fiscalPeriodLabel")
    val fiscalPeriodLabel: String?,
    @AlternateName("reported")
    val reported: String?,
    @AlternateName("avgEstimate")
    val avgEstimate: String?,
    @AlternateName("low")
    val low: String?,
    @AlternateName("high")
    val high: String?,
    @AlternateName("surprisePercent")
    val surprisePercent: String?,
    @AlternateName("numberOfEstimates")
    val numberOfEstimates: String?,
    @AlternateName("fiscalPeriodYear")
    val fiscalPeriodYear: Int,
    @AlternateName("fiscalPeriodType")
    val fiscalPeriodType: String?,
    @AlternateName("relativePeriodNumber")
    val relativePeriodNumber: Int?
)

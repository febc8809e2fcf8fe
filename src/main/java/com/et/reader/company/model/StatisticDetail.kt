package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Both counts are nullable without defaults, so callers must pass each one.
 */
data class StatisticDetail(
    @AlternateName("NumberOfAnalysts")
    val numberOfAnalysts: Int?,

    @AlternateName("Recommendation")
    val recommendations: Int?
)

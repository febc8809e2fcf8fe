package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Middle layer whose data may be null, so chain reads with safe calls.
 */
data class InsightsResponse(
    @AlternateName("data")
    val data: InsightsData? = null
)

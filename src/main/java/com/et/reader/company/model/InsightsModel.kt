package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Outermost wrapper: etmarketsresponse holds data, which holds the Insights list.
 */
data class InsightsModel(
    @AlternateName("etmarketsresponse")
    val etmarketsresponse: InsightsResponse? = null
)

package com.et.reader.company.model

import unnamed.AlternateName
import java.util.ArrayList

/**
 * The property is named insightsList, but its AlternateName key is insightsBycompanyId.
 */
data class InsightsData(
    @AlternateName("insightsBycompanyId")
    val insightsList: ArrayList<Insights>? = null,
)

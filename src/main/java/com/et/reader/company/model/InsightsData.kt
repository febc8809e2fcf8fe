package com.et.reader.company.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The property is named insightsList, but its SerializedName key is insightsBycompanyId.
 */
data class InsightsData(
    @SerializedName("insightsBycompanyId")
    val insightsList: ArrayList<Insights>? = null,
)

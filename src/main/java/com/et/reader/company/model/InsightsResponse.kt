/*
 * Middle layer between etmarketsresponse and the insightsBycompanyId list.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class InsightsResponse(
    @SerializedName("data")
    val data: InsightsData? = null
)

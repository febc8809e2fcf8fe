/*
 * Outermost insights JSON wrapper, whose etmarketsresponse object may be null.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class InsightsModel(
    @SerializedName("etmarketsresponse")
    val etmarketsresponse: InsightsResponse? = null
)

/*
 * Wraps a list of follow preference records with the count the server reports.
 */
package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName

data class FetchFollowResponse(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("details")
    val details: List<FetchFollowPrefResponse> = ArrayList()
)

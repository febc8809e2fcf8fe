package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * count is its own nullable field; nothing ties it to details.size.
 */
data class FetchFollowResponse(
    @AlternateName("count")
    val count: Int? = null,
    @AlternateName("details")
    val details: List<FetchFollowPrefResponse> = ArrayList()
)

/*
 * Holds the paging counts for an insights feed as Gson reads them, with the feedback widget taken
 * from the "likeWidget" key. currentPage and dataEnded stay mutable so paging progress can be
 * updated.
 */
package com.et.reader.myet.model.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class InsightsSummary(
    @SerializedName("perPage")
    val perPage: Int,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("currentPage")
    var currentPage: Int,
    @SerializedName("totalRecords")
    val totalRecords: Int,
    @SerializedName("likeWidget")
    val feedbackWidget: FeedBackWidget? = null,
    var dataEnded: Boolean = false
) : Serializable

package com.et.reader.myet.model.response

import java.io.Serializable

import unnamed.AlternateName

/**
 * feedbackWidget reads the "likeWidget" key. currentPage and dataEnded are mutable, and dataEnded
 * has no key mapping.
 */
data class InsightsSummary(
    @AlternateName("perPage")
    val perPage: Int,
    @AlternateName("totalPages")
    val totalPages: Int,
    @AlternateName("currentPage")
    var currentPage: Int,
    @AlternateName("totalRecords")
    val totalRecords: Int,
    @AlternateName("likeWidget")
    val feedbackWidget: FeedBackWidget? = null,
    var dataEnded: Boolean = false
) : Serializable

package com.seldelix.entity.campaign.response

import com.squareup.moshi.JsonClass

/**
 * Entity class for a start and end time.
 */
@JsonClass(generateAdapter = true)
data class TimeRange(
    var startTime: String?,
    var endTime: String?
)

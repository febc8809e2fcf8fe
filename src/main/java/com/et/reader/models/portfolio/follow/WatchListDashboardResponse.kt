package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Wraps one nullable dashboard, so callers must handle its absence.
 */
data class WatchListDashboardResponse(
    @AlternateName("followDashBoardResponseDto") val followDashBoardResponseDto: FollowDashBoardResponseDto?
)

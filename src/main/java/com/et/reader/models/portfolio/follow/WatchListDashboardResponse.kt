/*
 * Response envelope whose only field, nullable, holds the FollowDashBoardResponseDto.
 */
package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName

data class WatchListDashboardResponse(
    @SerializedName("followDashBoardResponseDto") val followDashBoardResponseDto: FollowDashBoardResponseDto?
)

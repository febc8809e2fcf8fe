package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * No field has a default, so all five must be passed, even when null.
 */
data class FollowDashBoardResponseDto(
    @AlternateName("advance") val advance: Advance?,
    @AlternateName("advances") val advances: Int?,
    @AlternateName("companyList") val companyList: List<Company>?,
    @AlternateName("decline") val decline: Decline?,
    @AlternateName("declines") val declines: Int?
)

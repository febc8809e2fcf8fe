/*
 * Dashboard payload pairing Advance and Decline objects with advances and declines counts and a
 * Company list; every field is nullable, with no defaults.
 */
package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName

data class FollowDashBoardResponseDto(
    @SerializedName("advance") val advance: Advance?,
    @SerializedName("advances") val advances: Int?,
    @SerializedName("companyList") val companyList: List<Company>?,
    @SerializedName("decline") val decline: Decline?,
    @SerializedName("declines") val declines: Int?
)

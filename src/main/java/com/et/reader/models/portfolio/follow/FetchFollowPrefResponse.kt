package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field has a default, so an instance can be built with no arguments; group starts as an
 * empty list.
 */
data class FetchFollowPrefResponse(
    @AlternateName("channelId")
    val channelId: Int? = null,
    @AlternateName("companyType")
    val companyType: String? = null,
    @AlternateName("group")
    val group: List<String> = ArrayList(),
    @AlternateName("msid")
    val msid: String? = null,
    @AlternateName("status")
    val status: Int? = null,
    @AlternateName("updatedDate")
    val updatedDate: Long? = null,
    @AlternateName("userSettingSubType")
    val userSettingSubType: Int? = null
)

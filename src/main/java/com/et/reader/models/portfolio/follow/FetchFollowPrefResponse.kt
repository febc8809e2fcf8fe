/*
 * Gson model of one follow preference record; every JSON key may be absent.
 */
package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, a missing group key deserializes to an empty list, not null.
 */
data class FetchFollowPrefResponse(
    @SerializedName("channelId")
    val channelId: Int? = null,
    @SerializedName("companyType")
    val companyType: String? = null,
    @SerializedName("group")
    val group: List<String> = ArrayList(),
    @SerializedName("msid")
    val msid: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("updatedDate")
    val updatedDate: Long? = null,
    @SerializedName("userSettingSubType")
    val userSettingSubType: Int? = null
)

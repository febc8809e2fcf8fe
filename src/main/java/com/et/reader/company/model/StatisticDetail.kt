/*
 * One Gson-mapped statistic entry; either count is null when its JSON key is missing.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class StatisticDetail(
    @SerializedName("NumberOfAnalysts")
    val numberOfAnalysts: Int?,

    @SerializedName("Recommendation")
    val recommendations: Int?
)

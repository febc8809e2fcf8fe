/*
 * Gson wrapper that maps the JSON "Statistic" array to a nullable list.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class Statistic (
    @SerializedName("Statistic")
    val statisticDetail: List<StatisticDetail>?
)

/*
 * Gson model for one entry in a follow list, with price, change and the date of following.
 */
package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because the JSON may leave out any key. The exchange property is
 * typed Any? so Gson accepts whatever JSON value arrives.
 */
data class Advance(
    @SerializedName("change")
    val change: Double?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("companyType")
    val companyType: String?,
    @SerializedName("comparedPercentChange")
    val comparedPercentChange: Double?,
    @SerializedName("exchange")
    val exchange: Any?,
    @SerializedName("followedDate")
    val followedDate: Long?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("ltp")
    val ltp: Double?,
    @SerializedName("percentChange")
    val percentChange: Double?,
    @SerializedName("priceOnDate")
    val priceOnDate: Double?
)

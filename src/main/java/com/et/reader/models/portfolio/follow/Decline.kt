package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName

/**
 * Nothing has a default, so every value must be passed, even null. followedDate is a Long here but
 * a String in CompanyRequest.
 */
data class Decline(
        @SerializedName("change")
    val change: Double?,
        @SerializedName("companyId")
    val companyId: String?,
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
        @SerializedName("ltp")
    val ltp: Double?,
        @SerializedName("percentChange")
    val percentChange: Double?,
        @SerializedName("priceOnDate")
    val priceOnDate: Double?
)

package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Nothing has a default, so every value must be passed, even null. followedDate is a Long here but
 * a String in CompanyRequest.
 */
data class Decline(
        @AlternateName("change")
    val change: Double?,
        @AlternateName("companyId")
    val companyId: String?,
        @AlternateName("companyName")
    val companyName: String?,
        @AlternateName("companyType")
    val companyType: String?,
        @AlternateName("comparedPercentChange")
    val comparedPercentChange: Double?,
        @AlternateName("exchange")
    val exchange: Any?,
        @AlternateName("followedDate")
    val followedDate: Long?,
        @AlternateName("ltp")
    val ltp: Double?,
        @AlternateName("percentChange")
    val percentChange: Double?,
        @AlternateName("priceOnDate")
    val priceOnDate: Double?
)

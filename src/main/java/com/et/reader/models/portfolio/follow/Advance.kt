package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Same fields and keys as Company, but without the BusinessObject base or the removal flag.
 * exchange is typed Any?, so check its type before use.
 */
data class Advance(
    @AlternateName("change")
    val change: Double?,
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
    @AlternateName("id")
    val id: String?,
    @AlternateName("ltp")
    val ltp: Double?,
    @AlternateName("percentChange")
    val percentChange: Double?,
    @AlternateName("priceOnDate")
    val priceOnDate: Double?
)

package com.et.reader.models.portfolio.follow

import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName as AlternateName

data class Company(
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
    val _id: String?,
    @AlternateName("ltp")
    val ltp: Double?,
    @AlternateName("percentChange")
    val percentChange: Double?,
    @AlternateName("priceOnDate")
    val priceOnDate: Double?
) : BusinessObject() {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy.
     * copy() resets it to false.
     */
    var isRemoveVisible = false;
}

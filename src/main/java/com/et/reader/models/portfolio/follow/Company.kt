/*
 * Gson model for a followed company that can be used wherever a BusinessObject is expected, plus
 * one mutable flag for removal.
 */
package com.et.reader.models.portfolio.follow

import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

/**
 * The "id" key maps to _id, not id. The other keys keep their names.
 */
data class Company(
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
    val _id: String?,
    @SerializedName("ltp")
    val ltp: Double?,
    @SerializedName("percentChange")
    val percentChange: Double?,
    @SerializedName("priceOnDate")
    val priceOnDate: Double?
) : BusinessObject() {

    /**
     * This is the only var in the model and it has no SerializedName, so it can be set after
     * parsing. It starts false.
     */
    var isRemoveVisible = false;
}

package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only the fields they need; exchange is untyped.
 */
data class CompanyRequest(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("companyType")
        val companyType: String? = null,
        @SerializedName("exchange")
        val exchange: Any? = null,
        @SerializedName("followedDate")
        val followedDate: String? = null,
        @SerializedName("priceOnDate")
        val priceOnDate: Double? = null
)

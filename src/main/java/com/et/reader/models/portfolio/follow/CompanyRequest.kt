package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field defaults to null, so callers set only the fields they need; exchange is untyped.
 */
data class CompanyRequest(
        @AlternateName("id")
        val id: Int? = null,
        @AlternateName("companyType")
        val companyType: String? = null,
        @AlternateName("exchange")
        val exchange: Any? = null,
        @AlternateName("followedDate")
        val followedDate: String? = null,
        @AlternateName("priceOnDate")
        val priceOnDate: Double? = null
)

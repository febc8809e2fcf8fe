package com.et.reader.models

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both the list and each entry may be null.
 */
data class HomeCommodityModel(
    @JsonKey("commodities")
    val commodities: List<Commodity?>?
) : BusinessObject()

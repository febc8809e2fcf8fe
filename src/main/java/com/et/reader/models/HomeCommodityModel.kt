package com.et.reader.models

import unnamed.JsonKey

/**
 * Both the list and each entry may be null.
 */
data class HomeCommodityModel(
    @JsonKey("commodities")
    val commodities: List<Commodity?>?
) : BusinessObject()

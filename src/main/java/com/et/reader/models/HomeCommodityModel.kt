/*
 * Holds commodity entries parsed by Gson from the JSON key "commodities".
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

data class HomeCommodityModel(
    @SerializedName("commodities")
    val commodities: List<Commodity?>?
) : BusinessObject()

package com.et.reader.market.model

import com.google.gson.annotations.SerializedName

/**
 * The mutual fund category dropdown of the markets home: one entry per secondary objective. key
 * goes into the fund list URL in place of "{secondaryobj}"; value is the name shown.
 */
data class MutualFundSecondaryObjectivesNew(
    @SerializedName("secondryobjective")
    val secondryobjective: ArrayList<Secondryobjective>? = null
) {
    data class Secondryobjective(
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("value")
        val value: String? = null
    )
}

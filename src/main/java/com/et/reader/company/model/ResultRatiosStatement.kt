/*
 * Holds cType and two nullable RatioData lists under the Gson keys clist and list.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class ResultRatiosStatement(
    @SerializedName("cType")
    val cType: String?,
    @SerializedName("clist")
    val clist: List<RatioData>?,
    @SerializedName("list")
    val list: List<RatioData>?
)

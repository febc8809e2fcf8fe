/*
 * Gson maps the JSON key clist to consolidateList and list to standaloneList, two nullable lists
 * of AnnualData records kept beside cType.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class AnnualStatement(
    @field:SerializedName("cType") val cType: String?,
    @field:SerializedName("clist") val consolidateList: List<AnnualData>?,
    @field:SerializedName("list") val standaloneList: List<AnnualData>?
)

/*
 * Holds cType and two nullable BalanceSheetData lists under the Gson keys clist and list.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class ResultBalanceSheet(
    @SerializedName("cType")
    val cType: String?,
    @SerializedName("clist")
    val clist: List<BalanceSheetData>?,
    @SerializedName("list")
    val list: List<BalanceSheetData>?
)

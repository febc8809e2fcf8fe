/*
 * Wraps a list of BrRecoData records from one response, with its type and name strings plus an
 * optional top section and page summary, bound by Gson.
 */
package com.et.reader.recos.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class BrRecoDataList (
         @SerializedName("apiType")
         var apiType: String? = null,
         @SerializedName("name")
         var name: String? = null,
         @SerializedName("data")
         var data: ArrayList<BrRecoData> = ArrayList(),
         @SerializedName("topSection")
         val topSection: TopSection?,
         @SerializedName("pagesummary")
         var pagesummary: PageSummaryModel?,

 )

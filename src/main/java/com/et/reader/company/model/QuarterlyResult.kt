/*
 * Gson container holding cType and two QuarterlyData lists: the "clist" key fills consolidateList
 * and the "list" key fills standaloneList.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class QuarterlyResult(@SerializedName(value = "cType")
                     val cType: String?,

                     @SerializedName(value = "clist")
                     val consolidateList: List<QuarterlyData>?,

                     @SerializedName(value = "list")
                     val standaloneList: List<QuarterlyData>?)

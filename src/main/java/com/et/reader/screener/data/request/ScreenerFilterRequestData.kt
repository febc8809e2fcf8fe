/*
 * Describes one filter condition inside SaveScreenerRequestData.filterList: a field name, an
 * optional min/max range, a list of ints and an operation string.
 */
package com.et.reader.screener.data.request

import com.google.gson.annotations.SerializedName

data class ScreenerFilterRequestData(
    @SerializedName("field") val field : String? = null,
    @SerializedName("min") val min : Double? = null,
    @SerializedName("max") val max : Double? = null,
    @SerializedName("multiList") var filterMultiList: List<Int>? = null,
    @SerializedName("operation")  var operation : String? = null,
)

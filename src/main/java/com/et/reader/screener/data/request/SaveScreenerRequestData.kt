/*
 * Gson request body for saving a screener. Each property is written under the JSON key named in
 * its annotation. All properties default to null, so callers can set any subset.
 */
package com.et.reader.screener.data.request

import com.google.gson.annotations.SerializedName

data class SaveScreenerRequestData(
    @SerializedName("screenerId") var screenerId : Int? = null,
    @SerializedName("description") var description : String? = null,
    @SerializedName("filterList") var filterList : List<ScreenerFilterRequestData>? = null,
    @SerializedName("screenerType") var screenerType : String? = null,
    @SerializedName("name") var name : String? = null,
    @SerializedName("ssoid") var ssoid : String? = null
)

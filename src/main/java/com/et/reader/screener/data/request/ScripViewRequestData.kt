/*
 * Each view entry pairs a nullable viewId with a selectedFlag Int, which must always be supplied.
 */
package com.et.reader.screener.data.request

import com.google.gson.annotations.SerializedName

data class ScripViewRequestData (
    @SerializedName("viewId") val viewId : Int?,
    @SerializedName("selectedFlag") val selectedFlag : Int
)

/*
 * Pairs a Companylocation object with its location type string; Gson may leave either null.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class LocationList(
    @SerializedName("companylocation")
    val companylocation: Companylocation?,
    @SerializedName("locationtype")
    val locationtype: String?
)

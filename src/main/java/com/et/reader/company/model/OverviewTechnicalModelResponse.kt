/*
 * Technical-analysis figures decoded by Gson; every field, even counts and prices, is a nullable
 * String, so callers must parse numbers and handle missing keys.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class OverviewTechnicalModelResponse(

    @SerializedName("positiveMovementTotal")
        val positiveMovementTotal:String?,
    @SerializedName("gainLossYears")
        val gainLossYears:String?,
    @SerializedName("crossoverType")
        val crossoverType:String?,
    @SerializedName("signalCount")
        val signalCount:String?,
    @SerializedName("pivotPrice")
        val pivotPrice:String?
)

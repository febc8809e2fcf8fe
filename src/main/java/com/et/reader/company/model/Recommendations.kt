/*
 * Holds analyst recommendation figures read by Gson, which fills each field from the JSON key
 * named in its @field:SerializedName, such as "NumberOfRecommendations".
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Only high and low are var, so callers may reassign them after parsing; the other fields stay
 * fixed.
 */
data class Recommendations(
        @field:SerializedName("High")
        var high: Float?,

        @field:SerializedName("Low")
        var low: Float?,

        @field:SerializedName("Age")
        val age: String?,

        @field:SerializedName("Mean")
        val mean: Float?,

        @field:SerializedName("MeanText")
        val meanText: String?,

        @field:SerializedName("NumberOfRecommendations")
        val numberOfRecommendation: Int?,

        @field:SerializedName("Statistics")
        val statistics: Statistic
)

package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Only statistics is non-nullable; high and low are var, so they can be reassigned after
 * construction.
 */
data class Recommendations(
        @field:AlternateName("High")
        var high: Float?,

        @field:AlternateName("Low")
        var low: Float?,

        @field:AlternateName("Age")
        val age: String?,

        @field:AlternateName("Mean")
        val mean: Float?,

        @field:AlternateName("MeanText")
        val meanText: String?,

        @field:AlternateName("NumberOfRecommendations")
        val numberOfRecommendation: Int?,

        @field:AlternateName("Statistics")
        val statistics: Statistic
)

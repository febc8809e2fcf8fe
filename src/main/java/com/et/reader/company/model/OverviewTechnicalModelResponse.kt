package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every value, including the counts and the price, is a nullable string that must be parsed before
 * arithmetic.
 */
data class OverviewTechnicalModelResponse(

    @AlternateName("positiveMovementTotal")
        val positiveMovementTotal:String?,
    @AlternateName("gainLossYears")
        val gainLossYears:String?,
    @AlternateName("crossoverType")
        val crossoverType:String?,
    @AlternateName("signalCount")
        val signalCount:String?,
    @AlternateName("pivotPrice")
        val pivotPrice:String?
)

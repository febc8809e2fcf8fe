package com.et.reader.company.model

import unnamed.AlternateName

/**
 * The AlternateName values differ from the property names only in capitalisation. Every value may
 * be null, including numberOfEstimates, so check before computing ranges.
 */
data class  PriceTarget(

    @AlternateName("StandardDeviation")
    val standardDeviation : Double?,
    @AlternateName("Mean")
    val mean : Double?,
    @AlternateName("High")
    val high : Double?,
    @AlternateName("Low")
    val low : Double?,
    @AlternateName("PreliminaryMean")
    val preliminaryMean : Double?,
    @AlternateName("CurrencyCode")
    val currencyCode : String?,
    @AlternateName("UnverifiedMean")
    val unverifiedMean : Double?,
    @AlternateName("NumberOfEstimates")
    val numberOfEstimates : Int?,
    @AlternateName("Median")
    val median : Double?
)

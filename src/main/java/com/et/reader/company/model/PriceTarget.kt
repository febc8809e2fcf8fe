package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName values differ from the property names only in capitalisation. Every value may
 * be null, including numberOfEstimates, so check before computing ranges.
 */
data class  PriceTarget(

    @SerializedName("StandardDeviation")
    val standardDeviation : Double?,
    @SerializedName("Mean")
    val mean : Double?,
    @SerializedName("High")
    val high : Double?,
    @SerializedName("Low")
    val low : Double?,
    @SerializedName("PreliminaryMean")
    val preliminaryMean : Double?,
    @SerializedName("CurrencyCode")
    val currencyCode : String?,
    @SerializedName("UnverifiedMean")
    val unverifiedMean : Double?,
    @SerializedName("NumberOfEstimates")
    val numberOfEstimates : Int?,
    @SerializedName("Median")
    val median : Double?
)

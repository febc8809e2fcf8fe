/*
 * Holds one fiscal-period row of estimate and reported figures parsed by Gson, with most values
 * left as nullable strings.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * fiscalPeriodYear is a non-null Int, but Gson skips Kotlin null checks, so a missing key gives 0
 * instead of an error, while relativePeriodNumber stays null.
 */
data class EpsSalAnnual(
    @SerializedName("fiscalPeriodLabel")
    val fiscalPeriodLabel: String?,
    @SerializedName("reported")
    val reported: String?,
    @SerializedName("avgEstimate")
    val avgEstimate: String?,
    @SerializedName("low")
    val low: String?,
    @SerializedName("high")
    val high: String?,
    @SerializedName("surprisePercent")
    val surprisePercent: String?,
    @SerializedName("numberOfEstimates")
    val numberOfEstimates: String?,
    @SerializedName("fiscalPeriodYear")
    val fiscalPeriodYear: Int,
    @SerializedName("fiscalPeriodType")
    val fiscalPeriodType: String?,
    @SerializedName("relativePeriodNumber")
    val relativePeriodNumber: Int?
)

/*
 * Holds the optional integer average score read from the avgScore key.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class OverviewCompanyScore(
    @SerializedName("avgScore") val avgScore: Int?
)

/*
 * Holds a shareholding summary and a per-quarter detail list, both nullable, filled by Gson.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class OverviewShareHoldingModel(

    @SerializedName("summary")
    val summary:SHSummary?,

    @SerializedName("quarterDates")
    val quarterDates:ArrayList<SHQuarterlyDetail>?,
)

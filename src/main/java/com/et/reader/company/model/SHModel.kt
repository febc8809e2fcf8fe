/*
 * Groups shareholding data that Gson parses from one JSON object: a summary plus quarterly series
 * per category, each a list of SHQuarterlyDetail.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key gives null rather than an empty list; quarterDates
 * reuses the series entry type.
 */
data class SHModel(

    @field:SerializedName("summary")
    val summary: SHSummary?,

    @field:SerializedName("promotersQuarterly")
    val promotersQuarterly: ArrayList<SHQuarterlyDetail>?,

    @field:SerializedName("pledgeQuarterly")
    val pledgeQuarterly: ArrayList<SHQuarterlyDetail>?,

    @field:SerializedName("fiiQuarterly")
    val fiiQuarterly: ArrayList<SHQuarterlyDetail>?,

    @field:SerializedName("diiQuarterly")
    val diiQuarterly: ArrayList<SHQuarterlyDetail>?,

    @field:SerializedName("mfQuarterly")
    val mfQuarterly: ArrayList<SHQuarterlyDetail>?,

    @field:SerializedName("othersQuarterly")
    val othersQuarterly: ArrayList<SHQuarterlyDetail>?,

    @field:SerializedName("quarterDates")
    val quarterDates: ArrayList<SHQuarterlyDetail>?
)

/*
 * Gathers one SHSummaryDetail per category, as Gson reads them from JSON.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * others maps from the capitalised key "Others", so a lowercase key leaves it null.
 */
data class SHSummary(

    @field:SerializedName("dii")
    val dii: SHSummaryDetail?,

    @field:SerializedName("fii")
    val fii: SHSummaryDetail?,

    @field:SerializedName("mf")
    val mf: SHSummaryDetail?,

    @field:SerializedName("pledge")
    val pledge: SHSummaryDetail?,

    @field:SerializedName("promoters")
    val promoters: SHSummaryDetail?,

    @field:SerializedName("Others")
    val others: SHSummaryDetail?
)

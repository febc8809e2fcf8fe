/*
 * Carries a company's about text, annual reports and index memberships as Gson maps them from
 * JSON.
 */
package com.et.reader.company.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys AboutText and PartOfIndex are capitalized, unlike their properties.
 */
data class OverviewAboutUsModel(
    @SerializedName("AboutText")
    val aboutText: ArrayList<String>?,
    @SerializedName("annualReportList")
    val annualReportList: List<AnnualReport?>?,
    @SerializedName("PartOfIndex")
    val partOfIndex: ArrayList<String>?,
)

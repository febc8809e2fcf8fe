/*
 * Gson model for a company's stock price row, holding percent changes over several time spans,
 * scrip codes and last traded price as nullable strings. It also has two mutable UI flags that the
 * JSON keys do not map to.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * isSuggested and isSearched have no SerializedName and are vars, so callers can set them after
 * parsing; Kotlin construction defaults them to null and false.
 */
data class SPItem(
        @SerializedName("companyName")
        val companyName: String?,
        @SerializedName("companyId")
        val companyId: String?,
        @SerializedName("companyType")
        val companyType: String?,
        @SerializedName("intradayPChange")
        val intradayPChange: String?,
        @SerializedName("week1PChange")
        val week1PChange: String?,
        @SerializedName("month1PChange")
        val month1PChange: String?,
        @SerializedName("month3PChange")
        val month3PChange: String?,
        @SerializedName("month6PChange")
        val month6PChange: String?,
        @SerializedName("year1PChange")
        val year1PChange: String?,
        @SerializedName("year3PChange")
        val year3PChange: String?,
        @SerializedName("year5PChange")
        val year5PChange: String?,
        @SerializedName("nseScripCode")
        val nseScripCode: String?,
        @SerializedName("scripCode2")
        val scripCode2: String?,
        @SerializedName("ltp")
        val ltp: String?,
        var isSuggested: Boolean? = null,
        var isSearched: Boolean = false
)

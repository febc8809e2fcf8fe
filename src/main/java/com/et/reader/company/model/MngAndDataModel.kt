/*
 * Gson reads searchResult as a list of SearchResult objects and results as plain text; either may
 * be null.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class MngAndDataModel(
    @SerializedName("searchResult")
    val searchResult: List<SearchResult>?,
    @SerializedName("results")
    val results: String?
)

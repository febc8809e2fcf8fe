/*
 * Gson fills this response from the "pagesummary" and "searchresult" JSON keys, and both fields
 * may be null.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class PeersRPModel(
        @SerializedName("pagesummary")
        val pagesummary: Pagesummary?,
        @SerializedName("searchresult")
        val rationPerformanceData: MutableList<RationPerformanceData>?
)

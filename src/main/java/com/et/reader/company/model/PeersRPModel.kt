package com.et.reader.company.model

import com.google.gson.annotations.SerializedName as dhb

/**
 * Both fields may be null; the list is annotated "searchresult", not its property name.
 */
data class PeersRPModel(
        @dhb("pagesummary")
        val pagesummary: Pagesummary?,
        @dhb("searchresult")
        val rationPerformanceData: MutableList<RationPerformanceData>?
)

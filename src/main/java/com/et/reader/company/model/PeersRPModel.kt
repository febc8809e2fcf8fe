package com.et.reader.company.model

import unnamed.dhb

/**
 * Both fields may be null; the list is annotated "searchresult", not its property name.
 */
data class PeersRPModel(
        @dhb("pagesummary")
        val pagesummary: Pagesummary?,
        @dhb("searchresult")
        val rationPerformanceData: List<RationPerformanceData>?
)

/*
 * Carries optional segment, timeFrame, analyst and date filters plus a required status, page
 * number and page size; Moshi generates its adapter.
 */
package com.et.markets.traderecos.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrRequestBody(
    val segment: List<String>? = null,
    val timeFrame: List<String>? = null,
    val analyst: List<String>? = null,
    val status: String,
    val dateFilter: DateFilter? = null,
    val pageno: Int,
    val pagesize: Int
)

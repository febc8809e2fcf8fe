package com.et.reader.myet.model.response

import java.io.Serializable

import unnamed.AlternateName

/**
 * All three fields default to empty strings, so an omitted URL or duration is "" rather than null.
 */
data class GraphData(
    @AlternateName("graphURL")
    val graphURL: String? = "",

    @AlternateName("duration")
    val duration: String? = "",

    @AlternateName("candleChartUrl")
    val candleChartUrl: String? = ""
) : Serializable

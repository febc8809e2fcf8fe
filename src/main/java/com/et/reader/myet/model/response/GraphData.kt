/*
 * Holds the chart links and a duration for one graph, parsed by Gson. It is Serializable so it can
 * travel inside Insight, and each field defaults to an empty string.
 */
package com.et.reader.myet.model.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class GraphData(
    @SerializedName("graphURL")
    val graphURL: String? = "",

    @SerializedName("duration")
    val duration: String? = "",

    @SerializedName("candleChartUrl")
    val candleChartUrl: String? = ""
) : Serializable

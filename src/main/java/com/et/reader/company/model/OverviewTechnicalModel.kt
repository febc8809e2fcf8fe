/*
 * Outer wrapper whose "response" JSON object Gson decodes into the technical details.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class OverviewTechnicalModel(
    @SerializedName("response")
    val response:OverviewTechnicalModelResponse?
)

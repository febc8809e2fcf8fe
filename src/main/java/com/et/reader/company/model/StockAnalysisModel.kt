/*
 * Gson root model holding the nullable "etmarketsresponse" object.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class StockAnalysisModel(
    @SerializedName("etmarketsresponse")
    val etmarketsresponse: Etmarketsresponse?
)

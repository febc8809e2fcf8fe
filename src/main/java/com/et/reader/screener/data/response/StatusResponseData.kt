/*
 * Gson status reply that maps to StatusResponseUiModel, where success means the code equals HTTP
 * 200.
 */
package com.et.reader.screener.data.response

import com.google.gson.annotations.SerializedName
import java.net.HttpURLConnection

data class StatusResponseData(
    @SerializedName("responseCode") val responseCode: Int? = null,
    @SerializedName("response") val response: String? = null,
) {

    fun mapToUiModel() =
        StatusResponseUiModel(responseCode, response, responseCode == HttpURLConnection.HTTP_OK)

}

/*
 * Gson maps this pair of ids, and either stays null when absent; viewId takes any JSON type.
 */
package com.et.reader.screener.data.response

import com.google.gson.annotations.SerializedName

class SaveScreenerResponseData(
    @SerializedName("screenerId") val screenerId: Int? = null,
    @SerializedName("viewId") val viewId: Any? = null
)

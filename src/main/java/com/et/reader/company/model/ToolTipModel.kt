/*
 * Holds tooltip entries read by Gson from three JSON keys, each an optional list that stays null
 * when its key is absent.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class ToolTipModel (
    @SerializedName(value = "buysellsignals")
    val buySellSignals : ArrayList<ToolTipItemModel>? = null,
    @SerializedName(value = "keymetrics")
    val keymetrics : ArrayList<ToolTipItemModel>? = null,
    @SerializedName(value = "technicals")
    val technicals : ArrayList<ToolTipItemModel>? = null
)

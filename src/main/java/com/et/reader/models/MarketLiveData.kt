/*
 * Maps a live market snapshot from JSON keys, some with spaces or slashes such as "DXY Index" and
 * "USD/INR". Every field is nullable, so missing keys become null.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

data class MarketLiveData(
    @SerializedName("marketstatus") val marketstatus: MarketLiveStatus?,
    @SerializedName("DXY Index") val dXYIndex: MarketLiveDataItem?,
    @SerializedName("EUR_INR") val eURINR: MarketLiveDataItem?,
    @SerializedName("USD/INR") val uSDINR: MarketLiveDataItem?,
    @SerializedName("gold") val gold: MarketLiveDataItem?,
    @SerializedName("silver") val silver: MarketLiveDataItem?,
    @SerializedName("nifty") val nifty: MarketLiveDataItem?,
    @SerializedName("sensex") val sensex: MarketLiveDataItem?
)

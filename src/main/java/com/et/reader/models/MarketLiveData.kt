package com.et.reader.models

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Keys like "USD/INR" are mapped by annotation. Every field is nullable, so a missing key gives
 * null.
 */
data class MarketLiveData(
    @AlternateName("marketstatus") val marketstatus: MarketLiveStatus?,
    @AlternateName("DXY Index") val dXYIndex: MarketLiveDataItem?,
    @AlternateName("EUR_INR") val eURINR: MarketLiveDataItem?,
    @AlternateName("USD/INR") val uSDINR: MarketLiveDataItem?,
    @AlternateName("gold") val gold: MarketLiveDataItem?,
    @AlternateName("silver") val silver: MarketLiveDataItem?,
    @AlternateName("nifty") val nifty: MarketLiveDataItem?,
    @AlternateName("sensex") val sensex: MarketLiveDataItem?
)

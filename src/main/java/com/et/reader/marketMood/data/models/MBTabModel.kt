/*
 * Gson-mapped tab payload pairing color codes with the market-breadth block, carried as a
 * BusinessObject.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcelable
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MBTabModel(
    @SerializedName("colorCodes")
    val colorCodes: ColorCodes,
    @SerializedName("marketBreadth")
    val marketBreadth: MarketBreadth,
    @SerializedName("upd")
    val upd: String): BusinessObject(), Parcelable {
    /**
     * Reports the raw upd string as the epoch time.
     */
    override fun getEpochTime(): String {
        return upd
    }
}

/*
 * Gson-mapped update time and URL for market breadth, passed around as a BusinessObject.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcelable
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketBreadthApi(
    @SerializedName(alternate = ["marketmood_upd"],value = "market_mood_upd")
    val marketBreadthUpd: String,
    @SerializedName(alternate = ["du"],value = "market_mood_url")
    val marketBreadthUrl: String
): BusinessObject(),Parcelable

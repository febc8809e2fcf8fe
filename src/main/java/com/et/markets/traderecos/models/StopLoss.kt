package com.et.markets.traderecos.models

import android.os.Parcelable
import com.squareup.moshi.Json as gn6
import com.squareup.moshi.JsonClass as tn6

/**
 * Parcel code is generated from the constructor properties, and all of them default to null.
 */
@tn6(generateAdapter = true)
@kotlinx.parcelize.Parcelize
data class StopLoss(
    @gn6(name = "value")
    var value: String? = null,
    @gn6(name = "change")
    var change: String? = null,
    @gn6(name = "minValue")
    var minValue: Double? = null
) : Parcelable

/*
 * Holds a value, a change and a minimum value, all nullable and mutable, read from JSON by a
 * generated adapter and parcelled by Parcelize.
 */
package com.et.markets.traderecos.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@kotlinx.parcelize.Parcelize
data class StopLoss(
    @Json(name = "value")
    var value: String? = null,
    @Json(name = "change")
    var change: String? = null,
    @Json(name = "minValue")
    var minValue: Double? = null
) : Parcelable

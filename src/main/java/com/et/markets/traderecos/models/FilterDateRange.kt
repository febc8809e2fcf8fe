/*
 * Mutable pair of Long bounds, both zero by default, that can be parceled and read from JSON.
 */
package com.et.markets.traderecos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class FilterDateRange (var startDate : Long = 0 , var endDate : Long = 0) : Parcelable

/*
 * Optional title and description strings, null by default, read from same-named JSON keys through
 * a generated Moshi adapter and parcelable.
 */
package com.et.markets.traderecos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class FeaturePoint(
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "description")
    val description: String? = null
) : Parcelable

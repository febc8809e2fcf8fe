/*
 * Holds one timeline entry: a numeric timestamp, an action text with an actionColor string, and a
 * price kept as text. Each field is optional and mapped to its same-named JSON key, and the class
 * can be passed around as a Parcelable.
 */
package com.et.markets.traderecos.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class Timeline(
    @Json(name = "timestamp")
    val timestamp: Long? = null,
    @Json(name = "action")
    val action: String? = null,
    @Json(name = "actionColor")
    val actionColor: String? = null,
    @Json(name = "price")
    val price: String? = null
) : Parcelable

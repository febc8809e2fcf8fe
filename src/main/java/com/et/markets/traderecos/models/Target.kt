/*
 * Holds a target value and its change as optional text, mapped to the JSON keys value and change,
 * and passable as a Parcelable.
 */
package com.et.markets.traderecos.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class Target(
    @Json(name = "value")
    var value: String? = null,
    @Json(name = "change")
    var change: String? = null,
) : Parcelable

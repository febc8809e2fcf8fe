/*
 * Holds one tab as read from JSON under short keys. Every field is nullable, so any key may be
 * missing; defaultCity is the only var and can be replaced after parsing.
 */
package com.et.reader.edition.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Tabs(
    @SerializedName("dn")
    val dn: String?,
    @SerializedName("tn")
    val tn: String?,

    @SerializedName("du")
    val du: String?,
    @SerializedName("im")
    val im: String?,

    @SerializedName("jwtEnabled")
    val jwtEnabled: Boolean?,
    @SerializedName("im_dark")
    val imDark: String?,
    @SerializedName("default_city")
    var defaultCity: City?,
    @SerializedName("city_list")
    val cityList: List<City>?
) : Parcelable, Serializable

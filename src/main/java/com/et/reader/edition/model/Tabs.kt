package com.et.reader.edition.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import unnamed.AlternateName

/**
 * Implements both Parcelable and Serializable; every field is nullable, and only defaultCity can
 * be reassigned after construction.
 */
@Parcelize
data class Tabs(
    @AlternateName("dn")
    val dn: String?,
    @AlternateName("tn")
    val tn: String?,

    @AlternateName("du")
    val du: String?,
    @AlternateName("im")
    val im: String?,

    @AlternateName("jwtEnabled")
    val jwtEnabled: Boolean?,
    @AlternateName("im_dark")
    val imDark: String?,
    @AlternateName("default_city")
    var defaultCity: City?,
    @AlternateName("city_list")
    val cityList: List<City>?
) : Parcelable, Serializable

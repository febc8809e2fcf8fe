/*
 * Maps fourteen JSON string keys onto a Parcelable data class through Gson SerializedName names,
 * so parsed results can be passed in Bundles. Unlike the other models it does not extend
 * BusinessObject. Every property is a mutable var, so callers can overwrite values after parsing.
 * The properties are declared non-null, but Gson sets fields reflectively, so a missing key can
 * still leave one null at runtime.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the CREATOR, so the lint check for it is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MediaWireResponse(
    @field:SerializedName("dl")
    var dl: String,
    @field:SerializedName("geocl")
    var geocl: String,
    @field:SerializedName("geocontinent")
    var geocontinent: String,
    @field:SerializedName("geolocation")
    var geolocation: String,
    @field:SerializedName("geostate")
    var geostate: String,
    @field:SerializedName("hl")
    var hl: String,
    @field:SerializedName("id")
    var id: String,
    @field:SerializedName("imageid")
    var imageid: String,
    @field:SerializedName("platform")
    var platform: String,
    @field:SerializedName("secid")
    var secid: String,
    @field:SerializedName("sltno")
    var sltno: String,
    @field:SerializedName("tn")
    var tn: String,
    @field:SerializedName("upd")
    var upd: String,
    @field:SerializedName("wu")
    var wu: String
) : Parcelable {
    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}

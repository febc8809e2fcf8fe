package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every property is a non-null var. Parceling writes the values held at that moment, and
 * unparceling rebuilds them in constructor order.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MediaWireResponse(
    @field:AlternateName("dl")
    var dl: String,
    @field:AlternateName("geocl")
    var geocl: String,
    @field:AlternateName("geocontinent")
    var geocontinent: String,
    @field:AlternateName("geolocation")
    var geolocation: String,
    @field:AlternateName("geostate")
    var geostate: String,
    @field:AlternateName("hl")
    var hl: String,
    @field:AlternateName("id")
    var id: String,
    @field:AlternateName("imageid")
    var imageid: String,
    @field:AlternateName("platform")
    var platform: String,
    @field:AlternateName("secid")
    var secid: String,
    @field:AlternateName("sltno")
    var sltno: String,
    @field:AlternateName("tn")
    var tn: String,
    @field:AlternateName("upd")
    var upd: String,
    @field:AlternateName("wu")
    var wu: String
) : Parcelable {
    /**
     * Zero means no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }
}

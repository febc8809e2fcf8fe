/*
 * Holds seven nullable strings filled by Gson from the SerializedName keys, and as a
 * BusinessObject can be used wherever that base type is expected. It parcels itself by writing the
 * seven strings in declaration order and reading them back in the same order in the Parcel
 * constructor, so both must change together.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MediawireDetails(
    @SerializedName("app_platform")
    var appPlatform: String?,
    @SerializedName("hostid")
    var hostid: String?,
    @SerializedName("platform")
    var platform: String?,
    @SerializedName("secid")
    var secid: String?,
    @SerializedName("sltno")
    var sltno: String?,
    @SerializedName("stg_url")
    var stgUrl: String?,
    @SerializedName("prod_url")
    var prodUrl: String?
):BusinessObject(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes only these seven properties and calls no superclass writer, so anything held by
     * BusinessObject does not travel in the Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appPlatform)
        parcel.writeString(hostid)
        parcel.writeString(platform)
        parcel.writeString(secid)
        parcel.writeString(sltno)
        parcel.writeString(stgUrl)
        parcel.writeString(prodUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediawireDetails> {
        override fun createFromParcel(parcel: Parcel): MediawireDetails {
            return MediawireDetails(parcel)
        }

        override fun newArray(size: Int): Array<MediawireDetails?> {
            return arrayOfNulls(size)
        }
    }
}

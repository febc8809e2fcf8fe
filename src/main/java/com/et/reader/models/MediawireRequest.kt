/*
 * Carries the nine nullable string fields of a Mediawire request, with JSON key names for Gson and
 * an Android Parcelable form so it can travel between components. writeToParcel writes the fields
 * in constructor order, and CREATOR reads them back in that same order. Nothing is tagged, so the
 * two lists must stay aligned field for field.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MediawireRequest(

    @field:SerializedName("app_platform")

    var appPlatform: String?,

    @field:SerializedName("hostid")

    var hostid: String?,

    @field:SerializedName("platform")

    var platform: String?,

    @field:SerializedName("secid")

    var secid: String?,

    @field:SerializedName("sltno")

    var sltno: String?,

    @field:SerializedName("geocl")
    var geocl: String?,

    @field:SerializedName("geocontinent")
    var geocontinent: String?,

    @field:SerializedName("geolocation")
    var geolocation: String?,

    @field:SerializedName("geostate")
    var geostate: String?
) : Parcelable {
    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists all nine fields by name, including nulls, which print as "null".
     */
    override fun toString(): String {
        return "MediawireRequest(appPlatform=$appPlatform, hostid=$hostid, platform=$platform, secid=$secid, sltno=$sltno, geocl=$geocl, geocontinent=$geocontinent, geolocation=$geolocation, geostate=$geostate)"
    }

    /**
     * Order here is the parcel layout, for example appPlatform first and geostate ninth.
     * Reordering, adding or removing a line without the same change in createFromParcel shifts
     * every later value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.appPlatform)
        dest.writeString(this.hostid)
        dest.writeString(this.platform)
        dest.writeString(this.secid)
        dest.writeString(this.sltno)
        dest.writeString(this.geocl)
        dest.writeString(this.geocontinent)
        dest.writeString(this.geolocation)
        dest.writeString(this.geostate)
    }
    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android's Parcelable lookup
         * reads it from.
         */
        @field:JvmField
        val CREATOR: Parcelable.Creator<MediawireRequest> = object : Parcelable.Creator<MediawireRequest> {
            override fun createFromParcel(source: Parcel): MediawireRequest {
                // Each readString fills the next positional parameter, so the nth read maps to the
                // nth write above. A null written there reads back as null, which the nullable
                // parameters accept.
                return MediawireRequest(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<MediawireRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}

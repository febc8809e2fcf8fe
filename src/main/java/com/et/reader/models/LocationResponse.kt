/*
 * Holds a location lookup result of five strings mapped from JSON by Gson, and passes it between
 * Android components by Parcel or Java serialization. The writeToParcel method and the nested
 * Creator must keep the same field order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class LocationResponse(
    @field:SerializedName("city")
    var city: String,

    @field:SerializedName("Continent")
    var continent: String,

    @field:SerializedName("CountryCode")
    var countryCode: String,

    @field:SerializedName("region_code")
    var regionCode: String,

    @field:SerializedName("geolocation")
    var geolocation: String
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five strings in constructor order. createFromParcel reads them back by position,
     * so reordering either side silently swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeString(continent)
        dest.writeString(countryCode)
        dest.writeString(regionCode)
        dest.writeString(geolocation)
    }

    class Creator : Parcelable.Creator<LocationResponse> {
        override fun createFromParcel(parcel: Parcel): LocationResponse {
            // Each non-null assertion throws NullPointerException if the parcel holds a null
            // string at that position.
            return LocationResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val serialVersionUID = 1L

        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by name
         * to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationResponse> = Creator()
    }
}

/*
 * Holds a current return figure as four optional strings: value, text, change and changeFlag. It
 * can be read from JSON through the generated adapter and sent through a Parcel. Every field
 * defaults to null.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentReturn(
    @Json(name = "value") var value: String?=null,
    @Json(name = "text") var text: String?=null,
    @Json(name = "change") var change: String?=null,
    @Json(name = "changeFlag") var changeFlag: String?=null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written with writeString, which accepts null, and createFromParcel reads the
     * four strings back in this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.value)
        dest.writeString(this.text)
        dest.writeString(this.change)
        dest.writeString(this.changeFlag)
    }

    companion object CREATOR : Parcelable.Creator<CurrentReturn> {
        override fun createFromParcel(parcel: Parcel): CurrentReturn {
            return CurrentReturn(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                )
        }

        override fun newArray(size: Int): Array<CurrentReturn?> {
            return arrayOfNulls(size)
        }
    }
}

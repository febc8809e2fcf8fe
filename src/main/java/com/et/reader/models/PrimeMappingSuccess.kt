/*
 * Holds the header and two CTA texts for a prime mapping success screen. It is a BusinessObject
 * and is also Parcelable. writeToParcel writes the three strings in declaration order, each
 * possibly null, and CREATOR rebuilds the object by reading them back in that same order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrimeMappingSuccess(
    @SerializedName("header")
    val header:String?,
    @SerializedName("ctaContinue")
    val ctaContinue:String?,
    @SerializedName("ctaText")
    val ctaText:String?
) : BusinessObject(),Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(ctaContinue)
        parcel.writeString(ctaText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up.
     */
    companion object CREATOR : Parcelable.Creator<PrimeMappingSuccess> {
        override fun createFromParcel(parcel: Parcel): PrimeMappingSuccess {
            return PrimeMappingSuccess(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrimeMappingSuccess?> {
            return arrayOfNulls(size)
        }
    }
}

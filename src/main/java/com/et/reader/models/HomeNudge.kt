/*
 * Carries a nudge's title, description and call-to-action text and parcels them as three strings
 * in a fixed order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeNudge(
    @SerializedName ("title")
    val title: String?,
    @SerializedName ("description")
    val description: String?,
    @SerializedName ("ctaText")
    val ctaText: String?
): BusinessObject(), Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, so absent fields survive the round trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(ctaText)
    }

    companion object CREATOR : Parcelable.Creator<HomeNudge> {
        /**
         * Positional arguments take the three reads in write order; swapping either side would
         * shuffle title, description and ctaText.
         */
        override fun createFromParcel(parcel: Parcel): HomeNudge {
            return HomeNudge(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeNudge?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a popup's title, description and CTA text, filled by Gson under the serialized names and
 * moved between components as a Parcelable. The three nullable strings go into the parcel and come
 * back out in one fixed order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionPopup(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("ctaText")
    val ctaText: String?
) : BusinessObject(),Parcelable{
    /**
     * Reads title, description and CTA in the same order writeToParcel writes them; a null string
     * round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(ctaText)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Because this companion object is named CREATOR, it is the creator Android looks for when it
     * rebuilds the class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionPopup> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPopup {
            return SubscriptionPopup(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionPopup?> {
            return arrayOfNulls(size)
        }
    }
}

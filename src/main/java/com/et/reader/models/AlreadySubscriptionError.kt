/*
 * Holds an already-subscribed error's title, description lines, call-to-action text and help text.
 * The values are mapped by Gson and passed between Android components as a Parcel. Fields are
 * written and read back in declaration order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AlreadySubscriptionError(
        @SerializedName("title") val title :String?,
        @SerializedName("description") val description : List<String>?,
        @SerializedName("ctaText") val ctaText : String?,
        @SerializedName("needHelpText") val needHelpText : String?
) : BusinessObject(),Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The description list is written at this position, so createFromParcel must read it back
        // with createStringArrayList at the same point.
        parcel.writeStringList(description)
        parcel.writeString(ctaText)
        parcel.writeString(needHelpText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlreadySubscriptionError> {
        override fun createFromParcel(parcel: Parcel): AlreadySubscriptionError {
            return AlreadySubscriptionError(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AlreadySubscriptionError?> {
            return arrayOfNulls(size)
        }
    }
}

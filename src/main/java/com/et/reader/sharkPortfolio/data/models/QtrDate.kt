/*
 * Holds three optional strings from JSON (text, uiStatus and statusCheck) and passes them through
 * a Parcel or Java serialization.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class QtrDate(
    @SerializedName("text") var text: String? = null,
    @SerializedName("uiStatus") var uiStatus: String? = null,
    @SerializedName("statusCheck") var statusCheck: String? = null
) : Parcelable, Serializable {
    /**
     * readString gives back null where null was written, so null fields survive the round trip.
     * The reads follow the same order as writeToParcel: text, uiStatus, statusCheck.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(uiStatus)
        parcel.writeString(statusCheck)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QtrDate> {
        override fun createFromParcel(parcel: Parcel): QtrDate {
            return QtrDate(parcel)
        }

        override fun newArray(size: Int): Array<QtrDate?> {
            return arrayOfNulls(size)
        }
    }
}

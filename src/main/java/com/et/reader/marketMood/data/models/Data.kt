/*
 * Holds one heading/text entry with its color list and bullet colors, parsed from JSON by the
 * annotated names and passed between components as a Parcelable or Serializable; writeToParcel and
 * createFromParcel must keep the same six-field order.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("heading")
    val heading: String? = "",
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("subHeading")
    val subHeading: String? = "",
    @SerializedName("color")
    val color: ArrayList<String>? = arrayListOf(),
    @SerializedName("bulletColor")
    val bulletColor: String?,
    @SerializedName("bulletColorDark")
    val bulletColorDark: String?,
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(text)
        parcel.writeString(subHeading)
        // A null color list is written as a null marker, and createStringArrayList turns it back
        // into null rather than into the empty default.
        parcel.writeStringList(color)
        parcel.writeString(bulletColor)
        parcel.writeString(bulletColorDark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        /**
         * The arguments follow the constructor order, which matches the write order above.
         */
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * An SDK id and name moved as a Parcelable; they are written in that order and read back in the
 * same order.
 */
package com.et.reader.gdpr

import android.os.Parcel
import android.os.Parcelable

data class SDK(
    val id: String,
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SDK> = object : Parcelable.Creator<SDK> {
            override fun createFromParcel(parcel: Parcel): SDK {
                // Arguments are evaluated left to right, so the first read fills id and the second
                // fills name; null strings become empty.
                return SDK(parcel.readString() ?: "", parcel.readString() ?: "")
            }

            override fun newArray(size: Int): Array<SDK?> = arrayOfNulls(size)
        }
    }
}

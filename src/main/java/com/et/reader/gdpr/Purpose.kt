/*
 * A purpose made of an id, a description and the ids of the SDKs tied to it, moved as a
 * Parcelable.
 */
package com.et.reader.gdpr

import android.os.Parcel
import android.os.Parcelable

data class Purpose(
    val id: String,
    val description: String,
    val sdkIds: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        // The ids are written as a string list, so the reader must use createStringArrayList,
        // which rebuilds them as an ArrayList.
        parcel.writeStringList(sdkIds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purpose> = object : Parcelable.Creator<Purpose> {
            override fun createFromParcel(parcel: Parcel): Purpose {
                return Purpose(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.createStringArrayList() ?: ArrayList()
                )
            }

            override fun newArray(size: Int): Array<Purpose?> = arrayOfNulls(size)
        }
    }
}

package com.et.reader.gdpr

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator

data class SDK(
    val id: String,
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * id is written before name, and reversing the order on either side swaps the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SDK> = ParcelableCreator(11)
    }
}

package com.et.reader.gdpr

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator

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
        // writeStringList records the count, then each string, so the reader needs the matching
        // list read.
        parcel.writeStringList(sdkIds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purpose> = ParcelableCreator(9)
    }
}

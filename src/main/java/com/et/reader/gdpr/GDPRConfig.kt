package com.et.reader.gdpr

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator

data class GDPRConfig(
    val manage_preferences_text: String,
    val sdks: ArrayList<SDK>,
    val purposes: ArrayList<Purpose>
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, sdks before purposes. An empty list writes only its
     * size of 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(manage_preferences_text)
        // each list is written as its size followed by its items
        parcel.writeInt(sdks.size)
        for (sdk in sdks) {
            // Items go inline without a class name.
            sdk.writeToParcel(parcel, flags)
        }
        parcel.writeInt(purposes.size)
        for (purpose in purposes) {
            purpose.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GDPRConfig> = ParcelableCreator(6)
    }
}

/*
 * GDPR settings made of a preference text plus lists of SDK and Purpose entries, moved as a
 * Parcelable. createFromParcel rebuilds each list by reading its count and then calling the item
 * CREATOR that many times. The writer and the reader must stay in step, or every field after a
 * mismatch is read from the wrong position.
 */
package com.et.reader.gdpr

import android.os.Parcel
import android.os.Parcelable

data class GDPRConfig(
    val manage_preferences_text: String,
    val sdks: ArrayList<SDK>,
    val purposes: ArrayList<Purpose>
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(manage_preferences_text)
        // each list is written as its size followed by its items
        parcel.writeInt(sdks.size)
        for (sdk in sdks) {
            sdk.writeToParcel(parcel, flags)
        }
        parcel.writeInt(purposes.size)
        for (purpose in purposes) {
            purpose.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GDPRConfig> = object : Parcelable.Creator<GDPRConfig> {
            override fun createFromParcel(parcel: Parcel): GDPRConfig {
                val text = parcel.readString() ?: ""
                // Example: if the stored count is 2, two SDK entries are read before the purpose
                // count is read. A count of 0 gives an empty list and reads nothing.
                val sdkCount = parcel.readInt()
                // The count is used as the initial capacity, so the list does not need to grow
                // while the loop fills it.
                val sdks = ArrayList<SDK>(sdkCount)
                for (i in 0 until sdkCount) {
                    sdks.add(SDK.CREATOR.createFromParcel(parcel))
                }
                val purposeCount = parcel.readInt()
                val purposes = ArrayList<Purpose>(purposeCount)
                for (i in 0 until purposeCount) {
                    purposes.add(Purpose.CREATOR.createFromParcel(parcel))
                }
                return GDPRConfig(text, sdks, purposes)
            }

            override fun newArray(size: Int): Array<GDPRConfig?> = arrayOfNulls(size)
        }
    }
}

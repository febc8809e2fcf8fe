/*
 * Holds three text strings and moves them between Android components as a Parcelable. A Parcel
 * stores no field names, so writeToParcel and CREATOR must keep the same field order.
 * ConsentConfig also writes this layout inline inside its own parcel.
 */
package com.et.reader.gdpr

import android.os.Parcel
import android.os.Parcelable

data class CCPAConfig(
    val allow_data_sharing_text: String,
    val not_allow_data_sharing_text: String,
    val manage_preferences_text: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allow_data_sharing_text)
        parcel.writeString(not_allow_data_sharing_text)
        parcel.writeString(manage_preferences_text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCPAConfig> = object : Parcelable.Creator<CCPAConfig> {
            // Each string that reads back as null becomes empty, so the non-null constructor
            // parameters never receive null.
            override fun createFromParcel(parcel: Parcel): CCPAConfig {
                return CCPAConfig(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<CCPAConfig?> = arrayOfNulls(size)
        }
    }
}

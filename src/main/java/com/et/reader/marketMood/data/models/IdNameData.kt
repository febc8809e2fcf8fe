/*
 * Holds an id and a display name, mapped from the JSON keys id and nm, and writes them to a Parcel
 * as two strings in that order.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class IdNameData(@SerializedName("id") val id: String = "",
                      @SerializedName("nm") val name: String = ""
): Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<IdNameData> {
        override fun createFromParcel(parcel: Parcel): IdNameData {
            // Both properties are non-null, so the writer never stores a null string and these
            // assertions hold for parcels it produced.
            return IdNameData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IdNameData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

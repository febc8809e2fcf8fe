/*
 * Holds an error message and a status code, and moves both through a Parcel as a string followed
 * by an int. createFromParcel must read them in that same order.
 */
package com.et.reader.models.datacollection

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class SaveResponse(
    @SerializedName("errorMsg") var errorMsg: String,
    @SerializedName("statusCode") var statusCode: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SaveResponse> {

            override fun createFromParcel(parcel: Parcel) = SaveResponse(
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<SaveResponse>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // errorMsg is declared non-null, and createFromParcel asserts that the string read back is
        // not null.
        parcel.writeString(errorMsg)
        parcel.writeInt(statusCode)
    }
}

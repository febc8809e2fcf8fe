/*
 * Holds an install-info reply parsed by Gson, in which the status property binds to the JSON key
 * statusCode rather than its own name. It is Parcelable: its three strings are written in order
 * and read back in the same order by the nested Creator.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class InstallInfoResponse(
    @SerializedName("ssoId")
    var ssoId: String,
    @SerializedName("statusCode")
    var status: String,
    @SerializedName("message")
    var message: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ssoId)
        dest.writeString(status)
        dest.writeString(message)
    }

    class Creator : Parcelable.Creator<InstallInfoResponse> {
        /**
         * Reads in the order writeToParcel wrote, and a null string fails the !! with
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = InstallInfoResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<InstallInfoResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallInfoResponse> = Creator()
    }
}

/*
 * Carries the message and status strings of a response and lets Android pass it through a Parcel.
 * writeToParcel writes both strings, and the Creator exposed as CREATOR reads them back in the
 * same order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

// message is bound to the "message" key and status to the "status" key.
@SuppressLint("ParcelCreator")
data class SendOTPResponse(@SerializedName("message") var message: String, @SerializedName("status") var status: String) : Parcelable {
    override fun describeContents(): Int = 0

    override
    fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(status)
    }

    class Creator : Parcelable.Creator<SendOTPResponse> {
        /**
         * Reads message before status to match the write order; each !! throws
         * NullPointerException if that string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): SendOTPResponse =
                SendOTPResponse(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<SendOTPResponse?> =
                arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SendOTPResponse> = Creator()
    }
}

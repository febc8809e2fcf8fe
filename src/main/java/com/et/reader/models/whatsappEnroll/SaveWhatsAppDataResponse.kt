/*
 * Holds an email, a status code and a message string, mapped to JSON keys by Gson and Parcelable
 * as three strings in declaration order.
 */
package com.et.reader.models.whatsappEnroll

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SaveWhatsAppDataResponse(
    @SerializedName("email") val email: String,
    @SerializedName("statusCode") val statusCode: String,
    @SerializedName("message") val message: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(statusCode)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<SaveWhatsAppDataResponse> {
        override fun createFromParcel(parcel: Parcel): SaveWhatsAppDataResponse {
            // All three fields are non-null, so each read uses !!. A null in the parcel throws a
            // NullPointerException, and the reads must stay in the write order.
            return SaveWhatsAppDataResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SaveWhatsAppDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries an email, a status code, a loyalty flag and an optional WhatsAppDataEntity, with Gson
 * mapping the JSON keys and Parcelable letting it cross Android component boundaries.
 * writeToParcel and createFromParcel must agree on the layout: two strings, an int for the flag,
 * then a presence int followed by the nested entity's own fields when it is present.
 */
package com.et.reader.models.whatsappEnroll

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FetchWhatsAppDataResponse(
    @SerializedName("email") val email: String,
    @SerializedName("statusCode") val statusCode: String,
    @SerializedName("isLoyalUser") val isLoyalUser: Boolean,
    @SerializedName("whatsappDataEntity") val whatsappDataEntity: WhatsAppDataEntity? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(statusCode)
        // The flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isLoyalUser) 1 else 0)
        // Presence flag, followed by the entity itself when present
        if (whatsappDataEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            whatsappDataEntity.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FetchWhatsAppDataResponse> {
        override fun createFromParcel(parcel: Parcel): FetchWhatsAppDataResponse {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. A
            // presence int of 0 gives null without consuming any entity data.
            return FetchWhatsAppDataResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else WhatsAppDataEntity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FetchWhatsAppDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}

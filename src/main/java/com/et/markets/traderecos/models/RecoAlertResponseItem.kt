/*
 * Holds the reply to an alert request: a required status code plus an optional message and reco
 * id, both defaulting to null. It is parcelled by writing the three fields in a fixed order that
 * the Creator reads back in the same order.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecoAlertResponseItem(@Json(name = "statusCode") val statusCode: Int,
                                 @Json(name = "message") val message: String? = null,
                                 @Json(name = "recoId") val recoId: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusCode)
        parcel.writeString(message)
        parcel.writeString(recoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecoAlertResponseItem> {
        override fun createFromParcel(parcel: Parcel): RecoAlertResponseItem {
            // readString can return null, which matches the nullable message and recoId, so a null
            // written by writeToParcel survives the round trip.
            return RecoAlertResponseItem(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RecoAlertResponseItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecoAlertResponseItem> = Creator()
    }


}

/*
 * Holds the two optional market banner sections and parcels each as a presence flag followed by
 * its data. A field omitted in the constructor defaults to an empty instance, but a null written
 * to a parcel reads back as null.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeMktTopBannerResponse(
    @SerializedName("alphaTrades")
    val alphaTrades: AlphaTrades? = AlphaTrades(),

    @SerializedName("marketGpt")
    val marketGpt: MarketGpt? = MarketGpt()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 0 marks null so the reader reads no object; 1 means the object's fields follow
        // directly.
        if (alphaTrades == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            alphaTrades.writeToParcel(dest, flags)
        }

        if (marketGpt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            marketGpt.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeMktTopBannerResponse> {

        override fun createFromParcel(parcel: Parcel): HomeMktTopBannerResponse {
            return HomeMktTopBannerResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AlphaTrades.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    MarketGpt.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<HomeMktTopBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}

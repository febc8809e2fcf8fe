/*
 * Groups three PrimeWinBackItem messages under the Gson keys expired, renewel and upgrade.
 * Parcelling writes each item's strings back to back into one Parcel, and reading must consume
 * them in that same order.
 */
package com.et.reader.models.primeWinBack

import android.os.Parcel
import android.os.Parcelable

import com.et.reader.models.BusinessObject

import com.google.gson.annotations.SerializedName

data class PrimeWinBack(
    @SerializedName("expired")
    var expired: PrimeWinBackItem,
    @SerializedName("renewel")
    var renewel: PrimeWinBackItem,
    @SerializedName("upgrade")
    var upgrade: PrimeWinBackItem,
) : BusinessObject(), Parcelable{
    /**
     * Each call reads one item's three strings, so the order is expired, then renewel, then
     * upgrade.
     */
    constructor(parcel: Parcel) : this(
        PrimeWinBackItem.CREATOR.createFromParcel(parcel),
        PrimeWinBackItem.CREATOR.createFromParcel(parcel),
        PrimeWinBackItem.CREATOR.createFromParcel(parcel)
        ) {
    }

    /**
     * No separators or counts are written, so swapping these lines without changing the
     * constructor would mix up the items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        expired.writeToParcel(parcel, flags)
        renewel.writeToParcel(parcel, flags)
        upgrade.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrimeWinBack> {
        override fun createFromParcel(parcel: Parcel): PrimeWinBack {
            return PrimeWinBack(parcel)
        }

        override fun newArray(size: Int): Array<PrimeWinBack?> {
            return arrayOfNulls(size)
        }
    }
}

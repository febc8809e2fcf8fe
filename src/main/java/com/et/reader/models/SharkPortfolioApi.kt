/*
 * Holds two nullable strings mapped from the JSON keys sharkPortfolioUpd and sharkPortfolioURL,
 * and parcels them as a BusinessObject. Both strings are written in declaration order and the
 * object is rebuilt from that same order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SharkPortfolioApi(
    @SerializedName("sharkPortfolioUpd") var sharkPortfolioUpd: String?,
    @SerializedName("sharkPortfolioURL") var sharkPortfolioUrl: String?
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(sharkPortfolioUpd)
            writeString(sharkPortfolioUrl)
        }
    }

    class Creator : Parcelable.Creator<SharkPortfolioApi> {
        /**
         * Nulls round-trip unchanged here, since both fields are nullable and no !! is applied.
         */
        override fun createFromParcel(parcel: Parcel): SharkPortfolioApi =
            SharkPortfolioApi(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<SharkPortfolioApi?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharkPortfolioApi> = Creator()
    }
}

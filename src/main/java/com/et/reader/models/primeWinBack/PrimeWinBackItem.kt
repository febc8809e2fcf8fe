/*
 * Holds a headline, subheadline and ctaText, mapped by Gson, and parcels them as three strings in
 * that fixed order.
 */
package com.et.reader.models.primeWinBack

import android.os.Parcel
import android.os.Parcelable

import com.et.reader.models.BusinessObject

import com.google.gson.annotations.SerializedName

data class PrimeWinBackItem(
    @SerializedName("headline")
    var headline: String,
    @SerializedName("subheadline")
    var subheadline: String,
    @SerializedName("ctaText")
    var ctaText: String,
) : BusinessObject(), Parcelable{

    /**
     * Reads in writeToParcel's order; a null string makes the non-null assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the layout that both this constructor and PrimeWinBack's constructor rely
        // on.
        with(parcel){
            writeString(headline)
            writeString(subheadline)
            writeString(ctaText)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrimeWinBackItem> {
        override fun createFromParcel(parcel: Parcel): PrimeWinBackItem {
            return PrimeWinBackItem(parcel)
        }

        /**
         * Returns an array of the given size filled with null.
         */
        override fun newArray(size: Int): Array<PrimeWinBackItem?> {
            return arrayOfNulls(size)
        }
    }
}

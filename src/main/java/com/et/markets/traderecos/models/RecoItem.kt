/*
 * Wraps a single required string id and parcels it as one string, so it can also be nested inside
 * other parcelled items.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecoItem(val id: String) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecoItem> {
        override fun createFromParcel(parcel: Parcel): RecoItem {
            // The `!!` throws if the parcel holds null at this position. writeToParcel always
            // writes a non-null id here.
            return RecoItem(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecoItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecoItem> = Creator()
    }


}

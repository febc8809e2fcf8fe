/*
 * Holds one section entry made of four optional strings. Moshi decodes it from JSON, and it is
 * parcelled as those four strings in the fixed order dn, tn, ga, dpl.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeRecosSectionItem(
    @Json(name = "dn")
    val dn: String? = null,
    @Json(name = "tn")
    val tn: String? = null,
    @Json(name = "ga")
    val ga: String? = null,
    @Json(name = "dpl")
    val dpl: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // There is no count or length prefix, so TradeRecosResponse can embed these strings inline
        // in its own parcel. That only works while createFromParcel reads the same four strings in
        // the same order.
        parcel.writeString(dn)
        parcel.writeString(tn)
        parcel.writeString(ga)
        parcel.writeString(dpl)
    }

    companion object CREATOR : Parcelable.Creator<TradeRecosSectionItem> {
        override fun createFromParcel(parcel: Parcel) = TradeRecosSectionItem(
            dn = parcel.readString(),
            tn = parcel.readString(),
            ga = parcel.readString(),
            dpl = parcel.readString()
        )

        override fun newArray(size: Int): Array<TradeRecosSectionItem?> {
            return arrayOfNulls(size)
        }
    }

}

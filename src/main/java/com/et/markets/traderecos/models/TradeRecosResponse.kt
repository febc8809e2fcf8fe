/*
 * Holds the trade recommendations payload: three optional URLs and a list of section items. Moshi
 * fills it from JSON through its generated adapter, and Android can pass it between components as
 * a Parcelable. The parcel layout is three strings, then the item count, then each item's fields
 * inline. Reading has to use that exact order, and it relies on TradeRecosSectionItem reading back
 * what it writes.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeRecosResponse(
    @Json(name = "filterUrl")
    val filterUrl: String?=null,
    @Json(name = "recosUrl")
    val recosUrl: String?=null,
    @Json(name = "tradeUrl")
    val tradeUrl: String?=null,
    @Json(name = "ss")
    val ss: List<TradeRecosSectionItem> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterUrl)
        parcel.writeString(recosUrl)
        parcel.writeString(tradeUrl)
        // Size first, then each section item written inline
        parcel.writeInt(ss.size)
        for (item in ss) {
            // Each item is written without a type marker or length, so reading has to call
            // TradeRecosSectionItem.CREATOR directly, as createFromParcel does.
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TradeRecosResponse> {
        /**
         * The count read first sizes the list: a count of 2 reads two items of four strings each.
         */
        override fun createFromParcel(parcel: Parcel) = TradeRecosResponse(
            filterUrl = parcel.readString(),
            recosUrl = parcel.readString(),
            tradeUrl = parcel.readString(),
            ss = parcel.readInt().let { size ->
                ArrayList<TradeRecosSectionItem>(size).apply {
                    repeat(size) {
                        add(TradeRecosSectionItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<TradeRecosResponse?> {
            return arrayOfNulls(size)
        }
    }

}

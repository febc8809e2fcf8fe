/*
 * Holds a filter list and optional banner info that Moshi reads through a generated adapter and
 * that can be passed as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on one
 * layout. That layout is a presence flag for filters followed by its size and items, then a
 * presence flag for bannerInfo followed by its body.
 */
package com.et.markets.traderecos.models


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterResponse(
    @Json(name = "filters") var filters: List<FilterItem>? = ArrayList(),
    @Json(name = "bannerInfo") val bannerInfo: TradeRecoBannerInfo? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterResponse> {
            override fun createFromParcel(parcel: Parcel): FilterResponse {
                return FilterResponse(
                    when (parcel.readInt()) {
                        0 -> null
                        else -> arrayListOf<FilterItem>()
                            .apply { repeat(parcel.readInt()) { this.add(parcelableCreator<FilterItem>().createFromParcel(parcel)) } }
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> TradeRecoBannerInfo.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FilterResponse>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // filters is a var, so it cannot be smart-cast and is re-read with !! below.
        when (filters) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(filters!!.size)
                // Each item writes itself inline, with no class name, which is why the reader
                // calls the FilterItem creator directly.
                filters!!.forEach { it.writeToParcel(dest, flags) }
            }
        }
        when (bannerInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                bannerInfo.writeToParcel(dest, flags)
            }
        }
    }
}

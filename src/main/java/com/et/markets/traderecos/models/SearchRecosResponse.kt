/*
 * Pairs open and closed TradeRecoListData lists, built from JSON by Moshi and passed in a Parcel.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRecosResponse(
    @Json(name = "openResponse") val openResponse: TradeRecoListData,
    @Json(name = "closedResponse") val closedResponse: TradeRecoListData
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The two lists are written back to back with no lengths or markers. createFromParcel must
     * read open before closed, and each TradeRecoListData must consume exactly what it wrote.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        openResponse.writeToParcel(parcel, flags)
        closedResponse.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<SearchRecosResponse> {
        override fun createFromParcel(parcel: Parcel): SearchRecosResponse = SearchRecosResponse(
            TradeRecoListData.CREATOR.createFromParcel(parcel),
            TradeRecoListData.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<SearchRecosResponse?> = arrayOfNulls(size)
    }
}

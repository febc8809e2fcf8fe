/*
 * Holds an index search result that Moshi builds from JSON and that Android can pass in a Parcel,
 * with assetType defaulting to "index" when omitted.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchIndexItem(
    @Json(name = "assetId") val assetId: String,
    @Json(name = "assetName") val assetName: String,
    @Json(name = "assetType") val assetType: String = "index"
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
        parcel.writeString(assetName)
        parcel.writeString(assetType)
    }

    /**
     * createFromParcel reads the three strings in the order writeToParcel wrote them; changing one
     * order without the other swaps fields.
     */
    companion object CREATOR : Parcelable.Creator<SearchIndexItem> {
        override fun createFromParcel(parcel: Parcel): SearchIndexItem = SearchIndexItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<SearchIndexItem?> = arrayOfNulls(size)
    }
}

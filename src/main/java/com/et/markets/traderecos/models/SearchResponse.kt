/*
 * Models a search result holding optional lists of company and index items, filled from JSON by
 * the generated Moshi adapter and passed between Android components as a Parcelable. The
 * writeToParcel method and CREATOR.createFromParcel must mirror each other field for field,
 * company list first and then index list. If the read order drifts from the write order, every
 * later value is read from the wrong position.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "companies")
        val companyList : ArrayList<SearchCompanyItem>? = arrayListOf(),
    @Json(name = "indices")
        val indicesList : ArrayList<SearchIndexItem>? = arrayListOf()): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, then its size and its items
        if (companyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyList.size)
            for (item in companyList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (indicesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(indicesList.size)
            for (item in indicesList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResponse> {
        override fun createFromParcel(parcel: Parcel): SearchResponse {
            var companyList: ArrayList<SearchCompanyItem>? = null
            // A zero flag leaves the list null rather than empty, so null survives the round trip;
            // an empty list writes 1 then 0 and reads back empty.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<SearchCompanyItem>(size)
                for (i in 0 until size) {
                    // Each item reads straight from the shared parcel, so it must consume exactly
                    // what its own writeToParcel wrote before the next item begins.
                    list.add(SearchCompanyItem.CREATOR.createFromParcel(parcel))
                }
                companyList = list
            }
            var indicesList: ArrayList<SearchIndexItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<SearchIndexItem>(size)
                for (i in 0 until size) {
                    list.add(SearchIndexItem.CREATOR.createFromParcel(parcel))
                }
                indicesList = list
            }
            // Both arguments are passed explicitly, so a null read here is not replaced by the
            // arrayListOf defaults.
            return SearchResponse(companyList, indicesList)
        }

        override fun newArray(size: Int): Array<SearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}

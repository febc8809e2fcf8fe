/*
 * Holds one company search result with nullable id, name, short name and type. It is parcelled as
 * four strings in declaration order, and the Creator reads them back in that same order.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCompanyItem(@Json(name = "assetId") val assetId: String?,
                             @Json(name = "assetName") val assetName: String?,
                             @Json(name = "shortName") val shortName: String? = null,
                             @Json(name = "companyType") val assetType: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
        parcel.writeString(assetName)
        parcel.writeString(shortName)
        parcel.writeString(assetType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchCompanyItem> {
        override fun createFromParcel(parcel: Parcel): SearchCompanyItem {
            // All four values are passed explicitly, so the null default of shortName never
            // applies here. A null that was written is simply read back as null.
            return SearchCompanyItem(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SearchCompanyItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCompanyItem> = Creator()
    }


}

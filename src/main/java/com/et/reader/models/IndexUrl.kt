/*
 * Holds three nullable base URLs, one for index data and two for market services and graphs,
 * parsed by Gson from snake_case JSON keys and passed through an Android Parcel.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IndexUrl(
    @SerializedName("index_data_url")
    val indexDataUrl: String?,
    @SerializedName("mkt_data_etservice_base_url")
    val mktDataEtserviceBaseUrl: String?,
    @SerializedName("mkt_graph_base_url")
    val mktGraphBaseUrl: String?,
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(indexDataUrl)
        dest.writeString(mktDataEtserviceBaseUrl)
        dest.writeString(mktGraphBaseUrl)
    }

    class Creator : Parcelable.Creator<IndexUrl> {
        override fun createFromParcel(parcel: Parcel): IndexUrl {
            // Positional reads must follow writeToParcel's order: indexDataUrl,
            // mktDataEtserviceBaseUrl, then mktGraphBaseUrl. All three are strings, so a swap
            // would go unnoticed.
            return IndexUrl(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IndexUrl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndexUrl> = Creator()
    }
}

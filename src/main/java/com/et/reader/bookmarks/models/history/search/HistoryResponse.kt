/*
 * Top of the parcelled search result, holding the optional "elasticResponse" object. Writing emits
 * a presence flag, then the nested ElasticResponse, Hits, Hit and Source data as one unbroken
 * sequence. Reading walks that same chain through each class's CREATOR, so any change to a write
 * order below must be matched in its reader.
 */
package com.et.reader.bookmarks.models.history.search

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class HistoryResponse(@SerializedName("elasticResponse")
                           var elasticResponse: ElasticResponse?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a missing value, 1 a present one
        val elasticResponse = this.elasticResponse
        if (elasticResponse == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        elasticResponse.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "HistoryResponse(elasticResponse=$elasticResponse)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryResponse> = object : Parcelable.Creator<HistoryResponse> {
            // For example, a null elasticResponse is the single int 0, and reading that 0 stops
            // here without touching ElasticResponse.
            override fun createFromParcel(parcel: Parcel) =
                HistoryResponse(
                    if (parcel.readInt() == 0) null else ElasticResponse.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<HistoryResponse>(size)
        }
    }
}

/*
 * Wraps the optional "hits" object of a search response. In the parcel it is a presence flag
 * followed, when present, by whatever Hits writes for itself. Reading checks the same flag and
 * hands the rest of the parcel to Hits.CREATOR, so each side must consume exactly what the other
 * produced.
 */
package com.et.reader.bookmarks.models.history.search

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class ElasticResponse(@SerializedName("hits")
                                var hits: Hits?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a missing value, 1 a present one
        val hits = this.hits
        if (hits == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // Hits writes its own fields inline rather than through writeParcelable, so no class name
        // goes into the parcel.
        hits.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "ElasticResponse(hits=$hits)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElasticResponse> = object : Parcelable.Creator<ElasticResponse> {
            override fun createFromParcel(parcel: Parcel) =
                ElasticResponse(if (parcel.readInt() == 0) null else Hits.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<ElasticResponse>(size)
        }
    }
}

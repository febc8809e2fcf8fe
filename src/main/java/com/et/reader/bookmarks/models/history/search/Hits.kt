/*
 * Holds the list of hits and the optional "total" of a search response. The parcel layout is a
 * flag for the list and its size, then for each element a flag and that Hit's data, then a flag
 * and the Total data. createFromParcel reads these in exactly that order and keeps null elements
 * as nulls in their positions.
 */
package com.et.reader.bookmarks.models.history.search

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Hits(@SerializedName("hits")
           var hits: List<Hit?>?,
           @SerializedName("total")
           var total: Total?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a missing value, 1 a present one; the list also carries its size
        val hits = this.hits
        if (hits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written only when the list exists, so the reader must check the flag
            // before reading it.
            parcel.writeInt(hits.size)
            hits.forEach { item ->
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        val total = this.total
        if (total == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        total.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "Hits(hits=$hits, total=$total)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hits> = object : Parcelable.Creator<Hits> {
            override fun createFromParcel(parcel: Parcel): Hits {
                val list: ArrayList<Hit?>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    repeat(size) {
                        // Example: hits = [Hit(null), null] with a null total writes 1, 2, 1, 0,
                        // 0, 0. Reading rebuilds the same two-element list and a null total.
                        list.add(if (parcel.readInt() == 0) null else Hit.CREATOR.createFromParcel(parcel))
                    }
                }
                val total = if (parcel.readInt() != 0) Total.CREATOR.createFromParcel(parcel) else null
                return Hits(list, total)
            }

            override fun newArray(size: Int) = arrayOfNulls<Hits>(size)
        }
    }
}

/*
 * Holds the sort fields a list allows plus its default sort, read through Gson and parcelled by
 * hand. writeToParcel puts the list first as a flag, size and items, then the default sort as a
 * flag and item. The Parcel constructor reads in the same sequence, and parcelableCreator looks up
 * ScripSortData's CREATOR for each item.
 */
package com.et.reader.sharkPortfolio.data.models


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.et.reader.scrip_view_component.data.ScripSortData
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SortData(
    @SerializedName("allowedSortFields")
    val allowedSortFields:ArrayList<ScripSortData>?=ArrayList(),

    @SerializedName("defaultSort")
    val defaultSort:ScripSortData?=null
):Parcelable, Serializable {
    /**
     * Arguments are evaluated left to right, so the list is read before the default sort. For
     * example, a null list with a present default writes 0, 1 and the item; reading turns the 0
     * into null, then the 1 into the item.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ScripSortData>(size).apply {
                repeat(size) { add(parcelableCreator<ScripSortData>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() != 0) parcelableCreator<ScripSortData>().createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = allowedSortFields
        // presence flag, then size and the items
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The default sort's flag is written whether or not the list was null.
        val sort = defaultSort
        if (sort == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        sort.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortData> {
        override fun createFromParcel(parcel: Parcel): SortData {
            return SortData(parcel)
        }

        override fun newArray(size: Int): Array<SortData?> {
            return arrayOfNulls(size)
        }
    }
}

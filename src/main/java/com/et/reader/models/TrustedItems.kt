/*
 * Holds a header, a subheader and a list of LeaderItems from JSON, and flattens them into a Parcel
 * with the list stored as a count followed by each item. The parcel constructor reads back in the
 * same order, so both sides must change together.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class TrustedItems(
    @SerializedName("header") var header: String,
    @SerializedName("subHeader") var subHeader: String,
    @SerializedName("items") var items: List<LeaderItems>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // Item count, then each item written directly without null markers
        parcel.readInt().let { size ->
            ArrayList<LeaderItems>(size).apply {
                repeat(size) { add(LeaderItems.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeString(header)
        writeString(subHeader)
        // The count goes first so the reader knows how many items follow; two items write 2 and
        // then both item payloads.
        writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrustedItems> = object : Parcelable.Creator<TrustedItems> {
            override fun createFromParcel(source: Parcel): TrustedItems = TrustedItems(source)
            override fun newArray(size: Int): Array<TrustedItems?> = arrayOfNulls(size)
        }
    }
}

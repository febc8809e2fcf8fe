/*
 * Pairs one Item with a list of Items, read from the JSON keys "Item" and "Items", and makes them
 * both Parcelable and Serializable. Parceling is delegated to Item: the single item goes first,
 * then the list's size and each element.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@SuppressLint("ParcelCreator")
data class RelAudio(@SerializedName("Item") var item: Item,
    @SerializedName("Items") var itemList: List<Item>) : Parcelable, Serializable {
    /**
     * The size read first sets both the list capacity and the number of Items decoded; for
     * example, a written size of 2 leads to two createFromParcel calls.
     */
    constructor(parcel: Parcel) : this(
            Item.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { size ->
                ArrayList<Item>(size).apply {
                    repeat(size) { add(Item.CREATOR.createFromParcel(parcel)) }
                }
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        item.writeToParcel(parcel, flags)
        // list is written as its size followed by each item
        parcel.writeInt(itemList.size)
        for (listItem in itemList) {
            listItem.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelAudio> {
        override fun createFromParcel(parcel: Parcel): RelAudio {
            return RelAudio(parcel)
        }

        override fun newArray(size: Int): Array<RelAudio?> {
            return arrayOfNulls(size)
        }
    }
}

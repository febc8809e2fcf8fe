/*
 * Maps a JSON payload's analytics string map and optional edition item through Gson, and flattens
 * both into an Android Parcel. writeToParcel writes the map size, then each key followed by its
 * value, then a 0/1 presence flag and, if present, the Item's five strings. CREATOR reads
 * everything back in that exact order, so a change on one side must be mirrored on the other.
 */
package com.et.reader.edition.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WealthEditionDetailModel(
    @SerializedName("analytics_cdp") val analyticsCDP: HashMap<String, String>,
    @SerializedName("item") val editions: Item? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many key/value string pairs to read;
        // an empty map writes just 0.
        val size = analyticsCDP.size
        parcel.writeInt(size)
        for ((key, value) in analyticsCDP) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

        // With no item, a 0 flag ends the written data; the reader sees 0 and sets editions to
        // null without reading further.
        if (editions == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        editions.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Item(
        @SerializedName("title") val title: String? = null,
        @SerializedName("showpreview") val showpreview: String? = null,
        @SerializedName("im") val im: String? = null,
        @SerializedName("previewedition") val previewedition: String? = null,
        @SerializedName("fulledition") val fulledition: String? = null,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The order title, showpreview, im, previewedition, fulledition must match the five
            // readString calls in CREATOR; null fields are written as null strings and read back
            // as null.
            parcel.writeString(title)
            parcel.writeString(showpreview)
            parcel.writeString(im)
            parcel.writeString(previewedition)
            parcel.writeString(fulledition)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    return Item(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WealthEditionDetailModel> {
            override fun createFromParcel(parcel: Parcel): WealthEditionDetailModel {
                val analyticsCDPSize = parcel.readInt()
                // Entries are restored exactly as read, null strings included
                val analyticsCDP = HashMap<String?, String?>(analyticsCDPSize)
                // The map is presized to the count just read; a key read twice keeps only its
                // later value.
                for (i in 0 until analyticsCDPSize) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    analyticsCDP[key] = value
                }

                // Any nonzero flag counts as present, such as the 1 written above, and the Item's
                // strings follow directly after it.
                val hasEditions = parcel.readInt() != 0
                val editions =
                    if (hasEditions) Item.CREATOR.createFromParcel(parcel) else null

                @Suppress("UNCHECKED_CAST")
                val restoredAnalyticsCDP = analyticsCDP as HashMap<String, String>
                return WealthEditionDetailModel(restoredAnalyticsCDP, editions)
            }


            override fun newArray(size: Int): Array<WealthEditionDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}

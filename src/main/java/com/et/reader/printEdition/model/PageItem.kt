/*
 * Models one print-edition page that Gson parses from the "sn", "id" and "stories" fields, and
 * flattens it into a Parcel. writeToParcel and createFromParcel must use the same order: section,
 * id, story count, then each story serialized.
 */
package com.et.reader.printEdition.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.NewsItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@SuppressLint("ParcelCreator")
data class PageItem(
    @SerializedName("sn") val section: String,
    @SerializedName("id") val id: String,
    @SerializedName("stories") val items: List<NewsItem>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(section)
        writeString(id)
        // The count tells createFromParcel how many stories to read back and sizes its list, and
        // an empty page writes 0.
        writeInt(items.size)
        items.forEach { item -> writeSerializable(item as Serializable) }
    }

    companion object CREATOR : Parcelable.Creator<PageItem> {
        override fun createFromParcel(parcel: Parcel): PageItem = PageItem(
            section = parcel.readString()!!,
            id = parcel.readString()!!,
            items = parcel.readInt().let { size ->
                ArrayList<NewsItem>(size).apply {
                    repeat(size) { add(parcel.readSerializable() as NewsItem) }
                }
            }
        )

        override fun newArray(size: Int): Array<PageItem?> = arrayOfNulls(size)
    }

}

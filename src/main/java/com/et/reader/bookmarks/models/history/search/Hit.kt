/*
 * One search hit carrying the optional "_source" document, parcelled as a flag and then, if
 * present, the Source fields that Source.CREATOR reads back. Hits writes its own flag before
 * calling this, so a null Hit gives 0 while a Hit with a null source gives 1 followed by 0.
 */
package com.et.reader.bookmarks.models.history.search

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Hit(@SerializedName("_source")
               var source: Source?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a missing value, 1 a present one
        val source = this.source
        if (source == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        source.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "Hit(source=$source)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hit> = object : Parcelable.Creator<Hit> {
            override fun createFromParcel(parcel: Parcel) =
                Hit(
                    if (parcel.readInt() == 0) null else Source.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<Hit>(size)
        }
    }
}

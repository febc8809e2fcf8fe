/*
 * Holds app download details filled by Gson from the annotated JSON keys and sent between Android
 * components as a Parcel. writeToParcel and createFromParcel must keep the same field order:
 * downloads, images, link, rating.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class AppDownload(
    @SerializedName("downloads") var downloads: String,
    @SerializedName("images") var images: List<Images>,
    @SerializedName("link") var link: String,
    @SerializedName("rating") var rating: String
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(downloads)
        // List size followed by each item, without per-item null markers
        dest.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(dest, flags)
        }
        dest.writeString(link)
        dest.writeString(rating)
    }

    companion object CREATOR : Parcelable.Creator<AppDownload> {
        override fun createFromParcel(parcel: Parcel): AppDownload {
            val downloads = parcel.readString()
            val count = parcel.readInt()
            // With count 2, two Images records are read back to back before link is read; a
            // negative count makes the ArrayList constructor throw.
            val images = ArrayList<Images>(count)
            for (i in 0 until count) {
                images.add(Images.CREATOR.createFromParcel(parcel))
            }
            val link = parcel.readString()
            val rating = parcel.readString()
            // Throws NullPointerException if any of the three strings is read back as null.
            return AppDownload(downloads!!, images, link!!, rating!!)
        }

        override fun newArray(size: Int): Array<AppDownload?> {
            return arrayOfNulls(size)
        }
    }
}

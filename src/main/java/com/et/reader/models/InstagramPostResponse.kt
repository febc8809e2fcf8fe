/*
 * Holds an Instagram post description that Gson fills from the snake_case JSON keys in its
 * annotations, and makes it Parcelable so it can pass between Android components. writeToParcel
 * flattens the fields in constructor order, and the nested Creator rebuilds the object by reading
 * them back in that same order, so the two lists must change together. Only height is nullable, so
 * it travels as a presence flag plus its value.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class InstagramPostResponse(
        @SerializedName("author_id")
        var authorId: Long,
        @SerializedName("author_name")
        var authorName: String,
        @SerializedName("author_url")
        var authorUrl: String,
        @SerializedName("height")
        var height: Int?,
        @SerializedName("html")
        var html: String,
        @SerializedName("media_id")
        var mediaId: String,
        @SerializedName("provider_name")
        var providerName: String,
        @SerializedName("provider_url")
        var providerUrl: String,
        @SerializedName("thumbnail_height")
        var thumbnailHeight: Int,
        @SerializedName("thumbnail_url")
        var thumbnailUrl: String,
        @SerializedName("thumbnail_width")
        var thumbnailWidth: Int,
        @SerializedName("title")
        var title: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("version")
        var version: String,
        @SerializedName("width")
        var width: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order here is the wire format, because createFromParcel reads by position; adding,
     * dropping or reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(authorId)
        dest.writeString(authorName)
        dest.writeString(authorUrl)
        // Nullable height: a 0/1 presence flag followed by the value
        val height = this.height
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
        dest.writeString(html)
        dest.writeString(mediaId)
        dest.writeString(providerName)
        dest.writeString(providerUrl)
        dest.writeInt(thumbnailHeight)
        dest.writeString(thumbnailUrl)
        dest.writeInt(thumbnailWidth)
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(version)
        dest.writeInt(width)
    }

    class Creator : Parcelable.Creator<InstagramPostResponse> {
        /**
         * Each readString()!! throws NullPointerException if the parcel holds a null string. The
         * inline lambda for height reads the flag first and reads a second int only when the flag
         * is non-zero: the ints 1, 640 give 640, while 0 gives null and consumes nothing more.
         */
        override fun createFromParcel(parcel: Parcel) = InstagramPostResponse(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            { if (parcel.readInt() == 0) null else parcel.readInt() }(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<InstagramPostResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramPostResponse> = Creator()
    }
}

/*
 * Models a Twitter oEmbed reply that Gson fills from JSON using the SerializedName keys, and lets
 * it move between Android components as a Parcelable. A Parcel stores no field names, so
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order and with the
 * same encoding. The only nullable field, height, is sent as a presence flag followed by the
 * value.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class TwitterOembedResponse(
    @SerializedName("url") var url: String,
    @SerializedName("author_name") var authorName: String,
    @SerializedName("author_url") var authorUrl: String,
    @SerializedName("html") var html: String,
    @SerializedName("width") var width: Int,
    @SerializedName("height") var height: Int?,
    @SerializedName("type") var type: String,
    @SerializedName("cache_age") var cacheAge: String,
    @SerializedName("provider_name") var providerName: String,
    @SerializedName("provider_url") var providerUrl: String,
    @SerializedName("version") var version: String
) : Parcelable {
    class Creator : Parcelable.Creator<TwitterOembedResponse> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads follow the write order. Each
         * readString result is asserted non-null, so every string field must have been written.
         */
        override fun createFromParcel(parcel: Parcel): TwitterOembedResponse {
            return TwitterOembedResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                // A leading 0 marks a missing height, otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TwitterOembedResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwitterOembedResponse> = Creator()
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(authorName)
        dest.writeString(authorUrl)
        dest.writeString(html)
        dest.writeInt(width)
        // For example, a height of 250 is written as the ints 1 then 250, while a null height is
        // written as the single int 0.
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height!!)
        }
        dest.writeString(type)
        dest.writeString(cacheAge)
        dest.writeString(providerName)
        dest.writeString(providerUrl)
        dest.writeString(version)
    }
}

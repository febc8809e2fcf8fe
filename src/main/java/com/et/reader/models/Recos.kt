/*
 * Carries one popular-stories recommendation through Gson parsing and Parcel transport. Gson sets
 * the backing fields through the field-targeted SerializedName annotations. writeToParcel emits
 * the thirteen properties as strings in constructor order, and CREATOR.createFromParcel reads the
 * same thirteen back by position. storyDate is the only non-null property and defaults to an empty
 * string, so the reader must also keep it non-null.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One recommended story of the popular-stories feed (PopularStoriesResponse.recosList).
 */
@SuppressLint("ParcelCreator")
data class Recos(
    @field:SerializedName("msid")
    var msid: String? = null,
    @field:SerializedName("subject")
    var subject: String? = null,
    @field:SerializedName("synopsis")
    var synopsis: String? = null,
    @field:SerializedName("webUrl")
    var webUrl: String? = null,
    @field:SerializedName("imageUrl")
    var imageUrl: String? = null,
    @field:SerializedName("bigImage")
    var bigImage: String? = null,
    @field:SerializedName("no_im")
    var no_im: String? = null,
    @field:SerializedName("storyDate")
    var storyDate: String = "",
    @field:SerializedName("displayName")
    var displayName: String? = null,
    @field:SerializedName("gaUrl")
    var gaUrl: String? = null,
    @field:SerializedName("duration")
    var duration: String? = null,
    @field:SerializedName("type")
    var type: String? = null,
    @field:SerializedName("auname")
    var auname: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings in constructor order. createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.msid)
        dest.writeString(this.subject)
        dest.writeString(this.synopsis)
        dest.writeString(this.webUrl)
        dest.writeString(this.imageUrl)
        dest.writeString(this.bigImage)
        dest.writeString(this.no_im)
        // storyDate is the eighth string. createFromParcel reads it back at the same position,
        // with an empty-string fallback.
        dest.writeString(this.storyDate)
        dest.writeString(this.displayName)
        dest.writeString(this.gaUrl)
        dest.writeString(this.duration)
        dest.writeString(this.type)
        dest.writeString(this.auname)
    }

    companion object CREATOR : Parcelable.Creator<Recos> {
        /**
         * The eighth readString is followed by ?: "" because storyDate is declared as a non-null
         * String while readString can return null. A null read there becomes an empty string,
         * which matches the property's default.
         */
        override fun createFromParcel(parcel: Parcel): Recos {
            return Recos(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size for the Parcelable.Creator contract, with every
         * slot null until filled.
         */
        override fun newArray(size: Int): Array<Recos?> {
            return arrayOfNulls(size)
        }
    }
}

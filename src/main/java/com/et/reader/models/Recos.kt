package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import unnamed.AlternateName

/**
 * One recommended story of the popular-stories feed (PopularStoriesResponse.recosList).
 */
@SuppressLint("ParcelCreator")
data class Recos(
    @field:AlternateName("msid")
    var msid: String? = null,
    @field:AlternateName("subject")
    var subject: String? = null,
    @field:AlternateName("synopsis")
    var synopsis: String? = null,
    @field:AlternateName("webUrl")
    var webUrl: String? = null,
    @field:AlternateName("imageUrl")
    var imageUrl: String? = null,
    @field:AlternateName("bigImage")
    var bigImage: String? = null,
    @field:AlternateName("no_im")
    var no_im: String? = null,
    @field:AlternateName("storyDate")
    var storyDate: String = "",
    @field:AlternateName("displayName")
    var displayName: String? = null,
    @field:AlternateName("gaUrl")
    var gaUrl: String? = null,
    @field:AlternateName("duration")
    var duration: String? = null,
    @field:AlternateName("type")
    var type: String? = null,
    @field:AlternateName("auname")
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
        dest.writeString(this.storyDate)
        dest.writeString(this.displayName)
        dest.writeString(this.gaUrl)
        dest.writeString(this.duration)
        dest.writeString(this.type)
        dest.writeString(this.auname)
    }

    companion object CREATOR : Parcelable.Creator<Recos> {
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

        override fun newArray(size: Int): Array<Recos?> {
            return arrayOfNulls(size)
        }
    }
}

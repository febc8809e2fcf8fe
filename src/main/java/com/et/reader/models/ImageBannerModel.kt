/*
 * Holds a banner's aspect ratio, deeplink, image URLs and its ga and sv values, all parsed by Gson
 * as nullable strings. It moves across Android Parcels by writing and reading those six strings in
 * declaration order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data  class ImageBannerModel(

    @SerializedName("ar")
    val aspectRatio: String? = null,

    @SerializedName("dl")
    val deeplink: String? = null,

    @SerializedName("ga")
    val ga: String? = null,

    @SerializedName("im")
    val im: String? = null,

    @SerializedName("im_dark")
    val imDark: String? = null,

    @SerializedName("sv")
    val sv: String? = null
) : Parcelable {
    /**
     * The order here must mirror the constructor parameters that createFromParcel fills by
     * position, so any change on one side must be matched on the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(aspectRatio)
        dest.writeString(deeplink)
        dest.writeString(ga)
        dest.writeString(im)
        dest.writeString(imDark)
        dest.writeString(sv)
    }

    class Creator : Parcelable.Creator<ImageBannerModel> {
        override fun createFromParcel(parcel: Parcel): ImageBannerModel {
            // Nulls written as strings are read back as null, so a banner with missing fields
            // round-trips unchanged.
            return ImageBannerModel(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageBannerModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageBannerModel> = Creator()
    }
}

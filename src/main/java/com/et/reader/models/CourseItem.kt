/*
 * Holds one course entry that Gson fills from the JSON keys in the annotations, and round-trips it
 * through an Android Parcel. writeToParcel and CREATOR must agree on the same fixed order of eight
 * nullable strings.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CourseItem(
    @SerializedName("category") val category: String?,
    @SerializedName("ctaText") val ctaText: String?,
    @SerializedName("img") val img: String?,
    @SerializedName("imgDark") val imgDark: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("topic") val topic: String?
) : BusinessObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel; swapping two writes would
        // silently swap fields, such as img and imgDark.
        parcel.writeString(category)
        parcel.writeString(ctaText)
        parcel.writeString(img)
        parcel.writeString(imgDark)
        parcel.writeString(link)
        parcel.writeString(rating)
        parcel.writeString(tag)
        parcel.writeString(topic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseItem> {
        override fun createFromParcel(parcel: Parcel): CourseItem {
            // Arguments map to the constructor by position, so the readString calls follow the
            // same sequence as the writes.
            return CourseItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CourseItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Bundles msid, an optional feedback, heading, widget type, article type and star value into one
 * Parcelable value. writeToParcel and the Parcel constructor handle these fields in one fixed
 * order, and the nullable feedback is preceded by an int flag, 0 for null and 1 for present.
 * CREATOR rebuilds instances through that constructor.
 */
package com.et.reader.models.articlerating

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RatingDTO(
    var msid: String,
    var feedback: ArticleRatingSchemaResponse.Rating.Feedback?,
    var heading: String,
    var widgetType: String,
    var articleType: String = "Free",
    var starValue: String
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; each !! throws if that string
     * was null in the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<ArticleRatingSchemaResponse.Rating.Feedback>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msid)
        if (feedback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            feedback!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(heading)
        parcel.writeString(widgetType)
        parcel.writeString(articleType)
        parcel.writeString(starValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RatingDTO> {
            override fun createFromParcel(parcel: Parcel) = RatingDTO(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RatingDTO>(size)
        }
    }
}

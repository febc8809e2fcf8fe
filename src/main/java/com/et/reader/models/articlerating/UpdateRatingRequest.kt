/*
 * Describes a rating update as a Gson-mapped body whose properties take the JSON keys named in
 * SerializedName, and makes both it and its nested RatingDetails Parcelable. Each writeToParcel is
 * mirrored by a Parcel constructor that reads the same fields in the same order, so adding,
 * removing or moving a field means changing both sides together. Nullable Boolean, object and list
 * fields carry an int flag first, with 0 meaning null. CREATOR objects rebuild both types.
 */
package com.et.reader.models.articlerating

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class UpdateRatingRequest(
    @SerializedName("email") var email: String?,
    @SerializedName("hasRead") var hasRead: Boolean?,
    @SerializedName("msid") var msid: String?,
    @SerializedName("platform") var platform: String?,
    @SerializedName("ratingDetails") var ratingDetails: RatingDetails?,
    @SerializedName("ssoId") var ssoId: String?,
    @SerializedName("storyType") var storyType: String?
) : Parcelable {
    /**
     * hasRead takes two ints, a flag and then the value: null writes only 0, and true writes 1, 1.
     * RatingDetails is read inline through its own constructor, which matches writeToParcel
     * writing its fields straight into this same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RatingDetails(parcel),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Strings need no flag because writeString records null itself, so email, msid and the other
     * strings come back as null when they were null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        if (hasRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasRead!!) 1 else 0)
        }
        parcel.writeString(msid)
        parcel.writeString(platform)
        if (ratingDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ratingDetails!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(ssoId)
        parcel.writeString(storyType)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class RatingDetails(
        @SerializedName("feedbacks") var feedbacks: List<ArticleRatingSchemaResponse.Rating.Feedback?>?,
        @SerializedName("heading") var heading: String?,
        @SerializedName("rating") var rating: String?,
        @SerializedName("ratingDisplay") var ratingDisplay: String?,
        @SerializedName("ratingKey") var ratingKey: String?,
        @SerializedName("type") var type: String?
    ) : Parcelable {
        /**
         * The feedback list is a flag, then a size, then a flag and payload for each entry. For
         * example, [a, null] is written as 1, 2, 1, a's fields, 0. An empty list writes 1, 0 and
         * comes back as an empty list, not null.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<ArticleRatingSchemaResponse.Rating.Feedback?>(size)
                var i = 0
                while (i != size) {
                    list.add(
                        if (parcel.readInt() == 0) null
                        else parcelableCreator<ArticleRatingSchemaResponse.Rating.Feedback>().createFromParcel(parcel)
                    )
                    i++
                }
                list
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (feedbacks == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(feedbacks!!.size)
                // Each entry is prefixed with a presence marker
                for (feedback in feedbacks!!) {
                    if (feedback == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        feedback.writeToParcel(parcel, flags)
                    }
                }
            }
            // The five strings follow the list in constructor order, and any of them may be null.
            parcel.writeString(heading)
            parcel.writeString(rating)
            parcel.writeString(ratingDisplay)
            parcel.writeString(ratingKey)
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RatingDetails> {
                // Used when RatingDetails is unparcelled on its own; the outer constructor calls
                // RatingDetails(parcel) directly instead.
                override fun createFromParcel(parcel: Parcel): RatingDetails {
                    return RatingDetails(parcel)
                }

                override fun newArray(size: Int): Array<RatingDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateRatingRequest> {
            override fun createFromParcel(parcel: Parcel): UpdateRatingRequest {
                return UpdateRatingRequest(parcel)
            }

            override fun newArray(size: Int): Array<UpdateRatingRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Maps a ratings JSON payload into three nested levels: the response holds ratings, and each
 * rating holds feedback choices with selection flags. Gson fills each field by its SerializedName
 * key. Each class is both Parcelable and Serializable, so it can be passed either way.
 */
package com.et.reader.models.articlerating

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ArticleRatingSchemaResponse(
    @SerializedName("ratings")
    var ratings: List<Rating?>?
) : Parcelable, Serializable {
    /**
     * Rating must itself be Parcelable for the outer list to be written to a Parcel, and Parcelize
     * generates that code separately for each annotated class.
     */
    @Parcelize
    data class Rating(
        @SerializedName("feedbacks")
        var feedbacks: List<Feedback?>?,
        @SerializedName("heading")
        var heading: String?,
        @SerializedName("rating")
        var rating: String?,
        @SerializedName("ratingDisplay")
        var ratingDisplay: String?,
        @SerializedName("ratingKey")
        var ratingKey: String?,
        @SerializedName("type")
        var type: String?
    ) : Parcelable, Serializable {
        /**
         * The flags are nullable Booleans, so an absent selected or showFeedback key reads as null
         * rather than false.
         */
        @Parcelize
        data class Feedback(
            @SerializedName("feedback")
            var feedback: String?,
            @SerializedName("feedbackKey")
            var feedbackKey: String?,
            @SerializedName("selected")
            var selected: Boolean?,
            @SerializedName("showFeedback")
            var showFeedback: Boolean?
        ) : Parcelable, Serializable
    }
}

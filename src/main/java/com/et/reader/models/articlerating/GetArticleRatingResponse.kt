/*
 * Models the JSON returned for a rating lookup. It carries the same identifier fields as the
 * request, adds a status code, and nests the saved rating in RatingDetails. Gson leaves absent
 * keys null, so callers must null-check every field.
 */
package com.et.reader.models.articlerating

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class GetArticleRatingResponse(
    @SerializedName("email")
    var email: String?,
    @SerializedName("msid")
    var msid: String?,
    @SerializedName("platform")
    var platform: String?,
    @SerializedName("ratingDetails")
    var ratingDetails: RatingDetails?,
    @SerializedName("ssoId")
    var ssoId: String?,
    @SerializedName("statusCode")
    var statusCode: Int?,
    @SerializedName("storyType")
    var storyType: String?
) : Parcelable, Serializable {

    /**
     * Feedback entries reuse the nested type from ArticleRatingSchemaResponse instead of declaring
     * their own, and both the list and its items may be null.
     */
    @Parcelize
    data class RatingDetails(
        @SerializedName("feedbacks")
        var feedbacks: List<ArticleRatingSchemaResponse.Rating.Feedback?>?,
        @SerializedName("heading")
        var heading: String?,
        @SerializedName("insertDate")
        var insertDate: Long?,
        @SerializedName("rating")
        var rating: String?,
        @SerializedName("ratingDisplay")
        var ratingDisplay: String?,
        @SerializedName("ratingKey")
        var ratingKey: String?,
        @SerializedName("type")
        var type: String?,
        @SerializedName("updateDate")
        var updateDate: Long?
    ) : Parcelable, Serializable
}

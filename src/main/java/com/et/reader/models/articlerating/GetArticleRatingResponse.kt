package com.et.reader.models.articlerating

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field is nullable, so statusCode and ratingDetails must be null-checked before a rating is
 * read.
 */
@Parcelize
data class GetArticleRatingResponse(
    @AlternateName("email")
    var email: String?,
    @AlternateName("msid")
    var msid: String?,
    @AlternateName("platform")
    var platform: String?,
    @AlternateName("ratingDetails")
    var ratingDetails: RatingDetails?,
    @AlternateName("ssoId")
    var ssoId: String?,
    @AlternateName("statusCode")
    var statusCode: Int?,
    @AlternateName("storyType")
    var storyType: String?
) : Parcelable, Serializable {

    /**
     * Must itself stay Parcelable and Serializable, because the enclosing response parcels and
     * serializes this nested value along with its own fields.
     */
    @Parcelize
    data class RatingDetails(
        @AlternateName("feedbacks")
        var feedbacks: List<ArticleRatingSchemaResponse.Rating.Feedback?>?,
        @AlternateName("heading")
        var heading: String?,
        @AlternateName("insertDate")
        var insertDate: Long?,
        @AlternateName("rating")
        var rating: String?,
        @AlternateName("ratingDisplay")
        var ratingDisplay: String?,
        @AlternateName("ratingKey")
        var ratingKey: String?,
        @AlternateName("type")
        var type: String?,
        @AlternateName("updateDate")
        var updateDate: Long?
    ) : Parcelable, Serializable
}

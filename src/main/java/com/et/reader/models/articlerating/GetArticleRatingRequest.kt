package com.et.reader.models.articlerating

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field is nullable, so a request may carry any subset of values unset.
 */
@Parcelize
data class GetArticleRatingRequest(
    @AlternateName("email")
    var email: String?,
    @AlternateName("msid")
    var msid: String?,
    @AlternateName("platform")
    var platform: String?,
    @AlternateName("ssoId")
    var ssoId: String?,
    @AlternateName("storyType")
    var storyType: String?
) : Parcelable, Serializable

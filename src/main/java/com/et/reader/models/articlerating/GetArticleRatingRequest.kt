/*
 * Holds the fields sent as JSON when asking for a stored article rating.
 */
package com.et.reader.models.articlerating

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Gson skips null properties by default, so any field left unset is omitted from the JSON.
 */
@Parcelize
data class GetArticleRatingRequest(
    @SerializedName("email")
    var email: String?,
    @SerializedName("msid")
    var msid: String?,
    @SerializedName("platform")
    var platform: String?,
    @SerializedName("ssoId")
    var ssoId: String?,
    @SerializedName("storyType")
    var storyType: String?
) : Parcelable, Serializable

/*
 * Gson model holding a feedback widget's text and its position, which defaults to 6.
 */
package com.et.reader.myet.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class FeedBackWidget(
    @SerializedName("text") val text: String? = "",
    @SerializedName("position") val position: Int = 6
):Serializable

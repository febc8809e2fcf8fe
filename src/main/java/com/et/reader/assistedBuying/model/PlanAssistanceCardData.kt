/*
 * Holds the settings for a plan assistance card: text, light and dark images, and CTA text. Gson
 * reads it from JSON, and it passes between Android components as a Parcelable.
 */
package com.et.reader.assistedBuying.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Kotlin callers may omit every field except enable, which has no default.
 */
@Parcelize
data class PlanAssistanceCardData(
    @SerializedName("enable") val enable: Boolean,
    @SerializedName("title") val title: String = "",
    @SerializedName("subTitle") val subTitle: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("imageDark") val imageDark: String = "",
    @SerializedName("ctaText") val ctaText: String = "",
) : Parcelable

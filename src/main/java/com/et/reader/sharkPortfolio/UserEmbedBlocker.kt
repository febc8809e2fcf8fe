/*
 * Carries nullable header, offer and call-to-action strings that Gson fills from the snake_case
 * JSON keys in each @SerializedName; @Parcelize generates the Parcelable code, so an instance can
 * go in a Bundle.
 */
package com.et.reader.sharkPortfolio

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only ctaText has a default, so Kotlin callers must pass every other field explicitly, even as
 * null.
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class UserEmbedBlocker(
    @SerializedName("header")
    val header: String?,
    @SerializedName("sub_header")
    val subHeader: String?,
    @SerializedName("cta_text")
    val ctaText: String? = null,
    @SerializedName("offer_text")
    val offerText: String?,
    @SerializedName("bottom_blocker_text")
    val bottomBlockerText: String?,
    @SerializedName("bottom_blocker_cta")
    val bottomBlockerCta: String?
) : BusinessObject(), Parcelable

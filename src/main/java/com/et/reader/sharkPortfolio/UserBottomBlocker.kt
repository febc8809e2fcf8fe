/*
 * Pairs a blocker's text with its call-to-action label, which Gson reads from either ctaText or
 * cta_text.
 */
package com.et.reader.sharkPortfolio

import android.os.Parcelable

import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserBottomBlocker(
    val text: String,
    @SerializedName(value = "ctaText", alternate = ["cta_text"])
    val ctaText: String
) : BusinessObject(), Parcelable

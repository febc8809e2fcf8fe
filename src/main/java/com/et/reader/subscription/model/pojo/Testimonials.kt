/*
 * Pairs a testimonials title with its entries, as parsed by Gson and parceled by Android.
 */
package com.et.reader.subscription.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The list and each entry in it may be null, so callers must check both.
 */
@Parcelize
data class Testimonials(
    @SerializedName("content")
    val content: ArrayList<TestimonialContent?>?,
    @SerializedName("title")
    val title: String?
) : Parcelable

/*
 * Holds one testimonial entry, filled by Gson from JSON and passed between Android components as a
 * Parcelable.
 */
package com.et.reader.subscription.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Nullable types let an explicit JSON null replace the declared defaults.
 */
@Parcelize
data class TestimonialContent(
    @SerializedName("designation")
    val designation: String? = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("text")
    val text: String? = ""
) : Parcelable

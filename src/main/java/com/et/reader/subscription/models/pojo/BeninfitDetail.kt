/*
 * Maps one JSON detail item, an image URL and a title, both nullable, and is Parcelable.
 */
package com.et.reader.subscription.models.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeninfitDetail(
    @SerializedName("imageUrl")
val imageUrl: String?,
    @SerializedName("title")
val title: String?
) : Parcelable

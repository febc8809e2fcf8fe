/*
 * Holds an image banner widget's fields parsed from JSON by Gson through each serialized name;
 * every field is nullable and stays null when its key is absent.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

data class ImageBannerWidgetModel(
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("msTime") val msTime: String? = null,
    @SerializedName("sv") val sv: String? = null,
    @SerializedName("bannerTitle") val bannerTitle: String? = null,
    @SerializedName("bannerUrl") val bannerUrl: String? = null,
    @SerializedName("bannerImage") val bannerImage: String? = null,
    @SerializedName("aspectRatio") val aspectRatio: String? = null
)

package com.et.reader.models

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * All fields default to null, so keys missing from the payload simply stay null.
 */
data class ImageBannerWidgetModel(
    @AlternateName("variant") val variant: String? = null,
    @AlternateName("msTime") val msTime: String? = null,
    @AlternateName("sv") val sv: String? = null,
    @AlternateName("bannerTitle") val bannerTitle: String? = null,
    @AlternateName("bannerUrl") val bannerUrl: String? = null,
    @AlternateName("bannerImage") val bannerImage: String? = null,
    @AlternateName("aspectRatio") val aspectRatio: String? = null
)

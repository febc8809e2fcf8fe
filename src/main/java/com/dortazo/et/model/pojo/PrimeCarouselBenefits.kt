/*
 * Gson-mapped pair of image lists, read from the JSON keys free and expired.
 */
package com.dortazo.et.model.pojo

import com.google.gson.annotations.SerializedName

data class PrimeCarouselBenefits(
    @SerializedName("free") val freeCarousel: List<PrimeBenefitsImage>,
    @SerializedName("expired") val expiredCarousel: List<PrimeBenefitsImage>
)

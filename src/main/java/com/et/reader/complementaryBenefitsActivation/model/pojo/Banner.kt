/*
 * Carries a banner's text and image, each in a plain form and a "Wa" form, plus a cta string, all
 * from same-named JSON keys.
 */
package com.et.reader.complementaryBenefitsActivation.model.pojo

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("tpMessage")
    val tpMessage: String,
    @SerializedName("tpWaMessage")
    val tpWaMessage: String,
    @SerializedName("tpImage")
    val tpImage: String,
    @SerializedName("tpWaImage")
    val tpWaImage: String,
    @SerializedName("cta")
    val cta: String
)

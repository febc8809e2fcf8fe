/*
 * Benefit panel data parsed by Gson, with colors and logo stored once per theme; the computed
 * properties read the subscription config on each access and return the dark or light value.
 */
package com.dortazo.et.model.pojo

import com.google.gson.annotations.SerializedName
import com.dortazo.et.common.SubscriptionManager

data class PrimeExtraBenefits(
    val bgcolor_dark: String,
    val bgcolor_light: String,
    val cta1: String?,
    val cta2: String?,
    val cta_url: String?,
    val font_dark: String,
    val font_light: String,
    val maxHeight: String?,
    @SerializedName("Images") val images: List<PrimeBenefitsImage>?,
    val l0: String?,
    val l0_dark: String?,
    val l1: String?,
    val l2: String?,
    val l3: String?,
    val showctaonplans: String?,
    val tn: String?
) {
    val backgroundColor: String
        get() = if (SubscriptionManager.getSubscriptionConfig().isDarkMode()) bgcolor_dark else bgcolor_light

    val fontColor: String
        get() = if (SubscriptionManager.getSubscriptionConfig().isDarkMode()) font_dark else font_light

    /**
     * Null when the chosen theme's logo field is absent.
     */
    val logo: String?
        get() = if (SubscriptionManager.getSubscriptionConfig().isDarkMode()) l0_dark else l0
}

/*
 * Image entry holding light and dark URL variants plus a size string.
 */
package com.dortazo.et.model.pojo

import com.dortazo.et.common.SubscriptionManager

data class PrimeBenefitsImage(
    val im: String,
    val im_dark: String,
    val imgSize: String
) {
    /**
     * Picked on every read from the current dark-mode setting.
     */
    val imageUrl: String get() = if (SubscriptionManager.getSubscriptionConfig().isDarkMode()) im_dark else im
}

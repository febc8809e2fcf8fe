/*
 * Holds the text, images and sale and login flags for a prime embed blocker; each field defaults
 * to null or false.
 */
package com.et.reader.views.item.story

data class PrimeEmbedBlockerData(
    val header: String? = null,
    val subHeader: String? = null,
    val ctaText: String? = null,
    val isSaleAvailable: Boolean = false,
    val saleHeader: String? = null,
    val saleSubHeader: String? = null,
    val startImg: String? = null,
    val endImg: String? = null,
    val isUserLoggedIn: Boolean = false
)

/*
 * Moshi model for one list entry's display strings: title and subtitle, date, time, location,
 * prices, CTA and explore text with links, and form fields. Every field is nullable and defaults
 * to null.
 */
package com.et.reader.masterClass.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListData(
    val title: String? = null,
    val subTitle: String? = null,
    val date: String? = null,
    val time: String? = null,
    val location: String? = null,
    val price: String? = null,
    val priceCut: String? = null,
    val finalPrice: String? = null,
    val ctaText: String? = null,
    val ctaLink: String? = null,
    val exploreText: String? = null,
    val exploreLink: String? = null,
    val formId: String? = null,
    val formUtm: String? = null
)

/*
 * Holds one item's display fields, which Moshi reads from JSON. Every property has a default, so a
 * missing key leaves null, or false for isPlaying. isPlaying is the only mutable field, so it can
 * change after parsing.
 */
package com.et.reader.masterClass.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasterClassSubItem(
    val title: String? = null,
    val img: String? = null,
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
    val btmTitle: String? = null,
    val videoId: String? = null,
    val formId: String? = null,
    val formUtm: String? = null,
    @Json(name = "list")
    val dataList: List<ListData>? = null,
     val name: String? = null,
     val desig: String? = null,
     val categ: String? = null,
     val bio: String? = null,
     val courses: List<ItemData>? = null,

    var isPlaying: Boolean = false
)

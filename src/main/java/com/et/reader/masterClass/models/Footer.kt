/*
 * Moshi model for a footer: optional title, a text color that defaults to "#FFFFFF", and an item
 * list.
 */
package com.et.reader.masterClass.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Footer(
    val title: String? = null,
    val textColor: String = "#FFFFFF",
    @Json(name = "Item") val items: List<ItemData>? = null
)

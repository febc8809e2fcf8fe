/*
 * Moshi model for one footer entry, with text and link both defaulting to null.
 */
package com.et.reader.masterClass.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemData(
    val text: String? = null,
    val link: String? = null
)

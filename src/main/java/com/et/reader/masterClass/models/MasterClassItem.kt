/*
 * Describes one master-class section mapped by Moshi, which reads its list from the key Item and
 * reads capCount from loadMoreCount, defaulting to 2.
 */
package com.et.reader.masterClass.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasterClassItem(
    val title: String? = null,
    var tn: String? = null,
    @Json(name = "Item") val items: List<MasterClassSubItem>? = null,
    @Json(name = "loadMoreCount") val capCount: Int? = 2,
    val subTitle: String? = null,
    val footer: List<Footer>? = null,
    val msid: String? = null
)

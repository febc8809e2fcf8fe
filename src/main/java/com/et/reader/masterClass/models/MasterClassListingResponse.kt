/*
 * Wraps the list of master-class items; a missing data key yields an empty list.
 */
package com.et.reader.masterClass.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasterClassListingResponse(
    val data: List<MasterClassItem>? = ArrayList()
)

package com.et.reader.models

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every property is nullable, so a missing key leaves it null.
 */
data class NewsItemsFilter(
    @field:AlternateName("dName") val dName: String?,
    @field:AlternateName("dValue") val dValue: String?,
    @field:AlternateName("fUrl") val fUrl: String?,
    @field:AlternateName("furl_upd") val furlUpd: String?
)

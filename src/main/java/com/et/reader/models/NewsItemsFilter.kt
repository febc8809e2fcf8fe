/*
 * Gson-mapped holder of four nullable strings. Unlike the other models here, it is not Parcelable.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

data class NewsItemsFilter(
    @field:SerializedName("dName") val dName: String?,
    @field:SerializedName("dValue") val dValue: String?,
    @field:SerializedName("fUrl") val fUrl: String?,
    @field:SerializedName("furl_upd") val furlUpd: String?
)

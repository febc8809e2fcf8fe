package com.et.reader.company.model

import com.google.gson.annotations.SerializedName as dhb

/**
 * Each period value is a nullable string, so callers must handle absent periods.
 */
data class AtrItem(
    @field:dhb("period28Value")
    val period28Value: String?,
    @field:dhb("period14Value")
    val period14Value: String?,
    @field:dhb("period5Value")
    val period5Value: String?
)

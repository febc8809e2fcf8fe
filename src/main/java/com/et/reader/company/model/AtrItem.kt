/*
 * Gson fills three nullable strings from the JSON keys period28Value, period14Value and
 * period5Value, left unparsed.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class AtrItem(
    @field:SerializedName("period28Value")
    val period28Value: String?,
    @field:SerializedName("period14Value")
    val period14Value: String?,
    @field:SerializedName("period5Value")
    val period5Value: String?
)

/*
 * One label/value pair, both nullable strings, as Gson reads it from JSON.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class PAMovement(
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?
)

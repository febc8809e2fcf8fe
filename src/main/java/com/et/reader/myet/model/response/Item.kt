/*
 * Holds one label and value row with a trend string, listed in Insight.items. Each field defaults
 * to empty.
 */
package com.et.reader.myet.model.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("trend")
    val trend: String? = "",
    @SerializedName("label")
    val label: String? = "",
    @SerializedName("value")
    val value: String? = ""
) : Serializable

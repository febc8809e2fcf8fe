/*
 * Holds one Gson-parsed insight entry; every field is a nullable string that stays null when its
 * key is absent.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class Insights(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("topicName")
    val topicName: String? = null
)

/*
 * Groups cta, title and videos; both the list and each Video inside it may be null.
 */
package com.et.reader.screener.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class VideoContent(
    @SerializedName("cta")
    val cta: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("videos")
    val videos: List<Video?>? = null
) : Serializable

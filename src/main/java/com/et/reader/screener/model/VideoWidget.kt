/*
 * Mirrors StaticWidget's type and position keys but carries VideoContent, with mutable nullable
 * fields defaulting to null.
 */
package com.et.reader.screener.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class VideoWidget(

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("position")
    var position: String? = null,

    @SerializedName("content")
    var content: VideoContent? = null
) : Serializable

/*
 * Describes a screener payload that Gson fills from JSON by the keys in @SerializedName, and that
 * Java serialization can write as one object.
 */
package com.et.reader.screener.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so a key missing from the JSON stays null; itemCount is kept as
 * text.
 */
data class Screener30Model(

        @SerializedName("deeplink")
        var deeplink: Deeplink? = null,
        @SerializedName("filter")
        var filter: Filter? = null,
        @SerializedName("item_count")
        var itemCount: String? = null,
        @SerializedName("base_url")
        var baseUrl: String? = null,
        @SerializedName("static_widget")
        var staticWidget: StaticWidget? = null,
        @SerializedName("video_widget")
        var videoWidget: VideoWidget? = null
): Serializable

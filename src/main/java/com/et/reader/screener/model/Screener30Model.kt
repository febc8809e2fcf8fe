package com.et.reader.screener.model

import java.io.Serializable

import unnamed.AlternateName

/**
 * Every field is nullable and defaults to null, so a missing key stays null; itemCount is kept as
 * a String.
 */
data class Screener30Model(

        @AlternateName("deeplink")
        var deeplink: Deeplink? = null,
        @AlternateName("filter")
        var filter: Filter? = null,
        @AlternateName("item_count")
        var itemCount: String? = null,
        @AlternateName("base_url")
        var baseUrl: String? = null,
        @AlternateName("static_widget")
        var staticWidget: StaticWidget? = null,
        @AlternateName("video_widget")
        var videoWidget: VideoWidget? = null
): Serializable

/*
 * Same shape as VideoDetail except that VideoItem maps to one VideoDetailItem object rather than a
 * list, so a JSON array there will not parse.
 */
package com.et.reader.models

import java.util.HashMap

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

class VideoSingleItemDetail : BusinessObject() {
    @SerializedName(value = "VideoItem")
    var videoItem: VideoDetailItem? = null
        private set
    /**
     * Here too ibeat alone stays publicly settable.
     */
    @SerializedName(value = "ibeat")
    var ibeat: Ibeat? = null
    @SerializedName(value = "pn")
    var pn: Pagination? = null
        private set
    @SerializedName(value = "adsKey")
    private var adsKey: HashMap<String, String>? = null
    @SerializedName(value = "analytics_cdp")
    private var analyticsCDP: JsonObject? = null
}

/*
 * Maps a video feed response from JSON into a list of video items, tracking data, pagination and
 * ad keys.
 */
package com.et.reader.models

import java.util.ArrayList
import java.util.HashMap

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

class VideoDetail:BusinessObject() {
    @SerializedName(value = "VideoItem")
    var videoItem : ArrayList<VideoDetailItem>? = null
        /**
         * Gson fills this by reflection, while other classes can read it but not replace it.
         */
        private set
    /**
     * Unlike videoItem and pn, ibeat keeps a public setter.
     */
    @SerializedName(value = "ibeat")
    var ibeat : Ibeat?=null
    @SerializedName(value = "pn")
    var pn : Pagination?= null
        private set
    /**
     * adsKey and analyticsCDP are private with no accessors here, so outside code cannot read
     * them.
     */
    @SerializedName(value = "adsKey")
    private var adsKey:HashMap<String,String>?=null
    @SerializedName("analytics_cdp")
    private var analyticsCDP: JsonObject? = null
}

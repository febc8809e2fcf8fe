/*
 * Maps one video entry from JSON, with ids, headline, media links, images, story text and duration
 * all kept as nullable strings.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

class VideoDetailItem:BusinessObject() {
    @SerializedName("NewsItemId")
    var newsItemId: String? = null
        private set
    @SerializedName("HeadLine")
    var headLine: String? = null
        private set
    @SerializedName("EmbededId")
    var embededId: String? = null
        private set
    @SerializedName("Youtube")
    var youTube: String? = null
        private set
    /**
     * Only mediaDate has a public setter, so callers may rewrite it after parsing.
     */
    @SerializedName("MediaDate")
    var mediaDate: String? = null
    @SerializedName("PlayUrl")
    var videoUrl: String? = null
        private set
    /**
     * Views is kept as text, so any numeric use needs parsing by the caller.
     */
    @SerializedName("Views")
    var views: String? = null
        private set
    @SerializedName("dtline")
    var dtline: String? = null
        private set
    /**
     * Gson accepts either Photo or photo, and if both appear the last one read wins.
     */
    @SerializedName(value = "Photo", alternate = ["photo"])
    var photo: String? = null
        private set
    @SerializedName("Thumb")
    var thumb: String? = null
        private set
    @SerializedName("WebUrl")
    var webUrl: String? = null
        private set
    @SerializedName("Story")
    var story: String? = null
        private set
    @SerializedName("MediaDuration")
    var mediaDuration: String? = null
        private set
}

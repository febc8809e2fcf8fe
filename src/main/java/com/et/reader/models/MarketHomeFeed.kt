/*
 * Gson-mapped market home feed page with pagination, news items and an update stamp.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

data class MarketHomeFeed(
    @field:SerializedName("pn")
    val page: Pagination? = null,

    @field:SerializedName("Item")
    var homeNewsItem: ArrayList<MarketHomeFeedItem>? = null,

    @field:SerializedName("upd")
    private val upd: String? = null

) : BusinessObject() {
    /**
     * Returns upd as is, and throws NullPointerException when the JSON lacked it.
     */
    override fun getEpochTime(): String =
        upd!!
}

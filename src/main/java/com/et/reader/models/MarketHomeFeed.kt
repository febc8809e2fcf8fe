package com.et.reader.models

import com.google.gson.annotations.SerializedName as AlternateName

data class MarketHomeFeed(
    @field:AlternateName("pn")
    val page: Pagination? = null,

    @field:AlternateName("Item")
    var homeNewsItem: ArrayList<MarketHomeFeedItem>? = null,

    @field:AlternateName("upd")
    private val upd: String? = null

) : BusinessObject() {
    /**
     * This throws NullPointerException when the feed has no upd value.
     */
    override fun getEpochTime(): String =
        upd!!
}

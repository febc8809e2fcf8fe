/*
 * Gson maps the companies JSON key onto this list of news entries, which starts empty rather than
 * null.
 */
package com.et.reader.watchlist.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WatchlistNewsModel(
    @SerializedName("companies")
    var companies : ArrayList<WatchlistNews> = ArrayList()
):Serializable

/*
 * Holds a watchlist payload that Gson fills from the keys upd, title, watchlist and edit. It is
 * Parcelable and Serializable, so it can be put into an Intent or Bundle.
 */
package com.et.reader.watchlist.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class WatchlistResponse(
    @field:SerializedName("upd")
    val upd: Int,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("watchlist")
    val watchlist: ArrayList<Watchlist>,
    @field:SerializedName("edit")
    val edit: EditSection
) : Serializable, Parcelable

package com.et.reader.watchlist.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import unnamed.AlternateName

/**
 * Implements both Serializable and Parcelable, so the response can be put in a Bundle either way.
 */
@Parcelize
data class WatchlistResponse(
    @field:AlternateName("upd")
    val upd: Int,
    @field:AlternateName("title")
    val title: String?,
    @field:AlternateName("watchlist")
    val watchlist: ArrayList<Watchlist>,
    @field:AlternateName("edit")
    val edit: EditSection
) : Serializable, Parcelable

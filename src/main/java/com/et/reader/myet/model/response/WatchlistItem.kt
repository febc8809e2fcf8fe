/*
 * Holds one watchlist entry as Gson parses it, with every market value kept as a nullable string;
 * watchlistCardPosition has no serialized name, so Gson uses its field name as the key.
 */
package com.et.reader.myet.model.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Implements Serializable so an instance can go through Java serialization, such as an Intent
 * extra.
 */
data class WatchlistItem(
    @SerializedName("entityId") val entityId: String?,
    @SerializedName("companyType") val companyType: String?,
    @SerializedName("entityNm") val entityNm: String?,
    @SerializedName("scripCode") val scripCode: String?,
    @SerializedName("ltp") val ltp: String?,
    @SerializedName("change") val change: String?,
    @SerializedName("percentChange") val percentChange: String?,
    @SerializedName("changeColor") val changeColor: String?,
    @SerializedName("changeBg") val changeBg: String?,
    var watchlistCardPosition: Int
) : Serializable

/*
 * Pairs a deeplink with its share text for each of three targets (overview, collection and
 * detail), read by Gson from the JSON keys named in SerializedName.
 */
package com.et.reader.screener.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys missing from the JSON stay null, and Serializable lets
 * instances pass through Java serialization.
 */
data class Deeplink(

    @SerializedName(value = "overviewDeeplink") var overviewDeeplink: String? = null,
    @SerializedName(value = "overviewShareText") var overviewShareText: String? = null,
    @SerializedName(value = "collectionDeeplink") var collectionDeeplink: String? = null,
    @SerializedName(value = "collectionShareText") var collectionShareText: String? = null,
    @SerializedName(value = "detailDeeplink") var detailDeeplink: String? = null,
    @SerializedName(value = "detailShareText") var detailShareText: String? = null

) : Serializable

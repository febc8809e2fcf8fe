/*
 * Holds one mutual-fund scheme entry that Gson fills from JSON by the SerializedName keys.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so absent keys stay null and numeric figures arrive as
 * unparsed text.
 */
data class MFItem(
    @SerializedName("schemeId")
    val schemeId: String?,
    @SerializedName("schemeName")
    val schemeName: String?,
    @SerializedName("schemeShortName")
    val schemeShortName: String?,
    @SerializedName("rating")
    val rating: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("assetValue")
    val assetValue: String?,
    @SerializedName("percentChangeShares")
    val percentChangeShares: String?,
    @SerializedName("percentageAssets")
    val percentageAssets: String?,
    @SerializedName("assetDate2")
    val assetDate2: String?


)

/*
 * Holds a company's overview as read by Gson: NseBseModel entries under nse and bse, rank and rank
 * year, flags, names, identifiers, and industry and sector names. Every field is nullable, so a
 * key missing from the JSON leaves its field null.
 */
package com.et.reader.company.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Rank and flags arrive as strings rather than numbers or booleans, so callers must compare or
 * parse them; the denmarkId key fills denmarkIdList, a list of strings.
 */
data class OverviewModel(
    @SerializedName("nse") val nse: NseBseModel?,
    @SerializedName("bse") val bse: NseBseModel?,
    @SerializedName("etRank") val etRank: String?,
    @SerializedName("etRankYear") val etRankYear: String?,
    @SerializedName("smeFlag") val smeFlag: String?,
    @SerializedName("mdaFlag") val mdaFlag: String?,
    @SerializedName("companyType") val companyType: String?,
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("companyId") val companyId: String?,
    @SerializedName("companyShortName") val companyShortName: String?,
    @SerializedName("denmarkId") val denmarkIdList: ArrayList<String>?,
    @SerializedName("industryName") val industryName: String?,
    @SerializedName("sectorName") val sectorName: String?,
    @SerializedName("sectorId") val sectorId: String?,
)

/*
 * Gson-mapped, Serializable holder for a corporate action: nullable view type, name and action
 * type strings plus a mutable list of Searchresult entries.
 */
package com.et.reader.watchlist.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CorporateActionData(
    @SerializedName("viewType") var viewType: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("marketactionType") var marketactionType: String? = null,
    @SerializedName("searchresult") var searchresult: ArrayList<Searchresult> = arrayListOf()
) : Serializable

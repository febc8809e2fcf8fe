package com.et.reader.watchlist.models

import java.io.Serializable

import unnamed.AlternateName

/**
 * Every field defaults, so no-argument construction works; searchresult starts empty, not null.
 */
data class CorporateActionData(
    @AlternateName("viewType") var viewType: String? = null,
    @AlternateName("name") var name: String? = null,
    @AlternateName("marketactionType") var marketactionType: String? = null,
    @AlternateName("searchresult") var searchresult: ArrayList<Searchresult> = arrayListOf()
) : Serializable

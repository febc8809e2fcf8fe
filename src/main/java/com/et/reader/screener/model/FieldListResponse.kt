package com.et.reader.screener.model

import com.google.gson.annotations.SerializedName

/**
 * Root object for the field list API, holding the search results.
 *
 * @property searchresult List of search results, or null if not available.
 */

data class FieldListResponse(

    @SerializedName(value = "searchresult")
    val searchresult: List<FieldSearchResult>?

)

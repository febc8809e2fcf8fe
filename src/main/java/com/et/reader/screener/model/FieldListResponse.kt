package com.et.reader.screener.model

import unnamed.AlternateName

/**
 * Root object for the field list API, holding the search results.
 *
 * @property searchresult List of search results, or null if not available.
 */

data class FieldListResponse(

    @AlternateName(value = "searchresult")
    val searchresult: List<FieldSearchResult>?

)

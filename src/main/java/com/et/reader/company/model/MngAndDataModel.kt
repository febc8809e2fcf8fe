package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Both fields may be null; results is a single string, not a list.
 */
data class MngAndDataModel(
    @AlternateName("searchResult")
    val searchResult: List<SearchResult>?,
    @AlternateName("results")
    val results: String?
)

package com.et.reader.myet.model.response

import unnamed.AlternateName

/**
 * Both fields default to null; check each before reading the rating.
 */
data class SARatingResponse(
    @field:AlternateName("rating") var rating: Rating? = null,
    @field:AlternateName("status") var status: Int? = null
)

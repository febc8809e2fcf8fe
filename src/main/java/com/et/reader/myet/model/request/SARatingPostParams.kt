package com.et.reader.myet.model.request

import unnamed.AlternateName

/**
 * Both rating and message may be omitted, and each defaults to null.
 */
data class SARatingPostParams(
    @AlternateName("rating")
    var rating: Int? = null, @AlternateName("message")
    var message: String? = null
)

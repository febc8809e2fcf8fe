package com.et.reader.myet.model.response

import unnamed.AlternateName

/**
 * Every field defaults to null, so all can be omitted at construction.
 */
data class Rating(
    @field:AlternateName("ssoid") var ssoid: String? = null,
    @field:AlternateName("uuid") var uuid: String? = null,
    @field:AlternateName("rating") var rating: Int? = null,
    @field:AlternateName("message") var message: String? = null,
    @field:AlternateName("createdOn") var createdOn: Long? = null
)

/*
 * Carries one rating record as Gson parses it: who gave it, a numeric score, a message and a
 * createdOn value, every field nullable.
 */
package com.et.reader.myet.model.response

import com.google.gson.annotations.SerializedName

data class Rating(
    @field:SerializedName("ssoid") var ssoid: String? = null,
    @field:SerializedName("uuid") var uuid: String? = null,
    @field:SerializedName("rating") var rating: Int? = null,
    @field:SerializedName("message") var message: String? = null,
    @field:SerializedName("createdOn") var createdOn: Long? = null
)

/*
 * Pairs a Rating with a numeric status, both read by Gson from their keys.
 */
package com.et.reader.myet.model.response

import com.google.gson.annotations.SerializedName

data class SARatingResponse(
    @field:SerializedName("rating") var rating: Rating? = null,
    @field:SerializedName("status") var status: Int? = null
)

/*
 * Holds an optional rating and message, which Gson maps to the JSON keys "rating" and "message".
 */
package com.et.reader.myet.model.request

import com.google.gson.annotations.SerializedName

data class SARatingPostParams(
    @SerializedName("rating")
    var rating: Int? = null, @SerializedName("message")
    var message: String? = null
)

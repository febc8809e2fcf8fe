package com.et.reader.models

import com.google.gson.annotations.SerializedName

/**
 * Response of the user-settings service (UUID lookup, settings and watchlist saves): the status
 * ("success"/"Success" when it worked), a message, and the user's UUID when one was asked for.
 */
data class UUIDPojo(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("uuid") var uuid: String? = null
)

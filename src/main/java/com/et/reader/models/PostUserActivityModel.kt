package com.et.reader.models

import com.google.gson.annotations.SerializedName

/**
 * Response of the personalisation service to a posted user activity: "success" in status when it
 * was recorded, with the id the service stored it under and its message.
 */
data class PostUserActivityModel(
    @SerializedName("id") var id: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null
)

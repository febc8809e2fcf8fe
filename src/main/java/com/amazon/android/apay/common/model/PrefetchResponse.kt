package com.amazon.android.apay.common.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the response of the prefetching process.
 *
 * This data class contains information about the result of the prefetch operation.
 *
 */
data class PrefetchResponse(
    @SerializedName("responseValue") val responseValue: Boolean,
    @SerializedName("responseCode") val responseCode: Int,
    @SerializedName("responseDetails") val responseDetails: String
)

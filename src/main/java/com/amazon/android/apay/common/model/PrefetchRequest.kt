package com.amazon.android.apay.common.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the payment prefetch request.
 *
 * It contains details about the use case and intent type of the upcoming payment.
 *
 */
data class PrefetchRequest(
    @SerializedName("useCase") val useCase: String,
    @SerializedName("intentType") val intentType: String
)

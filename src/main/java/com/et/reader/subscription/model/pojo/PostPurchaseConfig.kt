/*
 * Groups optional message configs for the success, failed and pending outcomes of a payment, each
 * defaulting to null when its JSON key is absent.
 */
package com.et.reader.subscription.model.pojo

import com.google.gson.annotations.SerializedName

data class PostPurchaseConfig(
	@SerializedName("paymentSuccess")
	val paymentSuccess: TxnStatusMessageConfig? = null,
	@SerializedName("paymentFailed")
	val paymentFailed: TxnStatusMessageConfig? = null,
	@SerializedName("paymentPending")
	val paymentPending: TxnStatusMessageConfig? = null
)

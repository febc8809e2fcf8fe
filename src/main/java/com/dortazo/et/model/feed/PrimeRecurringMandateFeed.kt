package com.dortazo.et.model.feed

/**
 * resultUrl is nullable, so callers must handle a response without one.
 */
data class PrimeRecurringMandateFeed(
    val initTransactionId: String,
    val resultUrl: String?,
    val statusCode: Int
): BaseFeed()

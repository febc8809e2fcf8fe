/*
 * Holds a transaction id, an integer status code and an optional result URL.
 */
package com.dortazo.et.model.feed

import `in`.til.subscription.model.feed.BaseFeed

data class PrimeRecurringMandateFeed(
    val initTransactionId: String,
    val resultUrl: String?,
    val statusCode: Int
): BaseFeed()

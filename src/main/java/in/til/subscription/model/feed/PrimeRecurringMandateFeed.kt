/*
 * Feed returned for a recurring mandate: its init transaction id, an optional result URL and a
 * status code.
 */
package `in`.til.subscription.model.feed

data class PrimeRecurringMandateFeed(
        val initTransactionId: String,
        val resultUrl: String?,
        val statusCode: Int
) : BaseFeed()

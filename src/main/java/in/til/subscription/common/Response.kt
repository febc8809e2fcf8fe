package `in`.til.subscription.common

/**
 * Outcome of an SDK request for Kotlin callers that take a result lambda instead of a callback
 * object (see [SubscriptionSdk.cancelSubscription]).
 */
sealed class Response {
    /** The request succeeded; data is the parsed response, if any. */
    data class Success(val data: Any?) : Response()

    /** The request failed; errorMessage is the failure's message and may be null. */
    data class Error(val errorMessage: String?) : Response()
}

/*
 * Turns the Retrofit result of the cancel-subscription call into one
 * SubscriptionCancellationCallback call. onResponse handles any HTTP reply, and onFailure handles
 * a call that got no reply.
 */
package unnamed

import `in`.til.subscription.interfaces.SubscriptionCancellationCallback
import `in`.til.subscription.model.feed.SubscriptionCancellationFeed
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the cancel-subscription call to [callback]: the feed of a successful response, else a
 * failure naming the HTTP code.
 */
class CancelResponseCallback(
    private val callback: SubscriptionCancellationCallback,
    private val kind: Int
) : Callback<SubscriptionCancellationFeed?> {

    override fun onResponse(
        call: Call<SubscriptionCancellationFeed?>,
        response: Response<SubscriptionCancellationFeed?>
    ) {
        val body = response.body()
        // A 2xx reply with no body also counts as a failure. A 204, for example, gives "HTTP Code
        // = 204".
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onFailure(Exception("Cancel Subscription API Failed, HTTP Code = ${response.code()}"))
        }
    }

    override fun onFailure(call: Call<SubscriptionCancellationFeed?>, t: Throwable) {
        // The Throwable becomes the cause of a new Exception, so onFailure only ever gets an
        // Exception.
        callback.onFailure(Exception(t))
    }
}

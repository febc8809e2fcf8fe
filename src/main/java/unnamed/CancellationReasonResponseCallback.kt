/*
 * Turns the Retrofit result of the cancellation-reasons call into one
 * SubscriptionCancellationReasonCallback call. onResponse handles any HTTP reply, and onFailure
 * handles a call that got no reply.
 */
package unnamed

import `in`.til.subscription.interfaces.SubscriptionCancellationReasonCallback
import `in`.til.subscription.model.feed.CancelReasonSubscriptionFeed
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the cancellation-reasons call to [callback]: the feed of a successful response, else a
 * failure naming the HTTP code.
 */
class CancellationReasonResponseCallback(
    private val callback: SubscriptionCancellationReasonCallback,
    private val kind: Int
) : Callback<CancelReasonSubscriptionFeed?> {

    override fun onResponse(
        call: Call<CancelReasonSubscriptionFeed?>,
        response: Response<CancelReasonSubscriptionFeed?>
    ) {
        val body = response.body()
        // A successful status with a null body is reported as a failure as well. Its message
        // carries the status code, for example 204.
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onFailure(Exception("Cancellation Reason API Failed, HTTP Code = ${response.code()}"))
        }
    }

    override fun onFailure(call: Call<CancelReasonSubscriptionFeed?>, t: Throwable) {
        // Network and conversion errors arrive here. They are wrapped as the cause of a new
        // Exception, so the callback always receives an Exception.
        callback.onFailure(Exception(t))
    }
}

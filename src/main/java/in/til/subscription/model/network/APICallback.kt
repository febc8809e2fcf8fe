package `in`.til.subscription.model.network

import `in`.til.subscription.model.feed.ErrorFeed
import java.io.IOException
import retrofit2.Response as ApiResponse
import retrofit2.Callback as FadeListener
import retrofit2.Call as HttpCall

/**
 * Only an HTTP 200 response reaches onSuccess. Every other outcome reaches onFail, routed through
 * onFailure.
 */
abstract class APICallback<K> : FadeListener<K> {
    abstract fun onSuccess(
        call: HttpCall<*>?,
        response: ApiResponse<*>?,
    )

    abstract fun onFail(
        call: HttpCall<*>?,
        t: Throwable?,
    )

    override fun onFailure(
        call: HttpCall<K>,
        t: Throwable,
    ) {
        onFail(call, t)
    }

    override fun onResponse(
        call: HttpCall<K>,
        response: ApiResponse<K>,
    ) {
        response.toString()
        val rawResponse = response.raw()
        // Other 2xx codes, such as 204, take the failure path.
        if (rawResponse.isSuccessful &&
            rawResponse.code == 200
        ) {
            onSuccess(call, response)
        } else {
            val errorBody = response.errorBody()
                ?: return onFailure(call, RuntimeException(rawResponse.message))
            try {
                // The error body is parsed into an ErrorFeed and delivered wrapped in a
                // FeedException.
                val feed = ErrorFeed.parse(errorBody.string())
                onFailure(
                    call,
                    FeedException(feed),
                )
            } catch (e: IOException) {
                // If reading the body fails, the HTTP status message becomes the failure instead.
                e.printStackTrace()
                onFailure(
                    call,
                    RuntimeException(rawResponse.message),
                )
            }
        }
    }
}

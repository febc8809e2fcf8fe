/*
 * Adapts Retrofit's two callbacks into onSuccess and onFail. A response goes to onSuccess only
 * when its status is 200. Every other outcome ends in onFail, with either a FeedException built
 * from the error body or a RuntimeException.
 */
package `in`.til.subscription.model.network

import `in`.til.subscription.model.feed.ErrorFeed
import java.io.IOException
import retrofit2.Response
import retrofit2.Callback
import retrofit2.Call

abstract class APICallback<K> : Callback<K> {
    abstract fun onSuccess(
        call: Call<*>?,
        response: Response<*>?,
    )

    abstract fun onFail(
        call: Call<*>?,
        t: Throwable?,
    )

    override fun onFailure(
        call: Call<K>,
        t: Throwable,
    ) {
        onFail(call, t)
    }

    override fun onResponse(
        call: Call<K>,
        response: Response<K>,
    ) {
        response.toString()
        val rawResponse = response.raw()
        // Only status 200 counts as success, so a 201 or 204 takes the else branch; Retrofit gives
        // no error body for 2xx responses, so those end as a RuntimeException carrying the status
        // message.
        if (rawResponse.isSuccessful &&
            rawResponse.code == 200
        ) {
            onSuccess(call, response)
        } else {
            val errorBody = response.errorBody()
                ?: return onFailure(call, RuntimeException(rawResponse.message))
            try {
                val feed = ErrorFeed.parse(errorBody.string())
                onFailure(
                    call,
                    FeedException(feed),
                )
            } catch (e: IOException) {
                e.printStackTrace()
                onFailure(
                    call,
                    RuntimeException(rawResponse.message),
                )
            }
        }
    }
}

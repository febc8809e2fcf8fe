/*
 * Application interceptor that passes each request down the chain exactly once and returns the
 * response unchanged; when logging is enabled in the SDK config it also turns the request, its URL
 * and the network or cache response into strings along the way.
 */
package `in`.til.subscription.model.network

import `in`.til.subscription.common.SubscriptionSdk
import java.util.Objects
import okhttp3.HttpUrl
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor : Interceptor {
    override fun intercept(chain: Chain): Response {
        val realChain = chain as Chain
        val original = realChain.request()
        val subscriptionConfig = SubscriptionSdk.getSubscriptionConfig()
        // The logging flag is read from the config on every request rather than once at
        // construction.
        if (subscriptionConfig?.enableLogging == true) {
            Objects.toString(original)
            val response = realChain.proceed(original)
            // This cast expects the request tag to be an HttpUrl, and throws ClassCastException
            // for any other tag.
            val apiRequest = response.request.url
            apiRequest.toUrl().toString()
            // OkHttp sets networkResponse whenever the network was used, including a conditional
            // cache hit, so that case returns here before cacheResponse is looked at.
            val networkResponse = response.networkResponse
            if (networkResponse != null) {
                Objects.toString(networkResponse)
                return response
            }
            val cacheResponse = response.cacheResponse
            if (cacheResponse != null) {
                Objects.toString(cacheResponse)
            }
            return response
        }
        return realChain.proceed(original)
    }
}

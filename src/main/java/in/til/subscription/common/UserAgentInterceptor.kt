/*
 * OkHttp interceptor that sets a User-Agent header, built from the SDK config, on each request
 * before passing it down the chain.
 */
package `in`.til.subscription.common

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // With no config the header value is an empty string; header() replaces any User-Agent
        // already on the request.
        val userAgent =
                if (SubscriptionSdk.getConfig() != null)
                    AnalyticsTracker.buildUserAgent(SubscriptionSdk.getConfig()?.getUserAgentInfo())
                else ""
        val requestWithUserAgent: Request = originalRequest.newBuilder()
                .header("User-Agent", userAgent!!)
                .build()
        return chain.proceed(requestWithUserAgent)
    }

}

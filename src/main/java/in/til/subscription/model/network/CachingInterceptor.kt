/*
 * Network interceptor for status-200 responses whose path has a positive cache time in minutes: it
 * replaces the Cache-Control header with a max-age in seconds, so OkHttp's disk cache keeps the
 * response that long. Other responses pass through rebuilt but unchanged.
 */
package `in`.til.subscription.model.network

import `in`.til.subscription.common.SubscriptionUtils2
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.CacheControl
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Response

class CachingInterceptor : Interceptor {
    override fun intercept(chain: Chain): Response {
        val realChain = chain as Chain
        val proceed: Response = realChain.proceed(realChain.request())
        val request = proceed.request
        val apiRequest = request.url
        val code = proceed.code
        isSuccessResponse(code)
        if (isSuccessResponse(code) && SubscriptionUtils2.getCacheTimeForPath(apiRequest)!! > 0) {
            val cacheControl: CacheControl? =
                SubscriptionUtils2.getCacheTimeForPath(apiRequest)?.let { maxAge ->
                    require(maxAge >= 0) { "maxAge < 0: $maxAge" }
                    // Minutes become seconds, clamped to Int because maxAge takes an Int: 5 gives
                    // max-age=300, while 35,791,395 gives 2,147,483,700, which is clamped to
                    // 2,147,483,647.
                    val seconds = TimeUnit.MINUTES.toSeconds(maxAge.toLong())
                    // Cache-Control with only max-age set, in seconds clamped to Int range
                    CacheControl.Builder()
                        .maxAge(if (seconds > Int.MAX_VALUE) Int.MAX_VALUE else seconds.toInt(), TimeUnit.SECONDS)
                        .build()
                }

            return proceed.newBuilder()
                .header("Cache-Control", cacheControl.toString())
                .build()
        }
        // Non-200 responses and paths with no positive cache time keep the server's own headers.
        return proceed.newBuilder().build()
    }

    private fun isSuccessResponse(code: Int): Boolean = code == 200
}

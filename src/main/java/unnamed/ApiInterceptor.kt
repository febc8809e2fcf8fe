/*
 * Provides one OkHttp interceptor whose behaviour is fixed by the kind given at construction: kind
 * 0 opens the connection, kind 1 handles forced refresh and sets caching headers on responses, and
 * any other kind adds image and user agent headers. Each path runs through intercept, which either
 * delegates to okhttp's connect step or rebuilds the request, calls proceed on the chain and
 * returns the response.
 */
package unnamed


import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.CacheControl
import okhttp3.internal.connection.ConnectInterceptor
import com.et.reader.util.Utility
import java.util.concurrent.TimeUnit

class ApiInterceptor(@JvmField val kind: Int) : Interceptor {


    companion object {

        @JvmField
        val connectInterceptor = ApiInterceptor(0)

    }


    override fun intercept(chain: Interceptor.Chain): Response {
        return when (kind) {

            // Opens the connection and continues the chain with the new exchange.
            0 -> {
                // The exchange setup (healthy connection, codec, exchange, body flags, canceled
                // check) is okhttp's internal ConnectInterceptor, reached through its public object.
                ConnectInterceptor.intercept(chain)
            }

            // Honours force-refresh flags and sets the Cache-Control header of the response.
            1 -> {
                val realChain = chain
                var request = realChain.request()
                val url = request.url
                val headers = request.headers
                // Presence and value are tracked separately: a header with any value is stripped,
                // but only the value true forces the network.
                val hasForceRefreshHeader = headers.names().contains("X-Force-Refresh")
                val forceRefreshHeader = headers.get("X-Force-Refresh") == "true"
                // Flattens the query into name, value pairs, e.g. ?a=1&forceFetch=true gives [a,
                // 1, forceFetch, true]; the loop steps by two, stops at the first forceFetch
                // (index 2) and takes index 3.
                val queryNamesAndValues: List<String?>? =
                    (0 until url.querySize).flatMap { listOf(url.queryParameterName(it), url.queryParameterValue(it)) }
                var forceFetchParam: String? = null
                if (queryNamesAndValues != null) {
                    for (i in 0 until queryNamesAndValues.size step 2) {
                        if ("forceFetch" == queryNamesAndValues[i]) {
                            forceFetchParam = queryNamesAndValues[i + 1]
                            break
                        }
                    }
                }
                // Either source is enough; a missing forceFetch parameter or any value other than
                // true leaves the decision to the header.
                val forceFetch = forceFetchParam == "true" || forceRefreshHeader
                com.et.reader.util.Utils.getmSettings()
                com.et.reader.util.Utils.log("API_REQUEST", "CachingInterceptor request url :: " + request.url)
                if (forceFetch) {
                    val builder = request.newBuilder()
                    builder.cacheControl(CacheControl.FORCE_NETWORK)
                    // The custom header is removed in both branches, so it is not sent on.
                    if (hasForceRefreshHeader) {
                        builder.removeHeader("X-Force-Refresh")
                    }
                    request = builder.build()
                } else if (hasForceRefreshHeader) {
                    val builder = request.newBuilder()
                    builder.removeHeader("X-Force-Refresh")
                    request = builder.build()
                }

                val response = realChain.proceed(request)
                val responseRequest = response.request
                com.et.reader.util.Utils.log("API_REQUEST", "CachingInterceptor response url :: " + responseRequest.url)
                val responseUrl = responseRequest.url

                // The cache time is looked up for the response's request URL, which can differ
                // from the request sent here; zero or less leaves the server's headers in place.
                if (Utility.cachedUrlTime(responseUrl) > 0) {
                    com.et.reader.util.Utils.log("API_REQUEST", "adding Cache-Control header for response url :: $responseUrl")
                    //Cache duration in minutes
                    val cacheDuration = Utility.cachedUrlTime(responseUrl)
                    val unit = TimeUnit.MINUTES
                    if (cacheDuration >= 0) {
                        // Minutes become seconds, e.g. 5 gives 300 and the header max-age=300;
                        // anything above Int.MAX_VALUE is clamped because maxAge takes an Int.
                        val maxAgeSeconds = unit.toSeconds(cacheDuration.toLong())
                        val maxAge = if (maxAgeSeconds > Int.MAX_VALUE) Int.MAX_VALUE else maxAgeSeconds.toInt()
                        val cacheControl = CacheControl.Builder().maxAge(maxAge, TimeUnit.SECONDS).build()
                        val builder = response.newBuilder()
                        val cacheControlServer: String = cacheControl.toString()
                        // header() checks name and value and replaces, leaving exactly one
                        // Cache-Control value.
                        builder.header("Cache-Control", cacheControlServer)
                        builder.build()
                    } else {
                        throw IllegalArgumentException("maxAge < 0: $cacheDuration")
                    }
                } else {
                    // Without a cache time the response goes back through a new builder with its
                    // headers unchanged.
                    response.newBuilder().build()
                }
            }

            // Adds the image and user agent headers.
            else -> {
                val realChain = chain
                val builder = realChain.request().newBuilder()
                // addHeader appends, so an existing Accept value stays alongside image/webp, while
                // header below replaces any User-Agent.
                builder.addHeader("Accept", "image/webp")
                com.et.reader.util.Utils.getmSettings()
                builder.header("User-Agent", AppUtilities.getUserAgent())
                realChain.proceed(builder.build())
            }
        }
    }

}

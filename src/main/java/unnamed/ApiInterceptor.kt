package unnamed

import androidx.constraintlayout.core.widgets.Chain
import okhttp3.internal.connection.Exchange
import okhttp3.internal.http.ExchangeCodec
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.connection.RouteException

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * One interceptor type whose kind picks the behaviour: 0 opens the connection, 1 applies the
 * force-refresh and caching rules, and any other value adds the image and user agent headers.
 */
class ApiInterceptor(@JvmField val kind: Int) : Interceptor {


    companion object {

        @JvmField
        val connectInterceptor = ApiInterceptor(0)

    }


    override fun intercept(chain: Interceptor.Chain?): Response? {
        return when (kind) {

            // Opens the connection and continues the chain with the new exchange.
            0 -> {
                val realChain = chain as RealInterceptorChain
                val call = realChain.call
                // Runs under the call's lock. It fails if the call no longer expects exchanges or
                // if a request or response body is still open.
                synchronized(call) {
                    check(call.expectMoreExchanges) { "released" }
                    check(!call.responseBodyOpen) { "Check failed." }
                    check(!call.requestBodyOpen) { "Check failed." }
                }
                val finder = call.exchangeFinder!!
                val client = call.client
                val codec: ExchangeCodec = try {
                    // The last flag is true for every method except GET.
                    finder.findHealthyConnection(
                        realChain.connectTimeoutMillis,
                        realChain.readTimeoutMillis, realChain.writeTimeoutMillis,
                        client.pingIntervalMillis, realChain.request.method != "GET"
                    ).newCodec(client, realChain)
                } catch (e: RouteException) {
                    // The first connect failure is recorded and the same RouteException is
                    // rethrown.
                    finder.trackFailure(e.firstConnectException())
                    throw e
                } catch (e: IOException) {
                    // Other IO failures are recorded and wrapped, so callers only see a
                    // RouteException.
                    finder.trackFailure(e)
                    throw RouteException(e)
                }
                val resultCon = Exchange(call, call.eventListener, finder, codec)

                call.interceptorScopedExchange = resultCon
                call.exchange = resultCon
                // Both body flags are set under the lock, so repeating the checks above on this
                // call now fails.
                synchronized(call) {
                    call.requestBodyOpen = true
                    call.responseBodyOpen = true
                }

                // If the call was canceled after connecting, the failure is reported and null is
                // returned instead of continuing the chain.
                if (!call.canceled)
                    RealInterceptorChain.copy(realChain, 0, resultCon, null, 61).proceed(realChain.request)
                else {
                    ErrorHelper.ioFailure("Canceled")
                    null
                }
            }

            // Honours force-refresh flags and sets the Cache-Control header of the response.
            1 -> {
                val realChain = chain as RealInterceptorChain
                var request = realChain.request
                val url = request.url
                val headers = request.headers
                val hasForceRefreshHeader = headers.names().contains("X-Force-Refresh")
                val forceRefreshHeader = headers.get("X-Force-Refresh") == "true"
                val queryNamesAndValues = url.queryNamesAndValues
                var forceFetchParam: String? = null
                if (queryNamesAndValues != null) {
                    // Names and values alternate in this list, so the loop steps by 2. Only the
                    // first forceFetch parameter counts.
                    for (i in 0 until queryNamesAndValues.size step 2) {
                        if ("forceFetch" == queryNamesAndValues[i]) {
                            forceFetchParam = queryNamesAndValues[i + 1] as String?
                            break
                        }
                    }
                }
                // Only the exact value "true" forces a network fetch. A header with any other
                // value does not.
                val forceFetch = forceFetchParam == "true" || forceRefreshHeader
                AppPrefs.prefs
                AppUtils.trace("API_REQUEST", "CachingInterceptor request url :: " + request.url)
                if (forceFetch) {
                    val builder = request.newBuilder()
                    builder.cacheControl(CacheControl.FORCE_NETWORK)
                    // The header is stripped whenever it is present, forced or not, so it is not
                    // sent on.
                    if (hasForceRefreshHeader) {
                        builder.headers.removeAll("X-Force-Refresh")
                    }
                    request = builder.build()
                } else if (hasForceRefreshHeader) {
                    val builder = request.newBuilder()
                    builder.headers.removeAll("X-Force-Refresh")
                    request = builder.build()
                }

                val response = realChain.proceed(request)
                val responseRequest = response.request
                AppUtils.trace("API_REQUEST", "CachingInterceptor response url :: " + responseRequest.url)
                val responseUrl = responseRequest.url

                // The duration is in minutes, and only a positive value rewrites the header. For
                // example, 5 minutes becomes max-age=300.
                if (CacheConfig.getCacheDuration(responseUrl) > 0) {
                    AppUtils.trace("API_REQUEST", "adding Cache-Control header for response url :: $responseUrl")
                    //Cache duration in minutes
                    val cacheDuration = CacheConfig.getCacheDuration(responseUrl)
                    val unit = TimeUnit.MINUTES
                    if (cacheDuration >= 0) {
                        val maxAgeSeconds = unit.toSeconds(cacheDuration.toLong())
                        // Clamped so a very long duration cannot overflow the Int max-age.
                        val maxAge = if (maxAgeSeconds > Int.MAX_VALUE) Int.MAX_VALUE else maxAgeSeconds.toInt()
                        val cacheControl = CacheControl(
                            false, false, maxAge, -1, false, false, false, -1, -1, false, false, false,
                            null
                        )
                        val builder = response.newBuilder()
                        val cacheControlServer: String = cacheControl.toString()
                        val responseHeaders = builder.headers
                        HeaderChecks.checkName("Cache-Control")
                        HeaderChecks.checkValue(cacheControlServer, "Cache-Control")
                        // Removing before adding leaves exactly one Cache-Control value.
                        responseHeaders.removeAll("Cache-Control")
                        responseHeaders.addLenient("Cache-Control", cacheControlServer)
                        builder.build()
                    } else {
                        Checks.illegalArgument("maxAge < 0: $cacheDuration")
                        null
                    }
                } else {
                    // Responses without a cache duration pass through unchanged.
                    response.newBuilder().build()
                }
            }

            // Adds the image and user agent headers.
            else -> {
                val realChain = chain as RealInterceptorChain
                val builder = realChain.request.newBuilder()
                // addHeader appends an Accept value, while header() replaces any existing
                // User-Agent.
                builder.addHeader("Accept", "image/webp")
                AppPrefs.prefs
                builder.header("User-Agent", AppUtilities.getUserAgent())
                realChain.proceed(builder.build())
            }
        }
    }

}

/*
 * Rewrites cache directives on both sides of an OkHttp call: the outgoing request may be forced to
 * the network, and the response gets a max-age taken from Utility.cachedUrlTime. intercept first
 * adjusts the request and passes it down the chain, then adjusts whatever response comes back.
 */
package com.et.reader.network

import com.et.reader.util.Utility
import com.et.reader.util.Utils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

class CachingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(updateRequestCacheControl(chain.request()))
        return updateResponseCacheControl(response)
    }

    /**
     * Forces a network fetch when the request asks for it through the
     * forceFetch query parameter or the X-Force-Refresh header, and
     * strips that header before the request goes out.
     */
    private fun updateRequestCacheControl(request: Request): Request {
        val url = request.url
        // The header is stripped whenever it is present, whatever its value. For example,
        // X-Force-Refresh: false with no forceFetch sends the request unchanged apart from that
        // header. The forceFetch parameter stays in the URL.
        val hasRefreshKey = request.headers.names().contains("X-Force-Refresh")
        val refreshKeyValue = request.header("X-Force-Refresh") == "true"
        val isExtra = url.queryParameter("forceFetch") == "true"
        val isForce = isExtra || refreshKeyValue
        Utils.log(
            "API_REQUEST",
            "CachingInterceptor request url :: ${request.url}",
        )
        return if (isForce) {
            val requestBuilder = request.newBuilder()
                .cacheControl(CacheControl.FORCE_NETWORK)
            if (hasRefreshKey) requestBuilder.removeHeader("X-Force-Refresh")
            requestBuilder.build()
        } else {
            if (hasRefreshKey) {
                request.newBuilder().removeHeader("X-Force-Refresh").build()
            } else {
                request
            }
        }
    }

    /**
     * Update response cache control to customize with cache duration.
     */
    private fun updateResponseCacheControl(response: Response): Response {
        Utils.log("API_REQUEST", "CachingInterceptor response url :: ${response.request.url}")
        // A result above zero is treated as minutes: 5 gives max-age=300 and replaces any
        // Cache-Control the server sent. Zero or less leaves the headers as they were.
        return if (Utility.cachedUrlTime(response.request.url) > 0) {
            Utils.log(
                "API_REQUEST",
                "adding Cache-Control header for response url :: ${response.request.url}"
            )
            val cachingTime = Utility.cachedUrlTime(response.request.url)
            "intercept: cache  time = $cachingTime"
            val cacheControl = CacheControl.Builder()
                .maxAge(cachingTime, TimeUnit.MINUTES)
                .build()
            response.newBuilder()
                .header("Cache-Control", cacheControl.toString())
                .build()
        }else{
            response.newBuilder()
                .build()
        }
    }

}

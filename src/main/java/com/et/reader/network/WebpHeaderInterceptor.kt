package com.et.reader.network

import com.et.reader.util.Utils

import okhttp3.Interceptor
import okhttp3.Response

/** Asks servers for WebP images and sends the app's own User-Agent. */
class WebpHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().addHeader("Accept", "image/webp")
        val customUserAgent = Utils.getUserAgent()
        // header() replaces any earlier User-Agent, while the Accept header above is appended with
        // addHeader.
        return chain.proceed(request.header("User-Agent", customUserAgent).build());
    }
}

/*
 * An OkHttp interceptor that hands each incoming request to the next link of the chain and returns
 * that response.
 */
package com.talrivo.model.network

import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor : Interceptor {

    override fun intercept(chain: Chain): Response {

        // The request is passed on unchanged.
        val original = chain.request()

        return chain.proceed(original)
    }
}

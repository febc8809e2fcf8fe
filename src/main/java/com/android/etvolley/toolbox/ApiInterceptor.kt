/*
 * Passes each outgoing OkHttp request down the chain unchanged and returns its response.
 */
package com.android.etvolley.toolbox

import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request)
    }
}

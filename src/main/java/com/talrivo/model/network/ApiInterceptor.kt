package com.talrivo.model.network

import unnamed.Chain
import unnamed.Interceptor
import unnamed.RealChain
import unnamed.Response2

class ApiInterceptor : Interceptor {

    override fun intercept(chain: Chain): Response2 {

        // The cast throws ClassCastException if the chain is not a RealChain.
        val original = (chain as RealChain).request

        return chain.proceed(original)
    }
}

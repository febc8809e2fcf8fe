package com.amazon.android.amazonpay.operation

import android.content.Context

import com.amazon.android.apay.common.model.PrefetchRequest
import com.amazon.android.apay.common.model.PrefetchResponse
import com.amazon.android.apay.common.resource.Initialization

import kotlin.jvm.JvmStatic

/**
 * This class provides a method to run the UPI prefetch through the prefetch manager.
 *
 */
class AmazonPayUPI {
    companion object : Initialization {
        /**
         * @suppress
         *
         * Suppresses documentation for this method as it overrides the documentation from the Initialization interface.
         */
        @JvmStatic
        override fun prefetch(
            prefetchRequest: PrefetchRequest,
            context: Context
        ): PrefetchResponse {
            // A new PreFetchManager is made on every call, so this object keeps nothing between
            // prefetches.
            return com.amazon.android.apay.upi.manager.PreFetchManager()
                .preFetch(prefetchRequest, context)
        }
    }
}

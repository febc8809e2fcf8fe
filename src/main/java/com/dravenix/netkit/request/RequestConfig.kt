/*
 * Supplies fixed request defaults: 10-second connect, read and write timeouts, and a retry count
 * that is capped at 10 when read.
 */
package com.dravenix.netkit.request

import kotlin.math.abs
import kotlin.math.pow

/**
 * Provides default configurations of request.
 */
class RequestConfig {

    private var connectTimeout = 10000L
    private var readTimeout = 10000L
    private var writeTimeout = 10000L
    private var retryCount = 2
    private val maxRetryCount = 10

    fun getConnectTimeout(): Long {
        return connectTimeout
    }

    fun getRetryCount(): Int {
        if (this.retryCount > maxRetryCount) {
            this.retryCount = maxRetryCount
        }
        return retryCount
    }

    fun getReadTimeout(): Long {
        return readTimeout
    }

    fun getWriteTimeout(): Long {
        return writeTimeout
    }

    /**
     * Returns an exponential delay in milliseconds based on the distance between retryCounter and
     * the retry count. With retryCount 2, a counter of 2 gives 1000, 1 gives 2000 and 0 gives
     * 4000.
     */
    fun getBackoffDelay(retryCounter: Int): Long {
        return 2.0.pow(abs(retryCounter - this.retryCount).toDouble()).toLong() * 1000
    }
}

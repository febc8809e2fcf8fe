package com.dravenix.netkit.listener

import com.dravenix.netkit.exception.RequestError

/**
 * Result callback of a request, called on the main thread.
 */
interface OnCompletion<T> {
    fun onSuccess(response: T)

    fun onError(error: RequestError)
}

package com.dravenix.netkit.listener

import com.dravenix.netkit.exception.RequestError

/**
 * The outcome of a request: its result when it succeeded, else the error.
 */
interface ResultElement<T> {
    fun getResult(): T?

    fun getError(): RequestError?

    fun isSuccess(): Boolean
}

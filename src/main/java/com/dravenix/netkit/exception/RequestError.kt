package com.dravenix.netkit.exception

/**
 * A failed request: the HTTP status code (or -1 when no response arrived), a message and the
 * underlying cause, if any.
 */
class RequestError @JvmOverloads constructor(
    val code: Int,
    message: String?,
    cause: Throwable? = null
) : Exception(message, cause)

package com.et.networking

import unnamed.ft5

/**
 * statusCode and cause are optional and default to null.
 */
class NetworkException(
    message: String,
    val statusCode: ft5? = null,
    cause: Throwable? = null
) : Exception(message, cause)

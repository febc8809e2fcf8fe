/*
 * Failure carrying a message, an optional HTTP status and a cause.
 */
package com.et.networking

import io.ktor.http.HttpStatusCode

class NetworkException(
    message: String,
    val statusCode: HttpStatusCode? = null,
    cause: Throwable? = null
) : Exception(message, cause)

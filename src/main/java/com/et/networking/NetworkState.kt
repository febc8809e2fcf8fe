package com.et.networking

/**
 * The state of one network request as exposed to the UI: Loading while it runs, then Success with
 * the parsed data, NoContent when the call worked but returned nothing to show, NoInternet when
 * there was no connection, or Error with a message (and the failure, when there is one).
 */
sealed class NetworkState<T>(
    val data: T? = null,
    val message: String? = null,
    val error: Throwable? = null
) {

    class Success<T>(data: T?, message: String? = null, error: Throwable? = null) :
        NetworkState<T>(data, message, error)

    class Error<T>(data: T? = null, message: String? = null, error: Throwable? = null) :
        NetworkState<T>(data, message, error) {

        constructor(message: String) : this(null, message, null)

        constructor(error: Throwable, message: String) : this(null, message, error)
    }

    class Loading<T>(data: T? = null, message: String? = null, error: Throwable? = null) :
        NetworkState<T>(data, message, error)

    class NoContent<T>(data: T? = null, message: String? = null, error: Throwable? = null) :
        NetworkState<T>(data, message, error)

    class NoInternet<T>(data: T? = null, message: String? = null, error: Throwable? = null) :
        NetworkState<T>(data, message, error)
}

/*
 * Models a network result as one of four states. Loading carries no data, Success needs a value,
 * and Error and NoInternet may carry one.
 */
package com.et.reader.screener.viewmodel

sealed class NetworkResponse<T>(val data: T? = null) {
    class Success<T>(data: T) : NetworkResponse<T>(data)
    class Loading<T> : NetworkResponse<T>()
    class Error<T>(data: T? = null) : NetworkResponse<T>(data)
    class NoInternet<T>(data: T? = null) : NetworkResponse<T>(data)
}

/*
 * Wraps a result in loading, data, error and connectivity fields, where each subclass sets only
 * its own field and leaves the rest at their defaults; Error can also carry partial data.
 */
package com.et.reader.base

sealed class DataResponse<out T>(
  val loading: Boolean = false,
  val data: T? = null,
  val error: String? = null,
  val internetAvailable: Boolean = true,
) {

  class Success<out T>(data: T) : DataResponse<T>(data = data)

  class Error<out T>(message: String?, data: T? = null) : DataResponse<T>(data = data, error = message)

  class Loading<out T> : DataResponse<T>(loading = true)

  class NoInternet<out T> : DataResponse<T>(internetAvailable = false)

  override fun toString(): String {
    return "{ loading : $loading , data : $data, error : $error , internetAvailable: $internetAvailable}"
  }
}

/*
 * Models a load as success, loading or error, each read through the shared base fields.
 */
package com.et.reader.stockreport.models

sealed class DataResponse<T>(
    val loading: Boolean = false,
    val data: T? = null,
    val error: String? = null
) {
    class Success<T>(
        data: T,
    ) : DataResponse<T>(data = data)

    class Loading<T> : DataResponse<T>(loading = true)

    /**
     * Data may accompany the error message; it defaults to null.
     */
    class Error<T>(
        message: String?,
        data: T? = null
    ) : DataResponse<T>(data = data, error = message)
}

/*
 * Holds an outcome as either successful data or a thrown exception.
 */
package com.seldelix.entity

sealed class Response<T>(val isSuccessful: Boolean, val data: T?, val exception: Throwable?) {

    class Success<T>(data: T) : Response<T>(true, data, null)

    /**
     * Data is always null here, and isSuccessful is false.
     */
    class Failure<T>(exception: Throwable) : Response<T>(false, null, exception)

}

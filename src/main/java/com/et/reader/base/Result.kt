package com.et.reader.base

/**
 * The outcome of a repository call: a value on success, the exception on failure. Unlike
 * kotlin.Result it holds an Exception, so view models can post the failure to their error
 * LiveData as it is.
 */
class Result<out T> private constructor(
    private val value: T?,
    private val exception: Exception?
) {
    val isSuccess: Boolean
        get() = exception == null

    val isFailure: Boolean
        get() = exception != null

    fun getOrNull(): T? = if (isSuccess) value else null

    fun exceptionOrNull(): Exception? = exception

    /** The value on success; on failure the held exception is thrown. */
    @Suppress("UNCHECKED_CAST")
    fun getOrThrow(): T {
        if (exception != null) throw exception
        return value as T
    }

    @Suppress("UNCHECKED_CAST")
    fun getValue(): T = value as T

    override fun toString(): String =
        if (isSuccess) "Success($value)" else "Failure($exception)"

    companion object {
        fun <T> success(value: T): Result<T> = Result(value, null)

        fun <T> failure(exception: Exception): Result<T> = Result(null, exception)
    }
}

/**
 * Runs onSuccess with the value or onFailure with the exception, and returns what it gives.
 */
inline fun <R, T> Result<T>.fold(
    onSuccess: (value: T) -> R,
    onFailure: (exception: Exception) -> R
): R {
    val exception = exceptionOrNull()
    return if (exception == null) onSuccess(getValue()) else onFailure(exception)
}

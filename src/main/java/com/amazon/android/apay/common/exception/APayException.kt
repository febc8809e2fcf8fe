package com.amazon.android.apay.common.exception

/**
 * Represents a custom exception used by the Amazon Pay SDK.
 *
 * This exception provides additional information about the error that occurred during SDK operations.
 * It includes an error type for categorization, a message and an optional throwable object for details.
 *
 */
data class APayException(
    val errorType: ExceptionType,
    val errorMessage: String,
    val throwable: Throwable?
) : Exception(
    errorMessage, throwable
) {
    /**
     * Leaves throwable null, so the exception carries no cause.
     */
    constructor(errorType: ExceptionType, errorMessage: String) : this(
        errorType,
        errorMessage,
        null
    )

    /**
     * Represents the different types of errors that can occur within the Amazon Pay SDK.
     */
    enum class ExceptionType {
        INITIALIZATION_EXCEPTION,
        APP_NOT_FOUND
    }

    companion object {
        /**
         * These are plain vals rather than const, so Java reads them through getters on Companion.
         */
        val KEY_TYPE = "type"
        val KEY_ERROR_MESSAGE = "message"
    }
}

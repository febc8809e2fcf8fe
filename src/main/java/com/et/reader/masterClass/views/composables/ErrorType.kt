/*
 * Closed set of error kinds that ErrorScreen maps to screen assets.
 */
package com.et.reader.masterClass.views.composables

sealed class ErrorType {
    object NoInternet : ErrorType()
    object NoContent : ErrorType()

    object Error : ErrorType()
}

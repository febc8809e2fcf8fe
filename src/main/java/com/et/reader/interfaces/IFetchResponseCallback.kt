package com.et.reader.interfaces

/**
 * Told once a fetch has finished: status is true on success; reasonCode is the HTTP-like code
 * of the outcome (200 on success) and result the response or error text, when any.
 */
interface IFetchResponseCallback {
    fun onRequestCompleted(reasonCode: Int, status: Boolean, result: String?)
}

package com.ixvevel.colombia.android.internal

/**
 * Receives the exceptions that [Log] forwards once it is set with [Log.setRemoteLogger].
 */
fun interface RemoteLogger {
    fun logException(exception: Throwable)
}

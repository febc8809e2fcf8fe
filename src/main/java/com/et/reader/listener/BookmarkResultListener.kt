/*
 * Callback that passes one success flag; as a fun interface, it accepts lambdas.
 */
package com.et.reader.listener

fun interface BookmarkResultListener {
    fun resultStatus(success: Boolean)
}

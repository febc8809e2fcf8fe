package com.et.reader.listener

/**
 * Reports whether a bookmark operation succeeded.
 */
interface BookmarkResultListener {
    fun resultStatus(success: Boolean)
}

/*
 * Passes an already known bookmark state straight to the listener without switching dispatcher.
 */
package com.et.reader.bookmarks.managers

import com.et.reader.listener.BookmarkResultListener

@Suppress("UNUSED")
internal suspend fun notifyResultStatus(listener: BookmarkResultListener, isItemBookMarked: Boolean) =
    listener.resultStatus(isItemBookMarked)

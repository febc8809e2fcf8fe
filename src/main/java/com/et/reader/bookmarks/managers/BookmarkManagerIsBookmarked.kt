/*
 * Checks the bookmark repository for an id and reports whether it was found to the listener on the
 * main thread; a null or empty id reports false.
 */
package com.et.reader.bookmarks.managers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.et.reader.listener.BookmarkResultListener

suspend fun BookmarkManager.notifyBookmarkState(id: String?, listener: BookmarkResultListener) {
    var isBookmarked = false
    if (id.isNullOrEmpty()) {
        TAG
    } else {
        val businessObject = mBookmarkRepo.findBookmark(id)
        isBookmarked = businessObject != null

    }
    withContext(Dispatchers.Main) {
        isBookmarkedResult(listener, isBookmarked)
    }
}

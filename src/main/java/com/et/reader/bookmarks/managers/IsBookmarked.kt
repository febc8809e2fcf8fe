/*
 * Looks up the business object's id in the bookmark repository and reports to the listener whether
 * it was found, delivering the callback on the main thread.
 */
package com.et.reader.bookmarks.managers

import com.et.reader.listener.BookmarkResultListener
import com.et.reader.models.BusinessObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun isBookmarked(
    businessObject: BusinessObject,
    manager: BookmarkManager,
    listener: BookmarkResultListener,
) {
    var isItemBookMarked = false
    val id = businessObject.id
    // A null id counts as not bookmarked, and the repository is not queried.
    if (id != null) {
        val findBookmark = manager.mBookmarkRepo.findBookmark(id)
        isItemBookMarked = findBookmark != null
    }
    // The lookup runs on the caller's dispatcher; only the callback switches to Main.
    withContext(Dispatchers.Main) {
        listener.resultStatus(isItemBookMarked)
    }
}

/*
 * Bookmarks a news or slideshow item that has an id and is not yet bookmarked. It records the item
 * in tempNewsItem, sends the add to the server, and saves it locally only once the server accepts
 * it. The listener gets the result on the main thread.
 */
package com.et.reader.bookmarks.managers

import com.et.reader.listener.BookmarkResultListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.SlideshowItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun BookmarkManager.addBookmarkAndNotify(
    businessObject: BusinessObject,
    listener: BookmarkResultListener
) {
    if (businessObject.id != null && !isBookmarked(businessObject.id) &&
            (businessObject is NewsItem
                    || businessObject is SlideshowItems)
    ) {
        tempNewsItem = businessObject
        try {
            val bookmarkEntity = getBookmarkEntity(businessObject)
            // If the server call returns false, nothing is saved and control falls through to the
            // final false report.
            if (updateBookMarksToServer(businessObject, 1)) {
                mBookmarkRepo.insert(bookmarkEntity)
                withContext(Dispatchers.Main) {
                    listener.resultStatus(true)
                }
                return
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                listener.resultStatus(false)
            }
            return
        }

    }
    // This runs for a null id, an item already bookmarked, another item type, or a server refusal.
    withContext(Dispatchers.Main) {
        listener.resultStatus(false)
    }
}

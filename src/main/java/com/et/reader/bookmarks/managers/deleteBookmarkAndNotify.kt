/*
 * Removes a news or slideshow bookmark once the server confirms the delete, then reports the
 * outcome to the listener on the main thread.
 */
package com.et.reader.bookmarks.managers

import com.et.reader.listener.BookmarkResultListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.SlideshowItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun BookmarkManager.deleteBookmarkAndNotify(
    businessObject: BusinessObject?,
    listener: BookmarkResultListener
) {
    var isDeletedSuccessfully = false

    if (businessObject != null && (businessObject is NewsItem || businessObject is SlideshowItems)) {
        tempNewsItem = businessObject
        if (updateBookMarksToServer(listOf(businessObject), 0)) {
            val groupIDOfNewsItem =
                if (businessObject is NewsItem) businessObject.slideGrpId else null
            // A NewsItem with a non-empty slideGrpId is deleted by that group id. Otherwise it is
            // deleted by its own id, so a slideGrpId of "" falls back to the id.
            val id: String? =
                if (groupIDOfNewsItem.isNullOrEmpty()) businessObject.id else groupIDOfNewsItem
            mBookmarkRepo.deleteById(id!!)
            isDeletedSuccessfully = true
        }
    }
    // The result stays false for a null item, another item type, or a failed server update.
    withContext(Dispatchers.Main) {
        listener.resultStatus(isDeletedSuccessfully)
    }
}

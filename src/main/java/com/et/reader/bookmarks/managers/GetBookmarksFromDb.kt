/*
 * Reads every stored bookmark from the repository and passes it to the listener's fetchList as a
 * new ArrayList.
 */
package com.et.reader.bookmarks.managers

import com.et.reader.listener.FetchBookmarkResultListener

@Suppress("UNUSED")
internal suspend fun getBookmarksFromDb(listener: FetchBookmarkResultListener, manager: BookmarkManager) =
    listener.run {
        fetchList(ArrayList(manager.mBookmarkRepo.getAllBookMarks()))
    }

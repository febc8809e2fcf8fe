/*
 * Sends bookmark ids to the server in batches of ten and reports whether the update succeeded.
 * Only news and slideshow items are sent, each as one id. Each batch becomes a request model that
 * is posted through the API service. Any exception yields false, and an empty list sends nothing
 * and returns false.
 */
package com.et.reader.bookmarks.managers

import com.et.reader.bookmarks.models.UpdateBookmarkRequestModel
import com.et.reader.bookmarks.models.UpdateBookmarkResponse
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.PhotoItem
import com.et.reader.models.SlideshowItems

suspend fun BookmarkManager.updateAllBookmarksToServer(
    allBookMarks: List<BusinessObject>,
    action: Int
): Boolean {
    return try {
        // the result reflects only the last chunk sent
        var isUpdated = false
        allBookMarks
            .filter { it !is PhotoItem }
            .filter { it is NewsItem || it is SlideshowItems }
            .map {
                // News items use a non-empty slideGrpId if present, else their id; a null id
                // throws and lands in the catch.
                when(it) {
                    is NewsItem -> it.slideGrpId.takeIf { sid -> !sid.isNullOrEmpty() }?: it.id!!
                    else -> it.id!!
                }
            }.toMutableList().chunked(10).forEach {
                val data: UpdateBookmarkRequestModel? = getUpdateBookmarksRequest(ArrayList(it), action)
                // Reset for each batch, so a batch whose request model is null yields false even
                // if earlier batches succeeded.
                isUpdated = false
                if (data != null) {
                    TAG
                    data.toString()

                    val data1: UpdateBookmarkResponse? = retrofitApiService.updateBookMarks(updateBookmarkUrl, getHeaders(), data)
                    TAG
                    data1.toString()
                    isUpdated = !data1.isNullOrEmpty() && data1[0].statusCode == 1000
                }
            }
        isUpdated
    } catch (e:java.lang.Exception){
        e.printStackTrace()
        TAG
        "error ${e.message}"
        return false
    }
}

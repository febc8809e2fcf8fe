/*
 * Sends a single bookmark update to the server; success means a non-empty response whose first
 * entry has status code 1000. Only news and slideshow items are sent, so anything else, including
 * null, returns false without a request. Exceptions also return false.
 */
package com.et.reader.bookmarks.managers

import com.et.reader.bookmarks.models.UpdateBookmarkResponse
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.SlideshowItems

suspend fun BookmarkManager.updateBookmarkToServer(
    businessObject: BusinessObject?,
    action: Int
): Boolean {
    if ((businessObject !is NewsItem && businessObject !is SlideshowItems))
        return false
    return try {
        // News items use a non-empty slideGrpId if present, else their id; a null id throws into
        // the catch.
        val id = when(businessObject) {
            is NewsItem -> businessObject.slideGrpId.takeIf { !it.isNullOrEmpty() }
                ?: businessObject.id!!
            else -> // SlideshowItems
           businessObject?.id!!
        }
        val updateBookmarkRequestModel = getUpdateRequestModel(id, action)
        TAG
        updateBookmarkRequestModel.toString()
        val responseModel: UpdateBookmarkResponse = retrofitApiService.updateBookMarks(updateBookmarkUrl, getHeaders(), updateBookmarkRequestModel)
        TAG
        responseModel.toString()
        return !responseModel.isNullOrEmpty() && responseModel[0].statusCode == 1000
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        TAG
        "error ${e.message}"
        false
    }
}

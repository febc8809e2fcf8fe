/*
 * Turns bookmark details on the prime channel into full story objects and appends them to the
 * caller's list. A map from msid to the first default follow property value supplies each story's
 * topic. One prime bookmark is fetched through getPrimeStoryDetails, while several are fetched in
 * batches through the prime bookmark API. Failures are logged and skipped, so the list can end up
 * partial.
 */
package com.et.reader.bookmarks.managers

import android.util.Log
import com.et.reader.bookmarks.PrimeType
import com.et.reader.bookmarks.models.Detail
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem

suspend fun BookmarkManager.getBookmarkDetails(
        details: ArrayList<Detail>,
        list: MutableList<BusinessObject>
) {
    val primeModels = details.filter { it.channelId == PrimeType.PRIME.value }
    // Only entries with a non-empty default list enter the map, which keeps the !! chain below
    // from failing; a repeated msid keeps the last entry's value.
    val followMap = primeModels.filter {
        !it.followProperties?.propertiesMap?.default.isNullOrEmpty()
    }.associateBy({ it.msid }, {
        it.followProperties!!.propertiesMap!!.default!![0].value
    })

    if (primeModels.isEmpty()) return

    // A lone bookmark goes through the story detail path instead of a batch request.
    if (primeModels.size == 1) {
        val newsItem = NewsItem()
        newsItem.id = primeModels[0].msid
        try {
            val detailNewsItem = getPrimeStoryDetails(newsItem, newsItem, false)
            if (followMap.containsKey(detailNewsItem.id)) {
                detailNewsItem.topic = followMap[detailNewsItem.id]
            }
            list.add(detailNewsItem)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "[getBookmarkDetails] [PRIME SINGLE SCENERIO]  ${e.message}")
        }
        return
    }

    // Prime stories are requested in batches of 10 ids
    val ids = primeModels.map { it.msid }.chunked(10)
    if (ids.isEmpty()) return

    // Each chunk becomes one request, so 25 ids give requests of 10, 10 and 5 ids.
    for (idString in ids) {
        val url = getURLByDetails(idString, false)
        Log.d(TAG, "prime url $url")
        try {
            val details = retrofitApiService.getPrimeBookmarkDetails(
                    url!!,
                    PrimeHelper.getInstance().getHeaderMapForOtherAPIs()
            )

            Log.d(TAG, "prime response $details")
            details?.primeItemList?.let {
                if (it.isNotEmpty()) {
                    for (detail in it) {
                        // The topic is set only on returned items whose id matches a followed
                        // msid.
                        if (followMap.containsKey(detail.id)) {
                            detail.topic = followMap[detail.id]
                        }
                        list.add(detail)
                    }
                }
            }
        } catch (e: Exception) {
            // A failed batch is logged and the loop moves on, keeping items already added.
            Log.d(TAG, "[getBookmarkDetails] [PRIME MULTI SCENERIO]  ${e.message}")
        }
    }
}

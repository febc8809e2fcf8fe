/*
 * Turns bookmark details into fetched stories and slideshows, keeping only normal and
 * print-edition channel bookmarks and splitting them by article type, 0 for stories and 2 for
 * slideshows. Each group is requested in batches of ten comma-joined ids, one suspending call
 * after another, and the results are appended to the caller's lists. Stories also get a topic
 * taken from the first default follow property of their bookmark.
 */
package com.et.reader.bookmarks.managers

import android.util.Log
import com.et.reader.bookmarks.PrimeType
import com.et.reader.bookmarks.models.Detail
import com.et.reader.bookmarks.models.GetBookmarkDetailResponse
import com.et.reader.bookmarks.models.history.detail.HistoryDetailResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem

// Function to fetch story list and slides
internal suspend fun fetchBookmarkStoryDetails(
    details: ArrayList<Detail>,
    manager: BookmarkManager,
    list: MutableList<BusinessObject>,
    slides: MutableList<NewsItem>
) {
    // Filter details for normal story type
    val bookmarkDetail = details.filter {
        it.channelId == PrimeType.NORMAL.value ||
                it.channelId == PrimeType.PRINT_EDITION.value
    }

    // Split into normal story and slideshows
    val normalIdList = bookmarkDetail.filter { it.articleType == 0 }.map { it.msid }
    // Batches hold at most ten ids, so 23 story ids give three requests of 10, 10 and 3.
    val normalIds = normalIdList.chunked(10)
    val slideIdList = bookmarkDetail.filter { it.articleType == 2 }.map { it.msid }
    val slideIds = slideIdList.chunked(10)

    // Get topic followings for story type
    val followMap = bookmarkDetail.filter {
        // Only stories with a non-empty default follow list get an entry, keyed by msid and
        // holding the first entry's value.
        it.articleType == 0 && it.followProperties != null && it.followProperties!!.propertiesMap != null &&
                !it.followProperties!!.propertiesMap!!.default.isNullOrEmpty()
    }
        .associate { it.msid to it.followProperties!!.propertiesMap!!.default!![0].value }

    if (normalIds.isNotEmpty()) {
        for (ids in normalIds) {
            // The ids go straight onto the end of the base URL, separated by commas, for example
            // "a,b,c".
            val url = RootFeedManager.getInstance().getBookmarkStoryDetailUrl() + ids.joinToString(",")
            // Nothing here catches exceptions, so a failing call leaves the function and the later
            // batches are not requested.
            val response = manager.retrofitApiService.getBookmarkDetails(url) as GetBookmarkDetailResponse?
            if (response != null && response.itemList.isNotEmpty()) {
                response.itemList.forEach { item ->
                    if (followMap.containsKey(item.getId())) {
                        item.setTopic(followMap[item.getId()])
                    }
                }
                // Items are added in batch order, and the function neither clears nor deduplicates
                // the list.
                list.addAll(response.itemList)
            }
        }
    }

    if (slideIds.isNotEmpty()) {
        for (ids in slideIds) {
            val url =
                RootFeedManager.getInstance().getBookmarkListingDetailUrl() + ids.joinToString(",")
            Log.d(manager.TAG, "slideshow url = $url")
            // A null or empty slideshow response adds nothing to slides.
            val response =
                manager.retrofitApiService.getHistoryDetails(url) as HistoryDetailResponse?
            if (response != null && response.newsList.isNotEmpty()) slides.addAll(response.newsList)
        }
    }
}

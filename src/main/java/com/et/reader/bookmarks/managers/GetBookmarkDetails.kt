/*
 * Builds a map from bookmark id to serialized item for the given bookmark details and returns it
 * once every fetch has finished. fetchNewsItemDetails always runs, and for logged-in users
 * fetchLoggedInStories and fetchLoggedInSlides run alongside it. All three fill the same newsList,
 * and the first also fills slideshowList. One detail request then copies minutes-to-read values
 * onto the news items before they are serialized.
 */
package com.et.reader.bookmarks.managers

import com.et.reader.bookmarks.models.Detail
import com.et.reader.feed.RootFeedManager
import com.et.reader.library.util.Serializer
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun getBookmarkDetails(
    scope: CoroutineScope,
    manager: BookmarkManager,
    map: MutableMap<String, String>,
    list: ArrayList<Detail>,
): Map<String, String> = map.apply {
    val newsList = ArrayList<BusinessObject>()
    val slideshowList = ArrayList<NewsItem>()
    val job = scope.async {
        fetchNewsItemDetails(list, manager, newsList, slideshowList)
    }

    if (Utils.isUserLoggedIn()) {
        val itemAsync = scope.async {
            fetchLoggedInStories(list, manager, newsList)
        }
        val deffered = scope.async {
            fetchLoggedInSlides(list, manager, newsList)
        }
        // All the jobs are awaited before newsList is read, so the lists are complete by then.
        job.await()
        itemAsync.await()
        deffered.await()
    } else {
        job.await()
    }

    if (!newsList.isEmpty()) {
        // For example, ids 12 and 34 become "12,34", which is appended to the listing detail URL.
        val idList = newsList.joinToString(",", "", "") { it.id }
        val url = RootFeedManager.getInstance().getBookmarkListingDetailUrl() + idList
        // Copy the minutes-to-read values from the detail response onto the listed items
        manager.retrofitApiService.getHistoryDetails(url)?.newsList?.associate { it.id to it }
            ?.let { map ->
                if (map.isNotEmpty()) {
                    newsList.filterIsInstance<NewsItem>().forEach { newsItem ->
                        if (map.containsKey(newsItem.id)) {
                            (map[newsItem.id] ?: throw IllegalStateException("")).minRead.takeIf { !it.isNullOrEmpty() }?.let {
                                // Only a non-empty minRead replaces the item's current value.
                                newsItem.minRead = it
                            }
                        }
                    }
                }
            }
    }

    // Slideshows are keyed by slideGrpId, so a group id equal to a news id overwrites that entry.
    newsList.filterIsInstance<BusinessObject>().forEach {
        map[it.getId()] = Serializer.serialize(it)
    }

    if (slideshowList.isNotEmpty()) {
        slideshowList.forEach {
            map[it.slideGrpId] = Serializer.serialize(it)
        }
    }
}

/*
 * Fetches the full story for a bookmarked item and chooses the source by article type. Prime
 * articles go to getPrimeStoryDetails with false and prime-plus articles with true. Other articles
 * use the bookmark story detail URL followed by the item id. Each fetched story takes minRead and
 * catn from result.
 */
package com.et.reader.bookmarks.managers

import android.util.Log
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.NewsItem

suspend fun BookmarkManager.fetchStoryDetail(
        newsItem: NewsItem,
        result: NewsItem
): NewsItem {
    try {
        when (newsItem.isPrimeArticle()) {
            true -> return getPrimeStoryDetails(newsItem, result, false).apply {
                minRead = result.minRead
                catn = result.catn
            }
            else -> when (newsItem.isPrimePlusArticle()) {
                true -> return getPrimeStoryDetails(newsItem, result, true).apply {
                    minRead = result.minRead
                    catn = result.catn
                }
                else -> {
                    val url = RootFeedManager.getInstance().getBookmarkStoryDetailUrl() + newsItem.id
                    // Only the first item of the response list is used.
                    val details = retrofitApiService.getBookmarkDetails(url)
                    details?.itemList?.let {
                        if (it.isNotEmpty()) {
                            return it[0].apply {
                                minRead = result.minRead
                                catn = result.catn
                            }
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d(TAG, "[fetchStoryDetail] ${e.message}")
    }
    Log.d(TAG, "[fetchStoryDetail] StoryDownload Response : ${result.story}")
    // Reached after an exception or a missing or empty item list, so the caller gets result back
    // as a fallback.
    return result
}

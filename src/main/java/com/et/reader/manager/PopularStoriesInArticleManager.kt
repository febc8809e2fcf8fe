/*
 * Loads story details for an id string on an IO coroutine. Non-empty responses are kept in a
 * 10-entry LRU cache keyed by that exact string and published through storiesLiveData. A cache hit
 * is posted without a network call.
 */
package com.et.reader.manager

import androidx.lifecycle.MutableLiveData
import com.et.reader.bookmarks.models.history.detail.HistoryDetailResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.network.ApiClientProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object PopularStoriesInArticleManager {
    private val ioScope by lazy { CoroutineScope(Dispatchers.IO + Job()) }
    /**
     * Keyed by the exact ids string, so the same ids in a different order are cached as a separate
     * entry.
     */
    internal var storiesMap = android.util.LruCache<String, HistoryDetailResponse>(10)

    var storiesLiveData = MutableLiveData<HistoryDetailResponse>()

    /**
     * Each call swaps in a new live data instance, so observers must read storiesLiveData again
     * after calling. A result from an earlier call posts to that call's own older instance.
     */
    fun fetchNewsListDetailsByIds(ids: String) {
        val liveData = MutableLiveData<HistoryDetailResponse>()
        storiesLiveData = liveData
        ioScope.launch {
            try {
                val cachedResponse = storiesMap.get(ids)
                if (cachedResponse != null) {
                    liveData.postValue(cachedResponse)
                    return@launch // Return from the launch lambda, not the function
                }

                val api = ApiClientProvider.provideApiService()
                val url = RootFeedManager.getInstance().getBookmarkListingDetailUrl() + ids
                "detail url = $url"
                val response = api.getHistoryDetails(url)

                try {
                    if (response != null) {
                        val newsList = response.newsList
                        // Only responses with a non-empty newsList are cached and posted. Null or
                        // empty results leave the new live data without a value.
                        if (newsList != null && newsList.isNotEmpty()) {
                            storiesMap.put(ids, response)
                            liveData.postValue(response)
                        }
                    }
                } catch (ex: Exception) {
                    // Failures are ignored; the live data is left unchanged
                }
            } catch (ex: Exception) {
                // Failures are ignored; the live data is left unchanged
            }
        }
    }

    fun reset() {
        // Swapping in a new cache drops all entries. A coroutine already in flight may still add
        // its result to the new cache.
        storiesMap = android.util.LruCache(10)
    }
}

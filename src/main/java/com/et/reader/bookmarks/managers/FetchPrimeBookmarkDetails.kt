/*
 * Fetches Prime Plus bookmarks into the caller's list and attaches to each a topic from its
 * bookmark's first default follow property. A single Prime Plus bookmark is loaded with the
 * manager's single-story detail call. Two or more are requested in batches of ten, using a URL
 * built by the manager and the Prime header map. The single fetch and each batch catch and log
 * their own exceptions, so one failing batch does not stop the later ones.
 */
package com.et.reader.bookmarks.managers

import android.util.Log
import com.et.reader.bookmarks.PrimeType
import com.et.reader.bookmarks.models.Detail
import com.et.reader.bookmarks.models.GetBookmarkDetailResponse
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem

// Function to fetch Prime bookmark details
internal suspend fun fetchPrimeBookmarkDetails(
    details: ArrayList<Detail>,
    manager: BookmarkManager,
    list: MutableList<BusinessObject>
) {
    // Filter details for Prime Plus type
    val primePlusMap: MutableMap<String, String> = HashMap()
    // Bookmarks on any channel other than Prime Plus are ignored.
    details.filter {
        it.channelId == PrimeType.PRIME_PLUS.value
    }.also { primeList ->
        primeList.filter {
            // The topic map is built before the empty check and is keyed by msid, holding the
            // first default entry's value.
            it.followProperties != null && it.followProperties!!.propertiesMap != null &&
                    !it.followProperties!!.propertiesMap!!.default.isNullOrEmpty()
        }.forEach { item ->
            primePlusMap[item.msid] = item.followProperties!!.propertiesMap!!.default!![0].value
        }

        // `also` is inline, so this return leaves the whole function, and no Prime Plus bookmarks
        // means nothing is added.
        if (primeList.isEmpty()) return
        val prime = primeList
        when {
            prime.size == 1 -> {
                try {
                    val item = NewsItem()
                    // The request item carries only the msid and is passed as both of the first
                    // two arguments.
                    item.id = prime[0].msid
                    // On failure nothing is added.
                    val newsItem = manager.getPrimeStoryDetails(item, item, true)
                    // The topic is copied only when the returned item's id matches a bookmark
                    // msid.
                    if (primePlusMap.containsKey(newsItem.id)) newsItem.topic = primePlusMap[newsItem.id]
                    list.add(newsItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(manager.TAG, "[getBookmarkDetails] [PRIME+ SINGLE SCENERIO]  " + e.message)
                }
            }
            prime.size > 1 -> {
                val ids: MutableList<String> = ArrayList()
                for (item in prime) {
                    ids.add(item.msid)
                }
                // For example, 12 ids give batches of 10 and 2.
                val chunks: List<List<String>> = ids.chunked(10)
                if (chunks.isNotEmpty()) {
                    for (chunk in chunks) {
                        val requestUrl = manager.getURLByDetails(chunk, true)
                        Log.d(manager.TAG, "prime+ url $requestUrl")
                        try {
                            // If the URL is null, `!!` throws inside the try, so that batch is
                            // logged and skipped.
                            val response = manager.retrofitApiService.getPrimeBookmarkDetails(requestUrl!!, PrimeHelper.getInstance().headerMapForOtherAPIs) as GetBookmarkDetailResponse?
                            Log.d(manager.TAG, "prime+ response $response")
                            if (response != null && !response.getPrimeItemList()
                                    .isNullOrEmpty()
                            ) {
                                // Items are appended in response order, and a topic is set where
                                // the id has a map entry.
                                for (responseItem in response.getPrimeItemList()) {
                                    if (primePlusMap.containsKey(responseItem.id)) {
                                        responseItem.topic = primePlusMap[responseItem.id]
                                    }
                                    list.add(responseItem)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // After logging, the loop moves on to the next chunk.
                            Log.d(manager.TAG, "[getBookmarkDetails] [PRIME PLUS MULTI SCENERIO]  " + e.message)
                        }
                    }
                }
            }
        }
    }

}

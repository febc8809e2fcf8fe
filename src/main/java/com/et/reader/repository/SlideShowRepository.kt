/*
 * Fetches slideshow tab feeds and tab list feeds for a URL and wraps the outcome in a
 * NetworkState, so callers get either Success with the parsed model or Error with a message
 * instead of an exception. Both suspend functions run the API call in the shared ioScope context
 * and build the result after it returns.
 */
package com.et.reader.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SlideshowGroupListItemModel
import com.et.reader.network.NetworkApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class SlideShowRepository {
    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)

    /**
     * Shared by both fetch methods; its IO dispatcher moves the network call off the caller's
     * thread.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + Job())

    suspend fun fetchTabData(url: String): NetworkState<SectionFeedItems> {
        return return try {
            val data = withContext(ioScope.coroutineContext){
                apiClient.fetchSlideTabData(url)
            }
            NetworkState.Success(data)
        }catch (e: Throwable){
            // Any Throwable becomes Error, including a failure while parsing the response; a null
            // message gives an empty string.
            NetworkState.Error(e.localizedMessage ?: "")
        }
    }

    /**
     * Same pattern as fetchTabData, but for the list endpoint and model.
     */
    suspend fun fetchTabListData(url: String): NetworkState<SlideshowGroupListItemModel> {
        return return try {
            val data = withContext(ioScope.coroutineContext){
                apiClient.fetchSlideTabListData(url)
            }
            NetworkState.Success(data)
        }catch (e: Throwable){
            NetworkState.Error(e.localizedMessage ?: "")
        }
    }

}

/*
 * Loads the "more stories" list for an article on a background IO coroutine and publishes it
 * through LiveData. Each fetch replaces `storiesLiveData` with a new instance, so observers must
 * read `storiesLiveData` after calling `fetchMoreStoryMetaDetails`. An error, a null response or
 * an empty list each post an empty `MoreStoryItems`, not null.
 */
package com.et.reader.manager

import androidx.lifecycle.MutableLiveData
import com.et.reader.models.MoreStoryItems
import com.et.reader.network.ApiClientProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object MoreStoriesInArticleManager {
    private val TAG: String = MoreStoriesInArticleManager::class.java.simpleName

    private val ioScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + Job())
    }
    var storiesLiveData: MutableLiveData<MoreStoryItems?> = MutableLiveData()

    fun fetchMoreStoryMetaDetails(url: String) {
        val liveData = MutableLiveData<MoreStoryItems?>()
        // The coroutine posts to its own local `liveData`, so an older request that finishes late
        // cannot overwrite the result of a newer call.
        storiesLiveData = liveData
        ioScope.launch {
            try {
                val response = ApiClientProvider.provideApiService().fetchMoreStories("https://publisher.example/$url")
                // Covers both a null response and a null or empty story list.
                if((response?.storyList).isNullOrEmpty()) {
                    liveData.postValue(MoreStoryItems(emptyList()))
                }else {
                    liveData.postValue(response)
                }
            } catch (e: Exception) {
                "error : ${e.message}".logd(TAG)
                liveData.postValue(MoreStoryItems(emptyList()))
            }
        }
    }
}

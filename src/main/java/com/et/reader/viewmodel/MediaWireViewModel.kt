/*
 * Merges a slot-specific Mediawire story into a news list and publishes the result through
 * LiveData. loadNews fetches the slot-wise map from MediaWireManager on the IO dispatcher, looks
 * it up by the first item's slot number and swaps the built story into the caller's list in place.
 * When no usable story exists or any exception is thrown, loadWithoutMediawire instead strips
 * every Mediawire-template item and posts what remains. loadMediaWireNews separately enriches a
 * single item and posts it to its own LiveData.
 */
package com.et.reader.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.manager.MediaWireManager
import com.et.reader.models.MediaWireSlotWiseResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import kotlinx.coroutines.CoroutineScope

class MediaWireViewModel : ViewModel() {

    var newsLiveData: MutableLiveData<ArrayList<NewsItem>> = MutableLiveData<ArrayList<NewsItem>>()
    var mediaWireNewsLiveData: MutableLiveData<NewsItem> = MutableLiveData<NewsItem>()
    private val TAG = "MediaWireView"

    /**
     * Mutates the passed list in place; a null or empty list posts nothing, so observers keep
     * their previous value.
     */
    private suspend fun loadWithoutMediawire(newsItems: NewsItems?){
        withContext(Dispatchers.Main) {
            newsItems?.also {
                if (it.arrlistItem != null && it.arrlistItem!!.isNotEmpty()) {
                    it.arrlistItem?.removeAll {
                        "Mediawire".equals(it.template, ignoreCase = true)
                    }
                    newsLiveData.postValue(it.arrlistItem)
                }
            }
        }
    }

    /**
     * Replaces the LiveData object rather than clearing it, so observers attached before this call
     * no longer receive posts from loadNews.
     */
    fun initLiveData() {
        newsLiveData = MutableLiveData<ArrayList<NewsItem>>()
    }


    fun loadMediaWireNews(newsItem: NewsItem) {
        viewModelScope.launch {
            MediaWireManager.enrichNewsItem(newsItem).also {
                mediaWireNewsLiveData.postValue(it)
            }
        }
    }

    fun loadNews(newsItems: NewsItems?, ) {
        val scope = CoroutineScope(Dispatchers.IO + Job())
        viewModelScope.launch {
            withContext(scope.coroutineContext) {
                try {
                    val bse = MediaWireManager.getSlotWiseNewsMap()
                    // The slot number comes from the first item only; an empty list looks up
                    // an empty slot number.
                    val item: MediaWireSlotWiseResponse.MediaWireSlotWiseResponseItem.News? = bse?.get(newsItems?.arrlistItem?.firstOrNull()?.sltno ?: "")

                    // A missing slot entry, or one with an empty id, falls back to dropping all
                    // Mediawire items.
                    if (item == null || item.id.isNullOrEmpty()) {
                        loadWithoutMediawire(newsItems)
                        return@withContext
                    }
                    val newsItem = NewsItem()

                    newsItem.apply {
                        hl = item.hl
                        wu = item.wu
                        // The built item uses the "web" template, so a later loadWithoutMediawire
                        // pass over the same list would keep it.
                        template = "web"
                        id = item.id.toString()
                    }
                    if (newsItems?.arrlistItem == null) {
                        return@withContext
                    }
                    // Put the slot's news in place of the Mediawire entry, or add it to an empty list
                    if (newsItems.arrlistItem!!
                            .isNotEmpty()
                    ) {
                        val index = newsItems.arrlistItem!!.indexOfFirst {
                            "Mediawire".equals(it.template, ignoreCase = true)
                        }
                        // Only the first Mediawire entry is replaced; if a non-empty list has
                        // none, it is posted without the slot's story.
                        if (index != -1) {
                            newsItems.arrlistItem!![index] = newsItem
                        }

                    } else {
                        newsItems.arrlistItem!!.add(newsItem)
                    }
                    withContext(Dispatchers.Main) {
                        newsLiveData.postValue(newsItems.arrlistItem)
                    }
                } catch (e: Exception) {
                    // Any failure, including one from the slot-map fetch, ends with the stripped
                    // list being posted.
                    loadWithoutMediawire(newsItems)
                }
            }

        }
    }
}

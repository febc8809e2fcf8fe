package com.et.reader.videoShowRevamp.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.constants.UrlConstants
import com.et.reader.models.NewsItem
import com.et.reader.models.VideoDetailItem
import com.et.reader.network.ApiClientProvider
import kotlinx.coroutines.launch
import unnamed.VideoActionListener

/**
 * View model of the video detail screen (VideoDetailActivity and its player rows): pages the
 * video list from the video feed, keeps the full-screen flag, and turns row taps into play and
 * share events for the screen.
 */
class VideoDetailViewModel : ViewModel(), VideoActionListener {
    private var videoFeed: String? = null
    private var videoUrl: String? = null
    private var newsItem: NewsItem? = null

    /** Every video loaded so far, in feed order; null until the first page arrives. */
    var items: ArrayList<VideoDetailItem>? = null
        private set

    var isFullScreen: Boolean = false

    /** True while a page request runs; a second request is not started meanwhile. */
    var isFetching: Boolean = false
        private set

    /** Page count reported by the feed's pagination block; 1 until a page says otherwise. */
    var totalPages: Int = 1
        private set

    /** The whole list after each loaded page. */
    val itemsData = MutableLiveData<ArrayList<VideoDetailItem>>()

    /** True while a page loads, false once it has finished either way. */
    val statusData = MutableLiveData<Boolean>()

    /** The failure message of a page request (null when the error had none). */
    val errorData = MutableLiveData<String?>()

    /** Adapter position a row asked to play. */
    val playPositionData = MutableLiveData<Int>()

    /** Video a row asked to share. */
    val shareItemData = MutableLiveData<VideoDetailItem>()

    /** The feed and the opened video (by its story or its url) the list is built around. */
    fun setup(videoFeed: String?, videoUrl: String?, newsItem: NewsItem?) {
        this.videoFeed = videoFeed
        this.videoUrl = videoUrl
        this.newsItem = newsItem
    }

    fun hasItems(): Boolean = !items.isNullOrEmpty()

    /** Drops the loaded list, so the next fetch starts a fresh one. */
    fun resetData() {
        items = null
        totalPages = 1
    }

    /**
     * Loads one page of the video list: the feed with the opened video's msid and curpg=page. A
     * first page replaces the list, a load-more page is appended to it.
     */
    @JvmOverloads
    fun fetchVideos(page: Int = 1, isLoadMore: Boolean = false) {
        val feed = videoFeed
        if (isFetching || feed.isNullOrEmpty()) {
            return
        }
        isFetching = true
        statusData.value = true
        val msid = newsItem?.id ?: videoUrl ?: ""
        val url = UrlConstants.appendPaginationUrl("$feed&msid=$msid", page)
        viewModelScope.launch {
            try {
                val detail = ApiClientProvider.provideApiService().fetchVideoDetails(url)
                detail.pn?.totalPages?.toIntOrNull()?.let { totalPages = it }
                val list = if (isLoadMore) items ?: ArrayList() else ArrayList()
                detail.videoItem?.let { list.addAll(it) }
                items = list
                itemsData.postValue(list)
            } catch (e: Exception) {
                errorData.postValue(e.message)
            } finally {
                isFetching = false
                statusData.postValue(false)
            }
        }
    }

    override fun playVideoAtPosition(position: Int) {
        playPositionData.value = position
    }

    override fun shareVideoItem(videoItem: VideoDetailItem) {
        shareItemData.value = videoItem
    }
}

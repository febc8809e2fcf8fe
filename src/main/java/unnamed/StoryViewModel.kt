/*
 * Holds the state of a story reader screen for the UI to observe through LiveDataHolder and
 * Counter2 channels. It also keeps the list of stories used for next-story paging, article states
 * keyed by threshold, and read-progress milestones. Construction reads news_item and dust_url from
 * the given map. loadStory either flags loading, launches MultiTaskSuspendLambda in
 * viewModelScope, or posts the current item directly. setProgress and clearSelection share
 * shownIds and trackedUrl. resetLiveData swaps in fresh holders, so observers must subscribe again
 * through the public properties.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.AndroidViewModel
import android.app.Application
import android.text.TextUtils
import com.et.reader.articleShow.model.state.ArticleState
import com.et.reader.articleShow.model.state.PrimeArticleState
import com.et.reader.models.NewsItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.TreeMap

class StoryViewModel(obj: HashMap<String, Any?>, application: Application) : AndroidViewModel(application) {

    /**
     * Renaming the getter keeps this property from clashing with AndroidViewModel's own
     * getApplication().
     */
    @get:JvmName("getApplicationProperty")
    val application: Application = application

    /**
     * The underscored fields are the ones this class writes to. Each unprefixed val below exposes
     * the same instance, and because all of them are vals they are never replaced.
     */
    val _articleResult = LiveDataHolder<Any?>()
    val _storyLoading = Counter2(1)
    val _blockNotice = LiveDataHolder<Boolean>()
    val _articleError = LiveDataHolder<Any?>()
    val _progressVisible = LiveDataHolder<Boolean>()
    val _pageEvent = LiveDataHolder<Any?>()
    val _layoutEvent = LiveDataHolder<Any?>()
    val _toolbarEvent = LiveDataHolder<Any?>()
    val _menuEvent = LiveDataHolder<Any?>()
    val _dialogEvent = LiveDataHolder<Any?>()
    val _toastEvent = LiveDataHolder<Any?>()
    val _navigationEvent = LiveDataHolder<Any?>()
    val _nextStory = Counter2(1)
    val _refreshEvent = Counter2(1)
    val _retryEvent = Counter2(1)
    val _loginEvent = Counter2(1)
    val _subscribeEvent = Counter2(1)
    val _scrollEvent = Counter2(1)
    val _readProgress = LiveDataHolder<Int>()
    val _readMilestone = Counter2(1)
    val _closeEvent = Counter2(1)

    val articleResult: LiveDataHolder<Any?> = _articleResult
    val articleError: LiveDataHolder<Any?> = _articleError
    val storyLoading: Counter2 = _storyLoading
    val blockNotice: LiveDataHolder<Boolean> = _blockNotice
    val progressVisible: LiveDataHolder<Boolean> = _progressVisible
    val pageEvent: LiveDataHolder<Any?> = _pageEvent
    val layoutEvent: LiveDataHolder<Any?> = _layoutEvent
    val toolbarEvent: LiveDataHolder<Any?> = _toolbarEvent
    val menuEvent: LiveDataHolder<Any?> = _menuEvent
    val dialogEvent: LiveDataHolder<Any?> = _dialogEvent
    val toastEvent: LiveDataHolder<Any?> = _toastEvent
    val navigationEvent: LiveDataHolder<Any?> = _navigationEvent
    val nextStory: Counter2 = _nextStory
    val refreshEvent: Counter2 = _refreshEvent
    val retryEvent: Counter2 = _retryEvent
    val loginEvent: Counter2 = _loginEvent
    val subscribeEvent: Counter2 = _subscribeEvent
    val scrollEvent: Counter2 = _scrollEvent
    val readProgress: LiveDataHolder<Int> = _readProgress
    val readMilestone: Counter2 = _readMilestone
    val closeEvent: Counter2 = _closeEvent

    /**
     * The article's followable topic (a TopicItem) for the story header; the header replaces both
     * with a fresh instance on every bind, so an observer of an earlier bind gets no more values.
     */
    var mutableArticleTopic: Counter2 = Counter2(1)
    var articleTopic: Counter2 = mutableArticleTopic

    /**
     * Loads the article's topic keywords and posts the first one as its topic, marked followed
     * (with the followed topic's category) when it matches a followed topic, ignoring case. A
     * failed or empty response posts nothing.
     */
    suspend fun fetchArticleTopic(url: String, id: String) {
        val response = com.et.reader.articleShow.repository.ArticleItemsRepository().fetchArticleTopicKeyword(url, id)
        if (response is com.et.reader.base.DataResponse.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val keywords = response.data as List<String>?
            if (!keywords.isNullOrEmpty()) {
                com.et.reader.myet.utils.MyETManager.setArticleKeywordListMap(id, keywords)
                // id.toInt() throws NumberFormatException for a non-numeric id, and that exception
                // escapes this suspend function.
                val topic = com.et.reader.myet.model.response.TopicItem(null, keywords[0], null, id.toInt(), null, false)
                // Only the first matching followed topic is used, because the loop breaks on it.
                for (followed in com.et.reader.myet.utils.MyETManager.allFollowedTopics) {
                    if (followed.keyword.equals(keywords[0], true)) {
                        topic.isFollowed = true
                        topic.category = followed.category
                        break
                    }
                }
                mutableArticleTopic.postValue(topic)
            }
        }
    }

    // Read-progress milestones already reported for the tracked url.
    val shownIds: LinkedHashSet<Int> = LinkedHashSet()
    /**
     * Holds the url whose milestones are in shownIds. It is null after clearSelection or after a
     * call to setProgress with a null url.
     */
    var trackedUrl: String? = null

    /**
     * These are vars because resetLiveData replaces them. An observer still attached to an old
     * instance gets no further values.
     */
    var _relatedStories = LiveDataHolder<Any?>()
    var _storyHolder = LiveDataHolder<NewsItem?>()
    var _articleDetail = LiveDataHolder<Any?>()
    var _videoDetail = LiveDataHolder<Any?>()
    var _pollData = LiveDataHolder<Any?>()
    var _liveBlogData = LiveDataHolder<Any?>()
    var _authorInfo = LiveDataHolder<Any?>()
    var _recommendedStories = LiveDataHolder<Any?>()
    var _stockData = LiveDataHolder<Any?>()
    var _slideshowData = LiveDataHolder<Any?>()
    var _commentsData = LiveDataHolder<Any?>()
    var _adData = LiveDataHolder<Any?>()
    var _nudgeData = LiveDataHolder<Any?>()
    var _benefitsData = LiveDataHolder<Any?>()
    var _widgetData = LiveDataHolder<Any?>()
    var _hasNextStory = LiveDataHolder<Boolean>()

    var relatedStories: LiveDataHolder<Any?> = _relatedStories
    var storyHolder: LiveDataHolder<NewsItem?> = _storyHolder
    var articleDetail: LiveDataHolder<Any?> = _articleDetail
    var videoDetail: LiveDataHolder<Any?> = _videoDetail
    var pollData: LiveDataHolder<Any?> = _pollData
    var liveBlogData: LiveDataHolder<Any?> = _liveBlogData
    var authorInfo: LiveDataHolder<Any?> = _authorInfo
    var recommendedStories: LiveDataHolder<Any?> = _recommendedStories
    var stockData: LiveDataHolder<Any?> = _stockData
    var slideshowData: LiveDataHolder<Any?> = _slideshowData
    var commentsData: LiveDataHolder<Any?> = _commentsData
    var adData: LiveDataHolder<Any?> = _adData
    var nudgeData: LiveDataHolder<Any?> = _nudgeData
    var benefitsData: LiveDataHolder<Any?> = _benefitsData
    var widgetData: LiveDataHolder<Any?> = _widgetData
    var hasNextStory: LiveDataHolder<Boolean> = _hasNextStory

    /**
     * Holds at most 8 entries, and the least recently used entry is evicted first.
     */
    val itemStore = androidx.collection.LruCache<String, Any>(8)
    val fragmentStack = ArrayList<com.et.markets.traderecos.adapter.AdapterParam>()
    var articleState: ArticleState? = null
    val storyList = ArrayList<NewsItem>()
    /**
     * Starts at -1, so showNextStory does nothing until currentPosition and storyIndex match.
     */
    var storyIndex = -1
    val articleStateMap: TreeMap<Int, ArticleState> = TreeMap()
    var currentPosition = 0
    var newsItem: NewsItem? = null
    var _pageChange = Counter2(1)
    var pageChange: Counter2 = _pageChange

    var currentNewsItem: NewsItem?
    val dustUrl: String

    init {
        ArrayList<Any>()
        this.currentNewsItem = obj["news_item"] as? NewsItem
        // Falls back to an empty string when dust_url is missing or is not a String.
        this.dustUrl = obj["dust_url"] as? String ?: ""
    }

    /**
     * Advances only while the viewer is on the latest shown story. For example, with
     * currentPosition 0, storyIndex 0 and three stories, storyIndex becomes 1, hasNextStory gets
     * true and nextStory gets storyList[1]. Once storyIndex passes the end of the list, only
     * hasNextStory(false) is set, while storyIndex keeps growing on later matching calls.
     */
    fun showNextStory() {
        if (currentPosition == storyIndex) {
            storyIndex++
            if (storyIndex < storyList.size) {
                _hasNextStory.setValue(true)
                _nextStory.setValue(storyList[storyIndex])
            } else {
                _hasNextStory.setValue(false)
            }
        }
    }

    /**
     * When noStory is false, the loading flag is set only if the current item has no story text,
     * and blockNotice is always set. Otherwise the coroutine is launched when cite is true or
     * there is no story text, and in the remaining case the current item is posted as it is.
     */
    fun loadStory(noStory: Boolean, disableNews: String, cite: Boolean, disableLiveData: PrimeArticleState?) {
        if (!noStory) {
            if (currentNewsItem?.story.isNullOrEmpty()) {
                _storyLoading.setValue(true)
            }
            _blockNotice.setValue(true)
        } else if (cite || currentNewsItem?.story.isNullOrEmpty()) {
            @Suppress("UNCHECKED_CAST")
            this.viewModelScope.launch(
                block = MultiTaskSuspendLambda(this, disableNews, disableLiveData, null, 1) as suspend CoroutineScope.() -> Unit
            )
        } else {
            _storyHolder.setValue(currentNewsItem)
        }
    }

    /**
     * TreeMap iterates keys in ascending order, so the last key not above paywallHased wins. For
     * example, with keys 0, 50 and 100 and an input of 70, the state stored under 50 is returned.
     * An input below every key gives null.
     */
    fun findArticleState(paywallHased: Int): ArticleState? {
        if (articleStateMap.isEmpty()) {
            return null
        }
        var index = -1
        for (key in articleStateMap.keys) {
            if (paywallHased >= key) {
                index = key
            }
        }
        return if (index != -1) articleStateMap[index] else null
    }

    /**
     * Matches by id, not by identity, and returns the first position found.
     */
    fun indexOfItem(item: NewsItem?): Int {
        if (item == null) return -1
        storyList.forEachIndexed { index, news ->
            if (news.id == item.id) return index
        }
        return -1
    }

    /**
     * clearSelection runs first to reset milestones and progress. Each public property must then
     * be pointed at its new holder, otherwise it would keep exposing the old one.
     */
    fun resetLiveData() {
        clearSelection()
        _storyHolder = LiveDataHolder()
        _relatedStories = LiveDataHolder()
        _videoDetail = LiveDataHolder()
        _articleDetail = LiveDataHolder()
        _pollData = LiveDataHolder()
        _liveBlogData = LiveDataHolder()
        _authorInfo = LiveDataHolder()
        _recommendedStories = LiveDataHolder()
        _stockData = LiveDataHolder()
        _slideshowData = LiveDataHolder()
        _commentsData = LiveDataHolder()
        _adData = LiveDataHolder()
        _nudgeData = LiveDataHolder()
        _benefitsData = LiveDataHolder()
        _widgetData = LiveDataHolder()
        _hasNextStory = LiveDataHolder()
        storyHolder = _storyHolder
        relatedStories = _relatedStories
        videoDetail = _videoDetail
        articleDetail = _articleDetail
        pollData = _pollData
        liveBlogData = _liveBlogData
        authorInfo = _authorInfo
        recommendedStories = _recommendedStories
        stockData = _stockData
        slideshowData = _slideshowData
        commentsData = _commentsData
        adData = _adData
        nudgeData = _nudgeData
        benefitsData = _benefitsData
        widgetData = _widgetData
        hasNextStory = _hasNextStory
    }

    /**
     * Returns true when the current item's noad is "1". In every other case the result is whether
     * noStory or isCamera is true.
     */
    fun isNoAd(noStory: Boolean, isCamera: Boolean): Boolean {
        if (currentNewsItem != null && !TextUtils.isEmpty(currentNewsItem!!.noad)) {
            if ("1".equals(currentNewsItem!!.noad, ignoreCase = true)) {
                return true
            }
        }
        return noStory || isCamera
    }

    fun showProgress() {
        _progressVisible.setValue(true)
    }

    fun removeLastItem() {
        // Acts only when the top entry's view is a NextStoryItemView. That entry is removed and
        // the new top view gets its divider shown.
        if (fragmentStack.size > 0 && fragmentStack.last().viewClassName is com.et.reader.views.item.story.NextStoryItemView) {
            fragmentStack.removeAt(fragmentStack.size - 1)
            showProgress()
            val page = fragmentStack.last().viewClassName
            if (page is com.et.reader.views.item.BaseItemView) {
                page.showDivider()
            }
            if (page is com.et.reader.views.item.story.BaseStoryItemView) {
                page.showDivider()
            }
        }
    }

    fun clearSelection() {
        shownIds.clear()
        trackedUrl = null
        // Posts 0 so observers see the progress reset along with the cleared milestones.
        _readProgress.postValue(0)
    }

    /**
     * Switching to a different non-null url clears the earlier milestones first, so they can be
     * reported again. A null url replaces trackedUrl but keeps shownIds. For example, plt 45 posts
     * 20, 30 and 40, and a later plt 55 on the same url posts only 50.
     */
    fun setProgress(plt: Int, url: String?) {
        if (url != null) {
            val current = trackedUrl
            if (current != null && current != url) {
                clearSelection()
            }
        }
        this.trackedUrl = url
        _readProgress.postValue(plt)
        // Report each milestone once per url.
        for (currentLimit in listOf(20, 30, 40, 50, 60, 70, 80, 90, 100)) {
            if (plt >= currentLimit && !shownIds.contains(currentLimit)) {
                shownIds.add(currentLimit)
                _readMilestone.postValue(currentLimit)
            }
        }
    }
}

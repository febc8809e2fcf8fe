/*
 * Holds the state of an article screen that shows a vertical list of stories, and publishes it to
 * the fragment through LiveData and SingleLiveEvent streams. It keeps the story list, the adapter
 * params and a map from each article's first adapter position to its ArticleState. initStory picks
 * the cached item and asks the ArticleState to fetch; the fetch methods load through
 * ArticleItemsRepository and publish showData and updateList, and updateFreeStoryDetails and
 * updatePrimeStoryDetails then choose between the full story and a teaser or blocked view. On
 * scroll, handleActionBar and bindNextStoryOnScroll find the article under a position, set
 * currentIndex and call bindNextStory to publish the following story. initialiseLiveData swaps in
 * new per-article streams, so observers must attach after it runs to see later values.
 */
package com.et.reader.articleShow.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import `in`.til.subscription.model.pojo.SubscriptionPlan
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.articleShow.model.state.ArticleState
import com.et.reader.articleShow.repository.ArticleItemsRepository
import com.et.reader.base.DataResponse
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.GiftingData
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeSingleNewsItem
import com.et.reader.models.prime.GiftLimitData
import com.et.reader.models.prime.GiftMapFeed
import com.et.reader.models.prime.GiftStoryOutput
import com.et.reader.models.prime.GiftStoryRequest
import com.et.reader.models.prime.SsoIdRequest
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.SingleLiveEvent
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.story.BaseStoryItemView
import com.et.reader.views.item.story.NextStoryItemView
import com.google.gson.GsonBuilder
import `in`.til.subscription.model.network.FeedException
import kotlinx.coroutines.launch
import java.util.TreeMap

/**
 * map supplies the opening story under "news_item" and a URL under "dust_url"; both are read once,
 * in init.
 */
class ArticleShowViewModel(map: HashMap<String, Any?>, application: Application) : AndroidViewModel(application) {

    /**
     * Kept for getString calls that build the snackbar messages.
     */
    val applicationContext: Application = application
    private val _refreshPager = MutableLiveData<Boolean>()
    internal val refreshPager: LiveData<Boolean> = _refreshPager
    private val _showErrorView = SingleLiveEvent<Boolean>()
    internal val showErrorView: LiveData<Boolean> = _showErrorView
    private val _pullToRefreshComplete = MutableLiveData<Boolean>()
    internal val pullToRefreshComplete: LiveData<Boolean> = _pullToRefreshComplete
    private val _addList = MutableLiveData<ArrayList<AdapterParam>>()
    internal val addList: LiveData<ArrayList<AdapterParam>> = _addList
    private val _notifyAdapter = MutableLiveData<Boolean>()
    internal val notifyAdapter: LiveData<Boolean> = _notifyAdapter
    /**
     * Carries an adapter position; removeItemFromAdapterList publishes the index it removed.
     */
    private val _notifyItemHasChanged = MutableLiveData<Int>()
    internal val notifyItemHasChanged: LiveData<Int> = _notifyItemHasChanged
    private val _startImpressionTracking = MutableLiveData<Boolean>()
    internal val startImpressionTracking: LiveData<Boolean> = _startImpressionTracking
    private val _updateCommentCount = MutableLiveData<Boolean>()
    internal val updateCommentCount: LiveData<Boolean> = _updateCommentCount
    /**
     * Set by handleActionBar on every resolved position, but by the prime fetch only while
     * verticalItemBindIndex is 0.
     */
    private val _updateActionBarItems = MutableLiveData<NewsItem?>()
    internal val updateActionBarItems: LiveData<NewsItem?> = _updateActionBarItems
    /** The same action-bar item event, writable for the article the fragment finds on screen. */
    internal val visibleNewsItem: MutableLiveData<NewsItem?> get() = _updateActionBarItems
    private val _updateLoginInfo = MutableLiveData<Boolean>()
    internal val updateLoginInfo: LiveData<Boolean> = _updateLoginInfo
    private val _showSnackBar = MutableLiveData<String?>()
    internal val showSnackBar: LiveData<String?> = _showSnackBar
    private val _dismissRating = MutableLiveData<Boolean>()
    internal val dismissRating: LiveData<Boolean> = _dismissRating
    private val _bindNextStory = SingleLiveEvent<NewsItem>()
    internal val bindNextStory: LiveData<NewsItem> = _bindNextStory
    private val _updateNewsItemInDustUrlMap = SingleLiveEvent<NewsItem?>()
    internal val updateNewsItemInDustUrlMap: LiveData<NewsItem?> = _updateNewsItemInDustUrlMap
    /**
     * Pair of the requested URL and the response, posted when a prime fetch succeeds without a
     * newsItem.
     */
    private val _sendAnalyticsForAPIFailurePrimeStoryFetch = SingleLiveEvent<Pair<String, PrimeSingleNewsItem?>>()
    internal val sendAnalyticsForAPIFailurePrimeStoryFetch = _sendAnalyticsForAPIFailurePrimeStoryFetch
    /**
     * Pair of the requested URL and the throwable message, or "error" when that message is null or
     * empty.
     */
    private val _sendAnalyticsForErrorInPrimeStoryFetch = SingleLiveEvent<Pair<String, String>>()
    internal val sendAnalyticsForErrorInPrimeStoryFetch = _sendAnalyticsForErrorInPrimeStoryFetch
    private val _giftLimitData = SingleLiveEvent<GiftLimitData>()
    internal val giftLimitData = _giftLimitData
    private val _giftPrepareData = SingleLiveEvent<List<GiftStoryOutput>>()
    internal val giftPrepareData = _giftPrepareData
    private val _scrollPercentage = MutableLiveData<Int>()
    internal val scrollPercentage: LiveData<Int> = _scrollPercentage
    private val _scrollMilestone = SingleLiveEvent<Int>()
    internal val scrollMilestone: LiveData<Int> = _scrollMilestone
    /**
     * Pair of the article being left and its scrollMilestone, set by handleActionBar only when the
     * resolved article id differs from the current one.
     */
    private val _articleExitOnVerticalScroll = SingleLiveEvent<Pair<NewsItem?, Int?>>()
    internal val articleExitOnVerticalScroll: LiveData<Pair<NewsItem?, Int?>> = _articleExitOnVerticalScroll
    /** The same exit event, writable for the fragment's vertical-scroll idle handling. */
    internal val articleExitEvent: SingleLiveEvent<Pair<NewsItem?, Int?>> get() = _articleExitOnVerticalScroll
    /**
     * Thresholds already reported for milestoneArticleId, so each one fires once per article;
     * resetScrollPercentage clears it.
     */
    private val milestoneSet = mutableSetOf<Int>()
    private var milestoneArticleId: String? = null
    /**
     * A var because initialiseLiveData replaces it; the public updateList is re-pointed there at
     * the same time.
     */
    private var _updateList = MutableLiveData<NewsItem?>()
    internal var updateList: LiveData<NewsItem?> = _updateList
    private var _showData = MutableLiveData<NewsItem?>()
    internal var showData: LiveData<NewsItem?> = _showData
    /**
     * The story item published to showData by the article state when it already holds the story
     * (offline, gifted or cached), without a fetch; the same stream as a fetched story.
     */
    internal val storyFetchedState: MutableLiveData<NewsItem?>
        get() = _showData
    /**
     * The list-update stream that goes with showData when a free story is already at hand (held
     * or cached); FreeArticleState publishes it before setViewData, as fetchFreeStory does.
     */
    internal val storyLoadedLiveData: MutableLiveData<NewsItem?>
        get() = _updateList
    /**
     * The streams updateFreeStoryDetails feeds, under the names FreeArticleState.setViewData uses
     * when it publishes a free story itself: the sign-in teaser (addBlockerView), the adapter
     * refresh that follows it (notifyAdapter) and the full story (bindStory).
     */
    internal val loginPromptLiveData: MutableLiveData<String?>
        get() = _addBlockerView
    /**
     * _notifyAdapter is a val that initialiseLiveData never replaces, so this alias always returns
     * the same instance as notifyAdapter.
     */
    internal val loginRequiredLiveData: MutableLiveData<Boolean>
        get() = _notifyAdapter
    internal val storyLiveData: MutableLiveData<NewsItem?>
        get() = _bindStory
    /**
     * The streams updatePrimeStoryDetails feeds, under the names PrimeArticleState.setViewData uses
     * when it picks the gated or story state itself (same order and values).
     */
    internal val giftBlockedState: MutableLiveData<Boolean>
        get() = _bindGiftingBlockedView
    /**
     * Like the other aliases here, this is a getter, so after initialiseLiveData it returns the
     * new instance, not the one observed before.
     */
    internal val contentBehindSignInState: MutableLiveData<String?>
        get() = _addContentBehindSignInView
    internal val articleBlockedState: MutableLiveData<Boolean>
        get() = _bindBlockedView
    /**
     * updatePrimeStoryDetails sets this true only in the branch where the story text is present.
     */
    internal val storyAvailableState: MutableLiveData<Boolean>
        get() = _hideSubscribeFooter
    internal val giftFooterState: MutableLiveData<Boolean>
        get() = _showGiftSubscribeFooter
    /**
     * Resolves to _bindStory, as storyLiveData does, so free and prime stories reach the fragment
     * on one stream.
     */
    internal val storyDataState: MutableLiveData<NewsItem?>
        get() = _bindStory
    /**
     * Each private/public pair below is reassigned by initialiseLiveData; the public var must be
     * re-pointed as well, or it would keep exposing the old instance.
     */
    private var _addBlockerView = MutableLiveData<String?>()
    internal var addBlockerView: LiveData<String?> = _addBlockerView
    private var _bindStory = MutableLiveData<NewsItem?>()
    internal var bindStory: LiveData<NewsItem?> = _bindStory
    private var _bindAthenaView = MutableLiveData<ArrayList<AdapterParam>>()
    internal var bindAthenaView: LiveData<ArrayList<AdapterParam>> = _bindAthenaView
    private var _bindGiftingBlockedView = MutableLiveData<Boolean>()
    internal var bindGiftingBlockedView: LiveData<Boolean> = _bindGiftingBlockedView
    private var _addContentBehindSignInView = MutableLiveData<String?>()
    internal var addContentBehindSignInView: LiveData<String?> = _addContentBehindSignInView
    private var _bindBlockedView = MutableLiveData<Boolean>()
    internal var bindBlockedView: LiveData<Boolean> = _bindBlockedView
    private var _hideSubscribeFooter = MutableLiveData<Boolean>()
    internal var hideSubscribeFooter: LiveData<Boolean> = _hideSubscribeFooter
    private var _showGiftSubscribeFooter = MutableLiveData<Boolean>()
    internal var showGiftSubscribeFooter: LiveData<Boolean> = _showGiftSubscribeFooter
    private var _showOldByLine = MutableLiveData<Boolean>()
    internal var showOldByLine: LiveData<Boolean> = _showOldByLine
    private var _subscriptionPlan = MutableLiveData<List<SubscriptionPlan>?>()
    internal var subscriptionPlan: LiveData<List<SubscriptionPlan>?> = _subscriptionPlan
    private var _updateNewsItemDetails = MutableLiveData<PrimeSingleNewsItem?>()
    internal var updateNewsItemDetails: LiveData<PrimeSingleNewsItem?> = _updateNewsItemDetails
    private var _updateTranscode = MutableLiveData<String?>()
    internal var updateTranscode: LiveData<String?> = _updateTranscode
    private var _resetPermissionAndToken = MutableLiveData<Boolean>()
    internal var resetPermissionAndToken: LiveData<Boolean> = _resetPermissionAndToken
    private var _showNextStoryWidget = MutableLiveData<Boolean>()
    internal var showNextStoryWidget: LiveData<Boolean> = _showNextStoryWidget
    /**
     * Plain MutableLiveData exposed directly; no method in this class writes them.
     */
    internal val oneArticleAccessData = MutableLiveData<Boolean>()
    internal val ratingVisibleLiveData = MutableLiveData<Boolean>()
    internal val taboolaAdPosition = MutableLiveData<Int>()

    /**
     * Finds previousNewsItem with indexOf (equals) and swaps in the new item at that index. For
     * example, with list [A, B] and previousNewsItem B, the list becomes [A, newsItem]. Nothing
     * changes when newsItem is null or previousNewsItem is not in the list.
     */
    private fun updateNewsItemInVerticalList(previousNewsItem: NewsItem?, newsItem: NewsItem?) {
        newsItem?.let { latestNewsItem ->
            val index = verticalStoryList.indexOf(previousNewsItem)
            if (index != -1) verticalStoryList[index] = latestNewsItem
        }
    }


    internal var repository: ArticleItemsRepository = ArticleItemsRepository()
    /**
     * The adapter's rows; the removal helpers below edit this list in place and then publish a
     * notify event.
     */
    internal var adapterParamsArrayList: ArrayList<AdapterParam> = ArrayList()
    /**
     * Index 0 is the opening story from setVerticalListFirstItem; updateNextStoryList appends the
     * following stories.
     */
    internal var verticalStoryList = ArrayList<NewsItem>()
    /**
     * Index in verticalStoryList of the last story bound: -1 before setVerticalListFirstItem, 0
     * after it, then raised by bindNextStory.
     */
    internal var verticalItemBindIndex = -1
    /**
     * Keys are the adapter positions where each article's rows begin. TreeMap iterates them in
     * ascending order, so the last key not above a position is the article that holds it. With
     * keys 0, 12 and 30, position 15 resolves to key 12.
     */
    internal var verticalItemsMap: TreeMap<Int, ArticleState>? = TreeMap()
    /**
     * The article currently resolved on screen: set by initStory for the first article and by
     * handleActionBar afterwards.
     */
    internal var articleState: ArticleState? = null

    /**
     * Walks every key in ascending order and keeps the last one not above the position. It returns
     * null when the map is null or empty, or when the position lies before the first key; for
     * example, keys {3, 10} and position 2 give null.
     */
    internal fun getCurrentArticleStateBasedOnAdapterItemPosition(adapterItemPosition: Int): ArticleState? {
        if (!verticalItemsMap.isNullOrEmpty()) {
            var targetKey = -1

            for (key in verticalItemsMap!!.keys) {
                if (adapterItemPosition >= key) {
                    targetKey = key
                }
            }
            if (targetKey != -1) {
                return verticalItemsMap!![targetKey]
            }
        }
        return null
    }

    /**
     * Public var, because resetArticleKeywords replaces the instance; observers must re-observe
     * after a reset.
     */
    var _articleKeywords = SingleLiveEvent<DataResponse<List<String>>>()
    var articleKeywords: LiveData<DataResponse<List<String>>> = _articleKeywords
    private var articleKeywordList: List<String> = ArrayList()

    fun getArticleKeywordList(): List<String> = articleKeywordList

    fun setArticleKeywordList(list: List<String>) {
        articleKeywordList = list
    }

    /**
     * Posts whatever DataResponse the repository returns; the coroutine ends with viewModelScope.
     */
    fun fetchArticleFollowKeywords(url: String, id: String) {
        viewModelScope.launch {
            val dataResponse = repository.fetchArticleTopicKeyword(
                url,
                id,
            )
            _articleKeywords.postValue(dataResponse)
        }
    }

    /**
     * A new instance drops the last response, so a fresh observer does not receive old keywords;
     * observers of the old instance get nothing more.
     */
    fun resetArticleKeywords() {
        _articleKeywords = SingleLiveEvent()
        articleKeywords = _articleKeywords
    }


    /**
     * Advances only when the article in view is the last one bound, so scrolling back through
     * earlier articles binds nothing. With 3 stories, bind index 1 and currentIndex 1, the index
     * becomes 2, the widget is shown and story 2 is published. Once the index reaches the list
     * size, the widget is hidden. After that, currentIndex can no longer equal the bind index, so
     * nothing more is emitted.
     */
    fun bindNextStory() {
        if (currentIndex == verticalItemBindIndex) {
            ++verticalItemBindIndex
            if (verticalItemBindIndex < verticalStoryList.size) {
                _showNextStoryWidget.value = true
                _bindNextStory.value = verticalStoryList[verticalItemBindIndex]
            } else {
                _showNextStoryWidget.value = false
            }
        }
    }

    /**
     * Appends only while the list holds just the opening story, so a next-story list is taken in
     * once. A null or empty list is ignored.
     */
    fun updateNextStoryList(nextStoryList: ArrayList<NewsItem>?) {
        if (!nextStoryList.isNullOrEmpty()) {
            if (verticalStoryList.size == 1) {
                verticalStoryList.addAll(nextStoryList)
            }
        }
    }

    /**
     * Index of the article in view within verticalStoryList, or -1 when getCurrentIndexInList
     * finds no match.
     */
    internal var currentIndex = 0
    internal var newsItem: NewsItem? = null
    var newsItemAnalyticsTriggered: NewsItem? = null
    /**
     * Key passed to getCachedNewsItem; it stays empty when the map has no String under "dust_url".
     */
    internal var dustUrl: String = ""

    init {
        newsItem = map["news_item"] as? NewsItem
        // The cast is checked first, so a missing key or a value of another type leaves dustUrl
        // empty instead of throwing.
        dustUrl = if (map["dust_url"] as? String == null) "" else map["dust_url"] as String
    }

    /**
     * Merges the fetched item with the cached articleState.newsItem and then replaces the cached
     * one. It publishes through postValue, which may be called from any thread.
     */
    internal fun handleSuccessCallbackFetchPrimeStory(data: PrimeSingleNewsItem?, articleState: ArticleState, url: String){
        if (data?.newsItem != null) {
            // Falls back to false when the response has no audioMediaDetail.
            data.newsItem.isAiPodcastGenerated = data.audioMediaDetail?.isGenerated ?: false
            data.newsItem.audioId = data.audioMediaDetail?.mediaId
            newsItem = data.newsItem
            //Making sure we get click web url from cached data
            if (!articleState.newsItem.clickedWebUrl.isNullOrEmpty()) {
                newsItem!!.clickedWebUrl = articleState.newsItem.clickedWebUrl
            }
            newsItem?.isAdaptivePaywallArticle = articleState.newsItem.isAdaptivePaywallArticle
            // For adaptive paywall articles, isPrime and isPrimePlus come from the cached flags
            // instead of the fetched ones; isPrime becomes the string "true" or "false".
            if (newsItem?.isAdaptivePaywallArticle == true) {
                if (articleState.newsItem.isPrimeArticle) {
                    newsItem?.isPrime = "true"
                } else {
                    newsItem?.isPrime = "false"
                }
                newsItem?.isPrimePlus = articleState.newsItem.isPrimePlusArticle
            }
            // Copying hero topic from the cached news item
            newsItem?.heroTopic = articleState.newsItem.heroTopic

            // Setting news item data to cached news item
            articleState.newsItem = newsItem!!

            // True when there is no authorEndPoint, so the older byline is used.
            _showOldByLine.postValue(newsItem?.authorEndPoint.isNullOrEmpty())
            _subscriptionPlan.postValue(data.subscriptionPlan)
            _updateNewsItemDetails.postValue(data)

            // Updating action bar items
            if (verticalItemBindIndex == 0) {
                _updateActionBarItems.postValue(newsItem)
            }
            _showData.postValue(newsItem)
            _updateList.postValue(newsItem)

            articleState.giftingData = data.giftingData
        } else {
            // A response without a newsItem is handled as a failure: an analytics event is sent
            // and the error view shown.
            _sendAnalyticsForAPIFailurePrimeStoryFetch.postValue(Pair(url, data))
            _showErrorView.postValue(true)
        }
        // Posted in both branches, so a pull-to-refresh ends whether or not the story arrived.
        _pullToRefreshComplete.postValue(true)
    }

    /**
     * A null throwable posts nothing, including pullToRefreshComplete.
     */
    internal fun handleFailureCallbackFetchPrimeStory(throwable: Throwable?, url: String){
        if (throwable != null) {
            _sendAnalyticsForErrorInPrimeStoryFetch.postValue(Pair(url, throwable.message.let {
                if (it.isNullOrEmpty()) "error" else throwable.message.toString()
            }))
            if (throwable is RuntimeException) {
                // A RuntimeException whose message is "LOGOUT_USER" (any case) also raises
                // updateLoginInfo; the error view is still shown.
                if (throwable.message.equals("LOGOUT_USER", true)) {
                    _updateLoginInfo.postValue(true)
                }
            }
            _pullToRefreshComplete.postValue(true)
            _showErrorView.postValue(true)
        }
    }

    /**
     * Matches by id, not by object equality, and returns the first match; returns -1 for a null
     * item or no match.
     */
    fun getCurrentIndexInList(nextNewsItem: NewsItem?): Int {
        if (nextNewsItem == null) {
            return -1
        }
        verticalStoryList.forEachIndexed { index, newsItem ->
            if (newsItem.id == nextNewsItem.id) {
                return index
            }
        }
        return -1
    }

    /**
     * Resolves the article under the position the same way as
     * getCurrentArticleStateBasedOnAdapterItemPosition. It resets scroll tracking on each call
     * before the article check, sends the exit event and dismisses the rating only when the
     * article id changes, and then rebinds the next story and the action bar. Exceptions are
     * caught, so a bad position leaves the state as it was from the failing step on.
     */
    fun handleActionBar(adapterItemPosition: Int?) {
        try {
            if (adapterItemPosition != null && !verticalItemsMap.isNullOrEmpty()) {
                var targetKey = -1
                var targetState: ArticleState? = null
                for ((key, value) in verticalItemsMap!!) {
                    if (adapterItemPosition >= key) {
                        targetKey = key
                        targetState = value
                    }
                }
                resetScrollPercentage()
                if (targetKey != -1 && targetState != null) {
                    // Check if the article has actually changed
                    val previousNewsItemId = articleState?.newsItem?.id
                    val currentNewsItemId = targetState.newsItem.id
                    if (!previousNewsItemId.equals(currentNewsItemId)) {
                        // Article has changed, handle exit from previous article
                        articleState?.let { prevArticleState ->
                            _articleExitOnVerticalScroll.value = Pair(prevArticleState.newsItem, prevArticleState.scrollMilestone)
                        }
                        dismissRating()
                    }
                    articleState = targetState
                    // Set before bindNextStory, which compares it with verticalItemBindIndex.
                    currentIndex = getCurrentIndexInList(verticalItemsMap!![targetKey]?.newsItem)
                    bindNextStory()
                    _updateActionBarItems.value = targetState.newsItem
                }
            }
        } catch (e: Exception) {
            "Error in updating action bar, error message : ${e.message} "
        }
    }

    fun dismissRating() {
        _dismissRating.value = true
    }

    /**
     * Resolves the article under the position as handleActionBar does and may bind the next story,
     * but sends no action-bar, rating or exit events.
     */
    fun bindNextStoryOnScroll(newScrollPosition: Int?) {
        try {
            if (newScrollPosition != null && !verticalItemsMap.isNullOrEmpty()) {
                var targetKey = -1
                var targetState: ArticleState? = null
                for ((key, value) in verticalItemsMap!!) {
                    if (newScrollPosition >= key) {
                        targetKey = key
                        targetState = value
                    }
                }
                if (targetKey != -1 && targetState != null) {
                    currentIndex = getCurrentIndexInList(verticalItemsMap!![targetKey]?.newsItem)
                    bindNextStory()
                }
            }
        } catch (e: Exception) {
            "Error in updating next story, error message : ${e.message} "
        }
    }

    /**
     * Serialises with a default Gson, and returns an empty string for null.
     */
    internal fun getJsonResponse(primeSingleNewsItem: PrimeSingleNewsItem?): String {
        val gson = GsonBuilder().create()
        return if (primeSingleNewsItem != null) gson.toJson(primeSingleNewsItem, PrimeSingleNewsItem::class.java) else ""
    }

    /**
     * A null newsItem asks the fragment to refresh the pager instead of fetching. Otherwise the
     * streams are recreated first, so the fragment must observe after this call, and only then
     * does the fetch start.
     */
    fun initStory(articleState: ArticleState, showLoader: Boolean) {
        if (newsItem == null)
            _refreshPager.value = true
        else {
            initialiseLiveData()
            // Final condition to check if ArticleState is for current show item or not
            if (verticalItemBindIndex == 0 || verticalItemBindIndex == -1)
                this.articleState = articleState
            // The cached item for dustUrl becomes newsItem (through also) and replaces the
            // article's item in verticalStoryList; the list stays as it is when the cache returns
            // null.
            updateNewsItemInVerticalList(articleState.newsItem, articleState.getCachedNewsItem(dustUrl).also { newsItem = it })
            // Passes the inverse of showLoader, then loads comments after the story fetch has been
            // started.
            articleState.fetchStory(!showLoader)
            articleState.fetchComments()
        }
    }

    /**
     * Gives each per-article stream a new instance and re-points its public var, so no value from
     * an earlier article replays to a new observer. Observers still on the old instances receive
     * nothing more. Event streams such as showErrorView and notifyAdapter are not replaced.
     */
    internal fun initialiseLiveData() {
        resetScrollPercentage()
        _showData = MutableLiveData()
        _updateList = MutableLiveData()
        _bindStory = MutableLiveData()
        _addBlockerView = MutableLiveData()
        _bindAthenaView = MutableLiveData()
        _bindGiftingBlockedView = MutableLiveData()
        _addContentBehindSignInView = MutableLiveData()
        _bindBlockedView = MutableLiveData()
        _hideSubscribeFooter = MutableLiveData()
        _showGiftSubscribeFooter = MutableLiveData()
        _showOldByLine = MutableLiveData()
        _subscriptionPlan = MutableLiveData()
        _updateNewsItemDetails = MutableLiveData()
        _updateTranscode = MutableLiveData()
        _resetPermissionAndToken = MutableLiveData()
        _showNextStoryWidget = MutableLiveData()
        showData = _showData
        updateList = _updateList
        bindStory = _bindStory
        addBlockerView = _addBlockerView
        bindAthenaView = _bindAthenaView
        bindGiftingBlockedView = _bindGiftingBlockedView
        addContentBehindSignInView = _addContentBehindSignInView
        bindBlockedView = _bindBlockedView
        hideSubscribeFooter = _hideSubscribeFooter
        showGiftSubscribeFooter = _showGiftSubscribeFooter
        showOldByLine = _showOldByLine
        subscriptionPlan = _subscriptionPlan
        updateNewsItemDetails = _updateNewsItemDetails
        updateTranscode = _updateTranscode
        resetPermissionAndToken = _resetPermissionAndToken
        showNextStoryWidget = _showNextStoryWidget
    }

    fun updateFreeStoryDetails(newsItem: NewsItem, isUserLoggedIn: Boolean) {
        if (!isUserLoggedIn && newsItem.isLoginRequired) {
            // Logged-out readers of a login-required story get at most the first 400 characters as
            // a teaser: a 1000-character story gives characters 0 to 399, and a 250-character
            // story is passed whole.
            val blockedStory = newsItem.story.substring(0, if (newsItem.story.length > 400) 400 else newsItem.story.length)
            _addBlockerView.value = blockedStory
            _notifyAdapter.value = true
        } else {
            _bindStory.value = newsItem
        }
    }

    /**
     * Non-empty content1 marks a gated article. A transCode leads to the gifting-blocked view; a
     * free article for a logged-out user leads to the sign-in view with content1; any other case
     * leads to the blocked view. Without content1, story text binds the full story, and with
     * neither the error page is tracked and shown.
     */
    fun updatePrimeStoryDetails(
        newsItem: NewsItem, transCode: String?, isGiftedNewsArticle: Boolean,
        primeStoryVisibleToUser: Boolean, isUserLoggedIn: Boolean, isPrimeArticleAccessible: Boolean,
    ) {
        when {
            !newsItem.content1.isNullOrEmpty() -> {
                if (!transCode.isNullOrEmpty()) {
                    _bindGiftingBlockedView.value = true
                } else {
                    if (newsItem.isFreeArticle && !isUserLoggedIn) {
                        _addContentBehindSignInView.value = newsItem.content1
                    } else {
                        _bindBlockedView.value = true
                    }
                }
            }

            !newsItem.story.isNullOrEmpty() -> {
                _hideSubscribeFooter.value = true
                // The gift footer shows only for a gifted article the user cannot otherwise
                // access: gifted true and accessible false give true.
                _showGiftSubscribeFooter.value = isGiftedNewsArticle && !isPrimeArticleAccessible
                _bindStory.value = newsItem
            }

            else -> {
                AnalyticsTracker.getInstance().trackEvent("Article Show Error Page", "Try Again Shown", PrimeHelper.getInstance().oAuthJsonResponse,null,
                    AnalyticsTracker.AnalyticsStrategy.SELDELIX)
                _showErrorView.value = true
            }
        }
    }

    /**
     * Offline, the held item is shown whatever its content. Online in the holder fragment, the
     * details are refetched only when there is no giftingData and no story text; otherwise the
     * held item is shown. Online outside the holder fragment, nothing is published.
     */
    fun checkIfGiftingDataAvailable(
        hasInternetAccess: Boolean, isArticleHolderFragment: Boolean,
        giftingData: GiftingData?, articleState: ArticleState,
    ) {
        if (!hasInternetAccess) {
            _showData.value = articleState.newsItem
        } else if (isArticleHolderFragment) {
            if (giftingData == null && hasInternetAccess) {
                if (articleState.newsItem.story.isNullOrEmpty()) {
                    articleState.fetchStoryDetails()
                    return
                }
            }
            _showData.value = articleState.newsItem
        }
    }

    /**
     * Only a status of exactly "success" publishes the output; a null response or any other status
     * shows the generic snackbar.
     */
    fun fetchGiftPrepareData(apiUrl: String, request: GiftStoryRequest) {
        viewModelScope.launch {
            val response = repository.fetchGiftPrepareData(apiUrl, request)
            if (response != null && response.status == "success") {
                _giftPrepareData.value = response.output
            } else {
                _showSnackBar.postValue(applicationContext.getString(R.string.someting_went_wrong))
            }
        }
    }

    /**
     * Looks in three places in order: the held newsItem, the cached item for dustUrl, then the
     * network. The first with story text is published on showData and updateList, and the method
     * returns. The cache lookup replaces newsItem even when the cached item has no story.
     */
    internal fun fetchFreeStory(url: String, articleState: ArticleState) {
        if (!newsItem?.story.isNullOrEmpty()) {
            _showData.value = newsItem
            _updateList.value = newsItem
            return
        } else {
            newsItem = articleState.getCachedNewsItem(dustUrl)
            if (!newsItem?.story.isNullOrEmpty()) {
                _showData.value = newsItem
                _updateList.value = newsItem
                return
            }
        }
        viewModelScope.launch {
            val response = repository.fetchSingleStory(url)

            // Set before the result is checked, so the refresh ends in both branches.
            _pullToRefreshComplete.value = true

            if (response?.newsItem != null) {
                newsItem = response.newsItem
                // The fetched item keeps the adaptive paywall flag and isPrime of the cached item
                // before it replaces articleState.newsItem; the dust URL map is then told about
                // the new item.
                newsItem!!.isAdaptivePaywallArticle = articleState.newsItem.isAdaptivePaywallArticle
                newsItem!!.isPrime = articleState.newsItem.isPrime
                articleState.newsItem = newsItem!!
                _updateNewsItemInDustUrlMap.value = newsItem
                _showData.value = newsItem
                _updateList.value = newsItem
            } else {
                _showErrorView.value = true
            }
        }
    }

    /**
     * Goes to the network each time (the true argument of fetchSingleStory) unless offline with a
     * story already loaded. Unlike fetchFreeStory, it also carries heroTopic over from the cached
     * item.
     */
    internal fun forceFetchFreeStory(url: String, articleState: ArticleState, isConnected: Boolean) {
        viewModelScope.launch {
            // Offline with an already loaded story: keep what is shown
            if (!isConnected && !articleState.newsItem.story.isNullOrEmpty()) {
                return@launch
            }
            val response = repository.fetchSingleStory(url, true)

            _pullToRefreshComplete.value = true

            if (response?.newsItem != null) {
                newsItem = response.newsItem
                newsItem!!.heroTopic = articleState.newsItem.heroTopic
                newsItem!!.isAdaptivePaywallArticle = articleState.newsItem.isAdaptivePaywallArticle
                newsItem!!.isPrime = articleState.newsItem.isPrime
                articleState.newsItem = newsItem!!
                _updateNewsItemInDustUrlMap.value = newsItem
                _showData.value = newsItem
                _updateList.value = newsItem
            } else {
                _showErrorView.value = true
            }
        }
    }

    /**
     * Offline, the error view appears only when no story is held, and the refresh ends either way.
     * A non-forced call with a held story republishes it on showData only. Otherwise the story is
     * fetched, and the result goes through the two callback handlers above.
     */
    internal fun fetchPrimeStory(hasInternetAccess: Boolean, url: String, forceFetch: Boolean, articleState: ArticleState,) {
        if (!hasInternetAccess) {
            if (newsItem?.story.isNullOrEmpty())
                _showErrorView.value = true
            _pullToRefreshComplete.value = true
            return
        }
        if (!forceFetch && !newsItem?.story.isNullOrEmpty()) {
            _showData.value = newsItem
            return
        }
        viewModelScope.launch {
            repository.fetchPrimeStoryData(url, object : ArticleItemsRepository.Callback<PrimeSingleNewsItem> {
                override fun onSuccess(response: PrimeSingleNewsItem) {
                    handleSuccessCallbackFetchPrimeStory(response, articleState, url)
                }

                override fun onFail(t: Throwable?) {
                    handleFailureCallbackFetchPrimeStory(t, url)
                }
            })
        }
    }

    fun checkGiftLimit(apiUrl: String) {
        viewModelScope.launch {
            // An empty ssoid is sent when no user details are available.
            val ssoid = TILSDKSSOManager.getInstance().currentUserDetails?.ssoid ?: ""
            val response = repository.checkGiftLimits(apiUrl, SsoIdRequest(ssoid))
            if (response != null)
                _giftLimitData.value = response
            else
                _showSnackBar.postValue(applicationContext.getString(R.string.someting_went_wrong))
        }
    }

    /**
     * && binds tighter than ||, so this reads as (noad is "1", any case) or subscribed or ad-free.
     * noad "1" with both flags false gives true; noad "0" with isAdFreeUser true also gives true.
     */
    internal fun isAdDisabled(isUserSubscribed: Boolean, isAdFreeUser: Boolean): Boolean {
        return !TextUtils.isEmpty(newsItem?.noad) && "1".equals(newsItem?.noad, true) || isUserSubscribed || isAdFreeUser
    }

    internal fun mapGiftArticle(url: String, articleState: ArticleState, verifiedMobileOnlyUser : Boolean) {
        viewModelScope.launch {
            repository.mapGiftArticle(url, object : ArticleItemsRepository.Callback<GiftMapFeed> {
                override fun onSuccess(response: GiftMapFeed) {
                    // The snackbar text is resolved here and passed in, so the handler shows it
                    // only when the mapping is not confirmed.
                    handleSuccessCallbackMapGiftArticle( response, articleState, applicationContext.getString(R.string.someting_went_wrong))
                }

                override fun onFail(t: Throwable?) {
                    handleFailureCallbackMapGiftArticle(t, articleState, verifiedMobileOnlyUser )
                }
            })
        }
    }

    /**
     * Clears the transcode first, then accepts the mapping when message is "SUCCESS" or code is
     * "200" (any case). In every case it refetches the story details, so the view shows the result
     * of the mapping.
     */
    internal fun handleSuccessCallbackMapGiftArticle(data: GiftMapFeed?, articleState: ArticleState, snackbarMessage : String){
        _updateTranscode.postValue(null)
        if (data != null) {
            if ("SUCCESS".equals(data.message, true) || "200".equals(data.code, true)) {
                _resetPermissionAndToken.value = true
            } else {
                _showSnackBar.postValue(snackbarMessage)
            }
        } else {
            _showSnackBar.postValue(snackbarMessage)
        }
        articleState.fetchStoryDetails()
    }

    internal fun handleFailureCallbackMapGiftArticle(
        throwable: Throwable?,
        articleState: ArticleState,
        verifiedMobileOnlyUser: Boolean
    ){
        // Only a FeedException is handled; a null or other throwable leaves the transcode and the
        // story as they were.
        if (throwable != null) {
            if (throwable is FeedException) {
                _updateTranscode.postValue(null)
                val errCode = throwable.errorCode
                // "1003" shows the already-mapped message and "1010" shows none. Other codes show
                // the unverified-email message to verified-mobile-only users and the generic
                // message to the rest; the story is refetched in every FeedException case.
                if ("1003".equals(errCode, true)) {
                    _showSnackBar.postValue(applicationContext.getString(R.string.msg_gifted_article_already_mapped))
                } else if ("1010".equals(errCode, true)) {
                    // No message for this error code
                } else if (verifiedMobileOnlyUser) {
                    _showSnackBar.postValue(applicationContext.getString(R.string.unverified_email_feature_access_msg))
                } else {
                    _showSnackBar.postValue(applicationContext.getString(R.string.someting_went_wrong))
                }
                articleState.fetchStoryDetails()
            }
        }
    }

    // VERTICAL LIST HELPERS
    fun setVerticalListFirstItem(item: NewsItem?) {
        // Both indexes start at 0, so the first article is both the one in view and the last one
        // bound. The item is appended without clearing, so callers such as resetData clear the
        // list first.
        currentIndex = 0
        verticalItemBindIndex = 0
        item?.let {
            verticalStoryList.add(item)
        }
    }

    /**
     * Clears the adapter rows, the story list and the position map before seeding the first item,
     * and then recreates the streams.
     */
    fun resetData(newsItem: NewsItem) {
        adapterParamsArrayList.clear()
        verticalStoryList.clear()
        verticalItemsMap?.clear()
        setVerticalListFirstItem(newsItem)
        initialiseLiveData()
    }

    /**
     * Publishes the list passed in, not the adapterParamsArrayList field.
     */
    internal fun addListToAdapter(adapterParamsArrayList: ArrayList<AdapterParam>) {
        _addList.value = adapterParamsArrayList
    }

    fun bindAthenaView() {
        // Publishes the field itself, so the observer receives the same list the removal helpers
        // later edit.
        _bindAthenaView.value = adapterParamsArrayList
    }

    fun notifyAdapterChanged() {
        _notifyAdapter.value = true
    }

    fun notifyItemChangedAtPosition(positionChanged: Int) {
        _notifyItemHasChanged.value = positionChanged
    }

    /**
     * Removes only the first filtered entry, found in the field list by equality, and publishes
     * its former index.
     */
    fun removeItemFromAdapterList(filteredAdapterParam: List<AdapterParam>) {
        if (filteredAdapterParam.isNotEmpty()) {
            val index = adapterParamsArrayList.indexOf(filteredAdapterParam[0])
            adapterParamsArrayList.removeAt(index)
            _notifyItemHasChanged.value = index
        }
    }

    /**
     * Drops a trailing NextStoryItemView, refreshes the adapter, and then shows the divider on the
     * row that is now last.
     */
    fun removeNextStoryWidgetFromLastPositionIfVisible() {
        if (adapterParamsArrayList.size > 0 && adapterParamsArrayList.last().viewClassName is NextStoryItemView) {
            adapterParamsArrayList.removeAt(adapterParamsArrayList.size - 1)
            notifyAdapterChanged()
            // Restore the divider of the item that is now last
            val viewClassName = adapterParamsArrayList.last().viewClassName
            if (viewClassName is BaseItemView) {
                viewClassName.showDivider()
            }
            if (viewClassName is BaseStoryItemView) {
                viewClassName.showDivider()
            }
        }
    }

    fun showErrorView() {
        _showErrorView.value = true
    }

    /** Shows the no-connection snackbar (vertical scroll reaching a free article while offline). */
    fun showOfflineMessage() {
        _showSnackBar.value = applicationContext.getString(R.string.please_check_your_internet_connection)
    }

    fun updateCommentCount() {
        _updateCommentCount.value = true
    }

    fun setViewData(newsItem: NewsItem) {
        _showData.value = newsItem
    }

    /**
     * Starts tracking only when there is an impression and the user is not subscribed; otherwise
     * nothing is published.
     */
    fun handleImpressionTracking(isImpressionBoolean : Boolean, isUserSubscribedBoolean : Boolean) {
        if (isImpressionBoolean) {
            if (!isUserSubscribedBoolean) {
                _startImpressionTracking.value = true
            }
        }
    }

    fun resetScrollPercentage() {
        milestoneSet.clear()
        milestoneArticleId = null
        // postValue lets this reset run from any thread, including handleActionBar on each scroll.
        _scrollPercentage.postValue(0)
    }

    /**
     * Milestones are reset when the article id changes; a null id on either side never triggers a
     * reset. At 55% the first call reports 20, 30, 40 and 50 once each, and a later 65% reports
     * only 60.
     */
    fun updateScrollPercentage(percentage: Int, articleId: String?){
        if (articleId != null && milestoneArticleId != null) {
            if (milestoneArticleId != articleId) {
                resetScrollPercentage()
            }
        }
        milestoneArticleId = articleId
        _scrollPercentage.postValue(percentage)
        // Thresholds run from 20 to 100 in steps of 10; each is reported once until the next
        // reset.
        val milestone = listOf(20, 30, 40, 50, 60, 70, 80, 90, 100)
        for (milestonePoint in milestone) {
            if (percentage >= milestonePoint && !milestoneSet.contains(milestonePoint)) {
                milestoneSet.add(milestonePoint)
                _scrollMilestone.postValue(milestonePoint)
                "Scroll: $milestonePoint% for : $articleId"
            }
        }
    }

}

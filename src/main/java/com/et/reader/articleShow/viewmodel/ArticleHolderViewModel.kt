/*
 * Holds the state behind a paged article screen: the clicked item, the list of items to page
 * through and the results of an adaptive paywall request, and reports progress to the view through
 * LiveData fields and single-shot events. populateDataIntoView reads the launch arguments, builds
 * mFinalNewsList and finds the clicked position. When there is no list, it either emits a lone
 * placeholder item for prime articles or fetches one story; when there is a list, it emits
 * preparePager. updatePagerListAndCheckPaywallData then trims and filters that list into
 * pagerList. It either emits setupPager at once or goes through checkAdaptivePaywall, which may
 * post the paywall candidates to the repository and mark items prime before setupPager fires.
 * resetLiveData swaps every backing holder, so observers must subscribe again to the public fields
 * after it runs.
 */
package com.et.reader.articleShow.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import java.util.stream.Stream
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.ETApp
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.articleShow.repository.ArticleItemsRepository
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.SingleNewsItem
import com.et.reader.models.adaptivepaywall.AdaptiveBaseNewsItem
import com.et.reader.models.adaptivepaywall.AdaptivePaywallRequest
import com.et.reader.models.adaptivepaywall.AdaptivePaywallResponse
import com.et.reader.models.adaptivepaywall.NewsItem as AdaptiveNewsItem
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.ixvevel.colombia.dmp.android.DmpManager

/**
 * Each instance creates its own ArticleItemsRepository, and that repository is used for both the
 * single-story and the paywall requests.
 */
class ArticleHolderViewModel(articleShowHelper: ArticleShowHelper, application: Application) : AndroidViewModel(application) {
    var newsItemClicked: NewsItem? = null
    private var newsHeroTopic: String? = null
    /**
     * Written only by fetchAdaptivePaywallData, and only when the response carries at least one
     * article entry.
     */
    var adaptiveUserProfile: AdaptivePaywallResponse.UserProofileDTO? = null
        private set
    var pagerList: ArrayList<NewsItem>? = null
    /**
     * Set by setNewsItem and cleared by getNewsList once it has removed one entry.
     */
    private var removeLastItem = false
    var mClickedNewsItemId: String? = null

    /**
     * First an index into mFinalNewsList, which getList uses to choose the window.
     * getItemPositionForPagerList can then overwrite it with an index into pagerList.
     */
    var mClickedPosition: Int = 0
    var isClickedItemPrime: Boolean = false
    var isClickedItemPrimePlus: Boolean = false
    var clickedItemWebUrl: String? = null
    var mFinalNewsList: ArrayList<NewsItem>? = null

    var mDustUrl: String? = null
    /**
     * Keyed by msid, so a later response entry with the same msid replaces the earlier one.
     */
    var hmAdaptiveNewsItem: HashMap<String?, AdaptiveNewsItem?> = HashMap<String?, AdaptiveNewsItem?>()
        private set
    var giftId: String? = null
    internal var lastClickedSource: String? = null
    var oneArticleAccess: Boolean = false
    val mContext: Application
    val mArticleShowHelper: ArticleShowHelper
    internal var repository: ArticleItemsRepository
    var _showLoader: MutableLiveData<Boolean?>
    private var _preparePager: SingleLiveEvent<ArrayList<NewsItem>>
    var _setupPager: SingleLiveEvent<ArrayList<NewsItem>>
    var _showOneDaySnackBar: MutableLiveData<Boolean?>
    private var _showErrorView: MutableLiveData<Boolean?>
    private var _isArticleBookmarked: MutableLiveData<Boolean?>
    var _sendAnalyticsForAdaptiveArticleUsed: SingleLiveEvent<String>
    private var _updateMlScore: SingleLiveEvent<String>

    /**
     * These are read-only views of the underscore fields. resetLiveData reassigns them, so a
     * reference taken before a reset still points at the old holder.
     */
    internal var showLoader: LiveData<*>
    internal var preparePager: LiveData<*>
    internal var setupPager: LiveData<*>
    internal var showOneDaySnackBar: LiveData<*>
    internal var showErrorView: LiveData<*>
    internal var isArticleBookmarked: LiveData<*>
    internal var sendAnalyticsForAdaptiveArticleUsed: SingleLiveEvent<String>
    internal var updateMlScore: LiveData<*>

    init {
        mContext = application
        mArticleShowHelper = articleShowHelper
        repository = ArticleItemsRepository()

        _showLoader = MutableLiveData()
        _preparePager = SingleLiveEvent<ArrayList<NewsItem>>()
        _setupPager = SingleLiveEvent<ArrayList<NewsItem>>()
        _showOneDaySnackBar = MutableLiveData()
        _showErrorView = MutableLiveData()
        _isArticleBookmarked = MutableLiveData()
        _sendAnalyticsForAdaptiveArticleUsed = SingleLiveEvent<String>()
        _updateMlScore = SingleLiveEvent<String>()

        showLoader = _showLoader
        preparePager = _preparePager
        setupPager = _setupPager
        showOneDaySnackBar = _showOneDaySnackBar
        showErrorView = _showErrorView
        isArticleBookmarked = _isArticleBookmarked
        sendAnalyticsForAdaptiveArticleUsed = _sendAnalyticsForAdaptiveArticleUsed
        updateMlScore = _updateMlScore
    }

    fun setGiftId(arguments: Bundle?, isSubscribedUser: Boolean) {
        // A gift id from the arguments is taken only for users who are not subscribed. Otherwise
        // any gift id set earlier is kept.
        if (!isSubscribedUser && arguments != null && !arguments.getString("BUNDLE_PARAM_GIFT_ID").isNullOrEmpty()) {
            this.giftId = arguments.getString("BUNDLE_PARAM_GIFT_ID")
            Utils.log("ArticleHolder", "Deeplinking :: GiftID :: " + this.giftId)
        }
    }

    /**
     * Keeps the original order and drops items by template. For example, [News, mrec,
     * web(immersive "1"), col] gives [News, col] for a non-subscriber and [News] for a subscriber.
     */
    private fun getFinalList(pagerList: ArrayList<NewsItem>, currentCountryCode: String?): ArrayList<NewsItem> {
        var finalList = ArrayList<NewsItem>()

        for (item in pagerList) {
            if ("mrec".equals(item.template, true) || "mrec_prime".equals(item.template, true)) {
                continue
            } else if ("web".equals(item.template, true)) {
                // A web item survives only if it is not immersive, its showCountry is empty or
                // contains the current code, and its URL passes the whitelist.
                if ("1" == item.immersiveStories) {
                    continue
                }

                if (!item.showCountry.isNullOrEmpty() &&
                    !itemSupportedInCurrentCountry(item.showCountry, currentCountryCode)) {
                    continue
                }
                if (!Utility.isWhitelistedUrl(item.wu)) {
                    continue
                }
            } else if (PrimeHelper.getInstance().isUserSubscribed()) {
                if ("fullpageAd".equals(item.template, true) ||
                    "col".equals(item.template, true)) {
                    continue
                }
            }
            finalList.add(item)
        }
        return finalList
    }

    private fun itemSupportedInCurrentCountry(showCountry: String, currentCountryCode: String?): Boolean {
        // The list is split on commas with no trimming, so "IN, US" does not match "US" because
        // the second entry is " US". A null current code never matches.
        return Stream.of(*showCountry.split(",").toTypedArray())
            .anyMatch { code: String -> code.equals(currentCountryCode, ignoreCase = true) }
    }

    private fun setAdaptiveNewsItem(adaptiveNewsItems: ArrayList<AdaptiveNewsItem>) {
        for (item in adaptiveNewsItems) {
            hmAdaptiveNewsItem.set(item.msid, item)
            // Each non-empty score is set in turn, so the value left on the event is the score of
            // the last such entry.
            if (!item.mlScore.isNullOrEmpty()) {
                if (_updateMlScore != null) {
                    _updateMlScore!!.value = item.mlScore
                }
            }
        }
    }

    private fun updateData(newsItem: NewsItem) {
        // Assigned even when null, so a story fetched from the feed takes the hero topic
        // remembered by setNewsItem.
        newsItem.heroTopic = newsHeroTopic

        if (!clickedItemWebUrl.isNullOrEmpty()) newsItem.setClickedWebUrl(clickedItemWebUrl)
        if (!giftId.isNullOrEmpty()) newsItem.setGiftId(giftId)
        // The list is replaced by one item, so the pager shows just this story.
        mFinalNewsList = ArrayList<NewsItem>()
        mFinalNewsList!!.add(newsItem)
        _preparePager!!.value = mFinalNewsList
    }

    fun checkAdaptivePaywall(adaptivePaywallUrl: String, seldeLixId: String?, deviceName: String, oneDayAccessArticleShowTaken: Boolean) {
        // Paywall handling needs a non-empty pagerList and no gift id. Any other case falls
        // through to setupPager with pagerList unchanged.
        if (pagerList != null && pagerList?.size!! > 0 && giftId.isNullOrEmpty()
        ) {
            val adaptivePaywallItems: ArrayList<NewsItem> = ArrayList<NewsItem>()
            for (item in pagerList!!) {
                // Only "News" items flagged as adaptive paywall articles are sent to the paywall
                // service.
                if ("News".equals(item.template, true) && item.isAdaptivePaywallArticle) {
                    adaptivePaywallItems.add(item)
                }
                // Print edition items lose their story and become prime whether or not they are
                // candidates. Because pagerList holds the same objects, this change shows in the
                // pager.
                if (Utility.isPrintEditionNews(item)) {
                    item.story = null
                    item.isPrime = "true"
                }
            }
            // With one-article access, the request is made only if that access was taken and there
            // is a candidate. The first candidate's id is then reported for analytics. Otherwise
            // the pager is set up and the one-day snackbar is shown.
            if (oneArticleAccess) {
                if (oneDayAccessArticleShowTaken && adaptivePaywallItems.size > 0 && adaptivePaywallItems.get(0) != null) {
                    getAdaptivePayWallData(adaptivePaywallItems, adaptivePaywallUrl, seldeLixId, deviceName)
                    if (_sendAnalyticsForAdaptiveArticleUsed != null) _sendAnalyticsForAdaptiveArticleUsed!!.value = adaptivePaywallItems.get(
                        0
                    ).id
                } else {
                    _setupPager!!.value = pagerList
                    _showOneDaySnackBar!!.value = true
                }
                return
            } else {
                if (adaptivePaywallItems.size > 0) {
                    getAdaptivePayWallData(adaptivePaywallItems, adaptivePaywallUrl, seldeLixId, deviceName)
                    return
                }
            }
        }
        // Reached when paywall handling does not apply or there are no candidates. Both early
        // returns above skip this line, because the request sets up the pager itself.
        _setupPager!!.value = pagerList
    }

    fun fetchAdaptivePaywallData(apiUrl: String, adaptivePaywallRequest: AdaptivePaywallRequest, adaptivePaywallList: ArrayList<NewsItem>, seldeLixId: String?) {
        // Without a seldeLixId no request is made. The loader is still hidden and the pager set
        // up, so the screen does not stay on the loader.
        if (!seldeLixId.isNullOrEmpty()) {
            // viewModelScope runs on the main dispatcher, so the LiveData values set inside this
            // block are assigned on the main thread.
            viewModelScope.launch {
                val params: HashMap<String, String> = java.util.HashMap<String, String>()
                params.put("Authorization", seldeLixId)
                params.put("Accept", "application/json")
                // Any result that is not an AdaptivePaywallResponse, such as an error object, is
                // treated like a null response: nothing is marked and the pager is set up as it
                // was.
                val responseAny = repository!!.fetchAdaptivePaywallData(apiUrl, adaptivePaywallRequest, params)
                var response: AdaptivePaywallResponse? = null
                if (responseAny is AdaptivePaywallResponse) {
                    response = responseAny
                }
                if (response != null) {
                    if (response.getArticleResponseDtos() != null && response.getArticleResponseDtos().size > 0) {
                        setAdaptiveNewsItem(response.getArticleResponseDtos() as ArrayList<AdaptiveNewsItem>)
                        val userProfileDto: AdaptivePaywallResponse.UserProofileDTO = response.getUserProfileDto()
                        adaptiveUserProfile = userProfileDto
                        for (item in response.getArticleResponseDtos()) {
                            if (item != null && !item.msid.isNullOrEmpty()) {
                                for (currentItem in adaptivePaywallList) {
                                    if (item.msid == currentItem.id) {
                                        // The list items are the same objects as in pagerList. A
                                        // paywall hit empties the story and marks the item prime;
                                        // a miss marks it not prime. Items with no matching msid
                                        // keep their values.
                                        if (item.isPaywalHitStatus) {
                                            currentItem.story = ""
                                            currentItem.isPrime = "true"
                                        } else {
                                            currentItem.isPrime = "false"
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after any response, including none, so the loader always ends once the
                // request returns.
                _showLoader!!.value = false
                _setupPager!!.value = pagerList
            }
        } else {
            _showLoader!!.value = false
            _setupPager!!.value = pagerList
        }
    }

    fun fetchData(storyFeedUrl: String?, isConnected: Boolean) {
        _showLoader!!.setValue(true)
        // A null feed URL becomes empty, so the request URL is then just the id. For example,
        // "feed?msid=" with id "123" gives "feed?msid=123".
        val articleItemUrl = storyFeedUrl ?: ""
        if (!mClickedNewsItemId.isNullOrEmpty()) fetchSingleStory(articleItemUrl + mClickedNewsItemId, isConnected)
    }

    fun fetchSingleStory(apiUrl: String, isInternetAvailable: Boolean) {
        viewModelScope.launch {
            // When offline, a clicked item that already has a story is shown without a request. If
            // it has none, the error view is raised.
            if (!isInternetAvailable) {
                if (newsItemClicked != null && !newsItemClicked!!.story.isNullOrEmpty()) {
                    _showLoader!!.setValue(false)
                    updateData(newsItemClicked!!)
                    return@launch
                }
                _showErrorView!!.value = true
                return@launch
            }
            // On the failure path only showErrorView is set, and showLoader keeps its true value.
            val informationItemAny: Any? = repository!!.fetchSingleStory(apiUrl)
            var response: SingleNewsItem? = null
            if (informationItemAny is SingleNewsItem) {
                response = informationItemAny as SingleNewsItem
            }
            if (response != null && response.newsItem != null) {
                _showLoader!!.value = false
                val newsItem = response.newsItem
                updateData(newsItem!!)
            } else {
                _showErrorView!!.value = true
            }
        }
    }

    /**
     * Shows the loader, then builds the request from each candidate's paywall payload and the
     * current user, device and reading counters before sending it.
     */
    fun getAdaptivePayWallData(adaptivePaywallList: ArrayList<NewsItem>, adaptivePaywallUrl: String, seldeLixId: String?, deviceName: String) {
        _showLoader!!.value = true
        val articleList = ArrayList<AdaptiveBaseNewsItem>()
        for (item in adaptivePaywallList) {
            articleList.add(item.adaptivePaywallNewsItem)
        }
        val request = AdaptivePaywallRequest()
        request.articleRequestDtos = articleList

        request.platform = "android"
        request.trafficSource = "NA"
        request.articleLastClickSource = "NA"
        request.country = RootFeedManager.getInstance().countryFromAPI
        request.mobileName = deviceName
        // An expired user is reported as "Expired" even if also subscribed. Otherwise the value is
        // "Prime" or "Non Prime".
        request.expiredUserType = if ((PrimeHelper.getInstance()
                .isUserExpired())
        ) "Expired"
        else (if ((PrimeHelper.getInstance().isUserSubscribed())) "Prime" else "Non Prime")
        request.loggedInStatus = if ((Utils.isUserLoggedIn())) "Logged In" else "Not Logged In"
        request.osVersion = "Android " + Utils.getAndroidDeviceVersion(mContext)
        request.city = RootFeedManager.getInstance().getCityFromLocationAPI()
        request.articleReadCountToday = ETApp.getTotalArticleReadCountForToday()
        request.articleReadCountMonth = ETApp.getTotalArticleReadCountForMonth()
        request.continousPaywallHits = ETApp.getContinousPaywallArticleReadCount()
        request.paidArticleReadCountToday = ETApp.getPaidArticleReadCountForToday()
        request.paidArticleReadCountMonth = ETApp.getTotalPaidArticleReadCountForMonth()
        fetchAdaptivePaywallData(adaptivePaywallUrl, request, adaptivePaywallList, seldeLixId)
    }

    fun getItemPosition() {
        // The no-ad check reads the item at the position found by the loop below. If no id
        // matches, the position is left unchanged.
        if (mFinalNewsList != null && mClickedPosition < mFinalNewsList!!.size && !mClickedNewsItemId.isNullOrEmpty()) {
            for (i in mFinalNewsList!!.indices) {
                if (mClickedNewsItemId.equals(mFinalNewsList!!.get(i).id, ignoreCase = true)) {
                    mClickedPosition = i
                    break
                }
            }

            if (mFinalNewsList!!.get(0) is NewsItem) {
                val item = mFinalNewsList!!.get(mClickedPosition)
                // An item marked noad "1" turns off the footer ad app-wide. Nothing here turns it
                // back on.
                if (!item.noad.isNullOrEmpty() && "1" == item.noad) {
                    ETApp.setFooterAdVisible(false)
                }
            }
        }
    }

    /**
     * Only the first id match counts, compared ignoring case. With no match, mClickedPosition
     * keeps its earlier value.
     */
    fun getItemPositionForPagerList(pagerList: ArrayList<NewsItem>?) {
        if (pagerList != null && !mClickedNewsItemId.isNullOrEmpty()) {
            for (i in pagerList.indices) {
                if (mClickedNewsItemId.equals(pagerList.get(i).id, ignoreCase = true)) {
                    mClickedPosition = i
                    break
                }
            }
        }
    }

    fun getList(clickedPosition: Int, list: ArrayList<NewsItem>, currentCountryCode: String?): ArrayList<NewsItem> {
        var list = list

        // Keeps at most 15 items, taken around the clicked position
        if (list.size > 15) {
            // With 40 items, a click at 5 keeps 0–14, a click at 20 keeps 20–34, and a click at 30
            // keeps the last 15 (25–39), because 30 is not below 40 − 15.
            if (clickedPosition < 15) {
                list = ArrayList<NewsItem>(list.subList(0, 15))
            } else if ((clickedPosition >= 15) && (clickedPosition < list.size - 15)) {
                list = ArrayList<NewsItem>(list.subList(clickedPosition, clickedPosition + 15))
            } else {
                list = ArrayList<NewsItem>(list.subList(list.size - 15, list.size))
            }
        }
        // Filtering runs after trimming, so the result can hold fewer than 15 items.
        list = getFinalList(list, currentCountryCode)
        return list
    }

    fun getNewsList() {
        if (newsItemClicked != null) {
            // This removes the last entry from the collection held by newsItemClicked in place,
            // once; a later call keeps the trimmed collection.
            if (removeLastItem) {
                val newsCollection = newsItemClicked!!.newsCollection
                if (newsCollection != null) {
                    if (newsCollection.size > 0) {
                        newsCollection.removeAt(newsCollection.size - 1)
                        removeLastItem = false
                    }
                    // This is a cast, not a copy: mFinalNewsList and newsItemClicked share the
                    // same collection. A collection of another list type would make the cast
                    // throw.
                    this.mFinalNewsList = newsCollection as ArrayList<NewsItem>
                }
            } else {
                val newsCollection = newsItemClicked!!.newsCollection
                if (newsCollection != null) {
                    this.mFinalNewsList = newsCollection as ArrayList<NewsItem>
                }
            }
        }
    }

    fun handleArticle(storyFeedUrl: String?, isConnected: Boolean) {
        // Prime and prime-plus articles are never fetched here. When offline with a cached story,
        // that story is shown; in every other case a placeholder item carrying only the id and
        // flags is emitted for the pager to load.
        if (isClickedItemPrime || isClickedItemPrimePlus) {
            if (newsItemClicked != null && !newsItemClicked!!.story.isNullOrEmpty() && !isConnected) {
                _showLoader!!.setValue(false)
                updateData(newsItemClicked!!)
            } else {
                val item = NewsItem()
                item.setId(mClickedNewsItemId)
                if (isClickedItemPrimePlus) item.setPrimePlus(true)
                else item.isPrime = "true"

                if (!giftId.isNullOrEmpty()) item.setGiftId(giftId)
                item.setClickedWebUrl(clickedItemWebUrl)
                mFinalNewsList = ArrayList<NewsItem>()
                mFinalNewsList!!.add(item)
                _preparePager!!.setValue(mFinalNewsList)
            }
        } else {
            // Non-prime articles go through fetchData, which requests the story only when a
            // clicked id is known.
            fetchData(storyFeedUrl, isConnected)
        }
    }

    fun hideLoader() {
        _showLoader!!.setValue(false)
    }

    fun populateDataIntoView(arguments: Bundle?, dmpManager: DmpManager?, isUserSubscribed: Boolean, storyFeedUrl: String?) {
        // The order matters: getItemPosition reads the list that getNewsList builds, and
        // handleArticle runs only when neither that step nor an earlier setNewsItems produced a
        // list.
        setGiftId(arguments, isUserSubscribed)
        setLastClickedSource(arguments)
        setDmpCid(arguments, dmpManager)
        getNewsList()
        getItemPosition()
        if (mFinalNewsList == null) {
            handleArticle(storyFeedUrl, Utils.isConnected(ETApplication.getInstance().applicationContext))
        } else {
            _preparePager!!.setValue(mFinalNewsList)
        }
    }

    /**
     * New holders are created, so observers on the old ones receive nothing more. Callers must
     * observe the reassigned public fields again.
     */
    fun resetLiveData() {
        _showLoader = MutableLiveData()
        _preparePager = SingleLiveEvent<ArrayList<NewsItem>>()
        _setupPager = SingleLiveEvent<ArrayList<NewsItem>>()
        _showOneDaySnackBar = MutableLiveData()
        _showErrorView = MutableLiveData()
        _isArticleBookmarked = MutableLiveData()
        _sendAnalyticsForAdaptiveArticleUsed = SingleLiveEvent<String>()
        _updateMlScore = SingleLiveEvent<String>()

        showLoader = _showLoader
        preparePager = _preparePager
        setupPager = _setupPager
        showOneDaySnackBar = _showOneDaySnackBar
        showErrorView = _showErrorView
        isArticleBookmarked = _isArticleBookmarked
        sendAnalyticsForAdaptiveArticleUsed = _sendAnalyticsForAdaptiveArticleUsed
        updateMlScore = _updateMlScore
    }

    fun resetPagerList() {
        if (pagerList != null) {
            for (item in pagerList!!) {
                // pagerList shares its item objects with mFinalNewsList, so clearing stories here
                // also clears them there.
                item.story = null
            }
        }
    }

    fun setDmpCid(arguments: Bundle?, dmpManager: DmpManager?) {
        if (arguments != null && !arguments.getString("BUNDLE_PARAM_DMP_CID").isNullOrEmpty()) {
            Utils.log("ArticleHolder", "Deeplinking :: cid :: " + arguments.getString("BUNDLE_PARAM_DMP_CID"))
            if (dmpManager != null) dmpManager.setFPCId(arguments.getString("BUNDLE_PARAM_DMP_CID"))
        }
    }

    fun setLastClickedSource(arguments: Bundle?) {
        if (arguments != null && !arguments.getString("BUNDLE_PARAM_URL_QUERY").isNullOrEmpty()) {
            Utils.log("ArticleHolder", "BUNDLE_PARAM_URL_QUERY :: " + arguments.getString("BUNDLE_PARAM_URL_QUERY"))
            this.lastClickedSource = arguments.getString("BUNDLE_PARAM_URL_QUERY")
        }
    }

    fun setNewsItem(newsItem: NewsItem, removeLastItem: Boolean) {
        // An empty hero topic on the new item leaves the one from an earlier call in place.
        if (!newsItem.heroTopic.isNullOrEmpty()) {
            this.newsHeroTopic = newsItem.heroTopic
        }

        // The item is cloned, so later changes made through newsItemClicked do not touch the
        // caller's object.
        this.newsItemClicked = newsItem.clone() as NewsItem
        this.removeLastItem = removeLastItem
    }

    fun setNewsItems(newsList: ArrayList<NewsItem>?, removeLastItem: Boolean) {
        if (newsList != null) {
            // ArrayList.clone copies only the list. Removing the last entry leaves the caller's
            // list intact, but the items themselves are shared.
            this.mFinalNewsList = newsList.clone() as ArrayList<NewsItem>

            if (removeLastItem) {
                if (mFinalNewsList!!.size > 0) {
                    mFinalNewsList!!.removeAt(mFinalNewsList!!.size - 1)
                }
            }
        }
    }

    fun showLoader() {
        _showLoader!!.setValue(true)
    }

    fun updateBookmarkStatusForCurrentAdapterItem(position: Int) {
        // Only "News" and "PrimePlus" items with a non-empty id are checked. postValue lets the
        // listener report from any thread.
        if ((pagerList != null) && (position < pagerList!!.size) && (pagerList!!.get(position) != null)) {
            val id = pagerList!!.get(position).id
            if (!id.isNullOrEmpty() && ("News".equals(pagerList!!.get(position).template, true) || "PrimePlus".equals(pagerList!!.get(position).template, true))) {
                mArticleShowHelper.bookmarkManager
                    .isBookmarked(pagerList!!.get(position) as BusinessObject, object : BookmarkResultListener {
                        override fun resultStatus(success: Boolean) {
                            _isArticleBookmarked!!.postValue(success)
                        }
                    })
            }
        }
    }

    /**
     * Replaces the first item with the same id in both lists, so an updated item shows whether the
     * pager reads from mFinalNewsList or pagerList.
     */
    fun updateNewsList(newsItem: NewsItem?) {
        if (newsItem != null && !newsItem.id.isNullOrEmpty()) {
            if (mFinalNewsList != null) {
                for (i in mFinalNewsList!!.indices) {
                    val exItem = mFinalNewsList!!.get(i)
                    if (newsItem.id == exItem.id) {
                        mFinalNewsList!!.set(i, newsItem)
                        break
                    }
                }
            }

            if (pagerList != null) {
                for (i in pagerList!!.indices) {
                    val exItem = pagerList!!.get(i)
                    if (newsItem.id == exItem.id) {
                        pagerList!!.set(i, newsItem)
                        break
                    }
                }
            }
        }
    }

    fun updatePagerListAndCheckPaywallData(adaptivePaywallUrl: String, currentCountryCode: String?, seldeLixId: String?, deviceName: String, oneDayAccessArticleShowTaken: Boolean, isUserSubscribed: Boolean) {
        val isNonIntrusiveNewUser: Boolean = Utility.isNonIntrusiveNewUser(mContext)
        // mFinalNewsList must already be set, because the `!!` throws on null.
        pagerList = getList(mClickedPosition, mFinalNewsList!!, currentCountryCode)
        // Subscribers and non-intrusive new users skip the paywall request. For subscribers, print
        // edition items are first marked prime while keeping their story.
        if (isUserSubscribed || isNonIntrusiveNewUser) {
            if (isUserSubscribed) {
                for (newsItem in pagerList!!) {
                    if (Utility.isPrintEditionNews(newsItem)) {
                        newsItem.isPrime = "true"
                    }
                }
            }
            _setupPager!!.setValue(pagerList)
        } else {
            checkAdaptivePaywall(adaptivePaywallUrl, seldeLixId, deviceName, oneDayAccessArticleShowTaken)
        }
    }
}

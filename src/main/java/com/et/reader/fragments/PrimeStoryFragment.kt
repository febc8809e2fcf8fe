/*
 * Shows one premium article inside a paged story screen and decides how much of it the reader may
 * see. fetchStory is the entry point. It maps a gift transcode first, fetches the article through
 * a ViewModel's LiveData, or reuses the story already held. A successful load ends in setViewData,
 * which rebuilds the StoryAdapter rows (header, authors, dateline, then blocker or body) and sets
 * primeStoryDataLoaded. handleArticleRatingAndAnalytics works out whether this page is the visible
 * one. That flag and primeStoryDataLoaded together gate analytics, in-app messages and attention
 * tracking across the lifecycle callbacks. A snackbar rating prompt runs on timers posted to one
 * main-thread Handler, and that Handler is cleared whenever the prompt is dismissed or the
 * fragment stops.
 */
package com.et.reader.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.LayoutPrimeSingleStoryFragmentBinding
import com.et.reader.activities.databinding.SnackbarCustomArticleRatingBinding
import com.et.reader.adapter.RatingChipsAdapter
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ContentInsightHelper
import com.et.reader.analytics.StoryAnalytics
import com.et.reader.application.ETApplication
import com.et.reader.cube.CubeManager
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.dialog.fragments.PrimeBlockerBottomSheetDialogFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.StoryScrollSnapHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.manager.DeviceResourceManager
import com.et.reader.manager.IAMManager
import com.et.reader.manager.PrimeBenefitsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.GiftingData
import com.et.reader.models.RootFeedItems.KryptonApi
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeBenefitItem
import com.et.reader.models.PrimeSingleNewsItem
import com.et.reader.models.RootFeedItems
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse
import com.et.reader.models.prime.GiftInfoModel
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.viewmodel.MapGiftArticleViewModel
import com.et.reader.viewmodel.BaseViewModel
import com.et.reader.viewmodel.PrimeNewsDetailViewModel
import com.et.reader.views.CustomSnackBar
import com.et.reader.views.StoryAuthorItemView
import com.et.reader.views.item.ArticleRatingItemView
import com.et.reader.views.item.story.BaseStoryItemView
import com.et.reader.views.item.story.NextStoryItemView
import com.et.reader.views.item.story.PrimeBenefitNormalItemView
import com.et.reader.views.item.story.PrimeBlockStoryItemView
import com.et.reader.views.item.story.PrimeBlockStorySaleItemView
import com.et.reader.views.item.story.PrimeGiftBlockedStoryItemView
import com.et.reader.views.item.story.PrimePayWallItemView
import com.et.reader.views.item.story.PrimeStoryBenefitsItemView
import com.et.reader.views.item.story.PrimeStoryHeaderView
import com.et.reader.views.item.story.PrimeStoryOutlineDatelineItemView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.BaseTransientBottomBar.ContentViewCallback
import com.google.gson.GsonBuilder
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import com.dortazo.et.common.MessageUtil
import com.dortazo.et.common.OBPlanPageHelper
import com.dortazo.et.common.SubscriptionManager
import com.dortazo.et.model.pojo.SubscriptionPlan
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.obbenor.recyclerview.StoryAdapter
import com.obbenor.recyclerview.StoryAdapterParam
import java.util.Date

/**
 * Implements the snap-helper listener only to log which row is snapped. It implements the blocker
 * sheet's dismiss listener so that later drags stop reopening the sheet.
 */
class PrimeStoryFragment : StoryBaseFragment<LayoutPrimeSingleStoryFragmentBinding>(),
    StoryScrollSnapHelper.OnPositionChangeListener,
    PrimeBlockerBottomSheetDialogFragment.OnDismissListener {

    /**
     * Comes from saved state or from a non-empty giftId on the item. When it is true and the user
     * is not subscribed, getStoryUrl uses the gift story endpoint and appends the gift id, and
     * setViewData shows the gift footer.
     */
    var isGiftedNewsArticle = false
    private var primeNewsDetailViewModel: PrimeNewsDetailViewModel? = null

    /**
     * Given in dp and converted to pixels in updateBottomMargin. It lifts the list above the gift
     * footer while that footer is shown.
     */
    private val BOTTOM_MARGIN = 50
    /**
     * isPrimePlusArticle picks the fixed host segment in getStoryUrl when the item has no hostid.
     * Along with isPrimeArticle it is copied onto each fetched item, because the response item
     * replaces the held one.
     */
    var isPrimePlusArticle: Boolean = false
    var isPrimeArticle: Boolean = false
    /**
     * Set at the end of setViewData. Until then, attention start and stop, the flush in onDestroy,
     * story analytics and in-app messages are all skipped for this page.
     */
    private var primeStoryDataLoaded: Boolean = false
    /**
     * True when the fetched item has no authorEndPoint. It decides whether author rows or the
     * dateline row come first in setViewData.
     */
    private var showOldByLine: Boolean = false
    /**
     * Recomputed on every handleArticleRatingAndAnalytics call from the story helper's view of
     * which page is current.
     */
    private var primeStoryVisibleToUser: Boolean = false
    /**
     * Plans returned with the article. addBlockStoryItemView shows the paywall plan row only when
     * this list is non-empty.
     */
    private var subscriptionPlans: List<`in`.til.subscription.model.pojo.SubscriptionPlan>? = null
    /**
     * Read from the clicked URL only while it is still empty, so a value found earlier survives
     * refreshes. When set, logged-in non-subscribers go through mapGiftArticle, and blocked
     * content uses the gift blocker row.
     */
    var transcode: String? = null
    /**
     * Initialized only in onViewCreated, when the remote flag is on and the user is not
     * subscribed. The scroll listener is added in that same branch, and every other use checks
     * isInitialized first.
     */
    lateinit var bottomBlockerFragment: PrimeBlockerBottomSheetDialogFragment
    /**
     * Makes the first trackStoryAnalytics call pass true and every later call pass false.
     */
    private var contentInsightArticleLoaded: Boolean = false
    /**
     * Kept between calls so a prompt that is still shown or queued is not built a second time.
     */
    private var customSnackbar: CustomSnackBar? = null
    /**
     * Holds both the delayed auto-show runnable and the auto-dismiss timer.
     * removeCallbacksAndMessages(null) therefore cancels both at once.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Last feedback chip the reader picked in the rating prompt.
     */
    var feedback: ArticleRatingSchemaResponse.Rating.Feedback? = null
    /**
     * Built by getStoryUrl and possibly extended with paywall parameters. It is also the key under
     * which the ViewModel's LiveData is fetched and observed.
     */
    var url: String = ""
    /**
     * Pending delayed dismissal after a chip is chosen. It is cancelled before a new one starts,
     * so only the latest choice schedules a dismissal.
     */
    var job: Job? = null
    /**
     * Star count from the latest rating change. It selects the heading, the analytics label and
     * the feedback chip list.
     */
    var starValue: Int = 0
    /**
     * Copied from a MixedStoryFragment parent and compared with newsFragmentPosition to decide
     * visibility. With any other parent it keeps its last value, starting at 0.
     */
    var currentNewsAdapterPosition: Int = 0

    /**
     * The three flags are set before super.onViewCreated is called, so they are already in place
     * when the base class's view setup runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            isPrimePlusArticle = savedInstanceState.getBoolean("is_prime_plus")
            isPrimeArticle = savedInstanceState.getBoolean("is_prime")
            isGiftedNewsArticle = savedInstanceState.getBoolean("is_gifted")
        } else {
            // On a fresh start the gift flag depends only on the item's giftId. newsItem must be
            // present here, because !! throws otherwise.
            isGiftedNewsArticle = !TextUtils.isEmpty(newsItem!!.giftId)
        }
        super.onViewCreated(view, savedInstanceState)
        observeRatingWidgetShown()
        // The blocker sheet is built only for non-subscribers when the remote flag is on. Only
        // then is the drag listener that opens it attached.
        if (RemoteConfigHelper.getInstance()
                .getBooleanValue("article_blocker_bottom_popup") && !PrimeHelper.getInstance().isUserSubscribed
        ) {
            bottomBlockerFragment = PrimeBlockerBottomSheetDialogFragment(
                this@PrimeStoryFragment,storyItemClickListener!!
            )
            bottomBlockerFragment.newsItem = newsItem
            multiItemRecycleView.recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * On each drag start it waits until the fragment is resumed and then shows the sheet. The
     * isAdded check stops a second show while the sheet is already attached. onDismiss removes
     * this listener.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                lifecycleScope.launchWhenResumed {
                    if (!bottomBlockerFragment.isAdded) {
                        bottomBlockerFragment.show(childFragmentManager, null)
                    }
                }
            }
        }
    }

    /**
     * When the rating manager reports a rating view shown for the id of the currently visible
     * item, the snackbar prompt is dismissed so the same article never shows two prompts. The
     * observer is tied to viewLifecycleOwner, so it stops with the view.
     */
    private fun observeRatingWidgetShown() {
        ArticleRatingManager.instance.ratingViewShownLiveData
            .observe(viewLifecycleOwner) { id ->
                if (getStoryFragmentHelper()?.getCurrentVisibleNewsItem()?.id.equals(id)) {
                    dismissRating()
                }
            }
    }

    /**
     * The ViewModel is created lazily so refetches reuse it. A missing item shows the error view
     * without a retry button and logs the OAuth response. Otherwise exactly one of three paths
     * runs: gift mapping, a network fetch, or binding the held story.
     */
    override fun fetchStory() {
        if (primeNewsDetailViewModel == null) {
            primeNewsDetailViewModel =
                ViewModelProvider(this).get(PrimeNewsDetailViewModel::class.java)
        }
        if (newsItem == null) {
            showErrorView(false)
            AnalyticsTracker.getInstance().trackEvent(
                "Article Show Error Page", "Try Again Shown",
                PrimeHelper.getInstance().oAuthJsonResponse + " :: Article show response :: newsItem is null",
                null, AnalyticsTracker.AnalyticsStrategy.SELDELIX
            )
            return
        }
        val clickedWebUrl = newsItem!!.clickedWebUrl
        // Only the query parameter named transcode is read from the clicked URL.
        if (!TextUtils.isEmpty(clickedWebUrl) && TextUtils.isEmpty(transcode)) {
            transcode =
                Uri.parse(clickedWebUrl).getQueryParameter("transcode")
        }

        // Example: a logged-in non-subscriber with a transcode maps the gift first. A subscriber
        // with the same transcode falls through to the empty-story check, and fetches only when
        // the held item has no story.
        if (!TextUtils.isEmpty(transcode) && PrimeHelper.getInstance()
                .isUserLoggedin && !PrimeHelper.getInstance().isUserSubscribed
        ) {
            mapGiftArticle()
        } else if (TextUtils.isEmpty(newsItem!!.story)) {
            fetchSingleStory(true)
        } else {
            checkIfGiftingDataAvailable()
        }
    }

    /**
     * Offline, the held item is bound at once without any request. Online, a missing parent
     * giftingData forces a full fetch, which can fill it through updateParentWithGiftingObject.
     * Otherwise next stories may be fetched and the held item is bound. With no parent story
     * fragment nothing is bound.
     */
    private fun checkIfGiftingDataAvailable() {
        if (!Utils.hasInternetAccess(mContext)) {
            setViewData()
        } else {
            getParentStoryFragment()?.let { parentStoryFragment ->
                if (parentStoryFragment.giftingData == null && Utils.hasInternetAccess(mContext)) {
                    fetchSingleStory(true)
                } else {
                    if (shouldFetchNextStories() && Utils.hasInternetAccess(mContext)) {
                        fetchNextStories(newsItem!!.nextArticleArrayData)
                    }
                    setViewData()
                }
            }
        }
    }

    /**
     * Shows the loading state and calls the gift mapping endpoint. The response body is not read.
     * Either final status removes the observer, so later emissions cannot trigger another fetch,
     * and then loads the story.
     */
    private fun mapGiftArticle() {
        dataBinding!!.status = 0
        val mapGiftArticleViewModel =
            ViewModelProvider(this).get(MapGiftArticleViewModel::class.java)
        var giftArticleFetchUrl = PrimeHelper.getSubscriptionDomain()
        giftArticleFetchUrl += PrimeHelper.mapGiftArticleSubscriptionAPI(transcode)
        mapGiftArticleViewModel.fetch(giftArticleFetchUrl)
        mapGiftArticleViewModel.getLiveData(giftArticleFetchUrl)
            .observe(this) { giftArticleViewModelDto ->
                if ((giftArticleViewModelDto as BaseViewModel.ViewModelDto<*>).status == 667 || giftArticleViewModelDto.status == 668) {
                    mapGiftArticleViewModel.getLiveData(giftArticleFetchUrl).removeObservers(this)
                    fetchSingleStory(true)
                }
            }
    }

    /**
     * The gift button is hidden before every fetch. The loading state is shown only when asked;
     * pull-to-refresh passes false. If the root feed is not loaded yet, it is initialized first
     * and the URL is built in its callback. A feed error or a missing API block shows the error
     * view with retry.
     */
    fun fetchSingleStory(shouldShowLoading: Boolean) {
        hideGiftingIcon()
        if (shouldShowLoading) {
            dataBinding!!.status = 0
        }
        if (RootFeedManager.getInstance().rootFeedItems != null) {
            val kryptonApi = RootFeedManager.getInstance().rootFeedItems!!.kryptonApi
            url = getStoryUrl(kryptonApi, newsItem!!.id, isPrimePlusArticle)
            fetchStoryData()
        } else {
            RootFeedManager.getInstance().initRootFeed(object : RootFeedManager.iRootFeedFetched {
                override fun onRootFeedError(errorCode: Int) {
                    showErrorView(true)
                }

                override fun onRootFeedFetched(rootFeedItems: RootFeedItems?) {
                    val kryptonApi = RootFeedManager.getInstance().rootFeedItems?.kryptonApi
                    if (kryptonApi != null) {
                        url = getStoryUrl(kryptonApi, newsItem!!.id, isPrimePlusArticle)
                        fetchStoryData()
                    } else {
                        showErrorView(true)
                    }
                }
            })
        }
    }

    /**
     * Paywall query parameters are added only when paywall plans are enabled and the region check
     * passes. adaptivePaywallArticle is read before the request because the response item replaces
     * newsItem. finalUrl is captured because url is a mutable field, and the observer must be
     * removed under the same key it was fetched with.
     */
    private fun fetchStoryData() {
        if (RootFeedManager.getInstance().showPrimePayWallPlan() && RootFeedManager.getInstance().isINDRegion) {
            url = getPayWallApiParams(url)
        }
        val adaptivePaywallArticle: Boolean = newsItem!!.isAdaptivePaywallArticle
        primeNewsDetailViewModel!!.fetch(url)
        val finalUrl = url

        primeNewsDetailViewModel!!.getLiveData(url).observe(
            this
        ) { singleNewsItemViewModelDto ->
            // 667: response received, 668: response received with an error
            if (singleNewsItemViewModelDto.status == 667) {
                // A response counts as usable only when the data, its item and a non-empty id are
                // all present. Anything else is logged with the URL and the serialized response,
                // then shows the retry error.
                if (singleNewsItemViewModelDto.data != null && (singleNewsItemViewModelDto.data as PrimeSingleNewsItem).newsItem != null && (singleNewsItemViewModelDto.data as PrimeSingleNewsItem).newsItem.id != null && (singleNewsItemViewModelDto.data as PrimeSingleNewsItem).newsItem.id
                        .isNotEmpty()
                ) {
                    // Rows are cleared and the observer is detached before rebinding, so the new
                    // content does not stack on old rows and a later emission cannot bind again.
                    multiItemRecycleView.clear()
                    primeNewsDetailViewModel!!.getLiveData(finalUrl).removeObservers(
                        this@PrimeStoryFragment
                    )
                    // From here newsItem is the response item. The caller-side prime flags and the
                    // adaptive-paywall flag are written back onto it.
                    newsItem = (singleNewsItemViewModelDto.data as PrimeSingleNewsItem).newsItem
                    showOldByLine =
                        TextUtils.isEmpty((singleNewsItemViewModelDto.data as PrimeSingleNewsItem).newsItem.authorEndPoint)
                    subscriptionPlans = (singleNewsItemViewModelDto.data as PrimeSingleNewsItem).subscriptionPlan
                    newsItem!!.isPrimePlus = isPrimePlusArticle
                    newsItem!!.isPrime = if (isPrimeArticle) "true" else "false"
                    newsItem!!.setSecId((singleNewsItemViewModelDto.data as PrimeSingleNewsItem).newsItem.secId)
                    newsItem!!.setAdaptivePaywallArticle(adaptivePaywallArticle)
                    // The gift id is copied from the gift info only when that info has a non-empty
                    // giftid. Otherwise the held giftId stays as it was.
                    if (newsItem!!.giftInfoModel != null
                        && !TextUtils.isEmpty(newsItem!!.giftInfoModel.giftid)
                    ) {
                        newsItem!!.giftId =
                            (singleNewsItemViewModelDto.data as PrimeSingleNewsItem).newsItem.giftInfoModel.giftid
                    }
                    // The order is to bind rows, then request next stories, then push the full
                    // item to the parent's list, then hand over gifting data.
                    setViewData()
                    if (shouldFetchNextStories()) {
                        fetchNextStories(newsItem!!.nextArticleArrayData)
                    }
                    updateList()
                    updateParentWithGiftingObject((singleNewsItemViewModelDto.data as PrimeSingleNewsItem).giftingData)
                } else {
                    AnalyticsTracker.getInstance().trackEvent(
                        "Article Show Error Page",
                        "Try Again Shown",
                        "Time :: " + Date() + " :: Url :: " + finalUrl + " ::  API Data Failure :: Oauth Response  :: " + PrimeHelper.getInstance().oAuthJsonResponse + " :: Article show response :: " + getJsonResponse(
                            singleNewsItemViewModelDto.data as PrimeSingleNewsItem?
                        ), null, AnalyticsTracker.AnalyticsStrategy.SELDELIX
                    )
                    showErrorView(true)
                }
            } else if (singleNewsItemViewModelDto.status == 668) {
                // A RuntimeException whose message is LOGOUT_USER makes the activity refresh its
                // login info before the error view is shown.
                if (singleNewsItemViewModelDto.error is RuntimeException) {
                    if ("LOGOUT_USER" == (singleNewsItemViewModelDto.error as RuntimeException).message) {
                        (mContext as BaseActivity).updateLoginInfo()
                    }
                }
                // Falls back to the literal "error" when the failure carries no throwable.
                var errorMsg = "error"
                if (singleNewsItemViewModelDto.error != null) {
                    errorMsg = singleNewsItemViewModelDto.error.toString()
                }
                AnalyticsTracker.getInstance().trackEvent(
                    "Article Show Error Page",
                    "Try Again Shown",
                    "Time :: " + Date() + " :: Url :: " + finalUrl + " :: API/Json Parsing Failure :: " + errorMsg + " :: Oauth Response :: " + PrimeHelper.getInstance().oAuthJsonResponse + " :: Article show response :: " + getJsonResponse(
                        singleNewsItemViewModelDto.data as PrimeSingleNewsItem?
                    ), null, AnalyticsTracker.AnalyticsStrategy.SELDELIX
                )
                showErrorView(true)
            }
        }
    }

    /**
     * Serializes the response with Gson for analytics error labels. A null response gives an empty
     * string.
     */
    private fun getJsonResponse(newsItem: PrimeSingleNewsItem?): String {
        val builder = GsonBuilder()
        val gson = builder.create()
        var jsonResponse = ""
        if (newsItem != null) {
            jsonResponse = gson.toJson(newsItem, PrimeSingleNewsItem::class.java)
        }
        return jsonResponse
    }

    /**
     * Parameters are joined with '&', so the URL is expected to already have a query. Example:
     * "…&msid=1" becomes "…&msid=1&merchantCode=ET&productCode=ETPR&country_code=<country>".
     * "&planGroupCode=<code>" is added only when remote config has a non-empty value. In the only
     * call shown, the region check has already passed.
     */
    private fun getPayWallApiParams(url: String): String {
        val builder = StringBuilder(url)
        builder.append("&merchantCode=")
        builder.append("ET")
        builder.append("&productCode=")
        builder.append("ETPR")
        if (RootFeedManager.getInstance().isINDRegion) {
            builder.append("&country_code=")
            builder.append(RootFeedManager.getInstance().countryFromAPI)
        }
        val planGroupCode = RemoteConfigHelper.getInstance().getStringValue("subscription_plangroup")
        if (!TextUtils.isEmpty(planGroupCode)) {
            builder.append("&planGroupCode=")
            builder.append(planGroupCode)
        }
        return builder.toString()
    }

    /**
     * Gifted articles read by non-subscribers use the gift story endpoint; all others use the
     * prime story endpoint, which must be non-null because of !!. Example: no hostid, isPrimePlus
     * true, msid "123" gives storyApi + "318&msid=123". With hostid "abc" the result is storyApi +
     * "abc&msid=123".
     */
    private fun getStoryUrl(kryptonApi: KryptonApi, msid: String?, isPrimePlus: Boolean): String {
        val storyApi: String?
        if (isGiftedNewsArticle && !PrimeHelper.getInstance().isUserSubscribed) {
            RootFeedManager.getInstance().rootFeedItems?.kryptonGiftApi
            storyApi = RootFeedManager.getInstance().getGiftArticlePrimeStoryApi()
        } else {
            storyApi = RootFeedManager.getInstance().primeStoryApi
        }
        val urlBuilder = StringBuilder(storyApi!!)
        val hostid = newsItem!!.hostid
        if (!TextUtils.isEmpty(hostid)) {
            urlBuilder.append(hostid)
            urlBuilder.append("&msid=" + msid)
        } else {
            urlBuilder.append(if (isPrimePlus) "318" else "153")
            urlBuilder.append("&msid=" + msid)
        }
        // Same condition as the endpoint choice above, so the gift id is sent only to the gift
        // endpoint.
        if (isGiftedNewsArticle && !PrimeHelper.getInstance().isUserSubscribed) {
            urlBuilder.append("&giftid=" + newsItem!!.giftId)
        }
        return urlBuilder.toString()
    }

    /**
     * Gives the parent pager the freshly fetched item so its list holds the full article.
     */
    private fun updateList() {
        getParentStoryFragment()?.updateNewsList(newsItem!!)
    }

    /**
     * A null value leaves whatever gifting data the parent already holds.
     */
    private fun updateParentWithGiftingObject(giftingData: GiftingData?) {
        if (giftingData == null) {
            return
        }
        getParentStoryFragment()?.giftingData = giftingData
    }

    /**
     * Offline, the retry button is always visible with the no-internet text, whatever the flag
     * says. Online, the flag decides the button and a generic message is shown. Both cases use the
     * same retry listener and alert icon.
     */
    private fun showErrorView(showTryAgainButton: Boolean) {
        dataBinding!!.status = 2
        dataBinding!!.retryClickListener = onRetryPageRefreshListener
        if (!Utils.hasInternetAccess(mContext)) {
            dataBinding!!.llNoInternet.buttonTryAgain.visibility = View.VISIBLE
            dataBinding!!.llNoInternet.tvNoInternet.setText(R.string.no_internet_connection)
            dataBinding!!.llNoInternet.tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_alert, 0, 0
            )
        } else {
            dataBinding!!.llNoInternet.buttonTryAgain.visibility = if (showTryAgainButton) View.VISIBLE else View.GONE
            dataBinding!!.llNoInternet.tvNoInternet.text =
                "Oops, something went wrong. Please try after sometime."
            dataBinding!!.llNoInternet.tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_alert, 0, 0
            )
        }
    }

    /**
     * The keys match those read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("is_prime_plus", isPrimePlusArticle)
        outState.putBoolean("is_prime", isPrimeArticle)
        outState.putBoolean("is_gifted", isGiftedNewsArticle)
        super.onSaveInstanceState(outState)
    }

    /**
     * Rebuilds the row list from nothing, with the header always first. The header becomes the
     * share-image listener only if none is set yet. A fresh StoryAdapter replaces the old one on
     * every call. The adapter receives the header, author and dateline rows before the content
     * branch appends blocker or body rows and calls notifyChanged.
     */
    private fun setViewData() {
        updatePagerListItem()
        dataBinding!!.status = 1
        storyItemClickListener?.updateNewsItem(newsItem)
        dataBinding!!.clickListener = storyItemClickListener
        adapterParamsArrayList = ArrayList()
        val primeStoryHeaderView =
            PrimeStoryHeaderView(mContext)
        if (onShareImageBitmapListener == null) {
            onShareImageBitmapListener = primeStoryHeaderView
        }
        primeStoryHeaderView.setStoryItemClickListener(storyItemClickListener)
        mAdapterParam = StoryAdapterParam(newsItem, primeStoryHeaderView)
        mAdapterParam.setViewType(1)
        adapterParamsArrayList.add(mAdapterParam)
        adapter = StoryAdapter()
        val checkFeedItems = RootFeedManager.getInstance().checkFeedItems
        // For non-subscribers with blocker scroll tracking enabled, each scrolled position is
        // looked up in the row list. Only PrimeBenefitItem rows send a Scroll event. The
        // subscription is added to lifecycleHelper.
        if (checkFeedItems != null && checkFeedItems.isPrimeBlockerWidgetScrollTrackingEnabled
            && !PrimeHelper.getInstance().isUserSubscribed
        ) {
            adapter!!.setActivity(activity)
            lifecycleHelper.add(
                adapter!!.scrollObservable(true).subscribe { position: Int ->

                    Log.d("PrimeStoryFragment", "On Scroll: $position")
                    if (!CollectionUtils.isEmpty(adapterParamsArrayList)) {
                        val objectData = adapterParamsArrayList[position].data
                        if (objectData is PrimeBenefitItem) {
                            AnalyticsTracker.getInstance().trackEvent(
                                "Articleshow Blocker", "Scroll", objectData.component12(),
                                getStoryWidgetGaDimensionForSubscription(),
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )
                        }
                    }
                }
            )
        }
        adapter!!.setLoadMore(false)

        // Example: a commentary item that has an author endpoint gets its author rows before the
        // dateline. Any other item gets the dateline first and then the authors.
        if (newsItem!!.isEtCommentryHanlding && !showOldByLine) {
            addAuthors()
            checkIfStoryOutlineAndAuthorDetails()
        } else {
            checkIfStoryOutlineAndAuthorDetails()
            addAuthors()
        }
        adapter!!.setItems(adapterParamsArrayList)
        multiItemRecycleView.setAdapter(adapter)
        // A non-empty content1 takes one of three blocked paths. A transcode gets the gift
        // blocker. A free article read while logged out shows content behind sign-in. Every other
        // case gets the subscription blocker.
        if (!TextUtils.isEmpty(newsItem!!.content1)) {
            if (!TextUtils.isEmpty(transcode)) {
                bindGiftingBlockedView()
            } else if (newsItem!!.isFreeArticle
                && !PrimeHelper.getInstance().isUserLoggedin
            ) {
                addContentBehindSignInView(newsItem!!.content1)
                adapter!!.notifyChanged()
            } else {
                bindBlockedView()
            }
        } else {
            // With no content1, a non-empty story is bound in full and the subscribe footer is
            // hidden. The gift footer appears only for gifted articles read by non-subscribers. An
            // item with neither field shows the retry error.
            if (!TextUtils.isEmpty(newsItem!!.story)) {
                hideSubscribeFooter()
                if (isGiftedNewsArticle && !PrimeHelper.getInstance().isUserSubscribed) {
                    showGiftSubscribeFooter()
                } else {
                    hideGiftSubscribeFooter()
                }
                // Stored so handleArticleRatingAndAnalytics can spot a later font change and
                // redraw.
                lastSavedFontType = DeviceResourceManager.getInstance().getDataFromSharedPref("PREFF_SELECTED_FONT_TYPE")
                bindStory(newsItem!!.story, true, "img", "video", "twitter", "mobileframe", "table", "iframe", "ul", "ol", "slideshow", "quote", "audio", "ad", "widget")
            } else {
                AnalyticsTracker.getInstance().trackEvent("Article Show Error Page", "Try Again Shown", PrimeHelper.getInstance().oAuthJsonResponse, null, AnalyticsTracker.AnalyticsStrategy.SELDELIX)
                showErrorView(true)
            }
        }
        // Both flags are set even after the error branch. Analytics and in-app messages run here
        // only if this page is already the visible one. Otherwise handleArticleRatingAndAnalytics
        // triggers them when it becomes visible.
        primeStoryDataLoaded = true
        isDataLoaded = true
        if (primeStoryVisibleToUser) {
            trackAnalyticsForPrimeAndPremium()
            showInAppMessaging()
        }
    }

    /**
     * Dismisses only a sheet that is initialized, attached and visible. Allowing state loss lets
     * this run from onStop after state may have been saved.
     */
    private fun dismissBottomBlockerFragment() {
        if (::bottomBlockerFragment.isInitialized) {
            if (bottomBlockerFragment.isAdded) {
                if (bottomBlockerFragment.isVisible) {
                    bottomBlockerFragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The blocker sheet closes only if the user is now subscribed. The next-story row is switched
     * on when next stories apply, the gift footer is hidden, and the whole load path runs again.
     */
    override fun refreshArticle() {
        if (::bottomBlockerFragment.isInitialized) {
            if (bottomBlockerFragment.isAdded) {
                if (bottomBlockerFragment.isVisible) {
                    if (PrimeHelper.getInstance().isUserSubscribed) {
                        bottomBlockerFragment.dismiss()
                    }
                }
            }
        }
        if (shouldFetchNextStories() && !isShouldShowNextStoryView) {
            isShouldShowNextStoryView = true
        }
        hideGiftSubscribeFooter()
        fetchStory()
    }

    /**
     * Adds the blocker row, wires the footer to the plan page with article dimensions, and then
     * appends either the extra benefits rows or the standard benefits row, as the Utils switch
     * decides.
     */
    private fun bindBlockedView() {
        val content = newsItem!!.content1
        addBlockStoryItemView(content)
        showSubscribeFooter()
        dataBinding!!.subscribeFooterContainer.setOnClickListener { view ->
            storyItemClickListener?.openPrimePlanPage(
                view,
                "BTF - Article Show",
                GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow", newsItem.id, newsItem)
            )
        }
        OBPlanPageHelper.payUPageOpenedLiveData.onNext(2)
        if (Utils.isPrimeExtraBenefitsEnabled()) {
            addPrimeExtraBenefitsView()
        } else {
            addPrimeBenefitsView()
        }
        adapter!!.notifyChanged()
    }

    private fun showSubscribeFooter() {
    }

    /**
     * Hides the footer container outright. There is no margin change here, unlike the gift footer.
     */
    private fun hideSubscribeFooter() {
        dataBinding!!.subscribeFooterContainer.visibility = View.GONE
    }

    /**
     * Clears the anchor as well as hiding the button, so the CoordinatorLayout no longer positions
     * it against another view.
     */
    private fun hideGiftingIcon() {
        val params = dataBinding!!.giftFab.layoutParams as CoordinatorLayout.LayoutParams
        params.anchorId = View.NO_ID
        dataBinding!!.giftFab.layoutParams = params
        dataBinding!!.giftFab.visibility = View.GONE
    }

    /**
     * Appends trailing rows in a fixed order: rating, related slideshow, print edition, comments,
     * then the live widget if enabled. Popular stories are added only when next-story scrolling is
     * off. The next-story row needs both its flag and non-empty next-article data. A single
     * notifyChanged covers all of them.
     */
    override fun addReadMoreDataOnParsingCompletion() {
        bindArticleRatingView()
        bindRelSlideShow()
        bindPrintEditionWidgetView()
        bindCollapsedCommentsView()
        val isAthenaEnabled: Boolean = RootFeedManager.getInstance().isAthenaEnabled()
        if (isAthenaEnabled) {
            bindAthenaLiveWidget()
        }
        if (!isNextStoryScrollEnabled) {
            bindPopularWithReaders()
        }
        if (isShouldShowNextStoryView) {
            val nextArticleArrayData = newsItem!!.nextArticleArrayData
            if (!nextArticleArrayData.isNullOrEmpty()) {
                bindNextStoryView()
            }
        }
        adapter!!.notifyChanged()
    }

    /**
     * True only for logged-in subscribers for whom CubeManager reports the cube as shown.
     */
    override fun shouldShowCubeAd(): Boolean {
        return Utils.isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed() && CubeManager
            .isCubeShown(mContext)
    }

    /**
     * Adds one row per author and marks the final one. Example: three authors get lastItem flags
     * false, false, true. A null or empty list adds nothing.
     */
    private fun addAuthors() {
        if (!CollectionUtils.isEmpty(newsItem!!.authData)) {
            val dataSize = newsItem!!.authData.size
            for (x in 0 until dataSize) {
                val lastItem = x == newsItem!!.authData.size - 1
                val storyAuthorItemView = StoryAuthorItemView(mContext, lastItem)
                mAdapterParam = StoryAdapterParam(
                    newsItem!!.authData[x],
                    storyAuthorItemView
                )
                mAdapterParam.setViewType(1)
                adapterParamsArrayList.add(mAdapterParam)
            }
        }
    }

    /**
     * Gift variant of the blocker. It adds no footer and no benefits rows.
     */
    private fun bindGiftingBlockedView() {
        val content = newsItem!!.content1
        addGiftingBlockStoryItemView(content)
        adapter!!.notifyChanged()
    }

    /**
     * Adds the standard benefits row only when the manager has benefits loaded; otherwise nothing
     * is added.
     */
    private fun addPrimeBenefitsView() {
        if (PrimeBenefitsManager.getInstance()?.primeBenefits != null) {
            val benefitsItemView = PrimeStoryBenefitsItemView(mContext, newsItem)
            val primeStoryBenefitsItemView: BaseStoryItemView =
                benefitsItemView
            primeStoryBenefitsItemView.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(primeStoryBenefitsItemView, newsItem)
        }
    }

    /**
     * Expects the benefits manager and its benefits to be loaded, since both are dereferenced with
     * !!. Example: four benefits get first/last flags (true,false), (false,false), (false,false),
     * (false,true). A single benefit is both first and last.
     */
    private fun addPrimeExtraBenefitsView() {
        val primeBenefitListToBeAdded =
            PrimeBenefitsManager.getInstance()!!.primeBenefits!!.primeExtraBenefitList
        mNavigationControl?.gaDimensions = getStoryWidgetGaDimensionForSubscription()
        val subscriptionItemSize = primeBenefitListToBeAdded.size
        for (i in 0 until subscriptionItemSize) {
            val primeSize = primeBenefitListToBeAdded.size
            val view = PrimeBenefitNormalItemView(
                mContext, i == 0, i == primeSize - 1, newsItem
            )
            view.navigationControl = mNavigationControl
            view.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(view, primeBenefitListToBeAdded[i])
        }
    }

    /**
     * Precedence runs as follows. First, the paywall plan row, needing the flag, a non-empty plan
     * list and the region, after which the method returns. Next, the sale blocker, needing an
     * active sale, a stored offer deal code and the region. Otherwise the standard blocker is
     * used.
     */
    private fun addBlockStoryItemView(msg: String) {
        if (RootFeedManager.getInstance().showPrimePayWallPlan()
            && subscriptionPlans != null && subscriptionPlans!!.isNotEmpty() && RootFeedManager.getInstance().isINDRegion
        ) {
            val storyItemView =
                PrimePayWallItemView(
                    mContext, newsItem, subscriptionPlans,
                    mNavigationControl?.parentSection, getStoryWidgetGaDimensionForSubscription()
                )
            storyItemView.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(storyItemView, msg)
            return
        }
        if (RootFeedManager.getInstance()
                .isArticleBlockerSaleActive() && SubscriptionManager.isDynamicOfferDealCodeFromPrefAvailable(
                mContext
            ) && RootFeedManager.getInstance()
                .isINDRegion
        ) {
            val list = PrimeBlockStorySaleItemView(
                mContext,
                newsItem
            )
            list.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(list, msg)
        } else {
            val list = PrimeBlockStoryItemView(
                mContext,
                newsItem
            )
            list.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(list, msg)
        }
    }

    /**
     * Always the gift blocker row, whatever the sale or paywall flags are.
     */
    private fun addGiftingBlockStoryItemView(msg: String) {
        val list = PrimeGiftBlockedStoryItemView(
            mContext,
            newsItem
        )
        list.setStoryItemClickListener(storyItemClickListener)
        addToAdapterList(list, msg)
    }

    /**
     * Hidden when there is no gift info, or when the type is "auto" in any case. The && binds
     * tighter than ||, so a null model exits before its type is read. A missing provider name is
     * shown as an empty string.
     */
    private fun showGiftSubscribeFooter() {
        if (newsItem!!.giftInfoModel == null || !TextUtils.isEmpty(newsItem!!.giftInfoModel.type) && newsItem!!.giftInfoModel.type.equals("auto", ignoreCase = true)) {
            hideGiftSubscribeFooter()
            return
        }
        if (!TextUtils.isEmpty(newsItem!!.giftInfoModel.name)) {
            dataBinding!!.giftProviderName = newsItem!!.giftInfoModel.name
        } else {
            dataBinding!!.giftProviderName = ""
        }
        dataBinding!!.giftArticleFooterContainer.visibility = View.VISIBLE
        updateBottomMargin(BOTTOM_MARGIN)
        dataBinding!!.closeBtn.setOnClickListener { v -> hideGiftSubscribeFooter() }
    }

    /**
     * Puts the list's bottom margin back to 0 together with hiding the footer.
     */
    private fun hideGiftSubscribeFooter() {
        dataBinding!!.giftArticleFooterContainer.visibility = View.GONE
        updateBottomMargin(0)
    }

    /**
     * Rewrites the list container's CoordinatorLayout params with the margin converted from dp
     * through Utils.
     */
    private fun updateBottomMargin(bottomMargin: Int) {
        val params = getListContainer().layoutParams as CoordinatorLayout.LayoutParams
        params.bottomMargin = Utils.convertDpToPixelInt(bottomMargin.toFloat(), mContext)
        getListContainer().layoutParams = params
    }

    /**
     * Logs only for logged-in users whose permission list is empty and who have an item. The
     * category comes from the item's prime flags.
     */
    private fun trackOauthErrorUseCaseWithRetry() {
        if (!Utils.isUserLoggedIn() || !PrimeHelper.getInstance().isPermissionEmpty || newsItem == null) {
            return
        }
        val category = Utils.getCategoryForPrimeIssueTracking(
            newsItem!!.isPrimePlusArticle,
            newsItem!!.isPrimeArticle
        )
        val errorResponse = PrimeHelper.getInstance().oAuthJsonResponse
        AnalyticsTracker.getInstance().trackEvent(
            category,
            "Error View Shown - Articleshow", errorResponse,
            GADimensions.getArticleGADimension(
                currentNewsItem, context
            ),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    override fun isAudioItemEnabled(): Boolean {
        return false
    }

    /**
     * Requires the page to be visible, the data loaded, the fragment attached and an item present,
     * then passes the item's category ids.
     */
    private fun showInAppMessaging() {
        if (primeStoryVisibleToUser && primeStoryDataLoaded && context != null && newsItem != null) {
            IAMManager.showDialog(context!!, newsItem!!.catids, IAMManager.ScreenType.ArticleShow)
        }
    }

    /**
     * Clears next stories so they are requested again with the new article, then refetches without
     * showing the loading state.
     */
    override fun onPulltoRefreshCalled() {
        super.onPulltoRefreshCalled()
        storyItemsViewModel!!.nextStoriesMutableLiveData.value = null
        fetchSingleStory(false)
    }

    /**
     * Adds the dateline row only when dtline is non-empty.
     */
    private fun checkIfStoryOutlineAndAuthorDetails() {
        if (!TextUtils.isEmpty(newsItem!!.dtline)) {
            val primeStoryOutlineDatelineItemView =
                PrimeStoryOutlineDatelineItemView(
                    mContext,
                    newsItem
                )
            mAdapterParam = StoryAdapterParam(
                newsItem,
                primeStoryOutlineDatelineItemView
            )
            mAdapterParam.setViewType(1)
            adapterParamsArrayList.add(mAdapterParam)
        }
    }

    /**
     * Tracking
     */

    private fun trackAnalyticsForPrimeAndPremium() {
        // Runs once per isEventAlreadyLogged reset, and only when the page is both visible and
        // loaded. setViewData and handleArticleRatingAndAnalytics both call it, and whichever call
        // finds both flags set does the logging.
        if (primeStoryVisibleToUser && primeStoryDataLoaded && !isEventAlreadyLogged) {
            isEventAlreadyLogged = true
            if (!PrimeHelper.getInstance().isUserSubscribed) {
                // The local read counter grows only for non-subscribers.
                trackReadStoryCount()
            }
            if (isNextStoryScrollEnabled) {
                // Depth is sent for pages after the first, reported one-based. The second page
                // (position 1) reports 2.
                if (newsFragmentPosition > 0) {
                    StoryAnalytics.trackVerticleDepthAnalytics(
                        newsFragmentPosition + 1,
                        newsItem!!.wu
                    )
                }
            }
            if (!contentInsightArticleLoaded) {
                StoryAnalytics.trackStoryAnalytics(
                    mContext,getConvertedNewsItemWithAdaptivePaywallAnalytics(
                        currentNewsItem
                    ),
                    mNavigationControl,
                    true
                )
                contentInsightArticleLoaded = true
            } else {
                StoryAnalytics.trackStoryAnalytics(
                    mContext,getConvertedNewsItemWithAdaptivePaywallAnalytics(
                        currentNewsItem
                    ),
                    mNavigationControl,
                    false
                )
            }

            if (!PrimeHelper.getInstance().isUserSubscribed) {
                AnalyticsTracker.getInstance().trackAppsFlyerEvents(
                    "af_customer_segment", "paywall_hit", "screen_load"
                )
            }
        }
    }

    /**
     * Read, increment, write back. Example: a stored 4 becomes 5, and a missing value becomes 1.
     */
    private fun trackReadStoryCount() {
        var prmArticleReadCount: Int = Utils.getIntFromUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "preferences_prime_article_read_count", 0
        )
        prmArticleReadCount++
        Utils.addIntToUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "preferences_prime_article_read_count", prmArticleReadCount
        )
    }

    /**
     * Cancels the pending auto-show, closes the prompt and its timers, stops attention tracking
     * for a loaded article, and closes the blocker sheet.
     */
    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(runnable)
        dismissRating()
        if (primeStoryDataLoaded) {
            ContentInsightHelper.stopAttention(newsItem)
        }
        dismissBottomBlockerFragment()
    }

    /**
     * Stops attention tracking and closes the prompt without touching the blocker sheet.
     */
    override fun onPause() {
        super.onPause()
        if (primeStoryDataLoaded) {
            ContentInsightHelper.stopAttention(newsItem)
        }
        dismissRating()
    }

    /**
     * Restarts attention tracking only for a page that is visible and already loaded.
     */
    override fun onStart() {
        super.onStart()
        if (primeStoryVisibleToUser && primeStoryDataLoaded) {
            ContentInsightHelper.startAttention(newsItem)
        }
    }

    /**
     * A loaded article is stopped and flushed to the content insight helper. The adapter is
     * released whenever one exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (primeStoryDataLoaded) {
            ContentInsightHelper.stopAttention(newsItem)
            ContentInsightHelper.flushArticle(newsItem)
        }
        if (adapter != null) {
            adapter!!.release()
        }
    }

    /**
     * Works out visibility, where a null story helper counts as not visible. The auto rating is
     * considered only for the first page, and only when the read counter call returns true and the
     * feature is on. The eligibility check waits until the fragment is started.
     */
    override fun handleArticleRatingAndAnalytics() {
        if (parentFragment is MixedStoryFragment) {
            currentNewsAdapterPosition =
                (parentFragment as MixedStoryFragment).getNewsAdapterPosition()
        }
        getStoryFragmentHelper().let {
            primeStoryVisibleToUser = it != null && it.isFragmentSetAsCurrentVisibleItem(
                newsFragmentPosition,
                currentNewsAdapterPosition
            )
        }
        if (primeStoryVisibleToUser) {/**[[ArticleRating Code]]**/
            if (newsFragmentPosition == 0) {
                if (ArticleRatingManager.instance.incrementArticleReadCounter(newsItem)) {
                    if (ArticleRatingManager.instance.ratingFeatureSwitch()) {
                        lifecycleScope.launchWhenStarted {
                            if (ArticleRatingManager.instance
                                    .isEligibleArticleForAutoRate(newsItem)
                            ) {
                                // The visible item is checked again because the suspended
                                // eligibility check can finish after the reader has paged away.
                                // Only then is the prompt posted after initialDelay.
                                if (getStoryFragmentHelper().getCurrentVisibleNewsItem()?.id.equals(
                                        newsItem.id
                                    )
                                ) {
                                    handler.postDelayed(runnable, initialDelay())
                                }
                            }
                        }
                    }
                }
            }
            // A font changed elsewhere triggers refreshView once, and the new value is stored.
            val fontType = DeviceResourceManager.getInstance()
                .getDataFromSharedPref("PREFF_SELECTED_FONT_TYPE")
            if (!lastSavedFontType.equals(fontType, ignoreCase = true)) {
                lastSavedFontType = fontType
                refreshView()
            }
            trackAnalyticsForPrimeAndPremium()
            showInAppMessaging()
            getStoryFragmentHelper().setCommentsCount(commentCount)
            getStoryFragmentHelper().updateBookmarkActionItem(newsItem)
            getStoryFragmentHelper().updateActionBar(newsItem, this)
            getStoryFragmentHelper().handleCubeVisibility(shouldShowCubeAd())
        }
        // Attention starts here as well, so it begins once the page is both visible and loaded.
        if (primeStoryVisibleToUser && primeStoryDataLoaded) {
            ContentInsightHelper.startAttention(newsItem)
        }
    }

    /**
     * True only when the item has gift info with a non-empty giftid; a null item gives false.
     */
    fun isGiftedArticleValid(): Boolean {
        val giftInfoModel: GiftInfoModel? = newsItem?.giftInfoModel
        if (giftInfoModel != null) {
            return !TextUtils.isEmpty(giftInfoModel.giftid)
        }
        return false
    }

    /**
     * Redraws existing rows without rebuilding them, and does nothing before an adapter exists.
     */
    override fun refreshView() {
        if (adapter != null && multiItemRecycleView != null) {
            adapter!!.notifyChanged()
        }
    }

    override fun shouldSupportDropCapTextView(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_prime_single_story_fragment
    }

    /**
     * At most three comments are shown in the collapsed comments view.
     */
    override fun getCommentItemsCountToBeShown(): Int {
        return 3
    }

    override fun getListContainer(): ViewGroup {
        return dataBinding!!.listContainer
    }

    /**
     * Throws if no item has been set, because of !!.
     */
    override fun getNewsItem(): NewsItem {
        return newsItem!!
    }

    /**
     * Logs the OAuth case first, then asks the parent to refresh the whole story page rather than
     * just this fragment.
     */
    override fun onRetryClicked() {
        trackOauthErrorUseCaseWithRetry()
        if (getParentStoryFragment() != null) {
            getParentStoryFragment()?.refreshStoryPage()
        }
    }

    /**
     * Logs the snapped row's view when the row list is non-empty.
     */
    override fun onPositionChanged(pos: Int) {
        if (!CollectionUtils.isEmpty(adapterParamsArrayList)) {
            Log.d("PrimeStoryFragment", "onPositionChanged: position $pos, View Class Name : ${adapterParamsArrayList[pos].view}")
        }
    }

    /**
     * Stops drags from reopening the blocker sheet after it has been closed.
     */
    override fun onDismiss() {
        multiItemRecycleView.recyclerView.removeOnScrollListener(scrollListener)
    }

    fun notifyPodCastStopped() {
    }

    /**
     * Forwards the play state to every header row. Both arguments must be non-null, since they are
     * passed on with !!.
     */
    fun notifyPodCastPlaying(podcastPlayable: PodcastPlayable?, playState: PodcastService.State?) {
        if (adapterParamsArrayList != null && adapterParamsArrayList.size > 0) {
            for (adapterParams: StoryAdapterParam in adapterParamsArrayList) {
                if (adapterParams.view is PrimeStoryHeaderView) {
                    (adapterParams.view as PrimeStoryHeaderView).refreshIfPodcastPlaying(
                        podcastPlayable!!, playState!!
                    )
                }
            }
        }
    }

    /******[["Rating Widget"]]****/
    private val runnable = Runnable {
        // Always builds a fresh prompt, marked as an automatic showing.
        showArticleRating(true, ArticleRatingManager.RatingType.AUTO)
    }

    /**
     * The remote value is in seconds. Example: "3" gives 3000 ms, and a null or empty value gives
     * 5000 ms. A non-numeric value throws from toInt.
     */
    private fun initialDelay(): Long {
        return RemoteConfigHelper.getInstance().getStringValue("rating_fetch_initial_delay")
            ?.takeIf { it.isNotEmpty() }?.let {
                it.toInt() * 1000L
            } ?: 5 * 1000L
    }

    /**
     * Same conversion as initialDelay with a 10000 ms default. Example: "7" gives 7000 ms.
     */
    private fun autoDismissDelay(): Long {
        return RemoteConfigHelper.getInstance().getStringValue("rating_dialog_display_time")
            ?.takeIf { it.isNotEmpty() }?.let {
                it.toInt() * 1000L
            } ?: 10 * 1000L
    }

    /**
     * Clears all Handler work first, which cancels a pending auto-show and any earlier
     * auto-dismiss. The prompt is built only when none is shown or queued. Its binding starts in
     * state 0 with centered flex chips, no star indicator and five stars drawn.
     */
    fun showArticleRating(
        createNew: Boolean = false,
        fromAction: ArticleRatingManager.RatingType
    ) {
        handler.removeCallbacksAndMessages(null)
        lifecycleScope.launch {
            if (customSnackbar == null || !customSnackbar!!.isShownOrQueued) {
                val binding = SnackbarCustomArticleRatingBinding.inflate(LayoutInflater.from(mContext)).also {
                    it.state = 0
                    val chipsContainer = FlexboxLayoutManager(mContext).also {
                        it.flexDirection = FlexDirection.ROW
                        it.justifyContent = JustifyContent.CENTER
                    }
                    it.chipsRecycler.layoutManager = chipsContainer
                    it.ratingView.setIndicator(false)
                    it.heading = "RATE THIS STORY"
                    it.closeImage.setOnClickListener {
                        dismissRating()
                        AnalyticsTracker.getInstance().trackEvent(
                            "Story Rating",
                            "ManualDismiss_Popup", "",
                            null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
                        )
                    }

                    it.ratingView.setData(ArticleRatingManager.instance.getRatingTextData())
                    it.ratingView.updateStars("5", true)
                }
                // Local to this prompt. Each star change cancels the previous handleRating launch,
                // so only the latest change updates the chips.
                var job: Job? = null
                binding.ratingView.setRatingStarValueChangeListener { value ->
                    job?.cancel()
                    job = lifecycleScope.launch {
                        handleRating(binding, value, fromAction)
                    }
                }

                // Returns without showing anything when the activity has no main_container or the
                // container is detached.
                val view: ViewGroup? = (mContext as BaseActivity).findViewById(R.id.main_container)

                if (view == null || view.parent == null) {
                    return@launch
                }
                // An existing snackbar is reused only while it is still shown or queued, so the
                // binding built above is attached to a new one.
                if (customSnackbar == null || createNew || !customSnackbar!!.isShownOrQueued) {
                    customSnackbar =
                        CustomSnackBar(view, binding.root, object : ContentViewCallback {
                            override fun animateContentIn(delay: Int, duration: Int) {
                            }

                            override fun animateContentOut(delay: Int, duration: Int) {
                            }
                        }).also {
                            it.addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackBar>() {
                                override fun onDismissed(transientBottomBar: CustomSnackBar?, event: Int) {
                                    super.onDismissed(transientBottomBar, event)
                                    handler.removeCallbacksAndMessages(null)
                                }
                            })
                            // Indefinite duration, so only the close button, dismissRating or the
                            // auto-dismiss timer closes it. Closing also clears the Handler
                            // through onDismissed.
                            it.duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                            it.view.setPadding(0, 0, 0, 0)
                        }
                }
                customSnackbar!!.show()

                if (fromAction == ArticleRatingManager.RatingType.AUTO) {
                    // This timer uses the fragment's Handler, so dismissRating() and onStop()
                    // cancel it; otherwise it fires after autoDismissDelay().
                    handler.postDelayed({
                        dismissRating()
                        AnalyticsTracker.getInstance().trackEvent(
                            "Story Rating",
                            "AutoClosed_Popup", "",
                            null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
                        )
                    }, autoDismissDelay())
                    AnalyticsTracker.getInstance().trackEvent(
                        "Story Rating",
                        "AutoShow_Popup", "",
                        null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
                    )
                } else {
                    AnalyticsTracker.getInstance().trackEvent(
                        "Story Rating",
                        "ManualShow_Popup", "",
                        null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
                    )
                }
            }
        }
    }

    /**
     * Hides the divider of the current last row when it is a story item view. last() needs a
     * non-empty list, and setViewData always adds the header first.
     */
    override fun bindNextStoryView() {
        val lastParam = adapterParamsArrayList.last()
        if (lastParam.view is BaseStoryItemView && isShouldShowNextStoryView) {
            (lastParam.view as BaseStoryItemView).hideDivider()
        }
        val nextStoryItemView = NextStoryItemView(mContext, newsItem)
        mAdapterParam = StoryAdapterParam(newsItem, nextStoryItemView)
        mAdapterParam.setViewType(1)
        adapterParamsArrayList.add(mAdapterParam)
    }

    /**
     * The inline rating row is added only for subscribers with the rating feature on. It closes
     * any snackbar prompt first so both never show together.
     */
    override fun bindArticleRatingView() {
        if (PrimeHelper.getInstance()
                .isUserSubscribed && ArticleRatingManager.instance.ratingFeatureSwitch()) {
            dismissRating()
            ArticleRatingItemView(mContext).also {
                it.lifecycleScope = lifecycleScope
                it.newsItem = newsItem
                addToAdapterList(it, newsItem)
            }
        }
    }

    /**
     * Clears every Handler callback, covering auto-show and auto-dismiss, before closing the
     * snackbar if one exists.
     */
    override fun dismissRating() {
        Log.d("ArticleRating", "dismissRating: ")
        handler.removeCallbacksAndMessages(null)
        customSnackbar?.dismiss()
    }

    /**
     * Walks up the parents and returns the first CoordinatorLayout found. Reaching the android
     * content FrameLayout also ends the walk. Otherwise it returns the highest other FrameLayout
     * seen, or null. A null view returns null.
     */
    internal fun findSuitableParent(view: View?): ViewGroup? {
        var fallback: ViewGroup? = null
        var currView = view
        do {
            if (currView is CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return currView
            } else if (currView is FrameLayout) {
                if (currView.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return currView
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = currView
                }
            }
            if (currView != null) {
                val tempObj = currView.parent
                currView = tempObj as? View
            }
        } while (currView != null)

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback
    }

    /**
     * The analytics title is "Paywall - " followed by the plan's label for the chosen billing
     * period.
     */
    fun openPayUWebViewFromArticle(subscriptionPlan: SubscriptionPlan, isMonthly: Boolean) {
        val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow", newsItem.id, newsItem)
        val title = "Paywall - " + MessageUtil.getGaLabelAndDimension(
            subscriptionPlan,
            isMonthly,
            false
        )
        SubscriptionHelper.launchSubscriptionWebView(
            mContext,
            subscriptionPlan,
            isMonthly,
            gaDimensions,
            title
        )
    }

    /**
     * Logs the chosen reason, then replaces any pending dismissal with one that closes the prompt
     * after actionDelay.
     */
    fun handleFeedbackSelection(
        feedback: ArticleRatingSchemaResponse.Rating.Feedback?, position: Int,
        fromAction: ArticleRatingManager.RatingType
    ) {
        this.feedback = feedback
        val action = if (fromAction == ArticleRatingManager.RatingType.AUTO)
            "Click_AutoPopupRating" else "Click_ManualRating"
        AnalyticsTracker.getInstance().trackEvent(
            "Story Rating", action,
            "L2_Reason_" + feedback?.feedback, null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
        )
        job?.cancel()
        job = MainScope().launch {
            delay(actionDelay())
            dismissRating()
        }
    }

    /**
     * The remote value is in seconds. Example: "2" gives 2000 ms, and a null or empty value gives
     * 1000 ms.
     */
    fun actionDelay(): Long {
        return RemoteConfigHelper.getInstance()
            .getStringValue("rating_dialog_action_display_time")
            ?.takeIf { it.isNotEmpty() }?.let {
                1000L * it.toInt()
            } ?: 1000L
    }

    /**
     * Switches the prompt to state 1. The heading comes from the manager, with a fallback when it
     * is empty. Example: 3 stars asks what to improve, while 4 or 5 asks what was liked. A new
     * chips adapter with that star count's feedback list replaces the old one on every change.
     */
    fun handleRating(
        binding: SnackbarCustomArticleRatingBinding, value: Int,
        fromAction: ArticleRatingManager.RatingType
    ) {
        binding.state = 1
        starValue = value
        binding.heading = ArticleRatingManager.instance.getHeadingByRating(starValue).run {
            if (this.isNullOrEmpty()) {
                if (starValue < 4) {
                    "What can we improve the most?"
                } else {
                    "What did you like the most in the story?"
                }
            } else {
                this
            }
        }

        val action = if (fromAction == ArticleRatingManager.RatingType.AUTO)
            "Click_AutoPopupRating" else "Click_ManualRating"
        AnalyticsTracker.getInstance().trackEvent(
            "Story Rating", action,
            "L1_Score_$starValue", null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
        )
        val adapter = RatingChipsAdapter(mContext, object : RatingChipsAdapter.OnChipSelection {
            override fun onItemSelected(feedback: ArticleRatingSchemaResponse.Rating.Feedback, position: Int) {
            handleFeedbackSelection(feedback, position, fromAction)
            }
        })
        adapter.list = ArticleRatingManager.instance.getFeedbackList(starValue)
        binding.chipsRecycler.adapter = adapter
        Log.d("ArticleRatingManager", "getRatingStarChangedValue: ${starValue}")
    }
}

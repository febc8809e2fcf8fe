/*
 * Shows one news story as a list of item views in a StoryAdapter, and offers a star-and-reason
 * rating in a bottom snackbar. fetchStory renders the item it already holds, reuses a cached copy
 * from ETApplication, or requests it through the view model; addObserver then stores the result
 * and calls setViewData. setViewData rebuilds adapterParamsArrayList from the top ad, header,
 * authors and dateline before binding the story body, and addReadMoreDataOnParsingCompletion
 * appends the trailing widgets once parsing finishes. For rating, handleArticleRatingAndAnalytics
 * posts runnable on handler, which leads to showArticleRating, then handleRating on a star tap,
 * then handleFeedbackSelection on a chip tap. Dismissing the snackbar submits a RatingDTO built
 * from the shared starValue and feedback fields.
 */
package com.et.reader.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.LayoutSingleStoryFragmentBinding
import com.et.reader.activities.databinding.SnackbarCustomArticleRatingBinding
import com.et.reader.adapter.RatingChipsAdapter
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.StoryAnalytics
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.manager.ArticleRatingManager.RatingType
import com.et.reader.manager.DeviceResourceManager
import com.et.reader.manager.IAMManager
import com.et.reader.manager.PersonalizationManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SingleNewsItem
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse.Rating.Feedback
import com.et.reader.models.articlerating.RatingDTO
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.views.CustomSnackBar
import com.et.reader.views.OnboardForYouItemView
import com.et.reader.views.RatingStarViewWithText
import unnamed.ValueCallback3
import com.et.reader.views.StoryAuthorItemView
import com.et.reader.views.item.ArticleRatingItemView
import com.et.reader.views.item.NewsLetterItemView
import com.et.reader.views.item.story.BaseStoryItemView
import com.et.reader.views.item.story.NextStoryItemView
import com.et.reader.views.item.story.StoryBrandwireItemView
import com.et.reader.views.item.story.StoryHeaderItemView
import com.et.reader.views.item.story.StoryOutlineDatelineItemView
import com.et.reader.views.item.story.StoryPodcastItemView
import com.et.reader.views.item.story.StoryTopAdItemView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.BaseTransientBottomBar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.obbenor.recyclerview.StoryAdapter
import com.obbenor.recyclerview.StoryAdapterParam

class SingleStoryFragment : StoryBaseFragment<LayoutSingleStoryFragmentBinding>() {
    /**
     * Story request URL, set by fetchSingleStory to the root feed's story feed followed by the
     * item id.
     */
    var url = ""
    /**
     * The rating snackbar currently in use; showArticleRating creates it and dismissRating closes
     * it.
     */
    private var customSnackbar: CustomSnackBar? = null

    /**
     * Star count from the last handleRating call, still 0 if no star was picked; it is sent as a
     * string when the snackbar is dismissed.
     */
    @JvmField
    var starValue = 0

    /**
     * Reason chip chosen in handleFeedbackSelection, passed as it stands (possibly null) into the
     * RatingDTO on dismissal.
     */
    @JvmField
    var feedback: Feedback? = null

    /**
     * Pending dismissal after a chip tap; each new tap cancels it and starts a fresh one, so only
     * the latest selection schedules the close.
     */
    var job: Job? = null

    /**
     * Copied from a MixedStoryFragment parent before each visibility check, otherwise left at 0;
     * passed with newsFragmentPosition to isFragmentSetAsCurrentVisibleItem.
     */
    var currentNewsAdapterPosition = 0

    override fun getCommentItemsCountToBeShown(): Int {
        return 3
    }

    /**
     * Created on first use; the no-argument constructor binds it to the calling thread's looper.
     * It carries both the delayed auto-show runnable and the auto-close callback, so
     * removeCallbacksAndMessages(null) in dismissRating cancels both.
     */
    private val handler: Handler by lazy { Handler() }

    /**
     * Copied from the parent story fragment in fetchStory and reported with every
     * trackOneDayAccess call.
     */
    private var oneArticleAccess: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.layout_single_story_fragment
    }

    override fun isAudioItemEnabled(): Boolean {
        return true
    }

    override fun shouldSupportDropCapTextView(): Boolean {
        return false
    }

    /**
     * Sends the current item back to the parent so its list holds the loaded version; does nothing
     * without a parent.
     */
    fun updateList() {
        parentStoryFragment?.updateNewsList(newsItem)
    }

    /**
     * Added only when both the bottom view and its bwst exist; the adapter data is the bwst story,
     * not the news item.
     */
    private fun addBrandwireView() {
        if (newsItem!!.brandwireBottomView != null && newsItem!!.brandwireBottomView.bwst != null) {
            addToAdapterList(StoryBrandwireItemView(mContext, newsItem), newsItem!!.brandwireBottomView.bwst.story)
        }

    }

    /**
     * Registers only when no active observer is present, so retries and pull-to-refresh that call
     * this again do not stack observers that would each rerun setViewData on one emission.
     */
    private fun addObserver() {
        if (!storyItemsViewModel.getNewsItemMutableLiveData().hasActiveObservers()) {
            storyItemsViewModel.getNewsItemMutableLiveData().observe(
                this,
                Observer { newsItem1: SingleNewsItem? ->
                    multiItemRecycleView.hideLoading()
                    // A null result or a result without a news item counts as a failed load.
                    if (newsItem1?.newsItem != null) {
                        newsItem = newsItem1.newsItem
                        updateListWithNextStories(newsItem!!.nextArticlesArray)
                        newsItem?.let {
                            // Caches the fresh item under dustUrl and its id, which lets a later
                            // fetchStory use it instead of the network.
                            ETApplication.getInstance().changeNewsItem(dustUrl, newsItem!!.id, newsItem)
                        }
                        // The flag is read before setViewData because setViewData's trackAnalytics
                        // may set it and send "S" itself. If it was false before and true after,
                        // "S" was already sent and the check below skips it. In the other two
                        // cases, already logged earlier or still unlogged, it sends "S" here.
                        val loggedBefore = isEventAlreadyLogged
                        setViewData()
                        updateList()
                        if (loggedBefore || !isEventAlreadyLogged) trackOneArticleAccess("S")
                    } else {
                        showErrorView()
                    }

                })
        }

    }

    /**
     * The header goes in with type 1 and is also registered as the share-image listener.
     */
    private fun addStoryHeaderItemView() {
        val storyHeaderItemView = StoryHeaderItemView(mContext, newsItem)
        storyHeaderItemView.setStoryItemClickListener(storyItemClickListener)
        mAdapterParam = StoryAdapterParam(newsItem, storyHeaderItemView)
        mAdapterParam.setType(1)
        adapterParamsArrayList.add(mAdapterParam)
        onShareImageBitmapListener = storyHeaderItemView

    }

    /**
     * Runs after the story body is parsed and appends the trailing widgets in this order, which is
     * their order on screen. The rating view depends on the feature switch, For You replaces
     * read-more when its touch points are on, the widget group appears only when next-story
     * scrolling is off, and the next-story view needs a non-empty next-articles array. The final
     * refresh shows the additions.
     */
    override fun addReadMoreDataOnParsingCompletion() {

        if (ArticleRatingManager.instance.ratingFeatureSwitch()) {
            bindArticleRatingView()
        }
        addBrandwireView()
        bindRelSlideShow()
        if (PersonalizationManager.getInstance().isForYouTouchPointsEnabled) {
            bindForYou()
        } else {
            bindReadMoreView()
        }
        bindPrintEditionWidgetView()
        bindCollapsedCommentsView()
        if (RootFeedManager.getInstance().isAthenaEnabled()) {
            bindAthenaLiveWidget()
        }
        if (!isNextStoryScrollEnabled) {
            bindPrimeWidget()
            bindCryptoWidget()
            bindRelatedNews()
            bindSpotlightView()
            bindMoreFromPartnersView()
            bindMoreFromWebAndAroundWeb()
        }
        if (isShouldShowNextStoryView) {
            if (!newsItem!!.nextArticlesArray.isNullOrEmpty()) {
                bindNextStoryView()
            }
        }
        adapter.refresh()
    }

    /**
     * Article-show variant of the For You onboarding item, bound to the current news item.
     */
    private fun bindForYou() {
        addToAdapterList(
            OnboardForYouItemView(mContext, OnboardForYouItemView.OnboardFoYouVarient.ARTICLE_SHOW),
            newsItem
        )
    }

    // remote config values are in seconds
    private fun autoDismissDelay(): Long {

        val dismissalValue: String? = RemoteConfigHelper.getInstance().getStringValue("rating_dialog_display_time")

        // Default is ten seconds in milliseconds. A configured "8" becomes 8 * 1000 = 8000 ms, and
        // a null or empty value keeps the default.
        var displayTIme = 10000L

        dismissalValue?.let {
            if (!dismissalValue.isNullOrEmpty()) {
                displayTIme = Integer.parseInt(it).times(1000L)
            }
        }

        return displayTIme
    }



    /**
     * Wait before the auto-shown rating snackbar appears, read from "rating_fetch_initial_delay"
     * in whole seconds; for example "3" gives 3000 ms, and a null or empty value gives the 5000 ms
     * default.
     */
    private fun initialDelay(): Long {

        val initialDelay: String? = RemoteConfigHelper.getInstance().getStringValue("rating_fetch_initial_delay")
        var delayTime = 5000L
        initialDelay?.let {
            if (!initialDelay.isNullOrEmpty()) {
                delayTime =
                    Integer.parseInt(it).times(1000L)
            }
        }



        return delayTime
    }

    /**
     * Pause used both between a star tap and handleRating and between a chip tap and dismissal,
     * from "rating_dialog_action_display_time" in seconds; the default is 1000 ms.
     */
    private fun actionDelay(): Long {

        val dismissalValue: String? = RemoteConfigHelper.getInstance().getStringValue("rating_dialog_action_display_time")
        var displayTIme = 1000L

        dismissalValue?.let {
            if (!dismissalValue.isNullOrEmpty()) {
                displayTIme = Integer.parseInt(it).times(1000L)

            }
        }

        return displayTIme
    }

    /**
     * Tied to the view lifecycle. When the manager reports a news id that equals the currently
     * visible item's id, it closes this snackbar and cancels any pending auto-show; a null visible
     * id matches only a null value.
     */
    private fun observeRatingWidgetShown() {
        ArticleRatingManager.instance.ratingViewShownLiveData.observe(viewLifecycleOwner, Observer {
            val id = storyFragmentHelper?.getCurrentVisibleNewsItem()?.id
            if (id.equals(it)) {
                dismissRating()
            }
        })
    }

    /**
     * The first element is the header or top ad that setViewData adds before anything else, so
     * first() has an element when the list was built there. Its divider is hidden before the
     * next-story view is appended, and that view receives the current item, which holds the
     * next-articles array.
     */
    override fun bindNextStoryView() {
        val firstParam = adapterParamsArrayList.first()
        if (firstParam.view is BaseStoryItemView) {
            val firstView = firstParam.view as BaseStoryItemView
            if(isShouldShowNextStoryView){
                firstView.hideDivider()
            }
        }
        val next_article_stories_item = newsItem
        val nextStoryItemView = NextStoryItemView(mContext, next_article_stories_item)
        mAdapterParam = StoryAdapterParam(next_article_stories_item, nextStoryItemView)
        mAdapterParam.setType(1)
        adapterParamsArrayList.add(mAdapterParam)
    }

    /**
     * Only subscribers get the inline rating view; any snackbar or pending auto-show is cleared
     * first so the popup does not remain alongside it.
     */
    override fun bindArticleRatingView() {
        if (PrimeHelper.getInstance().isUserSubscribed) {
            dismissRating()
            val view = ArticleRatingItemView(mContext)
            view.setLifecycleScope(lifecycleScope)
            view.newsItem = newsItem
            addToAdapterList(view, newsItem)
        }
    }


    /**
     * Skipped when ads are disabled or there is no parent; the adapter data is the parent's
     * section item, while the view gets the news item.
     */
    private fun addTopAdItemView() {
        if (isAdDisabled) return
        parentStoryFragment?.let {
            val masterFeedSectionItem = it.sectionItem
            val storyTopAdItemView = StoryTopAdItemView(mContext, newsItem)
            storyTopAdItemView.setStoryItemClickListener(storyItemClickListener)
            mAdapterParam = StoryAdapterParam(masterFeedSectionItem, storyTopAdItemView)
            mAdapterParam.setType(1)
            adapterParamsArrayList.add(mAdapterParam)
        }

    }

    /**
     * Worked cases: with a story body at a position above 0, or at position 0 with next articles,
     * it renders at once. At position 0 without next articles, or with an empty body, it tries the
     * cached item and falls back to the network when the cache has no NewsItem with a body. Cache
     * hits also call updateList so the parent sees the replacement.
     */
    override fun fetchStory() {
        Log.e("Hash", "SingleStoryFragment Article msid   = " + newsItem!!.id + " and object hast = " + newsItem.hashCode())
        parentStoryFragment?.let {
            oneArticleAccess = it.isOneArticleAccess
        }
        if (!TextUtils.isEmpty(newsItem!!.story)) {
            if (newsFragmentPosition == 0) {
                if (newsItem!!.nextArticlesArray.isNullOrEmpty()) {
                    val `object`: BusinessObject? =
                        ETApplication.getInstance().getNewsItem(dustUrl, newsItem!!.id)
                    if (`object` is NewsItem && !TextUtils.isEmpty(`object`.story)) {
                        val dbNewsItem: NewsItem = `object`
                        newsItem = dbNewsItem
                        setViewData()
                        updateList()
                    } else {
                        fetchSingleStory()
                    }
                } else {
                    setViewData()
                }
            } else {
                setViewData()
            }

        } else {
            val `object`: BusinessObject? =
                ETApplication.getInstance().getNewsItem(dustUrl, newsItem!!.id)
            if (`object` is NewsItem && !TextUtils.isEmpty(`object`.story)) {
                val dbNewsItem: NewsItem = `object`
                newsItem = dbNewsItem
                setViewData()
                updateList()
            } else {
                fetchSingleStory()
            }
        }
    }

    /**
     * Takes the story feed base from the loaded root feed, or fetches the root feed first when the
     * URL is still empty, then appends the item id. A root feed error or an empty feed URL ends in
     * the error view.
     */
    private fun fetchSingleStory() {
        val rootFeedItems =
            RootFeedManager.getInstance().rootFeedItems

        rootFeedItems?.let {
            url = rootFeedItems.storyFeed
        }

        val mMsid: String = newsItem!!.id
        // Status 0 holds the state before data arrives; setViewData sets 1 and showErrorView sets
        // 2.
        dataBinding!!.status = 0
        if (!TextUtils.isEmpty(url)) {
            url = url + mMsid
            fetchLightStory(url, newsItem?.upd)

        } else {
            RootFeedManager.getInstance()
                .initRootFeed(object : RootFeedManager.iRootFeedFetched {
                    override fun onRootFeedFetched(rootFeedItems: RootFeedItems?) {
                        url = rootFeedItems?.storyFeed ?: ""
                        if (!TextUtils.isEmpty(url)) {
                            url = url + mMsid
                            fetchLightStory(url, newsItem?.upd)

                        } else {
                            showErrorView()
                        }
                    }

                    override fun onRootFeedError(requestType: Int) {
                        showErrorView()
                    }
                })
        }
    }


    /**
     * The observer is attached after the request is issued; addObserver skips this when one is
     * already active.
     */
    private fun fetchLightStory(url: String?, upd: String?) {
        if (TextUtils.isEmpty(url)) {
            showErrorView()
            return
        }
        storyItemsViewModel.forceFetchSingleStory(url, upd)
        addObserver()

    }

    /**
     * Records the access as "F" before switching to the error state. Both branches show the retry
     * button and alert icon; only the message differs, depending on whether the device has
     * internet access.
     */
    private fun showErrorView() {
        trackOneArticleAccess("F")
        dataBinding!!.status = 2
        dataBinding!!.retryClickListener = onRetryPageRefreshListener

        if (!Utils.hasInternetAccess(mContext)) {
            dataBinding!!.llNoInternet.buttonTryAgain.visibility = View.VISIBLE
            dataBinding!!.llNoInternet.tvNoInternet.setText(R.string.no_internet_connection)
            dataBinding!!.llNoInternet.tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_alert,
                0,
                0
            )
        } else {
            dataBinding!!.llNoInternet.buttonTryAgain.visibility = View.VISIBLE
            dataBinding!!.llNoInternet.tvNoInternet.text =
                "Oops, something went wrong. Please try after sometime."
            dataBinding!!.llNoInternet.tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_alert,
                0,
                0
            )
        }
    }

    /**
     * Retry always goes to the network path and does not consult the cache.
     */
    override fun onRetryClicked() {
        fetchSingleStory()
    }

    /**
     * With no root feed loaded the request URL is just the item id; no upd value is passed here.
     */
    override fun onPulltoRefreshCalled() {
        super.onPulltoRefreshCalled()
        val rootFeedItems = RootFeedManager.getInstance().rootFeedItems
        val storyFeed: String = if (rootFeedItems != null) rootFeedItems.storyFeed else ""
        storyItemsViewModel.forceFetchSingleStory(storyFeed + newsItem!!.id, null)
        addObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRatingWidgetShown()
    }

    /**
     * Cancels the pending auto-show and closes any visible snackbar when the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(runnable)
        dismissRating()
    }

    /**
     * Adds one view per author in list order, telling only the final one that it is last; an empty
     * or null list adds nothing.
     */
    private fun addAuthors() {
        if (!CollectionUtils.isEmpty(newsItem!!.authData)) {
            var i = 0
            while (i < newsItem!!.authData.size) {
                val isLastItem = i == newsItem!!.authData.size - 1
                val view = StoryAuthorItemView(mContext, isLastItem)
                mAdapterParam = StoryAdapterParam(newsItem!!.authData[i], view)
                mAdapterParam.setType(1)
                adapterParamsArrayList.add(mAdapterParam)
                i++
            }
        }
    }

    /**
     * Rebuilds everything from scratch with a new list and adapter, so items from an earlier
     * render are dropped. Items go in as top ad, header, then authors before dateline when
     * isEtCommentryHanlding is true and dateline before authors otherwise.
     */
    private fun setViewData() {
        updatePagerListItem()
        dataBinding!!.status = 1
        if (storyItemClickListener != null) {
            storyItemClickListener.updateNewsItem(newsItem)
        }
        adapterParamsArrayList = ArrayList()
        addTopAdItemView()
        addStoryHeaderItemView()
        adapter = StoryAdapter()

        val mappedAuthorDetails: Boolean = newsItem!!.isEtCommentryHanlding

        if (mappedAuthorDetails) {
            addAuthors()
            checkIfStoryOutlineAndAuthorDetails()
        } else {
            checkIfStoryOutlineAndAuthorDetails()
            addAuthors()
        }
        adapter.setItems(adapterParamsArrayList)
        multiItemRecycleView.setAdapter(adapter)

        // Logged-out readers of a login-required story get at most the first 400 characters: a
        // 1000-character body gives characters 0 to 399, and a 250-character body is passed whole.
        // Otherwise the full body is bound with the listed tag names, and the current font
        // preference is stored for the later change check.
        if (!PrimeHelper.getInstance().isUserLoggedin && newsItem!!.isLoginRequired) {
            val storyBody = newsItem!!.story
            val yourTag = storyBody.substring(0, minOf(400, storyBody.length))
            addContentBehindSignInView(yourTag)
            adapter.refresh()
        } else {
            lastSavedFontType =
                DeviceResourceManager.getInstance().getDataFromSharedPref("PREFF_SELECTED_FONT_TYPE")
            bindStory(
                newsItem!!.story, true,
                "img",
                "video",
                "twitter",
                "mobileframe",
                "table",
                "iframe",
                "ul",
                "ol",
                "slideshow",
                "quote",
                "audio",
                "ad",
                "widget"
            )
        }
        // Set after binding because trackAnalytics and showInAppMessaging both require it.
        isDataLoaded = true

        trackAnalytics()
        showInAppMessaging()

    }

    /**
     * Adds the dateline view only when dtline is non-empty.
     */
    private fun checkIfStoryOutlineAndAuthorDetails() {
        if (!TextUtils.isEmpty(newsItem!!.dtline)) {
            val view = StoryOutlineDatelineItemView(mContext, newsItem)
            mAdapterParam = StoryAdapterParam(newsItem, view)
            mAdapterParam.setType(1)
            adapterParamsArrayList.add(mAdapterParam)
        }

    }

    /**
     * Re-renders only for a subscriber or a signed-in user, and only while a binding exists.
     */
    override fun refreshArticle() {
        if (PrimeHelper.getInstance().isUserSubscribed || TILSDKSSOManager.getInstance().currentUserDetails != null) {
            dataBinding?.let {
                setViewData()
            }

        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showInAppMessaging() {
        // Shows the dialog only when this fragment is the visible one, data is loaded and both the
        // context and the item exist.
        if (storyFragmentHelper!!.isFragmentSetAsCurrentVisibleItem(
                newsFragmentPosition,
                currentNewsAdapterPosition
            ) && isDataLoaded && context != null && newsItem != null
        ) {
            val categoryIds = newsItem!!.catids
            IAMManager.showDialog(
                context!!,
                categoryIds,
                IAMManager.ScreenType.ArticleShow
            )
        }
    }

    /**
     * Logs the story at most once per fragment through isEventAlreadyLogged, and only while it is
     * the visible, loaded item.
     */
    private fun trackAnalytics() {
        if (parentFragment is MixedStoryFragment) {
            currentNewsAdapterPosition = (parentFragment as MixedStoryFragment).newsAdapterPosition
        }
        if (storyFragmentHelper!!.isFragmentSetAsCurrentVisibleItem(
                newsFragmentPosition,
                currentNewsAdapterPosition
            ) && isDataLoaded && !isEventAlreadyLogged
        ) {
            // Depth is reported 1-based for scrolled stories, so position 2 is sent as 3; position
            // 0 never reports depth.
            if (isNextStoryScrollEnabled && newsFragmentPosition > 0) {
                StoryAnalytics.trackVerticleDepthAnalytics(
                    newsFragmentPosition + 1,
                    newsItem!!.wu
                )
            }
            StoryAnalytics.trackStoryAnalytics(
                mContext,
                getConvertedNewsItemWithAdaptivePaywallAnalytics(newsItem),
                mNavigationControl,
                false
            )
            trackOneArticleAccess("S")
            isEventAlreadyLogged = true
        }
    }

    /**
     * Does nothing without a news item; otherwise it reports the tracker id with the item id and
     * the stored oneArticleAccess flag.
     */
    private fun trackOneArticleAccess(trackerId: String) {
        newsItem?.let {
            StoryAnalytics.trackOneDayAccess(trackerId, newsItem?.id, oneArticleAccess)
        }
    }

    override fun bindNewsLetter() {
        // Never shown for EU or CCPA locations, and only while the fragment has a view, because
        // the item uses viewLifecycleOwner.
        if (RootFeedManager.getInstance().isLocationFromEU() || RootFeedManager.getInstance().isCcpaLocation()) return
        if (view != null) {
            val newsLetterItemView = NewsLetterItemView(mContext)
            newsLetterItemView.viewModel = newsLetterItemViewModel
            newsLetterItemView.lifeCycleOwner = viewLifecycleOwner
            newsLetterItemView.newsItem = newsItem
            addToAdapterList(newsLetterItemView, newsItem)
        }
    }

    fun notifyPodCastStopped() {
    }

    /**
     * Forwards the playback state to every podcast item in the current list so each can update
     * itself.
     */
    fun notifyPodCastPlaying(playable: PodcastPlayable?, state: PodcastService.State?) {
        val recyclerviewList: ArrayList<StoryAdapterParam>? = adapterParamsArrayList
        if (recyclerviewList != null && recyclerviewList.size > 0) {
            for (pm: StoryAdapterParam in adapterParamsArrayList
            ) {
                if (pm.view is StoryPodcastItemView) {
                    (pm.view as StoryPodcastItemView).refreshIfPodcastPlaying(playable, state)
                }
            }
        }

    }

    /**
     * Clears every pending handler message, both the auto-show runnable and the auto-close
     * callback. Dismissing a shown snackbar runs its onDismissed callback, which submits the
     * rating.
     */
    override fun dismissRating() {
        Log.d("ArticleRating", "dismissRating: ")
        handler.removeCallbacksAndMessages(null)
        customSnackbar?.dismiss()
    }

    /**
     * Runs only while this fragment is the visible item.
     */
    override fun handleArticleRatingAndAnalytics() {
        if (parentFragment is MixedStoryFragment) {
            currentNewsAdapterPosition = (parentFragment as MixedStoryFragment).newsAdapterPosition
        }
        if (storyFragmentHelper != null && storyFragmentHelper!!.isFragmentSetAsCurrentVisibleItem(
                newsFragmentPosition,
                currentNewsAdapterPosition
            )
        ) {
            if (ArticleRatingManager.instance.ratingFeatureSwitch()) {
                // Auto rating is tried only for the first fragment and only when the read-counter
                // increment returns true. Eligibility is then checked once the lifecycle is
                // started, and the item must still be the visible one before runnable is posted
                // after initialDelay.
                if (newsFragmentPosition == 0 && ArticleRatingManager.instance.incrementArticleReadCounter(
                        newsItem
                    )
                ) {
                    lifecycleScope.launchWhenStarted {
                        if (ArticleRatingManager.instance.isEligibleArticleForAutoRate(newsItem)) {

                            val visibleItem = storyFragmentHelper!!.getCurrentVisibleNewsItem()
                            if (visibleItem?.id.equals(newsItem!!.id)) {
                                handler.postDelayed(
                                    runnable,
                                    initialDelay()
                                )
                            }
                        }
                    }

                }
            }

            // A font preference that changed since the last render, compared case-insensitively,
            // triggers a refresh and becomes the new saved value.
            var fontTypeSelected = lastSavedFontType
            val dataFromSharedPref =
                DeviceResourceManager.getInstance().getDataFromSharedPref("PREFF_SELECTED_FONT_TYPE")
            if (!fontTypeSelected.equals(dataFromSharedPref, ignoreCase = true)) {
                fontTypeSelected = dataFromSharedPref
                lastSavedFontType = fontTypeSelected
                refreshView()
            }
            storyFragmentHelper!!.updateBookmarkActionItem(newsItem)
            storyFragmentHelper!!.updateActionBar(newsItem, this)
            trackAnalytics()
            showInAppMessaging()
            storyFragmentHelper!!.handleCubeVisibility(shouldShowCubeAd())
        }
    }

    override fun getNewsItem(): NewsItem {
        return newsItem
    }

    override fun getListContainer(): ViewGroup {
        return dataBinding!!.listContainer
    }

    /**
     * The auto path, posted from handleArticleRatingAndAnalytics; it always asks for a new
     * snackbar.
     */
    private val runnable = Runnable { showArticleRating(true, RatingType.AUTO) }

    //create dynamic article rating view
    fun showArticleRating(createNew: Boolean = false, fromAction: RatingType) {

        // Clears pending handler work first so a queued auto-show cannot fire after this call.
        // Nothing is built while a snackbar is already shown or queued.
        handler.removeCallbacksAndMessages(null)
        lifecycleScope.launch {
            if (customSnackbar == null || !customSnackbar!!.isShownOrQueued) {
                val binding = SnackbarCustomArticleRatingBinding.inflate(
                    LayoutInflater.from(
                        mContext
                    )
                )
                // State 0 is the star stage; handleRating switches to 1 for the reason chips.
                binding.state = 0
                val chipsLayoutManager =
                    FlexboxLayoutManager(mContext)
                chipsLayoutManager.flexDirection = FlexDirection.ROW
                chipsLayoutManager.justifyContent = JustifyContent.CENTER
                binding.chipsRecycler.layoutManager = chipsLayoutManager
                binding.ratingView.setIndicator(false)

                binding.heading = "RATE THIS STORY"

                // Each star tap cancels the previous pending job, so with a one-second action
                // delay tapping 3 and then 5 within that second handles only 5.
                var ratingDisplayJob: Job? = null

                // The close button dismisses, which still submits through onDismissed, and records
                // a manual-dismiss event.
                binding.closeImage.setOnClickListener {
                    dismissRating()
                    AnalyticsTracker.getInstance().trackEvent("Story Rating",
                        "ManualDismiss_Popup","",null,
                        AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                }

                binding.ratingView.setData(ArticleRatingManager.instance.getRatingTextData())

                binding.ratingView.updateStars(
                    "5",
                    true
                ) // 5 is the default value

                binding.ratingView.setRatingStarValueChangeListener(object :
                    ValueCallback3 {
                    override fun onValue(value: Int) {

                        //delay execution
                        ratingDisplayJob?.cancel()
                        ratingDisplayJob = MainScope().launch {
                            binding.heading = "YOU RATED"
                            delay(actionDelay())

                            handleRating(binding, value, fromAction)
                        }


                    }

                })

                // The cast requires the context to be a BaseActivity. If main_container is missing
                // or detached, the coroutine returns and the inflated binding is discarded without
                // showing anything.
                val parentView =
                    (mContext as BaseActivity).findViewById<ViewGroup>(R.id.main_container)

                if (parentView == null || parentView.parent == null) {
                    return@launch
                }

                // The auto path always passes createNew = true. The manual default reuses an
                // existing snackbar instance only while it is still shown or queued.
                if (customSnackbar == null || createNew || !customSnackbar!!.isShownOrQueued) {
                    customSnackbar =
                        CustomSnackBar(parentView, binding.root, object : ContentViewCallback {
                            override fun animateContentIn(p0: Int, p1: Int) {

                            }

                            override fun animateContentOut(p0: Int, p1: Int) {

                            }

                        });


                    // Reads the title text, starValue and feedback at the moment of dismissal;
                    // with no star picked the score is sent as "0". The article is refreshed after
                    // submission.
                    customSnackbar?.addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackBar>() {
                        override fun onDismissed(transientBottomBar: CustomSnackBar?, event: Int) {
                            super.onDismissed(transientBottomBar, event)

                            val ratingText = binding.title.text.toString()

                            val newsItem = newsItem ?: return

                            val ratingDTO = RatingDTO(
                                newsItem.id, feedback, ratingText,
                                "bottom_snackbar", ArticleRatingManager.instance.getArticleType(newsItem),
                                starValue.toString()
                            )
                            ArticleRatingManager.instance.submitRating(ratingDTO, newsItem)

                            refreshArticleAfterDelay()

                        }
                    })
                    // Indefinite duration means only dismissRating closes it: the close button,
                    // auto-close, a chip selection, onStop, the rating-widget signal or binding
                    // the inline rating view.
                    customSnackbar?.setDuration(Snackbar.LENGTH_INDEFINITE)
                    val view = customSnackbar?.view
                    view?.setPadding(0, 0, 0, 0)
                }
                customSnackbar?.show()

                if (fromAction == RatingType.AUTO) {
                    // The auto-close runs on the fragment's Handler. So dismissRating and onStop
                    // cancel it; otherwise it fires after autoDismissDelay().
                    val handler = this@SingleStoryFragment.handler
                    handler.postDelayed({
                        dismissRating()
                        AnalyticsTracker.getInstance().trackEvent("Story Rating",
                            "AutoClosed_Popup","",null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                    }, autoDismissDelay())
                    // The auto-close is posted on the shared handler, so a star tap does not
                    // cancel it; only dismissRating or a new showArticleRating removes it.
                    AnalyticsTracker.getInstance().trackEvent("Story Rating",
                        "AutoShow_Popup","",null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)

                } else {
                    AnalyticsTracker.getInstance().trackEvent("Story Rating",
                        "ManualShow_Popup","",null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                }

            }

        }
    }



    fun handleRating(
        binding: SnackbarCustomArticleRatingBinding,
        value: Int,
        fromAction: RatingType
    ) {
        // Moves the snackbar to the chip stage and stores the score for onDismissed.
        binding.state = 1
        starValue = value
        val headingByRating: String =
            ArticleRatingManager.instance.getHeadingByRating(starValue) ?: ""

        // Falls back when the manager has no heading: a score below 4 such as 3 asks what to
        // improve, and 4 or 5 asks what the reader liked.
        val heading = if (headingByRating.isNullOrEmpty()) {
            if (value < 4) {
                "What can we improve the most?"
            } else {
                "What did you like the most in the story?"
            }
        } else {
            headingByRating
        }

        binding.heading = heading

        val eventAction = if (fromAction == RatingType.AUTO) {
            "Click_AutoPopupRating"
        } else {
            "Click_ManualRating"
        }
        // Records the score as a label, for example "L1_Score_4", under the auto or manual action
        // name.
        AnalyticsTracker.getInstance().trackEvent("Story Rating",
            eventAction,"L1_Score_$value",null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)


        // A chip tap redraws every chip and then passes the choice on.
        val adapter = RatingChipsAdapter(mContext, object : RatingChipsAdapter.OnChipSelection {
            override fun onItemSelected(item: Feedback, position: Int) {
                binding.chipsRecycler.adapter?.notifyDataSetChanged()
                handleFeedbackSelection(item, position, fromAction)
            }
        })

        // The chip list depends on the chosen score, so a new star tap replaces the adapter with
        // that score's reasons.
        adapter.list = ArticleRatingManager.instance.getFeedbackList(starValue)
        binding.chipsRecycler.adapter = adapter;
        Log.d("ArticleRatingManager", "getRatingStarChangedValue: $starValue")

    }

    /**
     * Stores the chosen reason for submission and records it as "L2_Reason_" plus its text; a null
     * item yields the text "null".
     */
    fun handleFeedbackSelection(item: Feedback?, value: Int, fromAction: RatingType) {
        feedback = item
        val eventRId = if (fromAction == RatingType.AUTO) {
            "Click_AutoPopupRating"
        } else {
            "Click_ManualRating"
        }
        AnalyticsTracker.getInstance().trackEvent("Story Rating",
            eventRId,"L2_Reason_"+item?.feedback,null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
        // Picking another chip within the action delay restarts the timer, and the snackbar closes
        // after the last pick, which submits it with that reason.
        job?.cancel()
        job = MainScope().launch {
            delay(actionDelay())
            dismissRating()
        }

    }


}

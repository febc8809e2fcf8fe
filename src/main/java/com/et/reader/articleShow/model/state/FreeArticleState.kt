/*
 * Loads and lays out a free article inside the article screen, then tracks it. fetchStory resolves
 * the story URL through getUrl and picks a source: a forced network fetch, the story already held
 * by the view model, a cached item, or a normal fetch. When showData emits, setViewData fills
 * adapterParamsArrayList with the top ad, header, authors, dateline and audio switcher views.
 * After text parsing, onTextCompletedCalled appends the read-more widgets. Observers are attached
 * from fetchStory, and only when the view model's showData instance has changed. Both newsItem and
 * the shared adapter list are read and changed across these steps.
 */
package com.et.reader.articleShow.model.state

import android.text.TextUtils
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.RootFeedItems
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AppContextProvider
import unnamed.ArticleAnalytics
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.views.item.ArticleRatingItemView as ArticleRatingWidget
import com.et.reader.articleShow.viewmodel.ArticleShowViewModel
import com.et.reader.views.item.story.StoryBrandwireItemView as BrandwireTextStory
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.util.RemoteConfigHelper as FeatureFlags2
import unnamed.FeedConfigRepository
import com.et.reader.views.OnboardForYouItemView.OnboardFoYouVarient as NavigationTab
import com.et.reader.views.OnboardForYouItemView as OnboardForYouWidget
import com.et.reader.views.item.story.StoryPodcastItemView
import unnamed.RootFeedListener
import com.et.reader.views.item.story.StoryHeaderItemView
import com.et.reader.views.item.story.StoryOutlineDatelineItemView
import com.et.reader.views.item.story.StoryTopAdItemView as StoryTopAdItem
import com.et.reader.util.Utility
import com.et.reader.views.StoryTtsAiPodcastSwitcherItemView as TtsAiPodcastSwitcherView
import com.et.reader.ETApp
import com.et.reader.util.Utils

class FreeArticleState(
    newsItem: NewsItem,
    val viewModel: ArticleShowViewModel
) : ArticleState(newsItem, viewModel) {
    /**
     * Copied from the holder fragment's view model on each fetchStory; it is passed with every
     * trackOneArticleAccess event.
     */
    private var oneArticleAccess = false
    // The showData the observers were attached to. A pull to refresh replaces the view model's
    // LiveData, so the observers are attached again only then.
    private var observedShowData: Any? = null
    /**
     * Guards the oneArticleAccessData observer so it is registered once, even though addObservers
     * runs again after each showData replacement.
     */
    private var oneArticleAccessObserved = false

    /**
     * Url to be used to fetch story from server
     */
    private var url: String = ""

    /**
     * Each call registers the sign-in and showData observers, and fetchStory makes that call only
     * when showData is a new instance. A null showData value is skipped.
     */
    override fun addObservers() {
        viewModel.addContentBehindSignInView.observe(context!!) { data ->
            addContentBehindSignInView(data)
        }
        // False emissions are ignored. On a paywall hit with next-story scroll, the last stacked
        // story is removed, or the error view is shown when the stack is empty. This LiveData is
        // never replaced, so it is observed only once.
        if (!oneArticleAccessObserved) {
            oneArticleAccessObserved = true
            viewModel.oneArticleAccessData.observe(context!!) { paywallHit: Boolean ->
                if (!paywallHit) return@observe
                // The "F" type is sent on a paywall hit, while showData emissions and page
                // analytics send "S".
                trackOneArticleAccess("F", viewModel.newsItem)
                if (isNextStoryScrollEnabled()) {
                    // A non-empty adapter list means stacked stories exist, so only the last
                    // next-story widget is dropped.
                    if (viewModel.adapterParamsArrayList.size > 0) {
                        viewModel.removeNextStoryWidgetFromLastPositionIfVisible()
                    } else showError()
                } else {
                    showError()
                }
            }
        }
        viewModel.showData.observe(context!!) { item ->
            if (item == null) return@observe
            setViewData(item)
            trackOneArticleAccess("S", item)
        }
        super.addObservers()
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetchStory(showLoader: Boolean, forceFetch: Boolean) {
        // Nothing is fetched once the fragment has been released.
        if (context == null) return
        // The access flag is only refreshed when the parent is an ArticleHolderFragment; otherwise
        // the previous value stays.
        if (context!!.parentFragment is ArticleHolderFragment) {
            val holderViewModel = (context!!.parentFragment as ArticleHolderFragment).viewModel
            oneArticleAccess = holderViewModel.oneArticleAccess
        }
        // With forceFetch, the network fetch is told to fetch fresh only when the device is
        // connected. Otherwise a story already loaded into the view model is reused, then a cached
        // copy, and only then is the story fetched.
        getUrl { storyUrl ->
            if (forceFetch) {
                val shouldFetchFresh =
                    Utils.isConnected(AppContextProvider.getApplication().applicationContext)
                viewModel.forceFetchFreeStory(storyUrl, this, shouldFetchFresh)
            } else {
                if (!viewModel.newsItem?.story.isNullOrEmpty()) {
                    viewModel.storyLoadedLiveData.value = viewModel.newsItem
                    viewModel.setViewData(viewModel.newsItem!!)
                } else {
                    // Fall back to the cached copy before loading the story again
                    viewModel.newsItem = getCachedNewsItem(viewModel.dustUrl)
                    // getCachedNewsItem returns this state's newsItem even without a cache hit, so
                    // this check also covers a story that the state already held.
                    if (!viewModel.newsItem?.story.isNullOrEmpty()) {
                        viewModel.storyLoadedLiveData.value = viewModel.newsItem
                        viewModel.setViewData(viewModel.newsItem!!)
                    } else {
                        viewModel.fetchFreeStory(storyUrl, this)
                    }
                }
            }
        }
        // Status 0 is set here while loading, and setViewData switches it to 1.
        if (showLoader) {
            binding?.setStatus(0)
        }
        // Compares by reference, so observers are added on the first fetch and after showData is
        // replaced, not on every retry.
        if (observedShowData !== viewModel.showData) {
            observedShowData = viewModel.showData
            addObservers()
        }
    }

    /**
     * Builds the URL as the root feed's storyFeed prefix followed by the article id. For example,
     * prefix P and id 123 give P123. When no root feed items are loaded yet, they are fetched and
     * the callback runs only if storyFeed is non-empty. Otherwise the error view is shown.
     */
    override fun getUrl(callback: (String) -> Unit) {
        val repository = FeedConfigRepository.instance
        repository.rootFeedItems?.let {
            url = it.storyFeed
        }

        val id = newsItem.id
        // The url field may still hold a value from an earlier call when rootFeedItems is null.
        if (!url.isNullOrEmpty()) {
            url = "" + url + id
            callback(url)
            return
        }
        repository.fetchRootFeedItems(object : RootFeedListener {
            override fun onRootFeedError(errCode: Int) {
                // Listener results are moved onto the main dispatcher before they touch the view
                // model.
                CoroutineScope(Dispatchers.Main).launch {
                    articleShowViewModel.showErrorView()
                }

            }

            override fun onRootFeedFetched(data: RootFeedItems?) {
                CoroutineScope(Dispatchers.Main).launch {
                    val storyFeed = data?.storyFeed ?: ""
                    url = storyFeed
                    if (!TextUtils.isEmpty(url)) {
                        url = "" + url + id
                        callback(url)
                    } else {
                        articleShowViewModel.showErrorView()
                    }
                }

            }
        })
    }

    private fun showError() {
        if (context == null) return
        context!!.showErrorState(true)
    }

    override fun fetchStoryDetails() {
    }

    /**
     * Uses the app-wide cache only when dustUrl is among the selected topics and both dustUrl and
     * the item id are non-empty. A cached NewsItem replaces newsItem but keeps the current
     * adaptive paywall and prime flags. The (possibly replaced) newsItem field is returned.
     */
    override fun getCachedNewsItem(dustUrl: String): NewsItem {
        var item: BusinessObject? = null
        val newsItemId = newsItem.id
        if (!dustUrl.isNullOrEmpty() && !newsItemId.isNullOrEmpty()) {
            if ((ETApp.selectedTopics?.contains(dustUrl)) == true) {
                item = ETApp.cachedItems[newsItemId] as BusinessObject?
            }
        }
        val isAdaptivePaywallArticle = newsItem.isAdaptivePaywallArticle
        val isPrime = newsItem.isPrime
        if (item is NewsItem) {
            newsItem = item
            newsItem.isAdaptivePaywallArticle = isAdaptivePaywallArticle
            newsItem.isPrime = isPrime
        }
        return newsItem
    }

    override fun onTextCompletedCalled(addReadMoreData: Boolean) {
        if (addReadMoreData) addReadMoreDataOnParsingCompletion()
    }

    /**
     * Appends the after-story widgets in display order and then notifies the adapter once. For You
     * replaces read-more when enabled. It is skipped only for a verified mobile-only user whose
     * mobile-only config exists with isMyETEnabled set to false. With next-story scroll, the
     * related and partner widgets are replaced by the next story.
     */
    override fun addReadMoreDataOnParsingCompletion() {
        ArticleRatingManager.instance.incrementArticleReadCounter(newsItem)
        // The read counter is incremented before the rating flag is checked, so every parsed free
        // story counts.
        if (FeatureFlags2.getBooleanValue("is_article_rating_enabled")) bindArticleRatingView()
        bindArticleReferralView()
        addBrandwireView()
        bindRelSlideShow()
        if (Utility.isForYouEnabled()) {
            val isMobileOnlyUser = Utils.verifiedMobileOnlyUser()
            val repository = FeedConfigRepository.instance
            if (isMobileOnlyUser.not() || repository.forMobileOnlyLoggedInUser == null || repository.forMobileOnlyLoggedInUser?.isMyETEnabled != false) {
                bindForYou()
            }
        } else {
            bindReadMoreView()
        }
        bindPrintEditionWidgetView()
        bindCollapsedCommentsView()
        bindAthenaLiveWidget()
        if (!isNextStoryScrollEnabled()) {
            bindPrimeWidget()
            bindCryptoWidget()
            bindRelatedNews()
            bindSpotlightView()
            bindMoreFromPartnersView()
            bindMoreFromWebAndAroundWeb()
        } else {
            articleShowViewModel.bindNextStory()
        }
        articleShowViewModel.notifyAdapterChanged()
    }

    /**
     * Needs both the brandwire bottom view and its bwst entry. The row is bound to bwst.story
     * rather than to the article.
     */
    private fun addBrandwireView() {
        if (newsItem.brandwireBottomView == null || newsItem.brandwireBottomView.bwst == null) return
        val item =
            BrandwireTextStory(context?.requireContext(), newsItem)
        addToAdapterList(item, newsItem.brandwireBottomView.bwst.story)
    }

    /**
     * Shown with the ARTICLE_SHOW variant and given the view model before being appended.
     */
    private fun bindForYou() {
        val cookieView = OnboardForYouWidget(
            context?.requireContext(), NavigationTab.ARTICLE_SHOW
        )
        cookieView.setArticleViewModel(viewModel)
        addToAdapterList(cookieView, newsItem)
    }

    override val isAudioItemEnabled: Boolean
        get() = true

    /**
     * Adds the header row and reports its index to the view model. With next-story scroll, the
     * next articles are appended to verticalStoryList only while it holds a single entry, so they
     * are added once. The header also serves as the share image bitmap listener.
     */
    private fun addStoryHeaderItemView() {
        val headerView = StoryHeaderItemView(context?.requireContext(), newsItem)
        headerView.storyItemClickListener = storyItemClickListener
        headerView.setArticleViewModel(viewModel)
        mAdapterParam = AdapterParam(newsItem, headerView)
        mAdapterParam!!.numOfColumn = 1
        adapterParamsArrayList.add(mAdapterParam!!)
        updateStateDataInViewModel(adapterParamsArrayList.indexOf(mAdapterParam), this)
        if (isNextStoryScrollEnabled()) {
            val articleShowViewModel = articleShowViewModel
            val newsItems = newsItem.nextArticlesArray
            val list = articleShowViewModel.verticalStoryList
            if (!newsItems.isNullOrEmpty() && list.size == 1) {
                list.addAll(newsItems)
            }
        }
        onShareImageBitmapListener = headerView
    }

    override fun shouldSupportDropCapTextView(): Boolean {
        return false
    }

    /**
     * The ad row is added only when ads are not disabled for the user's subscribed or ad-free
     * status, and only under an ArticleHolderFragment. Its adapter data is the holder's section
     * item, not the article.
     */
    private fun addTopAdItemView() {
        val showAd =
            !viewModel.isAdDisabled(SubscriptionUISdk.isUserSubscribed(ETApplication.instance), SubscriptionUISdk.isAdFreeUser(ETApplication.instance))
        if (!showAd) return

        val parentFragment = getParentFragment()
        if (parentFragment !is ArticleHolderFragment) return
        val sectionItem = parentFragment.sectionItem
        val adItemView = StoryTopAdItem(context?.requireContext(), newsItem)

        adItemView.setRefreshAdView(true)
        adItemView.storyItemClickListener = storyItemClickListener

        mAdapterParam = AdapterParam(sectionItem, adItemView)
        mAdapterParam!!.numOfColumn = 1
        adapterParamsArrayList.add(mAdapterParam!!)
    }

    /**
     * The dateline row is added only when dtline is non-empty.
     */
    private fun checkIfStoryOutlineAndAuthorDetails() {
        if (TextUtils.isEmpty(newsItem.dtline)) return
        val dropCapTextView = StoryOutlineDatelineItemView(context?.requireContext(), newsItem)
        mAdapterParam = AdapterParam(newsItem, dropCapTextView)
        mAdapterParam!!.numOfColumn = 1
        adapterParamsArrayList.add(mAdapterParam!!)
    }

    /**
     * The rating visibility flag is set before the checks, so it is true even when no widget is
     * added. Only subscribed users get the rating row.
     */
    override fun bindArticleRatingView() {
        viewModel.ratingVisibleLiveData.value = true

        context ?: return

        if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) return

        val ratingWidget = ArticleRatingWidget(context!!.requireContext())
        ratingWidget.setLifecycleScope(context!!.lifecycle.coroutineScope)
        ratingWidget.setNewsItem(newsItem)
        addToAdapterList(ratingWidget, newsItem)
    }

    /**
     * Rows are added in order: top ad, header, then authors and dateline (order swapped for
     * commentary items), then the audio switcher. The list is handed to the view model in one
     * call. Holder ads load only when this item is the helper's current item. Analytics fire only
     * when the first entry of verticalItemsMap is this article.
     */
    private fun setViewData(newsItem: NewsItem) {
        binding?.setStatus(1)
        storyItemClickListener?.apply {
            this.newsItem = newsItem
        }
        addTopAdItemView()
        val fragmentContext = context
        if (fragmentContext != null && fragmentContext.parentFragment is ArticleHolderFragment) {
            val itemId = newsItem.id
            if (itemId == fragmentContext.articleShowHelper?.getCurrentNewsItem()?.id) {
                (fragmentContext.parentFragment as ArticleHolderFragment).loadAds(newsItem)
            }
        }
        addStoryHeaderItemView()

        // Checks the state's own newsItem flag, not the parameter.
        if (this.newsItem.isEtCommentryHanlding) {
            addAuthors()
            checkIfStoryOutlineAndAuthorDetails()
        } else {
            checkIfStoryOutlineAndAuthorDetails()
            addAuthors()
        }

        addStoryTTSOrAiPodcastSwitcherView()

        viewModel.addListToAdapter(adapterParamsArrayList)
        // Logged out users only get the first part of a login-required story
        if (!Utils.isUserLoggedIn() && newsItem.isLoginRequired) {
            // A 1000 character story is cut to its first 400 characters, while a 250 character
            // story is passed whole.
            val maxLength = if (newsItem.story.length > 400) 400 else newsItem.story.length
            val partOfStory = newsItem.story.substring(0, maxLength)
            viewModel.loginPromptLiveData.value = partOfStory
            viewModel.loginRequiredLiveData.value = true
        } else {
            viewModel.storyLiveData.value = newsItem
        }

        isDataLoaded = true
        viewModel.verticalItemsMap?.values?.mapIndexed { index, containerView ->
            if (containerView.newsItem.id.equals(newsItem.id) && index == 0) {
                triggerAnalytics(newsItem)
            }
        }
    }

    /**
     * Podcast rows are refreshed only when a playable is present. The switcher rows receive the
     * values as given, including null.
     */
    override fun notifyPodCastPlaying(
        podcastPlayable: PodcastPlayable?,
        playbackState: PodcastService.State?
    ) {
        checkForSlikeAudioAdBlocker(podcastPlayable, playbackState, true)
        if (adapterParamsArrayList.size > 0) {
            for (adapterParam in adapterParamsArrayList) {
                when (val state = adapterParam.viewClassName) {
                    is StoryPodcastItemView -> {
                        podcastPlayable?.let { state.refreshIfPodcastPlaying(
                            it, playbackState
                        ) }
                    }
                    is TtsAiPodcastSwitcherView -> {
                        when (val itemView = state) {
                            is TtsAiPodcastSwitcherView -> {
                                itemView.refreshIfPodcastPlaying(
                                    podcastPlayable, playbackState
                                )
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Runs only for the page currently shown. It also records the item as the view model's
     * newsItem after tracking.
     */
    override fun triggerAnalytics(newsItem: NewsItem) {
        if (context == null) return
        if (!context!!.isCurrentPage) return
        initializeTaboolaAd()
        trackAnalytics(newsItem)
        viewModel.newsItem = newsItem
    }

    private fun trackAnalytics(newsItem: NewsItem) {
        // Nothing is tracked before setViewData has marked the data loaded.
        if (isDataLoaded) {
            if (context?.context != null) {
                val newsId = newsItem.id
                ETApp.recordArticleRead(newsId, false)
                if (mNavigationControl != null) {
                    mNavigationControl?.setGa4CustomProperties(ga4CustomPropertiesFromParent)
                }
                val openContext = context?.requireContext()
                getConvertedNewsItemWithAdaptivePaywallAnalytics(newsItem)
                ArticleAnalytics.openArticle(openContext, newsItem, mNavigationControl, false)
            }
            trackOneArticleAccess("S", newsItem)
            // With next-story scroll, a depth event is sent for every story after the first. For
            // example, currentIndex 2 is labelled "Scroll Next Article - 3".
            if (isNextStoryScrollEnabled()) {
                val index = viewModel.currentIndex
                if (index > 0) {
                    AnalyticsTracker2.track("Article Scroll Depth - App", "Scroll Next Article - ${index + 1}", newsItem.wu, null, AnalyticsTarget.GA_SELDELIX)
                }
            }
        }
    }

    override val commentItemsCountToBeShown: Int
        get() {
        // Caps the comment rows shown in the collapsed comments view at 3.
        return 3
    }

    /**
     * Retrying shows the loader again through fetchStory.
     */
    override fun onRetryClicked() {
        fetchStory(true)
    }

    private fun trackOneArticleAccess(type: String, newsItem: NewsItem?) {
        ArticleAnalytics.trackAppDownloadArticle(type, newsItem?.id, oneArticleAccess)
    }

    /**
     * Gives the holder fragment's ads targeting map as GA4 properties, or null under any other
     * parent.
     */
    private val ga4CustomPropertiesFromParent: HashMap<String, String>?
        get() {
            var customProperties: HashMap<String, String>? = null
            if (getParentFragment() is ArticleHolderFragment) {
                customProperties =
                    (getParentFragment() as ArticleHolderFragment).adsTargeting as HashMap<String, String>?
            }
            return customProperties
        }

}

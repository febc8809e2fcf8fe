/*
 * Drives the article screen for prime and prime-plus stories. It resolves the story url, asks the
 * shared ArticleShowViewModel to fetch it, and reacts to the view model's LiveData by appending
 * adapter rows (header, byline, outline, blockers, benefit upsells and read-more widgets) to
 * adapterParamsArrayList. fetchStory is the entry point: it either maps a gift transcode, reuses a
 * story that is already loaded, or resolves a url through getUrl and fetches through
 * fetchStoryData. Observers are registered once through addObservers, and again on a forced fetch.
 * setViewData decides from content1, transcode, login state and story whether the view model is
 * told the article is gift-blocked, behind sign-in, blocked, shown or in error. Fields such as
 * isStoryBlocked, forceFetchData, transcode and isViewItemListSent carry state between these calls
 * and are reset at fixed points.
 */
package com.et.reader.articleShow.model.state

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import com.et.fonts.MontserratSemiBoldTextView
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.GADimensions
import com.et.reader.models.MoreOnCategoryResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.PopularStoriesResponse
import com.et.reader.models.PrimeBenefitItem
import com.et.reader.models.PrimeSingleNewsItem
import com.et.reader.models.Recos
import com.et.reader.models.RootFeedItems
import com.et.reader.models.prime.GiftInfoModel
import com.et.reader.models.prime.PrimeBenefits
import com.dortazo.et.common.OBPlanPageHelper
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.et.reader.views.item.story.PrimeBenefitNormalItemView as AdapterCallbacks
import com.et.reader.analytics.GaModel
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.StoryAnalytics
import unnamed.AnalyticsTracker2
import unnamed.AppContextProvider2
import com.et.reader.views.item.PrimeEmbedBlurStoryItemView
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.views.item.ArticleRatingItemView as ArticleRatingWidget
import com.et.reader.activities.databinding.ArticleShowFragmentBinding
import com.et.reader.ETApp
import unnamed.DebouncedClickListener
import unnamed.RootFeedListener as ETFetchRootfeedListener
import com.et.reader.util.RemoteConfigHelper as FeatureFlags2
import unnamed.FeedConfigRepository
import com.et.reader.views.item.story.InBoundTeleCallingView as InboundTelecallingItem
import com.et.markets.traderecos.adapter.AdapterParam
import com.google.android.gms.common.util.CollectionUtils
import com.et.reader.views.item.LoadMoreView as LoadMoreAdapter
import com.et.reader.views.OnboardForYouItemView.OnboardFoYouVarient as NavigationTab
import com.et.reader.views.OnboardForYouItemView as OnboardForYouWidget
import com.et.reader.views.item.story.StoryPodcastItemView
import com.et.reader.util.Utils
import unnamed.AppUtilities
import com.et.reader.views.item.story.PrimeStoryBenefitsItemView as PrimeBenefitsRepository
import com.et.reader.views.item.story.PrimeBlockStorySaleItemView as PrimeBlockedSaleItem
import com.et.reader.views.item.story.PrimeBlockStoryItemView as PrimeBlockerView
import com.et.reader.views.item.story.PrimePayWallItemView
import com.et.reader.views.item.story.PrimeGiftBlockedStoryItemView as PrimePaywallStoryItem
import com.et.reader.views.item.story.PrimeStoryHeaderView as StoryHeaderItem
import com.et.reader.views.item.story.listener.StoryItemClickListener
import com.et.reader.views.item.story.PrimeStoryOutlineDatelineItemView as StoryOutlineBinder
import com.et.reader.articleShow.viewmodel.ArticleShowViewModel
import com.et.reader.views.item.story.PrimeStudentPlanItemView
import com.et.reader.helper.PrimeHelper
import com.et.reader.views.item.story.PrimeEmbedBlockerStoryItemView as SubscriptionFlowBlockerItem
import com.et.reader.util.Utility
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.TreeMap

/**
 * Hold the same values that getStoryUrl appends as a fallback host id: 318 for prime-plus articles
 * and 153 for others.
 */
const val PRIME_ARTICLE_HOST_ID = "153"
const val PRIME_PLUS_ARTICLE_HOST_ID = "318"

class PrimeArticleState(newsItem: NewsItem, viewModel: ArticleShowViewModel) :
    ArticleState(newsItem, viewModel) {
    /**
     * Gift footer inset in dp. updateBottomMargin converts it to pixels when the footer shows, and
     * the inset goes back to 0 when the footer is hidden.
     */
    private val BOTTOM_MARGIN = 50
    /**
     * Shared analytics context for blocker events. Its content type is derived once from the news
     * item given to the constructor, and bindBlockedView and primeBlockerGADimension read their
     * properties from it.
     */
    val analyticsData = AnalyticsData(
        "BTF - Article Show",
        "Articleshow Blocker",
        GADimensions.getETProductContentTypeBasedOnNewsItemType(newsItem)
    )
    private val viewModel: ArticleShowViewModel
    /**
     * Guards the bottom-banner impression so handleSubscriberFooter dispatches it at most once,
     * until setViewItemListSent(false) clears the flag.
     */
    private var isViewItemListSent = false
    /**
     * Set true by each blocker binder and by the sign-in observer, and cleared at the start of
     * every fetchStory.
     */
    private var isStoryBlocked = false
    /**
     * Lets fetchStoryData skip addObservers after the first registration, unless the fetch is
     * forced.
     */
    private var isObserverAdded = false
    /**
     * Copied from fetchStory's argument and cleared at the end of setViewData. It is also passed
     * to fetchNextStories and fetchStoryData.
     */
    private var forceFetchData = false
    /**
     * Set from the clicked url's transcode parameter the first time one is found, and overwritten
     * by the updateTranscode observer. A non-empty value drives gift mapping in fetchStory and the
     * gift-blocked state in setViewData.
     */
    private var transcode // Requested transcode
            : String? = null
    /**
     * False until the first trackAnalytics call. That first call is the only one that passes true
     * to StoryAnalytics.trackStoryAnalytics.
     */
    private var contentInsightArticleLoaded = false
    /**
     * Mirrored from the view model. When true, setViewData places the outline before the authors
     * even for commentary handling.
     */
    private var showOldByLine = false
    /**
     * Filled by the subscriptionPlan observer. A non-empty list is one of the conditions for the
     * plan paywall row in addBlockStoryItemView.
     */
    private var subscriptionPlans // prime blocker plan groups
            : List<SubscriptionPlan>? = null

    init {
        this.viewModel = viewModel
    }

    override fun shouldSupportDropCapTextView(): Boolean {
        return false
    }

    /**
     * Rows are appended in call order, so this sequence is their order below the story, and the
     * single notifyAdapterChanged at the end refreshes them together. Popular stories are fetched
     * only when next-article scrolling is off, and their response then starts the more-on-category
     * fetch.
     */
    override fun addReadMoreDataOnParsingCompletion() {
        bindArticleRatingView()
        bindArticleReferralView()
        bindRelSlideShow()
        // For You is added whenever the feature is on, except for verified mobile-only users whose
        // config exists and has isMyETEnabled set to false. Only an explicit false skips it, so a
        // null user object or a null flag still shows the widget.
        if (Utility.isForYouEnabled()) {
            if (Utils.verifiedMobileOnlyUser()) {
                val feedConfigRepository = FeedConfigRepository.shared
                if (feedConfigRepository.forMobileOnlyLoggedInUser != null) {
                    val loggedInUser: CheckFeedItems.ForMobileOnlyLoggedInUser? =
                        feedConfigRepository.forMobileOnlyLoggedInUser
                    if (loggedInUser?.isMyETEnabled != false) {
                        bindForYou()
                    }
                } else {
                    bindForYou()
                }
            } else {
                bindForYou()
            }
        }
        bindPrintEditionWidgetView()
        bindCollapsedCommentsView()
        bindAthenaLiveWidget()
        // Fetch the popular stories from widget api only if next article scroll is disabled.
        if (!isNextStoryScrollEnabled()) {
            fetchPopularStories()
        }
        viewModel.notifyAdapterChanged()
    }

    /**
     * Adds the For You widget in its article-show variant, wired to the view model, with the news
     * item as the row's data.
     */
    private fun bindForYou() {
        val forYouWidget = OnboardForYouWidget(context?.requireContext(), NavigationTab.ARTICLE_SHOW)
        forYouWidget.setArticleViewModel(viewModel)
        addToAdapterList(forYouWidget, newsItem)
    }

    /**
     * Does nothing without a fragment. Rating visibility is set to true before any access check.
     * Only users with ETARTICLES access have their read counter incremented, and the rating row is
     * added only when the remote flag is also on, scoped to the fragment's lifecycle.
     */
    override fun bindArticleRatingView() {
        val fragment: ArticleShowFragment? = context
        if (fragment != null) {
            viewModel.ratingVisibleLiveData.setValue(true)
            if (PrimeHelper.getInstance().isFeatureAccessible("ETARTICLES")) {
                ArticleRatingManager.instance.incrementArticleReadCounter(newsItem)
                if (FeatureFlags2.getBooleanValue("is_article_rating_enabled")) {
                    val ratingWidget =
                        ArticleRatingWidget(fragment.requireContext())
                    ratingWidget.lifecycleScope = fragment.lifecycle.coroutineScope
                    ratingWidget.setNewsItem(newsItem)
                    addToAdapterList(ratingWidget, newsItem)
                }
            }
        }
    }

    /**
     * Marks the story blocked, adds the gift paywall row over content1 and refreshes the adapter.
     */
    private fun bindGiftingBlockedView() {
        isStoryBlocked = true
        val content = newsItem.content1
        addGiftingBlockStoryItemView(content)
        viewModel.notifyAdapterChanged()
    }

    /**
     * Marks the story blocked and adds the paywall rows for content1. With the embed blocker, the
     * bottom strip footer is wired and the blurred content plus the embedded blocker are added.
     * Otherwise the classic blocker, the student plan entry and benefit rows are added, choosing
     * image benefits or the standard list by flag. Tele-calling is offered on both paths. The CDP
     * properties are the analyticsData properties merged with an empty map.
     */
    private fun bindBlockedView() {
        isStoryBlocked = true
        val content = newsItem.content1
        OBPlanPageHelper.payUPageOpenedLiveData.onNext(2)
        val data: HashMap<String, String> = HashMap<String, String>()
        AnalyticsTracker.getInstance()
        val cdpCustomProperties: HashMap<String, String> =
            AnalyticsUtil.updateGa4Properties(HashMap(AnalyticsUtil.getSeldeLixProperties(analyticsData)), data)
        if (Utility.shouldShowEmbedBlocker()) {
            setSubscriberFooter()
            addNewArticleEmbedBlocker(content)
            addInboundTeleCallingView()
        } else {
            addBlockStoryItemView(content)
            addStudentPlanEntryItemView()
            addInboundTeleCallingView()
            // If flag is on, add AP prime benefit view.
            if (AppUtilities.hasPrimeBenefitsImage()) {
                addPrimeExtraBenefitsView(cdpCustomProperties)
            } else {
                addPrimeBenefitsView(cdpCustomProperties)
            }
        }
        viewModel.notifyAdapterChanged()
    }

    /**
     * Added only when the remote flag is on. The row starts with empty CDP properties and carries
     * no adapter data.
     */
    private fun addInboundTeleCallingView(){
        if(FeatureFlags2.getBooleanValue("teleCalling_on_blocker_enabled")){
            var teleCallingView=InboundTelecallingItem(
                context?.requireContext(), Objects.requireNonNull(
                    newsItem
                )
            )
            teleCallingView.setCdpProperties(HashMap<String,String>())
            addToAdapterList(teleCallingView,null)
        }
    }

    /**
     * Adds nothing when the benefits manager has no benefits. The funnel is first set to
     * Subscription Flow ET and then replaced by the fragment's funnel whenever a fragment exists.
     * The CDP properties are merged into the navigation control's click-stream map, or become that
     * map when none is set.
     */
    private fun addPrimeBenefitsView(mapCdpProperties: HashMap<String, String>) {
        val primeBenefits: PrimeBenefits? =
            com.et.reader.manager.PrimeBenefitsManager.getInstance()?.primeBenefits
        if (primeBenefits != null) {
            val primeBenefitsRepository: PrimeBenefitsRepository = PrimeBenefitsRepository(
                context?.requireContext(),
                newsItem
            )
            primeBenefitsRepository.setSubscriptionFlowFunnel("Subscription Flow ET")
            if (context != null) {
                primeBenefitsRepository.setSubscriptionFlowFunnel(context?.subscriptionFlowFunnel)
            }
            var navigationControl = mNavigationControl
            val clickStreamProperties = navigationControl?.getClickStreamProperties()
            if (clickStreamProperties != null) clickStreamProperties.putAll(mapCdpProperties) else navigationControl?.setClickStreamProperties(
                mapCdpProperties
            )
            primeBenefitsRepository.setNavigationControl(navigationControl)
            primeBenefitsRepository.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(primeBenefitsRepository, newsItem)
        }
    }

    /**
     * Adds one row for each extra benefit whose hideOnAccessPass is not true, all sharing the same
     * navigation control and listener. The first and last flags come from positions in the full
     * list, so hidden items still count. For example, in a three-item list whose first item is
     * hidden, the row for the second item is not marked first.
     */
    private fun addPrimeExtraBenefitsView(mapCdpProperties: HashMap<String, String>) {
        context?.let {
            val primeBenefits: PrimeBenefits? =
                com.et.reader.manager.PrimeBenefitsManager.getInstance()?.primeBenefits
            if (primeBenefits != null) {
                val primePlusBenefitsList: ArrayList<PrimeBenefitItem> =
                    primeBenefits.getPrimeExtraBenefitList()
                val navigationControl = mNavigationControl
                navigationControl?.setGaDimensions(getStoryWidgetGaDimensionForSubscription())
                val listSize = primePlusBenefitsList.size
                for (index in 0 until listSize) {
                    val isFirst = index == 0
                    val isLast = index == listSize - 1
                    if (primePlusBenefitsList[index].hideOnAccessPass == null || primePlusBenefitsList[index].hideOnAccessPass != true) {
                        val adapterCallbacks =
                            AdapterCallbacks(
                                Objects.requireNonNull(
                                    it.requireContext()
                                ), isFirst, isLast, newsItem
                            )
                        if (this.context != null) {
                            adapterCallbacks.subscriptionFlowFunnel = it.subscriptionFlowFunnel
                        }
                        var navigationControl = mNavigationControl
                        val clickStreamProperties = navigationControl?.getClickStreamProperties()
                        if (clickStreamProperties != null) clickStreamProperties.putAll(
                            mapCdpProperties
                        ) else navigationControl?.setClickStreamProperties(mapCdpProperties)
                        adapterCallbacks.setNavigationControl(navigationControl)
                        adapterCallbacks.setStoryItemClickListener(storyItemClickListener)
                        addToAdapterList(adapterCallbacks, primePlusBenefitsList[index])
                    }
                }
            }
        }
    }

    /**
     * Added only for users not eligible for a free trial whose country code equals IN, ignoring
     * case. A null code fails the comparison, so nothing is added.
     */
    private fun addStudentPlanEntryItemView() {
        val isTrialEligible: Boolean = SubscriptionTrialManager.eligibleForFreeTrial()
        if (!isTrialEligible) {
            val countryCode: String? = Utility.getCountryCode(ETApplication.getInstance())
            if (countryCode.equals("IN", true)) {
                val studentPlanEntryItem = PrimeStudentPlanItemView(
                    context?.requireContext(),
                    Objects.requireNonNull(newsItem)
                )
                studentPlanEntryItem.setStoryItemClickListener(storyItemClickListener)
                addToAdapterList(studentPlanEntryItem, newsItem)
            }
        }
    }

    /**
     * Print edition stories are reported under the epaper feature name, and all others as prime
     * articles.
     */
    private fun getFeatureName(): String {
        return if (Utility.isPrintEditionNews(newsItem)) "epaper_digital_view" else "prime_article"
    }

    private fun getGA4PageViewBundle(): Bundle {
        AnalyticsTracker.getInstance()
        val featurename = getFeatureName()
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(
            featurename,
            "articleshow",
            "articleshow",
            analyticsData
        )
    }

    /**
     * A missing id, headline or site section is sent as an empty string, and print edition stories
     * use the epaper category.
     */
    private fun getGa4ItemListBundle(): Bundle {
        val newsCategory: String =
            if (Utility.isPrintEditionNews(newsItem)) "epaper" else "content"
        AnalyticsTracker.getInstance()
        return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            newsItem?.id ?: "",
            newsItem?.hl ?: "",
            newsCategory,
            Utility.getPaywallType(newsItem),
            newsItem?.analytics?.siteSection ?: ""
        )
    }

    /**
     * Returns null unless the parent fragment is an ArticleHolderFragment.
     */
    private fun getGa4CustomPropertiesFromParent(): HashMap<String, String>? {
        var map: HashMap<String, String>? = null
        val parentFragement: Fragment? = getParentFragment()
        if (parentFragement is ArticleHolderFragment) {
            map = (parentFragement as ArticleHolderFragment).ga4CustomProperties
        }
        return map
    }

    /**
     * Tracks the OAuth error case first, then hands the retry to the holder fragment. Any other
     * parent leaves the retry unhandled.
     */
    override fun onRetryClicked() {
        trackOauthErrorUseCaseWithRetry()
        val fragment: Fragment? = context?.parentFragment
        if (fragment != null) {
            if (fragment is ArticleHolderFragment) {
                (fragment as ArticleHolderFragment).onRetryClick(null)
            }
        }
    }

    override val commentItemsCountToBeShown: Int
        get() = 3

    override val isAudioItemEnabled: Boolean
        get() = false

    /**
     * Rebuilt on every read by merging the article's subscription-flow dimensions into the
     * analyticsData properties. The cast requires the helper to return a HashMap.
     */
    private val primeBlockerGADimension: Map<String, String>
        get() {
            val articleId = newsItem?.id ?: ""
            val screen: String = "articleshow"
            val primeData = GADimensions.getPrimeSubscriptionFlowGaDimensions(screen, articleId, newsItem)
            AnalyticsTracker.getInstance()
            val cdpCustomProperties: HashMap<String, String> =
                AnalyticsUtil.updateGa4Properties(HashMap(AnalyticsUtil.getSeldeLixProperties(analyticsData)), primeData as HashMap<String, String>)
            return cdpCustomProperties
        }

    /**
     * Read-more rows are appended only when the caller passes true.
     */
    override fun onTextCompletedCalled(readMoreBundlePupolate: Boolean) {
        if (readMoreBundlePupolate) addReadMoreDataOnParsingCompletion()

    }

    fun getViewModel(): ArticleShowViewModel {
        return viewModel
    }

    /**
     * If there is story content already present use that else make a call to fetch the story.
     *
     * @param showLoader - Should loader be displayed when hit to fetch url from root is triggered, if story content is not present.
     * @param forceFetch : Force call api to get article data.
     */
    override fun fetchStory(showLoader: Boolean, forceFetch: Boolean) {
        val clickedWebUrl: String? = newsItem.clickedWebUrl
        forceFetchData = forceFetch
        // Cleared so a blocked state from an earlier load does not persist; the blocker paths set
        // it again.
        isStoryBlocked = false
        if (clickedWebUrl != null && clickedWebUrl.isNotEmpty()) {

            // Save the transcode so that we can use it in url to make a classic api call.
            if (transcode == null || transcode!!.isEmpty()) {
                // Reached only when no transcode is held, so a value already set by the
                // updateTranscode observer is kept.
                transcode = Uri.parse(clickedWebUrl).getQueryParameter("transcode")
            }
        }
        // A logged-in user without ETARTICLES access who arrives with a transcode gets the gift
        // mapped, and the normal fetch is skipped. Logged-out users fall through to the normal
        // fetch.
        if (transcode != null && (transcode!!.isNotEmpty())) {
            if (Utils.isUserLoggedIn() && !com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible(
                    "ETARTICLES"
                )
            ) {
                mapGiftArticle()
                return
            }
        }
        // A loaded story is reused unless the fetch is forced. Otherwise status 0 shows the loader
        // when asked, and the url is resolved asynchronously before the fetch.
        if (!forceFetchData && !newsItem.story.isNullOrEmpty()) {
            checkIfGiftingDataAvailable()
        } else {
            if (showLoader) {
                val binding: ArticleShowFragmentBinding? = binding
                if (binding != null) {
                    binding!!.setStatus(0)
                }
            }
            getUrl { url ->
                fetchStoryData(url, forceFetchData)
            }
        }
    }

    /**
     * Fetches only when the item has no story yet, and never forces the fetch.
     */
    override fun fetchStoryDetails() {
        if (!newsItem.story.isNullOrEmpty()) {
            return
        } else {
            getUrl { url ->
                fetchStoryData(
                    url
                )
            }
        }
    }

    /**
     * Fetches the data from classic api.
     *
     * @param url
     * @param forceFetch
     */
    private fun fetchStoryData(url: String, forceFetch: Boolean = false) {
        // Paywall params are appended when article detail is blocked and the user is in India.
        // Results arrive through the view model's LiveData, so observers must exist: they are
        // added on the first call and again on every forced call. Any exception shows the error
        // view.
        try {
            var url = url
            // If the data is blocked we need to append paywall url params
            if (FeedConfigRepository.isArticleDetailBlocked && FeedConfigRepository.isIndia) {
                url = getPayWallApiParams(url)
            }
            viewModel.fetchPrimeStory(
                Utils.isConnected(context?.requireContext()),
                url,
                forceFetch,
                this
            )
            if (isObserverAdded && !forceFetch) {
                return
            }
            addObservers()
        } catch (e: Exception) {
            e.message
            viewModel.showErrorView()
        }
    }

    /**
     * Parameters are joined with &, so the url must already carry a query string. For example,
     * "u?msid=1" with country IN and plan group G becomes
     * "u?msid=1&merchantCode=ET&productCode=ETPR&country_code=IN&planGroupCode=G". An empty plan
     * group leaves off the last pair.
     */
    private fun getPayWallApiParams(url: String): String {
        val queryParameters = StringBuilder(url)
        queryParameters.append("&merchantCode=ET&productCode=ETPR")
        if (FeedConfigRepository.isIndia) {
            queryParameters.append("&country_code=")
            queryParameters.append(Utility.getCountryCode(ETApplication.getInstance()))
        }
        val planGroup: String? = FeatureFlags2.getStringValue("subscription_plangroup")
        if (!TextUtils.isEmpty(planGroup)) queryParameters.append("&planGroupCode=").append(
            planGroup
        )
        return queryParameters.toString()
    }

    /**
     * The gate flag holds the result of Utils.isConnected. When it is false, the held item is
     * published as fetched straight away. Under an ArticleHolderFragment, the item is published if
     * gifting data exists or a story is present; otherwise details are fetched. Other parents
     * publish nothing here. Observers are added in every case.
     */
    private fun checkIfGiftingDataAvailable() {
            val fragment = getParentFragment()
            val isUserLoggedIn = Utils.isConnected(
                context?.requireContext()
            )
            val isArticleHolderFragment = fragment is ArticleHolderFragment
            val giftingData= giftingData
            if (!isUserLoggedIn) {
                viewModel.storyFetchedState.setValue(newsItem)
            } else if (isArticleHolderFragment) {
                if (giftingData != null || !isUserLoggedIn) {
                    viewModel.storyFetchedState.setValue(newsItem)
                } else {
                    // If story exists, use it
                    val story: String? = newsItem.story
                    if (story != null && !story.isEmpty()) {
                        viewModel.storyFetchedState.setValue(newsItem)
                    } else {
                        // If story does not exist, trigger article detail api
                        fetchStoryDetails()
                    }
                }
            }
            addObservers()
    }

    /**
     * Every observer uses the fragment as its lifecycle owner, so context must be non-null when
     * this runs. showData feeds setViewData, the three blocking observers add blocker rows, and
     * the rest copy view model values into fields or toggle the gift footer.
     */
    override fun addObservers() {
        super.addObservers()
        isObserverAdded = true
        viewModel.showData.observe(context!!) { item: NewsItem? ->
            if (item != null) {
                setViewData(item)
            }
        }
        viewModel.bindGiftingBlockedView.observe(context!!) { isBlocked: Boolean? ->
            if (isBlocked == true) {
                bindGiftingBlockedView()
            }
        }
        viewModel.addContentBehindSignInView.observe(context!!) { content: String? ->
            if (content != null && content.isNotEmpty()) {
                isStoryBlocked = true
                addContentBehindSignInView(content)
            }
        }
        viewModel.bindBlockedView.observe(context!!) { isBlocked: Boolean? ->
            if (isBlocked == true) {
                bindBlockedView()
            }
        }
        viewModel.hideSubscribeFooter.observe(context!!) { _: Boolean? -> }
        viewModel.showGiftSubscribeFooter.observe(context!!) { show: Boolean? ->
            if (show == true) {
                showGiftSubscribeFooter()
            } else {
                hideGiftSubscribeFooter()
            }
        }
        viewModel.showOldByLine.observe(context!!) { show: Boolean? ->
            if (show != null) {
                showOldByLine = show
            }
        }
        viewModel.subscriptionPlan.observe(context!!) { plans: List<SubscriptionPlan>? ->
            subscriptionPlans = plans
        }
        viewModel.updateTranscode.observe(context!!) { code: String? ->
            transcode = code
        }
        // Any emission clears the stored OAuth data, whatever its value.
        viewModel.resetPermissionAndToken.observe(context!!) { _: Boolean? ->
            SubscriptionUISdk.resetOauthData(ETApplication.getInstance())
        }
        // Copies the section id from the fetched item. The gift id is copied only when this item
        // already has a non-empty gift id. The prime flags are rewritten from this item's own
        // values.
        viewModel.updateNewsItemDetails.observe(context!!) { item: PrimeSingleNewsItem? ->
            if (item != null) {
                newsItem.setPrimePlus(newsItem.isPrimePlusArticle())
                newsItem.setIsPrime(if (newsItem.isPrimeArticle()) "true" else "false")
                newsItem.setSecId(item.getNewsItem().getSecId())
                if (newsItem.getGiftInfoModel() != null) {
                    val giftInfoModel: GiftInfoModel? = newsItem.getGiftInfoModel()
                    if (!TextUtils.isEmpty(giftInfoModel?.giftid)) {
                        newsItem.setGiftId(item.getNewsItem().getGiftInfoModel().giftid)
                    }
                }
            }
        }
    }

    /**
     * Bind articleshow view.
     *
     * @param newsItem
     */
    private fun setViewData(newsItem: NewsItem) {
        // Status 1 switches the screen to its loaded state, and the click listener is pointed at
        // this item before rows are built.
        binding?.setStatus(1)
        val storyItemClickListener: StoryItemClickListener? = storyItemClickListener
        if (storyItemClickListener != null) {
            storyItemClickListener.newsItem = newsItem
        }
        adapterParamsArrayList = viewModel.adapterParamsArrayList
        addHeaderItemView(newsItem)
        // Commentary items with the new byline put the authors above the outline; every other case
        // puts the outline first.
        if (newsItem.isEtCommentryHanlding() && !showOldByLine) {
            addAuthors()
            checkIfStoryOutlineAndAuthorDetails()
        } else {
            checkIfStoryOutlineAndAuthorDetails()
            addAuthors()
        }
        addStoryTTSOrAIPodcastView()
        viewModel.addListToAdapter(adapterParamsArrayList)
        // A non-empty content1 means the story is paywalled: a held transcode selects the gift
        // blocker, a free article read while logged out selects the sign-in wall, and anything
        // else selects the standard blocker. Without content1, a story is shown with the gift
        // footer only when a gift id exists and ETARTICLES access is missing. For example, story
        // "s" with gift id "g" and no access sets storyAvailable, giftFooter true and storyData.
        // With neither content1 nor a story, an error is tracked and the error view is shown.
        val transcode = transcode
        val giftId: String? = newsItem.giftId
        val isGiftIdEmpty = giftId.isNullOrEmpty()
        val isLoggedIn = Utils.isUserLoggedIn()
        val hasArticlePermission = PrimeHelper.getInstance().isFeatureAccessible("ETARTICLES")
        val content: String? = newsItem.content1
        if (content != null && content.isNotEmpty()) {
            if (transcode != null && transcode.isNotEmpty()) {
                viewModel.giftBlockedState.setValue(true)
            } else if (newsItem.getIsFreeArticle() && !isLoggedIn) {
                viewModel.contentBehindSignInState.setValue(newsItem.content1)
            } else {
                viewModel.articleBlockedState.setValue(true)
            }
        } else {
            val story: String? = newsItem.story
            if (story != null && story.isNotEmpty()) {
                viewModel.storyAvailableState.setValue(true)
                viewModel.giftFooterState.setValue(!isGiftIdEmpty && !hasArticlePermission)
                viewModel.storyDataState.setValue(newsItem)
            } else {
                AnalyticsTracker2.track(
                    "Article Show Error Page",
                    "Try Again Shown",
                    SubscriptionUISdk.getOAuthJsonResponse(ETApplication.getInstance()),
                    null,
                    AnalyticsTarget.SELDELIX
                )
                viewModel.showErrorView()
            }
        }
        // Impression tracking starts only for non-subscribers, and only when the config enables
        // blocker scroll tracking.
        val checkFeedItems: CheckFeedItems? =
            FeedConfigRepository.shared.checkFeedItems
        if (checkFeedItems != null) {
            if (checkFeedItems.isPrimeBlockerWidgetScrollTrackingEnabled
                && !SubscriptionUISdk.isUserSubscribed(
                    ETApplication.getInstance()
                )
            ) {
                viewModel.handleImpressionTracking(true, false)
            }
        }
        // Cleared here so a later unforced fetchStory reuses the loaded story.
        isDataLoaded = true
        forceFetchData = false
        // Analytics fire once for each map entry whose item id matches this one, ignoring case.
        // Every map value is cast to ArticleState.
        val storiesArrayList: TreeMap<*, *>? = viewModel.verticalItemsMap
        if (storiesArrayList != null) {
            var index = 0
            val it = storiesArrayList.values.iterator()
            while (it.hasNext()) {
                val articleState: ArticleState = it.next() as ArticleState
                if (newsItem.id.equals(
                        articleState.newsItem.id,
                        ignoreCase = true
                    )
                ) {
                    triggerAnalytics(newsItem)
                }
                index++
            }
        }
    }

    private fun addGiftingBlockStoryItemView(storyText: String) {
        val primePaywallStoryItem = PrimePaywallStoryItem(
            context?.requireContext(),
            newsItem
        )
        primePaywallStoryItem.setStoryItemClickListener(storyItemClickListener)
        addToAdapterList(primePaywallStoryItem, storyText)
    }

    /**
     * Falls back to content1 when no text is given.
     */
    private fun addBlurView(storyText: String?) {
        val story: String? =
            storyText ?: newsItem.content1
        val articleHolder = PrimeEmbedBlurStoryItemView(context?.requireContext(), newsItem)
        articleHolder.setStoryItemClickListener(storyItemClickListener)
        addToAdapterList(articleHolder, story)
    }

    /**
     * The blur row is added before the embedded blocker, so the blocker sits below the blurred
     * text in the list.
     */
    private fun addNewArticleEmbedBlocker(storyText: String?) {
        addBlurView(storyText)
        val primePaywallStoryItem =
            SubscriptionFlowBlockerItem(context?.requireContext(), newsItem)
        primePaywallStoryItem.setStoryItemClickListener(storyItemClickListener)
        addToAdapterList(primePaywallStoryItem, storyText)
    }

    /**
     * Picks one blocker. The plan paywall is used when article detail is blocked, plans are loaded
     * and the user is in India. The sale blocker is used when the config has a blocker sale, a
     * deal code exists and the user is in India. The default blocker is used otherwise. The
     * paywall view event is tracked on every branch.
     */
    private fun addBlockStoryItemView(storyText: String?) {
        val util: FeedConfigRepository = FeedConfigRepository.shared
        val subscriptionPlans = subscriptionPlans
        if (FeedConfigRepository.isArticleDetailBlocked && !subscriptionPlans.isNullOrEmpty() && FeedConfigRepository.isIndia) {
            val primeBlockerSubItem =
                PrimePayWallItemView(context?.requireContext(),
            newsItem,
            subscriptionPlans,
            mNavigationControl?.getParentSection(),
            getStoryWidgetGaDimensionForSubscription() as HashMap<String, String>)
            primeBlockerSubItem.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(primeBlockerSubItem, storyText)
        } else if (util.checkFeedItems != null
            && util.checkFeedItems!!.getArticleBlockerSale() != null && !DynamicDiscountManager.getDealCode().isNullOrEmpty() && FeedConfigRepository.isIndia
        ) {
            val primeBlockerSubItem = PrimeBlockedSaleItem(
                context?.requireContext(),
                newsItem
            )
            primeBlockerSubItem.subscriptionFlowFunnel = "Subscription Flow ET"
            primeBlockerSubItem.ctaText = ""
            if (context != null) {
                primeBlockerSubItem.setCohort(null)
            }
            primeBlockerSubItem.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(primeBlockerSubItem, storyText)
        } else {
            val primeBlockerSubItem = PrimeBlockerView(
                context?.requireContext(),
                newsItem
            )
            primeBlockerSubItem.setSubscriptionFlowFunnel("Subscription Flow ET")
            primeBlockerSubItem.setAnalyticsData(AnalyticsData())
            primeBlockerSubItem.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(primeBlockerSubItem, storyText)
        }
        AnalyticsTracker2.trackAsync("sng_paywall_view", null)
    }

    /**
     * The first header built becomes the share bitmap listener, and later headers leave it in
     * place. mAdapterParam now points at the header, and its list index is registered with the
     * view model. Next articles are prefetched only when the view model's current index is 0,
     * next-article data exists and next-story scroll is on.
     */
    private fun addHeaderItemView(newsItem: NewsItem) {
        val context: ArticleShowFragment? = context
        val headerItem: StoryHeaderItem = StoryHeaderItem(context?.requireContext())
        if (onShareImageBitmapListener == null) {
            onShareImageBitmapListener = headerItem
        }
        headerItem.setStoryItemClickListener(storyItemClickListener)
        headerItem.setArticleViewModel(viewModel)
        mAdapterParam = AdapterParam(newsItem, headerItem)
        mAdapterParam!!.numOfColumn = 1
        adapterParamsArrayList.add(mAdapterParam!!)
        updateStateDataInViewModel(adapterParamsArrayList.indexOf(mAdapterParam), this)

        // Prefetch next article details only for first article.
        if (articleShowViewModel.currentIndex == 0) {
            val nextArticleData: String? = newsItem.nextArticleArrayData
            if (!nextArticleData.isNullOrEmpty() && isNextStoryScrollEnabled()) {
                fetchNextStories(nextArticleData, forceFetchData)
            }
        }
    }

    /**
     * Track analytics for article bound.
     *
     * @param newsItem
     */
    override fun triggerAnalytics(newsItem: NewsItem) {
        // Only the page currently shown tracks analytics and becomes the view model's current
        // item.
        if (context != null && context!!.isCurrentPage) {
            trackAnalytics(newsItem)
            viewModel.newsItem = newsItem
        }
    }

    /**
     * After data has loaded, non-subscribers have their read count incremented. The article read
     * is recorded whenever an id exists, and GA4 properties from the parent are attached before
     * story analytics are sent.
     */
    private fun trackAnalytics(newsItem: NewsItem) {
        if (isDataLoaded) {
            if (!SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())) {
                trackReadStoryCount()
            }
        }
        if (newsItem.getId() != null) {
            val msId: String = newsItem.getId()
            ETApp.recordArticleRead(msId, true)
        }
        val navigationControl = mNavigationControl
        navigationControl?.setGa4CustomProperties(getGa4CustomPropertiesFromParent())
        // Only the first call for this state passes true; every later call passes false.
        if (!contentInsightArticleLoaded) {
            getConvertedNewsItemWithAdaptivePaywallAnalytics(newsItem)
            StoryAnalytics.trackStoryAnalytics(
                context?.requireContext(),
                newsItem,
                mNavigationControl,
                true
            )
            contentInsightArticleLoaded = true
        } else {
            getConvertedNewsItemWithAdaptivePaywallAnalytics(newsItem)
            StoryAnalytics.trackStoryAnalytics(
                context?.requireContext(),
                newsItem,
                mNavigationControl,
                false
            )
        }
        if (!SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())) {
            AnalyticsTracker2
                .trackEvent("af_customer_segment", "paywall_hit", "screen_load")
        }

        // Add Analytics tracking if next article scroll is enabled.
        if (isNextStoryScrollEnabled()) {
            // Scroll depth is reported only for articles after the first, numbered from one. For
            // example, current index 2 gives "Scroll Next Article - 3".
            val index: Int = viewModel.currentIndex
            if (index > 0) {
                val wu = newsItem.getWu()
                val eventAction: String = "Scroll Next Article - ${index + 1}"
                AnalyticsTracker2.track(
                    "Article Scroll Depth - App",
                    eventAction,
                    wu,
                    null,
                    AnalyticsTarget.GA_SELDELIX
                )
            }
        }
    }

    /**
     * Tracks the error only for logged-in users whose permission list is empty, using a category
     * derived from the article's prime type.
     */
    private fun trackOauthErrorUseCaseWithRetry() {
        if (Utils.isUserLoggedIn()) {
            if (SubscriptionUISdk.isUserPermissionListEmpty(ETApplication.getInstance())) {
                val category: String = Utils.getCategoryForPrimeIssueTracking(
                    newsItem.isPrimePlusArticle(),
                    newsItem.isPrimeArticle()
                )
                val oAuthJsonResponse = SubscriptionUISdk.getOAuthJsonResponse(ETApplication.getInstance())
                val articleGADimension =
                    GADimensions.getArticleGADimension(newsItem, context?.requireContext())
                AnalyticsTracker2.track(
                    category,
                    "Error View Shown - Articleshow",
                    oAuthJsonResponse,
                    articleGADimension,
                    AnalyticsTarget.GA_SELDELIX
                )
            }
        }
    }

    /**
     * Set the visibility of the subscriber footer.
     *
     * @param setVisible Whether to show the footer based on this boolean.
     */
    fun handleSubscriberFooter(setVisible: Boolean) {
        // The footer shows only when asked, when the embed blocker is on and when the strip
        // blocker has a non-empty header; otherwise it is GONE. The first time it shows, a single
        // impression carrying GA, click-stream and GA4 item-list data is dispatched, and
        // isViewItemListSent blocks any repeat.
        val binding: ArticleShowFragmentBinding? = binding
        if (binding != null) {
            val layout: View? = binding.subscribeFooterBanner
            if (layout != null) {
                val blocker: DynamicBlockerData = DynamicDiscountManager.getBlocker("ETARTICLES", "strip")
                val header: String? = blocker.header
                val shouldShow = (setVisible && Utility.shouldShowEmbedBlocker()
                        && header != null && !header.isEmpty())
                layout.visibility = if (shouldShow) View.VISIBLE else View.GONE
                if (shouldShow && !isViewItemListSent) {
                    val data: Map<String, String> = primeBlockerGADimension
                    val eventParams: HashMap<String, String> =
                        ClickStreamCustomDimension.getEventWithCdpForBlocker(
                            "",
                            "impression",
                            blocker.ctaText.toString(),
                            "",
                            null
                        )
                    AnalyticsTracker.getInstance()
                    val ga4Params: HashMap<String, Bundle> =
                        FirebaseAnalyticsManager.getInstance().getViewItemListMap(getGa4ItemListBundle(), getGA4PageViewBundle())
                    val analyticsEvent: GaModel = GaModel(
                        "Subscription Flow ET",
                        "Blocker Impression",
                        "Bottom Banner Blocker Articleshow",
                        data,
                        null,
                        eventParams,
                        ga4Params,
                        null
                    )
                    AnalyticsTracker2
                        .dispatch(analyticsEvent, AnalyticsTarget.GA_SELDELIX)
                    isViewItemListSent = true
                }
            }
        }
    }

    /**
     * Checks the audio ad blocker first. Header rows refresh only when both values are present;
     * podcast rows refresh with any non-null playable, even when the state is null. Other rows are
     * untouched.
     */
    override fun notifyPodCastPlaying(playable: PodcastPlayable?, state: PodcastService.State?) {
        checkForSlikeAudioAdBlocker(playable, state, false)
        if (adapterParamsArrayList.size > 0) {
            val iterator = adapterParamsArrayList.iterator()
            while (iterator.hasNext()) {
                val itemView = iterator.next().viewClassName
                if (itemView is StoryHeaderItem) {
                    // A header row is refreshed only when both playable and state are present.
                    if (playable != null && state != null) {
                        itemView.refreshIfPodcastPlaying(playable, state)
                    }
                    continue
                }
                if (itemView is StoryPodcastItemView) {
                    playable?.let { itemView.refreshIfPodcastPlaying(it, state) }
                }
            }
        }
    }

    /**
     * Appends a loading row at the end and refreshes. The sticky and column settings go to
     * mAdapterParam, which must already be set by a header or outline row, or the !! throws.
     */
    private fun showLoading() {
        val loadMoreAdapter = LoadMoreAdapter(context?.requireContext())
        val loadMoreParam = AdapterParam("Loading ...", loadMoreAdapter)
        mAdapterParam!!.isSticky = true
        mAdapterParam!!.numOfColumn = 1
        adapterParamsArrayList.add(loadMoreParam)
        viewModel.notifyAdapterChanged()
    }

    /**
     * Removes only the first loading row, found by position in the view model's list, and notifies
     * that position. Does nothing when no loading row exists.
     */
    fun hideLoading() {
        val filteredList =
            adapterParamsArrayList.filter { it.viewClassName is LoadMoreAdapter }
        val viewModel: ArticleShowViewModel = articleShowViewModel
        val sourceList = viewModel.adapterParamsArrayList
        if (filteredList.isNotEmpty()) {
            val index: Int = sourceList.indexOf(filteredList[0])
            sourceList.removeAt(index)
            viewModel.notifyItemChangedAtPosition(index)
        }
    }

    /**
     * The endpoint is the feed's base with the section id and an exclusion of this article
     * appended. For example, base "E", section "12" and id "34" give "E12&excludeid=34". The
     * observer runs once: it hides the loader, adds a titled widget of items that have an id other
     * than this one, and removes itself.
     */
    private fun fetchMoreOnCategory() {
        showLoading()
        val rootFeedItems =
            FeedConfigRepository.shared.rootFeedItems
        var apiEndpoint = rootFeedItems?.moreOnCategory
        apiEndpoint = "$apiEndpoint${newsItem.getSecId()}&excludeid=${newsItem.getId()}"
        val storyItemsViewModel = storyItemsViewModel!!
        storyItemsViewModel.fetchMoreOnCategory(apiEndpoint)
        if (isFragmentActive()) {
            val storyItemsViewModel = storyItemsViewModel
            storyItemsViewModel.moreOnCategoryResponseLiveData.observe(context!!.viewLifecycleOwner, object : Observer<MoreOnCategoryResponse?> {
                override fun onChanged(moreOnCategoryResponse: MoreOnCategoryResponse?) {
                    hideLoading()
                    if (moreOnCategoryResponse != null) {
                        val list: ArrayList<NewsItem> = moreOnCategoryResponse.newsItemList
                        if (!CollectionUtils.isEmpty(list)) {
                            val filteredList = list.filter {
                                !TextUtils.isEmpty(it.id) && it.id != newsItem.id
                            }
                            if (!CollectionUtils.isEmpty(filteredList)) {
                                getHelper().addWidgetToAdapter(
                                    String.format(
                                        context!!.getString(R.string.more_on_category),
                                        newsItem.section_name
                                    ), adapterParamsArrayList, ArrayList(
                                        filteredList
                                    ), moreOnCategoryResponse.su
                                )
                                getViewModel().notifyAdapterChanged()
                            }
                        }
                    }
                    val storyItemsViewModel = storyItemsViewModel
                    storyItemsViewModel.moreOnCategoryResponseLiveData.removeObserver(this)
                }
            })
        }
    }

    /**
     * The url is the personalisation popular-story endpoint, or an empty string when that endpoint
     * is absent, followed by the stored preference uuid. The one-shot observer hides the loader,
     * adds the widget when recommendations exist, always goes on to more-on-category, and then
     * removes itself.
     */
    private fun fetchPopularStories() {
        showLoading()
        val m = FeedConfigRepository.shared
        val url =
            if (m.rootFeedItems != null && m.rootFeedItems!!.getPersonalisationEndpoints() != null) m.rootFeedItems!!.getPersonalisationEndpoints().production.popularStory else ""
        val preferenceUuid: String? =
            Utils.getStringPreferences(context?.requireContext(), "prefernce_uuid")
        val ma = "$url$preferenceUuid"
        val storyItemsViewModel = storyItemsViewModel!!
        storyItemsViewModel.fetchPopularStories(ma)
        if (isFragmentActive()) {
            val storyItemsViewModel = storyItemsViewModel
            storyItemsViewModel.popularWithReadersLiveData.observe(context!!.viewLifecycleOwner, object : Observer<PopularStoriesResponse?> {
                override fun onChanged(popularStoriesResponse: PopularStoriesResponse?) {
                    hideLoading()
                    if (popularStoriesResponse != null && !CollectionUtils.isEmpty(
                            popularStoriesResponse.recosList
                        )
                    ) {
                        val filteredList =
                            getHelper().convertToNewsItems(
                                newsItem.id,
                                popularStoriesResponse
                                    .recosList as MutableList<Recos>
                            )
                        getHelper().addWidgetToAdapter(
                            context!!.getString(R.string.popular_with_readers_normal),
                            adapterParamsArrayList,
                            ArrayList(filteredList),
                            ""
                        )
                        getViewModel().notifyAdapterChanged()
                    }
                    bindMoreOnCategory()
                    val storyItemsViewModel = storyItemsViewModel
                    storyItemsViewModel.popularWithReadersLiveData.removeObserver(this)
                }
            })
        }
    }

    private fun bindPopularWithReaders() {
        fetchPopularStories()
    }

    private fun bindMoreOnCategory() {
        fetchMoreOnCategory()
    }

    /**
     * Check if the story outline view is required.
     */
    private fun checkIfStoryOutlineAndAuthorDetails() {
        // The outline row is added only when a dateline exists, and mAdapterParam then points at
        // it.
        if (!TextUtils.isEmpty(newsItem.getDtline())) {
            val storyOutlineBinder =
                StoryOutlineBinder(context?.requireContext(), newsItem)
            mAdapterParam = AdapterParam(newsItem, storyOutlineBinder)
            mAdapterParam!!.numOfColumn = 1
            adapterParamsArrayList.add(mAdapterParam!!)
        }
    }

    /**
     * If this is gift article then show subscription footer on blocked view.
     */
    private fun showGiftSubscribeFooter() {
        // Shown for gifts whose type is empty or is anything other than "auto" ignoring case, so a
        // type of "AUTO" hides the footer. The provider name falls back to an empty string.
        // Showing the footer reserves BOTTOM_MARGIN below the list, and the close button hides it
        // again.
        val giftInfoModel: GiftInfoModel? = newsItem.getGiftInfoModel()
        if (giftInfoModel != null && (TextUtils.isEmpty(giftInfoModel.type) || !giftInfoModel.type.equals("auto",true))) {
            if (!TextUtils.isEmpty(giftInfoModel.name)) binding!!.setGiftProviderName(
                giftInfoModel.name
            ) else binding!!.setGiftProviderName("")
            binding!!.giftArticleFooterContainer.visibility = View.VISIBLE
            updateBottomMargin(BOTTOM_MARGIN)
            binding!!.closeBtn.setOnClickListener(View.OnClickListener { hideGiftSubscribeFooter() })
        } else {
            hideGiftSubscribeFooter()
        }
    }

    /**
     * If this is normal article then hide gift subscription footer on blocked view.
     */
    internal fun hideGiftSubscribeFooter() {
        // Requires a binding; also removes the reserved bottom margin.
        binding!!.giftArticleFooterContainer.visibility = View.GONE
        updateBottomMargin(0)
    }

    /**
     * Increment the count of read story so that on subsequent story read we can show blocker.
     */
    private fun trackReadStoryCount() {
        // Read, increment and write back: a stored count of 4 becomes 5, and a missing count
        // starts from 0 and becomes 1.
        val storiesRead = Utils.getIntPreferences(
            AppContextProvider2.getApplication().getApplicationContext(),
            "preferences_prime_article_read_count", 0
        ) + 1
        Utils.writeToPreferences(
            AppContextProvider2.getApplication().getApplicationContext(),
            "preferences_prime_article_read_count", storiesRead
        )
    }

    fun isStoryBlocked(): Boolean {
        return isStoryBlocked
    }

    fun setStoryBlocked(storyBlocked: Boolean) {
        isStoryBlocked = storyBlocked
    }

    /**
     * True only when the item has a gift id, a gift info model, and a non-empty giftid inside that
     * model.
     */
    fun isGiftedArticleValid(): Boolean {
        return newsItem.getGiftId() != null && newsItem
            .getGiftInfoModel() != null && newsItem.getGiftInfoModel().giftid.isNotEmpty()
    }

    fun isViewItemListSent(): Boolean {
        return isViewItemListSent
    }

    /**
     * Sets the variable that indicate if the ViewItemList event was sent.
     *
     * @param viewItemListSent is true if ViewItemList event was sent.
     */
    fun setViewItemListSent(viewItemListSent: Boolean) {
        isViewItemListSent = viewItemListSent
    }

    /**
     * Converts the dp value to pixels for the list container's bottom margin, so BOTTOM_MARGIN of
     * 50 is applied as 50 dp.
     */
    private fun updateBottomMargin(margin: Int) {
        val params: ViewGroup.MarginLayoutParams =
            binding!!.listContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = Utils.convertDpToPixel(margin.toFloat(), context?.requireContext()).toInt()
        binding!!.listContainer.layoutParams = params
    }

    /**
     * Sends the held transcode to the subscription domain's gift map endpoint, passing this state
     * and the mobile-only flag to the view model.
     */
    private fun mapGiftArticle() {
        val requestUrl =
            "${PrimeHelper.getSubscriptionDomain()}api/article/gift/map?transcode=$transcode"
        val articleShowViewModel = articleShowViewModel
        articleShowViewModel.mapGiftArticle(
            requestUrl,
            this,
            Utils.verifiedMobileOnlyUser()
        )
    }

    /**
     * The banner text comes from the strip blocker only when its header is non-empty and the embed
     * blocker is on. The debounced CTA listener is installed whenever the binding and button
     * exist, and opens the plan page with the blocker's GA and GA4 data.
     */
    fun setSubscriberFooter() {
        val platFormName = "ETARTICLES"
        val screen = "strip"
        val blocker: DynamicBlockerData = DynamicDiscountManager.getBlocker(platFormName, screen)
        val header: String? = blocker.header
        if (header != null && !header.isEmpty() && Utility.shouldShowEmbedBlocker()) {
            val binding: ArticleShowFragmentBinding? = binding
            if (binding != null) {
                binding!!.bannerHeader.setText(Html.fromHtml(blocker.header))
                binding!!.ctaSubscription.setText(blocker.ctaText)
            }
        }
        val binding: ArticleShowFragmentBinding? = binding
        if (binding != null) {
            val it: MontserratSemiBoldTextView? = binding.ctaSubscription
            if (it != null) {
                it.setOnClickListener(object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        val storyItemClickListener: StoryItemClickListener? = storyItemClickListener
                        if (storyItemClickListener != null) {
                            storyItemClickListener.openPrimePlanPage(
                                it,
                                "Bottom Banner Blocker Articleshow",
                                primeBlockerGADimension,
                                "Subscription Flow ET",
                                getGa4ItemListBundle(),
                                getGA4PageViewBundle()
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Only get the url for given article id.
     *
     * @param callback
     */
    override fun getUrl(callback: (String) -> Unit) {
        // With root feed items cached, the url is built in a coroutine on the main dispatcher, so
        // the callback runs later on the main thread. Otherwise the feed is fetched first. A null
        // result leaves the callback uncalled, and an error shows the error view.
        val feedConfigRepository = FeedConfigRepository.shared
        val rootFeedItems = feedConfigRepository.rootFeedItems
        if (rootFeedItems != null) {
            CoroutineScope(Dispatchers.Main).launch {
                callback(
                    getStoryUrl(
                        rootFeedItems,
                        newsItem.getId(),
                        newsItem.isPrimePlusArticle(),
                        !newsItem.giftId.isNullOrEmpty()
                    )
                )
            }
            return
        }
        feedConfigRepository.fetchRootFeedItems(object : ETFetchRootfeedListener {
            override fun onRootFeedFetched(rootFeedItems: RootFeedItems?) {
                if (rootFeedItems != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        callback(
                            getStoryUrl(
                                rootFeedItems, newsItem.getId(),
                                newsItem.isPrimePlusArticle(),
                                !newsItem.giftId.isNullOrEmpty()
                            )
                        )
                    }
                }
            }

            override fun onRootFeedError(errCode: Int) {
                viewModel.showErrorView()
            }
        })
    }

    /**
     * Generate the story url.
     */
    fun getStoryUrl(
        rootFeedItem: RootFeedItems, articleId: String?,
        isPrimePlusArticle: Boolean,
        isGiftedArticle: Boolean
    ): String {
        // Gifted articles read by users without ETARTICLES access use the gift endpoint; all
        // others use the prime endpoint. Each falls back to a built-in endpoint when the feed
        // value is missing, and both endpoints must end where a host id value belongs.
        val apiEndPoint: String
        if (isGiftedArticle && !com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible(
                "ETARTICLES"
            )
        ) {
            val rootFeedItems =
                FeedConfigRepository.shared.rootFeedItems
            apiEndPoint =
                if (rootFeedItems != null && rootFeedItems.getKryptonGiftApi() != null && !TextUtils.isEmpty(
                        rootFeedItems.getKryptonGiftApi().getLive()
                    )
                ) {
                    rootFeedItems.getKryptonGiftApi().getLive()
                } else "https://api.news.example/api/view/153/nunjacks_gifting?andver=443&platform=android&hostid="
        } else {
            val rootFeedItems =
                FeedConfigRepository.shared.rootFeedItems
            apiEndPoint =
                if (rootFeedItems != null && rootFeedItems.getKryptonApi() != null && !TextUtils.isEmpty(
                        rootFeedItems.getKryptonApi().getStryf_prime()
                    )
                ) {
                    rootFeedItems.getKryptonApi().getStryf_prime()
                } else "https://api.news.example/api/view/153/etshow_authorised_xsl?hostid="
        }
        val url = StringBuilder(apiEndPoint)
        // Use the article's host id when present, else pick it by article type
        val hostId: String? = newsItem.getHostid()
        // For example, with no host id, a prime-plus article and id "123", the result is the
        // endpoint followed by "318&msid=123"; a non-prime-plus article gets "153" instead.
        if (hostId != null && !hostId.isEmpty()) url.append(hostId).append("&msid=" + articleId) else url.append(
            if (isPrimePlusArticle) "318" else "153"
        ).append("&msid=" + articleId)
        // The gift id is appended under the same condition that selected the gift endpoint.
        if (isGiftedArticle && !com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible(
                "ETARTICLES"
            )
        ) url.append("&giftid=" + newsItem.getGiftId())
        return url.toString()
    }
}

/*
 * Shows one article as a recycler list and drives it from an ArticleShowViewModel. onViewCreated
 * builds the list and the view model from the saved news item and the parent holder's dust URL,
 * picks an ArticleState through ArticleStateFactory and has it fetch the story and comments.
 * LiveData observers, registered with this fragment and a number, update the list, and
 * pull-to-refresh re-registers them. A scroll listener records scroll depth; in vertical scroll
 * mode the list holds several articles and the active ArticleState follows the first visible row.
 * Lifecycle and visibility callbacks pause players, start and stop attention tracking and send
 * "article_engaged" exit events, while paywall, feature-blocker and gift-sharing callbacks open
 * sheets or call subscription flows.
 */
package com.et.reader.articleShow.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.articleShow.model.factory.ArticleStateFactory
import com.et.reader.articleShow.model.state.ArticleState
import com.et.reader.articleShow.model.state.FreeArticleState
import com.et.reader.articleShow.model.state.PrimeArticleState
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.NewsBaseFragment
import com.et.reader.fragments.StoryBaseFragmentHelper
import com.et.reader.fragments.dialog.fragments.AIPodcastBlockerBottomSheetDialogFragment
import com.et.reader.fragments.dialog.fragments.PrimeBlockerBottomSheetDialogFragment
import com.et.reader.fragments.dialog.fragments.PrimeBlockerBottomSheetDialogListener
import com.et.reader.fragments.dialog.fragments.PrimeFeatureBlockerBottomSheetDialogFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse
import com.et.reader.models.prime.GiftStoryOutput
import com.et.reader.models.prime.GiftStoryRequest
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlinx.coroutines.launch
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import unnamed.ArticleListController
import unnamed.ArticleListListener
import com.et.reader.analytics.ContentInsightHelper
import unnamed.ArticleShowAction
import unnamed.ArticleShowRunnable as ArticleShowCallback
import com.et.reader.activities.databinding.ArticleShowFragmentBinding
import unnamed.ArticleShowObserver
import com.et.reader.articleShow.viewmodel.ArticleShowViewModel
import com.et.reader.articleShow.viewmodel.ArticleViewModelFactory
import com.et.reader.activities.BaseActivity
import unnamed.ActivityBase
import com.et.reader.views.item.story.StoryVideoItemView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.PaywallActionListener
import unnamed.Playable
import com.et.reader.views.CustomSnackBar
import com.et.reader.activities.databinding.SnackbarCustomArticleRatingBinding
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.feed.RootFeedManager
import com.et.reader.gifting.viewModel.GiftSubscriptionViewModel
import com.et.reader.views.item.story.listener.StoryItemClickListener
import com.et.reader.views.item.story.PrimeBlockStoryItemView
import com.et.reader.views.item.story.PrimeBlockStorySaleItemView
import com.et.reader.views.item.story.PrimePayWallItemView
import com.et.reader.views.item.story.PrimeEmbedBlockerStoryItemView
import com.et.reader.util.Utility
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.helper.PrimeHelper
import com.et.reader.ETApp
import com.et.reader.util.Utils
import `in`.slike.player.v3.SlikePlayer2
import unnamed.VideoViewHolder
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import kotlin.math.max
import kotlin.math.min

/**
 * Serves as the list listener, the prime blocker sheet listener, the retry listener, the paywall
 * action listener and the trial paywall listener, so every sheet it opens reports back through the
 * overrides below.
 */
class ArticleShowFragment : NewsBaseFragment(), ArticleListListener, PrimeBlockerBottomSheetDialogListener,
    OnRetryPageRefreshListener, PaywallActionListener, FreeTrialPaywallBottomSheet.TrialPaywallListener {
    /**
     * Taken from the parent ArticleHolderFragment in onViewCreated, then handed to the feature and
     * AI podcast blocker sheets and used to share gift stories; it stays null until then.
     */
    var articleShowHelper: ArticleShowHelper? = null
    /**
     * Reads the lateinit dataBinding, so any call before onCreateView has inflated it throws
     * UninitializedPropertyAccessException.
     */
    val dataBindingOrThrow: ArticleShowFragmentBinding
        get() = dataBinding

    /**
     * True only when the current onCreateView inflated a new binding. onViewCreated builds the
     * list, story listener and view model only in that case, so a view recreated from the kept
     * binding skips that setup.
     */
    private var bindingInitialized: Boolean = false

    /**
     * Built in onViewCreated, which also attaches scrollListener to its recycler; onPause pauses
     * it and onResume restores its saved position.
     */
    var articleListController: ArticleListController? = null

    /**
     * The article list (recycler and layout manager) that article states and scroll handlers
     * reach through the fragment; null until onViewCreated builds it.
     */
    val listBinding: ArticleListController?
        get() = articleListController

    /** True while this article page is the one shown to the user (set from setUserVisibleHint). */
    val isCurrentPage: Boolean
        get() = isArticleVisible
    /** The article list's adapter, built by the addList observer; null until the first list. */
    private var articleAdapter: MultiItemRowAdapter?
        get() = adapter
        set(value) {
            adapter = value
        }
    /**
     * Backing store for articleAdapter; onRefresh and onDestroy set it to null.
     */
    var adapter: MultiItemRowAdapter? = null
    var lastItemCount = 0
    /** The article list the addList observer installs its adapter in. */
    val recyclerView: ArticleListController?
        get() = articleListController
    var currentNewItem: NewsItem? = null
    val isPageVisible: Boolean
        get() = isArticleVisible
    /**
     * Alias of the base class's lifecycleHelper; onRefresh and onDestroy clear it only while an
     * adapter exists.
     */
    val disposables
        get() = lifecycleHelper

    fun getArticleState(): ArticleState? = currentArticleState

    /**
     * isApiFailed becomes showErrorState's flag, which hides the retry button when the device is
     * online.
     */
    fun onApiFailure(isApiFailed: Boolean) {
        showErrorState(isApiFailed)
    }

    /**
     * Main-looper handler created on first use; cancelPendingTasks clears every callback and
     * message on it when the user starts dragging and in onStop.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val retryCallback = ArticleShowCallback(this, 1)

    /**
     * Set in onCreateView only for readers without ETARTICLES access: "Upgrade Flow ET" when the
     * blocker type is 1, otherwise "Subscription Flow ET".
     */
    private var subscriptionFlowName: String = ""

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for it gets the
     * same instance.
     */
    val sharedViewModel: GiftSubscriptionViewModel by activityViewModels()

    lateinit var dataBinding: ArticleShowFragmentBinding

    /**
     * Becomes true once an in-article paywall row is the last visible row; only true is ever
     * assigned, and the value is passed to handleSubscriberFooter on later scroll state changes.
     */
    private var subscriberFooterShown: Boolean = false

    /**
     * The item handed to loadArticle in onViewCreated.
     */
    private var loadedNewsItem: NewsItem? = null

    /**
     * Restored from the "news_item" entry in onViewCreated and written back in
     * onSaveInstanceState. onVideoRequested, onOfferTapped and onSubscribed dereference it with
     * !!.
     */
    var newsItem: NewsItem? = null
    /**
     * One-shot guard: showTrialPaywall opens the trial paywall at most once per fragment instance.
     */
    private var trialPaywallShown = false

    /**
     * One-shot guard for showPaywallVideoBlockerBottomSheet, like trialPaywallShown.
     */
    private var videoPaywallShown = false
    /**
     * Built in onViewCreated with an exit callback; the feature and AI podcast blocker sheets
     * receive it as their action and subscription handler.
     */
    private var storyController: StoryItemClickListener? = null
    val storyItemClickListener: StoryItemClickListener? get() = storyController
    /**
     * Created in onViewCreated through ArticleViewModelFactory; currentArticleState,
     * pauseAllPlayers, onDestroy and onScrolled check isInitialized before using it.
     */
    lateinit var viewModel: ArticleShowViewModel
    /**
     * Funnel name the article's subscription widgets report (PrimeArticleState hands it to the
     * prime benefits rows); the default is the one those rows start with.
     */
    var subscriptionFlowFunnel: String = "Subscription Flow ET"

    /**
     * Asks the gifting check-limit API (endPoint) how many gifts the reader has left for the
     * article itemId; the answer arrives on viewModel.giftLimitData.
     */
    fun checkGiftLimit(itemId: String?, endPoint: String) {
        // Only endPoint reaches the view model; itemId is not used in this method.
        viewModel.checkGiftLimit(endPoint)
    }
    /**
     * Copied from the parent holder view model's mDustUrl when the view model arguments are built.
     */
    private var dustUrl: String? = null
    /**
     * Written by setUserVisibleHint. It gates scroll-percentage tracking, attention tracking and
     * the exit analytics in onStart, onStop and onDestroy.
     */
    private var isArticleVisible = false
    /**
     * onStop sends the scroll-depth exit event only while this is false; onStart resets it to
     * false whenever the page is visible.
     */
    var exitTracked = false
    /**
     * Snackbar that cancelPendingTasks dismisses.
     */
    var pendingTask: CustomSnackBar? = null
    var stateHolder: kotlinx.coroutines.Job? = null
    private var ratingView: SnackbarCustomArticleRatingBinding? = null
    private var itemPosition = 0

    var ratingFeedback: ArticleRatingSchemaResponse.Rating.Feedback? = null

    /**
     * Null until the view model exists, and null again after onDestroy clears
     * viewModel.articleState.
     */
    val currentArticleState: ArticleState?
        get() = if (this::viewModel.isInitialized) viewModel.articleState else null

    /**
     * onStop checks isInitialized before touching it, because it stays unassigned until a prime
     * blocker sheet has been shown.
     */
    lateinit var bottomBlockerFragment: PrimeBlockerBottomSheetDialogFragment

    /**
     * Assigned in showFeatureBlocker; onStop dismisses it if it is visible.
     */
    lateinit var featureBottomBlockerFragment: PrimeFeatureBlockerBottomSheetDialogFragment

    /**
     * Assigned in showAiPodcastBlocker; onStop dismisses it if it is visible.
     */
    lateinit var aiPodcastBlockerFragment: AIPodcastBlockerBottomSheetDialogFragment

    /**
     * Builds the prime subscription flow dimensions for the bottom dialog. "last_source" is added
     * only when those dimensions are non-empty, using the item's wu or
     * "prime_blocker_bottom_sheet" when wu is null. It then logs a video click event.
     */
    override fun onVideoRequested() {
        val eventMap = mutableMapOf<String, String>().apply {
            putAll(GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow_bottom_dialog", newsItem?.id ?: "", newsItem!!))
            if (this.isNotEmpty()) {
                put("last_source", newsItem?.wu ?: "prime_blocker_bottom_sheet")
            }
        }

        AnalyticsTracker.getInstance().trackEvent(
            GaModel("Subscription Flow ET - Free Trial", "video_click", "Paywall Bottom Sheet", eventMap),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Logs the same dimensions with a "Flow Started | SYFT" action labelled by the offer's CTA
     * text, then starts the trial through onSubscribed.
     */
    override fun onOfferTapped(data: DynamicBlockerData) {
        val eventMap = mutableMapOf<String, String>().apply {
            putAll(GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow_bottom_dialog", newsItem?.id ?: "", newsItem!!))
            if (this.isNotEmpty()) {
                put("last_source", newsItem?.wu ?: "prime_blocker_bottom_sheet")
            }
        }

        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                "Subscription Flow ET - Free Trial",
                "Flow Started | SYFT",
                data.ctaText + " - Paywall Bottom Sheet",
                eventMap
            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        onSubscribed()
    }

    /**
     * Handles the blocker's secondary (skip) CTA and does nothing without a news item. An empty or
     * missing secondary deeplink means the upgrade flow, which launches the subscription flow and
     * returns. Any other deeplink is opened through DeepLinkingManager.
     */
    override fun onSkipClick(data: DynamicBlockerData) {
        val newsItem = newsItem ?: return
        // Creates the FirebaseAnalyticsManager singleton and its FirebaseAnalytics instance on
        // first use, so the bundle builders below always have an instance.
        if (FirebaseAnalyticsManager.mInstance == null) {
            FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
        }
        if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
            FirebaseAnalyticsManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(hostContext.applicationContext)
        }
        val seldeLixHelper = FirebaseAnalyticsManager.mInstance!!
        val analyticsManager = AnalyticsTracker.getInstance()
        val secondaryCta = data.secondaryCtaDeeplink
        val isUpgradeFlow = secondaryCta.isNullOrEmpty()

        val deepLinkCta = Utility.isPlanPageDeepLinks(data.secondaryCtaDeeplink)

        // For example, a print edition item with the video blocker enabled gives
        // "epaper_PaywallWithVideo"; a regular item without it gives "content".
        val pageType = if (Utility.isPrintEditionNews(newsItem)) "epaper" else "content"
        val contentType = pageType + if (Utility.shouldShowVideoBlocker()) "_PaywallWithVideo" else ""

        val analyticsData = AnalyticsData(
            "prime_blocker_bottom_sheet",
            "articleshow",
            Utility.getETProductFromNewsItem(newsItem)
        )

        val eventDimensions = seldeLixHelper.getViewItemListBundle(
            newsItem.id ?: "",
            newsItem.hl ?: "",
            contentType,
            Utility.getPaywallType(newsItem),
            newsItem.analytics?.siteSection ?: ""
        )

        val params = seldeLixHelper.getSelectItemBundle(
            "paywall_blocker_cta",
            data.skipText,
            "",
            eventDimensions
        )
        val flowName = seldeLixHelper.getSectionName(newsItem)
        val sourceParams = seldeLixHelper.getGa4PageView(
            flowName ?: "articleshow",
            "articleshow",
            "articleshow",
            analyticsData
        )

        val cdpData = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "prime_article",
            "Click",
            data.skipText,
            "",
            Utility.createMapForClickStream(
                "articleshow",
                "articleshow",
                "article blocker",
                newsItem.analyticsCDP
            )
        )

        // The select-item event is logged for the upgrade flow and for plan-page deeplinks. Other
        // deeplinks are opened below without this event.
        if (isUpgradeFlow || deepLinkCta) {
            val eventBuilder = GaModel(
                "Subscription Flow ET",
                cdpData,
                seldeLixHelper.getSelectItemMap(params, sourceParams)
            )
            analyticsManager.trackEvent(eventBuilder, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }

        if (isUpgradeFlow) {
            val gaDimensions =
                GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    "articleshow_bottom_dialog",
                    newsItem.id ?: "",
                    newsItem
                )

            // Copies the dimensions before adding "last_source", so the map returned by
            // getPrimeSubscriptionFlowGaDimensions is left unchanged.
            val finalDimensions = LinkedHashMap(gaDimensions)
            if (finalDimensions.isNotEmpty()) {
                finalDimensions["last_source"] = newsItem.wu ?: "prime_blocker_bottom_sheet"
            }

            val title = data.skipText + " - Paywall Bottom Sheet"
            SubscriptionHelper.launchSubscriptionFlow(
                context,
                "ETARTICLES",
                title,
                finalDimensions,
                cdpData,
                params,
                sourceParams,
                false
            )
            return
        }
        if (deepLinkCta) {
            // Kept for the screen opened by the deeplink
            ETApp.setGa4ItemSelectBundle(params)
            ETApp.setGa4PageViewBundle(sourceParams)
        }
        // Reached for every non-empty secondary deeplink, whether or not it is a plan page.
        DeepLinkingManager.getInstance().handleDeepLinkingSupport(hostContext, data.secondaryCtaDeeplink)
    }

    /**
     * Starts a user trial only when the host is a BaseActivity. The source is "epaper" for print
     * edition items and "content" otherwise; newsItem must be non-null here.
     */
    override fun onSubscribed() {
        val context = hostContext
        if (context is BaseActivity) {
            val signOutSource = if (Utility.isPrintEditionNews(newsItem!!)) "epaper" else "content"
            context.generateUserTrial("Articleshow", "paywall_blocker_cta", "", signOutSource)
        }
    }

    override fun onSignInClick() {
        (requireActivity() as? BaseActivity)?.showSignInScreen()
    }

    override fun onLoginRequired() {
        (requireActivity() as? BaseActivity)?.launchLoginPageForPrime("prime_article", null, 9001, null)
    }

    override fun onRestorePurchase() {
    }

    override fun onError(errorMessage: String) {
        (requireActivity() as? BaseActivity)?.showSnackBar(errorMessage)
    }

    /**
     * The saved "news_item" is read before the binding check, so a recreated fragment loads the
     * article it showed before. A saved value that is not a NewsItem leaves newsItem null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            val serializable = it.getSerializable("news_item")

            newsItem = if (serializable is NewsItem) serializable else null
        }
        // The list, story listener and view model are built only when this view inflated a fresh
        // binding.
        if (bindingInitialized) {
            val controller = ArticleListController(hostContext)
            articleListController = controller
            controller.listener = this
            // Removed again by removeScrollListener once scroll tracking stops outside vertical
            // mode.
            controller.recyclerView.addOnScrollListener(scrollListener)
            dataBindingOrThrow.listContainer.addView(articleListController!!.rootView)

            StoryBaseFragmentHelper(hostContext, navigationControl)
            storyController = StoryItemClickListener(newsItem, navigationControl, sectionItem).apply {
                setArticleExitCallback(ArticleShowCallback(this@ArticleShowFragment, 0))
            }

            // The parent is cast without a check, so this fragment must be hosted by an
            // ArticleHolderFragment.
            articleShowHelper = (parentFragment as ArticleHolderFragment).articleShowHelper

            // The view model is created only while the fragment is attached to an activity with an
            // application; otherwise no article is loaded.
            activity?.application?.let { app ->
                val args = HashMap<String, Any?>()
                args["news_item"] = newsItem
                if (parentFragment is ArticleHolderFragment) {
                    val holderVM = (parentFragment as ArticleHolderFragment).viewModel
                    args["dust_url"] = holderVM.mDustUrl
                    dustUrl = args["dust_url"] as? String
                }
                // Keyed on this fragment's own viewModelStore, so the view model lives as long as
                // this fragment rather than the activity.
                val vm = ViewModelProvider(
                    viewModelStore,
                    ArticleViewModelFactory(args, app),
                    defaultViewModelCreationExtras
                ).get(ArticleShowViewModel::class)
                viewModel = vm

                val item = newsItem
                // Both indexes start at 0. loadArticle installs its state as the current one only
                // when verticalItemBindIndex is 0 or -1, so this opening article becomes current.
                vm.currentIndex = 0
                vm.verticalItemBindIndex = 0
                if (item != null) {
                    // The opening article is the first entry of verticalStoryList; loadArticle
                    // later swaps it for the cached copy.
                    vm.verticalStoryList.add(item)
                }
                loadedNewsItem = newsItem
                loadArticle(loadedNewsItem, false)
            }
        }
        // Runs on every view creation, including the one that reuses the binding and skips the
        // setup above.
        observeViewModel()
    }

    /**
     * On show, outside vertical mode, it records the article in the read list and, if rating is
     * enabled, initialises the rating master on the IO dispatcher. In every mode it then triggers
     * the state's analytics and, for prime states, starts attention tracking. On hide it stops
     * attention and sends a "next_article" scroll-depth event.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isArticleVisible = isVisibleToUser
        val articleState = currentArticleState

        if (isArticleVisible) {

            if (!isVerticalScrollEnabled()) {
                val recentArticles = com.et.reader.ETApp
                val item = newsItem
                if (item != null && !TextUtils.isEmpty(item.id)) {
                    recentArticles.updateNewsReadList(item.id)
                }
                com.et.reader.ETApp
                if (RemoteConfigHelper.getBooleanValue("is_article_rating_enabled")) {
                    CoroutineScope(Dispatchers.IO).launch {
                        com.et.reader.manager.ArticleRatingManager.instance.initMaster()
                    }
                }
            }

            if (articleState != null) {
                articleState.triggerAnalytics(articleState.newsItem)
                if (articleState is PrimeArticleState) {
                    ContentInsightHelper.startAttention(articleState.newsItem)
                    return
                }
            }
        } else {

            if (articleState is PrimeArticleState) {
                ContentInsightHelper.stopAttention(articleState.newsItem)
            }

            val hostActivity = activity
            // The "next_article" event is skipped while the activity is finishing or this fragment
            // or its parent is being removed; those exits are reported by onStop.
            if ((hostActivity == null || !hostActivity.isFinishing) && !isRemoving) {
                val parent = parentFragment
                if (parent == null || !parent.isRemoving) {
                    sendScrollDepthAnalytics("next_article")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Players are paused when the view goes, while the view model and its rows live on until
        // onDestroy.
        pauseAllPlayers()
    }

    /**
     * Pauses every row whose data object is Playable; does nothing before the view model exists.
     */
    fun pauseAllPlayers() {
        if (this::viewModel.isInitialized) {
            for (card in viewModel.adapterParamsArrayList) {

                val data = card.dataObject
                if (data is Playable) {
                    data.pause()
                }
            }
        }
    }

    /**
     * Pull-to-refresh: clears pending subscriptions, destroys the controls of embedded videos,
     * stops the Slike player, drops the adapter and pauses players, then tells the state.
     * Observers are removed before being re-registered, so each LiveData ends with one set from
     * this fragment instead of duplicates.
     */
    override fun onRefresh() {
        // The list's pending subscriptions (kept in disposables) are disposed with its adapter.
        articleAdapter?.let {
            disposables.clear()
        }
        val playingVideos = ETApp.getEmbedVideosInArticleShow()
        if (playingVideos.size > 0) {
            for (entry in playingVideos.entries) {
                // Each map value is an adapter position; for example, an entry with value 3
                // releases the view of row 3 if that row is a StoryVideoItemView.
                val position = (entry.value as Number).toInt()
                // The row's item view is the embedded video view; its player controls are released.
                val itemView: Any? = articleAdapter?.adapterParams?.getOrNull(position)?.viewClassName
                if (itemView is StoryVideoItemView) {
                    itemView.destroyControl()
                }
            }
            playingVideos.clear()
        }
        SlikePlayer2.get().stop()
        articleAdapter = null
        pauseAllPlayers()
        // Runs after the adapter is dropped and players are paused, so the state starts its
        // refresh with an empty list.
        viewModel.articleState?.onPullToRefreshCalled()
        removeViewModelObservers()
        observeViewModel()
    }

    override fun onPause() {
        super.onPause()
        pauseAllPlayers()
        articleListController?.pause()
    }

    /**
     * Restores the position and offset saved by the list controller, but only for positions above
     * 0; position 0 is left to the default layout.
     */
    override fun onResume() {
        super.onResume()
        val controller = articleListController
        if (controller != null) {
            val layoutManager = controller.layoutManager
            if (layoutManager != null) {
                val position = controller.savedPosition
                if (position > 0) {
                    layoutManager.scrollToPositionWithOffset(position, controller.savedOffset)
                }
            }
        }
    }

    override fun onRetryClick(view: View) {
        val articleState = currentArticleState
        articleState?.onRetryClicked()
    }

    /**
     * Outside vertical mode the listener is removed once tracking ends. In vertical mode it stays,
     * since later articles in the same list still need tracking.
     */
    override fun onScrollTrackingStopped() {
        if (!isVerticalScrollEnabled()) {
            removeScrollListener()
        }
    }

    fun removeScrollListener() {
        articleListController?.recyclerView?.removeOnScrollListener(scrollListener)
    }

    /**
     * True only when all of these hold: the remote flag "articleshow_vertical_scroll_enabled" is
     * on, ETARTICLES is accessible, Utils allows vertical scroll, and the parent does not disable
     * it. A parent that is not an ArticleHolderFragment counts as not disabling it.
     */
    fun isVerticalScrollEnabled(): Boolean {
        if (RemoteConfigHelper.getBooleanValue("articleshow_vertical_scroll_enabled")) {
            val verticalScrollDisabled = if (parentFragment is ArticleHolderFragment) {
                (parentFragment as ArticleHolderFragment).isVerticalScrollDisabled
            } else {
                false
            }
            if (PrimeHelper.getInstance().isFeatureAccessible("ETARTICLES") && Utils.isVerticalScrollAllowed() && !verticalScrollDisabled) {
                return true
            }
        }
        return false
    }

    /**
     * If the page was visible, attention is stopped and the article flushed. Afterwards the rows
     * and the current state are cleared, so currentArticleState returns null from here on.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isArticleVisible) {
            val state = currentArticleState
            if (state != null) {
                ContentInsightHelper.stopAttention(state.newsItem)
                val item = state.newsItem
                ContentInsightHelper.flushArticle(item)
            }
        }
        // Pending disposables are disposed, and the adapter and list are dropped so the destroyed
        // fragment holds no rows or state.
        // The list's pending subscriptions (kept in disposables) are disposed with its adapter.
        articleAdapter?.let {
            disposables.clear()
        }
        articleAdapter = null
        if (this::viewModel.isInitialized) {
            viewModel.adapterParamsArrayList.clear()
            viewModel.articleState = null
        }
    }

    /**
     * Keeps the active article, scroll percentage, offline notice and subscriber footer in step
     * with the list's scroll.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // launchWhenResumed runs the cancellation only while the fragment is resumed, and
            // holds it until then otherwise.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                lifecycleScope.launchWhenResumed {
                    cancelPendingTasks()
                }
            }

            // When the list settles in vertical mode, the article owning the first visible row
            // becomes the view model's current article.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val articleState = currentArticleState
                if (isVerticalScrollEnabled()) {
                    val index = articleListController?.layoutManager?.findFirstVisibleItemPosition()
                    val vm = viewModel
                    val map = vm.verticalItemsMap
                    if (index != null && map != null) {
                        try {
                            if (map.isNotEmpty()) {
                                // verticalItemsMap maps each article's first adapter position to
                                // its state. The loop keeps the last key in iteration order that
                                // is at or before the first visible row; with keys 0, 25 and 60
                                // and row 30, it ends on 25.
                                var openingIndex = -1
                                var openingArticleState: ArticleState? = null
                                // The article that starts at or before the first visible row is the one being read
                                for ((k, state) in map) {
                                    if (index >= k) {
                                        openingIndex = k
                                        openingArticleState = state
                                    }
                                }
                                // The scroll percentage is reset on every idle stop in vertical
                                // mode, before the active article is chosen.
                                vm.resetScrollPercentage()
                                if (openingIndex != -1 && openingArticleState != null) {
                                    val currentId = vm.articleState?.newsItem?.id
                                    val newId = openingArticleState.newsItem.id
                                    // When the article changes, the previous one gets an exit
                                    // event carrying its scroll milestone and any rating prompt is
                                    // dismissed. Two null ids count as equal, so no exit event is
                                    // sent for them.
                                    if (!currentId.equals(newId, false)) {
                                        vm.articleState?.let {
                                            vm.articleExitEvent.setValue(
                                                Pair(
                                                    it.newsItem,
                                                    it.scrollMilestone
                                                )
                                            )
                                        }
                                        vm.dismissRating()
                                    }
                                    // The state, its index in the story list and the visible item
                                    // are updated whether or not the article changed;
                                    // bindNextStory is called each time.
                                    vm.articleState = openingArticleState
                                    vm.currentIndex = vm.getCurrentIndexInList(map[openingIndex]?.newsItem)
                                    vm.bindNextStory()
                                    vm.visibleNewsItem.setValue(openingArticleState.newsItem)
                                }
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                    }

                    // Analytics are triggered again when the item last tracked differs from the
                    // current state's item.
                    viewModel.newsItemAnalyticsTriggered?.let { item ->
                        if (!item.id.isNullOrEmpty() && item.id != currentArticleState?.newsItem!!.id) {
                            currentArticleState?.let { state ->
                                state.triggerAnalytics(state.newsItem)
                            }
                        }
                    }

                    // articleState was read before the switch above, so this checks the state that
                    // was current when scrolling stopped.
                    if (articleState is FreeArticleState) {
                        if (!Utils.hasInternetAccess(hostContext)) {
                            viewModel.showOfflineMessage()
                        }
                    }
                }
            }

            // Runs on every scroll state change, not only idle, for prime articles the reader
            // cannot access.
            val state = currentArticleState
            if (state is PrimeArticleState && !PrimeHelper.getInstance().isFeatureAccessible("ETARTICLES")) {
                val lastVisible =
                    articleListController?.layoutManager!!.findLastVisibleItemPosition()
                // Position 0 and -1 (no rows laid out) never count as a paywall row.
                if (lastVisible > 0) {
                    // The subscriber footer is the in-article paywall row, whose item view carries
                    // the same subscribe CTA as the footer banner.
                    val itemAtLast: Any? = articleAdapter?.adapterParams?.getOrNull(lastVisible)?.viewClassName
                    if (itemAtLast is PrimeBlockStoryItemView || itemAtLast is PrimeBlockStorySaleItemView
                        || itemAtLast is PrimePayWallItemView || itemAtLast is PrimeEmbedBlockerStoryItemView) {
                        // Once set, the flag stays true, so later calls below pass true to
                        // handleSubscriberFooter.
                        subscriberFooterShown = true
                        state.handleSubscriberFooter(false)
                        return
                    }
                }
                state.handleSubscriberFooter(subscriberFooterShown)
            }
        }

        // Only while the page is visible: stores the computed percentage on the article on screen
        // and reports it to the view model with that article's id.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (this@ArticleShowFragment::viewModel.isInitialized && isArticleVisible) {
                try {
                    // In vertical mode the state comes from the first visible row, not from
                    // viewModel.articleState. That way the percentage is stored on the article
                    // actually on screen.
                    val activeState = getVisibleArticleState(recyclerView)
                    val scrollPercent = computeScrollPercentage(recyclerView)
                    activeState?.scrollPercentage = scrollPercent
                    viewModel.updateScrollPercentage(
                        scrollPercent,
                        activeState?.newsItem?.id
                    )
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    // Scroll depth of the article being read; with vertical scroll the list holds several articles
    private fun computeScrollPercentage(recyclerView: RecyclerView): Int {
        if (isVerticalScrollEnabled()) {
            val positions = viewModel.verticalItemsMap
            if (positions != null && positions.isNotEmpty()) {
                // Any layout manager other than LinearLayoutManager yields 0.
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return 0
                val startPositions = viewModel.verticalItemsMap?.keys?.toList() ?: return 0
                if (startPositions.isEmpty()) {
                    return 0
                }
                val firstVisible = manager.findFirstVisibleItemPosition()
                val lastVisible = manager.findLastVisibleItemPosition()
                // -1 means no rows are laid out, so there is nothing to measure.
                if (firstVisible == -1) {
                    return 0
                }
                var articleIndex = 0
                for (i in startPositions.indices) {
                    if (firstVisible >= startPositions[i]) {
                        articleIndex = i
                    }
                }
                val articleStart = startPositions[articleIndex]
                val nextIndex = articleIndex + 1
                // The article ends one row before the next article's start, or at the last adapter
                // row for the final article.
                val articleEnd = (if (nextIndex < startPositions.size) {
                    startPositions[nextIndex]
                } else {
                    viewModel.adapterParamsArrayList.size
                }) - 1
                val itemCount = articleEnd - articleStart + 1
                // Zero or fewer rows happens when the start positions are out of order or past the
                // adapter size.
                if (itemCount <= 0) {
                    return 0
                }
                val from = max(articleStart, firstVisible)
                val to = min(articleEnd, lastVisible)
                var totalHeight = 0
                var measuredCount = 0
                if (from <= to) {
                    for (position in from..to) {
                        val child = manager.findViewByPosition(position)
                        if (child != null) {
                            totalHeight += child.height
                            measuredCount++
                        }
                    }
                }
                if (measuredCount == 0) {
                    return 0
                }
                val averageHeight = totalHeight.toFloat() / measuredCount
                // Rows off screen are not measured, so the article's height is the row count times
                // the average visible row height.
                val articleHeight = itemCount * averageHeight
                val viewportHeight = recyclerView.height
                val firstChild = manager.findViewByPosition(from)
                val scrolled = averageHeight * (firstVisible - articleStart) +
                        (if (firstChild != null && from == firstVisible) max(0.0f, -firstChild.top.toFloat()) else 0.0f)
                val scrollable = articleHeight - viewportHeight
                if (scrollable > 0.0f) {
                    return (scrolled / scrollable * 100.0f).toInt().coerceIn(0, 100)
                }
                // An article that fits in the viewport reads 100 once it has been scrolled at all,
                // and 0 before that.
                if (scrolled > 0.0f) {
                    return 100
                }
                return 0
            }
        }
        val offset = recyclerView.computeVerticalScrollOffset()
        // Range is total content minus the visible extent; for example, offset 500 over range 2000
        // gives 25. Content that fits the screen gives range 0 and a result of 0.
        val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        if (range > 0) {
            return (offset.toFloat() / range * 100.0f).toInt().coerceIn(0, 100)
        }
        return 0
    }

    /**
     * In vertical mode, returns the state owning the first visible row; it falls back to
     * viewModel.articleState when no row is laid out or no state matches.
     */
    private fun getVisibleArticleState(recyclerView: RecyclerView): ArticleState? {
        if (isVerticalScrollEnabled()) {
            val positions = viewModel.verticalItemsMap
            if (positions != null && positions.isNotEmpty()) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager
                    ?: return viewModel.articleState
                val firstVisible = manager.findFirstVisibleItemPosition()
                if (firstVisible != -1) {
                    return viewModel.getCurrentArticleStateBasedOnAdapterItemPosition(firstVisible) ?: viewModel.articleState
                }
            }
        }
        return viewModel.articleState
    }

    /**
     * A visible page returning to the foreground may be tracked as exiting again; prime articles
     * also restart attention and re-evaluate the subscriber footer.
     */
    override fun onStart() {
        super.onStart()
        if (isArticleVisible) {
            exitTracked = false
            val articleState = currentArticleState
            if (articleState is PrimeArticleState) {
                ContentInsightHelper.startAttention(articleState.newsItem)
                articleState.setSubscriberFooter()
            }
        }
    }

    /**
     * Cancels pending tasks and dismisses any visible blocker sheet. dismissAllowingStateLoss is
     * used because onStop can run after state has been saved. A visible page then stops attention
     * and, if not yet tracked, sends its exit event.
     */
    override fun onStop() {
        super.onStop()
        cancelPendingTasks()

        if (this::bottomBlockerFragment.isInitialized && bottomBlockerFragment.isAdded) {
            if (bottomBlockerFragment.isVisible) {
                bottomBlockerFragment.dismissAllowingStateLoss()
            }
        }
        if (this::featureBottomBlockerFragment.isInitialized && featureBottomBlockerFragment.isAdded) {
            if (featureBottomBlockerFragment.isVisible) {
                featureBottomBlockerFragment.dismissAllowingStateLoss()
            }
        }
        if (this::aiPodcastBlockerFragment.isInitialized && aiPodcastBlockerFragment.isAdded) {
            if (aiPodcastBlockerFragment.isVisible) {
                aiPodcastBlockerFragment.dismissAllowingStateLoss()
            }
        }

        // A parent being removed means the user left the article screen (reported as back press);
        // otherwise the exit is counted as the app going to the background.
        val backPressed = isArticleVisible && parentFragment != null &&
                parentFragment?.isRemoving == true && !exitTracked

        if (isArticleVisible) {
            val state = currentArticleState
            if (state is PrimeArticleState) {
                ContentInsightHelper.stopAttention(state.newsItem)
            }
            if (!exitTracked) {
                try {
                    val reason = if (backPressed) "back_press" else "app_background"
                    sendScrollDepthAnalytics(reason)
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Does nothing without a current state; the depth sent is the state's scroll milestone, not
     * the live percentage.
     */
    fun sendScrollDepthAnalytics(exitReason: String) {
        val articleState = currentArticleState ?: return
        val depth = articleState.scrollMilestone
        sendArticleEngagedAnalytics(articleState.newsItem, depth, exitReason)
    }

    /**
     * The item is stored before super, under the key onViewCreated reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("news_item", newsItem)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Sends "article_engaged" with the exit reason as label. "content_msid" and "headline" are
         * added only when the item has an id, the headline defaulting to "Empty Headline". For
         * example, depth 75 with "back_press" sends max_scroll_depth_pct "75". The CDP map is
         * built with true for readers who are not subscribed.
         */
        @JvmStatic
        fun sendArticleEngagedAnalytics(
            newsItem: NewsItem,
            depth: Int,
            exitReason: String
        ) {
            val params = HashMap<String, String>().apply {
                newsItem.id?.let {
                    put("content_msid", it)
                    put("headline", newsItem.hl ?: "Empty Headline")
                }
                put("max_scroll_depth_pct", depth.toString())
                put("exit_reason", exitReason)
            }
            SubscriptionUISdk
            val properties = ClickStreamCustomDimension.getHomeFeedTrackingCdpMap(
                !SubscriptionUISdk.isUserSubscribed(ETApplication.instance),
                params,
                null
            )
            AnalyticsTracker.getInstance().trackEvent(
                GaModel("AOS_article_landing_page", "article_engaged", exitReason, properties),
                AnalyticsTracker.AnalyticsStrategy.SELDELIX
            )
        }
    }

    /**
     * Keeps the binding across view recreation, returning the same root, and sets
     * bindingInitialized so onViewCreated knows whether to build the list.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingInitialized = false
        if (!this::dataBinding.isInitialized) {
            dataBinding = DataBindingUtil.inflate<ArticleShowFragmentBinding>(
                inflater,
                R.layout.article_show_fragment, container, false
            )
            bindingInitialized = true
        }
        if (!PrimeHelper.getInstance().isFeatureAccessible("ETARTICLES")) {
            // A blocker type of 1 selects the upgrade flow; any other value selects the
            // subscription flow.
            if (Utility.getTypeForBlocker("ETARTICLES") == 1) {
                subscriptionFlowName = "Upgrade Flow ET"
            } else {
                subscriptionFlowName = "Subscription Flow ET"
            }
        }
        return dataBindingOrThrow.root
    }

    override fun onRestoreClick(text: String) {
        (requireActivity() as? BaseActivity)?.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", text)
    }

    /**
     * The blocker key takes the first matching suffix: an adaptive article gives
     * "trialBlockerAdaptive" even if it is also prime, a prime article gives
     * "trialBlockerPremium", and any other gives "trialBlockerPrime".
     */
    fun showTrialPaywall(state: PrimeArticleState) {
        if (!trialPaywallShown) {
            trialPaywallShown = true
            val blockerData = DynamicDiscountManager.getBlocker(
                "ETARTICLES",
                "trialBlocker" + if (state.newsItem.isAdaptivePaywallArticle) "Adaptive" else if (state.newsItem.isPrimeArticle) "Premium" else "Prime"
            )
            Utility.showTrialPaywall(hostContext, blockerData, this)
        }
    }

    /**
     * Uses the same suffix order as showTrialPaywall, with "videoBlocker" as the prefix.
     */
    fun showPaywallVideoBlockerBottomSheet(primeArticleState: PrimeArticleState) {
        if (!videoPaywallShown) {
            videoPaywallShown = true
            val blockerData = DynamicDiscountManager.getBlocker(
                "ETARTICLES",
                "videoBlocker" + if (primeArticleState.newsItem.isAdaptivePaywallArticle) "Adaptive" else if (primeArticleState.newsItem.isPrimeArticle) "Premium" else "Prime"
            )
            // PaywallVideoBlockerListener sends the blocker analytics and forwards the CTA, login
            // and dismiss actions back to this fragment.
            Utility.showPaywallVideoBlocker(
                "ETARTICLES",
                hostContext,
                blockerData,
                PaywallVideoBlockerListener(this))
        }
    }

    /**
     * The host must be a BaseActivity. Nothing is shown once the fragment manager has saved state,
     * since showing then would throw. An existing sheet with the same tag is dismissed first, so
     * at most one is open. The new sheet is given its blocker data, this fragment, the story
     * listener, the helper and the item before it is shown.
     */
    fun showFeatureBlocker() {
        val fm =
            (hostContext as BaseActivity).supportFragmentManager
        if (!fm.isStateSaved) {
            (fm.findFragmentByTag("bottom_feature_blocker_fragment") as? PrimeFeatureBlockerBottomSheetDialogFragment)?.dismissAllowingStateLoss()
            val blockerData =
                DynamicDiscountManager.getBlocker("ETARTICLES", "speechBlocker")
            val bundle = Bundle()
            bundle.putParcelable("key_blocker_data", blockerData)
            val fragment = PrimeFeatureBlockerBottomSheetDialogFragment()
            fragment.arguments = bundle
            featureBottomBlockerFragment = fragment
            fragment.articleShowFragment = this
            fragment.actionHandler = storyController
            fragment.articleShowHelper = articleShowHelper
            fragment.newsItem = newsItem
            fragment.show(fm, "bottom_feature_blocker_fragment")
        }
    }

    /**
     * A podcast row was tapped, or an audio-ad preview ended, without access to the AI podcast:
     * shows the AI podcast (or AI brief) blocker.
     */
    fun handlePodcastAction(isAiBrief: Boolean) {
        showAiPodcastBlocker(isAiBrief)
    }

    /** The listen-to-article row was tapped without access to speech: shows the speech blocker. */
    fun handleTtsAction() {
        showFeatureBlocker()
    }

    /**
     * Works like showFeatureBlocker, but reads the blocker from "other" with key "aibrief" or
     * "aipodcast" and also passes the brief flag in the arguments.
     */
    fun showAiPodcastBlocker(isAiBrief: Boolean) {
        val fm =
            (hostContext as BaseActivity).supportFragmentManager
        if (!fm.isStateSaved) {
            (fm.findFragmentByTag("ai_podcast_bottom_feature_blocker_fragment") as? AIPodcastBlockerBottomSheetDialogFragment)?.dismissAllowingStateLoss()
            val blockerData =
                DynamicDiscountManager.getBlocker(
                    "other",
                    if (isAiBrief) "aibrief" else "aipodcast"
                )
            val bundle = Bundle()
            bundle.putParcelable("key_blocker_data", blockerData)
            bundle.putBoolean(AIPodcastBlockerBottomSheetDialogFragment.isAiBriefBlockerKey, isAiBrief)
            val fragment = AIPodcastBlockerBottomSheetDialogFragment()
            fragment.arguments = bundle
            aiPodcastBlockerFragment = fragment
            fragment.articleShowFragment = this
            fragment.subscriptionHandler = storyController
            fragment.articleShowHelper = articleShowHelper
            fragment.newsItem = newsItem
            fragment.show(fm, "ai_podcast_bottom_feature_blocker_fragment")
        }
    }

    /**
     * The speech and AI podcast blocker sheets report their dismiss here, the way the prime
     * blocker sheet reports through onDismissed (once per close, a cancel included).
     */
    fun onBlockerDismissed() {
        onDismissed()
    }

    /**
     * super<…> picks TrialPaywallListener's implementation, which Kotlin requires when more than
     * one supertype declares onDismissed.
     */
    override fun onDismissed() {
        super<FreeTrialPaywallBottomSheet.TrialPaywallListener>.onDismissed()
    }

    /**
     * Sets status 2 on the binding and makes this fragment the retry listener. Offline, it shows
     * the connection message and always hides retry. Online, it shows the generic message and
     * hides retry only when state is true.
     */
    fun showErrorState(state: Boolean) {
        dataBindingOrThrow.setStatus(2)
        dataBindingOrThrow.setRetryClickListener(this)
        if (!Utils.hasInternetAccess(hostContext)) {
            dataBindingOrThrow.llErrorView.setErrorMessage(
                hostContext.getString(R.string.please_check_your_internet_connection)
            )
            dataBindingOrThrow.llErrorView.setHideRetryButton(true)
            return
        }
        dataBindingOrThrow.llErrorView.setErrorMessage("Oops, something went wrong. Please try after sometime.")
        dataBindingOrThrow.llErrorView.setHideRetryButton(state)
    }

    var ratingCount = 0

    fun notifyPodcastPlaying(playable: PodcastPlayable, state: PodcastService.State) {
        currentArticleState?.notifyPodCastPlaying(playable, state)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so all are dropped when the view is
     * destroyed. notifyItemHasChanged gets two observers, one ArticleShowObserver and one
     * ArticleShowAction. The view model must already exist.
     */
    fun observeViewModel() {
        viewModel.refreshPager.observe(viewLifecycleOwner, ArticleShowObserver(this, 9))
        viewModel.notifyAdapter.observe(viewLifecycleOwner, ArticleShowObserver(this, 0))
        viewModel.pullToRefreshComplete.observe(viewLifecycleOwner, ArticleShowObserver(this, 1))
        viewModel.addList.observe(viewLifecycleOwner, ArticleShowObserver(this, 2))
        viewModel.bindAthenaView.observe(viewLifecycleOwner, ArticleShowObserver(this, 3))
        viewModel.notifyItemHasChanged.observe(viewLifecycleOwner, ArticleShowObserver(this, 4))
        viewModel.updateCommentCount.observe(viewLifecycleOwner, ArticleShowObserver(this, 5))
        viewModel.startImpressionTracking.observe(viewLifecycleOwner, ArticleShowObserver(this, 6))
        viewModel.updateActionBarItems.observe(viewLifecycleOwner, ArticleShowObserver(this, 7))
        viewModel.updateLoginInfo.observe(viewLifecycleOwner, ArticleShowObserver(this, 8))
        viewModel.showSnackBar.observe(viewLifecycleOwner, ArticleShowObserver(this, 10))
        viewModel.updateList.observe(viewLifecycleOwner, ArticleShowObserver(this, 11))
        viewModel.showErrorView.observe(viewLifecycleOwner, ArticleShowObserver(this, 12))
        viewModel.dismissRating.observe(viewLifecycleOwner, ArticleShowObserver(this, 13))
        viewModel.bindNextStory.observe(viewLifecycleOwner, ArticleShowObserver(this, 14))
        viewModel.updateNewsItemInDustUrlMap.observe(viewLifecycleOwner, ArticleShowAction(this, 0))
        viewModel.sendAnalyticsForAPIFailurePrimeStoryFetch.observe(viewLifecycleOwner, ArticleShowAction(this, 1))
        viewModel.sendAnalyticsForErrorInPrimeStoryFetch.observe(viewLifecycleOwner, ArticleShowAction(this, 2))
        viewModel.scrollPercentage.observe(viewLifecycleOwner, ArticleShowAction(this, 3))
        viewModel.notifyItemHasChanged.observe(viewLifecycleOwner, ArticleShowAction(this, 9))
        viewModel.scrollMilestone.observe(viewLifecycleOwner, ArticleShowAction(this, 4))
        viewModel.giftPrepareData.observe(viewLifecycleOwner, ArticleShowAction(this, 5))
        viewModel.giftLimitData.observe(viewLifecycleOwner, ArticleShowAction(this, 6))
    }

    /**
     * Removes every observer owned by viewLifecycleOwner on each LiveData, including both on
     * notifyItemHasChanged, so onRefresh can register them again without duplicates.
     */
    private fun removeViewModelObservers() {
        listOf(
            viewModel.refreshPager, viewModel.notifyAdapter, viewModel.pullToRefreshComplete,
            viewModel.addList, viewModel.bindAthenaView, viewModel.notifyItemHasChanged,
            viewModel.updateCommentCount, viewModel.startImpressionTracking,
            viewModel.updateActionBarItems, viewModel.updateLoginInfo, viewModel.showSnackBar,
            viewModel.updateList, viewModel.showErrorView, viewModel.dismissRating,
            viewModel.bindNextStory, viewModel.updateNewsItemInDustUrlMap,
            viewModel.sendAnalyticsForAPIFailurePrimeStoryFetch,
            viewModel.sendAnalyticsForErrorInPrimeStoryFetch, viewModel.scrollPercentage,
            viewModel.scrollMilestone, viewModel.giftPrepareData, viewModel.giftLimitData
        ).forEach { it.removeObservers(viewLifecycleOwner) }
    }

    /**
     * A null item does nothing. If the view model has no news item, only the error view is shown.
     * Otherwise it initialises the live data, swaps the story-list entry for the cached item and
     * fetches the story (with the inverse of skipCache) and the comments. Master messages are
     * fetched if the shared cache is empty.
     */
    fun loadArticle(item: NewsItem?, skipCache: Boolean) {
        item?.let {
            val articleState = ArticleStateFactory(viewModel).getState(it)
            articleState.setFragmentDetails(this)

            val activeVM2 = viewModel
            if (activeVM2.newsItem == null) {
                activeVM2.showErrorView()
            } else {

                activeVM2.initialiseLiveData()
                val storedCode = activeVM2.verticalItemBindIndex
                // For example, the opening article (index 0) becomes current, while a later
                // vertical article loaded with a positive index leaves the current state as it is.
                if (storedCode == 0 || storedCode == -1) {
                    activeVM2.articleState = articleState
                }

                val article = articleState.newsItem
                val updatedNews = articleState.getCachedNewsItem(activeVM2.dustUrl)
                activeVM2.newsItem = updatedNews
                val queue = activeVM2.verticalStoryList
                if (updatedNews != null) {
                    // indexOf compares with equals; if the original item is not in the list, the
                    // list is left unchanged.
                    val indexL = queue.indexOf(article)
                    if (indexL != -1) {
                        queue[indexL] = updatedNews
                    }
                }
                articleState.fetchStory(!skipCache)
                articleState.fetchComments()
            }

            // Blocker configs are fetched only while the shared cache is empty.
            // The blockers come from the master messages of DynamicDiscountManager.
            if (DynamicDiscountManager.masterMessagesResponse == null) {
                DynamicDiscountManager.fetchMasterMessages(activity as? ActivityBase)
                return
            }
        }
    }

    /**
     * A missing holder or a non-zero gift count builds a gift request and fetches or shares the
     * gift story. A count of 0 reuses a cached output stored under reason, and only without one
     * asks the view model to check the limit, with notifyPodcastPlaying as the endpoint.
     */
    fun shareGiftArticle(reason: String, notifyPodcastPlaying: String) {
        val giftCount = (parentFragment as? ArticleHolderFragment)?.giftCount
        if (giftCount == null || giftCount != 0) {
            val userSsoId = Utils.getUserSsoId()
            val userEmailId = Utils.getUserEmailId()
            val userId = com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().currentUserDetails
            val verifySid = (userId?.userSession?.sessionTickedId
                ?: "")
            val infoSid = Utils.getDeviceId(hostContext)
            val userData = GiftStoryRequest(
                reason,
                userSsoId,
                userEmailId,
                verifySid,
                infoSid
            )
            // Falls back to a fixed prepare endpoint when the root feed has no gift prepare API.
            val apiBase = RootFeedManager.instance.rootFeedItems?.giftApi?.prepareApi
                ?: "https://gifting.example/gifting/prepare"
            fetchOrShareGiftStory(
                apiBase,
                userData
            )
            return
        }

        // Casts the parent without a check, so this branch needs an ArticleHolderFragment parent.
        val params = (parentFragment as ArticleHolderFragment).cache
        if (params.containsKey(reason)) {
            val out = params[reason] as GiftStoryOutput?

            if (out != null) {
                articleShowHelper?.let { helper ->
                    helper.shareGiftStory(
                        out,
                        (parentFragment as? ArticleHolderFragment)?.giftCount!!,
                        (parentFragment as? ArticleHolderFragment)?.giftLimit!!,
                        currentArticleState?.newsItem
                    )
                }
            }
            return
        }

        viewModel.checkGiftLimit(notifyPodcastPlaying)
    }

    /**
     * The holder's cache is keyed by userData.msid. On a miss the view model fetches prepare data,
     * which arrives on giftPrepareData. On a hit the progress bar is hidden and a non-null output
     * is shared with the holder's gift count and limit.
     */
    fun fetchOrShareGiftStory(
        apiEndpoint: String,
        userData: GiftStoryRequest
    ) {
        val params =
            (parentFragment as ArticleHolderFragment).cache
        if (!params.containsKey(userData.msid)) {
            viewModel.fetchGiftPrepareData(apiEndpoint, userData)
            return
        }
        dataBindingOrThrow.progressBar.visibility = View.GONE
        val data =
            params[userData.msid] as GiftStoryOutput?
        if (data != null) {
            articleShowHelper?.let { helper ->
                helper.shareGiftStory(
                    data,
                    (parentFragment as? ArticleHolderFragment)?.giftCount!!,
                    (parentFragment as? ArticleHolderFragment)?.giftLimit!!,
                    currentArticleState?.newsItem
                )
            }
        }
    }

    /**
     * A null token removes every callback and message posted to handler, not just one.
     */
    fun cancelPendingTasks() {
        handler.removeCallbacksAndMessages(null)
        pendingTask?.dismiss()
    }
}

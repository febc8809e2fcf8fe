/*
 * Shows a paged feed of smart insights inside the parent MyET pager, loaded through MyETViewModel.
 * onCreateView builds the binding, list and adapter only once and reuses them whenever the view is
 * recreated. onViewCreated gets the view model, wires the retry and nudge clicks, starts a forced
 * load, and observes insightsData and insightsError. Each page goes through onSmartInsightsLoaded,
 * which turns insights into rows with MyETTemplateUtil and appends them to sectionItems, the list
 * the adapter wraps, so every change to that list is followed by a matching notify call. Refreshes
 * run resetFeed and then loadInsights(true), and a local "height_change" broadcast resizes the
 * leading loading row.
 */
package com.et.reader.myet.view.fragments

import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.et.reader.models.SectionItem
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.myet.model.response.SmartInsightResponse
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import unnamed.AnalyticsParams
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.util.Utility
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AppUtilities
import unnamed.Avatar
import unnamed.BackPressHandler2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.views.item.ColombiaAllAdView
import unnamed.CompatHelpers
import unnamed.DataBinderRegistry
import unnamed.DispatchRunnable3
import com.et.reader.views.item.DfpAdView
import com.et.reader.myet.view.itemviews.MyETExplicitNewsView
import com.et.reader.activities.databinding.FragmentMyFeedBinding as EtErrorBoundBinding
import com.obbenor.recyclerview.MultiListInterfaces
import com.et.reader.util.RemoteConfigHelper as FeatureFlags2
import unnamed.FeedClickListener
import unnamed.FeedConfigRepository
import com.et.reader.myet.view.itemviews.MyETImplicitNewsView
import com.et.reader.myet.utils.MyETTemplateUtil
import unnamed.LoadingItemView
import androidx.lifecycle.ViewModelProvider
import com.obbenor.recyclerview.MultiItemRecycleView
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.myet.viewmodel.MyETViewModel
import unnamed.MyFeedResultListener
import com.et.reader.myet.view.itemviews.MyEtSearchTopicView
import com.et.reader.views.item.BlankItemView
import unnamed.ResultContract
import androidx.recyclerview.widget.LinearSmoothScroller
import com.et.reader.myet.view.itemviews.SmartAlertNewsView
import com.et.reader.helper.PrimeHelper

/**
 * Pull-to-refresh from the list arrives through onPulltoRefreshCalled and ends in
 * onRefreshRequested.
 */
class MyFeedFragment : MyETBaseFragment(), MultiListInterfaces.OnPullToRefreshListener {
    /**
     * Checked with isInitialized in onCreateView, so one binding outlives view destruction and its
     * root is returned again on later calls.
     */
    lateinit var binding: EtErrorBoundBinding

    /**
     * Indicates whether the ViewBinding has just been inflated during the current `onCreateView`
     * invocation
     */
    private var viewInflated = false
    /**
     * Created once next to the binding, and its rootView is hosted in binding.listContainer;
     * initAdapter dereferences it with !!, so initAdapter needs onCreateView to have run first.
     */
    var recyclerHolder: MultiItemRecycleView? = null

    /** Feed rows in display order; the adapter wraps this same list. */
    val sectionItems = ArrayList<AdapterParam>()

    /** Adapter over sectionItems; null until the list is first set up. */
    var tracker: MultiItemRowAdapter? = null
    /**
     * Set in onViewCreated on first inflation only; while it is null, onSmartInsightsLoaded adds
     * no insight rows, though it still adds the page-1 leading row and notifies.
     */
    private var insightItemFactory: MyETTemplateUtil? = null

    /** Position to insert new page items at */
    var pendingScrollPosition = 0

    var scrollOffset = 0

    /**
     * Smooth scroller that snaps its target to the top (snap preference -1); onSmartInsightsLoaded
     * uses it with !! to return to position 0, so it must exist whenever a page arrives with
     * pendingScrollPosition at 0.
     */
    var scrollListener: LinearSmoothScroller? = null

    /** Flag to ensure the delayed action for the parent's offset is only posted once */
    private var scrollRequested = false

    /** Indicates whether the loading row is present as the first item in the feed list */
    var hasSearchItem = false

    /**
     * Registered for "height_change" in onCreateView and removed in onDestroyView; it acts only
     * when row 0 is a LoadingItemView, and otherwise the broadcast is ignored.
     */
    private val heightReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent and a missing "height" extra both fall back to the same default.
            val loadingHeight = intent?.getIntExtra("height", 735) ?: 735
            val items: MutableList<AdapterParam> = sectionItems
            if (items.size > 0) {
                val item = items[0]
                val delegate = item.viewClassName

                if (delegate is LoadingItemView) {
                    val holder = delegate.holder
                    // Posting to the row's own view runs the update after pending layout; an
                    // unbound row (null holder) gets nothing.
                    holder?.view?.post(DispatchRunnable3(loadingHeight, delegate, 7))
                }
            }
        }
    }

    /**
     * Activity-result launchers must be registered before the fragment is created, which the
     * constructor's init block satisfies; results are delivered to MyFeedResultListener.
     */
    init {
        registerForActivityResult(ResultContract(1), MyFeedResultListener(this))
    }

    /**
     * Acts only when the feed has no rows; the "is_mytimes_enabled" flag picks between showing a
     * no-feed error and showing the loading row.
     */
    fun onDataRefresh() {
        val items: MutableList<AdapterParam> = sectionItems
        if (items.size <= 0) {
            if (!FeatureFlags2.getBooleanValue("is_mytimes_enabled")) {
                // The section's ga label joined with "-No feed is available" is used both as the
                // screen event name and inside the click-stream params.
                val ga = CompatHelpers.concatPair(getSectionItem()?.ga, "-No feed is available")
                val gaDimensions = GADimensions.getMyETGaDimension(true)
                val contentParams = AnalyticsParams.buildContentParams<String>("")
                val eventParams = Utility.buildAnalyticsParamsWithFlag(
                    "myet",
                    getSectionItem()?.dn ?: "",
                    ga,
                    false,
                    null
                )
                ClickStreamCustomDimension.setCommonProperties(eventParams)
                AnalyticsTracker2.dispatchEvent(
                    AnalyticsScreenViewModel(
                        ga,
                        gaDimensions as HashMap<String, String>,
                        contentParams,
                        eventParams
                    ),
                    AnalyticsTarget.GA_SELDELIX
                )
                binding.errorType = "no_data"
                binding.errorLayout.errorDescMessage =
                    resources.getString(R.string.no_feed_available_for_your_selected_topics)
                binding.errorLayout.errorButtonText =
                    resources.getString(R.string.add_topics)
                binding.errorLayout.setToHideRetryButton(false)
                binding.errorLayout.setToHideDescription(false)
                // The error button now goes to BackPressHandler2 instead of the retry listener set
                // in onViewCreated.
                binding.setRetryClickListener(BackPressHandler2(this, 9))
                // Status 2 is the same value showErrorIfEmpty uses for its error state, while 1 is
                // set with the loading row and on every loaded page.
                binding.setFetchStatus(2)
            } else {
                if (tracker == null) {
                    initAdapter()
                }
                items.clear()
                addLoadingItem()
                binding.fetchStatus = 1
                tracker?.notifyDatahasChanged()
            }
        }
    }

    /**
     * Appends a LoadingItemView and sets hasSearchItem; the row ends up at index 0 only when the
     * list was empty before the call, which resetFeed and the page-1 logic rely on.
     */
    fun addLoadingItem() {
        if (tracker == null) {
            initAdapter()
        }
        val loadingItemView =
            LoadingItemView(context!!)
        loadingItemView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val bean = AdapterParam(null, loadingItemView)
        sectionItems.add(bean)
        hasSearchItem = true
        tracker?.notifyDatahasChanged()
        binding.fetchStatus = 1
    }


    /**
     * Forcing the network first drops the view model's memoryCache; the current connectivity is
     * passed along, and results come back only through the insightsData and insightsError
     * observers; viewModel!! needs onViewCreated to have run.
     */
    fun loadInsights(forceNetwork: Boolean) {
        if (forceNetwork) {
            viewModel!!.memoryCache = null
        }
        viewModel!!.loadFeed(
            context,
            AppUtilities.isNetworkConnected(context),
            forceNetwork,
            false
        )
    }

    /**
     * Builds a fresh adapter over the same sectionItems list and re-hosts the recycler; callers
     * use it lazily wherever tracker is null, for example after resetFeed cleared it.
     */
    fun initAdapter() {
        tracker = MultiItemRowAdapter().apply {
            setAdapterParams(sectionItems)
        }
        recyclerHolder?.setAdapter(tracker, false)
        // Detaching first keeps the recycler root from being added twice, since adding a view that
        // already has a parent throws IllegalStateException.
        binding.listContainer.removeAllViews()
        binding.listContainer.addView(recyclerHolder!!.rootView)
    }

    /** Triggers a feed refresh */
    fun onRefresh() {
        onRefreshRequested()
    }

    override fun onPulltoRefreshCalled() {
        onRefresh()
    }

    /**
     * Ignored until an adapter exists; any state other than Playing is passed on as not playing.
     */
    fun updatePlayingState(podcastPlayable: PodcastPlayable, state: PodcastService.State) {
        val holder = tracker ?: return
        val isPlaying = state == PodcastService.State.Playing
        holder.notifyCurrentPodcast(podcastPlayable.id, isPlaying)
    }

    /**
     * Marks loading as done, and for a non-null insights list adds the page-1 leading row,
     * converts each insight into a row, notifies the adapter and, on a load at position 0, scrolls
     * to the top; the footer loader is removed even when insights is null.
     */
    fun onSmartInsightsLoaded(data: SmartInsightResponse) {
        binding.setFetchStatus(1)
        val insights = data.insights
        if (insights != null) {
            if (tracker == null) {
                initAdapter()
            }
            val summary = data.insightSummary
            // The page number may be null here; page-1 handling below also needs a non-null
            // summary.
            trackPagination(summary?.currentPage)
            val summary1 = data.insightSummary
            val items: MutableList<AdapterParam> = sectionItems
            // Page 1 gets one extra row: a BlankItemView after an existing loading row, or
            // otherwise a MyEtSearchTopicView titled with search_item_title as the first row.
            if (summary1 != null && 1 == summary1.currentPage) {
                if (hasSearchItem) {
                    val placeholder =
                        BlankItemView(
                            context!!
                        )
                    items.add(AdapterParam(null, placeholder))
                    val parent = parentFragment
                    // The nudge action is posted at most once per fragment instance, and only
                    // under a MyETFragment parent whose initialFeedCount is positive, after
                    // FeedConfigRepository's initialDelayNudgeLaunch milliseconds.
                    if (parent is MyETFragment && !this.scrollRequested) {
                        val offset = parent.initialFeedCount
                        if (offset > 0) {
                            this.scrollRequested = true
                            Handler(Looper.getMainLooper()).postDelayed(
                                DispatchRunnable3(
                                    this,
                                    offset,
                                    11
                                ),
                                FeedConfigRepository.instance.initialDelayNudgeLaunch
                                    .toLong()
                            )
                        }
                    }
                } else {
                    val i = MyEtSearchTopicView(context)
                    val string: String? = getString(R.string.search_item_title)
                    items.add(AdapterParam(string, i))
                }
            }
            // Each insight is mapped by its template name (an empty string when it is null); when
            // the factory returns null the insight is skipped, so a page can yield fewer rows than
            // insights.
            for (i in insights) {
                val currentInsight = i
                val factory = insightItemFactory
                if (factory != null) {
                    val insightTmpl = currentInsight.tmplName
                    val currentSection = getSectionItem()?.dn
                    val listener: NavigationControl =
                        NavigationControl().apply {
                            setCurrentSection(currentSection)
                        }
                    val insightListener = factory.getRecycleAdapterParamsByTemplate(
                        currentInsight,
                        insightTmpl ?: "",
                        this,
                        listener
                    )
                    if (insightListener != null) {
                        val listener = insightListener.viewClassName
                        items.add(insightListener)
                        val shared = PrimeHelper.getInstance()
                        // For users who are not subscribed, DFP and Colombia ad rows get a bottom
                        // divider.
                        if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                            if (listener is DfpAdView) {
                                listener.setAddBottomDivider(true)
                            }
                            if (listener is ColombiaAllAdView) {
                                listener.setAddBottomDivider(true)
                            }
                        }
                    }
                }
            }

            // Without a pending position, a list with a leading row reports everything after row 0
            // as inserted; for example, [loading, blank, 10 insights] has size 12, giving
            // notifyItemRangeHasInserted(1, 11).
            if (this.pendingScrollPosition != 0) {
                tracker?.notifyItemRangeHasInserted(
                    this.pendingScrollPosition,
                    items.size - this.pendingScrollPosition
                )
            } else {
                if (this.hasSearchItem) {
                    tracker?.notifyItemRangeHasInserted(1, items.size - 1)
                } else {
                    tracker?.notifyDatahasChanged()
                }
                // Sends the list back to the top after a load at position 0; this has no effect
                // unless the layout manager is a LinearLayoutManager.
                scrollListener!!.setTargetPosition(0)
                val layoutManager =
                    recyclerHolder?.recyclerView?.layoutManager
                (layoutManager as? LinearLayoutManager)?.startSmoothScroll(scrollListener)
            }
        }
        recyclerHolder?.removeFooterLoader()
    }


    /**
     * Rebinds only the visible implicit, explicit and smart-alert news rows and leaves every other
     * row alone; it returns early when there is no adapter or when either visible position is
     * unknown (-1).
     */
    fun notifyVisibleItemsChanged() {
        if (tracker == null) return
        val start = recyclerHolder?.layoutManager?.findFirstVisibleItemPosition() ?: -1
        val end = recyclerHolder?.layoutManager?.findLastVisibleItemPosition() ?: -1
        if (start == -1 || end == -1) return
        var i = start
        while (i <= end) {
            val items = sectionItems
            // Visible positions past the end of sectionItems, such as a footer, are skipped.
            if (i < items.size) {
                when (items[i].viewClassName) {
                    is MyETImplicitNewsView,
                    is SmartAlertNewsView,
                    is MyETExplicitNewsView -> {
                        tracker!!.notifyItemChanged(i)
                    }
                }
            }
            if (i == end) break
            i++
        }
    }

    /**
     * With a leading row, index 0 is kept and everything after it is removed; without one, the
     * list is cleared and tracker is nulled so the next page rebuilds the adapter through
     * initAdapter.
     */
    fun resetFeed() {
        val loadingIndex: Int
        if (this.hasSearchItem) {
            // This equals the number of rows about to be removed; for example, size 12 removes 11
            // rows starting at position 1.
            loadingIndex = sectionItems.size - 1
            sectionItems.subList(1, sectionItems.size).clear()
        } else {
            sectionItems.clear()
            loadingIndex = -1
        }
        this.pendingScrollPosition = 0
        binding.setShowNewFeedNudge(false)
        recyclerHolder?.resetPagination()
        if (this.hasSearchItem) {
            // When only the leading row exists nothing was removed, so no removal is reported.
            if (loadingIndex > 0) {
                tracker?.notifyItemRangeHasRemoved(1, loadingIndex)
            }
        } else {
            tracker = null
        }
    }

    /**
     * Shows the error only when there are no rows, so a failed load leaves an existing feed on
     * screen.
     */
    fun showErrorIfEmpty() {
        if (sectionItems.size <= 0) {
            binding.setErrorType("error")
            binding.setFetchStatus(2)
        }
    }


    /**
     * Order matters: the list is emptied before the forced load so new pages insert from a clean
     * start, and the refresh spinner stops right away rather than when the response arrives.
     */
    fun onRefreshRequested() {
        resetFeed()
        loadInsights(true)
        recyclerHolder?.stopRefresh()
    }


    /**
     * viewInflated turns true only on the call that builds the binding, so the one-time setup in
     * onViewCreated runs once; the receiver is registered on every call, matching the unregister
     * in onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewInflated = false
        mContext = requireContext()

        if (!::binding.isInitialized) {
            binding = DataBinderRegistry.inflate(
                inflater, R.layout.fragment_my_feed, container,
                false, null
            ) as EtErrorBoundBinding
            viewInflated = true
            val recyclerHolder = MultiItemRecycleView(context)
            this.recyclerHolder = recyclerHolder
            // Turning off state saving for the swipe layout keeps the framework from restoring its
            // state into the reused view.
            recyclerHolder.swipeRefreshLayout?.isSaveEnabled = false
            recyclerHolder.setPullToRefreshListener(this)
            recyclerHolder.setLoadMoreThreshold(5)
            // Load-more requests go through MyFeedResultListener.onLoadMore.
            recyclerHolder.setOnLoadMoreListner(MyFeedResultListener(this)::onLoadMore)
            tracker = MultiItemRowAdapter().apply {
                setAdapterParams(sectionItems)
            }
            recyclerHolder.setAdapter(tracker, false)
            binding.listContainer.removeAllViews()
            binding.listContainer.addView(recyclerHolder.rootView)
            scrollListener = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int = -1
            }

            // When the flag is on and the device is online, the loading row appears before the
            // first page and stays as the kept first row.
            if (FeatureFlags2.getBooleanValue("is_mytimes_enabled") && AppUtilities.isNetworkConnected(
                    context
                )
            ) {
                addLoadingItem()
            }
        }
        LocalBroadcastManager.getInstance(context!!)
            .registerReceiver(heightReceiver, IntentFilter("height_change"))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a new binding recreates the scroller, and a new binding happens only in a new
        // fragment instance.
        scrollListener = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(heightReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Stores the last visible position as the parent's scroll depth, or -1 when it is unknown.
        if (parentFragment is MyETFragment) {
            (parentFragment as MyETFragment).myFeedScrollDepth =
                recyclerHolder?.layoutManager?.findLastVisibleItemPosition() ?: -1
        }
    }


    /**
     * One-time setup runs only after a fresh inflation, but the observers are added for every
     * view; tying them to viewLifecycleOwner drops them when that view is destroyed, so they do
     * not pile up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewInflated) {
            // The view model comes from this fragment's own store, so it survives view recreation
            // along with the reused binding.
            viewModel =
                ViewModelProvider(
                    viewModelStore,
                    defaultViewModelProviderFactory,
                    defaultViewModelCreationExtras
                ).get(MyETViewModel::class)
            insightItemFactory =
                MyETTemplateUtil(context!!)
            binding.setRetryClickListener(object : Avatar {
                override fun onRetryClick(v: View) {
                    // Retry does nothing offline; it re-adds the loading row only when none is
                    // present, then forces a network load.
                    if (AppUtilities.isNetworkConnected(this@MyFeedFragment.context)) {
                        if (FeatureFlags2.getBooleanValue("is_mytimes_enabled") && !this@MyFeedFragment.hasSearchItem && AppUtilities.isNetworkConnected(
                                this@MyFeedFragment.context
                            )
                        ) {
                            this@MyFeedFragment.addLoadingItem()
                        }
                        this@MyFeedFragment.loadInsights(true)
                    }
                }
            })

            binding.nudgeView.setOnClickListener(FeedClickListener(this, 0))
            loadInsights(true)
        }
        viewModel!!.insightsData.observe(viewLifecycleOwner) {
            // The payload is cast, so anything other than a SmartInsightResponse throws
            // ClassCastException.
            onSmartInsightsLoaded(it as SmartInsightResponse)
        }
        viewModel!!.insightsError.observe(viewLifecycleOwner) {
            showErrorIfEmpty()
        }
    }

    /**
     * On becoming the visible page, logs a screen event only for sections with a non-empty ga, and
     * uses tn as the section name when dn is null.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            val item = getSectionItem()
            if (item != null) {
                val gaString = item.ga
                if (gaString != null && gaString.isNotEmpty()) {
                    val currentSection = item.dn
                    val eventParams = Utility.buildAnalyticsParams(
                        "myet",
                        currentSection ?: item.tn,
                        item.ga,
                        null
                    )
                    val zeroValue =
                        0
                    ClickStreamCustomDimension.setCommonProperties(eventParams)
                    ClickStreamCustomDimension.setCdpMonetization(eventParams, false)
                    val gaEventName = item.ga
                    val gaDimensions = GADimensions.getMyETGaDimension(true)
                    val contentParams = AnalyticsParams.buildContentParams<String>("")
                    AnalyticsTracker2.dispatchEvent(
                        AnalyticsScreenViewModel(
                            gaEventName,
                            gaDimensions as HashMap<String, String>,
                            contentParams,
                            eventParams
                        ),
                        AnalyticsTarget.GA_SELDELIX
                    )
                }
            }
        }
    }

    /** Drops the feed and loads it again from page 1. */
    fun reloadFeed() {
        onRefreshRequested()
    }

    /**
     * The empty feed's "Add Topics" button: the parent MyET pager moves to its "topics" tab. Nothing
     * happens outside MyETFragment or when it has no such tab.
     */
    fun openAddTopics() {
        val parent = parentFragment as? MyETFragment ?: return
        // Yields -1 when the parent's sectionItems is null or has no "topics" template, which
        // leaves the pager unchanged.
        val position = parent.sectionItems?.indexOfFirst { it.template == "topics" } ?: -1
        if (position >= 0) {
            parent.binding.container.currentItem = position
        }
    }

    /** Light refresh of the page: the visible rows are redrawn, or the feed is loaded if empty. */
    fun refreshFeed() {
        if (sectionItems.isEmpty()) {
            loadInsights(true)
        } else {
            notifyVisibleItemsChanged()
        }
    }

    companion object {
        private const val ARG_SHOW_BOTTOM_NAVIGATION = "show_bottom_navigation"

        /**
         * Context and section are set directly on the instance, while the bottom-navigation flag
         * travels in the arguments bundle; onCreateView later replaces mContext with
         * requireContext().
         */
        @JvmStatic
        fun newInstance(context: Context?, sectionItem: SectionItem?, showBottomNavigation: Boolean): MyFeedFragment {
            val fragment = MyFeedFragment()
            fragment.mContext = context
            fragment.setSectionItem(sectionItem)
            val args = Bundle()
            args.putBoolean(ARG_SHOW_BOTTOM_NAVIGATION, showBottomNavigation)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a list of topics the user can follow and runs an onboarding flow that polls for insight
 * status until the user counts as onboarded. When the view is first created, a logged-in user goes
 * through setupContent, which either checks onboarding status or calls setupObservers, and both
 * paths lead to fetchTopics. fetchTopics observes a view-model LiveData and hands each result to
 * handleTopicsResponse, which rebuilds topicItems and the adapter and sets the fetch status on the
 * binding. Onboarding starts a refresh timer whose refreshData callback asks for fresh insights
 * until a configured poll limit is reached, and finishOnboarding pops this fragment and launches
 * the MyET page. The flags isOnboarding, isMyTimesMode, isFullRefresh and isRefreshing are shared
 * by these paths and decide when loaders and errors show and how the adapter is notified.
 */
package com.et.reader.myet.view.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.RootFeedItems
import com.et.reader.myet.model.response.SmartInsightResponse
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.model.response.TopicsModel
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.feed.RootFeedManager
import unnamed.AppState
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.et.reader.util.Utils
import com.google.gson.Gson
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsTarget
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.myet.utils.MyETManager
import com.et.reader.cube.CubeManager
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.util.FetchUUID
import androidx.activity.result.contract.ActivityResultContracts
import com.et.reader.util.Utility
import androidx.recyclerview.widget.LinearSmoothScroller
import com.et.reader.myet.view.itemviews.MyTimesViewHolder as TopicHeaderDecoration
import unnamed.TopicManager
import com.et.reader.myet.utils.FeedRefreshTimer as TopicRefreshTimer
import com.et.reader.myet.view.adapters.TopicsAdapter
import com.et.reader.activities.databinding.FragmentTopicsBinding as TopicsBinding
import com.et.reader.interfaces.OnRetryPageRefreshListener as TopicsStateListener
import com.et.reader.myet.viewmodel.MyETViewModel
import com.et.reader.base.DataResponse
import com.et.reader.myet.utils.FeedRefreshListener
import java.util.Objects

class TopicsFragment : BaseFragment(), FeedRefreshListener {
    companion object {
        /**
         * Applies one topics result to the fragment. Each caller's observer is removed here after
         * the first Success or failure, so every fetch handles exactly one final result, while
         * Loading results leave the observer attached.
         */
        @JvmStatic
        fun handleTopicsResponse(fragment: TopicsFragment, result: DataResponse<Any?>?, liveDataObserver: LiveData<DataResponse<Any?>?>, observer: Observer<DataResponse<Any?>?>) {
            // The loader is skipped in MyTimes mode and during pull-to-refresh, so the list
            // already on screen stays visible.
            if (result is DataResponse.Loading) {
                if (!fragment.isMyTimesMode && !fragment.isRefreshing) {
                    fragment.showLoader()
                }
            } else if (result is DataResponse.Success) {
                if (fragment.isRefreshing) {
                    fragment.isRefreshing = false
                    fragment.binding.swipeRefresh.setRefreshing(false)
                }
                val data: TopicsModel? = result.data as TopicsModel?
                var shouldAdd: Boolean = false
                // A full refresh accepts even a null or empty result. Otherwise the list is
                // replaced only if followed or recommended has items; for example, empty followed
                // with three recommended still sets shouldAdd.
                if (fragment.isFullRefresh) {
                    shouldAdd = true
                } else if (data != null) {
                    if (data.followed != null && !data.followed!!.isEmpty()) {
                        shouldAdd = true
                    } else if (data.recommended != null && !data.recommended!!.isEmpty()) {
                        shouldAdd = true
                    }
                }
                if (shouldAdd) {
                    if (fragment.isMyTimesMode && fragment.isOnboarding) {
                        // The MyTimes header item stays at the top of the refreshed list
                        val myTimesTopic: TopicItem = fragment.topicItems[0]
                        fragment.topicItems = ArrayList()
                        fragment.topicItems.add(myTimesTopic)
                        fragment.topicItems.addAll(fragment.getTopicsViewModel().mapTopics(fragment.getFragmentContext(), data, fragment.isFullRefresh))
                    } else {
                        fragment.topicItems = fragment.getTopicsViewModel().mapTopics(fragment.getFragmentContext(), data, fragment.isFullRefresh)
                    }
                    val adapter: TopicsAdapter? = fragment.adapter
                    // The first successful result after startOnboardingFlow clears adapter builds
                    // a new one through setupAdapter.
                    if (adapter == null) {
                        fragment.setupAdapter()
                        fragment.adapter!!.updateAdapterList(fragment.topicItems)
                    } else {
                        val oldSize: Int = adapter.itemCount
                        adapter.setAdapterList(fragment.topicItems)
                        // When the size is unchanged in MyTimes onboarding, only rows from
                        // position 1 are notified, so the header row at 0 is not rebound; with 10
                        // items this notifies positions 1 to 9.
                        if (fragment.isMyTimesMode && fragment.isOnboarding && oldSize == fragment.topicItems.size) {
                            fragment.adapter?.notifyItemRangeChanged(1, fragment.topicItems.size - 1)
                        } else {
                            fragment.adapter?.notifyDataSetChanged()
                        }
                    }
                    if (fragment.isFullRefresh) {
                        (fragment.requireActivity() as? BaseActivity)?.expandToolbar(false)
                        if (fragment.topicItems.isNotEmpty()) {
                            fragment.binding.rvTopics.scrollToPosition(0)
                        }
                    }
                    // Status 1 is the same value the code sets whenever content is shown rather
                    // than the loader (0) or the error (2).
                    fragment.binding.setFetchStatus(1)
                    if (fragment.isMyTimesMode && !fragment.isSubscriptionShown && fragment.isOnboarding) {
                        Utility
                        if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                            // The flag is set only after a delay read from the root feed config,
                            // and only for a subscribed user.
                            Handler(Looper.getMainLooper()).postDelayed({ fragment.isSubscriptionShown = true }, RootFeedManager.getInstance().myTimesInitialDelayNudgeLaunch)
                        }
                    }
                    liveDataObserver.removeObserver(observer)
                } else {
                    // An empty result outside MyTimes mode shows the error state; in MyTimes mode
                    // the seeded header rows stay visible instead.
                    if (!fragment.isMyTimesMode) {
                        fragment.showError(null)
                    }
                    liveDataObserver.removeObserver(observer)
                }
            } else {
                // Any result that is neither Loading nor Success, including null, stops the
                // refresh spinner and shows the error state.
                if (fragment.isRefreshing) {
                    fragment.isRefreshing = false
                    fragment.binding.swipeRefresh.setRefreshing(false)
                }
                fragment.showError(null)
                liveDataObserver.removeObserver(observer)
            }
        }
    }

    private val viewModelLazy: MyETViewModel by viewModels()
    /**
     * Inflated once and kept for the fragment's lifetime, so the same root view is returned each
     * time onCreateView runs.
     */
    private val binding: TopicsBinding by lazy { TopicsBinding.inflate(layoutInflater) }

    /**
     * Smooth scroller built in setupContent; -1 is LinearSmoothScroller.SNAP_TO_START, so a target
     * row would align to the top. It is cleared in onDestroy.
     */
    var dataFetcher: LinearSmoothScroller? = null
    var isOnboarding: Boolean = false
    var isOnboarded: Boolean = false
    var showOnboardingFlow: Boolean = false
    /**
     * Guards the one-time setup in onCreateView, so recreating the view does not fetch or set up
     * content again.
     */
    var isViewInitialized: Boolean = false
    /**
     * Set by startOnboardingFlow; makes handleTopicsResponse accept empty results, expand the
     * toolbar and scroll back to the top.
     */
    var isFullRefresh: Boolean = false
    var topicItems: ArrayList<TopicItem> = ArrayList()
    var isRefreshing: Boolean = false
    var isMyTimesMode: Boolean = false
    var adapter: TopicsAdapter? = null
    var isSubscriptionShown: Boolean = false
    /**
     * Handles "height_change" local broadcasts between onCreateView and onDestroyView, passing the
     * height to the first row only when that row is the header view holder.
     */
    val heightReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val i = 735

            // 735 is used when the intent is null or carries no "height" extra.
            val height = if (intent != null) intent.getIntExtra("height", i) else i
            val item = binding.rvTopics.findViewHolderForAdapterPosition(0)
            if (item is TopicHeaderDecoration) {
                item.updateHeight(height)
            }
        }
    }

    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Starts at 1 and goes up once per refreshData call until it passes getMaxPollCount.
     */
    var pollCount: Int = 1
    var refreshTimer: TopicRefreshTimer? = null

    fun getTopicsViewModel(): MyETViewModel {
        return viewModelLazy
    }

    /**
     * Clears the stored selection, pops this fragment, stops any polling timer, then opens the
     * MyET page and passes isOnboarded along.
     */
    fun finishOnboarding() {
        val context: Context = getFragmentContext()
        Utils.writeToUserSettingsPreferencesWithApply(context, "PREFERENCE_KEY_SELECTED_TOPICS", null)
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).supportFragmentManager?.popBackStack()
        }

        if (refreshTimer != null) {
            refreshTimer!!.stop(true)
        }
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).launchMyETPage(sectionItem, mNavigationControl, isBottomNavigationVisible(), false, isOnboarded)
        }
    }

    /**
     * Each call creates a new adapter and layout manager. In MyTimes mode it also adds a scroll
     * listener that decides whether the footer with the topic count is shown.
     */
    fun setupAdapter() {
        adapter = TopicsAdapter(Objects.requireNonNull<Context?>(requireContext()), getTopicsViewModel())
        binding.rvTopics.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTopics.setAdapter(adapter)
        if (isMyTimesMode) {
            binding.rvTopics.addOnScrollListener(object : OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so the footer is only re-evaluated once
                    // scrolling stops.
                    if (newState == 0) {
                        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            // getChildAt(1) is the second attached child view, not adapter
                            // position 1.
                            val view: View? = layoutManager.getChildAt(1)
                            val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                            // The footer shows once the list is past the first two rows, or while
                            // the second child's top is inside the list. For example, a top of
                            // 1200 in a list 1000 high hides it.
                            if (firstVisibleItemPosition > 1) {
                                binding.setShowTopicsCountFooter(true)
                            } else if (view != null) {
                                val top: Int = view.top
                                val height: Int = recyclerView.height
                                binding.setShowTopicsCountFooter(!(top > height))
                            } else {
                                binding.setShowTopicsCountFooter(false)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Swipe-to-refresh sets isRefreshing before fetching, so handleTopicsResponse skips the loader
     * and later stops the spinner.
     */
    fun initListeners() {
        binding.setRetryClickListener(object : TopicsStateListener {
            override fun onRetryClick(view: View) {
                fetchTopics()
            }
        })
        binding.llGetStarted.setOnClickListener { view: View -> onDoneClick(view) }
        binding.swipeRefresh.setOnRefreshListener {
            isRefreshing = true
            fetchTopics()
        }
        binding.selectInterestNudgeView.setOnClickListener { view: View -> onFollowClick(view) }
    }

    private fun onDoneClick(view: View) {
        finishOnboarding()
    }

    private fun onFollowClick(view: View?) {
        startOnboardingFlow()
    }

    /**
     * The footer with the Done action shows only during onboarding outside MyTimes mode. The
     * onboarding flag is also pushed to the view model, which keeps it in step with this fragment.
     */
    fun updateHeader() {
        binding.setTopicsCount(getTopicsViewModel().selectedCount().toString() + "")
        binding.setTopicsSelectedText(getString(R.string.topics_selected))
        var showDone = false
        if (isOnboarding) {
            if (!isMyTimesMode) {
                showDone = true
            }
        }
        binding.setShowTopicsCountFooter(showDone)
        getTopicsViewModel().setOnboarding(isOnboarding)
    }

    /**
     * Clears the stored selection, then starts polling: the timer is created, given this fragment
     * as listener, started, and resumed with an interval from getInterval. For example, the
     * default of 15 seconds becomes 15000 ms.
     */
    fun startOnboardingFlow() {
        trackGaEvent("myET/intermittentscreen")
        binding.setFetchStatus(1)
        isOnboarding = true
        isFullRefresh = true
        val context: Context = getFragmentContext()
        Utils.writeToUserSettingsPreferencesWithApply(context, "PREFERENCE_KEY_SELECTED_TOPICS", null)
        refreshTimer = TopicRefreshTimer()
        val timer: TopicRefreshTimer = refreshTimer!!
        timer.setRefreshListener(this)
        timer.start(false)

        val interval: Int = getInterval(15)
        val timer2: TopicRefreshTimer = refreshTimer!!
        timer2.setRefreshInterval(interval * 1000L)

        val timer3: TopicRefreshTimer = refreshTimer!!
        timer3.resume()

        // Clearing the adapter makes the next successful topics result build a fresh one through
        // setupAdapter.
        adapter = null
        getTopicsViewModel().init(requireContext())
        getTopicsViewModel().load()
        updateHeader()
        initListeners()
        getTopicsViewModel().getInsightStatus().observe(viewLifecycleOwner, object : Observer<DataResponse<Any?>?> {
            override fun onChanged(it: DataResponse<Any?>?) {
                if (it is DataResponse.Success) {
                    val response: SmartInsightResponse? = it.data as SmartInsightResponse?
                    if ("data_in_progress".equals(response?.dataStatus, ignoreCase = true)) {
                        fetchTopics()
                        refreshTimer?.resume()
                    } else {
                        finishOnboarding()
                    }
                    getTopicsViewModel().insightStatusLiveData.removeObserver(this)
                    return
                }
                // Loading is ignored, so the observer stays attached until a final result arrives.
                if (it is DataResponse.Loading) {
                    return
                }
                // Every other non-success result shows the error state and detaches
                // this observer.
                showError(null)
                getTopicsViewModel().insightStatusLiveData.removeObserver(this)
            }
        })
        getTopicsViewModel().getOnboardingState().observe(viewLifecycleOwner, Observer { updateHeader() })
        getTopicsViewModel().getFollowUpdates().observe(viewLifecycleOwner, Observer { updateHeader() })
    }

    /**
     * Builds click-stream properties for the "myet"/"topic" event, stores them as common
     * dimensions, and sends a screen view with the MyET GA dimensions to the GA_SELDELIX target.
     */
    fun trackGaEvent(event: String?) {
        val clickStreamProperties = Utility.createMapForClickStream("myet", "topic", event, true, mNavigationControl?.getClickStreamProperties())
        ClickStreamCustomDimension.setCommonProperties(clickStreamProperties)
        val params: Map<String, String> = GADimensions.getMyETGaDimension(true)
        val cdpProperties = AnalyticsUtil.getSeldeLixProperties("")
        trackScreenView(AnalyticsScreenViewModel(event, params as HashMap<String, String>, cdpProperties, clickStreamProperties), AnalyticsTarget.GA_SELDELIX)
    }

    fun enableOnboarding() {
        isOnboarding = true
    }

    /**
     * Status 2 with error type "error". A given listener replaces the retry action set by
     * initListeners; with null, the existing retry action is kept.
     */
    fun showError(errorItem: TopicsStateListener?) {
        binding.setErrorType("error")
        binding.setFetchStatus(2)
        if (errorItem != null) {
            binding.setRetryClickListener(errorItem)
        }
    }

    /**
     * Chooses the dark or light loader animation from night mode, then sets status 0.
     */
    fun showLoader() {
        val useDarkLoader: Boolean = Utils.isNightMode(requireContext())
        val animationFile: String = if (useDarkLoader) "loader_dark_mode.json" else "loader_light_mode.json"
        binding.loaderView.setAnimation("anim/" + animationFile)
        binding.setFetchStatus(0)
    }

    override fun onTopReselected() {
    }

    /**
     * For request code 9001 with RESULT_OK during onboarding, the MyTimes header row is refreshed
     * with a "REFRESH" payload. The onboarding check then waits until a non-empty UUID arrives,
     * and the observer detaches before the check runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        super.onActivityResult(requestCode, resultCode, intentData)
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK && isOnboarding) {
            if (isMyTimesMode) {
                adapter?.notifyItemChanged(0, "REFRESH")
            }
            FetchUUID.getInstance().getUuid(this, object : Observer<String?> {
                override fun onChanged(s: String?) {
                    if (!s.isNullOrEmpty()) {
                        FetchUUID.getInstance().getFetchUUIDResponse().removeObserver(this)
                        checkOnboardingStatus(isOnboarding)
                    }
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Only the first view creation sets up content; later creations reuse the binding's
        // existing state.
        if (!isViewInitialized) {
            binding.setTopicsCount(getTopicsViewModel().selectedCount().toString())
            binding.setTopicsSelectedText(getString(R.string.topics_selected))
            mContext = requireContext()

            // A logged-out user gets the error state, and its retry action fetches topics.
            if (Utils.isUserLoggedIn()) {
                setupContent()
            } else {
                showError(object : TopicsStateListener {
                    override fun onRetryClick(view: View) {
                        fetchTopics()
                    }
                })
            }

            isViewInitialized = true
        }

        // Registered on every view creation and matched by the unregister in onDestroyView.
        LocalBroadcastManager.getInstance(getFragmentContext()).registerReceiver(heightReceiver, IntentFilter("height_change"))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        dataFetcher = null
    }

    /**
     * Saves the current selection to preferences as JSON, or clears it when nothing is selected,
     * so fetchTopics can restore it during a later onboarding fetch.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (getTopicsViewModel().getSelectedTopics().isEmpty()) {
            Utils.writeToUserSettingsPreferencesWithApply(getFragmentContext(), "PREFERENCE_KEY_SELECTED_TOPICS", null)
        } else {
            val context2: Context = getFragmentContext()
            val selectedTopics = getTopicsViewModel().getSelectedTopics()
            if (selectedTopics != null) {
                try {
                    if (!selectedTopics.isEmpty()) {
                        val json: String = Gson().toJson(selectedTopics)
                        Utils.writeToUserSettingsPreferencesWithApply(context2, "PREFERENCE_KEY_SELECTED_TOPICS", json)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
        // Cube visibility, hidden in onResume, is restored from its saved state unless the parent
        // is MyETFragment.
        if (parentFragment !is MyETFragment) {
            CubeManager.toggleCubeVisibility(getFragmentContext(), CubeManager.isCubeShown(getFragmentContext()))
        }
        LocalBroadcastManager.getInstance(getFragmentContext()).unregisterReceiver(heightReceiver)
    }

    /**
     * Polling stops while the fragment is paused; onResume resumes the same timer.
     */
    override fun onPause() {
        super.onPause()
        if (refreshTimer != null) {
            refreshTimer!!.stop(true)
        }
    }

    override fun onRefresh() {
    }

    /**
     * Hides the bottom navigation, status bar and cube. During onboarding it also sets the
     * AppState timer flag and shows the onboarding banner.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? ETActivity)?.setBannerHidden(!isBottomNavigationVisible())
        (requireActivity() as? BaseActivity)?.handleBottomNavigation(false)
        (requireActivity() as? BaseActivity)?.updateToolbar()
        (requireActivity() as? BaseActivity)?.setStatusBarHidden(true)
        if (isOnboarding) {
            AppState.stopBackgroundTimer = false
            (requireActivity() as? BaseActivity)?.showOnboardingBanner()
        }
        if (refreshTimer != null) {
            refreshTimer!!.resume()
        }
        CubeManager.toggleCubeVisibility(getFragmentContext(), false)
    }

    // Poll interval in seconds from the MyET feed config, or the default when missing or invalid
    private fun getInterval(def: Int): Int {
        val rootFeedItems: RootFeedItems? = RootFeedManager.getInstance().rootFeedItems
        if (rootFeedItems != null) {
            return try {
                if (rootFeedItems.getMyET() != null && !TextUtils.isEmpty(rootFeedItems.getMyET().getMyETFeedInterval())) {
                    Integer.parseInt(rootFeedItems.getMyET().getMyETFeedInterval())
                } else {
                    def
                }
            } catch (e: Exception) {
                def
            }
        }
        return def
    }

    // Maximum number of polls from the MyET feed config, 8 when missing or invalid
    private fun getMaxPollCount(): Int {
        val rootFeedItems: RootFeedItems? = RootFeedManager.getInstance().rootFeedItems
        if (rootFeedItems != null) {
            return try {
                if (rootFeedItems.getMyET() != null && !TextUtils.isEmpty(rootFeedItems.getMyET().getMyETFeedHitCount())) {
                    Integer.parseInt(rootFeedItems.getMyET().getMyETFeedHitCount())
                } else {
                    8
                }
            } catch (e: Exception) {
                8
            }
        }
        return 8
    }

    /**
     * Timer callback. With the default limit of 8, calls at pollCount 1 through 8 each request
     * fresh insights, and the ninth call stops the timer and drops it.
     */
    override fun refreshData() {
        val maxPollCount: Int = getMaxPollCount()
        val pollCount2: Int = pollCount
        if (pollCount2 <= maxPollCount) {
            pollCount = pollCount2 + 1
            val context: Context = getFragmentContext()
            getTopicsViewModel().refreshInsights(context, Utils.isUserLoggedIn(), true, true)
            return
        }
        val timer: TopicRefreshTimer? = refreshTimer
        if (timer != null) {
            timer.stop(true)
        }
        refreshTimer = null
    }

    /**
     * Each time the fragment becomes visible it logs a screen event: the onboarding event with the
     * nudge hidden, or the section's GA name, if it has one, with the nudge shown.
     */
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        if (visible) {
            if (isOnboarding) {
                trackGaEvent("myET/onboarding_followtopics")
                binding.selectInterestNudgeView.setVisibility(View.GONE)
            } else {
                if (sectionItem != null && sectionItem!!.getGA() != null && !sectionItem!!.getGA().isEmpty()) {
                    trackGaEvent(sectionItem!!.getGA())
                }
                binding.selectInterestNudgeView.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Prefetches insights and reacts to the onboarding state. Every final result removes this
     * observer, so one call handles one outcome.
     */
    fun checkOnboardingStatus(isOnboardingFlow: Boolean) {
        val context: Context = getFragmentContext()
        getTopicsViewModel().prefetch(context, Utils.isUserLoggedIn(), true)
        getTopicsViewModel().getOnboardingState().observe(viewLifecycleOwner, object : Observer<DataResponse<Any?>?> {
            override fun onChanged(it: DataResponse<Any?>?) {
                if (it is DataResponse.Loading) {
                    // In MyTimes mode with rows already shown, Loading does not cover the list
                    // with the loader.
                    if (isMyTimesMode) {
                        val adapterSize: Int = adapter?.itemCount ?: 0
                        if (adapterSize > 0) {
                            return
                        }
                    }
                    showLoader()
                } else if (it is DataResponse.Success) {
                    val response: SmartInsightResponse? = it.data as SmartInsightResponse?
                    if (response == null || response.onboarded != true && (response.insights == null || response.insights!!.isEmpty())) {
                        // In the onboarding flow topics are loaded for selection. Outside it, the
                        // full onboarding flow starts only when saved topics exist and
                        // showOnboardingFlow is set; otherwise the content state is shown.
                        if (isOnboardingFlow) {
                            setupObservers()
                            getTopicsViewModel().onboardingStateLiveData.removeObserver(this)
                        } else if (!getTopicsViewModel().savedTopics.isEmpty() && showOnboardingFlow) {
                            startOnboardingFlow()
                            getTopicsViewModel().onboardingStateLiveData.removeObserver(this)
                        } else {
                            binding.setFetchStatus(1)
                            showOnboardingFlow = false
                            getTopicsViewModel().onboardingStateLiveData.removeObserver(this)
                        }
                    } else {
                        // Already onboarded: the flag is passed on to finishOnboarding, and
                        // TopicManager is marked loaded only when this check did not come from the
                        // onboarding flow.
                        isOnboarded = true
                        if (!isOnboardingFlow) {
                            TopicManager.topicsLoaded = true
                        }
                        finishOnboarding()
                        getTopicsViewModel().onboardingStateLiveData.removeObserver(this)
                    }
                } else {
                    // A failure in MyTimes mode with rows already shown keeps the list and shows
                    // no error.
                    if (isMyTimesMode) {
                        val adapterSize2: Int = adapter?.itemCount ?: 0
                        if (adapterSize2 > 0) {
                            getTopicsViewModel().onboardingStateLiveData.removeObserver(this)
                            return
                        }
                    }
                    // The retry action repeats this check with the same flow flag.
                    showError(object : TopicsStateListener {
                        override fun onRetryClick(view: View) {
                            checkOnboardingStatus(isOnboardingFlow)
                        }
                    })
                    getTopicsViewModel().onboardingStateLiveData.removeObserver(this)
                }
            }
        })
    }

    /**
     * During onboarding, MyTimes mode is used only when the remote config flag is on and
     * myTimesInfo asks for it. Its topics seed topicItems before any fetch, and
     * handleTopicsResponse later keeps the first of them as row 0.
     */
    fun setupContent() {
        if (isOnboarding) {
            if (RemoteConfigHelper.getBooleanValue("is_mytimes_enabled") && ETApp.myTimesInfo?.isMyTimesToBeShown == true) {
                isMyTimesMode = true
                binding.selectInterestNudgeView.setVisibility(View.GONE)
                setupAdapter()
                topicItems.addAll(getTopicsViewModel().getMyTimesTopics()!!)
                adapter?.updateAdapterList(topicItems)
                binding.setFetchStatus(1)
            } else {
                binding.selectInterestNudgeView.setVisibility(View.VISIBLE)
            }
            checkOnboardingStatus(true)
        } else {
            binding.selectInterestNudgeView.setVisibility(View.VISIBLE)
            setupObservers()
        }
        // SNAP_TO_START scroller, kept in dataFetcher until onDestroy.
        dataFetcher = object : LinearSmoothScroller(getContext()) {
            override fun getVerticalSnapPreference(): Int {
                return -1
            }
        }
    }

    /**
     * Each call attaches a new observer, which detaches itself in handleTopicsResponse after a
     * final result.
     */
    fun fetchTopics() {
        if (isOnboarding) {
            // During onboarding, an empty in-memory selection is restored from the JSON that
            // onDestroyView saved before topics are prefetched.
            if (getTopicsViewModel().getSelectedTopics().isEmpty()) {
                val selectedTopics = MyETManager.fetchTopicListFromPreferences(getFragmentContext(), "PREFERENCE_KEY_SELECTED_TOPICS")
                if (selectedTopics != null) {
                    getTopicsViewModel().setSelectedTopics(selectedTopics)
                }
            }
            getTopicsViewModel().prefetchTopics(requireContext())
            getTopicsViewModel().getTopicsResult().observe(viewLifecycleOwner, object : Observer<DataResponse<Any?>?> {
                override fun onChanged(result: DataResponse<Any?>?) {
                    handleTopicsResponse(this@TopicsFragment, result, getTopicsViewModel().topicsResultLiveData, this)
                }
            })
            return
        }
        // Outside onboarding, the user's topics load from the MyET user topic URL in the root
        // feed.
        getTopicsViewModel().loadTopics(requireContext(), RootFeedManager.getInstance().myETUserTopicUrl)
        getTopicsViewModel().getFetchResult().observe(viewLifecycleOwner, object : Observer<DataResponse<Any?>?> {
            override fun onChanged(result: DataResponse<Any?>?) {
                handleTopicsResponse(this@TopicsFragment, result, getTopicsViewModel().fetchResultLiveData, this)
            }
        })
    }

    /**
     * Sets up the header and listeners before the first fetch. The header then updates whenever
     * follows or the selection change.
     */
    fun setupObservers() {
        updateHeader()
        initListeners()
        fetchTopics()
        getTopicsViewModel().getFollowUpdates().observe(viewLifecycleOwner, Observer { updateHeader() })
        getTopicsViewModel().getSelectionUpdates().observe(viewLifecycleOwner, Observer { updateHeader() })
    }
}

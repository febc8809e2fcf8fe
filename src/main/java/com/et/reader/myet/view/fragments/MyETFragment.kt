package com.et.reader.myet.view.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.myet.model.response.MenuOptions
import com.google.android.material.tabs.TabLayout
import com.et.reader.manager.AppThemeChanger
import com.et.reader.feed.RootFeedManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import unnamed.AppState
import com.et.reader.activities.BaseActivity
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.myet.utils.FeedRefreshListener
import com.et.reader.myet.utils.FeedRefreshTimer
import com.et.reader.cube.CubeManager
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.activities.databinding.FragmentMyETBinding as MyETBinding
import com.et.reader.myet.viewmodel.MyETViewModel
import com.et.reader.manager.WatchlistHelper
import androidx.activity.result.contract.ActivityResultContracts
import com.et.reader.myet.view.adapters.MyETPagerAdapter as SectionAdapter
import unnamed.StringUtils
import com.et.reader.manager.AppThemeChanger.DataType
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.util.Utils
import com.et.reader.myet.utils.MyETManager
import unnamed.TopicManager
import com.et.reader.base.DataResponse

class MyETFragment : BaseFragment(), FeedRefreshListener {

    var lastSelectedPosition = 0
    lateinit var binding: MyETBinding
    val viewModel by viewModels<MyETViewModel>()
    var sectionItems: ArrayList<SectionItem>? = null
    var pendingTabPosition: Int = -1
    var feedRefreshTimer: FeedRefreshTimer? = null

    override fun getToolbarLogo(): Int = R.drawable.ic_logo_my_et

    var myFeedScrollDepth = -1
    var stockAlertsScrollDepth = -1
    var selectedTabTitle = ""
    var canDoApiRefresh = true

    /** Unread feed count the host activity already holds when it opens this screen; refreshData fetches a new one. */
    var initialFeedCount: Int = 0

    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun canRefresh(): Boolean = canDoApiRefresh

    /**
     * The newsletter page's web view uses back for its own history first. Back leaves this screen
     * only when that history is empty or another page is showing.
     */
    override fun onBackPressed() {
        if (binding.container.adapter == null) {
            super.onBackPressed()
            return
        }
        val fm = childFragmentManager
        // ViewPager2 tags its page fragments as "f" + position
        val currentFragment =
            fm.findFragmentByTag("f" + binding.container.currentItem)
        if (currentFragment is NewsLetterFragment) {
            val mWebView = currentFragment.newsLetterView
            if (mWebView != null && mWebView.getWebView().canGoBack()) {
                mWebView.getWebView().goBack()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onTopReselected() {}

    /**
     * A reset turns API refresh back on, which canRefresh reports.
     */
    override fun onFragmentReset() {
        canDoApiRefresh = true
    }

    /**
     * Same check as onBackPressed, but it only reports and does not navigate.
     */
    fun canGoBackInWebView(): Boolean {
        if (binding.container.adapter != null) {
            val fm = childFragmentManager
            val currentFragment =
                fm.findFragmentByTag("f" + binding.container.currentItem)
            if (currentFragment is NewsLetterFragment) {
                val mWebView = currentFragment.newsLetterView
                if (mWebView != null && mWebView.getWebView()
                        .canGoBack()
                ) {
                    return true
                }
            }
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated once and kept when the view is recreated, so observers,
        // listeners and the refresh timer are set up only on the first call; later calls only
        // refresh the visible page.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_e_t, container, false)
            AppState.isMyETVisited = true

            viewModel.sectionFeedLiveData().observe(viewLifecycleOwner, object : Observer<DataResponse<Any?>> {
                override fun onChanged(value: DataResponse<Any?>) {
                    when (value) {
                        is DataResponse.Loading -> {
                        }

                        is DataResponse.Success -> {
                            val data = value.data as SectionFeedItems?
                            setupTabs(data)
                            viewModel.sectionFeedData.removeObserver(this)
                        }

                        else -> {
                            binding.setErrorType("error")
                            binding.setFetchStatus(2)
                            viewModel.sectionFeedData.removeObserver(this)
                        }
                    }
                }
            })

            viewModel.topicsLiveData().observe(viewLifecycleOwner) {
                refreshPage(binding.container.currentItem)
            }

            viewModel.menuOptionsLiveData.observe(viewLifecycleOwner, object : Observer<DataResponse<Any?>> {
                override fun onChanged(value: DataResponse<Any?>) {
                    when (value) {
                        is DataResponse.Loading -> {
                        }

                        is DataResponse.Success -> {
                            val menuOptions = value.data as MenuOptions?
                            if (menuOptions != null && !menuOptions.data.isNullOrEmpty()) {
                                MyETManager.menuOptionsList = menuOptions.data!!
                            }
                            viewModel.badgeLiveData.removeObserver(this)
                        }

                        else -> {
                            viewModel.badgeLiveData.removeObserver(this)
                        }
                    }
                }
            })


            loadTopTabs()

            binding.retryClickListener = object : OnRetryPageRefreshListener {
                override fun onRetryClick(view: View) {
                    loadTopTabs()
                }
            }

            binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        binding.container.setCurrentItem(tab.position)
                        val name = tab.text
                        if (name != null) {
                            selectedTabTitle = name.toString()
                            AnalyticsTracker.getInstance().trackEvent(
                                "MyET Clicks",
                                name.toString(),
                                null,
                                null,
                                AnalyticsStrategy.GA_SELDELIX
                            )
                        }
                    }
                }
            })

            // Keeps one page on each side of the current page alive.
            binding.container.offscreenPageLimit = 1
            binding.container.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER

            binding.container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    (getFragmentContext() as? BaseActivity)?.dismissToolTip()

                    // A tab chosen by deep link in addTabs wins over the page position once, then
                    // the -1 marker is restored so later swipes select their own tab.
                    if (pendingTabPosition != -1) {
                        binding.tabs.selectTab(binding.tabs.getTabAt(pendingTabPosition), true)
                        pendingTabPosition = -1
                    } else {
                        binding.tabs.selectTab(binding.tabs.getTabAt(position), true)
                    }
                    val item = sectionItems?.get(position)

                    if (getFragmentContext() is BaseActivity && item != null) {
                        // Fill in the default footer ad before the section goes to the activity,
                        // so it never gets an empty one.
                        if (item.footerAd.isNullOrEmpty())
                            item.footerAd = RootFeedManager.getInstance().defaultFooterAd
                        (getFragmentContext() as BaseActivity).serveFooterAd(item)
                    }

                    refreshPage(position)
                    CubeManager.toggleCubeVisibility(
                        getFragmentContext(),
                        CubeManager.isCubeShown(getFragmentContext())
                    )
                }
            })

            if (!RemoteConfigHelper.getBooleanValue("is_mytimes_enabled")) {
                feedRefreshTimer = FeedRefreshTimer()
                feedRefreshTimer!!.setRefreshListener(this)
                val rootFeedItems = RootFeedManager.getInstance().rootFeedItems
                // Feed count refresh interval in seconds, 30 when missing or invalid
                val refreshInterval = if (rootFeedItems != null) {
                    try {
                        if (rootFeedItems.myET != null &&
                            !TextUtils.isEmpty(rootFeedItems.myET.feedCountRefreshInterval)
                        ) {
                            rootFeedItems.myET.feedCountRefreshInterval.toInt()
                        } else {
                            30
                        }
                    } catch (e: Exception) {
                        30
                    }
                } else {
                    30
                }
                // Seconds to milliseconds: "45" gives 45000, the fallback gives 30000.
                feedRefreshTimer!!.setRefreshInterval(refreshInterval * 1000L)
                feedRefreshTimer!!.start(false)
            }
        } else {
            refreshCurrentFragment()
        }

        viewModel.loadingLiveData().observe(viewLifecycleOwner) { refreshCurrentFragment() }

        return binding!!.root
    }

    fun loadTopTabs() {
        val cachedTabsUpd = Utils.getUserSettingsPreferences(context, "MY_ET_TOP_TABS_UPD")
        val cachedSectionItems =
            Utils.readObjectFromUserSettingsPreferences(context, "MY_ET_TOP_TABS_RESPONSE", SectionFeedItems::class.java) as SectionFeedItems?

        var loadedFromCache = false
        if (!TextUtils.isEmpty(Utils.getTicketId())) {
            val rootFeedItems = RootFeedManager.getInstance().rootFeedItems
            val tabsUpd =
                if (rootFeedItems != null && rootFeedItems.myET != null &&
                    !TextUtils.isEmpty(rootFeedItems.myET.tabsUrlUpd)
                )
                    rootFeedItems.myET.tabsUrlUpd
                else
                    "1"

            // The cached tabs are used only for a signed-in user whose stored stamp equals the
            // current one. When the root feed has no stamp it counts as "1", so a cache saved
            // under "1" is still reused.
            if (tabsUpd == cachedTabsUpd && cachedSectionItems != null) {
                setupTabs(cachedSectionItems)
                loadedFromCache = true
            }
        }

        // No usable cache, or no user id, so the tabs come from the network.
        if (!loadedFromCache) {
            viewModel.fetchTopTabs(
                ETApplication.getInstance().applicationContext,
                StringUtils.getFormattedUrl(sectionItem?.getDefaultUrl())
            )
        }

        viewModel.fetchMenuOptions(requireContext())

        // One-shot flags: each is cleared after use so the fetch or reset runs once per request.
        if (TopicManager.topicsLoaded) {
            viewModel.fetchUserPreferences(getFragmentContext())
            TopicManager.topicsLoaded = false
        }

        if (TopicManager.shouldRefreshProfile) {
            WatchlistHelper.clear()

            if (getFragmentContext() is ETActivity)
                (getFragmentContext() as ETActivity).refreshProfileIcon()

            TopicManager.shouldRefreshProfile = false
        }

    }


    /**
     * A null feed or an empty section list shows the error state (status 2). Status 1 marks the
     * tabs as loaded.
     */
    fun setupTabs(tabs: SectionFeedItems?) {
        if (isSectionFeedEmpty(tabs)) {
            binding.setErrorType("error")
            binding.setFetchStatus(2)
            return
        }

        // Not null here because isSectionFeedEmpty returned false.
        sectionItems = tabs!!.sectionList

        binding.setFetchStatus(1)

        val adapter = SectionAdapter(
            sectionItems!!,
            this@MyETFragment,
            getFragmentContext(),
            navigationControl!!,
            canDoApiRefresh
        )
        binding.container.adapter = adapter

        addTabs(sectionItems!!)

        showAd()
    }

    private fun isSectionFeedEmpty(tabs: SectionFeedItems?): Boolean {
        return tabs?.sectionList.isNullOrEmpty()
    }

    private fun addTabs(sectionList: ArrayList<SectionItem>) {
        var position = 0
        // Clear old tabs first so a retry or reload does not add a second set.
        binding.tabs.removeAllTabs()
        // The deep link this screen was opened with; none gives "".
        val deepLinkUrl = navigationControl?.deeplinkUrl ?: ""

        // The loop never breaks, so when several deep links match, the last matching tab is the
        // one preselected.
        for (item in sectionList) {
            // Preselect the tab whose deep link matches the one this screen was opened with
            if (!TextUtils.isEmpty(deepLinkUrl) &&
                deepLinkUrl.contains(item.deepLink!!, ignoreCase = true)
            ) {
                pendingTabPosition = position
            }

            binding.tabs.addTab(
                binding.tabs.newTab().setText(item.dn)
            )
            position++
        }
    }

    private fun showAd() {
        // Creates the shared ad handler only on first use, then reuses it.
        AppThemeChanger.getInstance().setTabTheme(getFragmentContext(), binding.tabs, DataType.NEWS, null)
    }

    fun refreshPage(position: Int) {
        // With no adapter, or one of another type, the fragment is null and nothing is refreshed.
        val fragment = if (binding.container.adapter is SectionAdapter) {
            (binding.container.adapter as SectionAdapter).getFragment(position)
        } else null

        when (fragment) {
            is TopicsFragment -> {
                fragment.fetchTopics()
            }

            is BookmarkFragment -> {
                fragment.releaseView()
            }

            is SmartAlertsFragment -> {
                // Reload only when the flag is set, then clear it. Otherwise only a light refresh
                // of the current page.
                if (MyETManager.shouldReloadSmartAlert) {
                    fragment.reloadAlerts()
                    MyETManager.shouldReloadSmartAlert = false
                } else {
                    refreshCurrentFragment()
                }
            }

            is MyFeedFragment -> {
                if (MyETManager.shouldReloadMyFeed) {
                    fragment.reloadFeed()
                    MyETManager.shouldReloadMyFeed = false
                } else {
                    refreshCurrentFragment()
                }
            }
        }
    }

    /**
     * Podcast state change from the host activity: forwarded to the visible My Feed page, which
     * marks the playing item; other pages show no podcasts.
     */
    fun onSongUpdated(playable: PodcastPlayable, state: PodcastService.State) {
        if (binding.container.adapter == null)
            return
        val fragment = childFragmentManager
            .findFragmentByTag("f" + binding.container.currentItem)
        if (fragment is MyFeedFragment) {
            fragment.updatePlayingState(playable, state)
        }
    }

    fun refreshCurrentFragment() {
        // No adapter means the tabs have not loaded yet, so there is no page to refresh.
        if (binding.container.adapter == null)
            return

        val fragment = childFragmentManager
            .findFragmentByTag("f" + binding.container.currentItem)

        if (fragment is MyFeedFragment) {
            fragment.refreshFeed()
        } else if (fragment is SmartAlertsFragment) {
            fragment.refreshAlerts()
        }
    }

    override fun onRefresh() {
    }


    override fun onDestroy() {
        super.onDestroy()
        CubeManager.toggleCubeVisibility(
            getFragmentContext(),
            CubeManager.isCubeShown(getFragmentContext())
        )

        // -1 means no depth was recorded. The value is reset after sending so each depth is
        // reported once.
        if (myFeedScrollDepth != -1) {
            AnalyticsTracker.getInstance().trackEvent(
                "MyET Impression",
                "Scroll_depth-My Feed",
                myFeedScrollDepth.toString(),
                null,
                AnalyticsStrategy.GA_SELDELIX
            )
            myFeedScrollDepth = -1
        }

        if (stockAlertsScrollDepth != -1) {
            AnalyticsTracker.getInstance().trackEvent(
                "MyET Impression",
                "Scroll_depth-Stock Alerts",
                stockAlertsScrollDepth.toString(),
                null,
                AnalyticsStrategy.GA_SELDELIX
            )
            stockAlertsScrollDepth = -1
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer is null when the "is_mytimes_enabled" experiment is on, since it is only
        // created when that flag is off.
        if (feedRefreshTimer != null)
            feedRefreshTimer!!.stop(false)
    }

    override fun onResume() {
        super.onResume()
        (getFragmentContext() as? ETActivity)?.setBannerHidden(!canDoApiRefresh)


        val activity = getFragmentContext() as? ETActivity
        if (activity != null) {
            val bottomTabs = activity.tabIndexMap
            if (bottomTabs != null && bottomTabs.containsKey("myET")) {
                val pos = activity.tabIndexMap["myET"]
                if (pos != null) {
                    // The map value is read as a Number and narrowed to Int before selecting the
                    // bottom tab.
                    activity.selectTabAt((pos as Number).toInt(), false)
                }
            }
        }
        (getFragmentContext() as? BaseActivity)?.setToolbarBackButtonEnabled(false)
        (getFragmentContext() as? BaseActivity)?.resetToolbar()
        (getFragmentContext() as? BaseActivity)?.handleBottomNavigation(true)
        if (feedRefreshTimer != null) {
            feedRefreshTimer!!.resume()
        }

        (getFragmentContext() as? BaseActivity)?.serveFooterAd(sectionItem)
    }

    override fun refreshData() {
        viewModel.fetchFeedCount(
            RootFeedManager.getInstance().myETFeedCountUrl,
            Utils.getTicketId()
        )
    }
}

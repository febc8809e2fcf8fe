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
import unnamed.AdRequestHandler
import unnamed.AnalyticsManager
import unnamed.AppConfig3
import unnamed.AppRepository
import unnamed.AppState
import unnamed.AppUtils
import com.et.reader.activities.BaseActivity
import unnamed.ExperimentConfig
import unnamed.FeedRefreshListener
import unnamed.FeedRefreshTimer
import unnamed.LocationManager2
import unnamed.LogFlag
import unnamed.MyETBinding
import unnamed.MyETViewModel
import unnamed.ProfileStore
import unnamed.ResultContract
import unnamed.ResultSuccess
import unnamed.SectionAdapter
import unnamed.StringUtils
import unnamed.TabName
import unnamed.TabRetryListener
import unnamed.TopicManager
import unnamed.UiLoading
import unnamed.UiResult

class MyETFragment : BaseFragment(), FeedRefreshListener {

    var lastSelectedPosition = 0
    lateinit var binding: MyETBinding
    val viewModel by viewModels<MyETViewModel>()
    var sectionItems: ArrayList<SectionItem>? = null
    var pendingTabPosition: Int = -1
    var feedRefreshTimer: FeedRefreshTimer? = null

    override fun getLogoResId(): Int = R.drawable.ic_logo_my_et

    var myFeedScrollDepth = -1
    var stockAlertsScrollDepth = -1
    var selectedTabTitle = ""
    var canDoApiRefresh = true

    val activityResultLauncher = registerForActivityResult(ResultContract(1)) { }

    override fun canRefresh(): Boolean = canDoApiRefresh

    /**
     * The newsletter page's web view uses back for its own history first. Back leaves this screen
     * only when that history is empty or another page is showing.
     */
    override fun onBackPressed() {
        if (binding.viewPager.adapter == null) {
            super.onBackPressed()
            return
        }
        val fm = childFragmentManager
        // ViewPager2 tags its page fragments as "f" + position
        val currentFragment =
            fm.findFragmentByTag("f" + binding.viewPager.currentItem)
        if (currentFragment is NewsLetterFragment) {
            val mWebView = currentFragment.getNewsLetterView()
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
        if (binding.viewPager.adapter != null) {
            val fm = childFragmentManager
            val currentFragment =
                fm.findFragmentByTag("f" + binding.viewPager.currentItem)
            if (currentFragment is NewsLetterFragment) {
                val mWebView = currentFragment.getNewsLetterView()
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

            viewModel.sectionFeedLiveData().observe(viewLifecycleOwner, object : Observer<UiResult> {
                override fun onChanged(value: UiResult) {
                    when (value) {
                        is UiLoading -> {
                        }

                        is ResultSuccess -> {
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
                refreshPage(binding.viewPager.currentItem)
            }

            viewModel.menuOptionsLiveData.observe(viewLifecycleOwner, object : Observer<UiResult> {
                override fun onChanged(value: UiResult) {
                    when (value) {
                        is UiLoading -> {
                        }

                        is ResultSuccess -> {
                            val menuOptions = value.data as MenuOptions?
                            if (menuOptions != null && !menuOptions.data.isNullOrEmpty()) {
                                TopicManager.menuOptionsList = menuOptions.data!!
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

            binding.retryListener = object : TabRetryListener {
                override fun onRetryClick(view: View) {
                    loadTopTabs()
                }
            }

            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        binding.viewPager.setCurrentItem(tab.position)
                        val name = tab.text
                        if (name != null) {
                            selectedTabTitle = name.toString()
                            AnalyticsManager.getInstance().trackEvent(
                                "MyET Clicks",
                                name.toString(),
                                null,
                                null,
                                LogFlag.GA_SELDELIX
                            )
                        }
                    }
                }
            })

            // Keeps one page on each side of the current page alive.
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    (getFragmentContext() as? BaseActivity)?.dismissPopups()

                    // A tab chosen by deep link in addTabs wins over the page position once, then
                    // the -1 marker is restored so later swipes select their own tab.
                    if (pendingTabPosition != -1) {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(pendingTabPosition), true)
                        pendingTabPosition = -1
                    } else {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true)
                    }
                    val item = sectionItems?.get(position)

                    if (getFragmentContext() is BaseActivity && item != null) {
                        // Fill in the default footer ad before the section goes to the activity,
                        // so it never gets an empty one.
                        if (item.footerAd.isNullOrEmpty())
                            item.footerAd = AppConfig3.instance.getDefaultFooterAd()
                        (getFragmentContext() as BaseActivity).setCurrentSection(item)
                    }

                    refreshPage(position)
                    LocationManager2.updateMarketStatus(
                        getFragmentContext(),
                        LocationManager2.getMarketStatus(getFragmentContext())
                    )
                }
            })

            if (!ExperimentConfig.getBoolean("is_mytimes_enabled")) {
                feedRefreshTimer = FeedRefreshTimer()
                feedRefreshTimer!!.setRefreshListener(this)
                val rootFeedItems = AppRepository.getInstance().getRootFeedItems()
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
        val cachedTabsUpd = AppUtils.getStringPreference(context, "MY_ET_TOP_TABS_UPD")
        val cachedSectionItems =
            AppUtils.getObjectPreference(context, SectionFeedItems::class.java, "MY_ET_TOP_TABS_RESPONSE") as SectionFeedItems?

        var loadedFromCache = false
        if (AppRepository.getInstance().getUserId().isNotEmpty()) {
            val rootFeedItems = AppRepository.getInstance().getRootFeedItems()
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
        if (TopicManager.shouldRefreshPreferences) {
            viewModel.fetchUserPreferences(getFragmentContext())
            TopicManager.shouldRefreshPreferences = false
        }

        if (TopicManager.shouldRefreshProfile) {
            ProfileStore.reset()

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
            navigationControl,
            canDoApiRefresh
        )
        binding.viewPager.adapter = adapter

        addTabs(sectionItems!!)

        showAd()
    }

    private fun isSectionFeedEmpty(tabs: SectionFeedItems?): Boolean {
        return tabs?.sectionList.isNullOrEmpty()
    }

    private fun addTabs(sectionList: ArrayList<SectionItem>) {
        var position = 0
        // Clear old tabs first so a retry or reload does not add a second set.
        binding.tabLayout.removeAllTabs()

        // The loop never breaks, so when several deep links match, the last matching tab is the
        // one preselected.
        for (item in sectionList) {
            // Preselect the tab whose deep link matches the one this screen was opened with
            if (!TextUtils.isEmpty(deepLinkUrl) &&
                deepLinkUrl.contains(item.deepLink!!, ignoreCase = true)
            ) {
                pendingTabPosition = position
            }

            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(item.dn)
            )
            position++
        }
    }

    private fun showAd() {
        // Creates the shared ad handler only on first use, then reuses it.
        if (AdRequestHandler.instance == null) {
            AdRequestHandler.instance = AdRequestHandler(5, false)
        }
        AdRequestHandler.instance!!.loadTabAds(getFragmentContext(), binding.tabLayout, TabName.NEWS, null)
    }

    fun refreshPage(position: Int) {
        // With no adapter, or one of another type, the fragment is null and nothing is refreshed.
        val fragment = if (binding.viewPager.adapter is SectionAdapter) {
            (binding.viewPager.adapter as SectionAdapter).getFragment(position)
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
                if (TopicManager.shouldRefreshSmartAlerts) {
                    fragment.reloadAlerts()
                    TopicManager.shouldRefreshSmartAlerts = false
                } else {
                    refreshCurrentFragment()
                }
            }

            is MyFeedFragment -> {
                if (TopicManager.shouldRefreshMyFeed) {
                    fragment.reloadFeed()
                    TopicManager.shouldRefreshMyFeed = false
                } else {
                    refreshCurrentFragment()
                }
            }
        }
    }

    fun refreshCurrentFragment() {
        // No adapter means the tabs have not loaded yet, so there is no page to refresh.
        if (binding.viewPager.adapter == null)
            return

        val fragment = childFragmentManager
            .findFragmentByTag("f" + binding.viewPager.currentItem)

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
        LocationManager2.updateMarketStatus(
            getFragmentContext(),
            LocationManager2.getMarketStatus(getFragmentContext())
        )

        // -1 means no depth was recorded. The value is reset after sending so each depth is
        // reported once.
        if (myFeedScrollDepth != -1) {
            AnalyticsManager.getInstance().trackEvent(
                "MyET Impression",
                "Scroll_depth-My Feed",
                myFeedScrollDepth.toString(),
                null,
                LogFlag.GA_SELDELIX
            )
            myFeedScrollDepth = -1
        }

        if (stockAlertsScrollDepth != -1) {
            AnalyticsManager.getInstance().trackEvent(
                "MyET Impression",
                "Scroll_depth-Stock Alerts",
                stockAlertsScrollDepth.toString(),
                null,
                LogFlag.GA_SELDELIX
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
        (getFragmentContext() as? BaseActivity)?.setShowBackButton(false)
        (getFragmentContext() as? BaseActivity)?.resetToolbar()
        (getFragmentContext() as? BaseActivity)?.setBottomBarVisible(true)
        if (feedRefreshTimer != null) {
            feedRefreshTimer!!.resume()
        }

        (getFragmentContext() as? BaseActivity)?.refreshAds()
    }

    override fun refreshData() {
        viewModel.fetchFeedCount(
            AppRepository.getInstance().getFeedCountUrl(),
            AppUtils.getUserTicket(getFragmentContext())
        )
    }
}

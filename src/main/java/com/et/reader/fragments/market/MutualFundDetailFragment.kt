/*
 * Shows one mutual fund scheme on three tabbed pages (factsheet, performance and portfolio) and
 * handles adding the scheme to a watchlist. onCreateView builds the tabs and pager once and keeps
 * the root view for later calls. Each page is built on demand by a page factory, which binds a
 * view model scoped to the host activity, observes its LiveData again and starts a feed request
 * whose "<schemeid>" placeholder is replaced by the scheme id. Pages read schemeId only when the
 * factory creates them, so setSchemeId must run before the view is built. schemeName can arrive
 * later through onNameFetched, and page changes update the navigation control and analytics.
 */
package com.et.reader.fragments.market

import com.et.reader.manager.FirebaseAnalyticsManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.library.controls.CustomViewPager
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import unnamed.AnalyticsParams
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsSession
import unnamed.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import unnamed.AppUtilities
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType
import com.et.reader.util.Utility
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import unnamed.EquityRegistry
import com.et.reader.views.MutualFundFactsheetView as FactsheetView
import com.et.reader.market.viewmodel.MFFactSheetViewVM as FactsheetViewModel
import unnamed.FeedConfigRepository
import unnamed.HostActivity
import com.obbenor.recyclerview.MultiItemRecycleView as MultiItemRecyclerView
import unnamed.PageViewFactory
import com.et.reader.views.MutualFundPerformanceView as PerformanceView
import com.et.reader.market.viewmodel.MFPerformanceViewVM as PerformanceViewModel
import com.et.reader.views.MutualFundPortfolioView as PortfolioView
import com.et.reader.market.viewmodel.MFPortfolioViewVM as PortfolioViewModel
import com.et.reader.interfaces.OnNameListener as SchemeNameListener
import unnamed.SsoSessionManager
import unnamed.StringProvider
import unnamed.AnalyticsTarget

/**
 * Implements the name listener so the factsheet page can report the scheme name when the caller
 * did not supply one.
 */
class MutualFundDetailFragment : MarketBaseFragment(), SchemeNameListener {
    /**
     * Used in the watchlist snackbar text and in the tracked screen URL path. Stays null until a
     * two-argument setSchemeId or onNameFetched sets it.
     */
    private var schemeName: String? = null
    /**
     * Non-null once the pager is built. Later onCreateView calls reuse it and only detach it from
     * its old parent.
     */
    private var rootView: View? = null
    /**
     * Reassigned on every onCreateView. onAddToWatchlistClicked dereferences it with !!, so that
     * click must come after the view is created.
     */
    private var viewModel: CompanyDetailViewModel? = null
    private var viewPager: CustomViewPager? = null
    private var tabLayout: TabLayout? = null
    private val title = "Mutual Funds"
    /**
     * Read by each page at creation and by onPrepareOptionsMenu to pick the watchlist icon.
     */
    private var schemeId: String? = null
    /**
     * The order matches factory positions 0, 1 and 2. The same index also gives the tab title and
     * the tracked section name.
     */
    private val sectionNames = arrayOf("FACTSHEET", "PERFORMANCE", "PORTFOLIO")

    // Kept as fields so repeated clicks register the same observer instance only once
    private val addedToWatchlistObserver = Observer<Boolean> {
        (hostContext as HostActivity).invalidateOptionsMenu()
        (hostContext as HostActivity).showSnackBar(schemeName + " " + getString(R.string.has_been_successfully_added_to_watchlist))
    }
    /**
     * Like the added-observer above, it ignores the emitted boolean, so any emission refreshes the
     * menu and shows the message.
     */
    private val removedFromWatchlistObserver = Observer<Boolean> {
        (hostContext as HostActivity).invalidateOptionsMenu()
        (hostContext as HostActivity).showSnackBar(schemeName + " " + getString(R.string.has_been_successfully_deleted_from_watchlist))
    }

    /**
     * Left empty because all view setup happens in onCreateView.
     */
    override fun initViews() {

    }

    /**
     * Registers both watchlist observers with the fragment as lifecycle owner, then either asks
     * the view model to add the scheme (signed-in user) or opens the login screen.
     */
    override fun onAddToWatchlistClicked() {
        viewModel!!.followSuccessEvent
            .observe(this, addedToWatchlistObserver)
        viewModel!!.unfollowSuccessEvent
            .observe(this, removedFromWatchlistObserver)
        // 10 is the watchlist item type code used for mutual funds
        if (SsoSessionManager.getInstance().getUser() != null) viewModel!!.handleAddToWatchList(schemeId, null, 10) else {
            // Creates the shared tracker and Firebase instance only when absent, using the same
            // pattern as trackSection, before the login-flow analytics model is built.
            if (AnalyticsTracker.instance == null) AnalyticsTracker.instance =
                AnalyticsTracker(16)
            if (AnalyticsTracker.firebaseAnalytics == null) AnalyticsTracker.firebaseAnalytics =
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().getApplicationContext())
            // The seven strings describe where the login was started from. The resulting model
            // goes to LoginActivity as an extra below.
            val ssoSource: LoginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                "mutual_fund_detail",
                "mutual_fund",
                "watchlist",
                "mutual_fund_detail",
                "mutual_fund_detail watchlist",
                "mutual_fund",
                "mutual_fund_detail"
            )
            // Started through the host activity with request code 9001, so the result is delivered
            // to that activity rather than to this fragment.
            val startLogin =
                Intent(hostContext, LoginActivity::class.java)
            startLogin.putExtra("LABEL_LOGIN_POSITION", "mutual_fund_detail")
            startLogin.putExtra("INTENT_EXTRA_LOGIN_GA4", ssoSource)
            (hostContext as HostActivity).startActivityForResult(
                startLogin,
                9001
            )
        }
    }

    /**
     * After the base toolbar setup, shows a back button and the fixed "Mutual Funds" title rather
     * than the scheme name.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as HostActivity).setToolbarBackButtonEnabled(true)
        (hostContext as HostActivity).setToolbarTitle(title, false)
    }

    /**
     * Inflates the shared asset menu. onPrepareOptionsMenu then hides refresh and sets the
     * watchlist icon.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_other_assets, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The provider returns the same instance for the same store, so repeated calls keep the
        // view model's state.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(
                CompanyDetailViewModel::class.java
            )
        if (rootView == null) {
            // Inflated without a parent. The fragment framework attaches the returned view.
            rootView = inflater.inflate(R.layout.mutual_fund_fragment_tabs, null)
            tabLayout = rootView!!.findViewById(R.id.tabs)
            attachTabLayout(tabLayout)
            AppUtilities.applyFontsRecursively(hostContext, tabLayout!!)
            viewPager = rootView!!.findViewById(R.id.pagerTabs)
            // Maps a page index to its section name for the tab title; for example, index 1 gives
            // "PERFORMANCE".
            viewPager!!.setTitleChangeListner(StringProvider { i -> sectionNames[i] })
            // Declares three pages. The factory builds each one and returns null for any other
            // position.
            viewPager!!.setPages(sectionNames.size, PageViewFactory { position ->
                when (position) {
                    0 -> {
                        val factSheetView = FactsheetView(hostContext)
                        factSheetView.setNavigationControl(navigationControl)
                        factSheetView.setSectionItem(sectionItem)
                        factSheetView.setSchemeId(schemeId)
                        // Registers for the name callback only when no name was supplied with the
                        // scheme id.
                        if (schemeName == null) factSheetView.setSchemeNameListener(
                            this@MutualFundDetailFragment
                        )
                        // Inflates the listing layout into the view only on first use.
                        if (factSheetView.mView == null) factSheetView.mView =
                            factSheetView.mInflater.inflate(
                                R.layout.view_mutualfund_listing,
                                factSheetView,
                                true
                            )
                        // These view models are scoped to the host activity, not to this fragment.
                        // They outlive this page and may still hold a response from an earlier
                        // scheme, which is why old observers are removed and a stale value is
                        // skipped below.
                        val activity = factSheetView.context as HostActivity
                        val activityStore = activity.viewModelStore
                        val activityFactory = activity.defaultViewModelProviderFactory
                        factSheetView.viewModel =
                            ViewModelProvider(
                                activityStore,
                                activityFactory,
                                activity.defaultViewModelCreationExtras
                            ).get(FactsheetViewModel::class.java)
                        val viewContext = factSheetView.mContext
                        // The owner is the activity, so observers from an earlier page are removed
                        // first, and the value the ViewModel still holds from before is not shown.
                        factSheetView.viewModel.factsheetResponse
                            .removeObservers(viewContext as LifecycleOwner)
                        // LiveData delivers its current value at once to a new active observer.
                        // For example, if the view model still holds response A, the first
                        // delivery is A and is skipped. The flag is then cleared, so a later fetch
                        // result B is shown. With no earlier value, every delivery is shown.
                        val previousFactsheet = factSheetView.viewModel.factsheetResponse.value
                        var firstFactsheetDelivery = previousFactsheet != null
                        factSheetView.viewModel.factsheetResponse
                            .observe(viewContext as LifecycleOwner) { data ->
                                val isPrevious = firstFactsheetDelivery && data === previousFactsheet
                                firstFactsheetDelivery = false
                                // The comparison uses identity (===), so only the very object held
                                // before observing is ignored.
                                if (!isPrevious) factSheetView.onItems(
                                    data
                                )
                            }
                        (viewContext as HostActivity).showProgressDialog()
                        // Uses the configured factsheet URL when present, otherwise the built-in
                        // template with the same placeholder.
                        val feedItems = FeedConfigRepository.instance.getCheckFeedItems()
                        var url =
                            if (!feedItems?.mutualFundData?.mfFactsheetUrl.isNullOrEmpty()
                            ) feedItems?.mutualFundData?.mfFactsheetUrl!! else "https://feeds.example/mf/dailyupdate.htm?schemeid=<schemeid>"
                        if (!TextUtils.isEmpty(factSheetView.mSchemeId)) {
                            // Replaces the placeholder with case-sensitive matching; for example,
                            // "schemeid=<schemeid>" with id 123 becomes "schemeid=123".
                            url = url.replace("<schemeid>", factSheetView.mSchemeId!!, false)
                            val factsheetViewModel = factSheetView.viewModel
                            // Launched in the view model's scope, so the request is tied to the
                            // activity-scoped view model rather than to this page's view.
                            factsheetViewModel.viewModelScope.launch {
                                factsheetViewModel.fetchFactsheet(url)
                            }
                        } else (viewContext as HostActivity).hideProgressDialog()
                        factSheetView
                    }

                    1 -> {
                        val multiItemRecyclerView = PerformanceView(hostContext)
                        // The performance page starts on the one-month period.
                        multiItemRecyclerView.mSelectedPeriod = "1M"
                        multiItemRecyclerView.setNavigationControl(navigationControl)
                        multiItemRecyclerView.setSectionItem(sectionItem)
                        multiItemRecyclerView.setSchemeId(schemeId)
                        if (multiItemRecyclerView.mView == null) multiItemRecyclerView.mView =
                            multiItemRecyclerView.mInflater.inflate(
                                R.layout.view_mutualfund_listing,
                                multiItemRecyclerView,
                                true
                            )
                        // Looks up the list container and top ad slot on every build; mView is
                        // non-null here because of the inflation just above.
                        multiItemRecyclerView.mListContainer = multiItemRecyclerView.mView!!.findViewById<View>(R.id.listingParent) as ViewGroup
                        multiItemRecyclerView.llTopAd = multiItemRecyclerView.mView!!.findViewById<View>(R.id.listing_top_ad) as LinearLayout
                        val activity = multiItemRecyclerView.context as HostActivity
                        val activityStore = activity.viewModelStore
                        val activityFactory = activity.defaultViewModelProviderFactory
                        multiItemRecyclerView.viewModel =
                            ViewModelProvider(
                                activityStore,
                                activityFactory,
                                activity.defaultViewModelCreationExtras
                            ).get(PerformanceViewModel::class.java)
                        val viewContext = multiItemRecyclerView.mContext
                        // The owner is the activity, so observers from an earlier page are removed
                        // first, and the value the ViewModel still holds from before is not shown.
                        multiItemRecyclerView.viewModel.performanceResponse
                            .removeObservers(viewContext as LifecycleOwner)
                        // Uses the same stale-value guard as the factsheet page, traced with the
                        // same A-then-B example.
                        val previousPerformance = multiItemRecyclerView.viewModel.performanceResponse.value
                        var firstPerformanceDelivery = previousPerformance != null
                        multiItemRecyclerView.viewModel.performanceResponse
                            .observe(viewContext as LifecycleOwner) { data ->
                                val isPrevious = firstPerformanceDelivery && data === previousPerformance
                                firstPerformanceDelivery = false
                                if (!isPrevious) multiItemRecyclerView.onItems(
                                    data
                                )
                            }
                        val host = viewContext as HostActivity
                        host.showProgressDialog()
                        // Unlike the factsheet page, the feed config is read only when a scheme id
                        // exists.
                        if (!TextUtils.isEmpty(multiItemRecyclerView.mSchemeId)) {
                            val feedItems = FeedConfigRepository.instance.getCheckFeedItems()
                            var url =
                                if (!feedItems?.mutualFundData?.mfPerformancePeriodUrl.isNullOrEmpty()
                                ) feedItems?.mutualFundData?.mfPerformancePeriodUrl!! else "https://feeds.example/mf/consolidatedperformance.htm?outputtype=json&schemeid=<schemeid>"
                            url = url.replace(
                                "<schemeid>",
                                multiItemRecyclerView.mSchemeId!!,
                                false
                            )
                            val performanceViewModel = multiItemRecyclerView.viewModel
                            performanceViewModel.viewModelScope.launch {
                                performanceViewModel.fetchPerformance(url)
                            }
                        } else host.hideProgressDialog()
                        multiItemRecyclerView
                    }

                    2 -> {
                        val view = PortfolioView(hostContext)
                        view.setNavigationControl(navigationControl)
                        view.setSectionItem(sectionItem)
                        view.setSchemeId(schemeId)
                        val viewContext = view.mContext
                        // The list container and recycler view are created only on first
                        // inflation. An already inflated view keeps its existing ones.
                        if (view.mView == null) {
                            val inflated = view.mInflater.inflate(
                                R.layout.view_mutualfund_listing,
                                view,
                                true
                            )
                            view.mView = inflated
                            view.mListContainer = inflated.findViewById<View>(R.id.listingParent) as LinearLayout
                            view.mMultiItemListView = MultiItemRecyclerView(viewContext)
                        }
                        val activity = view.context as HostActivity
                        val activityStore = activity.viewModelStore
                        val activityFactory = activity.defaultViewModelProviderFactory
                        val portfolioViewModel =
                            ViewModelProvider(
                                activityStore,
                                activityFactory,
                                activity.defaultViewModelCreationExtras
                            ).get(PortfolioViewModel::class.java)
                        view.viewModel = portfolioViewModel
                        // Clears the three responses before observing, so new observers receive
                        // null rather than data from an earlier scheme.
                        portfolioViewModel._assetAllocationResponse.value = null
                        portfolioViewModel._topSectorResponse.value = null
                        portfolioViewModel._topHoldingResponse.value = null
                        // Drops the view's cached results, adapter and pagination state so the
                        // page is rebuilt from the new responses.
                        view.mAssetAllocation = null
                        view.mTopSector = null
                        view.mTopHolding = null
                        view.mArrListAdapterParam?.clear()
                        view.mArrListAdapterParam = null
                        view.mMultiItemRowAdapter = null
                        view.mMultiItemListView?.resetPagination()
                        // The activity is the owner, so observers from an earlier build of this
                        // page are removed before the three new ones are added.
                        val owner = viewContext as LifecycleOwner
                        view.viewModel.assetAllocationResponse
                            .removeObservers(owner)
                        view.viewModel.topSectorResponse
                            .removeObservers(owner)
                        view.viewModel.topHoldingResponse
                            .removeObservers(owner)
                        // Each response goes to its own handler: asset allocation, top sectors and
                        // top holdings.
                        view.viewModel.assetAllocationResponse
                            .observe(owner) { data ->
                                view.onPortfolioItems(
                                    data
                                )
                            }
                        view.viewModel.topSectorResponse
                            .observe(owner) { data ->
                                view.onSecondItems(
                                    data
                                )
                            }
                        view.viewModel.topHoldingResponse
                            .observe(owner) { data ->
                                view.onThirdItems(
                                    data
                                )
                            }
                        // With an empty id the view is returned without any request. Only the
                        // asset-allocation URL is requested here.
                        if (TextUtils.isEmpty(view.mSchemeId)) view else {
                            val feedItems = FeedConfigRepository.instance.getCheckFeedItems()
                            val portfolioUrl =
                                if (!feedItems?.mutualFundData?.mfPortfolioAssetUrl.isNullOrEmpty()
                                ) feedItems?.mutualFundData?.mfPortfolioAssetUrl!! else "https://feeds.example/mf/assetallocation.htm?outputtype=json&schemeid=<schemeid>"
                            val url = portfolioUrl.replace(
                                "<schemeid>",
                                view.mSchemeId!!,
                                false
                            )
                            val loadingViewModel = view.viewModel
                            loadingViewModel.viewModelScope.launch {
                                loadingViewModel.fetchAssetAllocation(url)
                            }
                            view
                        }
                    }

                    else -> null
                }
            })
            // Only page selection is handled; scroll events are ignored.
            viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Does nothing when there is no navigation control. Otherwise it sets the current
                // section, tracks the screen, refreshes the footer ad and records navigation.
                // trackSection relies on this guard because it dereferences navigationControl.
                override fun onPageSelected(position: Int) {
                    if (navigationControl != null) {
                        navigationControl!!.setCurrentSection(sectionNames[position])
                        trackSection(sectionNames[position])
                        refreshFooterAdForSection()
                        navigationControl!!.setPersonlisedCurrentSection(sectionNames[position])
                        AnalyticsSession.trackNavigation(hostContext, navigationControl)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // Deferred until the tab layout's message queue runs. Selects page 0 before linking
            // the tabs, then applies fonts again because linking creates fresh tab views.
            tabLayout!!.post {
                viewPager!!.currentItem = 0
                tabLayout!!.setupWithViewPager(viewPager)
                AppUtilities.applyFontsRecursively(hostContext, tabLayout!!)
            }
            // Tracks the first section once when the view is built. Unlike onPageSelected, it does
            // not refresh the footer ad.
            if (navigationControl != null) {
                navigationControl!!.setCurrentSection(sectionNames[0])
                trackSection(sectionNames[0])
                navigationControl!!.setPersonlisedCurrentSection(sectionNames[0])
                AnalyticsSession.trackNavigation(hostContext, navigationControl)
            }
        } else if (rootView!!.parent != null) {
            (rootView!!.parent as ViewGroup).removeView(rootView)
        }
        // On a repeat call the cached view is returned; it was detached above because a view can
        // have only one parent.
        return rootView
    }

    /**
     * Runs after invalidateOptionsMenu from the watchlist observers. It looks the scheme up with
     * the same arguments (id, null, 10) that the add call uses, so the icon reflects the
     * registry's current state.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if (menu.findItem(R.id.action_refresh) != null)
            menu.findItem(R.id.action_refresh).setVisible(false)
        if (menu.findItem(R.id.action_add_to_watchlist) != null) if (EquityRegistry.INSTANCE.containsEntry(
                schemeId,
                null,
                10
            )
        ) menu.findItem(R.id.action_add_to_watchlist)
            .setIcon(R.drawable.ic_added_in_watchlist_cta) else menu.findItem(R.id.action_add_to_watchlist)
            .setIcon(R.drawable.ic_add_watchlist_cta)
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Left empty; no refresh is done for this screen, and the refresh item is hidden in the menu.
     */
    override fun onRefresh() {

    }

    /**
     * Tags the navigation control with the mutual fund detail type after the base creates it; the
     * !! assumes the base call set it.
     */
    override fun ensureNavigationControl() {
        super.ensureNavigationControl()
        navigationControl!!.setBusinessObjectType(BusinessObjectType.MUTUALFUNDDETAIL)
    }

    /**
     * Builds the screen path from parent section, scheme name and section. With parent "markets",
     * name "Fund X" and section "PORTFOLIO", the path is "markets/mutualfund/Fund X/PORTFOLIO".
     * Without a name it is "markets/mutualfund/PORTFOLIO". Both callers in this class call it only
     * when navigationControl is non-null.
     */
    private fun trackSection(section: String) {
        val url = listOf(
            if (navigationControl != null) navigationControl!!.getParentSection()
                .toString() + "/" else "mutualfund/",
            "mutualfund/" + if (!TextUtils.isEmpty(
                    schemeName
                )
            ) StringBuilder().append(
                schemeName
            ).append(
                "/"
            ).toString() else "",
            section
        ).joinToString("")
        // The content key is the section prefixed with "mutual_fund_"; for example,
        // "mutual_fund_FACTSHEET".
        val adParams =
            AnalyticsParams.buildContentParams<String>("mutual_fund_" + section)
        val extraParms = Utility.buildAnalyticsParamsWithFlag(
            navigationControl!!.getParentSection(),
            section,
            url,
            true,
            navigationControl!!.clickStreamProperties
        )
        // Sets the shared clickstream properties before the screen view that carries the same map.
        ClickStreamCustomDimension.setCommonProperties(extraParms)
        if (AnalyticsTracker.instance == null) AnalyticsTracker.instance =
            AnalyticsTracker(16)
        if (AnalyticsTracker.firebaseAnalytics == null) AnalyticsTracker.firebaseAnalytics =
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().getApplicationContext())
        val pageTemplateParams = AnalyticsTracker.pageTemplateParams(
            "mutual_fund",
            navigationControl!!.getParentSection()
        )
        // Casts the template params to HashMap and sends one screen view to the GA_SELDELIX
        // target.
        trackScreenView(AnalyticsScreenViewModel(url, null, adParams, extraParms, pageTemplateParams as HashMap<String, String>), AnalyticsTarget.GA_SELDELIX)
    }

    /**
     * Sets only the id; any scheme name already held is kept.
     */
    fun setSchemeId(schemeId: String?) {
        this.schemeId = schemeId
    }

    /**
     * Sets the scheme id together with its display name, as list and search rows know both.
     */
    fun setSchemeId(schemeId: String?, schemeName: String?) {
        this.schemeId = schemeId
        this.schemeName = schemeName
    }

    /**
     * Called by the factsheet page when it was registered as listener. The name then appears in
     * later tracked paths and snackbars, replacing any earlier value.
     */
    override fun onNameFetched(schemeName: String?) {
        this.schemeName = schemeName
    }
}

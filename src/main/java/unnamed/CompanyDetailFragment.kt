/*
 * Shows one company's market detail page: it inflates a data-bound layout, fetches the company
 * data through CompanyDetailViewModel, and keeps the toolbar menu's watchlist action in step with
 * login state and watchlist contents. onViewCreated must run first, because it creates the view
 * model, subscribes the fragment to its data and event streams, sets the exchange, and then calls
 * loadOverview. loadOverview fills the company id into URL templates from the feed config, or
 * switches to the error screen when there is no id. Later, reload, refreshTabs and the
 * activity-result methods refresh the menu, the data and the pages next to the visible one, and
 * trackPageView builds the analytics section path.
 */
package unnamed
import com.et.reader.analytics.AnalyticsScreenViewModel

import com.et.reader.application.ETApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.TalsanoHelper
import com.et.reader.manager.SDKManager
import com.et.reader.analytics.GaModel

import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.activities.databinding.FragmentNewCompanyDetailBinding as CompanyDetailBinding
import com.et.reader.util.Utils
import com.et.reader.manager.AppThemeChanger
import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.fragments.market.MarketBaseFragment
import java.util.HashMap

/**
 * The host is expected to be a BaseActivity2, because setActionBar and onResume cast hostContext
 * to it without checking.
 */
class CompanyDetailFragment : MarketBaseFragment() {
    @JvmField
    var binding: CompanyDetailBinding? = null
    @JvmField
    var appName: String? = null
    @JvmField
    var selectedTab = -1
    @JvmField
    var isLoaded = false
    @JvmField
    var isVisible = false
    @JvmField
    var isRefreshing = false
    /**
     * Set only by loadOverview when companyId is non-empty, so reading it before a successful load
     * throws.
     */
    lateinit var overviewUrl: String
    @JvmField
    var companyType: String? = null
    /**
     * Only "BSE", in any letter case, selects exchange id 1; any other value, including null,
     * selects 0.
     */
    @JvmField
    var exchange: String? = null
    /**
     * Feeds the URL templates, the watchlist check and the login model; a null or empty id leads
     * loadOverview to the error screen.
     */
    @JvmField
    var companyId: String? = null
    /**
     * Created in onViewCreated; onOptionsItemSelected, onActivityResult and trackPageView all need
     * it to exist.
     */
    lateinit var companyDetailViewModel: CompanyDetailViewModel
    /**
     * Created on the first read of value, from three ActivityViewModelSupplier instances that
     * differ only by index and act as the store, factory and creation-extras providers.
     */
    @JvmField
    val viewModelDelegate: androidx.lifecycle.ViewModelLazy<GiftSubscriptionViewModel> =
        androidx.lifecycle.ViewModelLazy(
            GiftSubscriptionViewModel::class,
            ActivityViewModelSupplier(this, 0) as () -> androidx.lifecycle.ViewModelStore,
            ActivityViewModelSupplier(this, 2) as () -> androidx.lifecycle.ViewModelProvider.Factory,
            ActivityViewModelSupplier(
                this, 1
            ) as () -> androidx.lifecycle.viewmodel.CreationExtras
        )
    /**
     * Read once, when the fragment instance is created.
     */
    @JvmField
    val isNewCompanyDetail = com.et.reader.ETApp.isBenefitsShown

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // If inflation gives no binding, the method falls back to the base class view and sends no
        // screen events.
        binding = DataBinderRegistry.inflate(inflater, R.layout.fragment_new_company_detail, container, false, null) as CompanyDetailBinding?
        if (binding != null) {
            TalsanoHelper.sendScreenView("Mercury_CompanyPage")
            // The SDK manager is created on first use before the Clarity screen tag is sent.
            SDKManager.instance?.sendClarityEvent("Mercury_CompanyPage")
            return binding!!.root
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Closes the screen that onCreateView opened with TalsanoHelper.sendScreenView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        TalsanoHelper.leaveLastScreen()
    }

    /**
     * Only the watchlist action is handled here, and the base class result is returned in every
     * case. A logged-out user with a company id is sent to login, and with no id nothing happens.
     * A logged-in user's request goes to the view model.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add_to_watchlist) {
            if (!com.et.reader.util.Utils.isUserLoggedIn()) {
                if (!companyId.isNullOrEmpty()) {

                    run {
                        FirebaseAnalyticsManager.getInstance()
                        val data = AnalyticsTracker.createLoginModel("company_page" , "company_overview", "company_page", "company_page", "company_page", "company_page","company_page")
                        // The companyId checks above rule out null, so the empty-string fallback
                        // is never used on this path.
                        data.msid = companyId?:""

                        val loginIntent: Intent = Intent(hostContext, LoginActivity::class.java).apply {
                            putExtra("INTENT_EXTRA_LOGIN_GA4", data)
                        }
                        // Only a BaseActivity2 host starts login for a result under request code
                        // 9345, and only that host also gets the analytics event and the position
                        // extra.
                        if (hostContext is BaseActivity2) {
                            FirebaseAnalyticsManager.getInstance()
                            val model = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(data)
                            AnalyticsTracker2.getInstance()
                            // The event is built from the login journey start properties, which
                            // come from the same model that goes into the login intent.
                            AnalyticsTracker2.dispatch(GaModel("ET Login", "Sign in", "Watchlist", null, null, null, model, null), AnalyticsTarget.GA_SELDELIX)
                            loginIntent.putExtra("LABEL_LOGIN_POSITION", "Watchlist")
                            (hostContext as BaseActivity2).startActivityForResult(loginIntent, 9345)
                        } else {
                            // Other hosts start login without waiting for a result, so nothing
                            // comes back here when it finishes.
                            hostContext.startActivity(loginIntent)
                        }
                    }
                }
            } else {
                companyDetailViewModel.handleAddToWatchList(companyId, companyType)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Whether the base class builds its generic menu. onResume turns it off, so this page gets the
     * company menu whose watchlist action onPrepareOptionsMenu and onOptionsItemSelected handle.
     */
    @JvmField
    var shouldInflateOptionMenu = true

    /**
     * The base menu is used while the flag is still set, or whenever this fragment sits inside a
     * parent fragment. Otherwise the menu is cleared and replaced with the company menu and its
     * gift action.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: android.view.MenuInflater) {
        if (shouldInflateOptionMenu || parentFragment != null) {
            super.onCreateOptionsMenu(menu, inflater)
            return
        }
        menu.clear()
        inflater.inflate(R.menu.menu_company_detail, menu)
        setupGiftAction(menu)
    }

    /**
     * Left empty; view setup happens in onViewCreated.
     */
    override fun initViews() {}

    override fun setActionBar() {
        super.setActionBar()
        (hostContext as BaseActivity2).setToolbarVisibility(true)
        (hostContext as BaseActivity2).setToolbarTitle(appName, false)
    }

    /**
     * Shows the added icon only when companyId is non-null and WatchlistHelper finds it together
     * with companyType; otherwise it shows the add icon.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if (menu.findItem(R.id.action_add_to_watchlist) != null) {
            menu.findItem(R.id.action_add_to_watchlist).setIcon(
                if (companyId != null && com.et.reader.manager.WatchlistHelper.contains(
                        companyId!!, companyType
                    )
                ) R.drawable.ic_added_in_watchlist_cta else R.drawable.ic_add_watchlist_cta
            )
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        // Cleared before super.onResume, so menus built from this point on use the company menu.
        shouldInflateOptionMenu = false
        super.onResume()
        // Applies the market-data theme to the host activity each time the fragment resumes.
        tabType = AppThemeChanger.DataType.MARKET_DATA
        val tabLayoutStyler = AppThemeChanger.getInstance()
        tabLayoutStyler?.setUserTheme(hostContext as BaseActivity2, tabType)
    }

    /**
     * Depends on the base call having created navigationControl, since it is dereferenced with !!
     * right after.
     */
    override fun ensureNavigationControl() {
        super.ensureNavigationControl()
        navigationControl!!.setBusinessObjectType(com.et.reader.manager.UIChangeReportManager.BusinessObjectType.STOCK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be created before the observers below subscribe to it, and before
        // loadOverview uses it.
        setHasOptionsMenu(true)
        applyTabBackground(binding?.tabLayout)
        appName = hostContext.getString(R.string.app_name)
        companyDetailViewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        ).get(CompanyDetailViewModel::class)

        // The detail LiveData is nullable, so it is observed only when present. All observers are
        // tied to the view lifecycle and stop when the view is destroyed.
        companyDetailViewModel.companyDetailLiveData?.observe(viewLifecycleOwner, FragmentObserver(this, 12))
        companyDetailViewModel.refreshEvent
            .observe(viewLifecycleOwner, FunctionAdapter2(16, CompanyDetailObserver(this, 0)))

        companyDetailViewModel.followSuccessEvent
            .observe(viewLifecycleOwner, FunctionAdapter2(16, CompanyDetailObserver(this, 1)))
        companyDetailViewModel.unfollowSuccessEvent
            .observe(viewLifecycleOwner, FunctionAdapter2(16, CompanyDetailObserver(this, 2)))

        companyDetailViewModel.errorEvent
            .observe(viewLifecycleOwner, FunctionAdapter2(16, CompanyDetailObserver(this, 3)))
        viewModelDelegate.value.eligibleEvent
            .observe(viewLifecycleOwner, FunctionAdapter2(16, CompanyDetailObserver(this, 4)))
        // Set before loadOverview so it is already in place when the fetch starts. For example,
        // "bse" gives 1 and "NSE" gives 0.
        companyDetailViewModel.selectedExchangeId = if ("BSE".equals(exchange, ignoreCase = true)) 1 else 0
        loadOverview()
    }

    /**
     * Shows the loading state and then requests three URLs. For example, with companyId 13554 and
     * companyType "equity", each "<companyId>" becomes 13554 and the overview URL gets
     * "&companytype=equity" appended.
     */
    fun loadOverview() {
        binding?.setFetchStatus(0)
        var companyId = companyId
        if (companyId != null && !companyId.isEmpty()) {
            // overviewUrl2 and scoreUrl2 must both be present in the feed config, because each is
            // dereferenced with !!.
            overviewUrl =
                AppConfigManager.getFeedConfig().overviewUrl2!!.replace("<companyId>", companyId)
            if (!companyType.isNullOrEmpty()) overviewUrl =
                CompatHelpers.concatThree(overviewUrl, "&companytype=", companyType)
            // Keeps its initial empty value unless the root feed items supply a non-empty insight
            // URL.
            var insightUrl: String? = ""
            val root = AppConfigManager.getFeedConfig().getRootFeedItems()
            if (root != null && root.getNewCompanyDetailFeeds() != null && !android.text.TextUtils.isEmpty(
                    root.getNewCompanyDetailFeeds().getInsightUrl()
                )
            ) {
                insightUrl = root.getNewCompanyDetailFeeds().getInsightUrl()
            }
            insightUrl = insightUrl!!.replace("<companyId>", companyId)
            val newOverviewUrl =
                AppConfigManager.getFeedConfig().scoreUrl2!!.replace("<companyId>", companyId)
            companyDetailViewModel.fetchCompanyDetailData(
                overviewUrl, insightUrl, newOverviewUrl, companyId
            )
        } else showNetworkError()
    }

    /**
     * Calls the base onActivityResult directly, so this class's override and its view-model
     * handling are skipped; only the tabs are refreshed.
     */
    fun onTabActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshTabs()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        applyTabBackground(binding?.tabLayout)
        // The view model receives the result tagged with the STOCK follow type, which covers the
        // login started from the watchlist action.
        companyDetailViewModel.handleActivityResult(requestCode, resultCode, data, com.et.reader.constants.PortfolioConstants.FollowArticleType.STOCK.id)
    }

    /**
     * Visits the current page and its two neighbours. With page 3 showing, it visits 2, 3 and 4.
     * If the binding or pager is missing, that step is skipped, and any exception from the adapter
     * leaves the page unrefreshed.
     */
    fun refreshVisiblePages() {
        for (n in -1..1) {
            var fragment: Fragment? = null
            val currentItem = if (binding != null && binding!!.viewPager != null) binding!!.viewPager!!
                .currentItem + n else continue
            try {
                val adapter = if (binding != null && binding!!.viewPager != null) binding!!.viewPager!!
                    .adapter else null
                fragment = if (binding != null && binding!!.viewPager != null && adapter != null) adapter!!
                    .instantiateItem(binding!!.viewPager!!, currentItem) as Fragment else null
            } catch (e: Exception) {
            }
            // Only BindingFragment pages are asked to reload their data.
            if (fragment is BindingFragment<*>) {
                (fragment as BindingFragment<*>).initData()
            }
        }
    }

    /**
     * Called after a restore or subscription changes what the user may see: the company data is
     * fetched again and the visible tabs reload their own data.
     */
    fun reload() {
        // Invalidating the menu makes onPrepareOptionsMenu redraw the watchlist icon for the
        // current state.
        activity?.invalidateOptionsMenu()
        loadOverview()
        refreshTabs()
    }

    fun refreshTabs() {
        // The tab background is reapplied before the visible pages reload.
        applyTabBackground(binding?.tabLayout)
        refreshVisiblePages()
    }

    /**
     * Does nothing when navigationControl is null. For example, with company path "abc" and
     * section "overview", the path is "company/abc/overview". With parent "markets" and current
     * "stocks", it becomes "markets/stocks/company/abc/overview". An empty company path gives
     * "company/overview".
     */
    fun trackPageView(parentSection: String) {
        if (navigationControl != null) {
            var path = companyDetailViewModel.getCompanyPath()
            if (path.isEmpty()) {
                path = "company"
            } else {
                path = "company/$path"
            }
            var sectionString = CompatHelpers.concatThree(path, "/", parentSection)
            val navControl = navigationControl
            if (!android.text.TextUtils.isEmpty(navControl!!.getParentSection())) {
                if (!android.text.TextUtils.isEmpty(navControl!!.getCurrentSection())) {
                    sectionString = StringFormatter.join(
                        navControl!!.getParentSection(),
                        "/",
                        navControl!!.getCurrentSection(),
                        "/",
                        sectionString
                    )
                } else {
                    sectionString =
                        CompatHelpers.concatThree(navControl!!.getParentSection(), "/", sectionString)
                }
            }
            val clickStreamProperties = navControl!!.getClickStreamProperties()
            // The click-stream properties must be a HashMap with String keys and values, because
            // of this cast.
            ClickStreamCustomDimension.setCdpMonetization(clickStreamProperties as HashMap<String, String>, true)
            val trackingParams = companyDetailViewModel.getCompanyPageGADimension()
            val contentParams = AnalyticsParams.buildContentParams<String>("companypage_" + parentSection)
            val properties = AnalyticsParams.applyScreenDefaults(
                com.et.reader.util.Utility.buildAnalyticsParams("Company Detail", parentSection.toString(), sectionString, navControl!!.getClickStreamProperties())
            )
            // Creates the Firebase manager singleton and its FirebaseAnalytics instance if they
            // are missing, before the screen view is sent.
            if (FirebaseAnalyticsManager.mInstance == null) {
                FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
            }
            if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
                FirebaseAnalyticsManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
            }
            val pageParams = AnalyticsTracker.pageTemplateParams("companypage", "Company Detail") as HashMap<String, String>
            trackScreenView(
                AnalyticsScreenViewModel(
                    sectionString,
                    trackingParams,
                    contentParams,
                    properties,
                    pageParams
                ),
                AnalyticsTarget.GA_SELDELIX
            )

            // Sends a separate asynchronous company page view event on top of the screen view
            // above.
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.trackAsync("sng_company_page_view", null)
        }
    }


    /**
     * Sets the fetch status to 2 and wires up a retry. The error type is 1 with no-internet text
     * when the device is offline, and 2 with generic failure text otherwise.
     */
    fun showNetworkError() {
        binding?.setFetchStatus(2)
        binding?.setRetryClickListener(RetryDispatcher(this, 12))
        val sharedPreferences: SharedPreferences = Utils.getmSettings()
        if (!AppUtilities.isNetworkConnected(hostContext)) {
            binding?.setErrorType(1)
            binding?.llNoInternet?.errorMessage?.text =
                hostContext.getResources().getString(R.string.No_internet_connection)
            binding?.llNoInternet?.errorDescription?.text =
                hostContext.getResources().getString(R.string.No_internet_connection_description)
        } else {
            binding?.setErrorType(2)
            binding?.llNoInternet?.errorMessage?.text =
                hostContext.getResources().getString(R.string.Oops_Something_went_wrong)
            binding?.llNoInternet?.errorDescription?.text =
                hostContext.getResources().getString(R.string.Oops_Something_went_wrong_description)
        }
    }

    companion object {
        const val NO_PAGE_INDEX: Int = 0
    }
}

package com.et.reader.activities

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.et.reader.ETApp
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.base.DataResponse
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.edition.EditionContainerFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.DailyBriefFragment
import com.et.reader.fragments.NotificationHubFragment
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.fragments.SettingsFragment
import com.et.reader.fragments.SlideshowFragment
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.fragments.TopicPageFragment
import com.et.reader.fragments.UserProfileFragment
import com.et.reader.fragments.dialog.fragments.GrxInAppMessagingDialogFragment
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.fragments.market.CurrencyDetailFragment
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.fragments.market.MutualFundDetailFragment
import com.et.reader.fragments.market.MutualFundFragment
import com.et.reader.framework.ETMarketRadioService
import com.et.reader.gdpr.ConsentInterfaces
import com.et.reader.gdpr.GoogleCMPHelper
import com.et.reader.gifting.view.fragments.GiftSubscriptionFullPageFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.library.chromecustomtabs.helper.CustomTabActivityHelper
import com.et.reader.manager.AppThemeChanger
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.manager.SectionManager
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.masterClass.views.MasterClassLandingFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.newswidget.NewsWidgetManager
import com.et.reader.nudge.BottomBannerManager
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.primehome.view.PrimeHomeFragment
import com.et.reader.proTrades.TRBottomTabFragment
import com.et.reader.quickReads.revamp.view.QRNewsFragment
import com.et.reader.recos.views.BrokerRecosFragment
import com.et.reader.screener.fragment.ScreenerOverviewFragment
import com.et.reader.screener.fragment.ScreenerQueryFragment
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.splash.viewModel.SplashScreenViewModel
import unnamed.StockReportPlusFragment
import com.et.reader.tooltip.TooltipManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.watchlist.views.WatchlistMainFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ixvevel.bottomnav.TILBottomNavigation
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.AppEventListener
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import unnamed.BaseActivity2
import unnamed.BottomNavItem
import unnamed.BottomTabSelector
import unnamed.HostActivity
import unnamed.OnTabSelectedListener
import unnamed.TabSelectionHandler

/**
 * The home host. It owns the shell with the drawer, toolbar, content_frame and the bottom tab
 * bar, and every in-app screen reached from home, the drawer, a bottom tab or a deep link is a
 * fragment placed in R.id.content_frame.
 *
 * Start-up: the shell is inflated, the bottom tabs are built from the footer feed, and the launch
 * intent is routed. A "DeeplinkBundle" NavigationControl is shown through createFragment; a URI
 * or a "NotificationScheme" extra goes through DeepLinkingManager, which calls back into
 * createFragment and addFragment; anything else shows the home fragment. The consent flow runs
 * next, and the start-up prompts (login limit, in-app update, guest receipt check, bottom tab
 * tooltip) only after it has finished.
 *
 * Bottom tab taps are routed by BottomTabSelector, one handler per section template.
 */
class ETActivity : HostActivity() {

    // ------------------------------------------------------------------------------------------
    // Bottom tabs
    // ------------------------------------------------------------------------------------------

    /**
     * The tab bar. It is a field (not a getter) so getBottomNavigationView can be called by name
     * from Kotlin code as well.
     */
    @JvmField
    var bottomNavigationView: TILBottomNavigation? = null

    /**
     * The container around the tab bar (R.id.ll_bottom_navigation). Snackbars anchor above it, and
     * hiding it hides the whole bottom navigation.
     */
    @JvmField
    var bottomNavigationViewContainer: View? = null

    /**
     * The footer banner area (R.id.rlBottomBanner). Set in onCreate, before any fragment exists.
     */
    lateinit var bottomBarView: View

    /**
     * One SectionItem per tab, in tab order, from the footer feed. BottomTabSelector reads the
     * tapped tab from here.
     */
    @JvmField
    val bottomTabItems = ArrayList<SectionItem>()

    @JvmField
    var selectedTabIndex = 0

    @JvmField
    var selectedTabTemplate: String? = null

    /**
     * Tab position by template (tn), for example "myET", "Brief" or "PrimeTab". Rebuilt with the
     * tabs.
     */
    @JvmField
    val tabIndexMap = LinkedHashMap<String, Int>()

    /**
     * The same map as tabIndexMap, under the name the quick read widget binding uses.
     */
    @JvmField
    val sectionPositions: LinkedHashMap<String, Int> = tabIndexMap

    /**
     * The NavigationControl handed to the fragments opened from the bottom tabs and by deep
     * links.
     */
    @JvmField
    var navigationControl: NavigationControl? = null

    /**
     * hashCode of the fragment a deep link is about to add. addFragment records it on the base
     * activity, so back press from that fragment leads home.
     */
    @JvmField
    var currentFragmentHash = -1

    private var selectedTabName: String? = null
    private var selectDefaultFooterTab = false
    private val bottomTabSelector: BottomTabSelector by lazy(LazyThreadSafetyMode.NONE) {
        BottomTabSelector(this)
    }

    // ------------------------------------------------------------------------------------------
    // State read by fragments and views
    // ------------------------------------------------------------------------------------------

    /**
     * True when the activity was recreated from saved state, so one-time coachmarks are skipped.
     */
    var isRestoring = false

    /**
     * Set once the first home load has reported its "cold_start" reload reason.
     */
    var coldStartHandled = false

    /**
     * The last click source for analytics; GADimensions falls back to it.
     */
    var lastClickedSource: String? = null

    @JvmField
    var isLoginForReferEarn = false

    @JvmField
    var isLoginForReferral = false

    /**
     * The source label of a guest purchase, passed on to the benefits sheet.
     */
    @JvmField
    var purchaseSource: String? = null

    /**
     * The blocker shown when the login limit is breached, if any.
     */
    @JvmField
    var loginBreachedDialog: DialogFragment? = null

    /**
     * This activity's own scope; its coroutines are cancelled when the activity is destroyed.
     */
    @JvmField
    val activityScope: CoroutineScope = lifecycleScope

    /**
     * The same scope as activityScope.
     */
    @JvmField
    val coroutineScope: CoroutineScope = activityScope

    /**
     * Where snackbars are anchored: the bottom navigation container.
     */
    @JvmField
    var snackbarAnchor: View? = null

    /**
     * The anchor for messages shown from bottom sheets, kept above the bottom navigation.
     */
    @JvmField
    var messageAnchor: View? = null

    private var bannerHidden = false
    private var isHomeLoaded = false
    private var pendingLoginAction: (() -> Unit)? = null
    private var receiversRegistered = false
    private val homeHandler = Handler(Looper.getMainLooper())
    private val bottomTabToolTipRunnable = Runnable { showBottomTabToolTip() }

    lateinit var launchViewModel: SplashScreenViewModel

    val tooltipManager: TooltipManager by lazy(LazyThreadSafetyMode.NONE) { TooltipManager(this) }

    val bottomBannerManager: BottomBannerManager by lazy(LazyThreadSafetyMode.NONE) {
        BottomBannerManager(this, findViewById<RelativeLayout?>(R.id.rlBottomBanner))
    }

    /**
     * Handed to subscription screens and the benefits sheet. Finishing the benefits flow lands on
     * the Prime home tab.
     */
    val appEventListener: AppEventListener = object : AppEventListener {
        override fun setPlanPageExperimentData(planPageExperimentValue: String?) {
            // The home host does not use plan page experiment data.
        }

        override fun onBenefitFlowCompleted() {
            setPrimeHomeTab()
        }
    }

    // ------------------------------------------------------------------------------------------
    // Podcast player state, mirrored from currentPodcastPlayable and currentPodcastState under the
    // names the list item views read. Every mirror is rewritten together in syncPodcastState.
    // ------------------------------------------------------------------------------------------

    @JvmField
    var currentPodcastItem: PodcastPlayable? = null

    @JvmField
    var currentPlayable: PodcastPlayable? = null

    @JvmField
    var podcastPlayable: PodcastPlayable? = null

    @JvmField
    var playable: PodcastPlayable? = null

    @JvmField
    var currentPodcast: PodcastPlayable? = null

    @JvmField
    var podcastState: PodcastService.State? = null

    @JvmField
    var podcastPlayerState: PodcastService.State? = null

    @JvmField
    var playbackState: PodcastService.State? = null

    @JvmField
    var playerState: PodcastService.State? = null

    @JvmField
    var state: PodcastService.State? = null

    // ------------------------------------------------------------------------------------------
    // In-app update
    // ------------------------------------------------------------------------------------------

    val appUpdateManager: AppUpdateManager by lazy(LazyThreadSafetyMode.NONE) {
        AppUpdateManagerFactory.create(this)
    }

    /**
     * Follows a flexible update. A finished download offers the install in a snackbar; an
     * install, failure or cancel ends the listening.
     */
    val installStateListener: InstallStateUpdatedListener = InstallStateUpdatedListener { installState ->
        when (installState.installStatus()) {
            InstallStatus.DOWNLOADED -> showUpdateDownloadedSnackbar()
            InstallStatus.INSTALLED, InstallStatus.FAILED, InstallStatus.CANCELED ->
                appUpdateManager.unregisterListener(installStateListenerRef())
            else -> {
            }
        }
    }

    private val guestLoginPromptReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("INTENT_CHECK_RENEW_USER".equals(intent.action, ignoreCase = true)) {
                checkRenewUser()
            } else if ("PRIME_GUEST_LOGIN_PROMPT".equals(intent.action, ignoreCase = true)) {
                handleGuestLoginPrompt()
            }
        }
    }

    // ------------------------------------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRestoring = savedInstanceState != null
        // -1 inflates only the shell (getLayoutId), with nothing placed in content_frame.
        setContentView(-1)
        bottomBarView = findViewById(R.id.rlBottomBanner)
        initBottomNavigation()

        launchViewModel = ViewModelProvider(this)[SplashScreenViewModel::class.java]
        launchViewModel.footerFeedData.observe(this) { response ->
            if (response is DataResponse.Success) {
                applyFooterFeed(response.data)
            }
        }
        if (savedInstanceState != null) {
            selectedTabIndex = savedInstanceState.getInt(KEY_SELECTED_TAB, 0)
        }
        registerHomeReceivers()
        fetchFooterFeed(false)

        if (savedInstanceState == null) {
            continueLaunch()
        } else {
            // The fragment manager restores the shown fragment; only the home state is marked.
            isHomeLoaded = true
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        routeIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_SELECTED_TAB, selectedTabIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        removeRunnable()
        super.onPause()
    }

    override fun onDestroy() {
        removeRunnable()
        tooltipManager.dismissCurrentTooltip()
        appUpdateManager.unregisterListener(installStateListener)
        if (receiversRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(guestLoginPromptReceiver)
            receiversRegistered = false
        }
        super.onDestroy()
    }

    /**
     * Results of the screens this activity starts. The base class handles its own codes first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_LOGIN -> {
                if (resultCode == RESULT_OK) {
                    refreshLoginState()
                    val action = pendingLoginAction
                    pendingLoginAction = null
                    action?.invoke()
                    if (isLoginForReferEarn) {
                        isLoginForReferEarn = false
                        Utility.launchReferralPage(this, navigationControl, "lhs_menu")
                    }
                    if (isLoginForReferral) {
                        isLoginForReferral = false
                        Utility.launchReferralPage(this, navigationControl, "deeplink")
                    }
                } else {
                    pendingLoginAction = null
                    isLoginForReferEarn = false
                    isLoginForReferral = false
                }
            }
            REQUEST_LOGIN_LIMIT_BREACHED -> {
                if (resultCode == RESULT_OK) {
                    loginBreachedDialog?.dismissAllowingStateLoss()
                    loginBreachedDialog = null
                    refreshLoginState()
                }
            }
            REQUEST_SUBSCRIPTION -> handleLoginResult(requestCode, resultCode, data)
            REQUEST_FREE_TRIAL -> if (resultCode == RESULT_OK || resultCode == RESULT_SUBSCRIPTION_DONE) {
                handleLoginResult(requestCode, resultCode, data)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_et_home
    }

    // ------------------------------------------------------------------------------------------
    // Launch and deep links
    // ------------------------------------------------------------------------------------------

    /**
     * Shows the first screen: whatever the launch intent routes to, or the home fragment. Then
     * starts the consent flow, which leads to the start-up prompts, and the session's background
     * work: the sticky news notification, the Top News impression report and the pull notification job.
     */
    fun continueLaunch() {
        // The blockers' master messages, fetched once at the start of home as the splash start-up did.
        com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager.fetchMasterMessages(this)
        routeIntent(intent)
        if (!hasContent()) {
            showHomePage()
        }
        isHomeLoaded = true
        startConsentFlow()
        NewsWidgetManager.getInstance(this)?.fetchDataForNewsWidgetService(false)
        Utils.scheduleJobDispacther(this)
        // The pull notification job (every 6 hours, the hub's latest item), when Remote Config turns it on.
        if (RemoteConfigHelper.getBooleanValue(RemoteConfigHelper.Keys.IS_PULL_NOTIFICATION_ENABLED)) {
            com.et.reader.pullNotification.PullNotificationJob.scheduleJob()
        }
    }

    /**
     * Reads the launch extras and shows what they point to. Returns without showing anything when
     * the intent carries no destination.
     */
    private fun routeIntent(intent: Intent?) {
        if (intent == null) return
        if (intent.getBooleanExtra("is_deeplink_module", false)) {
            isDeeplinkFromModule = true
        }
        if (intent.getBooleanExtra("is_deeplink_src", false)) {
            isFromDeeplinking = true
        }

        val deeplinkBundle = intent.getSerializableExtra("DeeplinkBundle") as? NavigationControl
        if (deeplinkBundle != null) {
            // Consumed once, so a recreation does not open the same screen again.
            intent.removeExtra("DeeplinkBundle")
            navigationControl = deeplinkBundle
            showNavigation(deeplinkBundle)
            return
        }

        val hasNotificationScheme = !TextUtils.isEmpty(intent.getStringExtra("NotificationScheme"))
        if (intent.data != null || hasNotificationScheme) {
            // A link from outside the app: back from the opened screen leads home.
            isFromDeeplinking = true
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(this, intent)
            intent.data = null
            intent.removeExtra("NotificationScheme")
            return
        }

        val module = intent.getStringExtra("module")
        if (!TextUtils.isEmpty(module)) {
            intent.removeExtra("module")
            // The create-screener shortcut opens the screener builder; any other module opens the
            // screener overview.
            val fragment: BaseFragment = if (intent.getBooleanExtra("open_alert", false)) {
                ScreenerQueryFragment()
            } else {
                ScreenerOverviewFragment()
            }
            addFragment(fragment)
        }
    }

    /**
     * Shows the destination held in a NavigationControl in this activity.
     */
    private fun showNavigation(control: NavigationControl) {
        val fragment = createFragment(control, false) ?: return
        fragment.setNavigationControl(control)
        if (control.menuId == R.id.HomePage || isHomeFragment(fragment)) {
            replaceFragment(fragment, null, true)
        } else {
            currentFragmentHash = fragment.hashCode()
            addFragment(fragment)
        }
    }

    private fun showHomePage() {
        val homeFragment = getHomeFragment(TabbedFragment()) ?: return
        homeFragment.setNavigationControl(navigationControl ?: NavigationControl().also {
            it.menuId = R.id.HomePage
            navigationControl = it
        })
        selectedTabIndex = 0
        replaceFragment(homeFragment, null, true)
        setBottomTabsPositionToHome()
    }

    /**
     * Builds the fragment for a NavigationControl menu id, as set by DeepLinkingManager. Menu ids
     * that open another activity, a browser tab, a sheet or the login screen do so here and return
     * null; null is also returned for an unknown id.
     *
     * With shouldNavigateToLoginWithAuth set and no user logged in, the login screen opens first
     * and the destination is shown after a successful login.
     */
    fun createFragment(control: NavigationControl?, shouldNavigateToLoginWithAuth: Boolean): BaseFragment? {
        val nc = control ?: NavigationControl().also { it.menuId = R.id.HomePage }
        if (shouldNavigateToLoginWithAuth && !Utils.isUserLoggedIn()) {
            pendingLoginAction = { showNavigation(nc) }
            openLoginPage(AnalyticsData("deeplink", "deeplink", "ET Free"), "deeplink", null, "deeplink")
            return null
        }
        val extra1 = nc.extraParam1
        val extra2 = nc.extraParam2
        return when (nc.menuId) {
            R.id.HomePage -> {
                setBottomTabsPositionToHome()
                getHomeFragment(TabbedFragment())
            }

            R.id.LHSNavigation -> {
                // A path that matches a left-menu section opens that section; SectionManager
                // swaps the fragment itself. Anything else lands on home.
                if (!TextUtils.isEmpty(extra1) && openLeftMenuSection(extra1!!, nc)) {
                    null
                } else {
                    setBottomTabsPositionToHome()
                    getHomeFragment(TabbedFragment())
                }
            }

            R.id.ArticleShow, R.id.Article, R.id.NewsWidget ->
                buildArticleFragment(nc, extra1, extra2, isPrime = false, isPrimePlus = false)

            R.id.PrimeArticleShow -> buildArticleFragment(nc, extra1, extra2, isPrime = true, isPrimePlus = false)

            R.id.PrimePlusArticleShow -> buildArticleFragment(nc, extra1, extra2, isPrime = false, isPrimePlus = true)

            R.id.Video -> {
                launchVideoScreenForDeepLink(if (TextUtils.isEmpty(extra2)) nc.deeplinkUrl else extra2, extra1, nc)
                null
            }

            R.id.Slideshow -> SlideshowFragment()

            R.id.PodcastDetail -> {
                PodcastManager.launchPodcast(this, ETApp.getSubscriberHomepageEligible())
                null
            }

            R.id.QuickRead -> buildBriefFragment("quickreads", extra1)

            R.id.DailyBrief -> buildBriefFragment(extra1, extra2)

            R.id.StockScreener -> ScreenerOverviewFragment()

            R.id.SharkPortfolio -> SharkPortfolioFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable("navigation", nc)
                }
                it.shouldGoBack = true
            }

            R.id.InvestorDetail -> SPInvestorDetailFragment().also {
                it.arguments = Bundle().apply {
                    putString("DeeplinkBundleData", extra1)
                }
            }

            R.id.MarketMood -> MarketBreadthFragment().also {
                it.arguments = Bundle().apply {
                    putString("tab_type", extra1)
                    putSerializable("navigation", nc)
                }
                it.shouldGoBack = true
            }

            R.id.BrokerRecos -> BrokerRecosFragment()

            R.id.FreeTrialOnBoard -> {
                launchFreeTrial("deeplink")
                null
            }

            R.id.TP, R.id.TopicPage -> TopicPageFragment().also {
                val topicSection = SectionItem()
                topicSection.setName(extra1)
                it.sectionItem = topicSection
                it.topicId = extra1
            }

            R.id.StockReportsPdf -> StockReportPDFFragment().also {
                it.arguments = Bundle().apply {
                    putString("STOCK_REPORT_PDF_KEY", extra1)
                }
            }

            R.id.StockReports, R.id.StockReportList -> StockReportPlusFragment()

            R.id.Watchlist -> WatchlistMainFragment().also {
                val watchlistSection = SectionItem()
                watchlistSection.setDefaultUrl(RootFeedManager.getInstance().getWatchlistConfigUrl())
                watchlistSection.setSectionUpd(RootFeedManager.getInstance().getWatchlistConfigUpd())
                it.arguments = Bundle().apply {
                    putSerializable("section", watchlistSection)
                    putSerializable("navigation", nc)
                }
                it.sectionItem = watchlistSection
            }

            R.id.MyEt -> {
                // The link names no section: myET's tabs come from the root feed's myET tab URL.
                val myEtSection = SectionItem()
                myEtSection.setDefaultUrl(RootFeedManager.getInstance().myETTabUrl)
                handleMyETFlow(myEtSection, nc, true, false, false)
                null
            }

            R.id.MutualFundDetail -> MutualFundDetailFragment().also { it.setSchemeId(extra1) }

            R.id.MutualFundHome -> MutualFundFragment()

            R.id.Company, R.id.CompanyDetail -> NewCompanyDetailFragment().also {
                it.setCompanyId(extra1, "")
                // "company/<id>/<type>" links carry the type as the first extra array entry; the
                // stocks page links carry it in extraParam2.
                val typeFromArray = nc.extraParam2Array?.firstOrNull()
                it.setCompanyType(
                    when {
                        !TextUtils.isEmpty(typeFromArray) -> typeFromArray
                        !TextUtils.isEmpty(extra2) -> extra2
                        else -> "equity"
                    }
                )
            }

            R.id.SensexPage, R.id.NiftyPage, R.id.IndicesSummary -> IndexFragment().also {
                // Only an index summary keeps its caller's title (the index name): the control may
                // still hold an earlier link's title, and the Sensex and Nifty pages name themselves.
                if (nc.menuId != R.id.IndicesSummary || TextUtils.isEmpty(nc.actionBarTitle)) {
                    nc.actionBarTitle = if (nc.menuId == R.id.NiftyPage) "Nifty" else "Sensex"
                }
                // The index screen builds its tabs from its segment argument: Nifty is on NSE.
                it.arguments = Bundle().apply {
                    putString("segment", if (nc.menuId == R.id.NiftyPage) "nse" else "bse")
                }
            }

            R.id.Login, R.id.LoginPage -> {
                openLoginPage(
                    AnalyticsData("deeplink", "deeplink", "ET Free"),
                    "deeplink",
                    if (TextUtils.isEmpty(extra1)) null else extra1,
                    "deeplink"
                )
                null
            }

            R.id.EtNowAudio -> {
                ETApp.setMediaUri(RootFeedManager.getInstance().getETAudioUrl())
                val radioIntent = Intent(this, ETMarketRadioService::class.java)
                radioIntent.putExtra("EXTRA_PLAYER_COMMAND", RADIO_COMMAND_START)
                startService(radioIntent)
                null
            }

            R.id.GiftSubscription -> GiftSubscriptionFullPageFragment().also { it.gaLabel = "deeplink" }

            R.id.Hub -> NotificationHubFragment()

            R.id.Settings -> SettingsFragment()

            R.id.Commodity -> CommodityDetailFragment()

            R.id.Currency -> CurrencyDetailFragment().also {
                if (!TextUtils.isEmpty(extra1)) it.setCurrencyName(extra1!!)
            }

            R.id.Print -> buildEditionFragment(if (TextUtils.isEmpty(extra2)) "Print View" else extra2!!)

            R.id.EPaper -> buildEditionFragment("Print Edition")

            R.id.Wealth -> buildEditionFragment("Wealth Edition")

            R.id.UserProfile -> UserProfileFragment()

            R.id.ReferEarn -> {
                if (Utils.isUserLoggedIn()) {
                    Utility.launchReferralPage(this, nc, "deeplink")
                } else {
                    isLoginForReferral = true
                    openLoginPage(AnalyticsData("referral_discovery", "deeplink", "ET Free"), "deeplink", null, "deeplink")
                }
                null
            }

            R.id.AthenaWebView -> CustomWebViewFragment().also {
                it.setWebUrl(extra1)
                it.setCookies(Utils.getAthenaUserLoginCookieDetails(this))
                it.setForAthenaView(true)
                it.shouldGoBack = true
            }

            R.id.MasterClass -> MasterClassLandingFragment()

            R.id.SpecialStories -> buildPrimeListingFragment(extra1 ?: nc.deeplinkUrl, "Special Stories")

            R.id.IntelliInvest -> buildPrimeListingFragment(extra1, "Intelligent Investing")

            R.id.Hbr -> buildPrimeListingFragment(extra1, "HBR")

            R.id.PrimeListing -> buildPrimeListingFragment(extra1, "ET Prime")

            R.id.TradeGene -> TRBottomTabFragment()

            R.id.AIBytz -> {
                nc.actionBarTitle = RootFeedManager.getInstance().getAIBytzWebTitle()
                val url = if (!TextUtils.isEmpty(extra1) && extra1!!.startsWith("http")) extra1
                else RootFeedManager.getInstance().getAIBytzWebUrl()
                getGenericWebViewFragment(nc, url, "ai_bytz")
            }

            R.id.MarketsGPT -> {
                nc.actionBarTitle = RootFeedManager.getInstance().getMarketsGPTWebTitle()
                val query = if (TextUtils.isEmpty(extra1)) null else hashMapOf("gptQuery" to extra1!!)
                getGenericWebViewFragment(nc, RootFeedManager.getInstance().getMarketsGPTWebUrl(), "market_gpt", query)
            }

            R.id.WebView -> CustomWebViewFragment().also {
                if (TextUtils.isEmpty(nc.actionBarTitle)) nc.actionBarTitle = getString(R.string.news)
                it.setWebUrl(extra1)
                it.shouldGoBack = true
            }

            R.id.ImmersiveWebView -> getImmersiveFragment(extra1, nc)

            R.id.ChromeCustomTab -> {
                if (!TextUtils.isEmpty(extra1)) {
                    CustomTabActivityHelper.openCustomTab(this, CustomTabsIntent.Builder().build(), Uri.parse(extra1), null)
                }
                null
            }

            R.id.WhatsappSubscription -> {
                launchWhatsappOnboardingActivity(Utils.getUserEmailId(), "deeplink", "")
                null
            }

            R.id.PrimeHome -> {
                selectTabForTemplate("PrimeTab", false)
                if (RemoteConfigHelper.getInstance().getBooleanValue("is_prime_modular_enabled")) {
                    HomePrimeTabFragment()
                } else {
                    PrimeTabbedFragment()
                }
            }

            R.id.PrimeSubscriptionNative, R.id.PrimeSubscriptionPayu, R.id.PrimePlanUpgrade -> {
                // The plan link's deal code, plan group and UTM values are read before the plan
                // page opens.
                SubscriptionHelper.setOtherConfigs(extra1, "deeplink", isAppLaunchFromDeeplink())
                SubscriptionHelper.launchSubscriptionFlow(
                    this, "", "deeplink",
                    GADimensions.getPrimeSubscriptionFlowGaDimensions("deeplink", "deeplink", "deeplink"),
                    null, null, null, true
                )
                null
            }

            R.id.MySubscription -> {
                // A web page link opens as given; the app link opens the SDK's my-subscription page.
                SubscriptionHelper.launchMySubscriptionDetailsPage(this, if (unnamed.AppUtilities.isHttpUrl(extra1)) extra1 else "",
                    GADimensions.getPrimeSubscriptionFlowGaDimensions("deeplink", "deeplink", "deeplink"), null, null)
                null
            }

            else -> null
        }
    }

    /**
     * Adds a fragment over the current one, keeping the current one in the back stack. A fragment
     * a deep link has just announced through currentFragmentHash is recorded, so leaving it with
     * back goes home.
     */
    fun addFragment(fragment: BaseFragment) {
        if (fragment == null) return
        if (currentFragmentHash != -1 && currentFragmentHash == fragment.hashCode()) {
            setFromDeeplinkPath(currentFragmentHash)
            currentFragmentHash = -1
        }
        changeFragment(fragment, null, false, true, fragment.isBottomNavigationVisible())
    }

    /**
     * Replaces the fragment in content_frame; clearStack empties the back stack first.
     */
    fun replaceFragment(fragment: BaseFragment?, tag: String?, clearStack: Boolean) {
        if (fragment == null) return
        replaceFragment(fragment, tag, clearStack, true, isHomeFragment(fragment) || fragment.isBottomNavigationVisible())
    }

    fun replaceFragment(
        fragment: BaseFragment?,
        tag: String?,
        clearStack: Boolean,
        addToBackStack: Boolean,
        showBottomNavigation: Boolean,
    ) {
        if (fragment == null) return
        changeFragment(fragment, tag, clearStack, addToBackStack, showBottomNavigation)
    }

    /**
     * The fragment home shows for this user (the subscriber home when eligible). The bottom tabs
     * use it for the home tab.
     */
    fun resolveFragment(fragment: BaseFragment?): BaseFragment? = getHomeFragment(fragment)

    fun prepareFragment(fragment: BaseFragment?): BaseFragment? = getHomeFragment(fragment)

    private fun buildArticleFragment(
        nc: NavigationControl,
        articleId: String?,
        webUrl: String?,
        isPrime: Boolean,
        isPrimePlus: Boolean,
    ): BaseFragment? {
        if (TextUtils.isEmpty(articleId)) return null
        val fragment = ArticleHolderFragment()
        nc.businessObjectId = articleId
        fragment.setNavigationControl(nc)
        fragment.setClickedNewsItemId(articleId)
        fragment.setMsId(articleId)
        fragment.setWebUrl(if (TextUtils.isEmpty(webUrl)) nc.deeplinkUrl else webUrl)
        fragment.setClickedItemPrime(isPrime)
        fragment.setClickedItemPrimePlus(isPrimePlus)
        return fragment
    }

    /**
     * The revamped quick reads screen is used only when remote config "quick_read_ui" is "2",
     * otherwise the daily brief.
     */
    private fun buildBriefFragment(briefType: String?, msid: String?): BaseFragment {
        return if ("2" == RemoteConfigHelper.getInstance().getStringValue("quick_read_ui")) {
            QRNewsFragment.newInstance().also { it.setBriefType(briefType, msid) }
        } else {
            DailyBriefFragment().also {
                if (!TextUtils.isEmpty(briefType)) it.loadBrief(briefType, msid)
            }
        }
    }

    /**
     * The print edition screen opened on one of its top tabs ("Print View", "Print Edition" or
     * "Wealth Edition").
     */
    private fun buildEditionFragment(l1Tab: String): BaseFragment {
        val fragment = EditionContainerFragment()
        val editionSection = SectionItem()
        editionSection.setDefaultUrl(RootFeedManager.getInstance().getEpaperFeedUrl())
        editionSection.setEpaperFeedUpd(RootFeedManager.getInstance().getEpaperFeedUpd())
        fragment.sectionItem = editionSection
        fragment.arguments = Bundle().apply { putString("l1_tab", l1Tab) }
        return fragment
    }

    private fun buildPrimeListingFragment(deeplink: String?, sectionName: String): BaseFragment {
        val fragment = PrimeTabbedFragment()
        fragment.setOverrideUrl(deeplink)
        fragment.setCustomTitle(sectionName)
        return fragment
    }

    /**
     * Finds the left-menu section (or sub-section) whose deep link the path contains and opens it.
     * Returns false when no section matches.
     */
    private fun openLeftMenuSection(path: String, nc: NavigationControl): Boolean {
        val sections = RootFeedManager.getInstance().getLHSFeedItems()?.sectionList ?: return false
        for (section in sections) {
            val sectionLink = section.deepLink
            if (TextUtils.isEmpty(sectionLink) || !path.contains(sectionLink)) continue
            // A more specific sub-section wins over its parent.
            val subSections = section.sectionItems
            if (subSections != null) {
                for (subSection in subSections) {
                    val subLink = subSection.deepLink
                    if (!TextUtils.isEmpty(subLink) && path.contains(subLink)) {
                        SectionManager.getInstance().handleSectionClicked(this, section, subSection, true, nc)
                        return true
                    }
                }
            }
            SectionManager.getInstance().handleSectionClicked(this, null, section, true, nc)
            return true
        }
        return false
    }

    private fun hasContent(): Boolean {
        try {
            supportFragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            // A transaction already running; the check below still sees committed fragments.
        }
        return supportFragmentManager.findFragmentById(R.id.content_frame) != null
    }

    /**
     * The fragment now in content_frame. Read directly from the fragment manager, not through
     * currentFragment.
     */
    private fun contentFragment(): BaseFragment? =
        supportFragmentManager.findFragmentById(R.id.content_frame) as? BaseFragment

    private fun isHomeFragment(fragment: BaseFragment?): Boolean =
        fragment is PrimeHomeFragment || (fragment is TabbedFragment && fragment.isHomeFragment())

    // ------------------------------------------------------------------------------------------
    // Sections opened from tabs, the drawer and home widgets
    // ------------------------------------------------------------------------------------------

    /**
     * Opens myET: the implicit feed for onboarded users, the topic picker otherwise. myET needs a
     * logged-in user, so a logged-out user is sent to login first and myET opens after it.
     */
    fun handleMyETFlow(
        sectionItem: SectionItem?,
        navigationControl: NavigationControl?,
        showBottomNavigation: Boolean,
        clearStack: Boolean,
        showImplicitFeed: Boolean,
    ) {
        val control = navigationControl ?: this.navigationControl ?: NavigationControl()
        if (Utils.isUserLoggedIn()) {
            launchMyETPage(sectionItem, control, showBottomNavigation, clearStack, showImplicitFeed)
            return
        }
        pendingLoginAction = {
            launchMyETPage(sectionItem, control, showBottomNavigation, clearStack, showImplicitFeed)
        }
        openLoginPage(AnalyticsData("myET", "myET", "ET Free"), "myET", null, "myET")
    }

    /**
     * The myET bottom tab and the drawer's myET item.
     */
    fun openSection(
        sectionItem: SectionItem?,
        navigationControl: NavigationControl?,
        showBottomNavigation: Boolean,
        clearStack: Boolean,
        showImplicitFeed: Boolean,
    ) {
        handleMyETFlow(sectionItem, navigationControl, showBottomNavigation, clearStack, showImplicitFeed)
    }

    fun openMyEtSection(
        sectionItem: SectionItem?,
        navigationControl: NavigationControl?,
        showBottomNavigation: Boolean,
        clearStack: Boolean,
        showImplicitFeed: Boolean,
    ) {
        handleMyETFlow(sectionItem, navigationControl, showBottomNavigation, clearStack, showImplicitFeed)
    }

    /**
     * The quick reads widget on home.
     */
    fun openSection(sectionItem: SectionItem?, fromBottomTab: Boolean) {
        openQuickReadScreen(sectionItem, fromBottomTab)
    }

    /**
     * With a Brief tab the tab is selected (which opens the brief); without one the brief section
     * opens over the current screen.
     */
    fun openQuickReadScreen(sectionItem: SectionItem?, fromBottomTab: Boolean) {
        val briefPosition = tabIndexMap["Brief"]
        if (!fromBottomTab && briefPosition != null) {
            setTabPosition(briefPosition)
            return
        }
        showBriefSection(sectionItem, fromBottomTab)
    }

    /**
     * Shows the brief (quick reads) section. From the bottom tab it replaces the screen and clears
     * the back stack with the tabs visible; otherwise it opens on top of the current screen.
     */
    fun showBriefSection(sectionItem: SectionItem?, fromBottomTab: Boolean) {
        val section = sectionItem ?: RootFeedManager.getInstance().quickReadSectionItem
        val fragment: BaseFragment =
            if ("2" == RemoteConfigHelper.getInstance().getStringValue("quick_read_ui")) {
                QRNewsFragment.newInstance()
            } else {
                DailyBriefFragment()
            }
        fragment.sectionItem = section
        fragment.setNavigationControl(navigationControl ?: NavigationControl())
        if (fromBottomTab) {
            replaceFragment(fragment, null, true, true, true)
        } else {
            addFragment(fragment)
        }
    }

    fun openManageNewsLetter() {
        val fragment = getGenericWebViewFragment(
            navigationControl ?: NavigationControl(),
            RootFeedManager.getInstance().getBrowseNewsletterUrl(),
            "manage_newsletter"
        )
        addFragment(fragment)
    }

    /**
     * Trial users see the trial plan page for the given source.
     */
    fun openTrialPlanPage(source: String) {
        SubscriptionHelper.launchSubscriptionFlow(
            this, "", source,
            GADimensions.getPrimeSubscriptionFlowGaDimensions(source, source, source),
            null, null, null, false
        )
    }

    fun launchFreeTrial(source: String) {
        val trialIntent = Intent(this, FreeTrialActivity::class.java)
        trialIntent.putExtra("is_via_free_trial_flow", true)
        trialIntent.putExtra("source", source)
        startActivityForResult(trialIntent, REQUEST_FREE_TRIAL)
    }

    fun launchWhatsappOnboardingActivity(emailId: String?, gaLabel: String, entrySource: String) {
        val enrollIntent = Intent(this, WhatsAppEnrollActivity::class.java)
            .putExtra("email_id", emailId)
            .putExtra("GA_LABEL", gaLabel)
            .putExtra("entry_source", entrySource)
        startActivityForResult(enrollIntent, REQUEST_WHATSAPP_ENROLL)
    }

    fun openSignIn() {
        openLoginPage(AnalyticsData("login_breached", "login_breached", "ET Free"), "login_breached", null, "login_breached")
    }

    /**
     * Opens the Prime home: the Prime tab when there is one, the Prime home screen otherwise.
     */
    fun setPrimeHomeTab() {
        if (!selectTabForTemplate("PrimeTab", true)) {
            launchHomePrimeTab(null, navigationControl, true, true)
        }
    }

    /**
     * After a guest purchase the user lands on the Prime home.
     */
    fun onGuestPurchaseFlow() {
        setPrimeHomeTab()
    }

    /**
     * Shown once the guest purchase login response sheet has logged the user out and back to
     * home: the guest sheet flags are reset and the tabs reflect the logged-out state.
     */
    fun handlePrimeGuestView() {
        GuestPurchaseManager.reset()
        setSelectDefaultFooterTab(true)
        fetchFooterFeed(false)
        refreshLoginState()
    }

    fun showMessageDialog(message: String?) {
        if (isFinishing || TextUtils.isEmpty(message)) return
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun getInAppMessagingDialog(): GrxInAppMessagingDialogFragment? = grxInAppMessagingDialogFragment

    // ------------------------------------------------------------------------------------------
    // Bottom tabs
    // ------------------------------------------------------------------------------------------

    private fun initBottomNavigation() {
        bottomNavigationViewContainer = findViewById(R.id.ll_bottom_navigation)
        bottomNavigationView = findViewById(R.id.bottom_navigation)
        snackbarAnchor = bottomNavigationViewContainer
        messageAnchor = bottomNavigationViewContainer
        bottomNavigationView?.setOnTabSelectedListener(FooterTabListener())
        if (!Utils.isBottomTabsEnabled()) {
            bottomNavigationViewContainer?.visibility = View.GONE
        }
    }

    /**
     * Requests the footer feed. The cached feed is applied at once unless a refresh is forced;
     * the feed from the network is applied when it arrives.
     */
    fun fetchFooterFeed(forceRefresh: Boolean) {
        if (!forceRefresh) {
            val cached = RootFeedManager.getInstance().getFooterFeedItems()
            if (cached != null) applyFooterFeed(cached, false)
        }
        launchViewModel.fetchFooterFeed()
    }

    /**
     * Rebuilds the tabs from the footer feed. The selected tab is kept by template; after a
     * logout (setSelectDefaultFooterTab) the first tab is selected instead.
     */
    private fun applyFooterFeed(feed: SectionFeedItems?, fromNetwork: Boolean = true) {
        val sections = feed?.sectionList ?: return
        if (sections.isEmpty()) return
        val nav = bottomNavigationView ?: return
        val previousTemplate = selectedTabTemplate

        bottomTabItems.clear()
        bottomTabItems.addAll(sections)
        tabIndexMap.clear()
        val isDarkTheme = AppThemeChanger.getCurrentTheme(this) == R.style.NightModeTheme
        nav.items.clear()
        sections.forEachIndexed { index, section ->
            if (!TextUtils.isEmpty(section.tn)) tabIndexMap[section.tn] = index
            nav.items.add(buildNavItem(section, isDarkTheme))
        }
        nav.setShowNewOnQuickReadRevamp(!TextUtils.isEmpty(tabIndexMap["Brief"]?.let { sections[it].newText }))
        nav.layoutItems()

        var position = if (previousTemplate != null) tabIndexMap[previousTemplate] ?: 0 else selectedTabIndex
        if (selectDefaultFooterTab) {
            // A cached feed shown first keeps the flag, so the feed from the network also selects
            // its first tab.
            if (fromNetwork) selectDefaultFooterTab = false
            position = 0
        }
        if (position !in sections.indices) position = 0
        selectedTabIndex = position
        selectedTabTemplate = sections[position].tn
        selectedTabName = sections[position].dn
        nav.selectItem(position, false)
        if (Utils.isBottomTabsEnabled()) {
            handleBottomNavigation(contentFragment()?.let { isHomeFragment(it) || it.isBottomNavigationVisible() } ?: true)
        }
    }

    private fun buildNavItem(section: SectionItem, isDarkTheme: Boolean): BottomNavItem {
        val item = BottomNavItem()
        item.title = section.dn
        item.category = section.tn
        item.iconUrl = if (isDarkTheme && !TextUtils.isEmpty(section.iconDark)) section.iconDark else section.icon
        item.selectedIconUrl =
            if (isDarkTheme && !TextUtils.isEmpty(section.iconDarkActive)) section.iconDarkActive else section.iconActive
        item.newText = section.newText
        item.showPlaceholder = true
        return item
    }

    fun getBottomNavigationView(): TILBottomNavigation? = bottomNavigationView

    /**
     * Selects a tab as if it had been tapped, so its screen opens.
     */
    fun setTabPosition(position: Int) {
        selectTabAt(position, true)
    }

    /**
     * Marks a tab as selected without opening its screen.
     */
    fun setTabPositionWithoutCallback(position: Int) {
        selectTabAt(position, false)
    }

    fun setTabPositionUsingCallback(position: Int, useCallback: Boolean) {
        selectTabAt(position, useCallback)
    }

    fun selectSection(position: Int) {
        selectTabAt(position, true)
    }

    fun selectTabAt(position: Int, useCallback: Boolean) {
        val nav = bottomNavigationView ?: return
        if (position < 0 || position >= nav.getItemsSize()) return
        if (!useCallback) {
            selectedTabIndex = position
            bottomTabItems.getOrNull(position)?.let {
                selectedTabTemplate = it.tn
                selectedTabName = it.dn
            }
        }
        nav.selectItem(position, useCallback)
    }

    /**
     * Selects the tab with this template. Returns false when there is no such tab.
     */
    private fun selectTabForTemplate(template: String, useCallback: Boolean): Boolean {
        val position = tabIndexMap[template] ?: return false
        selectTabAt(position, useCallback)
        return true
    }

    /**
     * Opening quick reads from home switches to the Brief tab, or opens the brief over home when
     * there is no such tab.
     */
    fun setQuickReadTabSelected() {
        if (!selectTabForTemplate("Brief", true)) {
            showBriefSection(RootFeedManager.getInstance().quickReadSectionItem, false)
        }
    }

    /**
     * Keeps the Alpha Trades tab highlighted while its screen is shown.
     */
    fun setAlphaTradesTabSelected(useCallback: Boolean) {
        selectTabForTemplate("protrades", useCallback)
    }

    fun setSelectedTabName(tabName: String?) {
        selectedTabName = tabName
    }

    /**
     * The title of the selected tab, or "" when there are no tabs.
     */
    fun getCurrentBottomTab(): String = selectedTabName ?: ""

    /**
     * The next footer feed from the network selects the first tab, as does a cached feed shown
     * before it (used after logout).
     */
    fun setSelectDefaultFooterTab(selectDefault: Boolean) {
        selectDefaultFooterTab = selectDefault
        if (selectDefault && bottomTabItems.isNotEmpty()) {
            setTabPositionWithoutCallback(0)
        }
    }

    /**
     * Shows or hides the tab bar. Sections other than Quick Reads keep the bar visible.
     */
    fun setBottomNavigationView(show: Boolean) {
        val container = bottomNavigationViewContainer ?: return
        container.visibility = if (show && Utils.isBottomTabsEnabled() && bottomTabItems.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun handleBottomNavigation(showBottomNavigationView: Boolean) {
        setBottomNavigationView(showBottomNavigationView)
        homeBannerVisibility(showBottomNavigationView)
    }

    /**
     * After a pop the tabs follow the fragment now shown: home selects the first tab, and the bar
     * is shown only for fragments that use it.
     */
    override fun handleBackPressForBottomNavigation() {
        homeHandler.post {
            val fragment = contentFragment() ?: return@post
            if (isHomeFragment(fragment)) {
                setTabPositionWithoutCallback(0)
                handleBottomNavigation(true)
            } else {
                handleBottomNavigation(fragment.isBottomNavigationVisible())
            }
        }
    }

    /**
     * A custom snackbar on Prime home hid the tab bar while it was shown; it comes back if the
     * fragment uses it.
     */
    fun handleBottomNavigationOnSnackBarDismiss() {
        val fragment = contentFragment()
        setBottomNavigationView(fragment == null || isHomeFragment(fragment) || fragment.isBottomNavigationVisible())
    }

    override val bottomNavigationContainerView: View?
        get() = bottomNavigationViewContainer

    override val decorView: View?
        get() = window?.decorView

    /**
     * Drops the "new" label of the myET and MyTimes tabs once the user has opened myET.
     */
    fun removeNewTagFromMyTimesIconInFooter() {
        clearTabBadge("myET", clearCount = false)
        clearTabBadge("myTimesTab", clearCount = false)
    }

    override fun hideNudgeIconOnMyETTab() {
        clearTabBadge("myET", clearCount = true)
    }

    override fun hideQuickReadNudgeIcon() {
        clearTabBadge("Brief", clearCount = true)
    }

    private fun clearTabBadge(template: String, clearCount: Boolean) {
        val nav = bottomNavigationView ?: return
        val position = tabIndexMap[template] ?: return
        val item = nav.getItem(position) ?: return
        item.newText = null
        if (clearCount) {
            item.notificationCount = 0
            item.notificationText = null
        }
        nav.layoutItems()
        nav.selectItem(selectedTabIndex, false)
    }

    /**
     * The tab bar's listener: a tap goes to BottomTabSelector, which opens the tab's screen.
     */
    private inner class FooterTabListener : OnTabSelectedListener, TabSelectionHandler {
        override fun handleTabSelection(position: Int, wasSelected: Boolean): Boolean {
            dismissToolTip()
            return bottomTabSelector.onBottomTabSelected(position, wasSelected)
        }
    }

    // ------------------------------------------------------------------------------------------
    // Tooltips, banner and immersive mode
    // ------------------------------------------------------------------------------------------

    /**
     * Shows at most one bottom tab tooltip over home, in this order: the myET (MyTimes) tooltip
     * once a day, the ePaper tooltip once a day, then the quick read tooltip once ever.
     */
    fun showBottomTabToolTip() {
        if (isFinishing || isDestroyed || !Utils.isBottomTabsEnabled()) return
        if (bottomNavigationViewContainer?.visibility != View.VISIBLE) return
        if (!isHomeFragment(contentFragment()) || isDrawerOpen()) return
        if (tooltipManager.isTooltipShowing()) return

        val myEtPosition = tabIndexMap["myET"]
        if (myEtPosition != null && RootFeedManager.getInstance().isMyTimesToolTipEnabled()) {
            val today = SimpleDateFormat("ddMMyyyy", Locale.US).format(System.currentTimeMillis())
            if (today != Utils.getUserSettingsPreferences(this, "my_times_tooltip_shown_date")) {
                tooltipManager.showTooltipByType("toolTipMyTimes", myEtPosition)
                return
            }
        }
        val ePaperPosition = tabIndexMap["PrintEditionTab"]
        if (ePaperPosition != null && RootFeedManager.getInstance().printEditionWidgetFeed() != null) {
            val today = SimpleDateFormat("dd", Locale.US).format(System.currentTimeMillis())
            if (today != Utils.getStringPreferences(this, "print_tooltip_shown_date")) {
                tooltipManager.showTooltipByType("toolTipEpaper", ePaperPosition)
                return
            }
        }
        val briefPosition = tabIndexMap["Brief"]
        if (briefPosition != null && !Utils.getBooleanFromUserSettingsPreferences(this, "isQuickReadToolTipShown", false)) {
            tooltipManager.showTooltipByType("toolTipQuickReads", briefPosition)
        }
    }

    override fun dismissToolTip() {
        tooltipManager.dismissCurrentTooltip()
    }

    /**
     * Cancels the delayed home work (the tooltip scheduled after start-up). Called when home
     * pauses.
     */
    fun removeRunnable() {
        homeHandler.removeCallbacks(bottomTabToolTipRunnable)
    }

    /**
     * Hides the footer banner while a screen asks for it (myET without refresh, topic pages).
     */
    var isBannerHidden: Boolean
        get() = bannerHidden
        @JvmName("updateBannerHidden")
        set(value) {
            setBannerHidden(value)
        }

    fun setBannerHidden(hidden: Boolean) {
        bannerHidden = hidden
        bottomBannerManager.handleBannerVisibility(!hidden)
    }

    override fun homeBannerVisibility(toShow: Boolean) {
        bottomBannerManager.handleBannerVisibility(toShow && !bannerHidden)
    }

    override fun removeBottomBanner() {
        bottomBannerManager.removeBottomBanner()
    }

    /**
     * Immersive mode hides the toolbar and the tab bar, for full-screen reading.
     */
    fun setImmersiveMode(immersive: Boolean) {
        showHideToolbar(immersive)
        setBottomNavigationView(!immersive)
    }

    val toolbarController: ActionBar?
        get() = supportActionBar

    val actionBarController: Toolbar?
        get() = toolbar

    fun getSnackbarAnchor(): View? = snackbarAnchor

    fun getMessageAnchorView(): View? = coordinatorLayout

    /**
     * Whether the access pass coachmark (the inflated primeCoachStub) is on screen.
     */
    fun isAccessPassCoachmarkVisible(): Boolean {
        val coachmark = findViewById<View?>(R.id.primeCoachStub)
        return coachmark != null && coachmark !is ViewStub && coachmark.visibility == View.VISIBLE
    }

    override fun isHomePageLaunch(): Boolean = true

    override fun isCubeShownInActivity(): Boolean = true

    override fun isLoginLimitBreachedBlockerVisible(): Boolean = loginBreachedDialog?.isVisible == true

    /**
     * The guest purchase is now mapped to the signed-in email: the mapping nudge is switched off
     * and the user is told the subscription was restored. The sheet is skipped once state is
     * saved, since showing it then would throw.
     */
    fun onGuestMappingWithEmailSuccessful() {
        GuestPurchaseManager.showNudgeForSSOMapping = false
        GuestPurchaseManager.showGuestMappingSuccess = true
        val fm = supportFragmentManager
        if (!fm.isStateSaved && !fm.isDestroyed) {
            com.et.reader.views.SubscriptionRestoredBottomSheet().show(fm, "subscription_restored_sheet")
        }
    }

    override fun dismissRatingDialog() {
        (contentFragment() as? PrimeHomeFragment)?.dismissRatingDialog()
    }

    // ------------------------------------------------------------------------------------------
    // Login and subscription state
    // ------------------------------------------------------------------------------------------

    /**
     * Re-reads the login state into the drawer, the toolbar and the profile icon.
     */
    fun refreshLoginState() {
        updateLoginInfo()
        updateLeftFragment()
        handleProfileUpdateCTAVisibility()
        refreshProfileIcon()
    }

    fun refreshProfileIcon() {
        updateToolbarUI()
    }

    fun onUserLoggedIn() {
        refreshLoginState()
        fetchFooterFeed(true)
    }

    fun onUserLoggedOut() {
        refreshLoginState()
        setSelectDefaultFooterTab(true)
        fetchFooterFeed(true)
    }

    /**
     * Entry point for subscription and login results (request code 3001 from the subscription
     * screens). After a purchase the user data and token are refreshed, and an eligible subscriber
     * is moved to the subscriber home.
     */
    fun handleLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK && resultCode != RESULT_SUBSCRIPTION_DONE) {
            refreshLoginState()
            return
        }
        forceFetchToken(this, true, "subscription_result")
        refreshLoginState()
        fetchFooterFeed(true)
        if (ETApp.getSubscriberHomepageEligible() && isHomeFragment(contentFragment())) {
            relaunchHomeFragment()
        }
    }

    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        handleLoginResult(requestCode, resultCode, data)
    }

    /**
     * The result of the user-details update that follows a purchase. A failed update still
     * refreshes the login state but does not relaunch home.
     */
    fun onSubscriptionResult(requestCode: Int, resultCode: Int, data: Intent?, payload: String?, success: Boolean) {
        if (success) {
            handleLoginResult(requestCode, resultCode, data)
        } else {
            refreshLoginState()
        }
    }

    /**
     * A guest purchase made on this device is looked up and mapped, or the user is nudged to log
     * in (through the PRIME_GUEST_LOGIN_PROMPT broadcast).
     */
    fun handleSilentMappingOrUnmappedGuestPurchaseReceipt() {
        if (GuestPurchaseManager.isGuestPurchaseEnabled() && !Utils.isUserLoggedIn()) {
            GuestPurchaseManager.fetchReceiptAndShowNudgeIfNotLoggedIn(this)
        }
    }

    /**
     * Sent after the session data is tracked. A subscriber whose plan can be renewed gets the
     * toolbar subscribe CTA.
     */
    private fun checkRenewUser() {
        if (PrimeHelper.getInstance().isUserSubscribed()) {
            handleActionBarSubscribeCTA(SubscriptionUISdk.canRenewSubscription(this))
        }
    }

    /**
     * A guest purchase was found for a logged-out user: the login sheet is offered over home, at
     * most "guest_subscription_home_popup_shown_session_count" times, and the screens are told the
     * user's permissions changed.
     */
    private fun handleGuestLoginPrompt() {
        if (!isHomeLoaded || SubscriptionUISdk.isUserSubscribed(this)) return
        updateLoginInfo()
        val shownCount = Utils.getIntPreferences(this, "prime_guest_launch_login_sheet_count", 0)
        val maxCount = try {
            RemoteConfigHelper.getInstance().getStringValue("guest_subscription_home_popup_shown_session_count").toInt()
        } catch (e: Exception) {
            0
        }
        if (shownCount < maxCount && isHomeFragment(contentFragment())) {
            Utils.writeToPreferences(this, "prime_guest_launch_login_sheet_count", shownCount + 1)
            launchGuestPrimeMappingSheet(true)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("USER_PERMISSION_CHANGED"))
    }

    private fun registerHomeReceivers() {
        val filter = IntentFilter()
        filter.addAction("PRIME_GUEST_LOGIN_PROMPT")
        filter.addAction("INTENT_CHECK_RENEW_USER")
        LocalBroadcastManager.getInstance(this).registerReceiver(guestLoginPromptReceiver, filter)
        receiversRegistered = true
    }

    // ------------------------------------------------------------------------------------------
    // Consent and start-up prompts
    // ------------------------------------------------------------------------------------------

    private fun startConsentFlow() {
        GoogleCMPHelper.getInstance().initGoogleCMP(this, object : ConsentInterfaces.OnConsentListener {
            override fun onSuccess() {
                onConsentFlowFinished()
            }

            override fun onFailure(error: String) {
                proceedAfterConsent()
            }
        })
    }

    /**
     * The consent form has been answered (or was not needed).
     */
    fun onConsentFlowFinished() {
        runStartupPrompts()
    }

    /**
     * The consent UI failed to load; start-up goes on without it.
     */
    fun proceedAfterConsent() {
        runStartupPrompts()
    }

    private var startupPromptsRun = false

    /**
     * Runs once per launch, after consent: the login limit check, the in-app update check, the
     * guest receipt check, the cube, and the bottom tab tooltip after a short delay.
     */
    private fun runStartupPrompts() {
        if (startupPromptsRun || isFinishing) return
        startupPromptsRun = true
        checkLoginLimitThreshold()
        checkInAppUpdate()
        handleSilentMappingOrUnmappedGuestPurchaseReceipt()
        checkFreshInstallAndInitCube()
        homeHandler.postDelayed(bottomTabToolTipRunnable, TOOLTIP_DELAY_MS)
    }

    /**
     * A logged-in subscriber whose login limit is breached must log in again here.
     */
    private fun checkLoginLimitThreshold() {
        if (Utils.isUserLoggedIn() && SubscriptionUISdk.isUserSubscribed(this) &&
            SubscriptionUISdk.isLoginLimitThresholdBreached(this)
        ) {
            handlePaywallLoginWorkflow()
        }
    }

    fun handlePaywallLoginWorkflow() {
        val loginIntent = Intent(this, LoginActivity::class.java)
        loginIntent.putExtra("login_limit_breached", true)
        startActivityForResult(loginIntent, REQUEST_LOGIN_LIMIT_BREACHED)
    }

    /**
     * Offers a flexible update at most once a day, when remote config enables it.
     */
    private fun checkInAppUpdate() {
        if (!RemoteConfigHelper.getInstance().getBooleanValue("in_app_update_enabled")) return
        val today = SimpleDateFormat("dd", Locale.US).format(System.currentTimeMillis())
        if (today.equals(Utils.getStringPreferences(this, "app_update_snackbar_shown_date"), ignoreCase = true)) return
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                try {
                    appUpdateManager.registerListener(installStateListener)
                    Utils.writeToPreferences(this, "app_update_snackbar_shown_date", today)
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, REQUEST_APP_UPDATE)
                } catch (e: Exception) {
                    appUpdateManager.unregisterListener(installStateListener)
                }
            }
        }
    }

    private fun installStateListenerRef(): InstallStateUpdatedListener = installStateListener

    private fun showUpdateDownloadedSnackbar() {
        val anchor = coordinatorLayout ?: return
        Utils.writeToPreferences(
            this, "app_update_snackbar_shown_date",
            SimpleDateFormat("dd", Locale.US).format(System.currentTimeMillis())
        )
        val snackbar = Snackbar.make(anchor, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.action_install) {
            appUpdateManager.completeUpdate()
        }
        snackbarAnchor?.let { if (it.visibility == View.VISIBLE) snackbar.anchorView = it }
        snackbar.show()
    }

    // ------------------------------------------------------------------------------------------
    // Connectivity and footer ads
    // ------------------------------------------------------------------------------------------

    /**
     * Called while home is shown when the connection changes. Going online reloads home data and
     * the tabs if they never loaded; going offline is reported on Prime home, which the base
     * class does not cover.
     */
    fun handleConnectionChange(isOnline: Boolean) {
        if (isOnline) {
            if (bottomTabItems.isEmpty()) fetchFooterFeed(true)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("intent_refresh_data"))
        } else if (contentFragment() is PrimeHomeFragment) {
            showSnackBar(getString(R.string.no_connection_snackbar))
        }
    }

    /**
     * Re-evaluates the footer ad for the section the home tabs now show.
     */
    fun updateFaFlag() {
        val fragment = contentFragment() as? TabbedFragment ?: return
        val section = fragment.currentSection
        if (section != null && !TextUtils.isEmpty(section.footerAd) && canShowFooterAd()) {
            serveFooterAd(section)
        } else {
            hideFooterAd()
        }
    }

    // ------------------------------------------------------------------------------------------
    // Analytics
    // ------------------------------------------------------------------------------------------

    /**
     * Home feed card impressions and clicks, like the list item views report them.
     */
    fun homePageAnalytics(
        heading: String?,
        isClick: Boolean,
        isAds: Boolean,
        cdpProperties: HashMap<String, String>?,
        item: Any?,
    ) {
        if (!isClick && RootFeedManager.getInstance().isHomePageImpressionDisabled) return
        val properties = cdpProperties ?: HashMap()
        if (!properties.containsKey("slot_position")) properties["slot_position"] = "1"
        var eventLabel = heading
        // A click on a story card reports the story's own slot, and article templates are
        // reported under the heading "article".
        if (isClick && item is NewsItem) {
            properties["slot_position"] = item.position.toString()
            if ("News".equals(item.template, ignoreCase = true) || "web".equals(item.template, ignoreCase = true)) {
                eventLabel = "article"
            }
        }
        properties["is_ad_slot"] = if (isAds) "yes" else "no"
        val action = if (isClick) "home_feed_card_click" else "home_feed_card_impression"
        AnalyticsTracker.getInstance().trackEvent(
            "AOS_hp_landing page", action, eventLabel, null, properties,
            AnalyticsTracker.AnalyticsStrategy.SELDELIX
        )
    }

    fun sendAnalytics(category: String?, action: String?, label: String?) {
        trackGaEvent(category, action, label, null)
    }

    @JvmName("trackCategoryEvent")
    fun trackEvent(category: String?, action: String?, label: String?) {
        trackGaEvent(category, action, label, null)
    }

    /**
     * The GA screen name of the fragment on screen, "" when none.
     */
    fun getGaScreenName(): String = getGaCategory() ?: ""

    private fun trackGaEvent(category: String?, action: String?, label: String?, dimensions: Map<String, String>?) {
        AnalyticsTracker.getInstance().trackEvent(
            category, action, label, null, dimensions,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    // ------------------------------------------------------------------------------------------
    // Podcast player
    // ------------------------------------------------------------------------------------------

    override fun onSongUpdated(playable: PodcastPlayable, state: PodcastService.State) {
        super.onSongUpdated(playable, state)
        (contentFragment() as? PrimeHomeFragment)?.onSongUpdated(playable, state)
        syncPodcastState()
    }

    override fun notifyPodcastStopped() {
        super.notifyPodcastStopped()
        syncPodcastState()
    }

    fun getCurrentSlikeMedia(): PodcastPlayable? = currentPodcastPlayable

    fun getPlaybackState(): PodcastService.State? = currentPodcastState

    private fun syncPodcastState() {
        val item = currentPodcastPlayable
        val itemState = currentPodcastState
        currentPodcastItem = item
        currentPlayable = item
        podcastPlayable = item
        playable = item
        currentPodcast = item
        podcastState = itemState
        podcastPlayerState = itemState
        playbackState = itemState
        playerState = itemState
        state = itemState
    }

    // ------------------------------------------------------------------------------------------
    // Context accessors used by helper classes
    // ------------------------------------------------------------------------------------------

    override fun getActivityContext(): Context = this

    fun getAppContext(): Context = applicationContext

    override fun getBaseActivity(): BaseActivity = this

    companion object {
        private const val KEY_SELECTED_TAB = "selected_bottom_tab"
        private const val TOOLTIP_DELAY_MS = 3000L
        private const val RADIO_COMMAND_START = 1

        private const val REQUEST_LOGIN = 9001
        private const val REQUEST_LOGIN_LIMIT_BREACHED = 132
        private const val REQUEST_SUBSCRIPTION = 3001
        private const val REQUEST_FREE_TRIAL = 3101
        private const val REQUEST_WHATSAPP_ENROLL = 235
        private const val REQUEST_APP_UPDATE = 17362

        /**
         * The result code subscription screens return when a purchase or extension completed
         * through a flow that also asked for login.
         */
        private const val RESULT_SUBSCRIPTION_DONE = 3102

        /**
         * The request code under which subscription results reach this activity.
         */
        const val REQUEST_CODE = REQUEST_SUBSCRIPTION
        const val ACTIVITY_REQUEST_CODE = REQUEST_SUBSCRIPTION
        const val DEFAULT_REQUEST_CODE = -1

        /**
         * Read by helper classes only to make sure this class is initialised; the values carry no
         * meaning.
         */
        const val initFlag = 0
        const val classInitFlag = 0
        const val classInit = 0
        const val launchMode = 0
        const val loaderState = 0
        const val staticCode = 0
        const val stateCode = 0
        const val initMarker = 0
        const val instanceCounter = 0
        const val launchState = 0
        const val DEFAULT_STATE = 0

        /**
         * The bottom tab click event, in the form BottomTabSelector calls it: category, action,
         * label and dimensions. The last two arguments (an unused strategy and the default-argument
         * mask) are ignored.
         */
        @JvmStatic
        fun `trackGaEvent$default`(
            activity: ETActivity,
            category: String?,
            action: String?,
            label: String?,
            dimensions: Map<String, String>?,
            strategy: Any?,
            defaultMask: Int,
        ) {
            activity.trackGaEvent(category, action, label, dimensions)
        }
    }
}

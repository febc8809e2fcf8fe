package com.et.reader.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.fragments.whatsappEnroll.EmailVerifyFragment
import com.et.reader.market.fragments.MarketHomeFragment
import com.et.reader.market.fragments.MoversFragmentNew
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.myet.view.fragments.TopicsFragment
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import com.et.reader.recos.views.BrokerRecosFragment
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.google.android.material.tabs.TabLayout

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import com.et.reader.manager.AdManager
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.cube.CubeManager
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.manager.AppThemeChanger
import com.et.reader.manager.AppIndexingManager
import com.et.reader.library.chromecustomtabs.helper.CustomTabActivityHelper
import com.et.reader.library.chromecustomtabs.WebviewFallback
import androidx.browser.customtabs.CustomTabsIntent
import com.et.networking.NetworkClient
import com.et.reader.splash.model.repo.SplashApiInterface
import com.et.reader.views.item.GenericStickyCollapsableItemView
import com.et.reader.sso.library.manager.TILSDKSSOManager
import unnamed.AppFlags
import unnamed.AnalyticsTarget
import com.et.reader.activities.BaseActivity
import com.et.reader.base.SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener as BlockerSheetCallback
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.manager.AppThemeChanger.DataType
import com.et.reader.printEdition.view.PrintEditionFragment as CustomHeaderFragment
import io.reactivex.disposables.CompositeDisposable
import com.et.reader.market.fragments.MarketDashboardFragment
import com.et.reader.marketMood.views.MBOverviewFragment as MarketMoodFragment
import com.et.reader.fragments.market.MoversFragment as MarketStatsFragment
import com.et.reader.constants.Constants.MARKET_STATUS
import com.et.reader.primehome.view.PrimeHomeFragment as PrimeMarketsFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.et.reader.feed.RootFeedManager
import com.et.reader.base.SRPlusBlockerBottomSheet as SrPlusBlockerSheet
import unnamed.StockReportPlusFragment as SrPlusFragment
import com.et.reader.fragments.StoryPageFragmentNew as StoryFragment
import com.et.reader.fragments.StoryPageFragment as StoryListFragment
import com.et.reader.util.Utility
import com.et.reader.views.item.GenericStickyCollapsableItemView as TrialVideoView
import com.et.reader.util.Utils
import unnamed.WealthEditionFragment

/**
 * onRefresh from OnRefreshListener is not implemented here, so every concrete screen must supply
 * it; the refresh menu item calls it through onOptionsItemSelected.
 */
abstract class BaseFragment : Fragment(), OnRefreshListener {
    /**
     * Host activity, filled from requireActivity in onCreate and again in onActivityCreated;
     * reading it before onCreate throws because it is lateinit, and the unchecked BaseActivity
     * casts below throw ClassCastException for any other host.
     */
    lateinit var mContext: Context
    /** The same host activity as mContext, under the name most screens read it by. */
    lateinit var hostContext: Context
    @JvmField
    var fragmentView: View? = null
    /** The root view a screen inflates once and returns from onCreateView again later. */
    @JvmField
    var mView: View? = null
    /**
     * Section this screen shows; it is restored from the saved bundle only while still null, read
     * by refreshFooterAdForSection and passed to the interstitial ad request in onCreateView.
     */
    @JvmField
    var sectionItem: SectionItem? = null
    /** Set by the opener when this screen should show a back arrow and go back on back press. */
    @JvmField
    var shouldGoBack: Boolean = false
    /** Set by the navigation menu when it opens this screen. */
    @JvmField
    var openedFromMenu: Boolean = false
    /**
     * Backing value for isBottomNavigationVisible and setBottomNavigationVisible; the bar shows by
     * default.
     */
    private var bottomNavigationVisible: Boolean = true
    /**
     * Reset to null in onCreate, stored by trackScreenView, and sent again as a bare screen view
     * on every resume after the first.
     */
    var screenName: String? = null

    /**
     * Used as the session source for page indexing; when it is empty, queueDeepLinkEvent and
     * dispatchPendingDeepLink both return without calling the indexing manager.
     */
    @JvmField
    var deepLinkTitle: String? = null
    /**
     * Appended to a fixed app URI prefix to build the deep link that is indexed.
     */
    @JvmField
    var deepLinkPath: Uri? = null
    /**
     * Passed unchanged as the third argument of both the start and the end indexing calls.
     */
    @JvmField
    var deepLinkFallback: Uri? = null
    /**
     * True between queueDeepLinkEvent and dispatchPendingDeepLink, so an end call is made only
     * after a start was queued, and only once.
     */
    @JvmField
    var deepLinkPending: Boolean = false

    /**
     * False until the first onResume; later resumes use it to resend the stored screenName.
     */
    var hasResumed: Boolean = false
    /**
     * Set by markDataLoaded; onCreateView reports it to the activity, and the ForYouFragment path
     * in refreshFooterAd waits on it.
     */
    var dataLoaded: Boolean = false
    var isNavigationHidden: Boolean = false
    /**
     * Receives the result of fetchMarketStatusData; when it is null the fetched status is dropped.
     */
    var marketStatusListener: OnMarketStatusUpdateListener? = null
    /**
     * Subscriptions tied to the view, cleared in onDestroyView.
     */
    val lifecycleHelper = CompositeDisposable()
    /**
     * The JVM setter is renamed so it does not clash with the open setPageTitle(String?) function
     * below, which has the same JVM signature.
     */
    @set:JvmName("setPageTitleProperty")
    var pageTitle: String? = ""
    /**
     * True until the first onResume flips it; ensureNavigationControl copies it into the control,
     * so the control sees true from onCreate and false from the first resume's update onward.
     */
    private var isFirstCall: Boolean = true
    /**
     * Label chosen per screen type in onCreateOptionsMenu, next to each setupGiftAction call.
     */
    var pendingEventLabel: String = ""

    /**
     * Callback for fetchMarketStatusData, called from a coroutine on the main dispatcher with
     * MARKET_ON or MARKET_OFF.
     */
    interface OnMarketStatusUpdateListener {
        fun onMarketStatusChanged(status: MARKET_STATUS)
    }

    /** Screens set up their views here, or in initUiFirstTime. */
    open fun initViews() {
        initUiFirstTime()
    }

    /**
     * Empty by default; initViews calls it from onActivityCreated once mContext is set.
     */
    open fun initUiFirstTime() {
    }

    /**
     * Created on first use by fetchMarketStatusData, so screens that never fetch build no API
     * service.
     */
    private val marketStatusRepo by lazy { NetworkClient().createApiService(SplashApiInterface::class.java) }
    /**
     * Parent job of every market status fetch; as a SupervisorJob, one failed fetch does not
     * cancel the others, and cancelling it in onDestroy stops pending fetches and keeps later
     * launches from running.
     */
    private val marketStatusJobs = SupervisorJob()
    /**
     * Value getSectionIndex returns unless a subclass overrides it.
     */
    private val sectionIndex: Int = -1

    /**
     * Starts as a fresh control; setNavigationControl replaces it with a clone, and
     * ensureNavigationControl recreates it if it was set to null.
     */
    @JvmField
    var navigationControl: NavigationControl? = NavigationControl()

    /** The same control as navigationControl, under the name some screens use. */
    var mNavigationControl: NavigationControl?
        get() = navigationControl
        set(value) {
            navigationControl = value
        }

    /**
     * Tab theme type, news by default.
     */
    @JvmField
    var tabType = DataType.NEWS

    /**
     * The context must be an Activity or the cast throws; the decor view's window token hides the
     * keyboard whichever view holds focus.
     */
    fun hideKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = (context as Activity).window.decorView.windowToken
        imm.hideSoftInputFromWindow(view, 0)
    }

    /**
     * Ends the page indexing that queueDeepLinkEvent started, built from the same title, path and
     * fallback fields.
     */
    fun dispatchPendingDeepLink() {
        if (!deepLinkPending) {
            return
        }
        // The flag is cleared before the title check, so a queued link with an empty title is
        // dropped and never ended later.
        deepLinkPending = false
        val indexHelper = AppIndexingManager.getInstance()
        val sessionSource = deepLinkTitle
        val deepLink = Uri.parse("android-app://com.et.reader.activities/etandroidapp$deepLinkPath")
        val campaignSource = deepLinkFallback
        // An empty title skips the end call, matching queueDeepLinkEvent, which skips the start
        // call for the same title.
        if (deepLink == null || TextUtils.isEmpty(sessionSource)) return
        indexHelper.endIndexThePage(sessionSource, deepLink, campaignSource)
        deepLink.toString()
    }

    /**
     * Fetches the market status once from the root feed's status URL and tells
     * marketStatusListener whether the market is live.
     */
    fun fetchMarketStatusData() {
        CoroutineScope(Dispatchers.Main + marketStatusJobs).launch {
            // Any exception from the request becomes null, which sends no callback.
            val response = runCatching { marketStatusRepo.fetchMarketStatus(RootFeedManager.getInstance().getMarketStatusUrl()) }.getOrNull()
            if (!TextUtils.isEmpty(response?.currentMarketStatus)) {
                // The match ignores case: "live" or "LIVE" give MARKET_ON, any other non-empty
                // status such as "Closed" gives MARKET_OFF, and a null or empty status sends
                // nothing.
                if ("Live".equals(response!!.currentMarketStatus, ignoreCase = true)) {
                    marketStatusListener?.onMarketStatusChanged(MARKET_STATUS.MARKET_ON)
                } else {
                    marketStatusListener?.onMarketStatusChanged(MARKET_STATUS.MARKET_OFF)
                }
            }
        }
    }

    /**
     * Returns -1 unless overridden.
     */
    open fun getSectionIndex(): Int = sectionIndex

    /**
     * Runs only once the root feed is loaded; refreshes the toolbar, then tells the activity
     * whether the user is subscribed so it lays out the action bar with the feed's home header.
     */
    fun checkSubscriptionState() {
        if (RootFeedManager.getInstance().rootFeedItems != null) {
            (mContext as BaseActivity).updateToolbar()
            Utility
            if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                val activity = mContext as BaseActivity
                activity.handleActionBarOnSignIn(false, RootFeedManager.getInstance().rootFeedItems?.homeHeader)
                return
            }
            (mContext as BaseActivity).handleActionBarOnSignIn(true, RootFeedManager.getInstance().rootFeedItems?.homeHeader)
        }
    }

    /**
     * Does nothing when the cube may not show; otherwise shows the cube for a section that opts
     * in, and hides and pauses it for any other or null section.
     */
    fun showCubeAd(sectionItem: SectionItem?, adInfo: HashMap<*, *>?) {
        val shouldShowCube = CubeManager.shouldShowCubeOnSection(mContext)
        if (shouldShowCube) {
            if (sectionItem?.showCubeAdOnSection() == true) {
                // The cast to HashMap<String, String> is not checked at runtime for its element
                // types.
                CubeManager.showCubeForSection(mContext, adInfo as HashMap<String, String>?)
            } else {
                CubeManager.toggleCubeVisibility(mContext, false)
                CubeManager.pauseCubeHandler()
            }
        }
    }

    /**
     * Shows or hides the top strip of this fragment, depending on whether a nudge is available.
     */
    open fun updateTopStripVisibility(isNudgeAvailable: Boolean) {}

    /**
     * Refreshes the footer ad for the given section: ad-free users get it hidden,
     * eligible sections with a footer ad get it shown, otherwise it is removed.
     */
    fun refreshFooterAd(sectionItem: SectionItem?) {
        Utility
        // Ad-free users lose the footer ad: the global flag is turned off before the ad is
        // cleared, and no later branch runs.
        if (SubscriptionUISdk.isAdFreeUser(ETApplication.instance)) {
            AppFlags.footerAdEnabled = false
            hideFooterAd()
            return
        }

        // General path: the host is a BaseActivity, the screen is ad-eligible, it is not the left
        // menu, and the section has a footer ad unit.
        if (mContext is BaseActivity && isSectionAdEligible() && this !is LeftFragment &&
            sectionItem != null && !TextUtils.isEmpty(sectionItem.footerAd)
        ) {
            (mContext as BaseActivity).serveFooterAd(sectionItem)
            return
        }

        // Reached only when the general path did not serve, for example when isSectionAdEligible
        // is overridden to false; before data loads, a ForYouFragment falls through to the clear
        // call at the end.
        if (this is ForYouFragment && dataLoaded) {
            if (sectionItem != null && !TextUtils.isEmpty(sectionItem.footerAd)) {
                (mContext as BaseActivity).serveFooterAd(sectionItem)
                return
            }
            val act = mContext as BaseActivity
            // The footer is emptied and hidden only when both containers exist.
            if (act.footerAdContainer != null && act.footerAdSecondaryContainer != null) {
                AdManager.getInstance()
                val footerContainer = act.footerAdContainer!!
                val secondaryContainer = act.footerAdSecondaryContainer
                footerContainer.removeAllViews()
                footerContainer.visibility = View.GONE
                if (secondaryContainer != null) {
                    secondaryContainer.removeAllViews()
                    secondaryContainer.visibility = View.GONE
                }
            }
            return
        }

        (mContext as BaseActivity).clearFooterAd()
    }

    /**
     * Supplies the data-loaded flag the activity receives in onCreateView.
     */
    open fun isDataLoaded(): Boolean = dataLoaded

    /**
     * False only for UserProfileFragment; onResume skips the footer ad refresh when this is false.
     */
    open fun shouldRefreshOnResume(): Boolean = this !is UserProfileFragment

    /**
     * Shows the SR+ blocker bottom sheet for the given company unless it is already added.
     */
    fun showBlockerSheet(companyName: String?, callback: BlockerSheetCallback) {
        // Hosts that are not a BaseActivity get no sheet.
        if (mContext !is BaseActivity) return
        val activity = mContext as BaseActivity
        val fm = activity.supportFragmentManager
        // The tag lookup keeps a second sheet from stacking on one already present; a found sheet
        // that is not added is shown again with the arguments it was built with.
        val existingSheet = fm.findFragmentByTag("srplus_blocker_bottomsheet") as SrPlusBlockerSheet?
        if (existingSheet == null) {
            val sheet = SrPlusBlockerSheet(callback)
            val bundle = Bundle()
            bundle.putString("companyName", companyName)
            sheet.arguments = bundle
            sheet.show(fm, "srplus_blocker_bottomsheet")
        } else if (!existingSheet.isAdded) {
            existingSheet.show(fm, "srplus_blocker_bottomsheet")
        }
    }

    /**
     * Shows the SR+ blocker bottom sheet with no company, as showBlockerSheet does.
     */
    fun launchSrPlusBlockerBottomSheet(callback: BlockerSheetCallback) {
        showBlockerSheet(null, callback)
    }

    /**
     * Hook run by the add-to-watchlist menu item; empty by default.
     */
    open fun onAddToWatchlistClicked() {
    }

    /**
     * The default header refresh is a toolbar update on the host activity.
     */
    open fun refreshHeader() {
        (mContext as BaseActivity).updateToolbar()
    }

    /**
     * Opens the given URL in Chrome Custom Tab (if enabled) or a plain browser.
     */
    fun openUrl(context: Context?, item: SectionItem?, url: String) {
        // Passes this fragment's navigationControl as the control for the indexing and analytics
        // parameters.
        openGenericChromeTab(item, context, navigationControl, url)
    }

    /**
     * Returns without opening anything when the activity is finishing or this fragment is not
     * attached, since reading resources below needs an attached fragment.
     */
    fun openGenericChromeTab(item: SectionItem?, context: Context?, mNavigationControl: NavigationControl?, url: String) {
        val activity = context as Activity?
        if ((activity != null && activity.isFinishing) || !isAdded || isDetached) return

        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        builder.setToolbarColor(resources.getColor(R.color.color_ffffff_222222))
        val customTabConfig = builder.build()

        var finalUrl: String = url
        // Mandatory parameters are added only to a non-empty URL; an empty URL is passed on
        // unchanged.
        if (!TextUtils.isEmpty(url)) {
            finalUrl = Utility.addMandatoryParamsToUrl(url)
        }

        // A remote config flag picks the path: when on, indexing and GA parameters are set and the
        // custom tab opens with WebviewFallback as its fallback; when off, the URL goes straight
        // to WebviewFallback.
        if (RemoteConfigHelper.getBooleanValue("is_chrome_tab_enabled")) {
            CustomTabActivityHelper().setIndexingGAParameters(item, activity, mNavigationControl, finalUrl)
            CustomTabActivityHelper.openCustomTab(activity, customTabConfig, Uri.parse(finalUrl), WebviewFallback())
        } else {
            WebviewFallback().openUri(activity, Uri.parse(finalUrl))
        }
    }

    /**
     * Refreshes the footer ad for the section this fragment holds.
     */
    fun refreshFooterAdForSection() {
        refreshFooterAd(sectionItem)
    }

    /**
     * Clears the footer only for BaseActivity hosts.
     */
    fun hideFooterAd() {
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).clearFooterAd()
        }
    }

    /**
     * Sends the screen view through trackScreenView, with the tracker strategy mapped to the
     * target of the same name (GA, SELDELIX or GA_SELDELIX); any other strategy uses the default.
     */
    fun sendPageViewAnalytics(pageView: AnalyticsScreenViewModel, strategy: AnalyticsTracker.AnalyticsStrategy) {
        // Worked example: strategy GA maps to target GA; a strategy whose name has no matching
        // target gives null, which trackScreenView turns into GA_SELDELIX.
        val target = AnalyticsTarget.values().firstOrNull { it.name == strategy.name }
        trackScreenView(pageView, target)
    }

    /**
     * Stores the screen name for the resume re-sends and forwards the view to the tracker.
     */
    fun trackScreenView(pageView: AnalyticsScreenViewModel, data: AnalyticsTarget?) {
        val screenNameStr = pageView.screenName
        // An empty name is logged and dropped, leaving screenName unchanged.
        if (TextUtils.isEmpty(screenNameStr)) {
            Utils.log("FirebaseAnalyticsTracking", "Screen Name is coming as Empty")
            return
        }
        screenName = screenNameStr
        // The check is case-sensitive, so "topnews_home" matches but "TopNews" does not; a match
        // tags the GA4 properties with the home tab page template, and only when those properties
        // are a HashMap.
        if (screenNameStr!!.contains("topnews", false)) {
            val dataObj = pageView.ga4CustomProperties
            if (dataObj != null) {
                (dataObj as? HashMap<String, String>)?.put("page_template", "HomeTab")
            }
        }
        // The target is mapped back to the tracker strategy by name, with GA_SELDELIX used when it
        // is null.
        AnalyticsTracker.getInstance().trackScreenView(pageView, AnalyticsTracker.AnalyticsStrategy.valueOf((data ?: AnalyticsTarget.GA_SELDELIX).name))
    }

    /**
     * Sets up the activity toolbar for the activity's current fragment, which may be a parent of
     * this one; returns for hosts that are not a BaseActivity.
     */
    open fun updateToolbarState() {
        if (mContext !is BaseActivity) {
            return
        }

        val fragment = (mContext as BaseActivity).currentFragment

        (mContext as BaseActivity).let { ctx ->
            if (ctx.toolbarOld != null) {
                // The home header is hidden first and shown again below only for the home tab.
                ctx.setHomeHeaderVisible(false)
                ctx.toolbarOld!!.visibility = View.VISIBLE
            }
            // setToolbarLogo(true) is passed for the market dashboard, MyET, topics, print
            // edition, the home tab, top-level web views and the shark portfolio; every other
            // screen passes false.
            if (fragment is MarketDashboardFragment || fragment is MyETFragment || fragment is TopicsFragment || fragment is CustomHeaderFragment || (fragment is TabbedFragment && fragment.isHomeTab()) || (fragment is CustomWebViewFragment && fragment.isTopLevel) || fragment is SharkPortfolioFragment) {
                ctx.setToolbarLogo(true)
            } else {
                ctx.setToolbarLogo(false)
            }
        }
        (mContext as BaseActivity).toolbar?.setTitleTextColor(
            (mContext as BaseActivity).getColor(
                R.color.color_textView
            )
        )
        (mContext as BaseActivity).setStoryToolbar(fragment is StoryFragment || fragment is StoryListFragment)
        // Only the home tab of a TabbedFragment shows the home header and its actions; every other
        // screen hides both.
        if (fragment is TabbedFragment && fragment.isHomeTab()) {
            (mContext as BaseActivity).setHomeHeaderVisible(true)
            (mContext as BaseActivity).setHomeActionsVisible(true)
        } else {
            (mContext as BaseActivity).let { ctx ->
                ctx.setHomeHeaderVisible(false)
                ctx.setHomeActionsVisible(false)
            }
        }
    }

    /**
     * Marks this screen's data as loaded for isDataLoaded and the footer ad logic.
     */
    open fun markDataLoaded() {
        dataLoaded = true
    }

    open fun setPageTitle(pageTitle: String?) {
        this.pageTitle = pageTitle
    }

    /**
     * Sets up the Market GPT menu item: visibility from the root feed config and its click listener.
     */
    fun setupMarketGptAction(menu: Menu) {
        // Only an item with a custom action view is handled; a menu without the item is left
        // alone.
        val marketsGptItem = menu.findItem(R.id.action_market_gpt)
        if (marketsGptItem != null && marketsGptItem.actionView != null) {
            // The root feed can hide the item outright; otherwise its nav-bar flag decides.
            if (!RootFeedManager.getInstance().isMarketGptActionVisible()) {
                marketsGptItem.isVisible = false
                return
            }
            marketsGptItem.isVisible = RootFeedManager.getInstance().getMarketGptNavBarEntryEnabled()
            val badgeIcon = marketsGptItem.actionView
            // Clicks on a custom action view do not reach the menu callback on their own, so they
            // are forwarded to onOptionsItemSelected, which opens Market GPT.
            badgeIcon?.setOnClickListener {
                onOptionsItemSelected(marketsGptItem)
            }
        }
    }

    /**
     * Stores a clone, so later changes the caller makes to its own control do not reach this
     * screen; null keeps the current control.
     */
    fun setNavigationControl(navigationControl: NavigationControl?) {
        navigationControl?.let {
            this.navigationControl = it.clone() as NavigationControl
        }
    }

    /** The cloning setter above under the name the list, widget and deep-link callers use. */
    fun setNavigationControl2(navigationControl: NavigationControl?) {
        setNavigationControl(navigationControl)
    }

    /**
     * Applies the news tab theme only while the fragment has a context, since requireContext
     * throws otherwise.
     */
    fun attachTabLayout(tabLayout: TabLayout?) {
        if (tabLayout != null && context != null) {
            AppThemeChanger.getInstance().setTabTheme(requireContext(), tabLayout, DataType.NEWS, null)
        }
    }

    /**
     * Same theme as attachTabLayout, with the section list passed along to the theme changer.
     */
    fun attachTabLayoutWithList(tabLayout: TabLayout?, list: ArrayList<*>?) {

        if (tabLayout != null && context != null) {
            // The list is cast without a runtime check of its element type.
            @Suppress("UNCHECKED_CAST")
            AppThemeChanger.getInstance().setTabTheme(requireContext(), tabLayout, DataType.NEWS, list as ArrayList<SectionItem?>?)
        }
    }

    /**
     * Override when a fragment needs custom share behavior.
     */
    open fun onShareClicked() {
    }

    companion object {
        /**
         * Toggles the soft keyboard from any context, with no fragment instance needed.
         */
        @JvmStatic
        fun toggleKeyboard(context: Context) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }

        /**
         * Sends the event with no extra data through the combined GA and SeldeLix strategy.
         */
        @JvmStatic
        fun trackEvent(category: String?, action: String?, label: String?) {
            AnalyticsTracker.getInstance().trackEvent(category, action, label, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }

        /** Same GA + SeldeLix event as trackEvent; the name screens call it by. */
        @JvmStatic
        fun sendSeldeLixEvent(category: String?, action: String?, label: String?) {
            trackEvent(category, action, label)
        }
    }

    /**
     * False only for ArticleHolderFragment, which keeps it off refreshFooterAd's general serving
     * path.
     */
    open fun isSectionAdEligible(): Boolean {
        return this !is ArticleHolderFragment
    }

    /** Whether the host activity may show its footer ad under this screen. */
    open fun showFooterAd(): Boolean = true

    /**
     * Drawable resource the toolbar shows as this screen's own logo, or -1 to let the activity
     * pick the logo from the screen type.
     */
    open fun getToolbarLogo(): Int = -1

    /** Screens of the print edition show the print edition logo in the toolbar. */
    open fun showPrintEditionLogo(): Boolean = false

    /** Screens inside an edition container show the edition logo in the toolbar. */
    open fun showEditionContainerLogo(): Boolean = false

    /** Shark portfolio screens show their own logo in the toolbar. */
    open fun showSharkPortFolioLogo(): Boolean = false

    /** Alpha trades bottom tab screens show the alpha trades logo in the toolbar. */
    open fun showBottomAlphaTradesLogo(): Boolean = false

    /** Wealth edition screens show the wealth edition logo in the toolbar. */
    open fun showWealthEditionLogo(): Boolean = false

    /**
     * Called when connectivity changes: the options menu is rebuilt so items that need the
     * network are shown or hidden again.
     */
    open fun handleActionBarItemVisibility() {
        // Does nothing once detached, when activity is null.
        activity?.invalidateOptionsMenu()
    }

    /**
     * Sets mContext again from the activity, then runs initViews and the daily profile push, in
     * that order.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContext = requireActivity()
        hostContext = mContext
        mContext.resources

        initViews()

        sendPushData()
    }

    /**
     * Pushes the user's DOB, gender and login source at most once per day.
     */
    private fun sendPushData() {
        // Runs only for BaseActivity hosts and a user with a session.
        val activity = mContext as? BaseActivity ?: return
        val userHelper = TILSDKSSOManager.getInstance()
        val userPref = userHelper.currentUserDetails
        if (userPref != null && userPref.userSession != null) {
            val todayTime =
                Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            val lastPushedTime = Calendar.getInstance().apply {
                timeInMillis = Utils.getlongPreferences(
                    activity, "DMP_PUSHED_LAST_TIME", 0L
                )
            }
            // Only the day-of-month fields are compared: a last push on the 9th and a call on the
            // 10th differ, so the fields are pushed; another call the same day finds both on the
            // 10th and skips.
            if (todayTime[Calendar.DAY_OF_MONTH] != lastPushedTime[Calendar.DAY_OF_MONTH]) {
                // Each profile field is sent only when present, after formatting by the matching
                // Utils helper.
                if (!TextUtils.isEmpty(userPref.dob)) {
                    activity.sendLotameEvents("DOB", Utils.formatDateForDMP(userPref.dob!!))
                }

                if (!TextUtils.isEmpty(userPref.gender)) {
                    activity.sendLotameEvents(
                        "Gender", Utils.formatGenderForDMP(
                            userPref.gender!!
                        )
                    )
                }

                // The login source comes from stored preferences, with an empty default that sends
                // nothing.
                val userLoginSource =
                    Utils.getStringPreferences(activity, "LOGIN_SOURCE", "")
                if (!TextUtils.isEmpty(userLoginSource)) {
                    activity.sendLotameEvents(
                        "Login",
                        userLoginSource
                    )
                }

                // The time is saved after the sends, so a later call on the same day finds
                // matching days and skips.
                Utils.writeLongToPreferences(
                    activity,
                    "DMP_PUSHED_LAST_TIME",
                    System.currentTimeMillis()
                )
                // Marks the DMP session complete in the SSO manager once the fields have been
                // pushed.
                userHelper.completeDMPSession()
            }
        }
    }

    /**
     * After any result, the host refreshes its login info, except on the login activity itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mContext !is LoginActivity && mContext is BaseActivity) {
            (mContext as BaseActivity).updateLoginInfo()
        }
    }

    /**
     * Binds mContext before onCreateView, which casts it, and creates the navigation control while
     * isFirstCall is still true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the name cleared, a resume sends a screen view only after trackScreenView has
        // stored one for this instance.
        screenName = null
        hashCode()
        mContext = requireActivity()
        hostContext = mContext
        (mContext as? BaseActivity)?.showMarketGPTIcon(false)
        updateNavigationControl()
    }

    /**
     * Only a top-level fragment builds the menu; child fragments return so they do not replace
     * their parent's items. At the end, the activity's Market GPT icon shows only in the home tab
     * case, and its home actions only for home and prime content.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (parentFragment != null) {
            return
        }
        // Items from the previous screen are removed before this screen inflates its own.
        menu.clear()
        var showMarketGptEntry = false
        var isHomeContent = false

        // Order matters: TabbedFragment is tested first, and inside it the home tab before
        // PrimeTabbedFragment, so a prime tabbed screen on the home tab takes the home branch.
        if (this is TabbedFragment) {
            inflater.inflate(R.menu.menu_home, menu)
            menu.findItem(R.id.action_gift).isVisible = false
            menu.findItem(R.id.action_market_gpt).isVisible = false
            if ((this as TabbedFragment).isHomeTab()) {
                menu.findItem(R.id.action_login).isVisible = false
                menu.findItem(R.id.action_settings).isVisible = false
                menu.findItem(R.id.action_trending).isVisible = false
                menu.findItem(R.id.action_search).isVisible = false
                isHomeContent = true
                val rootFeedItems = RootFeedManager.getInstance().rootFeedItems
                // The Market GPT icon shows only when both the root feed's top entry flag and its
                // nav-bar flag are on; a missing feed or flag counts as off.
                val topEntryEnabled =
                    if (rootFeedItems != null && rootFeedItems.marketGptTopEntryEnabled != null) {
                        Utils.getBoolean(rootFeedItems.marketGptTopEntryEnabled)
                    } else {
                        false
                    }
                if (topEntryEnabled && RootFeedManager.getInstance().getMarketGptNavBarEntryEnabled()) {
                    showMarketGptEntry = true
                }

            } else if (this is PrimeTabbedFragment) {
                // Prime content also reports isHomeContent, which turns on the activity's home
                // actions at the end.
                pendingEventLabel = "ETPrime listing page click"
                setupGiftAction(menu)

                menu.findItem(R.id.action_login).isVisible = false
                menu.findItem(R.id.action_settings).isVisible = false
                menu.findItem(R.id.action_trending).isVisible = false
                menu.findItem(R.id.action_search).isVisible = false
                isHomeContent = true

            } else {
                menu.findItem(R.id.action_login).isVisible = false
                menu.findItem(R.id.action_settings).isVisible = false
                menu.findItem(R.id.action_trending).isVisible = false
            }
        } else if (this is NewsListFragment) {
            inflater.inflate(R.menu.menu_home, menu)

            // Each screen with a gift item sets its own label before setupGiftAction sets the item
            // up.
            pendingEventLabel = "Investment ideas click"
            setupGiftAction(menu)

            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
        } else if (this is ShowCaseFragment) {
            inflater.inflate(R.menu.menu_showcase, menu)
            menu.findItem(R.id.action_share).isVisible = false
            menu.findItem(R.id.action_font).isVisible = false
            menu.findItem(R.id.action_comment).isVisible = false
            menu.findItem(R.id.action_bookmark).isVisible = false

        } else if (this is CommentFragment) {
            inflater.inflate(R.menu.menu_home, menu)

            menu.findItem(R.id.action_gift).isVisible = false
            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
            menu.findItem(R.id.action_search).isVisible = false
        } else if (this is StoryFragment) {
            inflater.inflate(R.menu.main, menu)
            menu.findItem(R.id.action_share).isVisible = true
            menu.findItem(R.id.action_search).isVisible = true
        } else if (this is MoversFragmentNew) {
            inflater.inflate(R.menu.menu_stock_details, menu)
            menu.findItem(R.id.action_search).isVisible = true
            menu.findItem(R.id.action_refresh).isVisible = true
            // Market GPT appears only when the root feed allows the action and its nav-bar flag is
            // on.
            menu.findItem(R.id.action_market_gpt).isVisible =
                RootFeedManager.getInstance().isMarketGptActionVisible() && RootFeedManager.getInstance().getMarketGptNavBarEntryEnabled()
        } else if (this is BrokerRecosFragment) {
            inflater.inflate(R.menu.menu_home, menu)
            menu.findItem(R.id.action_gift).isVisible = false
            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
            menu.findItem(R.id.action_search).isVisible = true
            menu.findItem(R.id.action_market_gpt).isVisible =
                RootFeedManager.getInstance().isMarketGptActionVisible() && RootFeedManager.getInstance().getMarketGptNavBarEntryEnabled()
        } else if (this is BRFundHouseDetailsFragment) {
            inflater.inflate(R.menu.menu_home, menu)
            menu.findItem(R.id.action_gift).isVisible = false
            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
            menu.findItem(R.id.action_search).isVisible = true
        } else if (this is ImageDetailFragment) {
            inflater.inflate(R.menu.menu_home, menu)

            menu.findItem(R.id.action_gift).isVisible = false
            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
            menu.findItem(R.id.action_search).isVisible = false
        } else if (this is SrPlusFragment) {
            inflater.inflate(R.menu.menu_space, menu)
            pendingEventLabel = "SR+ click"
            setupGiftAction(menu)
        } else if (this is WealthEditionFragment) {
            inflater.inflate(R.menu.menu_space, menu)
            pendingEventLabel = "Wealth edition detail click"
            setupGiftAction(menu)
        } else if (this is MyETFragment || this is TopicsFragment) {
            inflater.inflate(R.menu.menu_space, menu)
            val giftItem = menu.findItem(R.id.action_gift)
            if (giftItem != null) {
                giftItem.isVisible = false
            }
        } else if (this is NewCompanyDetailFragment) {
            inflater.inflate(R.menu.menu_company_detail, menu)
            pendingEventLabel = "Company page click"
            setupGiftAction(menu)
            // The watchlist item is always shown on the company page.
            menu.findItem(R.id.action_add_to_watchlist).let {
                RootFeedManager.getInstance()
                it.isVisible = true
            }
        } else if (this is SearchListFragment || this is LoginFragment || this is ResetPasswordFragment || this is ForgotPasswordFragment || this is SignupFragment || this is InputEmailFragment || this is InputPasswordFragment || this is OTPVerifyFragment || this is RestorePurchaseLoginFragment || this is EmailVerifyFragment) {
            // No options menu for these fragments
        } else if (this is TopicPageFragment) {
            inflater.inflate(R.menu.menu_home, menu)
            menu.findItem(R.id.action_gift).isVisible = false
            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
        } else if (this is MarketStatsFragment) {
            inflater.inflate(R.menu.menu_home, menu)

            menu.findItem(R.id.action_gift).isVisible = false
            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
            menu.findItem(R.id.action_search).isVisible = true
        } else if (this is MarketHomeFragment) {
            inflater.inflate(R.menu.menu_home, menu)

            pendingEventLabel = "Markets page click"
            setupGiftAction(menu)

            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
            menu.findItem(R.id.action_search).isVisible = true
        } else if (this is MarketMoodFragment) {
            inflater.inflate(R.menu.menu_home, menu)

            menu.findItem(R.id.action_gift).isVisible = false
            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
            menu.findItem(R.id.action_search).isVisible = true
        } else if (this is MarketBreadthFragment) {
            inflater.inflate(R.menu.menu_home, menu)
            menu.findItem(R.id.action_gift).isVisible = false
            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
            menu.findItem(R.id.action_search).isVisible = true
        } else if (this is MarketDashboardFragment) {
            inflater.inflate(R.menu.menu_home, menu)

            menu.findItem(R.id.action_gift).isVisible = false
            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
            menu.findItem(R.id.action_search).isVisible = true
            menu.findItem(R.id.action_market_gpt).isVisible =
                RootFeedManager.getInstance().isMarketGptActionVisible() && RootFeedManager.getInstance().getMarketGptNavBarEntryEnabled()
        } else if (this is PrimeMarketsFragment) {
            inflater.inflate(R.menu.menu_home, menu)
            menu.findItem(R.id.action_gift).isVisible = false
            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
            menu.findItem(R.id.action_search).isVisible = true
            menu.findItem(R.id.action_market_gpt).isVisible =
                RootFeedManager.getInstance().isMarketGptActionVisible() && RootFeedManager.getInstance().getMarketGptNavBarEntryEnabled()
        } else {
            // Any other screen gets the home menu with every listed item hidden.
            inflater.inflate(R.menu.menu_home, menu)
            menu.findItem(R.id.action_gift).isVisible = false
            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_settings).isVisible = false
            menu.findItem(R.id.action_trending).isVisible = false
            menu.findItem(R.id.action_search).isVisible = false
            menu.findItem(R.id.action_market_gpt).isVisible = false
        }

        (mContext as? BaseActivity)?.showMarketGPTIcon(showMarketGptEntry)
        (mContext as? BaseActivity)?.setHomeActionsVisible(isHomeContent)
    }

    /**
     * Returns the superclass view, so subclasses inflate their own layout; before that it
     * registers this screen with the activity and sets up the shared chrome.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only a top-level fragment becomes the activity's current fragment, which onResume,
        // updateToolbarState and updateTopStrip read; the in-app campaign popup is reset for it as
        // well.
        if (parentFragment == null) {
            (mContext as BaseActivity).currentFragment = this
            Utils.log("SeldeLixInAppCampaign", "Base Fragment")
            SeldeLixHelper.getInstance().resetGrxInAppCampaignPopUp(mContext, false)
        }

        (mContext as BaseActivity).let { baseActivity ->
            if (baseActivity.subtitleView != null) {
                if (TextUtils.isEmpty(null as CharSequence?)) {
                    baseActivity.subtitleView!!.visibility = View.GONE
                } else {
                    baseActivity.subtitleView!!.text = null as CharSequence?
                    baseActivity.subtitleView!!.visibility = View.VISIBLE
                }
            }
        }
        (mContext as BaseActivity).updateToolbarUI()
        // Needed so onCreateOptionsMenu runs for this fragment.
        setHasOptionsMenu(true)
        val incomingSectionItem: SectionItem? =
            savedInstanceState?.getParcelable("SectionItem")
        // A restored section fills only a missing one, so a section set by the opener wins over
        // the saved copy.
        if (incomingSectionItem != null && sectionItem == null) {
            sectionItem = savedInstanceState?.getParcelable("SectionItem")
        }
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).setDataLoaded(isDataLoaded())
        }

        // An interstitial is requested except under the tabbed, article holder or company detail
        // screens, or on the login activity; the check reads the activity's current fragment,
        // which a child fragment does not change.
        if (mContext is BaseActivity && (mContext as BaseActivity).currentFragment !is TabbedFragment && (mContext as BaseActivity).currentFragment !is ArticleHolderFragment && (mContext as BaseActivity).currentFragment !is NewCompanyDetailFragment && (mContext as BaseActivity) !is LoginActivity) {
            AdManager.getInstance().serveInterstitialAd(activity, sectionItem, "")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The bag is cleared, not disposed, so it can take new subscriptions when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (!lifecycleHelper.isDisposed) {
            lifecycleHelper.clear()
        }
    }

    /**
     * Cancels all market status fetches before the fragment is destroyed.
     */
    override fun onDestroy() {
        marketStatusJobs.cancel()
        super.onDestroy()
    }

    /**
     * Search, settings and Market GPT open a screen and are reported as handled, so child
     * fragments do not open it again. The other items run an overridable hook and fall through to
     * the super call, which returns false by default, so a child page can still act on them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.action_search) {
            (mContext as? BaseActivity)?.handleSearchClick()
            return true
        } else if (itemId == R.id.action_settings) {
            val settingsFragment = SettingsFragment()
            (mContext as BaseActivity).changeFragment(settingsFragment)
            return true
        } else if (itemId == R.id.action_share) {
            onShareClicked()
        } else if (itemId == R.id.action_login) {
            onLoginClicked()
        } else if (itemId == R.id.action_refresh) {
            onRefresh()
        } else if (itemId == R.id.action_add_to_watchlist) {
            onAddToWatchlistClicked()
        } else if (itemId == R.id.action_market_gpt) {
            if (mContext is BaseActivity) {
                // Worked example: from BrokerRecosFragment the label is "AOS Recos Section"; from
                // a screen not listed it is "AOS".
                val eventLabel = when (this) {
                    is PrimeMarketsFragment -> {
                        "AOS Prime Page"
                    }
                    is BrokerRecosFragment -> {
                        "AOS Recos Section"
                    }
                    is MoversFragmentNew -> {
                        "AOS Stocks Section"
                    }
                    else -> {
                        "AOS"
                    }
                }
                val contentType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT)
                val data = AnalyticsData("MarketsGPT", eventLabel, contentType)

                // The GA4 map is built from the MarketsGPT category, the label and the content
                // type, and is sent with the SeldeLix properties for the same label.
                val rawGrxData = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(data)

                val eventParams = AnalyticsUtil.getSeldeLixProperties(eventLabel)

                val event = GaModel(eventLabel, "market_gpt_star_click", "market_gpt_star", rawGrxData, eventParams)

                AnalyticsTracker.getInstance().trackEvent(event, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                // A fresh control carries the web view title from the root feed, and the activity
                // opens its generic web view at the Market GPT URL.
                val navigationControl = NavigationControl()
                navigationControl.setActionBarTitle(RootFeedManager.getInstance().getMarketsGPTWebTitle())
                val fragment =
                    (mContext as BaseActivity).getGenericWebViewFragment(navigationControl, RootFeedManager.getInstance().getMarketsGPTWebUrl(), "market_gpt", null)
                (mContext as BaseActivity).changeFragment(fragment)
            }
            // Reported as handled even when the host is not a BaseActivity and nothing opened.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Refreshes the activity chrome for the current screen on every resume and sends the repeat
     * screen view, then updates navigation, footer ad, subscription header and top strip.
     */
    override fun onResume() {
        super.onResume()
        val activity = mContext as BaseActivity
        val currentFragment = activity.currentFragment
        // The toolbar is refreshed here only for the home tab; updateToolbarState then sets logo,
        // title color and header for any screen.
        if (currentFragment is TabbedFragment && currentFragment.isHomeTab()) {
            (mContext as BaseActivity).updateToolbar()
        }
        updateToolbarState()
        setActionBar()
        if (mContext !is LoginActivity && mContext is BaseActivity) {
            (mContext as BaseActivity).updateLoginInfo()
        }
        if (isFirstCall) isFirstCall = !isFirstCall
        // Worked example: the first resume only sets hasResumed; when the user returns from
        // another screen, the second resume resends screenName with GA_SELDELIX and no other
        // properties.
        if (hasResumed && !TextUtils.isEmpty(screenName)) {
            val screenNameStr = screenName
            val pageView = AnalyticsScreenViewModel(screenNameStr, null, null, null, null, null)
            AnalyticsTracker.getInstance().trackScreenView(pageView, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        } else {
            hasResumed = true
        }
        // Runs after the first-call flag is cleared, so the control is told this is no longer the
        // first call.
        updateNavigationControl()

        // The footer ad refresh is skipped for screens that opt out through shouldRefreshOnResume.
        if (shouldRefreshOnResume()) {
            refreshFooterAdForSection()
        }
        checkSubscriptionState()

        updateTopStrip()
    }

    /**
     * Saves the section only when set; onCreateView and onViewStateRestored read it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val currentSectionItem = sectionItem
        if (currentSectionItem != null) {
            outState.putParcelable("SectionItem", currentSectionItem)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Restores the section by the same rule as onCreateView: only when none is set.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val incomingSectionItem: SectionItem? =
            savedInstanceState?.getParcelable("SectionItem")
        if (incomingSectionItem != null && sectionItem == null) {
            sectionItem = savedInstanceState?.getParcelable("SectionItem")
        }

        mContext
    }

    /**
     * Hook for a data-ready notification; empty by default.
     */
    open fun onDataReady() {
    }

    /** Pager adapters call this to refresh a page; subclasses that load data override it. */
    open fun reloadData() {
    }

    /**
     * Decides the top strip for the activity's current screen from the dynamic discount config:
     * the home tab can get the free-trial video in its sticky container, and the other listed
     * screens only get the nudge visibility.
     */
    fun updateTopStrip() {
        val activity = mContext as? BaseActivity ?: return
        val fragment = activity.currentFragment

        val stickyNudge = DynamicDiscountManager.getBlocker("other", "stickyNudge")
        val showStickyNudge = Utils.getBoolean(stickyNudge.show)
        val topStrip = DynamicDiscountManager.getBlocker("other", "topStrip")

        val header = topStrip.header
        // A nudge is available only when the top strip config is switched on and has a non-empty
        // header.
        val isNudgeAvailable = Utils.getBoolean(topStrip.show) && !header.isNullOrEmpty()
        val shouldHide = SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()

        // Fragments not matched here get no update, and a TabbedFragment that is not on the home
        // tab returns.
        when (fragment) {
            is TabbedFragment -> {
                if (!fragment.isHomeTab()) return

                // When shouldHide is false, or the sticky nudge is switched off, the home tab only
                // updates the strip's visibility.
                if (!shouldHide) {
                    fragment.updateTopStripVisibility(isNudgeAvailable)
                    return
                }

                if (!showStickyNudge) {
                    fragment.updateTopStripVisibility(isNudgeAvailable)
                    return
                }
                val stripContainer = fragment.stickyTopNudgeContainer ?: return
                stripContainer.visibility = View.VISIBLE

                // The video view is built only into an empty container, so repeated resumes do not
                // stack views.
                if (fragment.stickyTopNudgeContainer!!.childCount == 0) {
                    fragment.stickyTopNudgeContainer!!.removeAllViews()
                    fragment.trialVideoView = TrialVideoView(fragment.mContext)
                    val viewPager = fragment.sectionPager
                    // When the pager is on a video tab, the trial video does not start by itself.
                    if (viewPager != null && fragment.isVideoTab(viewPager.currentItem)) {
                        fragment.trialVideoView!!.shouldAutoStartVideo = false
                    }
                    fragment.trialVideoView!!.onFullScreenVideoDismissed = {
                    }
                    fragment.stickyTopNudgeContainer!!.addView(fragment.trialVideoView!!.getPopulatedView())
                }
            }

            is ArticleHolderFragment, is MarketHomeFragment, is SharkPortfolioFragment, is SrPlusFragment -> {
                fragment?.updateTopStripVisibility(isNudgeAvailable)
            }
        }
    }

    /**
     * Marks the deep link pending and starts indexing the page; dispatchPendingDeepLink ends it.
     */
    fun queueDeepLinkEvent() {
        // The flag is set even when the title is empty and the start call is skipped; if the title
        // is still empty, the later dispatch skips its end call for the same reason.
        deepLinkPending = true
        val indexHelper = AppIndexingManager.getInstance()
        val sessionSource = deepLinkTitle
        val deepLink = Uri.parse("android-app://com.et.reader.activities/etandroidapp$deepLinkPath")
        val campaignSource = deepLinkFallback
        if (deepLink == null || TextUtils.isEmpty(sessionSource)) return
        indexHelper.startIndexThePage(sessionSource, deepLink, campaignSource)
        deepLink.toString()
    }

    /**
     * Hook for the login menu item; empty by default.
     */
    open fun onLoginClicked() {
    }

    /**
     * Sets the gift item's visibility from the global gift flag, but only when the item has a
     * custom action view; otherwise it keeps its inflated visibility.
     */
    fun setupGiftAction(menu: Menu?) {
        menu?.findItem(R.id.action_gift)?.let { item ->
            if (item.actionView != null) {
                item.actionView!!.setOnClickListener {
                }
                item.isVisible = AppFlags.giftEnabled
            }
        }
    }

    /**
     * Called from onCreate and on every onResume; subclasses can override it to fill in more.
     */
    open fun updateNavigationControl() {
        ensureNavigationControl()
    }

    /** Creates the control when missing; screens override this to fill in their own fields. */
    open fun ensureNavigationControl() {
        // Recreates the control when it was set to null, then stamps it with the current
        // first-call flag.
        if (navigationControl == null) {
            navigationControl = NavigationControl()
        }
        navigationControl!!.setIsFirstCall(isFirstCall)
    }

    open fun getNavigationControl(): NavigationControl? = navigationControl

    /**
     * Same value as the sectionItem field.
     */
    fun getSectionItem(): SectionItem? = sectionItem

    fun setSectionItem(sectionItem: SectionItem?) {
        this.sectionItem = sectionItem
    }

    fun hostActivity(): Context = mContext

    fun getFragmentContext(): Context = mContext

    /** Sets up the toolbar for this screen; called on every resume. */
    open fun setActionBar() {
        // The default toolbar setup is the setupActionBar hook.
        setupActionBar()
    }

    /** The toolbar hook web, brief and library screens override; run from setActionBar on every resume. */
    open fun setupActionBar() {
    }

    /** Set by the opener for screens shown without the toolbar and bottom navigation. */
    @JvmField
    var fullScreen: Boolean = false

    /** Whether the host shows its toolbar header over this screen. */
    open fun isHeaderVisible(): Boolean = true

    /**
     * Back goes to the calling screen by popping the activity's back stack. Fragments that use
     * back themselves (web view history, inner pagers) override this and call super when done.
     */
    open fun onBackPressed() {
        (mContext as? BaseActivity)?.supportFragmentManager?.popBackStack()
    }

    /**
     * Returns the flag the opener set, unless overridden.
     */
    open fun shouldGoBackOnBackPress(): Boolean = shouldGoBack

    open fun isBottomNavigationVisible(): Boolean = bottomNavigationVisible

    open fun setBottomNavigationVisible(isBottomNavigationVisible: Boolean) {
        bottomNavigationVisible = isBottomNavigationVisible
    }

    /**
     * Tints the tab bar only when the tab tint flag is on and the layout is non-null.
     */
    fun applyTabBackground(tabLayout: TabLayout?) {
        if (AppFlags.useTabTint()) {
            if (tabLayout != null) {
                tabLayout.setBackgroundColor(mContext.getColor(R.color.color_ffded4_352a2a))
            }
        }
    }
}

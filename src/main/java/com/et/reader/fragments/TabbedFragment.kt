/*
 * Hosts a tab strip over a paging view of news sections and handles loading, display, lifecycle
 * and analytics for those pages. loadSections picks the source by viewType: the home tabs feed for
 * HOME_TAB, or, for news tabs, the section's own children (copied by setL3SectionData) or an L3
 * section URL. The activity-scoped view models answer through observers that store sectionItems
 * and call preparePager, or that show the retry panel. preparePager wires page titles, the
 * page-change listener and page tracking, then posts the pager setup and the delayed renewal
 * banner. Lifecycle callbacks pair up broadcast receivers, the preference listener, ad pausing and
 * web or video page state. sendPageViewEvent and the companion's
 * setCustomPropertiesAndSentAnalytics build screen-view and click dimensions from the selected
 * tab, and viewType and the pending quick-read and deep-link URLs count for the first load only
 * when set before onCreateView starts it.
 */
package com.et.reader.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels

import com.et.reader.activities.ETActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.library.controls.CustomViewPager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.views.SubscribeBottomBanner
import com.google.android.material.tabs.TabLayout
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import androidx.lifecycle.Observer
import com.et.reader.ibeat.IbeatHelper
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.Ibeat
import unnamed.ActivityLaunchTask
import com.et.reader.manager.AdManager
import com.et.reader.views.BaseView
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.ETApp
import com.et.markets.traderecos.broadcast.TradeRecosBroadcastManager
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType
import com.et.reader.library.util.Serializer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.et.reader.views.CustomSnackBar
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.helper.SubscriptionHelper
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.et.reader.views.GenericWebView
import com.et.reader.util.Utility
import com.et.reader.manager.SDKManager
import com.et.reader.feed.RootFeedManager
import com.et.reader.constants.Constants.Fonts
import com.et.reader.activities.BaseActivity
import unnamed.CoroutineLauncher
import com.et.reader.base.DataResponse
import com.et.reader.splash.viewModel.SplashScreenViewModel as HomeViewModel
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.views.MultiListWrapperView
import com.et.networking.NetworkState
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.RatingManager
import com.et.reader.util.PrimeMappingUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.et.reader.analytics.TalsanoHelper
import unnamed.SectionTabListener
import com.et.reader.viewmodel.ETActivityViewModel as SectionsViewModel
import unnamed.ShareHelper
import com.et.reader.views.item.GenericStickyItemView
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.DateUtil
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.manager.AppThemeChanger
import unnamed.TabTitleLambda
import unnamed.TabbedFragmentCallback as TabbedFragmentLambda
import unnamed.FragmentActionRunnable
import unnamed.TabbedPageCallbacks
import com.et.reader.util.Utils
import com.et.reader.views.CustomWebView

/**
 * The preference listener is registered on the prime settings file in onCreateView and
 * unregistered in onDestroyView, and its callback here does nothing. onRefresh, onTabsReset and
 * onQuickReadSectionClicked are also empty, so those events stop at this class.
 */
open class TabbedFragment : NewsBaseFragment(), SharedPreferences.OnSharedPreferenceChangeListener,
    SectionTabListener, OnRefreshListener, TabbedPageCallbacks, com.et.reader.views.ForYouTopicsView.ReadNowListener {

    @JvmField
    var sectionItems: ArrayList<SectionItem>? = null
    var listHelper: Any? = null
    /**
     * Index into sectionItems of the tab to preselect. It falls back to 0 when setL3SectionData
     * finds no match or throws, and when the top tabs response has no tab named selectedTabTitle.
     */
    var selectedSectionIndex: Int = 0
    var divider: View? = null
    /**
     * Parent section in news modes. Its sectionLevel3 or defaultUrl feeds the L3 fetch in
     * loadSections, and its name is the toolbar title in setActionBar.
     */
    var currentSection: SectionItem? = null
    /**
     * Click label built by setCustomPropertiesAndSentAnalytics; for example, the home tab with
     * section "Markets" gives "AOS HP Markets Clicks".
     */
    var clickLabel: String? = null
    /**
     * Screen-view dimensions of the selected section, rebuilt from the section's GA name on each
     * analytics pass. sendPageViewEvent writes page_template into this same map for topnews pages.
     */
    var sectionGaDimensions: HashMap<String, String>? = null
    /**
     * Either the prime or the regular home-page dimensions, chosen by whether the section name is
     * "etprime"; getMapGaDimensionForEvents hands out copies of it.
     */
    var homePageGaDimensions: HashMap<String, String>? = null
    var extraGaDimensions: HashMap<String, String>? = null
    /**
     * Created only when the selected tab's GA name contains "topnews", and then holds just the
     * running experiment names.
     */
    var experimentParams: HashMap<String, String>? = null

    /** Consumed by [fetchHomeSections] when a quick-read is pending. */
    var pendingQuickReadUrl: String? = null

    /** Consumed by [fetchHomeSections] when a deep-link is pending. */
    var pendingDeepLinkUrl: String? = null

    /** When set, onResume refreshes a custom web page shown at the current position. */
    var refreshOnResume: Boolean = false

    /**
     * Kept so onDestroyView can dismiss the renewal banner and it does not outlive the view.
     */
    var renewalSnackbar: CustomSnackBar? = null
    var noInternetLayout: LinearLayout? = null
    var pageHelper: Any? = null
    var progressLayout: LinearLayout? = null
    var webSectionView: CustomWebView? = null
    /**
     * A tab name matched case-insensitively against the top tabs response to set
     * selectedSectionIndex.
     */
    var selectedTabTitle: String? = null
    /**
     * A fresh receiver is created and registered in each onStart and unregistered in onStop.
     */
    var dataRefreshReceiver: DataRefreshReceiver? = null
    /**
     * Read by getPageTemplate for its "page_template" key.
     */
    var templateParams: HashMap<String, String>? = null
    /**
     * The quick-read dialog started by fetchHomeSections for a pending quick-read URL. It is reset
     * after any activity result while the "quick_read" tag is present, and is dropped in
     * onDestroy.
     */
    var quickReadFragment: QuickReadFragment? = null
    /** The inline quick-reads player, set when the tab shows quick reads in place of the dialog. */
    lateinit var quickReadsView: unnamed.QuickReadsView
    /** Set once quick reads have been started from a deep link, so they start only once. */
    var quickReadsStarted: Boolean = false
    /** Pages the tab page factory (TabTitleLambda) builds and keeps on the fragment. */
    @JvmField
    var liveStream: unnamed.InAppWebView? = null
    @JvmField
    var forYouTopicsView: unnamed.ForYouTopicsDialog? = null
    @JvmField
    var primeHomeFeed: com.et.reader.views.PrimeHomeRecyclerView? = null
    @JvmField
    var dailyBriefView: unnamed.DailyBriefView2? = null
    /**
     * Returned as is by mapPropertiesGA4.
     */
    @JvmField
    var pageParams: HashMap<String, String>? = null
    /**
     * When true and the page is not the home tab, setActionBar also shows the home actions.
     */
    var showHeaderMenu: Boolean = false
    /**
     * Holds at most one sticky nudge view, because setStickyTopNudgeVisible empties it before
     * adding another.
     */
    var stickyTopNudgeContainer: LinearLayout? = null
    /**
     * When true, preparePager does not post the renewal banner.
     */
    var delayedTaskDisabled: Boolean = false
    var shareHelper: ShareHelper? = null
    var tabIndicator: unnamed.TabIndicator? = null
    /**
     * Set by trackScreen; nothing here clears it.
     */
    var isScreenTracked: Boolean = false

    /** Tooltip and nudge work done on each page change (see TabbedFragmentPageChangeListener). */
    val trackerHelper: TabbedPageTracker? by lazy { TabbedPageTracker(this) }

    /** Brief and live streaming tabs carry no footer ad, so it is cleared when one is selected. */
    fun clearSectionState() {
        (mContext as? BaseActivity)?.clearFooterAd()
    }

    /**
     * Open hook that answers true here.
     */
    open fun isRefreshEnabled(): Boolean = true

    open fun isSearchEnabled(): Boolean = true

    open fun isAdEnabled(): Boolean = true

    open fun trackScreen() {
        isScreenTracked = true
    }

    /**
     * Open hook that answers false here; markPendingTabLoad below does nothing.
     */
    open fun isPendingTabLoad(): Boolean = false

    open fun markPendingTabLoad() {}

    var noInternetText: TextView? = null
    var tryAgainButton: Button? = null
    var anchorView: View? = null
    var subscribeBottomBanner: SubscribeBottomBanner? = null
    @JvmField
    var rootView: View? = null
    var customWebView: GenericWebView? = null
    /**
     * Checked in onPause: when true, the rating dialog is dismissed and the flag is cleared, so
     * the dismissal happens once per setting.
     */
    var pendingPlayerRelease: Boolean = false
    /**
     * Pauses and resumes together with the fragment, and starts or stops refreshing in onResume,
     * but only as adsPaused directs.
     */
    var adManager: AdManager? = null
    /**
     * Null until onCreateView binds it; most methods below either guard it or require it with !!.
     */
    var sectionPager: CustomViewPager? = null

    /** The free-trial video strip shown in the top strip container of the home tab. */
    var trialVideoView: com.et.reader.views.item.GenericStickyCollapsableItemView? = null

    /** Whether the page at the given pager position is a video section. */
    open fun isVideoTab(position: Int): Boolean =
        sectionItems?.getOrNull(position)?.template?.contains("video", ignoreCase = true) == true
    /**
     * Gates the ad manager: when true, onPause pauses it and onResume resumes it and starts
     * refresh; when false, onResume only stops refresh.
     */
    var adsPaused: Boolean = false
    @JvmField
    var tabLayout: TabLayout? = null
    /**
     * The pager position that onBackPressed, canCustomWebViewCanGoBack, resetCurrentTab,
     * getGaCategory and isPrimeTabSelectedOnHome read.
     */
    var currentTabPosition: Int = 0

    /** A tab position to reopen once the pager is prepared; 0 means none (see PreparePagerRunnable). */
    var previousTabPosition: Int = 0

    /** Whether [pendingQuickReadUrl] still has to be shown. */
    var hasPendingQuickRead: Boolean = true

    /** Whether [pendingDeepLinkUrl] still has to be opened. */
    var hasPendingDeepLink: Boolean = true

    /** Tracks the last selected tab in quick-tab mode. Starts at -1 (none). */
    var lastSelectedQuickTabPosition: Int = -1

    /**
     * Both view models are scoped to the hosting activity, so other fragments of that activity
     * share the same instances and their live data.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    val newsViewModel: SectionsViewModel by activityViewModels()

    /**
     * Chooses the load path in loadSections and the toolbar and analytics variants. The setters
     * below change it and have to run before the first load to take effect there.
     */
    @JvmField
    var viewType: ViewType = ViewType.HOME_TAB

    /**
     * The retry button reloads by the same path as the first load.
     */
    val retryClickListener = View.OnClickListener { loadSections() }

    /**
     * Registered in onCreate for "USER_PERMISSION_CHANGED" and unregistered in onDestroy. It
     * strips ads from the current page and the pages on each side of it.
     */
    val hideAdBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val pager = this@TabbedFragment.sectionPager
            if (pager != null) {
                val adapter = pager.viewPagerAdapter
                if (adapter != null) {
                    // For current item 3, this visits pages 2, 3 and 4, the ones the pager keeps
                    // built around the shown page.
                    for (offset in -1..1) {
                        val child = adapter.pageViews[adapter.viewPager.currentItem + offset] as View?
                        if (child is MultiListWrapperView) {
                            child.refreshListingDataToRemoveAds()
                        } else if (child is CustomWebView) {
                            child.hideAd(true)
                        } else if (child is GenericWebView) {
                            child.hideAd(true)
                            child.hideTopAd(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * This runs during construction, while the field still holds false, so isHomeFragment() (which
     * reads this field) returns false and the value comes from isHomeTab(). viewType is already
     * HOME_TAB at that point, so the field starts true unless a subclass changes either answer.
     */
    var topLevelPage: Boolean = if (!isHomeFragment()) isHomeTab() else true

    /**
     * HOME_TAB loads the home tabs feed, NEWS_L3_TAB and NEWS_TAB load an L3 section's tabs, and
     * NEWS_L2_TAB and PRIME_HOME_TAB load nothing in loadSections. PRIME_HOME_TAB only changes the
     * click label.
     */
    enum class ViewType {
        HOME_TAB, NEWS_L2_TAB, NEWS_L3_TAB, NEWS_TAB, PRIME_HOME_TAB
    }

    /**
     * For a "for_you" section with GA "home/foryou", this returns "home/foryou/Topics Followed"
     * when personalisation topics are saved and "home/foryou/No topics followed" otherwise. A
     * section without a GA name and with dn "Markets" gives "tabs/Markets", and a position past
     * the end gives "".
     */
    fun getTabGaName(position: Int): String {
        val list = sectionItems
        if (list != null && list.size > position) {
            // An element can still be null in the list from the feed, so it is checked before its
            // fields are read.
            if (sectionItems!![position] != null) {
                val section = sectionItems!![position]
                if (!TextUtils.isEmpty(section.getGA())) {
                    val ga = section.getGA()
                    if (section.tn == "for_you") {
                        if (!Utils.getArrayListToPreferences(mContext, "personalisation_topics").isNullOrEmpty()) {
                            return "$ga/Topics Followed"
                        }
                        return "$ga/No topics followed"
                    }
                    return ga
                }
                return "tabs/${sectionItems!![position].dn}"
            }
        }
        return ""
    }

    /**
     * Acts only when the fragment's sectionItem has both an ai address and a webUrl. Any deep link
     * still pending is dispatched first, then the title, path and web fallback are set and a new
     * deep-link event is queued.
     */
    fun openSectionUrls() {
        val section = sectionItem
        if (section != null) {
            val quickNewsAddress = section.ai
            val webUrl = sectionItem!!.webUrl
            if (!TextUtils.isEmpty(quickNewsAddress) && !TextUtils.isEmpty(webUrl)) {
                dispatchPendingDeepLink()
                this.deepLinkTitle = sectionItem!!.dn
                this.deepLinkPath = Uri.parse(quickNewsAddress)
                this.deepLinkFallback = Uri.parse(if (TextUtils.isEmpty(webUrl)) "" else webUrl)
                queueDeepLinkEvent()
            }
        }
    }

    final override fun onQuickReadSectionClicked(item: com.et.reader.quickReads.modals.SectionItem, position: Int) {}

    /**
     * Requires an attached view and a built pager. The page at the pager's current item is looked
     * up, and if it is a BaseView its Ibeat live data is observed for the view's lifetime. This is
     * called from both preparePager and onResume.
     */
    fun initOBDataCollectionOrInAppMessaging() {
        if (view != null) {
            if (mContext is ETActivity) {
                val activity = mContext as ETActivity
            }
            val pager = sectionPager
            if (pager != null && pager.childCount > 0) {
                val index = sectionPager!!.currentItem
                val child = sectionPager!!.pagerAdapter.pageViews[index] as View?
                if (child is BaseView && view != null) {
                    val liveData = child.getIbeatMutableLiveData()
                    // One-shot: Ibeat tracking and the rating check run once for the page.
                    liveData.observe(viewLifecycleOwner, IbeatObserver(this, liveData))
                }
            }
        }
    }

    /** Shows the renewal banner once per session for subscribed users who can renew. */
    fun initPrimeRenewalBottomView() {
        PrimeHelper.getInstance()
        // The banner needs the ET-pay-only payment mode, the home tab and the remote flag
        // "renew_prime_footer"; the next two checks add a subscribed user who can renew.
        if (PrimeHelper.getInstance().paymentModeETPayOnly() && viewType == ViewType.HOME_TAB && RemoteConfigHelper.getInstance().getBooleanValue("renew_prime_footer")) {
            PrimeHelper.getInstance()
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.mInstance)) {
                PrimeHelper.getInstance()
                if (SubscriptionUISdk.canRenewSubscription(ETApplication.mInstance)) {
                    // The session flag defaults to true. Writing false right after is what keeps
                    // later calls from showing the banner again until that flag is set back to
                    // true.
                    if (Utils.showPrimeRenewalBanner(mContext)
                        && Utils.isPrimeRenewalActiveForUser()
                        && Utils.getBooleanFromUserSettingsPreferences(mContext, "is_renew_count_shown_session", true)) {
                        Utils.writeBooleanToUserSettingsPreferences(mContext, "is_renew_count_shown_session", false)
                        // Counts the banner sessions: a stored 2 becomes 3, and a missing value is
                        // read as 0 and becomes 1.
                        val count = Utils.getIntPreferences(mContext, "renew_session_cnt", 0)
                        Utils.addIntToSharedPref(mContext, "renew_session_cnt", count.plus(1))
                        val inflater = LayoutInflater.from(mContext)
                        // Inflated without a parent because it becomes the snackbar's content
                        // view.
                        val line = inflater.inflate(R.layout.snackbar_custom_renew_prime, null)
                        // The same plan is fetched twice: this one is used by the click handler
                        // and subscriptionPlan by the expiry text and the show event.
                        val tOISubscribedUser = Utils.getRenewalPlanDetails()
                        val subsPayloadModel = RootFeedManager.getInstance().checkFeedItems
                        val subscriptionPlan = Utils.getRenewalPlanDetails()
                        var expiryDate = ""
                        // Without a plan, the expiry text stays empty and no "Bottom Banner Show"
                        // event is sent, but the banner can still be shown.
                        if (subscriptionPlan != null) {
                            expiryDate = DateUtil.convertDateToFormat(subscriptionPlan.expiryDate, false) ?: ""
                            val etProductContentType = GADimensions.getETProductContentType(null)
                            val sourceName = Utils.getLabelForPrimeRenewalFlow(subscriptionPlan, "Bottom_Banner")
                            val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(etProductContentType, "homepage", sourceName!!)
                            AnalyticsTracker.getInstance()
                                .trackEvent("Renewal Reminder", "Bottom Banner Show", sourceName, null, primeSubscriptionFlowGaDimensions, AnalyticsStrategy.GA_SELDELIX)
                        }
                        // Without a renew popup item, the texts from the layout stay. An empty
                        // heading uses the string resource, otherwise the text is heading, a space
                        // and expiryDate; for example, heading "Renew by" with no plan gives
                        // "Renew by ".
                        if (subsPayloadModel != null && subsPayloadModel.renewPopupItem != null) {
                            val renewPopupItem = subsPayloadModel.renewPopupItem
                            if (TextUtils.isEmpty(renewPopupItem!!.heading)) {
                                (line.findViewById<View>(R.id.renewal_msg) as TextView).setText(R.string.renewal_membership_expiring)
                            } else {
                                (line.findViewById<View>(R.id.renewal_msg) as TextView).text =
                                    renewPopupItem.heading + " " + expiryDate
                            }
                            if (TextUtils.isEmpty(renewPopupItem.ctaText)) {
                                (line.findViewById<View>(R.id.renewal_ctaText) as TextView).setText(R.string.renew)
                            } else {
                                (line.findViewById<View>(R.id.renewal_ctaText) as TextView).text =
                                    renewPopupItem.ctaText
                            }
                        }

                        // OnSingleClickListener is used for the banner's click so quick repeated
                        // taps do not start the flow more than once.
                        line.setOnClickListener(object : OnSingleClickListener() {
                            override fun onSingleClick(v: View?) {
                                // A click is tracked as "Renew Click" and opens the subscription
                                // flow for the user's renewal plan.
                                val labelName = Utils.getLabelForPrimeRenewalFlow(tOISubscribedUser, "Bottom_Banner")
                                val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                                    GADimensions.getETProductContentType(null), "homepage", labelName!!
                                )
                                AnalyticsTracker.getInstance().trackEvent(
                                    "Renewal Reminder", "Renew Click", labelName, null, gaDimensions, AnalyticsStrategy.GA_SELDELIX
                                )
                                SubscriptionHelper.launchSubscriptionFlow(mContext, "", labelName, gaDimensions, null, null, null, false)
                            }
                        })

                        // The session flag and counter are already written here, so a missing main
                        // container still uses up this session's showing.
                        if (activity != null && requireActivity().findViewById<View>(R.id.main_container) != null) {
                            val parent = requireActivity().findViewById<View>(R.id.main_container) as ViewGroup
                            // Both content callbacks are empty, so the banner content has no
                            // animation of its own.
                            val listener = object : BaseTransientBottomBar.ContentViewCallback {
                                override fun animateContentIn(delay: Int, duration: Int) {}
                                override fun animateContentOut(delay: Int, duration: Int) {}
                            }
                            val snackbar = CustomSnackBar(parent, line, listener)
                            snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackBar>() {
                                // The bottom navigation is hidden while the banner shows and given
                                // back to the activity when it is dismissed.
                                override fun onDismissed(transientBottomBar: CustomSnackBar?, event: Int) {
                                    super.onDismissed(transientBottomBar, event)
                                    if (mContext is ETActivity) {
                                        (mContext as ETActivity).handleBottomNavigationOnSnackBarDismiss()
                                    }
                                }

                                override fun onShown(transientBottomBar: CustomSnackBar?) {
                                    super.onShown(transientBottomBar)
                                    if (mContext is ETActivity) {
                                        (mContext as ETActivity).bottomNavigationViewContainer?.visibility = View.GONE
                                    }
                                }
                            })
                            renewalSnackbar = snackbar

                            // The popup timer is in seconds: "5" gives 5000 ms. A missing feed, a
                            // missing popup item or an empty timer gives 10000 ms.
                            val duration = if (RootFeedManager.getInstance().checkFeedItems != null) {
                                if (RootFeedManager.getInstance().checkFeedItems?.renewPopupItem != null) {
                                    val timer = RootFeedManager.getInstance().checkFeedItems?.renewPopupItem?.timer
                                    if (!TextUtils.isEmpty(timer)) {
                                        val seconds = RootFeedManager.getInstance().checkFeedItems
                                            ?.renewPopupItem?.timer?.let { Integer.parseInt(it) }
                                        seconds!! * 1000
                                    } else {
                                        10000
                                    }
                                } else {
                                    10000
                                }
                            } else {
                                10000
                            }

                            snackbar.setDuration(duration)
                            // Padding is cleared so the custom layout fills the snackbar edge to
                            // edge.
                            renewalSnackbar!!.view.setPadding(0, 0, 0, 0)
                            renewalSnackbar!!.show()
                        }
                    }
                }
            }
        }
    }

    open fun isHomeTab(): Boolean = viewType == ViewType.HOME_TAB

    /**
     * True only when the page at position is a listing with live TV in its list and the user
     * setting "live_tv_widget_in_viewport" is true; any other page, or no pager, gives false.
     */
    fun isLiveTvWidgetInViewport(position: Int): Boolean {
        val pager = sectionPager
        if (pager != null) {
            val adapter = pager.viewPagerAdapter
            val child = if (adapter != null) adapter.pageViews[position] as View? else null
            if (child is MultiListWrapperView) {
                if (child.isLiveTvAvailableInList()) {
                    val context = child.context
                    if (Utils.getBooleanFromUserSettingsPreferences(context, "live_tv_widget_in_viewport", false)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Requires sectionPager, tabLayout, divider and sectionItems to be set. It sets titles, shows
     * the strip, creates one page per section and replaces the page-change listeners, so repeated
     * calls do not stack them. It then tracks the current page and posts the rest of the setup;
     * the homeTab argument is only passed on to PreparePagerRunnable.
     */
    fun preparePager(homeTab: String) {
        System.currentTimeMillis()
        sectionPager!!.setTitleChangeListner(TabTitleLambda(this))
        tabLayout!!.setVisibility(View.VISIBLE)
        divider!!.setVisibility(View.VISIBLE)
        sectionPager!!.setPages(sectionItems!!.size, TabTitleLambda(this))
        sectionPager!!.clearOnPageChangeListeners()
        sectionPager!!.addOnPageChangeListener(TabbedFragmentPageChangeListener(this))
        initOBDataCollectionOrInAppMessaging()
        // Posting defers the pager setup until the main thread's queue reaches it, after this call
        // and the pending layout work.
        tabLayout!!.post(PreparePagerRunnable(this, homeTab))
        if (!delayedTaskDisabled) {
            // The renewal banner check runs one second after the pager is prepared.
            sectionPager!!.postDelayed({ initPrimeRenewalBottomView() }, 1000L)
        }
    }

    /**
     * Both values go into the navigation control's GA4 custom properties; nothing is recorded when
     * there is no navigation control.
     */
    fun setLastClickSource(lastWidget: String, lastClickSource: String) {
        val params = HashMap<String, String>()
        params["last_widget"] = lastWidget
        params["last_click_source"] = lastClickSource
        val navigation = mNavigationControl
        if (navigation != null) {
            navigation.setGa4CustomProperties(params)
        }
    }

    /**
     * Sends one screen view. Login status goes into the event params, and the page name comes from
     * the fragment's sectionItem. For topnews pages it also adds the home template, the running
     * experiments and a reload reason. The deep link's UTM params from the navigation control are
     * merged into the GA4 properties.
     */
    fun sendPageViewEvent(
        pageTemplate: String,
        preReadoutEventParams: HashMap<String, String>,
        providers: AnalyticsStrategy,
        reloadReason: String,
    ) {
        AnalyticsUtil.setUserLoginStatus(preReadoutEventParams)
        FirebaseAnalyticsManager.getInstance()
        val pageName = FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem)
        val currentPageTemplate: String
        val dimensions = sectionGaDimensions
        // The match is case-sensitive, so "TopNews" is not treated as the home page. The "HomeTab"
        // template is also written into sectionGaDimensions, which later screen views reuse.
        if (pageTemplate.contains("topnews", ignoreCase = false) && dimensions != null) {
            currentPageTemplate = "HomeTab"
            dimensions["page_template"] = "HomeTab"
        } else {
            // Also empty for topnews when sectionGaDimensions is still null.
            currentPageTemplate = ""
        }

        val emptyParams = HashMap<String, String>()
        val navigation = this.mNavigationControl
        val deepLinkParams: HashMap<String, String> =
            if (navigation != null) Utility.parseUtmParams(navigation.deeplinkUrl) else emptyParams
        FirebaseAnalyticsManager.getInstance()
        val pageDimensions = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(currentPageTemplate, pageName)
        val extraParams = HashMap<String, String>()
        extraParams.putAll(deepLinkParams)
        if (pageTemplate.contains("topnews", ignoreCase = false)) {
            extraParams["experiment_name"] = GADimensions.getFirebaseRunningExperiments()
            if (reloadReason.isNotEmpty()) {
                // Only the first cold start is reported as such. The first "cold_start" is sent
                // unchanged and marks the activity, and any later "cold_start" is sent as
                // "back_to_home"; mContext has to be an ETActivity here.
                val resolvedReason =
                    if (reloadReason == "cold_start" && (mContext as ETActivity).coldStartHandled) "back_to_home" else reloadReason
                val level1: CharSequence? = preReadoutEventParams["level_1"]
                // A level_1 that is missing or empty is filled with "home"; any other value is
                // kept.
                if (!preReadoutEventParams.containsKey("level_1") || level1 == null || level1.length == 0) {
                    preReadoutEventParams["level_1"] = "home"
                }
                preReadoutEventParams["reload_reason"] = resolvedReason
                if (resolvedReason == "cold_start") (mContext as ETActivity).coldStartHandled = true
            }
        }

        val gaDimensions = this.sectionGaDimensions
        val additionalDimensions = this.extraGaDimensions
        AnalyticsUtil.getCDPProperties(preReadoutEventParams)
        // The GA4 mandatory screen properties are merged with the UTM and experiment extras into
        // one map for the tracker.
        val mergedParams = AnalyticsUtil.mergeGa4MapIntoGrxMap(pageDimensions as HashMap<String, String>?, extraParams)
        AnalyticsTracker.getInstance().trackScreenView(AnalyticsScreenViewModel(pageTemplate, gaDimensions, additionalDimensions, preReadoutEventParams, null, mergedParams), providers)
    }

    /** Opens this fragment as the markets news tab (the news tab reached from the markets menu). */
    fun setMarketNewsTab() {
        viewType = ViewType.NEWS_TAB
    }

    /** Opens this fragment as a news tab over [section]'s L3 tabs, preselecting the tab named [title]. */
    fun setNewsSectionForNewsTab(section: SectionItem, title: String?) {
        viewType = ViewType.NEWS_TAB
        currentSection = section
        selectedTabTitle = title
    }

    /**
     * Switches the fragment to NEWS_L3_TAB and works on a serialized copy of section, so the edits
     * below never reach the caller's object. sectionItems is set only when a child matches
     * selectedSection; otherwise it keeps its earlier value, and loadSections then fetches the
     * tabs by URL when it is empty.
     */
    fun setL3SectionData(section: SectionItem?, selectedSection: SectionItem?) {
        viewType = ViewType.NEWS_L3_TAB
        val copy = Serializer.deserialize(Serializer.serialize(section))!! as SectionItem
        if (copy.sectionItems != null) {
            if (!copy.sectionItems.isEmpty()) {
                val children: ArrayList<SectionItem> = copy.sectionItems
                val size = children.size
                // Walk backwards so that removing an item does not shift the ones still to be checked.
                for (i in size - 1 downTo 0) {
                    // Children whose tn is "chromecustomtabs" or "stockReport" (any case) get no
                    // tab; for example, [A, chromecustomtabs, B] leaves [A, B].
                    if ("chromecustomtabs".equals(children[i].tn, ignoreCase = true)) {
                        children.removeAt(i)
                    } else if ("stockReport".equals(children[i].tn, ignoreCase = true)) {
                        children.removeAt(i)
                    }
                }
            }
        }
        currentSection = copy
        selectedSectionIndex = 0
        try {
            if (copy.sectionItems != null && currentSection!!.sectionItems.size > 0) {
                // A null parent name throws here; the catch below then leaves selectedSectionIndex
                // at 0 and sectionItems unset.
                checkNotNull(currentSection!!.name)
                val size = currentSection!!.sectionItems.size
                // Sub-sections inherit the parent's ad codes where they have none of their own.
                for (i in 0 until size) {
                    val children = currentSection!!.sectionItems
                    // Only empty ad codes are filled, so a child's own header, footer,
                    // interstitial, story or video story code is kept.
                    if (TextUtils.isEmpty(children[i].footerAd)) {
                        children[i].footerAd = currentSection!!.footerAd
                    }
                    if (TextUtils.isEmpty(children[i].headerAd)) {
                        children[i].headerAd = currentSection!!.headerAd
                    }
                    if (TextUtils.isEmpty(children[i].interstitialAd)) {
                        children[i].interstitialAd = currentSection!!.interstitialAd
                    }
                    if (TextUtils.isEmpty(children[i].storyAd)) {
                        children[i].storyAd = currentSection!!.storyAd
                    }
                    if (TextUtils.isEmpty(children[i].videoStoryAd)) {
                        children[i].videoStoryAd = currentSection!!.videoStoryAd
                    }
                }
                val count = currentSection!!.sectionItems.size
                for (i in 0 until count) {
                    // The first child whose dn equals selectedSection's dn, ignoring case, is
                    // selected and the scan stops; for example, a match at the third child gives
                    // index 2.
                    if (currentSection!!.sectionItems[i].dn.equals(selectedSection?.dn, ignoreCase = true)) {
                        selectedSectionIndex = i
                        sectionItems = currentSection!!.sectionItems
                        return
                    }
                }
            }
        } catch (e: Exception) {
            selectedSectionIndex = 0
        }
    }

    /**
     * Replaces the pager, tab strip and divider with the panel, and the retry button shows in both
     * cases. Without internet the text is the no-connection string; otherwise it is the generic
     * error text.
     */
    fun showErrorView(showRetry: Boolean) {
        sectionPager!!.setVisibility(View.GONE)
        tabLayout!!.setVisibility(View.GONE)
        divider!!.setVisibility(View.GONE)
        noInternetLayout!!.setVisibility(View.VISIBLE)
        val isConnected = Utils.hasInternetAccess(mContext)
        val retryButton = tryAgainButton
        if (!isConnected) {
            retryButton!!.setVisibility(View.VISIBLE)
            noInternetText!!.setText(R.string.no_internet_connection)
            noInternetText!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
            return
        }
        retryButton!!.setVisibility(View.VISIBLE)
        noInternetText!!.text = "Oops, something went wrong. Please try after sometime."
        noInternetText!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
    }

    /** GA4 custom properties of the page shown (page template and section), or null before load. */
    val mapPropertiesGA4: HashMap<String, String>?
        get() = pageParams

    /** True while the daily brief (quick reads) sheet is shown over the tabs. */
    val isDailyBriefView: Boolean
        get() = isQuickReadVisibleNew()

    /**
     * False while no quick-read dialog exists.
     */
    fun isQuickReadVisibleNew(): Boolean = quickReadFragment?.isVisible == true

    /** Closes the quick reads sheet if it is shown; state loss is allowed as on back press. */
    fun closeQuickReads() {
        val fragment = quickReadFragment ?: return
        if (fragment.isAdded) {
            fragment.dismissAllowingStateLoss()
        }
    }

    /** Podcast playback ended: the attached pages drop their playing state. */
    fun notifyPodcastStopped() {
        onSongUpdated(null, PodcastService.State.Stopped)
    }

    /** GA category of this page: the GA name of the selected tab. */
    fun getGaCategory(): String = getTabGaName(currentTabPosition)

    /** GA dimensions of this page's section (set when the section's screen view is tracked); null before that. */
    fun getMapGaDimension(): Map<String, String>? = sectionGaDimensions

    /** A copy of the home-page dimensions for click events, so per-item keys do not stick to the tab. */
    fun getMapGaDimensionForEvents(): HashMap<String, String> = HashMap(homePageGaDimensions ?: hashMapOf())

    /** Whether the home tab's selected page is the prime home section. */
    fun isPrimeTabSelectedOnHome(): Boolean =
        isHomeTab() && "PrimeHome".equals(sectionItems?.getOrNull(currentTabPosition)?.tn, ignoreCase = true)

    /** Connection is back: if the no-internet panel is shown, it is hidden and the sections reload. */
    fun handleOfflineChanged() {
        // Returns quietly before onCreateView has bound the views, and does nothing when the panel
        // is not shown.
        if (noInternetLayout == null || sectionPager == null) return
        if (noInternetLayout!!.visibility == View.VISIBLE) {
            noInternetLayout!!.visibility = View.GONE
            loadSections()
        }
    }

    /** Connection is lost: the no-internet panel with retry replaces the tabs. */
    fun handleOffline() {
        // Returns before the views are bound, since showErrorView uses them directly.
        if (noInternetLayout == null || sectionPager == null || tabLayout == null || divider == null) return
        showErrorView(true)
    }

    fun setProgressVisible(visible: Boolean) {
        if (progressLayout != null) {
            progressLayout!!.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Re-arms the one-time flag, so the next fetchHomeSections shows this URL and then clears both
     * fields.
     */
    fun setQuickReadUrl(url: String?) {
        pendingQuickReadUrl = url
        hasPendingQuickRead = true
    }

    /**
     * Re-arms the one-time flag, so the next fetchHomeSections opens this URL once.
     */
    fun setDeepLinkUrl(url: String?) {
        pendingDeepLinkUrl = url
        hasPendingDeepLink = true
    }

    /**
     * A new nudge view replaces whatever the container held, so repeated calls never stack nudges;
     * hiding leaves the old view inside, only gone.
     */
    final override fun setStickyTopNudgeVisible(visible: Boolean) {
        val container = stickyTopNudgeContainer
        if (container != null) {
            if (visible) {
                container.setVisibility(View.VISIBLE)
                stickyTopNudgeContainer!!.removeAllViews()
                val nudgeView = GenericStickyItemView(mContext, "HomePage")
                stickyTopNudgeContainer!!.addView(nudgeView.getPopulateView())
                return
            }
            container.setVisibility(View.GONE)
        }
    }

    final override fun onTabsReset() {}

    /**
     * Reads topLevelPage, so it is true once enableTopLevelPage has run or when construction found
     * a home tab.
     */
    open fun isHomeFragment(): Boolean = topLevelPage

    /**
     * The login screen opens only for a logged-out user.
     */
    final override fun onLoginRequested() {
        if (!Utils.isUserLoggedIn()) {
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
        }
    }

    /**
     * When the current tab is a web page that has history, back moves within that page, and only
     * an empty history falls through to the fragment's normal back handling.
     */
    final override fun onBackPressed() {
        val pager = sectionPager
        if (pager != null && pager.childCount > 0) {
            if (sectionPager!!.pagerAdapter != null) {
                val child = sectionPager!!.pagerAdapter.pageViews[currentTabPosition] as View?
                if (child is CustomWebView) {
                    if (child.getWebView().canGoBack()) {
                        child.getWebView().goBack()
                        return
                    }
                }
            }
        }
        super.onBackPressed()
    }

    /**
     * Home shows the logo, an empty title and search without a back button; other pages show a
     * back button per shouldGoBackOnBackPress and the parent section's name, or "" when it has
     * none.
     */
    override fun setActionBar() {
        super.setActionBar()
        if (isHomeTab()) {
            (mContext as BaseActivity).setToolbarBackButtonEnabled(false)
            (mContext as BaseActivity).setToolbarLogo(true)
            (mContext as BaseActivity).setToolbarTitle("", false)
            (mContext as BaseActivity).showSearchIcon(true)
        } else {
            (mContext as BaseActivity).setToolbarBackButtonEnabled(this.shouldGoBackOnBackPress())
            (mContext as BaseActivity).setToolbarTitle(
                if (currentSection != null && !TextUtils.isEmpty(currentSection!!.name)) currentSection!!.name else "",
                false
            )
            if (showHeaderMenu) (mContext as BaseActivity).setHomeActionsVisible(true)
        }
    }

    /**
     * After this, isHomeFragment answers true for the fragment's lifetime, since nothing here sets
     * the field back to false.
     */
    open fun enableTopLevelPage() {
        topLevelPage = true
    }

    /**
     * Ads are invalidated before the jump, and the pager moves to the current tab without a scroll
     * animation.
     */
    final override fun resetCurrentTab() {
        adManager?.invalidateAds()
        sectionPager!!.setCurrentItem(currentTabPosition, false)
    }

    /**
     * Subscribes to quick-read entry clicks from the shared view model and adds the subscription
     * to lifecycleHelper.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = newsViewModel
        val actionEvents = viewModel?.observeQuickReadEntryPointClicked()
        val observer: Disposable?
        if (viewModel != null && actionEvents != null) {
            // Each quick-read entry click is passed on with its section and position; errors are
            // ignored.
            val onNext = Consumer<Pair<Int, com.et.reader.quickReads.modals.SectionItem?>?> { event -> event?.second?.let { onQuickReadSectionClicked(it, event.first) } }
            val onError = Consumer<Throwable> { }
            observer = actionEvents.subscribe(onNext, onError)
        } else {
            observer = null
        }
        this.lifecycleHelper.add(observer!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 9501 rebuilds the tabs.
        if (requestCode == 9501) {
            refreshTabs()
        }
        // Request code 9009 with data, while the current tab is a web page, refreshes the
        // activity's login state and the tab strip. It then reports login or logout, gives the
        // page fresh SSO cookies and reloads it.
        if (requestCode == 9009 && data != null) {
            val pager = sectionPager
            if (pager != null && pager.childCount > 0) {
                if (sectionPager!!.pagerAdapter != null) {
                    val child = sectionPager!!.pagerAdapter.pageViews[currentTabPosition] as View?
                    if (child is CustomWebView) {
                        if (mContext is ETActivity) {
                            (mContext as ETActivity).refreshLoginState()
                            attachTabLayoutWithList(tabLayout, sectionItems)
                            val activity2 = mContext as ETActivity
                            if (Utils.isUserLoggedIn()) activity2.onUserLoggedIn() else activity2.onUserLoggedOut()
                        }
                        val wv = child
                        wv.setCookies(Utils.getSSOCookies(mContext))
                        wv.reloadView()
                    }
                }
            }
        }
        // Whatever the request code, an open quick-read dialog is reset; mContext has to be a
        // BaseActivity here.
        val supportFragmentManager = (mContext as BaseActivity).supportFragmentManager
        if (supportFragmentManager.findFragmentByTag("quick_read") != null) {
            quickReadFragment?.reset()
        }
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Paired with the unregister in onDestroy, so the ad-hiding receiver lives as long as the
        // fragment, not its view.
        TradeRecosBroadcastManager.getInstance(mContext)
            .registerReceiver(hideAdBroadcastReceiver, IntentFilter("USER_PERMISSION_CHANGED"))
    }

    /**
     * The inflated root is kept across view recreations. Only the first call binds the views,
     * loads the sections and registers the observers; later calls reuse the root. Every call syncs
     * podcast state, registers the preference listener and, on the home tab, launches
     * ActivityLaunchTask.
     */
    final override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        super.onCreateView(layoutInflater, viewGroup, bundle)
        if (rootView == null) {
            // Inflated without a parent, since the fragment manager attaches the returned view
            // itself.
            rootView = layoutInflater.inflate(R.layout.fragment_tabs, null)
            tabLayout = rootView?.findViewById<View>(R.id.tabs)!! as TabLayout
            divider = rootView?.findViewById(R.id.divider)
            sectionPager = rootView?.findViewById<View>(R.id.pagerTabs)!! as CustomViewPager
            progressLayout = rootView?.findViewById<View>(R.id.ll_progress)!! as LinearLayout
            stickyTopNudgeContainer = rootView?.findViewById<View>(R.id.flStickyTopNudge) as LinearLayout?
            attachTabLayout(tabLayout)
            // Tabs, divider, pager, error panel and subscribe banner start hidden, and the load
            // result decides what shows.
            tabLayout!!.setVisibility(View.GONE)
            divider?.setVisibility(View.GONE)
            sectionPager!!.setVisibility(View.GONE)
            // Swiping between tabs follows the user's gesture setting.
            sectionPager!!.setSwipeEnabled(Utils.getSwipeTabGestureStatus())
            noInternetLayout = rootView?.findViewById<View>(R.id.layout_no_internet)!! as LinearLayout
            noInternetLayout!!.setVisibility(View.GONE)
            noInternetText = rootView?.findViewById<View>(R.id.tv_no_internet)!! as TextView
            subscribeBottomBanner = rootView?.findViewById<View>(R.id.bottom_subscribe_banner)!! as SubscribeBottomBanner
            subscribeBottomBanner!!.setVisibility(View.GONE)
            Utils.setFont(mContext, Fonts.MONTSERRAT_REGULAR, noInternetText)

            tryAgainButton = rootView?.findViewById<View>(R.id.button_try_again)!! as Button
            tryAgainButton!!.setOnClickListener(retryClickListener)
            // The load starts before the observer below is registered; LiveData still hands the
            // latest value to an observer when it starts observing.
            loadSections()
            newsViewModel.topTabsResponse.observe(viewLifecycleOwner) { response ->
                // Loading keeps the progress view up; a list with sections builds the pager and
                // anything else shows the retry view.
                if (response is NetworkState.Loading) {
                    setProgressVisible(true)
                } else {
                    setProgressVisible(false)
                    val items = if (response is NetworkState.Success) response.data?.sectionList else null
                    if (!items.isNullOrEmpty()) {
                        sectionItems = items
                        // With tab names [Top, Stocks, IPO] and selectedTabTitle "stocks", the
                        // index is 1; a name not found gives indexOfFirst -1, which maxOf turns
                        // into 0.
                        if (selectedTabTitle != null) selectedSectionIndex = maxOf(0, items.indexOfFirst { it.name.equals(selectedTabTitle, ignoreCase = true) })
                        preparePager("")
                    } else {
                        showErrorView(true)
                    }
                }
            }
            // The check feed is only used to store the rating widget counter, and feed errors are
            // ignored.
            RootFeedManager.getInstance()
                .initCheckFeed(ETApplication.mInstance.applicationContext, object : RootFeedManager.iCheckFeedFetchedListener {
                    override fun onCheckedFeedError(errCode: Int) {}

                    override fun onCheckedFeedFetched(checkFeedItems: CheckFeedItems?) {
                        // Only an enabled widget with a positive counter updates the stored count.
                        if (checkFeedItems?.ratingWidget != null &&
                            "1".equals(checkFeedItems.ratingWidget.rating_enable, ignoreCase = true) &&
                            !TextUtils.isEmpty(checkFeedItems.ratingWidget.rating_counter)
                        ) {
                            // For example, counter "3" stores 3, while "0" leaves the stored count
                            // as it was.
                            checkFeedItems.ratingWidget.rating_counter?.toInt()?.let {
                                if (it > 0) Utils.addIntToSharedPref(mContext, "rating_widget_server_count", it)
                            }
                        }
                    }
                })
        } else {
            // A reused root may still sit in its old container, and Android lets a view have only
            // one parent, so it is detached before being returned.
            val parent = rootView!!.parent
            val view2 = rootView
            if (parent != null) {
                (view2?.parent!! as ViewGroup).removeView(rootView)
            } else if (view2 != null) {
                // A reused root that is not attached means the user came back to this page, so a
                // "back_to_home" screen view is sent.
                val hashMap = HashMap<String, String>()
                sendPageViewEvent("topnews", hashMap, AnalyticsStrategy.GA_SELDELIX, "back_to_home")
            }
        }

        // Pages pick up the activity's current podcast and player state when the view is created.
        if ((activity as ETActivity?)!!.currentPlayable != null) {
            val playable = (activity as ETActivity?)!!.currentPlayable
            onSongUpdated(playable, (activity as ETActivity?)!!.playerState)
        }
        setHasOptionsMenu(true)
        val applicationContext = ETApplication.mInstance.applicationContext
        val settingsFile = applicationContext.getString(R.string.prime_settings_file)
        applicationContext.getSharedPreferences(settingsFile, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this)
        if (isHomeTab() && mContext is ETActivity) {
            val activity = mContext as ETActivity
            CoroutineLauncher.launch(activity.activityScope, null, null, ActivityLaunchTask(activity, null, 8), 3)
        }
        return rootView
    }

    /**
     * Releases the live TV player controls of the current page and both neighbours, then empties
     * the adapter's attached views and page cache. After that it unregisters the ad receiver and
     * drops the references to the receiver, quick-read dialog and tab listeners.
     */
    final override fun onDestroy() {
        super.onDestroy()
        sectionPager?.let { pager ->
            val adapter = pager.viewPagerAdapter
            if (adapter != null) {
                val pages = adapter.pageViews
                if (pages != null) {
                    for (offset in -1..1) {
                        val child = pages[adapter.viewPager.currentItem + offset] as View?
                        if (child is MultiListWrapperView) child.releaseSlikeControlFromLiveTvWidget()
                    }
                    adapter.attachedViews?.clear()
                    pages.clear()
                }
            }
        }
        TradeRecosBroadcastManager.getInstance(mContext)
            .unregisterReceiver(hideAdBroadcastReceiver)
        dataRefreshReceiver = null
        quickReadFragment = null
        tabLayout?.clearOnTabSelectedListeners()
    }

    final override fun onDestroyView() {
        // Unregistering is wrapped so a failure is only recorded to Crashlytics and does not stop
        // the rest of the teardown.
        try {
            val applicationContext = ETApplication.mInstance.applicationContext
            val settingsFile = applicationContext.getString(R.string.prime_settings_file)
            applicationContext.getSharedPreferences(settingsFile, Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(this)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        renewalSnackbar?.dismiss()

        if (mContext is BaseActivity) (mContext as BaseActivity).dismissToolTip()
        super.onDestroyView()
        // A deep link still pending is dispatched once the view is gone.
        dispatchPendingDeepLink()
    }

    final override fun onPause() {
        super.onPause()
        val activityC = mContext as ETActivity
        adManager?.let {
            if (adsPaused) {
                it.setPaused(true)
            }
        }
        // Uses the flag as its one-shot trigger to dismiss the rating dialog.
        if (pendingPlayerRelease) {
            RatingManager.getInstance()
            RatingManager.getInstance().dismissDialog(mContext)
            pendingPlayerRelease = false
        }
        // The current listing page stops its live stream timer and marks its video player live
        // status before the fragment leaves the screen.
        sectionPager?.let { pager ->
            val adapter = pager.viewPagerAdapter
            if (adapter != null) {
                val child = adapter.pageViews[adapter.viewPager.currentItem] as View?
                if (child is MultiListWrapperView) {
                    child.stopLiveStreamTimer()
                    child.handleVideoPlayerLiveStatus(true)
                }
            }
        }
        TalsanoHelper.leaveLastScreen()
    }

    final override fun onRefresh() = Unit

    /**
     * Applies the tab theme, shows the section's cube ad and resumes ads when adsPaused is set. On
     * the home tab it increments the open counter (4 becomes 5) and sets the home toolbar. It then
     * handles the pending web refresh, resumes the pager and tracks the current page. Last, it may
     * offer the prime mapping sheet.
     */
    final override fun onResume() {
        super.onResume()
        tabLayout?.let { tabs ->
            AppThemeChanger.getInstance()
            AppThemeChanger.getInstance().setTabTheme(requireContext(), tabs, AppThemeChanger.DataType.NEWS)
        }
        sectionItem?.let { section ->
            showCubeAd(section, section.adsKey)
        }
        adManager?.let { ads -> if (adsPaused) ads.setPaused(false) }
        if (isHomeTab()) {
            val count = Utils.getIntPreferences(mContext, "TOP_NEWS_PAGE_OPEN_COUNT", 0)
            Utils.addIntToSharedPref(mContext, "TOP_NEWS_PAGE_OPEN_COUNT", count + 1)
            (mContext as BaseActivity).setToolbarBackButtonEnabled(false)
            (mContext as BaseActivity).setToolbarLogo(true)
            (mContext as BaseActivity).handleBottomNavigation(true)
        } else {
            (mContext as BaseActivity).setToolbarBackButtonEnabled(this.shouldGoBackOnBackPress())
        }

        if (refreshOnResume) {
            val pager = sectionPager
            // Only positions after the first are considered. When the page at that position is
            // not a CustomWebPageView, the refresh is left to the next tab switch through
            // refreshOnTabSwitch.
            if (pager != null && pager.currentItem > 0) {
                // Only a GenericWebView at the current position is reloaded now; otherwise
                // ETApp.isPendingRefresh stays set for a later refresh.
                if (sectionPager!!.pagerAdapter.pageViews[sectionPager!!.currentItem] is GenericWebView) {
                    refreshWebPage()
                    ETApp.isPendingRefresh = false
                } else {
                    ETApp.isPendingRefresh = true
                }
            }
        }

        // startRefresh runs only when adsPaused is true, and stopRefresh runs otherwise.
        if (adsPaused) adManager?.startRefresh() else adManager?.stopRefresh()
        sectionPager?.onHostResume()
        initOBDataCollectionOrInAppMessaging()
        if (isHomeTab()) {
            val drawerOpen = (mContext as BaseActivity).isDrawerOpen()
            // The prime mapping check runs only on the home tab, with the drawer closed, not on a
            // return from settings, and with no alert dialog on home. In every other case the
            // from-settings flag is cleared instead.
            if (!drawerOpen && !ETApp.isFromSettings() && !ETApp.isAlertDialogVisibleOnHome()) {
                PrimeMappingUtils.fetchEligibleUserForPrimeMappingSheet(mContext, TabbedFragmentLambda(this, 0))
            } else {
                ETApp.setFromSettings(false)
            }
        } else {
            ETApp.setFromSettings(false)
        }
    }

    final override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {}

    /**
     * Only pages currently attached as pager children are told, and only listing pages among them.
     * notifyPodcastStopped passes a null playable with the Stopped state.
     */
    fun onSongUpdated(songPlaying: PodcastPlayable?, songState: PodcastService.State?) {
        val root = rootView
        if (root != null) {
            val pager: ViewGroup? = root.findViewById<CustomViewPager>(R.id.pagerTabs)
            if (pager != null) {
                val count = pager.childCount
                for (i in 0 until count) {
                    val child = pager.getChildAt(i) ?: continue
                    if (child !is MultiListWrapperView) continue
                    child.notifyPodcast(songPlaying, songState)
                }
            }
        }
    }

    final override fun onStart() {
        super.onStart()
        // A new receiver is made on each start, so the one unregistered in onStop is never reused.
        dataRefreshReceiver = DataRefreshReceiver()
        TradeRecosBroadcastManager.getInstance(requireContext())
            .registerReceiver(dataRefreshReceiver!!, IntentFilter("intent_refresh_data"))
    }

    final override fun onStop() {
        super.onStop()
        if (dataRefreshReceiver != null) {
            TradeRecosBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(dataRefreshReceiver!!)
        }
    }

    /**
     * Requires the navigation control set up by super. Home pages are typed HOME and get the
     * parent section "Home" when it is empty, and send the "homepage" events; every other page is
     * typed NEWSLIST.
     */
    final override fun updateNavigationControl() {
        super.updateNavigationControl()
        val navigation = mNavigationControl
        if (isHomeTab()) {
            navigation!!.setBusinessObjectType(BusinessObjectType.HOME)
            if (TextUtils.isEmpty(mNavigationControl!!.getParentSection())) {
                mNavigationControl!!.setParentSection("Home")
            }
            if (ETApp.isTrackingEnabled) TalsanoHelper.sendEvent("homepage")
            SDKManager.instance?.sendClarityEvent("homepage")
            return
        }
        navigation!!.setBusinessObjectType(BusinessObjectType.NEWSLIST)
    }

    /**
     * Read Now on the "for_you" tab's topics picker: the pages are rebuilt, so the tab shows the
     * feed once topics are saved.
     */
    override fun onReadNowClick() {
        refreshTabs()
    }

    /**
     * Does nothing before the pager exists. Otherwise it notifies the adapter, reattaches the tab
     * strip to the current sectionItems and posts a FragmentActionRunnable 100 ms later.
     */
    final override fun refreshTabs() {
        sectionPager?.let { pager ->
            pager.setItemPosition(-2)
            sectionPager!!.pagerAdapter.notifyDataSetChanged()
            attachTabLayoutWithList(tabLayout, sectionItems)
            sectionPager!!.postDelayed(FragmentActionRunnable(this, 0), 100L)
        }
    }

    /**
     * Runs the same check as onBackPressed without moving the web page back.
     */
    fun canCustomWebViewCanGoBack(): Boolean {
        val pager = sectionPager
        if (pager != null && pager.childCount > 0 && sectionPager!!.pagerAdapter != null) {
            val child = sectionPager!!.pagerAdapter.pageViews[currentTabPosition] as View?
            if (child is CustomWebView && child.getWebView().canGoBack()) {
                return true
            }
        }
        return false
    }

    /** Reloads the web page shown at the current pager position (onResume with refreshOnResume). */
    fun refreshWebPage() {
        val pager = sectionPager ?: return
        // Returns quietly when the page at the current position is not a GenericWebView.
        val page = pager.pagerAdapter.pageViews[pager.currentItem] as? GenericWebView ?: return
        page.webView?.reload()
    }

    /**
     * HOME_TAB goes through fetchHomeSections. The two news types show the pager and build it at
     * once from sectionItems when those already exist; otherwise they fetch the L3 tabs, and the
     * top tabs observer in onCreateView builds the pager. NEWS_L2_TAB and PRIME_HOME_TAB load
     * nothing here.
     */
    open fun loadSections() {
        if (viewType == ViewType.HOME_TAB) {
            fetchHomeSections()
        } else if (viewType == ViewType.NEWS_L3_TAB || viewType == ViewType.NEWS_TAB) {
            noInternetLayout!!.setVisibility(View.GONE)
            tabLayout!!.setVisibility(View.VISIBLE)
            divider!!.setVisibility(View.VISIBLE)
            sectionPager!!.setVisibility(View.VISIBLE)
            if (sectionItems != null && !sectionItems!!.isEmpty()) {
                preparePager("")
                return
            }
            setProgressVisible(true)
            // currentSection must be set on this path, as setNewsSectionForNewsTab or
            // setL3SectionData do.
            val isLevel3Empty = TextUtils.isEmpty(currentSection!!.sectionLevel3)
            val item = currentSection!!
            // For example, an empty sectionLevel3 with a set defaultUrl fetches the defaultUrl.
            val sectionLevel3 = if (!isLevel3Empty) item.sectionLevel3 else item.defaultUrl
            // When both URLs are empty nothing is fetched, and the progress view stays shown.
            if (sectionLevel3 != null && sectionLevel3.isNotEmpty()) {
                val value = newsViewModel
                value.fetchL3SectionTabs(sectionLevel3)
            }
        }
    }

    /**
     * The tab strip stays hidden until preparePager shows it. The home feed observer is replaced
     * and a fetch started, then any pending quick read and deep link are handled once each.
     */
    open fun fetchHomeSections() {
        noInternetLayout!!.setVisibility(View.GONE)
        tabLayout!!.setVisibility(View.GONE)
        divider!!.setVisibility(View.VISIBLE)
        sectionPager!!.setVisibility(View.VISIBLE)
        setProgressVisible(true)
        System.currentTimeMillis()

        // Old observers are removed first, so a retry or a reconnect does not leave two observers
        // building the pager.
        homeViewModel.homeTabsFeedData.removeObservers(viewLifecycleOwner)
        homeViewModel.homeTabsFeedData.observe(viewLifecycleOwner) { response ->
            // Loading keeps the progress view; sections build the pager and anything else shows
            // the retry view.
            if (!response.loading) {
                setProgressVisible(false)
                val items = if (response is DataResponse.Success) response.data?.sectionList else null
                if (!items.isNullOrEmpty()) {
                    sectionItems = items
                    preparePager("")
                } else {
                    showErrorView(true)
                }
            }
        }
        val value = homeViewModel
        value.fetchHomeTabsFeed()

        // The dialog is built only while the fragment is attached and is shown only if it is not
        // already added, visible or past saved state. Both pending fields are cleared even when
        // showing is skipped.
        if (hasPendingQuickRead && !pendingQuickReadUrl.isNullOrEmpty()) {
            if (Utils.isFragmentAttached(this)) {
                quickReadFragment = QuickReadFragment()
                quickReadFragment!!.setSectionName(getString(R.string.notification))
                quickReadFragment!!.setNavigationControl(mNavigationControl)
                quickReadFragment!!.init(mContext, pendingQuickReadUrl)
                if (!quickReadFragment!!.isAdded && !quickReadFragment!!.isVisible && !quickReadFragment!!.isStateSaved) {
                    quickReadFragment!!.show(
                        (mContext as BaseActivity).supportFragmentManager,
                        "quick_read"
                    )
                }
                hasPendingQuickRead = false
                pendingQuickReadUrl = null
            }
        }

        // The URL is opened through the activity's current fragment with this fragment's
        // sectionItem. The flag is cleared even when there is no current fragment, so the URL is
        // tried once until setDeepLinkUrl arms it again.
        if (hasPendingDeepLink && !pendingDeepLinkUrl.isNullOrEmpty()) {
            val current = (mContext as BaseActivity).currentFragment
            var fragment: BaseFragment? = null
            if (current != null) {
                fragment = current
            }
            if (fragment != null) {
                val section = sectionItem
                fragment.openUrl(mContext, section, pendingDeepLinkUrl!!)
            }
            hasPendingDeepLink = false
        }
    }

    /**
     * Returns "" when there are no template params or no "page_template" key.
     */
    fun getPageTemplate(): String {
        val params = templateParams
        if (params != null && !params.isEmpty()) {
            val template = templateParams!!["page_template"]
            if (template != null) {
                return template
            }
        }
        return ""
    }

    /**
     * Creates the navigation control once and then updates that same object for each position, so
     * it holds the values of the last position asked for. On the home tab the action bar title
     * also follows the tab, and position must be within sectionItems.
     */
    fun getNavigationControl(position: Int): NavigationControl {
        if (mNavigationControl == null) {
            mNavigationControl = NavigationControl()
        }
        if (isHomeTab()) {
            mNavigationControl!!.setActionBarTitle(sectionItems!![position].dn)
        }
        mNavigationControl!!.setCurrentSection(sectionItems!![position].dn)
        return mNavigationControl!!
    }

    /**
     * Registered for "intent_refresh_data" between onStart and onStop, and does nothing when no
     * background timestamp is stored. After at least the configured number of minutes in the
     * background it refreshes the pages around the current one; for a shorter absence it sends a
     * "foreground_resume" screen view.
     */
    inner class DataRefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val backgroundTimestamp = Utils.getlongPreferences(context.applicationContext, "background_timestamp", 0)
            if (backgroundTimestamp != 0L) {
                val timeDiffInMillis = System.currentTimeMillis() - backgroundTimestamp
                // Whole minutes, rounded down: 119999 ms gives 1.
                val diffInMinutes = (timeDiffInMillis / 60000L).toInt()

                // The limit stays 10 when the remote value is missing or not a number.
                var limit = 10 // default fallback
                try {
                    val limitStr = RemoteConfigHelper.getInstance().getStringValue("time_interval_to_reload_homepage")
                    limit = limitStr.toInt()
                } catch (ignored: Exception) {
                }
                // Needs 1 ≤ limit ≤ diffInMinutes. With limit 10, 15 minutes away refreshes and 5
                // minutes sends the screen view; a limit of 0 or less always sends the screen
                // view.
                if (limit in 1..diffInMinutes) {
                    (mContext as BaseActivity).expandToolbar()
                    val adapter = sectionPager!!.viewPagerAdapter
                    if (adapter != null) {
                        for (offset in -1..1) {
                            val child = adapter.pageViews[adapter.viewPager.currentItem + offset] as View?
                            if (child is MultiListWrapperView) {
                                child.onPullToRefresh(true)
                            }
                        }
                    }
                } else {
                    val hashMap = HashMap<String, String>()
                    sendPageViewEvent("topnews", hashMap, AnalyticsStrategy.GA_SELDELIX, "foreground_resume")
                }
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_STATE: Int = 0

        @JvmStatic
        fun setCustomPropertiesAndSentAnalytics(fragment: TabbedFragment, position: Int) {
            val gaName = fragment.getTabGaName(position)
            Utils.log("SeldeLixInAppCampaign", "TabbedFragment :: ")
            val screenType =
                if (fragment.viewType == ViewType.HOME_TAB && position == 0) "Home NewsListing" else "NewsListing"
            SeldeLixHelper.getInstance().handleSeldeLixCustomCampaign(fragment.context, gaName, screenType)
            val screenName = fragment.getTabGaName(position)
            var sectionName = ""
            if (fragment.sectionItem != null) {
                fragment.sectionGaDimensions = AnalyticsUtil.getMapGaDimensionsForScreenView(fragment.sectionItem!!.getGA()) as HashMap<String, String>
                val name = fragment.sectionItem?.name ?: ""
                // A section named "etprime" (any case) gets the prime home-page dimensions; any
                // other gets the regular ones.
                fragment.homePageGaDimensions = if (name.equals("etprime", ignoreCase = true)) {
                    GADimensions.getPrimeHomePageGADimension(null) as HashMap<String, String>
                } else {
                    GADimensions.getETHomePageGADimension() as HashMap<String, String>
                }
            }
            val list = fragment.sectionItems
            var parentSection: String?
            if (list != null && !list.isEmpty()) {
                // With a non-empty list, position must be within it.
                val item = fragment.sectionItems!![position]
                sectionName = item.name
                parentSection = item.parentSection
            } else {
                parentSection = null
            }
            if (fragment.viewType == ViewType.HOME_TAB) {
                fragment.clickLabel = "AOS HP $sectionName Clicks"
            } else if (fragment.viewType == ViewType.PRIME_HOME_TAB) {
                fragment.clickLabel = "AOS Prime HP $sectionName Clicks"
            } else {
                // Without the item's parent section, the navigation control's parent is used, and
                // that control must exist on this path. With parent "Industry" and section "Auto",
                // the label is "AOS  ArticleListing Industry Auto Clicks"; with no parent it is
                // "AOS  ArticleListing Auto Clicks".
                if (TextUtils.isEmpty(parentSection)) {
                    parentSection = fragment.mNavigationControl!!.getParentSection()
                }
                fragment.clickLabel = if (TextUtils.isEmpty(parentSection)) {
                    "AOS  ArticleListing $sectionName Clicks"
                } else {
                    "AOS  ArticleListing $parentSection $sectionName Clicks"
                }
            }
            if (fragment.getTabGaName(position).contains("topnews", ignoreCase = false)) {
                fragment.experimentParams = HashMap()
                fragment.experimentParams!!["experiment_name"] = GADimensions.getFirebaseRunningExperiments()
            }
            // The key is "homepage_" plus the section name on the home tab. Elsewhere it is the
            // navigation parent, or else the section's own parent, joined to the section name by
            // "_", and with neither it is the section's GA name; for example, "homepage_Markets"
            // or "Industry_Auto".
            val builder = StringBuilder()
            if (fragment.sectionItem != null) {
                if (fragment.isHomeTab()) {
                    builder.append("homepage_")
                    builder.append(fragment.sectionItem?.name)
                } else {
                    val navigationParent = fragment.mNavigationControl!!.getParentSection()
                    if (TextUtils.isEmpty(navigationParent)) {
                        if (!TextUtils.isEmpty(fragment.sectionItem?.parentSection)) {
                            builder.append(fragment.sectionItem?.parentSection)
                            builder.append("_")
                            builder.append(fragment.sectionItem?.name)
                        } else {
                            builder.append(fragment.sectionItem?.getGA())
                        }
                    } else {
                        builder.append(navigationParent)
                        builder.append("_")
                        builder.append(fragment.sectionItem?.name)
                    }
                }
            }
            val pager = fragment.sectionPager
            // Observers are added only when the pager has children and the fragment still has a
            // view, since they are tied to the view's lifecycle owner.
            if (pager != null && pager.childCount > 0) {
                val currentItem = fragment.sectionPager!!.currentItem
                val child = fragment.sectionPager!!.pagerAdapter.pageViews[currentItem] as View?
                if (child is BaseView && fragment.view != null) {
                    // The getters create the live data on first use; the fields stay null until then.
                    val ibeatMutableLiveData = child.getIbeatMutableLiveData()
                    ibeatMutableLiveData.observe(
                        fragment.viewLifecycleOwner,
                        CustomPropertiesObserver(fragment, builder, ibeatMutableLiveData)
                    )
                    val cdpMutableLiveData = child.getCdpMutableLiveData()
                    cdpMutableLiveData.observe(
                        fragment.viewLifecycleOwner,
                        CustomPropertiesSentObserver(screenName, fragment, AnalyticsStrategy.GA_SELDELIX, cdpMutableLiveData)
                    )
                }
            }
        }
    }
}

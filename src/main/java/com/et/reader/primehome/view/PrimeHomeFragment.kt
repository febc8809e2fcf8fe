/*
 * Builds the subscriber home screen and drives its analytics, rating prompt and renewal banner.
 * The first onCreateView sets a fixed section item, sends a cold-start screen view, and places a
 * PrimeHomeListView in the binding's container. It also starts a check-feed fetch that stores a
 * rating counter. While the fragment is started, a receiver on TradeRecosBroadcastManager listens
 * for "intent_refresh_data" and, depending on time spent in background, either pulls the list to
 * refresh or sends a SeldeLix-only screen view. Each resume observes the list's ibeat data once to
 * track the page and then try the rating dialog; the renewal snackbar is built only when
 * initPrimeRenewalBottomView is called.
 */
package com.et.reader.primehome.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.et.markets.traderecos.broadcast.TradeRecosBroadcastManager
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentPrimeHomeBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.TalsanoHelper
import com.et.reader.application.ETApplication
import com.et.reader.base.filterNotNullValues
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.NewsBaseFragment
import com.et.reader.fragments.QuickReadFragment
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.ibeat.IbeatHelper
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.RatingManager
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.GADimensions
import com.et.reader.models.Ibeat
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.SectionItem
import com.et.reader.util.DateUtil
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.CustomSnackBar
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.BaseTransientBottomBar.ContentViewCallback
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import java.util.HashMap
import java.util.concurrent.TimeUnit

class PrimeHomeFragment : NewsBaseFragment() {

    /**
     * Inflated once per fragment instance, so every onCreateView returns the same view tree;
     * together with isViewAlreadyDrawn, a recreated view reuses the list built the first time.
     */
    val binding: FragmentPrimeHomeBinding by lazy {
        FragmentPrimeHomeBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Null until populateView runs; callers use safe calls, so podcast, video and refresh calls
     * made earlier do nothing.
     */
    private var primeHomeListView: PrimeHomeListView? = null
    /**
     * This URL and toShowQuickRead are recorded by showQuickReadFragment and consumed once by
     * handleQuickReadDialogShow, which clears both.
     */
    private var quickReadUrl: String? = null
    private var toShowQuickRead = false
    /**
     * Recorded by showWebViewCustomTab; handleWebViewCustomTab clears only the flag, so this URL
     * stays set.
     */
    private var webViewUrl: String? = null
    private var toShowWebView = false
    /**
     * Created by initPrimeRenewalBottomView and dismissed in onDestroyView; isRenewSnackBarShowing
     * reads it.
     */
    var customPrimeRenewSnackbar: CustomSnackBar? = null
    /**
     * A new receiver is made in each onStart and unregistered in the matching onStop, so refresh
     * broadcasts arrive only while the fragment is started.
     */
    private var dataRefreshReceiver: DataRefreshReceiver? = null
    private var isBottomNavigationVisible = true
    /**
     * Set to true before RatingManager is asked to show the dialog and reset only in
     * dismissRatingDialog, so handleRating will not ask twice in between.
     */
    var isRatingDialogShowing = false
    /**
     * Guards the one-time setup in onCreateView.
     */
    private var isViewAlreadyDrawn = false

    override fun isBottomNavigationVisible(): Boolean {
        return isBottomNavigationVisible
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs only on the first view creation. updateSectionItem must come first because
        // sendScreenView and populateView both read sectionItem.
        if (!isViewAlreadyDrawn) {
            updateSectionItem()
            isViewAlreadyDrawn = true
            // Sent through both GA and SeldeLix by default, with reason "cold_start". A foreground
            // resume without reload sends SeldeLix only.
            sendScreenView("cold_start")
            populateView()
            initRatingWidget()
        }
        return binding.root
    }

    override fun setBottomNavigationVisible(isBottomNavigationVisible: Boolean) {
        this.isBottomNavigationVisible = isBottomNavigationVisible
    }

    /**
     * Pairs with onStart. Unregistering here stops a refresh or screen view from firing while the
     * fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        dataRefreshReceiver?.let {
            TradeRecosBroadcastManager.getInstance(
                mContext
            )
                .unregisterReceiver(it)
        }
    }

    /**
     * The filter matches only the "intent_refresh_data" action, which is handled by
     * DataRefreshReceiver.
     */
    override fun onStart() {
        super.onStart()
        dataRefreshReceiver = DataRefreshReceiver()
        val intentFilter = IntentFilter("intent_refresh_data")
        TradeRecosBroadcastManager.getInstance(mContext)
            .registerReceiver(dataRefreshReceiver!!, intentFilter)
    }


    /**
     * Pause passes true to the list's video handler and onResume passes false, so the two calls
     * must stay paired.
     */
    override fun onPause() {
        super.onPause()
        (mContext as ETActivity).removeRunnable()
        dismissRatingDialog()
        TalsanoHelper.leaveLastScreen()
        primeHomeListView?.handleVideoPlayerLiveStatus(true)

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        setupMarketGptAction(menu)
    }

    fun isRenewSnackBarShowing(): Boolean {
        // Returns false both when no snackbar has been created and when it exists but is hidden.
        return customPrimeRenewSnackbar?.isShown ?: false
    }

    /**
     * The toolbar is reset on every resume because other screens in the same activity may have
     * changed the back button or logo.
     */
    override fun onResume() {
        super.onResume()
        (mContext as BaseActivity).setToolbarBackButtonEnabled(false)
        (mContext as BaseActivity).setToolbarLogo(true)
        initOBDataCollectionOrInAppMessaging("onresume")
        primeHomeListView?.handleVideoPlayerLiveStatus(false)
    }

    fun onSongUpdated(playable: PodcastPlayable?, state: PodcastService.State?) {
        primeHomeListView?.notifyPodcast(playable, state)
    }

    /**
     * Returns early when the view is gone, because viewLifecycleOwner cannot be read without a
     * view. The observer removes itself after its first value, so each call tracks at most once.
     */
    private fun initOBDataCollectionOrInAppMessaging(from: String) {
        if (view == null) {
            return
        }
        if (mContext is ETActivity) {
            (mContext as ETActivity).removeRunnable()
        }
        primeHomeListView?.apply {
            val ibeatMutableLiveData = getIbeatMutableLiveData()
            ibeatMutableLiveData.observe(viewLifecycleOwner, object : Observer<Ibeat> {
                override fun onChanged(ibeat: Ibeat) {
                    // handleRating still runs when ibeat is null or has empty catids; only the
                    // ibeat tracking is skipped.
                    if (ibeat != null) {
                        if (!TextUtils.isEmpty(ibeat.catids)) {
                            trackIbeat(ibeat.ibeatUrl)
                        }
                    }
                    handleRating()
                    ibeatMutableLiveData.removeObserver(this)
                }
            })
        }
    }

    /**
     * Starts ibeat tracking for the given URL as a list page.
     */
    private fun trackIbeat(deeplinkUrl: String) {
        IbeatHelper.getInstance()
            .startActivityTracker(deeplinkUrl, IbeatHelper.IbeatContentType.ListPage)
    }

    /**
     * Example: sendScreenView("cold_start") adds reload_reason "cold_start" and sends through both
     * GA and SeldeLix. A null or empty reason adds no reload_reason key. The screen name
     * "hometab/topnews" and the GA4 "prime_home" keys stay fixed whatever the reason.
     */
    fun sendScreenView(
        reloadReason: String? = "",
        screenViewStrategy: AnalyticsStrategy? = AnalyticsStrategy.GA_SELDELIX
    ) {
        // The channel name comes from sectionItem, so this depends on updateSectionItem having
        // run.
        val channelName = FirebaseAnalyticsManager.getInstance().getSectionName(
            sectionItem
        )
        // The put below relies on this map being non-null whenever a reason is given.
        val seldeLixProperties = AnalyticsUtil.getSeldeLixProperties("")
        if (!reloadReason.isNullOrEmpty()) {
            seldeLixProperties!!.put("reload_reason", reloadReason)
        }
        val ga4MandatoryKeys =
            FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(
                "prime_home", channelName
            )
        val analyticsScreenViewModel = AnalyticsScreenViewModel(
            "hometab/topnews",
            AnalyticsUtil.getMapGaDimensionsForScreenView("hometab/topnews"),
            null,
            AnalyticsUtil.getCDPProperties(seldeLixProperties as HashMap<String, String>?),
            null,
            ga4MandatoryKeys as HashMap<String, String>?
        )
        AnalyticsTracker.getInstance().trackScreenView(
            analyticsScreenViewModel,
            screenViewStrategy
        )
    }

    /**
     * Dismisses the renewal snackbar and any tooltip so neither outlives the view it was shown
     * over.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hidePrimeRenewSnackBar()
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).dismissToolTip()
        }
    }

    /**
     * The fetch error is ignored. A counter is saved only when rating_enable is "1" (any case) and
     * rating_counter is a positive number. For example, "5" stores 5, while "0" stores nothing and
     * keeps any earlier value.
     */
    private fun initRatingWidget() {
        RootFeedManager.getInstance()
            .initCheckFeed(ETApplication.mInstance.applicationContext, object :
                RootFeedManager.iCheckFeedFetchedListener {
                override fun onCheckedFeedError(errCode: Int) {

                }

                override fun onCheckedFeedFetched(checkFeedItems: CheckFeedItems?) {
                    if (checkFeedItems?.ratingWidget != null &&
                        "1".equals(checkFeedItems.ratingWidget.rating_enable, ignoreCase = true)
                    ) {
                        if (!TextUtils.isEmpty(checkFeedItems.ratingWidget.rating_counter)) {
                            checkFeedItems.ratingWidget.rating_counter?.toInt()?.let {
                                if (it > 0) {
                                    saveRatingCounter(it)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Stored under "rating_widget_server_count" in shared preferences, where the rating logic can
     * read the server's threshold.
     */
    private fun saveRatingCounter(ratingCount: Int) {
        Utils.addIntToSharedPref(
            mContext,
            "rating_widget_server_count",
            ratingCount
        )
    }

    /**
     * Clears the container first, so only one list view is ever attached. initView runs before
     * addView, and pending quick-read or custom-tab requests are handled only here. A request must
     * therefore be recorded before the first view creation to take effect.
     */
    private fun populateView() {
        binding.listContainer.removeAllViews()
        primeHomeListView = PrimeHomeListView(
            mContext,
            sectionItem,
            NewsItemListModel::class.java
        )
        // nonNullNavigationControl also stores the control in mNavigationControl, so the
        // quick-read dialog and the custom tab get the same instance.
        primeHomeListView!!.setNavigationControl(
            nonNullNavigationControl,
            "Subscriber Home",
            "Subscriber Home"
        )
        primeHomeListView!!.viewPositionInPager = 0
        primeHomeListView!!.initView()
        binding.listContainer.addView(
            primeHomeListView
        )
        binding.executePendingBindings()
        handleQuickReadDialogShow()
        handleWebViewCustomTab()
        sectionItem?.name?.let {
            setSeldeLixCustomCampaign(it)
        }
    }

    /**
     * Only records the request; the dialog is shown later by handleQuickReadDialogShow during
     * populateView.
     */
    fun showQuickReadFragment(quickReadUrl: String?, toShowQuickRead: Boolean) {
        this.quickReadUrl = quickReadUrl
        this.toShowQuickRead = toShowQuickRead
    }

    /**
     * Needs the flag, a non-empty URL and an attached fragment. After one attempt both fields are
     * cleared, whether or not the dialog was actually shown.
     */
    private fun handleQuickReadDialogShow() {
        if (toShowQuickRead && (!TextUtils.isEmpty(quickReadUrl))
            && Utils.isFragmentAttached(this)
        ) {
            val quickReadFragment = QuickReadFragment()
            quickReadFragment.setSectionName(getString(R.string.notification))
            quickReadFragment.setNavigationControl(mNavigationControl)
            quickReadFragment.init(mContext, quickReadUrl)
            if (!quickReadFragment.isAdded &&
                !quickReadFragment.isVisible &&
                !quickReadFragment.isStateSaved
            ) {
                quickReadFragment.show((mContext as BaseActivity).supportFragmentManager, "quick_read")
            }
            toShowQuickRead = false
            quickReadUrl = null
        }
    }

    /**
     * Only records the request; handleWebViewCustomTab opens it during populateView.
     */
    fun showWebViewCustomTab(webViewUrl: String?, toShowWebView: Boolean) {
        this.webViewUrl = webViewUrl
        this.toShowWebView = toShowWebView
    }

    /**
     * The tab is opened through the activity's current fragment. If there is none, nothing opens,
     * but the flag is still cleared.
     */
    private fun handleWebViewCustomTab() {
        if (toShowWebView && (!TextUtils.isEmpty(webViewUrl))) {
            val currentFragment = (mContext as BaseActivity).currentFragment
            currentFragment?.openGenericChromeTab(
                sectionItem,
                mContext,
                mNavigationControl,
                webViewUrl!!
            )
            toShowWebView = false
        }
    }

    fun dismissRatingDialog() {
        if (isRatingDialogShowing) {
            RatingManager.getInstance().dismissDialog(mContext)
            isRatingDialogShowing = false
        }
    }

    /**
     * At least one of the three rating switches must be on. There must be no home alert dialog, no
     * rating dialog already requested, and an eligible user. The flag is set before the request so
     * a second call in between returns early.
     */
    fun handleRating() {
        if ((
                RatingManager.getInstance().appRatingEnabled() ||
                    RatingManager.getInstance().inAppRatingEnabled() ||
                    RootFeedManager.getInstance().isAppRatingEnabled()
                ) &&
            !ETApp.isAlertDialogVisibleOnHome() && !isRatingDialogShowing &&
            RatingManager.getInstance().isEligible
        ) {
            isRatingDialogShowing = true
            RatingManager.getInstance().checkToShowRatingDialog(mContext)
        }
    }

    private fun hidePrimeRenewSnackBar() {
        customPrimeRenewSnackbar?.dismiss()
    }

    /**
     * Read on each access; updateSectionItem uses it as the list's default URL.
     */
    private val homeListUrl: String
        get() {
            return Utils.getSubscriberHomePageUrl()

        }

    /**
     * Reads the stored background timestamp. A value of 0 means none was stored, and the broadcast
     * is then ignored.
     */
    inner class DataRefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val backgroundTimeStamp = Utils.getlongPreferences(
                context,
                "background_timestamp",
                0
            )
            if (backgroundTimeStamp != 0L) {
                val currentTimeStamp = System.currentTimeMillis()
                val remainingDuration = currentTimeStamp - backgroundTimeStamp
                // Whole minutes are kept and the remainder dropped, so 9 minutes 59 seconds counts
                // as 9.
                val timeInMins =
                    TimeUnit.MILLISECONDS.toMinutes(remainingDuration).toInt()
                // A missing or non-numeric remote value falls back to 10 minutes.
                val autoReloadDuration = RemoteConfigHelper.getInstance().getStringValue("time_interval_to_reload_homepage").toIntOrNull() ?: 10
                // Reloads only when the interval is at least one minute and that many whole
                // minutes have passed. For example, with 12 minutes in background and an interval
                // of 10, the list refreshes; with an interval of 0 or 15, only a SeldeLix screen
                // view is sent.
                if (1 <= autoReloadDuration && autoReloadDuration <= timeInMins) {
                    refreshData()
                } else {
                    sendScreenView(
                        "foreground_resume",
                        AnalyticsStrategy.SELDELIX
                    )
                }
            }
        }
    }

    /**
     * Expands the toolbar first so the refreshed list is seen from the top, then triggers the
     * list's pull-to-refresh.
     */
    private fun refreshData() {
        val currentActivity = mContext
        if (currentActivity is BaseActivity) {
            val baseActivity = currentActivity
            baseActivity.expandToolbar()
        }
        primeHomeListView?.onPullToRefresh(true)
    }

    /**
     * Creates and keeps a NavigationControl when none exists, so every later read of
     * mNavigationControl sees this same object.
     */
    private val nonNullNavigationControl: NavigationControl
        get() {
            if (mNavigationControl == null) {
                mNavigationControl = NavigationControl()
            }
            return mNavigationControl!!
        }

    /**
     * Replaces any section item passed in with fixed subscriber-home values and sends the "Prime
     * Home Page" Talsano event.
     */
    private fun updateSectionItem() {
        sectionItem = SectionItem()
        sectionItem!!.name = "Subscriber Home"
        sectionItem!!.defaultUrl = homeListUrl
        sectionItem!!.defaultName = "Subscriber Home"
        sectionItem!!.setTemplateName("SubscriberHome")
        TalsanoHelper.sendEvent("Prime Home Page")
    }

    private fun setSeldeLixCustomCampaign(sectionName: String) {
        Utils.log("SeldeLixInAppCampaign", "PrimeHomeFragment :: ")
        SeldeLixHelper.getInstance().handleSeldeLixCustomCampaign(context,sectionName,"Home NewsListing")
    }

    /**
     * Fills the banner's texts and sends the "Bottom Banner Show" event when a renewal plan
     * exists. The message is heading, a space and the formatted expiry date; without a plan, the
     * date part is empty. Empty heading or CTA text falls back to string resources, and without a
     * renewPopupItem the layout's own texts stay.
     */
    private fun setDataRenewalView(customView: View) {
        var renewPopupItem: CheckFeedItems.RenewPopupItem? = null
        val checkFeedItems = RootFeedManager.getInstance().checkFeedItemsData
        val subscriptionPlan = Utils.getRenewalPlanDetails()
        var formattedDate = ""
        if (subscriptionPlan != null) {
            val expiryDate = subscriptionPlan.expiryDate
            formattedDate =
                DateUtil.convertDateToFormat(expiryDate, false) ?: ""
            val etProductContentType =
                GADimensions.getETProductContentType(null)
            val labelName = Utils.getLabelForPrimeRenewalFlow(subscriptionPlan, "Bottom_Banner")
            AnalyticsTracker.getInstance()
                .trackEvent(
                    "Renewal Reminder",
                    "Bottom Banner Show",
                    labelName,
                    null,
                    GADimensions.getPrimeSubscriptionFlowGaDimensions(
                        etProductContentType,
                        "homepage",
                        labelName!!
                    ),
                    AnalyticsStrategy.GA_SELDELIX)
        }
        if (checkFeedItems != null && checkFeedItems.renewPopupItem != null) {
            renewPopupItem = checkFeedItems.renewPopupItem
            if (TextUtils.isEmpty(renewPopupItem.heading)) {
                (customView.findViewById<View>(R.id.renewal_msg) as TextView)
                    .setText(R.string.renewal_membership_expiring)
            } else {
                (customView.findViewById<View>(R.id.renewal_msg) as TextView)
                    .setText(renewPopupItem.heading + " " + formattedDate)
            }
            if (TextUtils.isEmpty(renewPopupItem.ctaText)) {
                (customView.findViewById<View>(R.id.renewal_ctaText) as TextView).setText(R.string.renew)
            } else {
                (customView.findViewById<View>(R.id.renewal_ctaText) as TextView).setText(renewPopupItem.ctaText)
            }
        }
    }

    /**
     * The feed's timer is taken as seconds. For example, "8" gives 8000 ms, and no timer gives
     * 10000 ms.
     */
    private val primeRenewalPopupDuration: Int
        get() {
            if (RootFeedManager.getInstance().checkFeedItemsData != null
                && RootFeedManager.getInstance().checkFeedItemsData?.renewPopupItem != null
                && !TextUtils.isEmpty(RootFeedManager.getInstance().checkFeedItemsData?.renewPopupItem?.timer)
            ) {
                return RootFeedManager.getInstance().checkFeedItemsData?.renewPopupItem?.timer!!.toInt() * 1000
            }
            return 10000
        }

    /**
     * Does nothing unless payment mode is ETPay-only, the remote flag is on, the user is
     * subscribed and can renew, and showPrimeRenewBottomBanner agrees.
     */
    fun initPrimeRenewalBottomView() {
        if (!PrimeHelper.getInstance().paymentModeETPayOnly())
            return
        if (RemoteConfigHelper.getInstance().getBooleanValue("renew_prime_footer") &&
            PrimeHelper.getInstance().isUserSubscribed && (PrimeHelper.getInstance()
                .canRenewSubscription()) &&
            showPrimeRenewBottomBanner()
        ) {
            // Writing false makes showPrimeRenewBottomBanner return false on later calls while
            // this preference stays false. This limits the banner to one show per session.
            Utils.writeBooleanToUserSettingsPreferences(
                mContext,
                "is_renew_count_shown_session",
                false
            )
            // Counts how many times the banner flow has passed its checks. It is incremented
            // before the container check below.
            val sessionCount = Utils.getIntPreferences(
                mContext,
                "renew_session_cnt",
                0
            )
            Utils.addIntToSharedPref(
                mContext,
                "renew_session_cnt",
                sessionCount + 1
            )
            val customView: View = LayoutInflater.from(mContext)
                .inflate(R.layout.snackbar_custom_renew_prime, null)
            val subscriptionPlan = Utils.getRenewalPlanDetails()
            setDataRenewalView(customView)
            // On click, builds GA, GA4 and CDP data from the same label and dimensions and passes
            // them on to the subscription flow.
            customView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    val labelName = Utils.getLabelForPrimeRenewalFlow(
                        subscriptionPlan,
                        "Bottom_Banner"
                    )
                    val etProductContentType =
                        GADimensions.getETProductContentType(null)

                    val map = AnalyticsData(
                        "prime_renew",
                        "prime_renew",
                        "other"
                    )

                    val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                        etProductContentType,
                        "homepage",
                        labelName!!
                    )

                    var itemmap = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                        "prime_renew",
                        "prime_renew",
                        "prime_renew",
                        "prime_renew",
                        "prime_renew",
                    )
                    // The select-item bundle is built on top of the view-item-list bundle, and the
                    // combined result is what the subscription flow receives.
                    itemmap = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                        "bottom_banner",
                        "",
                        "",
                        itemmap
                    )

                    val pageViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                        "hometab/topnews",
                        "prime_renew",
                        "prime_renew",
                        map
                    )

                    // The CTA text is read from the view at click time, so it matches what
                    // setDataRenewalView displayed.
                    val cdpCtaProperties =
                        ClickStreamCustomDimension.getCDPDataForSubsCTA(
                            (customView.findViewById<View>(R.id.renewal_ctaText) as TextView).text.toString(),
                            "home_renew",
                            null
                        )

                    var gaModel = GaModel(
                        "Renewal Reminder",
                        "Renew Click",
                        labelName,
                        gaDimensions.filterNotNullValues(),
                        null,
                        cdpCtaProperties,
                        FirebaseAnalyticsManager.getInstance().getSelectItemMap(itemmap, pageViewBundle),
                        FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(map)
                    )

                    AnalyticsTracker.getInstance().trackEvent(
                        gaModel,
                        AnalyticsStrategy.GA_SELDELIX
                    )

                    val cdProperties = ClickStreamCustomDimension.getCDPDataForSubsCTA(
                        (customView.findViewById<View>(R.id.renewal_msg) as TextView).text.toString(),
                        "prime_renew",
                        "prime_renew"
                    )

                    SubscriptionHelper.launchSubscriptionFlow(
                        mContext,
                        "",
                        labelName,
                        gaDimensions,
                        cdProperties,
                        itemmap,
                        pageViewBundle,
                        false
                    )
                }
            })

            // Returns without a snackbar when the fragment has no activity or the activity lacks
            // main_container, which serves as the snackbar's anchor.
            if (activity == null || requireActivity().findViewById<View?>(R.id.main_container) == null)
                return
            // The empty content callbacks mean the custom view is not animated itself. onShown
            // hides the bottom navigation, and onDismissed lets the activity restore it.
            customPrimeRenewSnackbar = CustomSnackBar(
                requireActivity().findViewById(R.id.main_container),
                customView,
                object : ContentViewCallback {
                    override fun animateContentIn(delay: Int, duration: Int) {
                    }

                    override fun animateContentOut(delay: Int, duration: Int) {
                    }
                }
            ).addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackBar?>() {
                override fun onDismissed(
                    transientBottomBar: CustomSnackBar?,
                    @DismissEvent event: Int
                ) {
                    super.onDismissed(transientBottomBar, event)
                    if (mContext is ETActivity) {
                        (mContext as ETActivity).handleBottomNavigationOnSnackBarDismiss()
                    }
                }

                override fun onShown(sb: CustomSnackBar?) {
                    super.onShown(sb)
                    if (mContext is ETActivity) {
                        (mContext as ETActivity).bottomNavigationViewContainer
                            ?.visibility = ViewGroup.GONE
                    }
                }
            }) as CustomSnackBar
            // Zero padding lets the custom layout fill the snackbar edge to edge.
            customPrimeRenewSnackbar!!.duration = primeRenewalPopupDuration
            customPrimeRenewSnackbar!!.view
                .setPadding(0, 0, 0, 0)
            customPrimeRenewSnackbar!!.show()
        }
    }

    /**
     * Checks the stored eligibility first, then requires active renewal and the per-session flag.
     * The flag defaults to true, so the banner is allowed until initPrimeRenewalBottomView writes
     * false.
     */
    private fun showPrimeRenewBottomBanner(): Boolean {
        val isEligible = Utils.showPrimeRenewalBanner(mContext)
        if (!isEligible)
            return false
        return (Utils.isPrimeRenewalActiveForUser()
                && Utils.getBooleanFromUserSettingsPreferences(
                    mContext,
                    "is_renew_count_shown_session",
                    true
                ))
    }

    fun showCustomSnackBar(successCount: Int) {}
}

/*
 * Runs the Stock Reports Plus screen. It loads a tab list, either from a cached JSON string whose
 * upd value matches the root feed's or through the view model, and turns it into TabLayout tabs
 * and a ViewPager2 adapter. Paywall pieces sit on top: a disclaimer image for other users, a video
 * offer widget for prime users, and a bottom blocker. Lifecycle callbacks, the view-model
 * observer, gift eligibility and activity results all share state such as disclaimerShown,
 * isPrimeUser, currentTab and tabListData, and each of them recomputes the banner and tab theme
 * from it. The binding outlives view recreation, so one-time wiring runs only on the pass that
 * inflated it.
 */
package unnamed

import com.et.reader.analytics.GaModel
import com.et.reader.analytics.AnalyticsUtil

import com.et.reader.activities.databinding.FragmentStockReportPlusBinding as GenericErrorTabsBinding
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.helper.PrimeHelper

import com.et.reader.manager.AppThemeChanger
import com.et.reader.util.Utility

import com.et.reader.stockreport.view.ReloadListener
import com.et.reader.stockreport.view.adapters.StockReportHomeAdapter
import com.et.reader.stockreport.view.listener.SRPlusBottomBlockerVisibility

import com.et.reader.ETApp
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import com.et.reader.base.SRPlusBlockerBottomSheet
import com.et.reader.stockreport.view.listener.VideoDisclaimerScrollListener
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.viewmodel.StockReportPlusViewModel
import com.et.reader.stockreport.models.PrimeDialogData
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import com.et.reader.stockreport.models.StockTabDataModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.util.HashMap
import java.util.Locale

/**
 * Passed as `this` into each VideoDisclaimerView built in showOfferWidget, so the widget can call
 * back into this fragment.
 */
class StockReportPlusFragment : BaseFragment(), OfferEventListener {
    /**
     * Activity-scoped, looked up only on the pass that inflated the binding; its repository is
     * reset to null on every view creation.
     */
    private var sharedViewModel: SettingsViewModel? = null
    /**
     * Kept across view recreations: onCreateView inflates only while this is uninitialised, so a
     * fragment returning from the back stack hands back the same view tree.
     */
    lateinit var binding: GenericErrorTabsBinding
    private lateinit var viewModel: StockReportPlusViewModel
    /**
     * Activity-scoped; its eligibleEvent unlocks the page without an activity result.
     */
    private val giftViewModel: GiftSubscriptionViewModel by activityViewModels()
    /**
     * Set to a banner refresh in onViewCreated and cleared in onDestroyView, so it never outlives
     * the view it was set for.
     */
    private var pendingRefresh: (() -> Unit)? = null
    /**
     * Footer blocker data, assigned at the end of populateTabs; updateBottomBlocker checks
     * isInitialized before reading it, so calls made before the first population show no blocker.
     */
    private lateinit var bottomBlocker: DynamicBlockerData
    var isEtsrpEligible: Boolean = false
    /**
     * The result code and data are ignored. The disclaimer flag and ETSRP access are re-read
     * because the launched screen may have changed either. The steps match onActivityResult.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            disclaimerShown = AppUtilities.getUserBoolean(hostContext, DISCLAIMER_GRANTED, false)
            isEtsrpEligible = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
            if (isEtsrpEligible) {
                // Once the user is entitled, registry instances are cleared, and for prime users
                // the widget is torn down and rebuilt so VideoDisclaimerView receives the new
                // accessibility flag.
                InstanceRegistry.clearInstances()
                if (isPrimeUser) {
                    removeBlockerView()
                    showOfferWidget()
                }
                // The STOCK_REPORT_PLUS tab style is used while the disclaimer is not yet
                // accepted, and the NEWS style after.
                if (!disclaimerShown) applyTabStyle(AppThemeChanger.DataType.STOCK_REPORT_PLUS) else applyTabStyle(
                    AppThemeChanger.DataType.NEWS
                )
            }
            refreshDisclaimerBanner()
            // With a selected tab, only that page's fragment reloads, and only if it implements
            // ReloadListener; with no tab yet, the whole adapter is notified.
            if (::currentTab.isInitialized) {
                binding.dataContainer.currentItem = currentTab.position
                val stockTabPagerAdapter =
                    binding.dataContainer.adapter as? StockReportHomeAdapter
                stockTabPagerAdapter?.getFragment(currentTab.position)?.let {
                    if (it is ReloadListener) it.reloadData()
                }
            } else binding.dataContainer.adapter?.notifyDataSetChanged()
        }
    /**
     * Read from the "tab_type" argument in onCreate; any non-null value makes populateTabs open
     * the first tab whose tabApiType is "stockreports".
     */
    var tabType4: String? = null
    /**
     * Set from Utils.isUserLoggedIn() on each view creation; it gates the video widget against the
     * disclaimer image, and it also gates the bottom blocker.
     */
    var isPrimeUser: Boolean = false
    var onBackPressed = false
    private var stockTabData: StockTabDataModel? = null
    var blockerView: VideoDisclaimerView? = null
    /**
     * True only during the create cycle that inflated the binding; onViewCreated uses it to run
     * one-time wiring.
     */
    private var bindingInflated = false
    /**
     * Starts as the first tab's name and follows pager swipes; it feeds the analytics names and
     * the plan-page GA label.
     */
    var selectedTabName = ""
    /**
     * Assigned in populateTabs; readers check isInitialized first.
     */
    lateinit var tabListData: List<StockTabDataModel.TabData>
    /**
     * Set only by TabLayout selection, not by pager swipes; populateTabs reselects it, so a
     * repopulation keeps the user's tab.
     */
    lateinit var currentTab: TabLayout.Tab
    /**
     * Mirrors the stored DISCLAIMER_GRANTED preference; true means the disclaimer was accepted and
     * its image stays hidden.
     */
    var disclaimerShown: Boolean = false
    /**
     * Becomes "Upgrade Flow ET" when getTypeForBlocker("ETSRP") returns 1, and is then handed to
     * each new adapter as its funnel name.
     */
    var flowName = "Subscription Flow ET"
    /**
     * Copied from ETApp.isBenefitsShown when the fragment is constructed, so later changes to that
     * value are not seen here.
     */
    private val isFeatureEnabled = ETApp.isBenefitsShown
    var extraParams: HashMap<String, String> = hashMapOf()
    /**
     * Fixed page identity passed to every analytics builder in this class.
     */
    val analyticsData: AnalyticsData = AnalyticsData(
        "stock_report_plus",
        "stock_report",
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.STOCK_REPORT)
    )
    /**
     * Optional extras passed with analyticsData into AnalyticsTracker.mergeDefaultParams.
     */
    var analyticsParams: HashMap<String, String>? = null

    /**
     * Returns the logo drawable's resource id as the section index.
     */
    override fun getSectionIndex(): Int =
        R.drawable.ic_stock_reports_plus_logo

    override fun isSectionAdEligible(): Boolean =
        false

    override fun initViews() {}

    /**
     * The toolbar is hidden while isDataLoaded() is true; the cast throws if the host is not a
     * HostActivity.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as HostActivity).setToolbarVisibility(!isDataLoaded())
    }

    /**
     * The same condition that drives toolbar visibility, inverted from isDataLoaded().
     */
    fun isFragmentVisible(): Boolean = !isDataLoaded()

    /**
     * When loading starts, the sticky nudge slot is emptied before a fresh "SR+" TopStripView is
     * added, so repeated calls do not stack strips.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.showStickyNudge = true
            binding.flStickyTopNudge.removeAllViews()
            binding.flStickyTopNudge.addView(
                TopStripView(
                    hostContext,
                    "SR+"
                ).getPopulateView()
            )
        } else binding.showStickyNudge = false
    }

    /**
     * Persisting the flag matters: onViewCreated, activity results and gift eligibility re-read
     * the preference, and without it they would bring the image back.
     */
    fun onDisclaimerAccepted() {
        binding.showDescImage = false
        applyTabStyle(AppThemeChanger.DataType.NEWS)
        AppUtilities.setUserBoolean(
            hostContext,
            DISCLAIMER_GRANTED,
            true
        )
        disclaimerShown = true
    }

    /**
     * The blocker is hidden first. The message depends on connectivity. fetchStatus 2 is the error
     * state; the observer sets 0 while loading, and populateTabs sets 1.
     */
    fun showError() {
        updateBottomBlocker(false)
        binding.errorMessage = if (AppUtilities.isNetworkConnected(hostContext)) hostContext.getString(R.string.Oops_Something_went_wrong) else hostContext.getString(
            R.string.no_internet_connection
        )
        binding.fetchStatus = 2
    }

    /**
     * Called with cached data or with a successful fetch. Each call rebuilds the tabs, theme,
     * popup dialog data, a new pager adapter and the footer blocker.
     */
    fun populateTabs(stockTabDataModel: StockTabDataModel) {
        stockTabData = stockTabDataModel
        binding.fetchStatus = 1
        // The banner must be refreshed after stockTabData is stored, because it reads
        // hideTopBanner from it.
        refreshDisclaimerBanner()
        val tabList = stockTabDataModel.tabList
        // Existing tabs are cleared so a second call replaces the tab strip rather than appending
        // to it.
        binding.tabs.removeAllTabs()
        this.tabListData = tabList
        // An empty list leaves selectedTabName at its previous value.
        if (tabList.isNotEmpty()) {
            selectedTabName = tabList[0].tabName
        }
        for (tabData: StockTabDataModel.TabData in tabList) {
            val tab = binding.tabs.newTab()
            tab.setText(tabData.tabName)
            binding.tabs.addTab(tab)
        }
        if (::currentTab.isInitialized) binding.tabs.selectTab(currentTab, true)
        if (!disclaimerShown) applyTabStyle(AppThemeChanger.DataType.STOCK_REPORT_PLUS) else applyTabStyle(
            AppThemeChanger.DataType.NEWS
        )
        val tabList1 = stockTabDataModel.tabList
        if (Utility.getTypeForBlocker("ETSRP") == 1) {
            flowName = "Upgrade Flow ET"
        }
        DynamicDiscountManager.getBlocker("ETSRP", "popup")
        // The "popup" blocker is repacked into PrimeDialogData for the adapter's paywall dialog.
        val primeDialogData = DynamicDiscountManager.getBlocker(
            "ETSRP",
            "popup"
        )
        val popupDataBlocker = StockReportBlockerDataModel.PopupDataBlocker(
            primeDialogData.header,
            primeDialogData.subHeader,
            primeDialogData.ctaText, primeDialogData.desc, primeDialogData.offerText
        )
        // Outside sale regions the offer text is replaced by an empty string.
        val primeDialogData1 =
            PrimeDialogData(
                popupDataBlocker.textForData, popupDataBlocker.textForReport,
                popupDataBlocker.textBenefits, popupDataBlocker.ctaText,
                if (AppUtilities.isSaleEnabledInRegion()) popupDataBlocker.offerText else ""
            )
        // A new adapter is created on every population; its callback lets individual pages show or
        // hide the bottom blocker.
        val pager = binding.dataContainer
        val adapter = StockReportHomeAdapter(
            this@StockReportPlusFragment,
            tabList1,
            primeDialogData1,
            hostContext,
            object : SRPlusBottomBlockerVisibility {
                override fun toShowBlocker(toShow: Boolean) = updateBottomBlocker(toShow)
            }
        )
        adapter.dataModel = stockTabDataModel
        adapter.subscriptionFlowFunnel = flowName
        // The default filter name and id are written to preferences before the adapter is attached
        // to the pager.
        stockTabDataModel.defaultFilterName.let {
            stockTabDataModel.defaultFilerId.let { filterId ->
                com.et.reader.util.Utils.writeFilterForSrPlusPref(it, filterId, hostContext)
            }
        }
        pager.adapter = adapter
        // Example: for tabs [Overview, stockreports, Screener], index reaches 1 and the pager
        // opens the second page. With no match, the pager stays where it was.
        if (tabType4 != null) {
            var index = 0
            for (tabData in tabListData) {
                if (tabData.tabApiType == "stockreports") {
                    binding.dataContainer.currentItem = index
                    break
                }
                index++
            }
        }
        // Loaded last, so updateBottomBlocker calls made during adapter setup may still find it
        // uninitialised and hide the blocker.
        bottomBlocker = DynamicDiscountManager.getBlocker(
            "ETSRP", "footer"
        )
    }

    /**
     * Checked in order: prime users never see it; a current tab of type "stockreports"
     * (case-insensitive) hides it; otherwise it shows only when the caller passes true, ETSRP is
     * not accessible and footer data is loaded. Example: a non-prime user on a "screener" tab,
     * called with true and without access, sees the header and CTA.
     */
    fun updateBottomBlocker(isUserSubscribe: Boolean) {
        if (isPrimeUser) {
            binding.setShowBottomBlocker(false)
        } else if (::tabListData.isInitialized && tabListData.isNotEmpty() && tabListData.size >= currentTab.position
            && tabListData[currentTab.position].tabApiType.equals("stockreports", ignoreCase = true)
        ) {
            binding.setShowBottomBlocker(false)
        } else if (isUserSubscribe && !com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP") && ::bottomBlocker.isInitialized) {
            binding.setDataText(bottomBlocker.header)
            binding.setCtaText(bottomBlocker.ctaText)
            binding.setShowBottomBlocker(true)
        } else {
            binding.setShowBottomBlocker(false)
        }
    }

    /**
     * A hideTopBanner that is null, empty or "0" hides both the image and the video widget.
     * Otherwise prime users get the widget, and other users get the disclaimer image until they
     * accept it.
     */
    fun refreshDisclaimerBanner() {
        if (stockTabData?.hideTopBanner == null || stockTabData?.hideTopBanner!!.isEmpty() || stockTabData?.hideTopBanner == "0") {
            binding.showDescImage = false
            removeBlockerView()
            return
        }
        if (isPrimeUser) {
            showOfferWidget()
        } else {
            // Subscribed users with ETSRP access get active-user disclaimer data; everyone else
            // gets the general blocker.
            val disclaimerBlocker =
                if (PrimeHelper.getInstance().isUserSubscribed() && com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible(
                        "ETSRP"
                    )
                ) DynamicDiscountManager.getActiveUserBlocker(
                    "ETSRP",
                    "disclaimer"
                ) else DynamicDiscountManager.getBlocker(
                    "ETSRP",
                    "disclaimer"
                )
            // The dark or light image variant is chosen by the current night theme.
            val disclamurImage =
                if (AppUtilities.isNightTheme(hostContext)) disclaimerBlocker.startImgDark else disclaimerBlocker.startImg
            if (!disclaimerShown) {
                binding.showDescImage = true
                binding.setImgUrl(disclamurImage)
            } else binding.showDescImage = false
        }
    }

    /**
     * The widget is built only once; later calls only restart its video. removeBlockerView nulls
     * the field, so the next call builds it again. Every caller here checks isPrimeUser first.
     */
    fun showOfferWidget() {
        val dynamicBlockerData = getStickyNudgeBlocker()
        if (blockerView == null) {
            // The container is emptied before adding, so only one widget view is present.
            binding.llDisclaimer.removeAllViews()
            blockerView =
                VideoDisclaimerView(
                    hostContext,
                    dynamicBlockerData,
                    com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP"),
                    childFragmentManager,
                    viewLifecycleOwner,
                    this
                )
            binding.showDescImage = false
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            blockerView?.binding?.root?.let { view ->
                binding.llDisclaimer.addView(view, layoutParams)
                // Asks the container to lay out again on a later frame, after the added view has
                // been attached.
                view.post {
                    binding.llDisclaimer.requestLayout()
                }
            }
            binding.llDisclaimer.visibility = View.VISIBLE
        }
        blockerView?.playVideoDisclaimer()
    }

    /**
     * Only prime users get the widget from the calls in this class, so the check matches who can
     * have one.
     */
    fun pauseOfferView() {
        if (isPrimeUser) blockerView?.stopVideo()
    }

    /** Stops the disclaimer video, e.g. before a dialog covers the page. */
    fun stopVideoDisclaimer() {
        blockerView?.stopVideo()
    }

    /** Restarts the disclaimer video once the covering dialog is gone. */
    fun resumeVideoDisclaimer() {
        blockerView?.playVideoDisclaimer()
    }

    /** Told of the child lists' scroll offset while the video disclaimer is shown. */
    var videoDisclaimerScrollListener: VideoDisclaimerScrollListener? = null

    /** Launcher for screens whose result refreshes this page (e.g. the screener filter). */
    val filterResultLauncher: ActivityResultLauncher<Intent>
        get() = activityResultLauncher

    /** True once the disclaimer image has been accepted (and so is no longer shown). */
    fun isDisclaimerImageShown(): Boolean = disclaimerShown

    /** The video disclaimer replaces the image for prime users once the offer widget is built. */
    fun isVideoExperimentEnabled(): Boolean = isPrimeUser && blockerView != null

    /** Hides the disclaimer image for good, as accepting it does. */
    fun hideDisclaimerImage() {
        onDisclaimerAccepted()
    }

    /** Reloads the tabs, from the cache when it is still current. */
    fun fetchData() {
        loadCachedTabs()
    }

    /**
     * Shows the Stock Reports Plus paywall sheet unless it is already showing.
     */
    fun launchSrPlusBlockerBottomSheet(
        companyName: String?,
        listener: SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener
    ) {
        val fragmentManager = childFragmentManager
        val existing = fragmentManager.findFragmentByTag("srplus_blocker_bottomsheet")
        // The tag lookup is tied to the tag used in show(), so a second tap while the sheet is
        // added does nothing.
        if (existing != null && existing.isAdded) return
        val sheet = SRPlusBlockerBottomSheet(listener)
        // The company name travels in the sheet's arguments under "companyName"; null is stored as
        // is.
        sheet.arguments = Bundle().apply { putString("companyName", companyName) }
        sheet.show(fragmentManager, "srplus_blocker_bottomsheet")
    }

    /**
     * Called from onResume to restart the video that onStop paused.
     */
    fun resumeOfferView() {
        if (isPrimeUser) blockerView?.playVideoDisclaimer()
    }

    /**
     * The widget's timer task is unregistered from the shared "generic_offer_timer" so the timer
     * no longer calls a discarded widget. The field is then nulled, so showOfferWidget builds a
     * fresh widget.
     */
    fun removeBlockerView() {
        blockerView?.stopVideo()
        blockerView?.let { videoDisclaimerView ->
            videoDisclaimerView.offerTimerTask?.let { offerTimerTask ->
                val offerTimer = InstanceRegistry.getInstance("generic_offer_timer")
                offerTimer.removeListener(offerTimerTask)
                videoDisclaimerView.offerTimerTask = null
            }
        }
        binding.llDisclaimer.removeView(blockerView)
        blockerView = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, so it survives view recreation.
        tabType4 = arguments?.getString("tab_type", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reset on every pass; it becomes true only when this pass inflates the binding.
        bindingInflated = false
        // Stops any playback in the shared SlikePlayer2 instance whenever this page's view is
        // created.
        `in`.slike.player.v3.SlikePlayer2.get().stop()
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_stock_report_plus,
                container,
                false
            )
            bindingInflated = true
            // Screen tracking runs only on inflation, so returning from the back stack is not
            // counted again.
            TalsanoUtils.trackScreenView("Mercury_StockReportPlus")
            com.et.reader.manager.SDKManager.instance?.sendClarityEvent("Mercury_StockReportPlus")
        } else {
            // A reused binding may show a stale banner, since entitlement or acceptance can change
            // while the view is gone.
            refreshDisclaimerBanner()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recomputed on every view creation, unlike the state set inside the guarded block below.
        isPrimeUser = com.et.reader.util.Utils.isUserLoggedIn()
        // The listeners and view model survive along with the reused binding, so this wiring runs
        // only once.
        if (bindingInflated) {
            viewModel = ViewModelProvider(this)[StockReportPlusViewModel::class.java]
            sharedViewModel = activity?.let {
                ViewModelProvider(it)[SettingsViewModel::class.java]
            }
            disclaimerShown = AppUtilities.getUserBoolean(hostContext, DISCLAIMER_GRANTED, false)
            isEtsrpEligible = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
            binding.retryClickListener = object : com.et.reader.interfaces.OnRetryPageRefreshListener {
                override fun onRetryClick(view: android.view.View?) {
                    // Retry taps on the error state go to onRefresh.
                    this@StockReportPlusFragment.onRefresh()
                }
            }
            binding.dataContainer.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Keeps selectedTabName in step with swipes; the bounds check skips pages beyond
                // the tab list.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (::tabListData.isInitialized && position < tabListData.size) {
                        selectedTabName = tabListData[position].tabName
                    }
                }
            })
            binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Tab taps record currentTab and move the pager. Swipes update only the name.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    currentTab = tab
                    binding.dataContainer.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            binding.ctaContainer.setOnClickListener {
                onBannerClicked("right")
            }
            binding.arrowIcon.setOnClickListener {
                onBannerClicked("bottom")
            }
            // First load; fetchData calls the same method.
            loadCachedTabs()
        }
        // Registered on every view creation against the new viewLifecycleOwner, so each view
        // lifecycle gets its own observer.
        viewModel.tabDataResponse.observe(viewLifecycleOwner) { dataResponse ->
            when (dataResponse) {
                is DataResponse.Loading<*> -> binding.fetchStatus = 0
                is DataResponse.Success<*> -> (dataResponse.data as? StockTabDataModel)?.let { populateTabs(it) }
                is DataResponse.Error<*> -> showError()
                else -> {}
            }
        }
        // Cleared before observing, so the new observer first receives null rather than a
        // repository left from earlier.
        sharedViewModel?.repository?.value = null
        sharedViewModel?.repository?.observe(viewLifecycleOwner) { paymentRepository ->
            // The payment repository with an init() that was observed here is in no file of the
            // tree, and nothing posts one to this live data, so there is nothing to initialise:
            // paymentRepository?.init()
        }
        // Unlocks the page in place: the blocker is evaluated with true, the stored flag is
        // re-read for the theme, and prime users get the widget.
        giftViewModel.eligibleEvent.observe(viewLifecycleOwner) {
            isEtsrpEligible = true
            refreshDisclaimerBanner()
            updateBottomBlocker(true)
            disclaimerShown = AppUtilities.getUserBoolean(hostContext, DISCLAIMER_GRANTED, false)
            if (!disclaimerShown) applyTabStyle(AppThemeChanger.DataType.STOCK_REPORT_PLUS) else applyTabStyle(
                AppThemeChanger.DataType.NEWS
            )
            if (isPrimeUser) showOfferWidget()
        }
        pendingRefresh = { refreshDisclaimerBanner() }
    }

    /**
     * If nothing was saved, Gson yields null and handleTabData fetches over the network.
     */
    fun loadCachedTabs() {
        val savedTabs = AppUtilities.getHomeString(hostContext, "stock_report_plus_tab_data")
        val stockTabData: StockTabDataModel? = Gson().fromJson(savedTabs, StockTabDataModel::class.java)
        val feedConfigRepository = AppConfigManager.getInstance()
        // Both the success and error callbacks continue with the cached model, so a failed root
        // feed still leads to a fetch or a populate.
        if (feedConfigRepository.getRootFeedItems() == null) {
            // Root feed is needed to compare versions, so fetch it first
            feedConfigRepository.fetchRootFeedItems(object : RootFeedListener {
                override fun onRootFeedFetched(rootFeedItems: com.et.reader.models.RootFeedItems?) { handleTabData(stockTabData) }

                override fun onRootFeedError(i: Int) { handleTabData(stockTabData) }
            })
            return
        }
        handleTabData(stockTabData)
    }

    /**
     * The cache is used only when its upd matches the root feed's stock-report-plus upd, ignoring
     * case. Example: cached "12" against root "12" populates at once; "11" against "12" fetches.
     * With no root feed the comparison fails, and the constant tab URL is used.
     */
    fun handleTabData(stockTabData: StockTabDataModel?) {
        if (stockTabData != null) {
            val rootFeedItems = AppConfigManager.getInstance().getRootFeedItems()
            if (stockTabData.upd.equals(rootFeedItems?.getStockReportPlusUpd(), ignoreCase = true)) {
                populateTabs(stockTabData)
                return
            }
        }
        val feedConfigRepository = AppConfigManager.getInstance()
        val feedStockReportPlusUrl =
            if (feedConfigRepository.getRootFeedItems() != null) {
                // When a root feed exists but has no URL, an empty string is passed on.
                feedConfigRepository.getRootFeedItems()?.getStockReportPlusUrl() ?: ""
            } else com.et.reader.constants.UrlConstants.ET_STOCK_REPORT_PLUS_TAB_URL
        viewModel.fetchTabData(feedStockReportPlusUrl, AppUtilities.isNetworkConnected(hostContext))
    }

    override fun onRefresh() {}

    override fun onResume() {
        super.onResume()
        resumeOfferView()
    }

    /**
     * Only the offer timer stops here; the video itself is paused in onStop.
     */
    override fun onPause() {
        super.onPause()
        if (isPrimeUser) blockerView?.stopOfferTimer()
    }

    /**
     * The widget is torn down with each view so its timer listener is released; showOfferWidget
     * rebuilds it for the next view.
     */
    override fun onDestroyView() {
        removeBlockerView()
        pendingRefresh = null
        super.onDestroyView()
    }

    /**
     * The same styler call serves both states; only dataType differs, and the last argument is
     * always null.
     */
    fun applyTabStyle(dataType: AppThemeChanger.DataType) {
        val styler = AppThemeChanger.getInstance()
        styler.setTabTheme(
            hostContext,
            binding.tabs,
            dataType,
            null
        )
    }

    /**
     * Sends one impression event for the video widget to GA_SELDELIX. It combines the merged
     * default params, a CDP event carrying the sticky nudge CTA text (null becomes ""), and the
     * view-item-list and page-view bundles for the current tab.
     */
    override fun onViewInflated() {
        FirebaseAnalyticsManager.getInstance()
        val buildAnalyticsParams =
            AnalyticsTracker.mergeDefaultParams(analyticsData, analyticsParams)
        val ctaText = getStickyNudgeBlocker().ctaText
        val screen =
            com.et.reader.analytics.ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus", "impression", ctaText ?: "", "", null)
        FirebaseAnalyticsManager.getInstance()
        val propertyBundle: Bundle = buildAnalyticsBundle()
        FirebaseAnalyticsManager.getInstance()
        val paymentStatusBundle =
            FirebaseAnalyticsManager.getInstance().getGa4PageView(
                selectedTabName,
                "stock_report",
                "SR+",
                analyticsData
            )
        val analyticsBuilder = GaModel(
            "Subscription Flow ET",
            "impression",
            "sr+_video_widget",
            buildAnalyticsParams,
            null,
            screen,
            FirebaseAnalyticsManager.getInstance().getViewItemListMap(propertyBundle, paymentStatusBundle)
        )
        AnalyticsTracker2.dispatch(
            analyticsBuilder,
            AnalyticsTarget.GA_SELDELIX
        )
    }

    /**
     * Sends a "video_click" event with the merged params and the analyticsData SeldeLix
     * properties.
     */
    override fun onExplainerClick() {
        val tracker = AnalyticsTracker2.getInstance()
        AnalyticsTracker.getInstance()
        AnalyticsTracker2.dispatch(
            GaModel(
                "AOS SR+ Clicks",
                "video_click",
                "sr+_video_widget",
                AnalyticsTracker.mergeDefaultParams(analyticsData, analyticsParams),
                AnalyticsUtil.getSeldeLixProperties(analyticsData)
            ),
            AnalyticsTarget.GA_SELDELIX
        )
    }

    /** The disclaimer widget's CTA behaves as a banner click labelled with the CTA text. */
    override fun onCtaClick(ctaText: String) = onBannerClicked(ctaText)

    /**
     * The label is "right", "bottom" or the widget's CTA text. Users eligible for a free trial
     * start a trial and return early, so no click analytics are sent. Everyone else gets a click
     * event and then the plan page, built from the same bundles.
     */
    fun onBannerClicked(analytics: String) {
        if (SubscriptionTrialManager.eligibleForFreeTrial() && hostContext is HostActivity) {
            (if (hostContext is HostActivity) hostContext as HostActivity else null)
                ?.generateUserTrial(
                    "SR+",
                    "bottom_banner",
                    analytics,
                    "market_tools"
                )
            return
        }
        val primeSubscriptionFlowGaParams =
            GADimensions.getPrimeSubscriptionFlowGaDimensions(
                "Stock Report",
                "SR+-$selectedTabName", ""
            )
        val screenParams = com.et.reader.analytics.ClickStreamCustomDimension.getCDPDataForSubsCTA(
            analytics, "stock_report", "stock_report_plus"
        )
        FirebaseAnalyticsManager.getInstance()
        // Example: "right" becomes "right_video_widget".
        val event: String = analytics + "_video_widget"
        val propertyBundle: Bundle = buildAnalyticsBundle()
        val paymentStatusBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "bottom_banner",
            event,
            "",
            propertyBundle
        )
        FirebaseAnalyticsManager.getInstance()
        val screenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(
            selectedTabName,
            "stock_report",
            "SR+",
            analyticsData
        )
        val eventMap = com.et.reader.analytics.ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "stock_report_plus",
            "click",
            analytics,
            "",
            AnalyticsUtil.getMarketCDPProperties(screenParams)
        )
        FirebaseAnalyticsManager.getInstance()
        val analyticsBuilder = GaModel(
            eventMap,
            FirebaseAnalyticsManager.getInstance().getSelectItemMap(
                paymentStatusBundle,
                screenViewBundle
            )
        )
        AnalyticsTracker2.dispatch(
            analyticsBuilder,
            AnalyticsTarget.GA_SELDELIX
        )
        SubscriptionPlanHelper.showPlanPage(
            hostContext, "ETSRP", "sr+_video_widget",
            primeSubscriptionFlowGaParams, screenParams, paymentStatusBundle, screenViewBundle, false
        )
    }

    /**
     * The tab name is trimmed, lowercased with Locale.ROOT and has its spaces replaced by
     * underscores. Example: "Top Picks " gives a contentType of
     * "stock_report_plus_top_picks_screener", and "stock_report_plus_top_picks" for both itemName
     * and itemId.
     */
    fun buildAnalyticsBundle(): Bundle {
        AnalyticsTracker.getInstance()
        val contentType =
            "stock_report_plus_" + selectedTabName.trim().lowercase(Locale.ROOT).replace(" ", "_") + "_screener"
        val itemName = "stock_report_plus_" + selectedTabName.trim()
            .lowercase(Locale.ROOT).replace(" ", "_")
        val itemId = "stock_report_plus_" + selectedTabName.trim()
            .lowercase(Locale.ROOT).replace(" ", "_")
        return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            contentType,
            itemName,
            "market_tools",
            "stock_report_plus",
            itemId
        )
    }

    /**
     * Repeats the refresh done by activityResultLauncher for results delivered through the older
     * callback; super runs last.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        disclaimerShown = AppUtilities.getUserBoolean(hostContext, DISCLAIMER_GRANTED, false)
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
            isEtsrpEligible = true
            InstanceRegistry.clearInstances()
            if (isPrimeUser) {
                removeBlockerView()
                showOfferWidget()
            }
            if (!disclaimerShown) applyTabStyle(AppThemeChanger.DataType.STOCK_REPORT_PLUS) else applyTabStyle(
                AppThemeChanger.DataType.NEWS
            )
        }
        refreshDisclaimerBanner()
        if (::currentTab.isInitialized) {
            binding.dataContainer.currentItem = currentTab.position
            val stockTabPagerAdapter = binding.dataContainer.adapter as? StockReportHomeAdapter
            stockTabPagerAdapter?.getFragment(currentTab.position)?.let {
                if (it is ReloadListener) it.reloadData()
            }
        } else {
            binding.dataContainer.adapter?.notifyDataSetChanged()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStop() {
        pauseOfferView()
        super.onStop()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        /**
         * Preference key read and written through AppUtilities user booleans; true means the
         * disclaimer was accepted.
         */
        private const val DISCLAIMER_GRANTED = "stock_report_plus_disclaimer_image"

        /**
         * Uses the same choice as the disclaimer in refreshDisclaimerBanner, but for the
         * "stickyNudge" type: active-user data for subscribed users with ETSRP access, and the
         * general blocker for everyone else.
         */
        fun getStickyNudgeBlocker(): DynamicBlockerData {
            var dynamicBlockerData: DynamicBlockerData
            dynamicBlockerData =
                if (PrimeHelper.getInstance().isUserSubscribed() && com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible(
                        "ETSRP"
                    )
                ) {
                    DynamicDiscountManager.getActiveUserBlocker(
                        "ETSRP",
                        "stickyNudge"
                    )
                } else DynamicDiscountManager.getBlocker(
                    "ETSRP",
                    "stickyNudge"
                )
            return dynamicBlockerData
        }
    }
}

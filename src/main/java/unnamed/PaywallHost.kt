/*
 * Shows a stock-report overview list inside a parent StockReportPlusFragment and runs the paywall
 * flows for locked content. onCreate reads tab and dialog data from the arguments. The binding is
 * kept across view recreation, so full setup (view model, adapter, scroll listener) happens only
 * when onViewCreated follows a fresh inflate; later it reloads only when the saved filter name
 * differs. loadOverview posts Loading and then the repository result into the view model's
 * eventBuffer, and the observer on eventBufferAlias switches the layout to loader or error.
 * showBenefitDialog and the blocker callbacks lead into handleCtaClick, which logs analytics and
 * then opens a plan page or routes a deeplink, with ctaDeeplink carrying the chosen filter type
 * between these steps.
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility


import com.et.reader.ETApp
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.GADimensions
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.PrimeDialogData
import com.et.reader.stockreport.models.StockTabDataModel
import com.et.reader.stockreport.models.request.OverviewRequestModel
import com.et.reader.stockreport.view.adapters.StockReportWidgetAdapter as OverviewAdapter
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * release() from Releasable2 reloads the overview, and the TrialPaywallListener callbacks below
 * receive the video, offer, secondary-action and dismiss events from the blockers this fragment
 * opens.
 */
class PaywallHost : Fragment(), Releasable2, FreeTrialPaywallBottomSheet.TrialPaywallListener {


    /**
     * Inflated once and reused for later views; showLoader sets its state to 0 and showError sets
     * it to 2.
     */
    lateinit var binding: ErrorStateBinding2
    /**
     * Assigned only in the first-setup branch of onViewCreated, so loadOverview and release must
     * not run before that.
     */
    lateinit var viewModel: StockReportViewModel2
    lateinit var adapter: OverviewAdapter
    /**
     * When no tab data came in the arguments, loadOverview shows the loader and sends no request.
     */
    var tabData: StockTabDataModel.TabData? = null
    var primeDialogData:PrimeDialogData?=null
    var stockTabDataModel: StockTabDataModel? = null
    /**
     * Used for the dialog builder, plan pages, deeplinks and blockers; actions that cast it to
     * BaseActivity2 do nothing when it is null or another type.
     */
    var hostContext: Context? = null
    var hostRef: com.et.reader.stockreport.view.listener.SRPlusBottomBlockerVisibility? = null
    var scrollListener: DisclaimerScrollListener? = null
    /**
     * True only right after the onCreateView call that inflated the binding; onViewCreated uses it
     * to tell first setup from a recreated view.
     */
    var bindingCreated: Boolean = false
    /**
     * Compared with the saved "sr_filter_name" preference when the view is recreated with the kept
     * binding.
     */
    var lastFilterName: String = ""
    /**
     * Set to the filter type when the benefit dialog's join button is pressed, then read by the
     * trial blocker, onOfferTapped and onBlockerShown as the tracking source.
     */
    var ctaDeeplink: String? = ""
    val flowName = "Subscription Flow ET_stock_report"

    /**
     * Refreshed on every loadOverview from the "ETSRP" feature-access check.
     */
    var isEtPrime:Boolean = false

    /**
     * Shared by every analytics call here; openReportPdf writes contentMsid into it, so later
     * merges carry the last opened report's msid.
     */
    val analyticsData = AnalyticsData (
        "stock_report_plus",
        "stock_report",
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.STOCK_REPORT)
    )

    val adapterListener = StockReportActionHandler(this)

    /**
     * From Android 13 (TIRAMISU) the typed getParcelable is used; older versions read untyped and
     * use a safe cast, so a value of the wrong type becomes null instead of throwing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                tabData = it.getParcelable("tab_data", StockTabDataModel.TabData::class.java)
                primeDialogData = it.getParcelable("dialog_data", PrimeDialogData::class.java)
            } else {
                tabData = it.getParcelable<Parcelable>("tab_data") as? StockTabDataModel.TabData
                primeDialogData = it.getParcelable<Parcelable>("dialog_data") as? PrimeDialogData
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cleared on every call so the flag describes only this inflation.
        bindingCreated = false
        // After a back-stack return the earlier root is returned again, which keeps the list and
        // its adapter state.
        if (!this@PaywallHost::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_overview,
                container,
                false,
                null
            )
            bindingCreated = true

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // First view for this binding: wire everything once and load.
        if (bindingCreated) {
            // Uses the fragment's own store, so the view model lives as long as the fragment and
            // outlives each view.
            viewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            ).get(StockReportViewModel2::class)
            // The adapter is created only when a context is attached; without one the adapter
            // field stays uninitialized.
            context?.let {
                adapter = OverviewAdapter(it, adapterListener)
                binding.recyclerView.adapter = adapter
                adapter.attachToRecycler(binding.recyclerView)
            }

            // The error layout's retry click calls release(), which reloads.
            binding.item = object : Avatar {
                override fun onRetryClick(view: android.view.View?) = release()
            }
            binding.swipeRefresh.setOnRefreshListener { loadOverview() }
            val containerParentFragment = parentFragment
            // The disclaimer scroll listener is attached only when the parent has not yet shown
            // its disclaimer or the user is a prime user.
            if (containerParentFragment != null && containerParentFragment is StockReportPlusFragment) {

                if(!containerParentFragment.disclaimerShown||containerParentFragment.isPrimeUser) {
                    scrollListener = DisclaimerScrollListener(containerParentFragment, this)
                    binding.recyclerView.addOnScrollListener(scrollListener!!)
                }
            }

            loadOverview()
        } else {
            // Reload only when the saved filter changed since the last load
            if (lastFilterName != com.et.reader.util.Utils.getUserSettingsPreferences(
                    context,
                    "sr_filter_name"
                )
            ) {
                loadOverview()
            }
        }

        // Registered on each view with viewLifecycleOwner, so the observer from a destroyed view
        // is removed with it; a Success value changes nothing in this observer.
        viewModel.eventBufferAlias.observe(viewLifecycleOwner, Observer<Any?> { response ->

            when (response) {
                is DataResponse.Error<*> -> showError()
                is DataResponse.Loading<*> -> showLoader()
                is DataResponse.Success<*> -> {


                }
            }

        })


    }

    /**
     * Builds the request from the tab data and saved filters, posts Loading, then fetches in
     * viewModelScope so the request continues if the view is destroyed.
     */
    fun loadOverview() {
        isEtPrime = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        showLoader()
        tabData?.let { data ->
            val filterIds = try {
                com.et.reader.util.Utils.getUserSettingsPreferences(context, "sr_filter_id")
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // An empty saved value sends an empty id list without calling splitString; a value
            // such as "12,45" is split on ",".
            val filterIdList = if (filterIds.isNotEmpty()) {
                val savedFilterIds = try {
                    com.et.reader.util.Utils.getUserSettingsPreferences(context, "sr_filter_id")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                com.et.reader.util.Utility.splitString(savedFilterIds, ",").toList()
            } else {
                emptyList()
            }
            // Without stockTabDataModel the request falls back to a fixed endpoint and the "index"
            // filter type.
            val url = stockTabDataModel?.tabDataUrl ?: "https://stocks.example/screener/stockReportAllTabs"
            val tabApiType = data.tabApiType
            val filterType = stockTabDataModel?.defaultFilterType ?: "index"
            // "v2" when the market-tools video experiment is on, otherwise an empty version.
            val uiVersion = if (Utility.isMarketToolsVideoExperimentEnabled()) "v2" else ""
            var overviewRequest =
                OverviewRequestModel(tabApiType, filterType, filterIdList, uiVersion)
            // Posted synchronously before the coroutine starts, so observers see Loading before
            // the network call.
            viewModel.eventBuffer.value = DataResponse.Loading<Any?>()
            viewModel.viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, so setting value here is allowed;
                // the fetched response replaces Loading.
                viewModel.eventBuffer.value = viewModel.repository.fetchTabListingData(url, overviewRequest)
            }
        }
    }

    /**
     * The message depends on connectivity: no network gives the no-internet text, otherwise the
     * generic error text.
     */
    fun showError() {
        binding.message =
            if (AppUtilities.isNetworkConnected(context))
                context?.getString(R.string.Oops_Something_went_wrong)
            else
                context?.getString(R.string.no_internet_connection)
        binding.state = 2
        // hostRef is the parent StockReportPlusFragment's blocker callback; false hides its
        // bottom blocker.
        hostRef?.toShowBlocker(false)
    }

    fun showLoader() {
        // The animation asset follows the theme, for example a night theme loads
        // "anim/loader_dark_mode.json".
        binding.loadingView.setAnimation("anim/" + (if (AppUtilities.isNightTheme(context)) "loader_dark_mode.json" else "loader_light_mode.json"))
        binding.state = 0
    }

    /**
     * Retry contract from Releasable2: a full reload.
     */
    override fun release() {
        loadOverview()
    }

    /**
     * Logs a report click, then opens the PDF fragment for the report's msid in the hosting
     * BaseActivity2.
     */
    fun openReportPdf(contentMsid: String?, companyName: String?, exchange: String?) {

        // Kotlin renders a null tab name as "null", giving "SR+-null"; a tab named Overview gives
        // "SR+-Overview".
        val filterType = "SR+-${tabData?.tabName}"

        val analyticsMap = HashMap(GADimensions.getSRGaDimension(filterType, "", contentMsid))

        analyticsData.contentMsid = contentMsid

        val tracker = AnalyticsTracker2.getInstance()
        // For exchange "NSE" the action is "NSE-View Report".
        val eventAction = "$exchange-View Report"
        // The secondary tracker and Firebase instance are created lazily here and in the other
        // analytics methods, so each works whatever order they are called in.
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
        }
        val mergedDimensions = AnalyticsTracker.mergeDefaultParams(analyticsData, analyticsMap)
        AnalyticsTracker2.track(
            "AOS SR+ Clicks", eventAction, companyName, mergedDimensions, AnalyticsTarget.GA_SELDELIX
        )

        val pdfFragment = StockReportPDFFragment()
        // The link is the configured base URL with the msid appended; a null msid appends "null".
        val webPdfLink = FeedConfigRepository.shared.stockReportsPdfUrl + contentMsid

        val bundle = Bundle().apply {
            putString("KEY_WEB_VIEW_LINK", webPdfLink)
            putString("KEY_STOCK_REPORT_COMPANY", companyName)
        }
        pdfFragment.arguments = bundle
        (hostContext as? BaseActivity2)?.changeFragment(pdfFragment)
    }

    /**
     * Pauses the parent's offer view while the video blocker is open; onDismissed resumes it.
     */
    fun showVideoBlocker() {
        (parentFragment as? StockReportPlusFragment)?.pauseOfferView()
        val data = DynamicDiscountManager.getBlocker("ETSRP", "videoBlocker")
        hostContext?.let {
            Utility.showPaywallVideoBlocker("ETSRP", it, data, VideoBlockerCallback(this))
        }
    }

    /**
     * Signed-in users get their purchase restored; everyone else is sent to the login flow.
     */
    fun showSignInOrRestore() {
        // Logged-in users go through restore, which opens a mapping sheet, a failure sheet or
        // reloads the list.
        if (AppUtilities.isUserLoggedIn()) {
            com.et.reader.helper.PrimeHelper.getInstance().restorePurchase(context, "stock_report_plus",
                object : com.et.reader.interfaces.RestorePurchaseListener {
                    override fun primeAccountDetected(primeMappingEligibleUser: String) {
                        (context as? BaseActivity2)?.openPrimeLoginMappingBottomSheet(
                            "Restore Button_Same App_Login Saved",
                            primeMappingEligibleUser
                        )
                    }

                    override fun restoreFailed(isError: Boolean) {
                        (context as? BaseActivity2)?.openRestoreFailureBottomSheet("stock_report_plus")
                    }

                    // Reloading after a successful restore lets the unlocked content appear.
                    override fun restoreSuccess(refreshView: Boolean) {
                        loadOverview()
                    }
                })
            // Return so logged-in users are not also sent to the login page.
            return
        }
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
        }
        // The login flow model tags every field with "stock_report_plus" and the page with
        // "sr_overview".
        val loginFlowModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            "stock_report_plus", "stock_report_plus", "stock_report_plus",
            "stock_report_plus", "stock_report_plus", "stock_report_plus", "sr_overview"
        )
        (context as? BaseActivity2)?.launchLoginPageForPrime("Stock Report Benefit Page SignIn", null, 9001, loginFlowModel)
    }

    /**
     * Handles a CTA click from the paywall blocker: tracks the click, then opens the plan page
     * when there is no deeplink, otherwise routes the deeplink.
     */
    fun handleCtaClick(locationName: String, source: String?,saleTitle: String) {

        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
        }
        val tracker = AnalyticsTracker2.getInstance()

        // An empty saleTitle means no deeplink; isPlansUrlEmpty is true when
        // Utility.isPlanPageDeepLinks accepts saleTitle.
        val noSourceDeeplink = saleTitle.isEmpty()
        val isPlansUrlEmpty =Utility.isPlanPageDeepLinks(saleTitle)

        // Example: tab " Key Metrics " with a null source gives itemId
        // "stock_report_plus_key_metrics_" and itemName "stock_report_plus_key_metrics".
        val serialized = tabData?.tabName?.trim()?.lowercase(Locale.ROOT)?.replace(" ","_", false) ?: ""
        val trackSaleTitle = source?.trim()?.lowercase(Locale.ROOT)?.replace(" ","_", false)
        val itemId = "stock_report_plus_${serialized}_${trackSaleTitle ?: ""}"
        val itemName = "stock_report_plus_$serialized"

        // Becomes "market_tools_PaywallWithVideo" when the video blocker is enabled.
        var paywallType = "market_tools"
        if(Utility.shouldShowVideoBlocker())
            paywallType+="_PaywallWithVideo"

        val itemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(itemId, itemName, paywallType,"stock_report_plus",itemName)
        val userSegment = Utility.getStockReportPlusLabel("Stock Report", false)
        val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            userSegment,
            "SR+-${tabData?.tabName}",
            "Overview"
        )
        val analyticsMap = ClickStreamCustomDimension.getCDPDataForSubsCTA(locationName, "stock_report", "stock_report_plus")
        val blockerBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta",locationName, "",itemBundle)
        val pageBundle = buildGaBundle(source)

        // Blocker_Clicked is sent only for an empty or plan-page deeplink; other deeplinks are
        // routed without it.
        if (noSourceDeeplink||isPlansUrlEmpty) {
            val flowProperties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("paywall", "", null, false)
            val itemProperties = FirebaseAnalyticsManager.getInstance().getSelectItemMap(blockerBundle, pageBundle)
            AnalyticsTracker2.dispatch(
                GaModel(
                    flowName,
                    "Blocker_Clicked",
                    "",
                    null,
                    null,
                    flowProperties,
                    itemProperties,
                    AnalyticsTracker.mergeDefaultParams(analyticsData,null)
                ), AnalyticsTarget.GA_SELDELIX
            )
        }

        // No deeplink: open the plan page for "ETSRP" with all tracking bundles and stop.
        if (noSourceDeeplink) {
            SubscriptionPlanHelper.showPlanPage(
                hostContext, "ETSRP", "$locationName - SR+",
                primeSubscriptionFlowGaDimensions,
                analyticsMap, blockerBundle, pageBundle, false)
            return
        }

        // Plans deeplinks pick these bundles up later in the purchase flow
        if (isPlansUrlEmpty) {
            ETApp.savedBundle = blockerBundle
            ETApp.setGa4PageViewBundle(pageBundle)
        }

        // Any non-empty saleTitle, plan-page or not, ends here.
        DeepLinkingManager.getInstance().handleDeepLinkingSupport(
            hostContext,
            saleTitle
        )
    }

    /**
     * Builds the GA4 page-view bundle; a null source is reported as "sr+".
     */
    fun buildGaBundle(source: String?): Bundle {
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
        }

        val pageBundle =
            FirebaseAnalyticsManager.getInstance().getGa4PageView(source ?: "sr+", "stock_report", "SR+", analyticsData)

        return pageBundle
    }


    /**
     * Only logs the video click; nothing is opened here.
     */
    override fun onVideoRequested() {
        val userSegment = Utility.getStockReportPlusLabel("Stock Report", false)
        val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            userSegment,
            "SR+-${tabData?.tabName}",
            "Overview"
        )
        val gaModel = GaModel(
            "Subscription Flow ET - Free Trial",
            "video_click",
            "SR+-${tabData?.tabName}",
            primeSubscriptionFlowGaDimensions
        )
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
    }

    /**
     * Logs the trial flow start, then starts a free trial when eligible, otherwise continues as a
     * CTA click with an empty saleTitle, which opens the plan page.
     */
    override fun onOfferTapped(blockerData: DynamicBlockerData) {
        val userSegment = Utility.getStockReportPlusLabel("Stock Report", false)
        val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            userSegment,
            "SR+-${tabData?.tabName}",
            "Overview"
        )
        val gaModel = GaModel(
            "Subscription Flow ET - Free Trial",
            "Flow Started | SYFT",
            "${blockerData.ctaText} - SR+",
            primeSubscriptionFlowGaDimensions
        )
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
        // When the user is eligible but hostContext is not a BaseActivity2, control falls through
        // to handleCtaClick.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            val activity = hostContext
            if (activity is BaseActivity2) {
                activity.generateUserTrial("SR+", "paywall_blocker_cta",blockerData.ctaText,"market_tools")
                return
            }
        }
        handleCtaClick(blockerData.ctaText ?: "", ctaDeeplink,"")
    }

    /**
     * Forwards the blocker's secondary action: skipText as location and secondaryCtaDeeplink as
     * saleTitle, so a missing deeplink opens the plan page.
     */
    override fun onBlockerShown(blockerData: DynamicBlockerData) {
        handleCtaClick(blockerData.skipText ?: "", ctaDeeplink,blockerData.secondaryCtaDeeplink ?: "")
    }

    /**
     * Undoes the pause done by showVideoBlocker and showFreeTrialBlocker.
     */
    override fun onDismissed() {
        (parentFragment as? StockReportPlusFragment)?.resumeOfferView()
    }

    /**
     * Logs a "Blocker Impression" for the free-trial flow, then shows the trial paywall with this
     * fragment as its listener.
     */
    fun showFreeTrialBlocker() {
        // The same instance as analyticsData, not a copy.
        val freeTrialDialogAnalyticsData = analyticsData
        (parentFragment as? StockReportPlusFragment)?.pauseOfferView()

        val fallBackAnalyticsParams = Utility.buildAnalyticsParams("SR+",
            "stock_report_plus", flowName, null)

        val screenAnalyticsParams = AnalyticsParams.applyScreenDefaults(fallBackAnalyticsParams)

        val freeTrailScreenDimensions = GADimensions.getSRGaDimension("SR+-${tabData?.tabName}","","")
        val userGADimensions =    HashMap(freeTrailScreenDimensions)

        val impressionEvent = ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus", "impression","", "", screenAnalyticsParams)
        FirebaseAnalyticsManager.getInstance()

        // Null parts print as "null"; with a null ctaDeeplink, tab "Overview" gives itemId
        // "stock_report_plus_overview_null".
        val serialized = tabData?.tabName?.trim()?.lowercase(Locale.ROOT)?.replace(" ","_", false)
        val trackSaleTitle = ctaDeeplink?.trim()?.lowercase(Locale.ROOT)?.replace(" ","_", false)
        val itemId = "stock_report_plus_${serialized}_${trackSaleTitle}"
        val itemName = "stock_report_plus_${serialized}"

        val viewItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(itemId, itemName, "market_tools","stock_report_plus",itemName)
        FirebaseAnalyticsManager.getInstance()

        val flowDimensions = AnalyticsTracker.mergeDefaultParams(freeTrialDialogAnalyticsData,userGADimensions)
        FirebaseAnalyticsManager.getInstance()

        val eventViewItemBundles =
            FirebaseAnalyticsManager.getInstance().getViewItemListMap(viewItemBundle, buildGaBundle(ctaDeeplink))
        FirebaseAnalyticsManager.getInstance()

        val mergeDimensionForGrowth = AnalyticsTracker.mergeDefaultParams(freeTrialDialogAnalyticsData,null)

        val gaModel = GaModel(
            "Subscription Flow ET - Free Trial",
            "Blocker Impression",
            "NA",
            flowDimensions,
            null,
            impressionEvent,
            eventViewItemBundles,
            mergeDimensionForGrowth,
        )
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)

        // Blocker content comes from DynamicDiscountManager under "ETSRP" / "trialBlocker".
        val missedOpportunityData = DynamicDiscountManager.getBlocker("ETSRP", "trialBlocker")

        hostContext?.let { context ->
            Utility.showTrialPaywall(context, missedOpportunityData, this)
        }
    }

    /**
     * Server-provided header text wins; otherwise the resource text matches whether a report or
     * data was clicked.
     */
    private fun getHeaderText(isReportClick: Boolean, primeDialogData: PrimeDialogData?): String =
        if (isReportClick) {
            primeDialogData?.headerTextReport ?: getString(R.string.sr_plus_dialog_stock_report_click_text)
        } else {
            primeDialogData?.headerTextData ?: getString(R.string.sr_plus_dialog_data_click_text)
        }


    /**
     * Entry point for a locked click: either hands off to the parent's blocker sheet, or logs an
     * impression and shows the benefit dialog.
     */
    fun showBenefitDialog(isReportClick: Boolean, filterType: String?, source: String?) {
        val blockerAnalyticsData = analyticsData
        val tabName = tabData
        Utility.getStockReportPlusLabel("SR+-${tabName?.tabName}", false)
        val flowType = Utility.getStockReportBottomBlockerType()
        val presentationDimensions = GADimensions.getSRGaDimension("SR+-${tabData?.tabName}","","")
        val userGADimensions =    HashMap(presentationDimensions)

        // The first few times the parent's blocker sheet is shown instead of the dialog
        if (flowType < 3) {
            // The listener carries the filter type, source and dimensions so the parent's sheet
            // can report the same context; the method then returns without the dialog.
            val parentStockReport = parentFragment as? StockReportPlusFragment

            parentStockReport?.showBlockerSheet(null,
                StockReportPaywallListener2(
                    this,
                    filterType,
                    source,
                    userGADimensions
                )
            )
            return
        }
        // The market-tools counter is updated only on the dialog path.
        ETApp.updateMarketToolsCount()
        val fallBackAnalyticsParams = Utility.buildAnalyticsParams("SR+",
            "stock_report_plus", flowName, null)

        val screenAnalyticsParams = AnalyticsParams.applyScreenDefaults(fallBackAnalyticsParams)

        val impressionEvent = ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus", "impression","", "", screenAnalyticsParams)
        FirebaseAnalyticsManager.getInstance()

        // Same naming as in handleCtaClick, but the suffix is the filter type, for example
        // "stock_report_plus_overview_pe_ratio" for filter "PE Ratio".
        val serialized = tabData?.tabName?.trim()?.lowercase(Locale.ROOT)?.replace(" ","_", false)
        val trackCtaData = filterType?.trim()?.lowercase(Locale.ROOT)?.replace(" ","_", false)
        val itemId = "stock_report_plus_${serialized}_${trackCtaData}"
        val itemName = "stock_report_plus_${serialized}"

        val viewItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(itemId, itemName, "market_tools","stock_report_plus",itemName)
        FirebaseAnalyticsManager.getInstance()

        val flowAnalyticsData = AnalyticsTracker.mergeDefaultParams(blockerAnalyticsData, userGADimensions)
        FirebaseAnalyticsManager.getInstance()
        val viewItemParams = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
            viewItemBundle,
            buildGaBundle(filterType)
        )
        FirebaseAnalyticsManager.getInstance()
        val eventPropertyMap = AnalyticsTracker.mergeDefaultParams(blockerAnalyticsData, null)
        val gaModel = GaModel(
            "Subscription Flow ET",
            "Blocker Impression",
            "NA",
            flowAnalyticsData,
            null,
            impressionEvent,
            viewItemParams,
            eventPropertyMap,
        )
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)


        // Built from hostContext, so a null host gives a dialog without a themed context.
        val benefitDialog = AlertDialog.Builder(hostContext).create()
        val dialogBinding: ViewSrPlusBenefitDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_sr_plus_benefit_dialog,
            null,
            false,
            null
        )

        dialogBinding.headerText = getHeaderText(isReportClick, primeDialogData)
        dialogBinding.headerSubText = primeDialogData?.headerSubText ?: getString(R.string.sr_plus_benefits_msg_dialog)
        dialogBinding.ctaText = primeDialogData?.ctaText ?: getString(R.string.join_et_prime)
        // Offer text shows only where sales are enabled in the region; elsewhere it is empty even
        // if the server sent one.
        dialogBinding.offerText = if (AppUtilities.isSaleEnabledInRegion()) primeDialogData?.offerText ?: "" else ""


        // The red label matches what showSignInOrRestore does: restore for logged-in users,
        // sign-in otherwise.
        if (AppUtilities.isUserLoggedIn())
            dialogBinding.apply {
                blackText = getString(R.string.block_story_account_msg)
                redText = getString(R.string.restore_purchase)
            }
        else dialogBinding.apply {
            blackText = getString(R.string.block_story_account_msg)
            redText = getString(R.string.block_story_already_subscriber_signin)
        }

        // ctaDeeplink must be set before the blockers open, because the trial blocker and later
        // CTA callbacks read it.
        dialogBinding.joinEtBtn.setOnClickListener {
            benefitDialog.dismiss()
            ctaDeeplink = filterType
            if (Utility.shouldShowVideoBlocker()) showVideoBlocker() else showFreeTrialBlocker()
        }

        dialogBinding.stockReportSignin.setOnClickListener {
            benefitDialog.dismiss()
            showSignInOrRestore()
        }

        dialogBinding.closeButton.setOnClickListener {
            benefitDialog.dismiss()
        }

        // Tapping outside dismisses the dialog like the close button.
        benefitDialog.apply {
            setView(dialogBinding.root)
            setCanceledOnTouchOutside(true)
            show()
        }

        // The transparent window background leaves only the inflated layout visible, with the
        // screen behind dimmed to 0.64.
        val dialogWindow = benefitDialog.window
        dialogWindow?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.64f)
            setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }

        // Clears the dim flag on any dismissal: join, sign-in, close or outside tap.
        benefitDialog.setOnDismissListener {
            dialogWindow?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }


}

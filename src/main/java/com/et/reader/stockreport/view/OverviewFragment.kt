/*
 * Shows one stock-report tab as a list of widgets loaded through OverviewViewModel, and sends taps
 * on those widgets to detail pages for subscribed users or to a paywall for everyone else.
 * newInstance puts the tab and dialog data into the arguments, onCreate reads them back,
 * onCreateView keeps one binding across view recreations, and onViewCreated either does the full
 * setup and fetch or, when the binding is reused, refetches only if the saved filter changed. The
 * LiveData observer sets binding.fetchStatus to 0 (loader), 1 (list) or 2 (error) and shows or
 * hides the parent's bottom blocker. Each paywall path logs analytics first, then opens a blocker
 * sheet, a benefit dialog, a trial paywall, a login or restore flow, or the subscription flow.
 */
package com.et.reader.stockreport.view

import unnamed.StockReportPlusFragment
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentOverviewBinding
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.base.HomeEquityFilterActivity
import com.et.reader.base.SRPlusBlockerBottomSheet
import com.et.reader.base.toHashMap
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.recos.interfaces.RetryClickListener
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.PrimeDialogData
import com.et.reader.stockreport.models.StockTabDataModel
import com.et.reader.stockreport.models.request.OverviewRequestModel
import com.et.reader.stockreport.models.response.OverviewResponseModel
import com.et.reader.stockreport.view.adapters.StockReportWidgetAdapter
import com.et.reader.stockreport.view.listener.SRPlusBottomBlockerVisibility
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener
import com.et.reader.stockreport.viewmodel.OverviewViewModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet

/**
 * Acts as a ReloadListener through reloadData, and as the trial paywall's listener through
 * onVideoItemClicked, onCtaClicked, onSecondaryLinkClicked and onDismiss.
 */
class OverviewFragment : Fragment(), ReloadListener,
    FreeTrialPaywallBottomSheet.TrialPaywallListener {

    /**
     * Assigned once and reused on later onCreateView calls, so the same view tree, with its
     * adapter and scroll listener, comes back when the fragment returns from the back stack.
     */
    private lateinit var binding: FragmentOverviewBinding
    /**
     * Assigned only on the pass that inflated the binding; addObservers reads it on every pass,
     * which works because the field lives on the fragment instance.
     */
    private lateinit var viewModel: OverviewViewModel
    /**
     * Set from outside the fragment; when it is null, fetchData falls back to a fixed listing URL
     * and the filter type "index".
     */
    var stockTabDataModel: StockTabDataModel? = null
    private lateinit var adapter: StockReportWidgetAdapter
    /**
     * True only during the view-creation pass that actually inflated the binding; onViewCreated
     * uses it to choose between the full setup and a filter-change check.
     */
    private var isBindingCreated: Boolean = false
    /**
     * Set only by newInstance; dialogs, navigation and the paywall go through it with safe calls
     * or safe casts, so when it is null those actions do nothing.
     */
    var mContext: Context? = null
    /**
     * Held so removeScrollListener can detach the same listener instance that initListeners
     * attached.
     */
    private var scrollChangeListener: RecyclerView.OnScrollListener? = null
    /**
     * The filter name in effect the last time data was populated; updateDataOnFilterChange
     * compares it with the stored preference to decide whether to refetch.
     */
    private var currentFilterName: String = ""

    /**
     * @desc SrPlus tab data
     * */
    private var tabData: StockTabDataModel.TabData? = null

    /**
     * @desc Prime dialog data
     * */
    private var dialogData: PrimeDialogData? = null
    /**
     * Told true when data is shown and false when the error view is shown, so the parent's bottom
     * blocker follows the list state.
     */
    private var bottomBlockerVisibility: SRPlusBottomBlockerVisibility? = null
    /**
     * Refreshed on each fetchData from the "ETSRP" feature check, so a login or restore takes
     * effect on the next fetch; it decides whether card taps open content or a paywall.
     */
    var isSubscribedUser = false
    /**
     * The widget name saved when a card opens the trial sheet; the sheet's impression and the
     * later onCtaClicked and onSecondaryLinkClicked calls reuse it, and it keeps its last value
     * until another card replaces it.
     */
    private var screeName = ""
    var subscriptionFlowFunnel: String = "Subscription Flow ET"
    /**
     * Category for the click-stream map built for every blocker impression and for the
     * Blocker_Clicked event in openSubscriptionPage.
     */
    val gaCategory = "Subscription Flow ET_stock_report"

    /*
    * @desc Analytics model data for stock report plus
    * */
    private val analyticsData = AnalyticsData(
        "stock_report_plus", "stock_report",
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.STOCK_REPORT)
    )


    companion object {
        // Tab and dialog data go into the arguments bundle, while the context and the
        // blocker-visibility callback are assigned straight to fields.
        @JvmStatic
        fun newInstance(
            tabData: StockTabDataModel.TabData,
            context: Context, primeDialogData: PrimeDialogData,
            handleBottomBlocker: SRPlusBottomBlockerVisibility
        ): OverviewFragment {
            val fragment = OverviewFragment()
            fragment.mContext = context
            val args = Bundle()
            args.putParcelable("tab_data", tabData)
            args.putParcelable("dialog_data", primeDialogData)
            fragment.bottomBlockerVisibility = handleBottomBlocker
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * onCreate reads the argument parcelables back. On API 33 and above the typed getParcelable is
     * used; below that the untyped call is combined with a safe cast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //running on Android TIRAMISU+
                //safely retrieve parcelable data
                tabData = it.getParcelable("tab_data", StockTabDataModel.TabData::class.java)
                dialogData = it.getParcelable("dialog_data", PrimeDialogData::class.java)
            } else {
                //running on older devices
                @Suppress("DEPRECATION")
                val tabParcelable = it.getParcelable<Parcelable>("tab_data")
                // The safe cast turns a parcelable of another type into null instead of throwing,
                // which leaves tabData null and makes fetchData skip the request.
                tabData = tabParcelable as? StockTabDataModel.TabData
                @Suppress("DEPRECATION")
                val dialogParcelable = it.getParcelable<Parcelable>("dialog_data")
                dialogData = dialogParcelable as? PrimeDialogData
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reset on every call, so only the pass that really inflated a new binding reports true to
        // onViewCreated.
        isBindingCreated = false
        // When the binding already exists from an earlier view creation, the same root is returned
        // and nothing is inflated again.
        if (!this::binding.isInitialized) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_overview, container, false)
            isBindingCreated = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, the first display inflates the binding and runs the full setup, while a
        // return from the back stack reuses the binding, whose adapter and listeners are already
        // attached, and refetches only when the filter name changed.
        if (isBindingCreated) {
            viewModel = ViewModelProvider(this)[OverviewViewModel::class.java]
            setupRecyclerView()
            initListeners()
            fetchData()
        } else {
            updateDataOnFilterChange()
        }
        // Runs on both branches because each view creation brings a new viewLifecycleOwner, and
        // observers tied to the previous owner no longer receive updates.
        addObservers()
    }

    private fun fetchData() {
        // Re-reads the subscription state before each request, so the click routing in
        // itemClickListener matches the account at the time of the last fetch.
        isSubscribedUser = PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        // Show loader
        showLoader()
        tabData?.let {
            // A stored filter id of 0 sends an empty list, meaning no filter. An id of 12 sends
            // ["12"]. getFilterId is read twice here, so both reads see the same preference value.
            val filterValues =
                if (getFilterId() != 0) listOf(getFilterId().toString()) else emptyList()
            // The request uses the tab's api type, the tab model's default filter type or "index",
            // and apiVersion "v2" only while the market-tools video experiment is on, otherwise an
            // empty string.
            viewModel.fetchListingData(
                stockTabDataModel?.tabDataUrl
                    ?: "https://screener.example/screener/stockReportAllTabs",
                overviewRequestModel = OverviewRequestModel(
                    apiType = it.tabApiType,
                    filterType = stockTabDataModel?.defaultFilterType ?: "index",
                    filterValue = filterValues,
                    apiVersion = if (Utility.isMarketToolsVideoExperimentEnabled()) "v2" else ""
                )
            )
        }
    }

    /**
     * Any exception while reading or parsing the preference, such as non-numeric text like "abc",
     * gives 0. fetchData treats 0 as no filter.
     */
    private fun getFilterId(): Int {
        return try {
            Utils.getUserSettingsPreferences(context, "sr_filter_id").toInt()
        } catch (_: Exception) {
            0
        }
    }

    /**
     * The stored filter name labels the adapter and is the value that updateDataOnFilterChange
     * compares against.
     */
    private fun getFilterName(): String {
        return Utils.getUserSettingsPreferences(context, "sr_filter_name")!!
    }


    /**
     * For each emission, Loading shows the loader, Error or null shows the error view, and Success
     * populates the list. The pull-to-refresh spinner is stopped afterwards in every case.
     */
    private fun addObservers() {
        viewModel.listingDataResponse.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                binding.swipeRefresh.isRefreshing = false
            }
            when (it) {
                is DataResponse.Loading -> {
                    showLoader()
                }

                is DataResponse.Error -> {
                    showErrorView()
                }

                is DataResponse.Success -> {
                    // The Success payload is treated as a list of OverviewResponseModel and handed
                    // to populateData.
                    populateData(it.data as ArrayList<OverviewResponseModel>)
                }
                null -> {
                    showErrorView()
                }
            }
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun initListeners() {
        // A local class implements both retry interfaces so one object can be given to the
        // binding; a retry runs the same fetchData path as the first load.
        class RetryClickHandler : RetryClickListener, OnRetryPageRefreshListener {
            override fun onRetryClick(view: View) {
                fetchData()
            }
        }

        binding.setRetryClickListener(RetryClickHandler())

        // Pull to refresh re-runs fetchData, which shows the loader and sends the request again;
        // the observer stops the spinner when a response arrives.
        binding.swipeRefresh.setOnRefreshListener {
            fetchData()
        }

        (parentFragment as? StockReportPlusFragment)?.let { stockReportPlusFragment ->
            if (!stockReportPlusFragment.isDisclaimerImageShown() || stockReportPlusFragment.isVideoExperimentEnabled()) {
                // Built only when the parent is StockReportPlusFragment and either its disclaimer
                // image is not shown or the video experiment is on; in every other case the list
                // has no scroll listener.
                scrollChangeListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        when (newState) {
                            // When scrolling stops under the video experiment, the list's current
                            // vertical offset is passed to the parent's video disclaimer listener.
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // Scroll has stopped
                                if (stockReportPlusFragment.isVideoExperimentEnabled()) {
                                    stockReportPlusFragment.videoDisclaimerScrollListener?.onScrollChanged(
                                        recyclerView.computeVerticalScrollOffset()
                                    )
                                }
                            }

                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                // User is dragging the RecyclerView
                                if (!stockReportPlusFragment.isVideoExperimentEnabled() && !stockReportPlusFragment.isDisclaimerImageShown()) {
                                    stockReportPlusFragment.hideDisclaimerImage()
                                    removeScrollListener()
                                }
                            }
                        }
                    }
                }
                // The listener was assigned just above, so it is not null here.
                binding.rvList.addOnScrollListener(scrollChangeListener!!)
            }
        }
    }

    /**
     * @desc Remove scroll listener
     * */
    internal fun removeScrollListener() {
        // Does nothing if no listener was ever attached, for example when the parent is not
        // StockReportPlusFragment.
        scrollChangeListener?.let {
            binding.rvList.removeOnScrollListener(it)
        }

    }


    /**
     * @desc Setup recyclerview and set adapter to rv
     * */
    private fun setupRecyclerView() {
        // The adapter is created only while the fragment has a context; populateData uses the
        // adapter and relies on this having run on the first view creation.
        context?.let {
            adapter = StockReportWidgetAdapter(it, itemClickListener)
            binding.rvList.adapter = adapter
            adapter.attachToRecycler(binding.rvList)
        }
    }

    /**
     * @desc holder click listener action
     * */
    private val itemClickListener = object : SRPlusHolderClickListener {
        override fun onFilterClick(name: String?) {
            // The intent gets the filter URL extras only when the root feed carries a screener30
            // filter, and it always gets default_filter false plus the tapped name.
            val intent = Intent(context, HomeEquityFilterActivity::class.java)
            val checkFeedItemsData = RootFeedManager.getInstance().checkFeedItemsData
            if (checkFeedItemsData?.screener30?.filter != null) {
                intent.putExtra("filterUrl", checkFeedItemsData?.screener30?.filter?.fu)
                intent.putExtra("fu_upd", checkFeedItemsData?.screener30?.filter?.fuUpd)
            }
            intent.putExtra("default_filter", false)
            intent.putExtra("default_filter_name", name)
            (((mContext ?: activity) as? BaseActivity)?.currentFragment as? StockReportPlusFragment)
                ?.filterResultLauncher?.launch(intent)

        }

        override fun onViewAllClick(id: Int?, name: String?) {
            // Logged before any routing, so the "View All" event is sent whatever the user's
            // subscription state.
            AnalyticsTracker.getInstance().trackEvent(
                "AOS SR+ Clicks", "View All", name.toString(),
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                    analyticsData,
                    GADimensions.getSRGaDimension("SR+-${tabData?.tabName}", "", "").toHashMap()
                ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            // Under the video experiment the tap leads to a paywall: the trial sheet when a
            // free-trial view applies, otherwise the benefit dialog labelled "view more". Without
            // the experiment it opens the detail fragment directly, with no subscription check.
            if (Utility.isMarketToolsVideoExperimentEnabled()) {
                if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
                    /**
                     * @desc Show bottom sheet for non subscribed user && trial user
                     * */
                    showTrialBottomSheet()
                } else {
                    showDialog(false, name = name, gaLabel = "view more")
                }
            } else {
                val fragment = StockReportDetailFragment.newInstance(id, name)
                (mContext as? BaseActivity)?.changeFragment(fragment)
            }


        }

        override fun onViewClick(id: String?, name: String?, type: String?, widgetName: String?) {
            AnalyticsTracker.getInstance().trackEvent(
                "AOS SR+ mercury_engagement", "card_click", "report_lock_click",
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                    analyticsData,
                    GADimensions.getSRGaDimension("SR+-${tabData?.tabName}", "", "").toHashMap()
                ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            // Subscribed users open the company page. Others get the trial sheet when a free-trial
            // view applies, otherwise the benefit dialog in data mode with GA label "stock_name".
            if (isSubscribedUser) {
                openCompanyDetailPage(id, name, type)
            } else if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
                // Saved before the sheet opens, so the sheet's impression and any later paywall
                // CTA refer to this widget.
                screeName = widgetName.orEmpty()
                /**
                 * @desc Show bottom sheet for non subscribed user && trial user
                 * */
                showTrialBottomSheet()
            } else {
                showDialog(false, widgetName, "stock_name")
            }
        }

        override fun viewReport(id: String?, name: String?, widgetName: String?) {

            AnalyticsTracker.getInstance().trackEvent(
                "AOS SR+ mercury_engagement", "card_click", "report_lock_click",
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                    analyticsData,
                    GADimensions.getSRGaDimension("SR+-${tabData?.tabName}", "", "").toHashMap()
                ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )


            // Same routing as onViewClick, except subscribed users open the PDF report and the
            // dialog is built in report mode with GA label "unlock report".
            if (isSubscribedUser) {
                openStockReportPDFFragment(id, name, widgetName)
            } else if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
                screeName = widgetName.orEmpty()
                /**
                 * @desc Show bottom sheet for non subscribed user && trial user
                 * */
                showTrialBottomSheet()

            } else {
                showDialog(true, widgetName, gaLabel = "unlock report")
            }
        }
    }

    /**
     * @desc Populate data
     * @param data list of data from api
     * */
    private fun populateData(data: ArrayList<OverviewResponseModel>?) {
        // Null data falls through to the error view, which also hides the bottom blocker.
        data?.let {
            bottomBlockerVisibility?.toShowBlocker(true)
            // fetchStatus 1 switches the layout from loader or error state to the list.
            binding.fetchStatus = 1
            // Stored so that a later updateDataOnFilterChange can tell whether the filter changed
            // while this view was away.
            currentFilterName = getFilterName()
            adapter.setFilterName(currentFilterName)
            adapter.setTabName(tabData?.tabName.orEmpty())
            // A trailing item flagged isEmptyVisible is appended to a copy of the received list
            // after the API rows, before the copy is handed to the adapter.
            val items = ArrayList(it)
            // A trailing item with isDisclaimerItem set is always added, so the adapter never
            // receives an empty list: 5 API rows become 6 items, and an empty response becomes 1
            // item.
            items.add(OverviewResponseModel(isDisclaimerItem = true))
            adapter.swapData(items)
        } ?: run {
            showErrorView()
        }
    }

    /**
     * @desc Open dialog on Data, Stock, Report click
     * @param forViewReport flag whether dialog opened from data ly or view report click
     * */
    private fun showDialog(forViewReport: Boolean, name: String?, gaLabel: String?) {
        // showDialog picks the paywall UI from Utility.getStockReportBottomBlockerType. A value
        // below 3, such as 2, asks the parent to show its blocker bottom sheet with a listener
        // defined here; 3 or more, such as 3, shows a benefit AlertDialog built in this fragment.
        Utility.getStockReportPlusLabel("SR+-${tabData?.tabName}")
        val productSubsriptionTypeForEvents = Utility.getStockReportBottomBlockerType()

        // Computed once and reused by the impression events in both branches.
        val stockReportPlusGaDimensions =
            GADimensions.getSRGaDimension("SR+-${tabData?.tabName}", "", "").toHashMap()
        if (productSubsriptionTypeForEvents < 3) {
            // Blocker bottom sheet from the parent fragment
            (parentFragment as? StockReportPlusFragment)?.launchSrPlusBlockerBottomSheet(
                null,
                object : SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener {
                    override fun onLoginClick() {
                        // Sends logged-in users to purchase restore and everyone else to the login
                        // page; see openLoginPage.
                        openLoginPage()
                    }

                    override fun onSubscribeClick(ctaText: String, offerText: String) {

                        // A trial is generated only when the user is eligible and mContext is a
                        // BaseActivity; otherwise the subscription flow starts with an empty
                        // deeplink, meaning the direct flow.
                        if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
                            (mContext as? BaseActivity)?.generateUserTrial(
                                source = "SR+",
                                category3 = "paywall_blocker_cta",
                                ctaText = ctaText,
                                itemBrand = "market_tools",
                            )
                        } else {
                            openSubscriptionPage(
                                ctaText,
                                name, false, ""
                            )
                        }

                    }

                    // Called by the sheet to report its impression; unlike the dialog branch, the
                    // event label is gaLabel, or "NA" when it is null.
                    override fun sendImpression(ctaText: String, offerText: String) {
                        val marketCdpData = AnalyticsUtil.getMarketCDPProperties(
                            Utility.createMapForClickStream(
                                "SR+",
                                "stock_report_plus",
                                gaCategory
                            )
                        )
                        val impressionEvent = ClickStreamCustomDimension.getEventWithCdpForBlocker(
                            "stock_report_plus",
                            "impression",
                            "",
                            "",
                            marketCdpData
                        )
                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                                "Subscription Flow ET",
                                "Blocker Impression",
                                gaLabel ?: "NA",
                                FirebaseAnalyticsManager.getInstance()
                                    .getGA4MandatoryMap(analyticsData, stockReportPlusGaDimensions),
                                customPropertiesClickStream = impressionEvent,
                                ga4Properties = FirebaseAnalyticsManager.getInstance()
                                    .getViewItemListMap(
                                        FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                                            "stock_report_plus_${
                                                tabData?.tabName?.trim()?.lowercase()
                                                    ?.replace(" ", "_")
                                            }_${name?.trim()?.lowercase()?.replace(" ", "_")}",
                                            "stock_report_plus_${
                                                tabData?.tabName?.trim()?.lowercase()
                                                    ?.replace(" ", "_")
                                            }", "market_tools",
                                            "stock_report_plus",
                                            "stock_report_plus_${
                                                tabData?.tabName?.trim()?.lowercase()
                                                    ?.replace(" ", "_")
                                            }"
                                        ),
                                        getGa4PageViewBundle(name)
                                    ),
                                ga4CustomProperties = FirebaseAnalyticsManager.getInstance()
                                    .getGA4MandatoryMap(analyticsData)
                            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    }
                }
            )

        } else {
            // Benefit dialog shown from this fragment
            ETApp.updateMarketToolsCount()
            // This branch counts a market-tools view through ETApp before logging its own
            // impression with the fixed label "NA".
            val marketCdpData = AnalyticsUtil.getMarketCDPProperties(
                Utility.createMapForClickStream(
                    "SR+",
                    "stock_report_plus",
                    gaCategory
                )
            )
            val impressionEvent = ClickStreamCustomDimension.getEventWithCdpForBlocker(
                "stock_report_plus",
                "impression",
                "",
                "",
                marketCdpData
            )
            AnalyticsTracker.getInstance().trackEvent(
                GaModel(
                    "Subscription Flow ET",
                    "Blocker Impression",
                    "NA",
                    FirebaseAnalyticsManager.getInstance()
                        .getGA4MandatoryMap(analyticsData, stockReportPlusGaDimensions),
                    customPropertiesClickStream = impressionEvent,
                    ga4Properties = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                        FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                            "stock_report_plus_${tabData?.tabName?.trim()?.lowercase()?.replace(" ", "_")}_${
                                name?.trim()?.lowercase()?.replace(" ", "_")
                            }",
                            "stock_report_plus_${
                                tabData?.tabName?.trim()?.lowercase()?.replace(" ", "_")
                            }",
                            "market_tools",
                            "stock_report_plus",
                            "stock_report_plus_${tabData?.tabName?.trim()?.lowercase()?.replace(" ", "_")}"
                        ),
                        getGa4PageViewBundle(name)
                    ),
                    ga4CustomProperties = FirebaseAnalyticsManager.getInstance()
                        .getGA4MandatoryMap(analyticsData)
                ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            // Built from mContext, so the dialog uses the context given to newInstance.
            val dialog = AlertDialog.Builder(mContext).create()
            val dialogBinding: ViewSrPlusBenefitDialogBinding =

                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.view_sr_plus_benefit_dialog,
                    null,
                    false
                )
            // Report mode prefers the report header from dialogData and data mode prefers the data
            // header; each falls back to a string resource when dialogData or the field is null.
            val headerText = if (forViewReport) {
                dialogData?.headerTextReport
                    ?: getString(R.string.sr_plus_dialog_stock_report_click_text)
            } else {
                dialogData?.headerTextData ?: getString(R.string.sr_plus_dialog_data_click_text)
            }
            dialogBinding.setHeaderText(headerText)
            val subText = dialogData?.headerSubText ?: getString(R.string.sr_plus_benefits_msg_dialog)
            dialogBinding.setHeaderSubText(subText)
            val ctaText = dialogData?.ctaText ?: getString(R.string.join_et_prime)
            dialogBinding.setCtaText(ctaText)
            // An offer is shown only when sale tags are enabled and dialogData supplies one;
            // otherwise the text is empty, and the offer click handler checks for that.
            val offerText = if (Utils.shouldShowSaleTag()) {
                dialogData?.offerText ?: ""
            } else {
                ""
            }
            dialogBinding.setOfferText(offerText)
            // Both branches show the same black text; only the red link changes, offering purchase
            // restore when logged in and sign-in when not.
            if (Utils.isUserLoggedIn()) {
                dialogBinding.setBlackText(getString(R.string.block_story_account_msg))
                dialogBinding.setRedText(getString(R.string.restore_purchase))
            } else {
                dialogBinding.setBlackText(getString(R.string.block_story_account_msg))
                dialogBinding.setRedText(getString(R.string.block_story_already_subscriber_signin))
            }

            // Uses the button's displayed text as the CTA for both the trial and the subscription
            // flow, and dismisses the dialog after either one.
            dialogBinding.joinEtBtn.setOnClickListener {
                val activity = mContext
                if (SubscriptionTrialManager.eligibleForFreeTrial() && activity is BaseActivity) {
                    activity.generateUserTrial(
                        source = "SR+",
                        category3 = "paywall_blocker_cta",
                        ctaText = dialogBinding.joinEtBtn.text.toString(),
                        itemBrand = "market_tools"
                    )
                } else {
                    openSubscriptionPage(
                        ctaText = dialogBinding.joinEtBtn.text.toString(),
                        name, false, ""
                    )
                }
                dialog.dismiss()
            }
            dialogBinding.benefitOffer.setOnClickListener {
                // The subscription page opens only when an offer text was set; the dialog is
                // dismissed either way.
                if (!TextUtils.isEmpty(dialogBinding.getOfferText())) {
                    openSubscriptionPage(
                        ctaText = dialogBinding.benefitOffer.text.toString(),
                        name
                    )
                }
                dialog.dismiss()
            }

            // The single-click listener filters repeated taps; login opens and the dialog closes
            // only while mContext is set.
            dialogBinding.stockReportSignin.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View?) {
                    mContext?.let {
                        openLoginPage()
                        dialog.dismiss()
                    }
                }
            })



            // The view is attached before show, and the window is adjusted after show.
            dialog.setView(dialogBinding.root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()

            // The window dims what is behind it to 0.64 and gets a transparent background, so only
            // the inflated layout itself is drawn.
            val window = dialog.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // Set the dim level to 0.64
                window.setDimAmount(0.64f) // Adjust the dim level here
                window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            }
            // Clears the dim flag on dismiss, including dismissals from outside touches, which
            // setCanceledOnTouchOutside allows.
            dialog.setOnDismissListener {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }

    }


    /**
     * The parent's video disclaimer is paused here and resumed in onDismiss. An impression under
     * the free-trial category is logged using screeName. The trial blocker config is then shown as
     * a paywall with this fragment as its listener.
     */
    private fun showTrialBottomSheet() {
        (parentFragment as? StockReportPlusFragment)?.stopVideoDisclaimer()

        val marketCdpData = AnalyticsUtil.getMarketCDPProperties(
            Utility.createMapForClickStream(
                "SR+",
                "stock_report_plus",
                gaCategory
            )
        )
        val stockReportPlusGaDimensions =
            GADimensions.getSRGaDimension("SR+-${tabData?.tabName}", "", "").toHashMap()
        val impressionEvent = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "stock_report_plus",
            "impression",
            "",
            "",
            marketCdpData
        )
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                "Subscription Flow ET - Free Trial",
                "Blocker Impression",
                "NA",
                FirebaseAnalyticsManager.getInstance()
                    .getGA4MandatoryMap(analyticsData, stockReportPlusGaDimensions),
                customPropertiesClickStream = impressionEvent,
                ga4Properties = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                    FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                        "stock_report_plus_${
                            tabData?.tabName?.trim()?.lowercase()?.replace(" ", "_")
                        }_${
                            screeName.trim().lowercase().replace(" ", "_")
                        }",
                        "stock_report_plus_${
                            tabData?.tabName?.trim()?.lowercase()?.replace(" ", "_")
                        }",
                        "market_tools",
                        "stock_report_plus",
                        "stock_report_plus_${tabData?.tabName?.trim()?.lowercase()?.replace(" ", "_")}"
                    ),
                    getGa4PageViewBundle(screeName)
                ), ga4CustomProperties = FirebaseAnalyticsManager.getInstance()
                    .getGA4MandatoryMap(analyticsData)
            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        // The blocker data is passed on as returned; no paywall is shown when mContext is null.
        val dynamicBlockerData =
            DynamicDiscountManager.getBlocker("ETSRP", "trialBlocker")
        mContext?.let {
            Utility.showTrialPaywall(
                it,
                dynamicBlockerData,
                this
            )
        }
    }

    private fun openLoginPage() {
        // Logged-in users go through purchase restore, whose outcome opens one of three bottom
        // sheets; others are sent to the prime login page with request code 9001.
        if (Utils.isUserLoggedIn()) {
            PrimeHelper.getInstance().restorePurchase(
                context,
                "stock_report_plus",
                object : RestorePurchaseListener {
                    // These callbacks use the fragment's current context rather than mContext, so
                    // they act only while the fragment is attached to a BaseActivity.
                    override fun primeAccountDetected(primeMappingEligibleUser: String) {
                        (context as? BaseActivity)?.openPrimeLoginMappingBottomSheet(
                            "Restore Button_Same App_Login Saved",
                            primeMappingEligibleUser
                        )
                    }

                    override fun restoreFailed(isError: Boolean) {
                        (context as? BaseActivity)?.openRestoreFailureBottomSheet("stock_report_plus")
                    }

                    // After a successful restore the parent reloads its data, so the new
                    // subscription state can reach the tabs.
                    override fun restoreSuccess(refreshView: Boolean) {
                        (context as? BaseActivity)?.openRestoreSuccessBottomSheet("stock_report_plus")
                        (parentFragment as? StockReportPlusFragment)?.fetchData()

                    }


                })
        } else {
            // Every source slot of the login GA4 model is "stock_report_plus" except the last,
            // which is "sr_overview".
            val loginGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                "stock_report_plus",
                "stock_report_plus",
                "stock_report_plus",
                "stock_report_plus",
                "stock_report_plus",
                "stock_report_plus",
                "sr_overview"
            )
            (context as? BaseActivity)?.launchLoginPageForPrime(
                "Stock Report Benefit Page SignIn",
                null, 9001, loginGa4Model
            )
        }
    }

    /**
     * @desc open subscription page
     * */
    private fun openSubscriptionPage(
        ctaText: String, name: String?,
        isCardExperiment: Boolean = false, skipDeeplink: String = ""
    ) {
        // Builds the item-list analytics for the paywall, logs Blocker_Clicked when it applies,
        // then either starts the subscription flow directly or hands the deeplink over for
        // handling.
        val firebaseAnalyticsManager = FirebaseAnalyticsManager.getInstance()
        val analyticsTracker = AnalyticsTracker.getInstance()

        // True when no deeplink was passed: an empty skipDeeplink starts the direct flow, and a
        // non-empty one goes to the deeplink manager.
        val isSkipDeeplink = skipDeeplink.length == 0
        val isPlanPageDeeplink = Utility.isPlanPageDeepLinks(skipDeeplink)

        val source = "stock_report_plus"
        val tabSlug =
            tabData?.tabName?.trim()?.lowercase()?.replace(" ", "_") ?: ""
        val screenerSlug =
            name?.trim()?.lowercase()?.replace(" ", "_")
        // For tab "Top Picks" and name "High Growth", itemListId is
        // "stock_report_plus_top_picks_high_growth" and itemListName is
        // "stock_report_plus_top_picks". A null name leaves the id ending in "_".
        val itemListId = "${source}_${tabSlug}_${screenerSlug ?: ""}"
        val itemListName = "${source}_$tabSlug"
        val viewItemListBundle =
            firebaseAnalyticsManager.getViewItemListBundle(
                itemId = itemListId,
                itemName = itemListName,
                itemBrand = "market_tools",
                itemCategory = source,
                itemCategory2 = itemListName
            )
        if (isCardExperiment) {
            if (viewItemListBundle.containsKey("experiment_variant_name")) {
                viewItemListBundle.getString("experiment_variant_name")
            } else {
                firebaseAnalyticsManager.experimentVariantName
            }
        }
        val prod = Utility.getStockReportPlusLabel("Stock Report")
        // Subscription-flow dimensions used only by the direct subscription launch below.
        val primeSubscriptionGADimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            prod,
            "SR+-${tabData?.tabName}", "Overview"
        )

        val marketSubsCta =
            ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaText, "stock_report", source)
        // The select-item bundle extends the view-item-list bundle with the CTA text, and is
        // shared by the click event, the direct launch and the plan-page handoff.
        val ga4BundleItemView =
            firebaseAnalyticsManager.getSelectItemBundle(
                itemCategory3 = "paywall_blocker_cta",
                itemCategory4 = ctaText,
                locationId = "",
                bundle = viewItemListBundle
            )

        /**
         * @desc Track blocker click when there is no deeplink or it points to a plan page
         * */
        val pageViewBundle = getGa4PageViewBundle(name)
        // The click is logged for the direct flow and for plan-page deeplinks only; any other
        // deeplink is opened without this event.
        if (isSkipDeeplink || isPlanPageDeeplink) {
            analyticsTracker.trackEvent(
                GaModel(
                    gaCategory,
                    "Blocker_Clicked",
                    "",
                    customPropertiesClickStream = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        eventName = "paywall",
                        paymentMethod = "",
                        subscriptionPlan = null,
                        isUpgradeFlow = false
                    ),
                    ga4Properties = firebaseAnalyticsManager.getSelectItemMap(
                        ga4BundleItemView,
                        pageViewBundle
                    ),
                    ga4CustomProperties = firebaseAnalyticsManager.getGA4MandatoryMap(analyticsData)
                ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
        if (isSkipDeeplink) {
            // The direct flow is launched for "ETSRP", using "<ctaText> - SR+" as its label.
            SubscriptionHelper.launchSubscriptionFlow(
                mContext,
                "ETSRP", "$ctaText - SR+",
                primeSubscriptionGADimensions, marketSubsCta, ga4BundleItemView, pageViewBundle, false
            )
        } else {
            if (isPlanPageDeeplink) {
                // For plan-page deeplinks, both GA4 bundles are stored on ETApp before the
                // deeplink is handled.
                ETApp.setGa4ItemSelectBundle(ga4BundleItemView)
                ETApp.setGa4PageViewBundle(pageViewBundle)
            }
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(
                mContext,
                skipDeeplink
            )
        }
    }

    private fun getGa4PageViewBundle(screenName: String?): Bundle {
        // A null screen name becomes "sr+"; the template and site section are fixed for every
        // event from this fragment.
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(
            screenName = screenName ?: "sr+",
            pageTemplate = "stock_report",
            siteSection = "SR+",
            analyticsData
        )

    }

    /**
     * @desc Open report
     * @param companyId company id
     * @param companyName company name
     * */
    fun openStockReportPDFFragment(companyId: String?, companyName: String?, containerName: String?) {
        // The company id goes into the GA dimensions and into analyticsData.contentMsid before the
        // event is sent, so this and later events carry it.
        val stockReportPlusGaDimensions =
            GADimensions.getSRGaDimension("SR+-${tabData?.tabName}", "", companyId)
                .toHashMap()
        analyticsData.contentMsid = companyId
        AnalyticsTracker.getInstance().trackEvent(
            "AOS SR+ Clicks", "$containerName-View Report", companyName,
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                analyticsData,
                stockReportPlusGaDimensions
            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )

        val fragment = StockReportPDFFragment()
        // The report link is the feed's PDF web-view base URL with the company id appended
        // directly, for example a base ending in "/" plus "123".
        val webViewLink = RootFeedManager.getInstance().getStockReportsPDFWebViewUrl() + companyId
        val args = Bundle()
        args.putString("KEY_WEB_VIEW_LINK", webViewLink)
        args.putString("KEY_STOCK_REPORT_COMPANY", companyName)
        // The web-view link and company name reach StockReportPDFFragment only through these
        // argument keys.
        fragment.arguments = args
        (mContext as? BaseActivity)?.changeFragment(fragment)
    }

    /**
     * @desc Open company detail page
     * @param companyId company id
     * @param companyName company name
     * */
    private fun openCompanyDetailPage(
        companyId: String?, companyName: String?,
        companyType: String?
    ) {
        // Navigation happens only when mContext is a BaseActivity; otherwise the prepared fragment
        // is dropped.
        val fragment = NewCompanyDetailFragment()
        fragment.setCompanyId(companyId, companyName)
        fragment.setCompanyType(companyType)
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).changeFragment(fragment)
        }
    }

    private fun showErrorView() {
        // With internet access the message is the generic error, otherwise the no-connection text;
        // a null context gives a null message.
        val fetcherrorMsg: String? = if (Utils.hasInternetAccess(context)) {
            context?.getString(R.string.Oops_Something_went_wrong)
        } else context?.getString(R.string.no_internet_connection)
        binding.setErrorMessage(fetcherrorMsg)
        // fetchStatus 2 shows the error layout with its retry button; the parent's blocker is
        // hidden alongside it.
        binding.fetchStatus = 2
        bottomBlockerVisibility?.toShowBlocker(false)
    }

    private fun showLoader() {
        // Chooses the dark or light loader animation from night mode before switching to
        // fetchStatus 0.
        binding.loaderView.setAnimation("anim/${if (Utils.isNightMode(context)) "loader_dark_mode.json" else "loader_light_mode.json"}")
        binding.fetchStatus = 0
    }

    override fun reloadData() {
        // Lets the owner of this listener trigger the same fetch path as retry and pull to
        // refresh.
        fetchData()
    }

    override fun onVideoItemClicked() {
        // Logs only a free-trial video click with the tab label; it does not change navigation.
        val prod = Utility.getStockReportPlusLabel("Stock Report")
        val primeSubscriptionGADimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            prod,
            "SR+-${tabData?.tabName}", "Overview"
        )
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                "Subscription Flow ET - Free Trial",
                "video_click",
                "SR+-${tabData?.tabName}",
                primeSubscriptionGADimensions
            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    override fun onCtaClicked(blockerData: DynamicBlockerData) {
        val prod = Utility.getStockReportPlusLabel("Stock Report")
        val primeSubscriptionGADimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            prod,
            "SR+-${tabData?.tabName}", "Overview"
        )
        // Logs the flow start with the blocker's CTA text. It then generates a trial for eligible
        // users in a BaseActivity, or opens the direct subscription flow with screeName as the
        // screen name, using an empty CTA when the blocker has none.
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                "Subscription Flow ET - Free Trial",
                "Flow Started | SYFT",
                "${blockerData.ctaText} - SR+",
                primeSubscriptionGADimensions
            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        /**
         * @desc Generate trial if user elgible and activity is baseactivity
         * */
        if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
            (mContext as BaseActivity).generateUserTrial(
                source = "SR+",
                category3 = "paywall_blocker_cta",
                ctaText = blockerData.ctaText,
                itemBrand = "market_tools"
            )
        } else openSubscriptionPage(
            blockerData.ctaText ?: "",
            screeName,
            false,
            skipDeeplink = ""
        )

    }

    override fun onSecondaryLinkClicked(blockerData: DynamicBlockerData) {
        // The secondary link passes the blocker's deeplink: a missing one becomes empty and starts
        // the direct flow, while a present one goes through deeplink handling and, for plan pages,
        // the Blocker_Clicked event.
        openSubscriptionPage(
            blockerData.skipText ?: "",
            screeName,
            false,
            blockerData.secondaryCtaDeeplink ?: ""
        )
    }

    override fun onDismiss() {
        (parentFragment as? StockReportPlusFragment)?.resumeVideoDisclaimer()
    }

    /**
     * @desc Update data on filter change
     * */
    private fun updateDataOnFilterChange() {
        // Called when the binding is reused. If data was last populated under filter "A" and the
        // stored name is now "B", the list is fetched again; if both are "A", the old list stays.
        if (currentFilterName != getFilterName()) {
            fetchData()
        }
    }
}

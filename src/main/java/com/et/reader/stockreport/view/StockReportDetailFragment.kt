/*
 * Shows a paged, sortable and filterable list of companies for one stock report id, and gates
 * opening a company or its report behind the "ETSRP" feature check. onCreate reads the id and
 * name, sets the view model's URL and first request, and loads paywall blocker data from a cached
 * preference or from the network. onCreateView keeps one binding across view recreations, so
 * recycler setup and the first fetch run once, while observers are re-attached on every new view.
 * The list observer feeds populateListData, which moves currentPageNo and totalPages for load-more
 * and decides whether rows replace or extend the adapter. Locked taps lead to a free-trial sheet,
 * a blocker bottom sheet or a benefit dialog, whose buttons go to login, purchase restore or
 * openSubscriptionPage, and most of these steps also send analytics events.
 */
package com.et.reader.stockreport.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment

import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.StockReportDetailFragmentBinding
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.base.HomeEquityFilterActivity
import com.et.reader.base.NseBseFilter
import com.et.reader.base.SRPlusBlockerBottomSheet
import com.et.reader.base.toHashMap
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.constants.UrlConstants
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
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
import com.et.reader.screener.model.Filter
import com.et.reader.screener.sort.ScreenerSortBottomSheetDialog
import com.et.reader.screener.sort.SortChangeListener
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.stockreport.models.StockTabDataModel
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.response.CompaniesList
import com.et.reader.stockreport.models.response.StockReportListResponse
import com.et.reader.stockreport.view.adapters.StockReportListAdapter
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener
import com.et.reader.stockreport.viewmodel.StockReportDetailViewModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet
import com.google.gson.Gson

import androidx.lifecycle.ViewModelProvider

/**
 * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val ARG_STOCK_REPORT_ID = "screener_id"
private const val ARG_STOCK_REPORT_NAME = "screener_name"

/**
 * Also acts as the free-trial paywall listener, so the trial sheet opened from
 * showTrialBottomSheet reports its CTA, secondary link and video taps back to the overrides below.
 */
class StockReportDetailFragment : BaseFragment(), FreeTrialPaywallBottomSheet.TrialPaywallListener {

    private lateinit var binding: StockReportDetailFragmentBinding
    /**
     * Created lazily on first use, which happens in onCreate, and scoped to this fragment, so list
     * state survives view recreation for as long as the fragment lives.
     */
    private val viewModel: StockReportDetailViewModel by lazy {
        return@lazy ViewModelProvider(this)[StockReportDetailViewModel::class.java]
    }
    /**
     * Report id taken from the arguments; 0 means no id was given, and in that case the load-more
     * listener never requests further pages.
     */
    private var srID: Int = 0
    /**
     * Starts as the argument name but is overwritten by the screener name of every successful list
     * response, so later analytics labels and the toolbar title follow the server's name.
     */
    private var srName: String? = ""
    /**
     * Content for the benefit dialog; while it is null, showDialog falls back to string resources
     * for each text.
     */
    private var dialogData: DynamicBlockerData? = null
    /**
     * Footer blocker content; it stays uninitialised until setPayWallBlockerData runs, so
     * handleBottomBlocker checks isInitialized before reading it.
     */
    private lateinit var bottomBlocker: DynamicBlockerData

    private lateinit var adapter: StockReportListAdapter
    /**
     * Sort options from the latest response; while empty, the sort button does nothing.
     */
    private var sortList = arrayListOf<ScripSortData>()
    private var selectedSort = ScripSortData()

    /**
     * Next page number to request: reset to 1 by a page-1 fetch and raised by one after each
     * response that carries a page number.
     */
    private var currentPageNo: Int = 1
    /**
     * Page count from the last response, never below 1, and handed to the view model with every
     * fetch.
     */
    private var totalPages: Int = 1
    /**
     * True only for the view pass that inflated the binding, so one-time setup in onViewCreated is
     * skipped when the fragment's view is recreated with the kept binding.
     */
    private var isBindingCreated: Boolean = false

    /**
     * Dimension map for this report, built in onCreate and passed to every GA4 mandatory map call
     * in this class.
     */
    var gaDimensionMap: HashMap<String, String>? = null

    /**
     * Shared analytics context; onCreate fills in its content id and URL before the first screen
     * view is tracked.
     */
    private val analyticsData: AnalyticsData =
        AnalyticsData("stock_report_plus", "stock_report detail",
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.STOCK_REPORT));

    companion object {
        @JvmStatic
        fun newInstance(srId: Int?, srName: String?): StockReportDetailFragment {
            // Both values are stored as serializable so null can be passed; onCreate reads them
            // back with getInt and getString, so a missing or null id ends up as 0.
            return StockReportDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_STOCK_REPORT_ID, srId)
                    putSerializable(ARG_STOCK_REPORT_NAME, srName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent or its value is null, so srID is 0 in
        // both cases.
        srID = arguments?.getInt(ARG_STOCK_REPORT_ID) ?: 0
        srName = arguments?.getString(ARG_STOCK_REPORT_NAME) ?: ""

        // The root feed's list URL is used when root feed items are loaded, even if that URL is
        // null, in which case it becomes an empty string; otherwise a fixed URL is used.
        viewModel.url = (
            if (RootFeedManager.getInstance().rootFeedItems != null) {
                RootFeedManager.getInstance().rootFeedItems?.stockReportPlusListUrl ?: ""
            } else {
                "https://screener.example/screener/getScreenerByScreenerId"
            }
        )

        // The filter id comes from saved user settings and is 0 when nothing valid is stored.
        viewModel.setInitialRequest(srID, getFilterId())
        analyticsData.contentMsid = srID.toString()
        analyticsData.url = viewModel.url;
        // Built before trackAnalytics so the screen view carries these dimensions.
        gaDimensionMap = GADimensions.getSRGaDimension(
            "SR+-" + this.srName,
            "", srID.toString()
        ).toHashMap()
        trackAnalytics(srName ?: srID.toString())
        // Done here rather than in onCreateView so blocker data loads once per fragment instance.
        getSrPlusData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only while it is uninitialised; on a later view pass the same
        // root is returned and isBindingCreated stays false.
        super.onCreateView(inflater, container, savedInstanceState)
        isBindingCreated = false
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.stock_report_detail_fragment, container, false
            )
            isBindingCreated = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // Recycler setup, listeners and the page-1 fetch run only with a fresh binding; a
        // recreated view keeps its adapter and rows.
        if (isBindingCreated) {
            setupRecyclerView()
            showLoader()
            initListeners()
            fetchApi(1)
        }
        // Observers are bound to viewLifecycleOwner, so they must be added again for every new
        // view.
        addObservers()
        // Read from preferences each time, so a filter saved while the fragment was away shows on
        // return.
        binding.filterName = getFilterName()
    }

    /**
     * Maps list states to the loader, list or error view and caches tab data when it arrives.
     */
    private fun addObservers() {
        viewModel.listResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Loading shows the loader, Success fills the list, Error shows the error view; a
                // null value is treated as an error.
                when (it) {
                    is DataResponse.Loading -> {
                        showLoader()
                    }

                    is DataResponse.Success -> {
                        populateListData(it.data)
                    }

                    is DataResponse.Error -> {
                        showError()
                    }

                }
            } ?: run {
                showError()
            }
            // Runs after every emission, including Loading, so a pull-to-refresh spinner stops as
            // soon as any state arrives.
            binding.swipeRefresh.isRefreshing = false
        }

        viewModel.srPlusResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is DataResponse.Loading -> {
                }

                is DataResponse.Success -> {
                    // Successful tab data is saved to preferences, which also loads the blocker
                    // data; loading and error states are ignored.
                    response.data?.let {
                        persistData(it)
                    }
                }

                is DataResponse.Error -> {
                }

                else -> {}
            }
        }
    }

    /**
     * Wires the sort, filter, retry and footer CTA actions; it is called only once per binding.
     */
    private fun initListeners() {
        binding.tvSort.setOnClickListener {
            showSortBottomSheet()
        }

        // Opens the filter screen with the screener filter URL from the check feed when present,
        // otherwise with a fixed index filter URL; the result comes back through
        // filterListResultLauncher.
        binding.tvFilter.setOnClickListener {
            val intent = Intent(context, HomeEquityFilterActivity::class.java)
            val filter: Filter? =
                RootFeedManager.getInstance().checkFeedItemsData?.screener30?.filter
            if (filter != null) {
                intent.putExtra("filterUrl", filter.fu)
                intent.putExtra("fu_upd", filter.fuUpd)
            } else {
                intent.putExtra(
                    "filterUrl", UrlConstants.ET_STOCK_INDEX_FILTER_URL
                )
            }
            intent.putExtra("default_filter", false)
            filterListResultLauncher.launch(intent)
        }

        // Retry always restarts from page 1 through fetchApi, which also re-enables load-more.
        binding.retryClickListener = (object : RetryClickListener, OnRetryPageRefreshListener {
            override fun onRetryClick(view: View) {
                fetchApi(1)
            }
        })

        // The footer CTA logs a click, starts the subscription flow with its GA4 bundles, then
        // logs a select-item event built from the same bundle.
        binding.ctaContainer.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent(
                "AOS SR+ Clicks",
                "Subscribe to ET Prime",
                "",
                FirebaseAnalyticsManager.getInstance()
                    .getGA4MandatoryMap(analyticsData, gaDimensionMap),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            val fromSubsGa4: Map<String, String> = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                "Stock Report", "SR+-" + srName, "SR Detail"
            )

            // Select-item bundle for the footer CTA, nested around a view-item-list bundle whose
            // id ends with the report name lowercased, trimmed and with spaces turned into
            // underscores, e.g. "Top Picks" becomes "top_picks".
            val selectItemBundle: Bundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                "bottom_banner", binding.ctaText.toString(), "",
                FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                    "stock_report_plus_stock_report_detail_" + srName?.lowercase()?.trim()?.replace(" ", "_"),
                    "stock_report_plus_stock_report_detail", "market_tools",
                    "stock_report_plus", "stock_report_plus_stock_report_detail"
                )
            )

            SubscriptionHelper.launchSubscriptionFlow(
                mContext,
                "",
                "SR+",
                fromSubsGa4,
                ClickStreamCustomDimension.getCDPDataForSubsCTA(binding.ctaText.toString(), "stock_report", "stock_report_plus"),
                selectItemBundle,
                getGa4PageViewBundle(),
                false
            )

            val event: HashMap<String, String> = ClickStreamCustomDimension.getEventWithCdpForBlocker(
                "stock_report_plus", "click", binding.ctaText, "",
                ClickStreamCustomDimension.getCDPDataForSubsCTA(binding.ctaText, "stock_report", "stock_report_plus")
            )

            AnalyticsTracker.getInstance().trackEvent(
                GaModel(
                    event,
                    FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectItemBundle, getGa4PageViewBundle())
                ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
    }

    /**
     * Page-view bundle labelled "SR+/" plus the current name; built on each call, so it follows
     * srName after a response renames it.
     */
    private fun getGa4PageViewBundle(): Bundle {
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "SR+/" + srName, "stock_report", "SR+", analyticsData
        )
    }

    private fun getLoginFlowGa4Model() : LoginFlowGa4Model {
        return FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            "stock_report_plus",
            "stock_report_plus",
            "stock_report_plus",
            "stock_report_plus",
            "stock_report_plus",
            "stock_report_plus", "sr+_detail")
    }

    /**
     * Sends one screen view whose GA4 properties merge the mandatory screen properties with UTM
     * campaign values parsed from the navigation deep link, or no campaign values when there is no
     * navigation control.
     */
    private fun trackAnalytics(name: String) {
        val properties: HashMap<String, String> = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("stock_report", "SR+") ?: HashMap()
        val map: HashMap<String, String> = HashMap()
        val campaignData = if (mNavigationControl != null) {
            Utility.parseUtmParams(mNavigationControl!!.deeplinkUrl)
        } else {
            map
        }
        AnalyticsTracker.getInstance().trackScreenView(
            AnalyticsScreenViewModel(
                "SR+/" + name,
                 FirebaseAnalyticsManager.getInstance()
                            .getGA4MandatoryMap(analyticsData, gaDimensionMap),
                if (mNavigationControl == null) null else mNavigationControl!!.clickStreamProperties,
                AnalyticsUtil.getMarketCDPProperties(
                    Utility.createMapForClickStream(
                        "SR+",
                        name,
                        "SR+/$name",
                        if (mNavigationControl == null) null else mNavigationControl!!.clickStreamProperties
                    )
                ),
                null,
                AnalyticsUtil.updateGa4Properties(properties, campaignData)
            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    override fun initUiFirstTime() {
    }

    override fun onRefresh() {
    }

    /**
     * Toolbar changes apply only when the host is a BaseActivity; the title may be replaced later
     * by populateListData.
     */
    override fun setActionBar() {
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).setToolbarBackButtonEnabled(true)
            (mContext as BaseActivity).setToolbarTitle(srName)
        }
    }

    /**
     * Starts a list request; page 1 also resets the page counter and turns load-more back on, so
     * refresh, retry, sort and filter changes all restart paging.
     */
    fun fetchApi(page: Int) {
        if (page == 1) {
            currentPageNo = 1
            adapter.setUseLoadingMore(true)
        }
        // The current totalPages is passed with the page number and is updated by each response.
        viewModel.fetchSRPlusList(
            page,
            totalPages
        )
    }

    /**
     * Runs only when a context is attached; otherwise the adapter stays uninitialised.
     */
    private fun setupRecyclerView() {
        context?.let {
            adapter = StockReportListAdapter(
                it,
                itemClickListener
            )
            binding.rvList.adapter = adapter
            adapter.attachToRecycler(binding.rvList);
            // Asks for currentPageNo, which already points past the last loaded page; e.g. after
            // page 1 arrives it is 2, so the next scroll requests page 2.
            adapter.setLoadMoreListener{
                if (srID != 0) {
                    fetchApi(currentPageNo)
                }
            }

            // Pull-to-refresh resets the view model's page before asking for page 1 again.
            binding.swipeRefresh.setOnRefreshListener {
                viewModel.resetPageNo()
                fetchApi(1)
            }
        }
    }

    /**
     * Row callbacks; only company taps and report taps act, filter and view-all taps are ignored.
     */
    private val itemClickListener = object : SRPlusHolderClickListener {
        override fun onFilterClick(name: String?) {
        }

        override fun onViewAllClick(id: Int?, name: String?) {
        }

        override fun onViewClick(
            id: String?,
            name: String?, type: String?, widgetName: String?
        ) {
            // Access order: with the ETSRP feature open the company page opens, else a free-trial
            // sheet if a trial applies, else the blocker with the widget name.
            if (PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
                openCompanyDetailPage(id, name, type)
            } else if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
                showTrialBottomSheet()
            } else {
                showDialog(false, widgetName)
            }
        }

        override fun viewReport(id: String?, name: String?, wName: String?) {
            // Same gate as company taps, but the blocker is asked for the view-report variant of
            // its header.
            if (PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
                openStockReportPDFFragment(id, name)
            } else if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
                showTrialBottomSheet()
            } else {
                showDialog(true, wName)
            }
        }
    }

    /**
     * Opens the company page inside the host activity; the shared navigation control gets this
     * company as its business object id before it is handed over.
     */
    private fun openCompanyDetailPage(
        companyId: String?,
        companyName: String?, companyType: String?
    ) {
        val fragment = NewCompanyDetailFragment()
        mNavigationControl?.let {
            it.businessObjectId = companyId
            fragment.setNavigationControl(mNavigationControl)
        }
        fragment.setCompanyId(companyId, companyName)
        //Update Scrip Type
        fragment.setCompanyType(companyType)

        (mContext as BaseActivity).changeFragment(fragment)
    }

    /**
     * Logs the view-report click, then opens the PDF fragment whose link is the stock report PDF
     * base URL from the root feed with the company id appended.
     */
    private fun openStockReportPDFFragment(companyId: String?, companyName: String?) {
        AnalyticsTracker.getInstance().trackEvent(
            "AOS SR+ Clicks",
            "View Report",
            companyName,
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, gaDimensionMap),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )

        val fragment: Fragment = StockReportPDFFragment()

        val url = RootFeedManager.getInstance().getStockReportsPDFWebViewUrl() + companyId

        val bundle = Bundle()
        bundle.putString("KEY_WEB_VIEW_LINK", url)
        bundle.putString("KEY_STOCK_REPORT_COMPANY", companyName)
        fragment.arguments = bundle
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).changeFragment(fragment)
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * activity result API requires.
     */
    private var filterListResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (
            result.resultCode == Activity.RESULT_OK &&
            result.data != null
        ) {
            // A result counts only when it is OK and carries "filter_data"; the chosen name and id
            // are then read from preferences, not from the extra.
            result.data?.let {
                val filterData: NseBseFilter? =
                    it.getSerializableExtra("filter_data") as NseBseFilter?
                if (filterData != null) {
                    binding.filterName = getFilterName()
                    viewModel.updateFilter(getFilterId())
                    // A new filter restarts paging from page 1.
                    fetchApi(1)
                }
            }
        }
    }

    /**
     * Runs after the host returns any result, e.g. after login or purchase; once ETSRP is
     * accessible, rows are redrawn and the footer blocker is hidden.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
            binding.rvList.adapter?.notifyDataSetChanged()
            handleBottomBlocker(false)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Parses the saved filter id; a missing value or one that is not a whole number leaves 0.
     */
    private fun getFilterId(): Int {
        var filterId = 0
        try {
            filterId = Utils.getUserSettingsPreferences(
                context, "sr_filter_id"
            )!!.toInt()
        } catch (exe: Exception) {
            // Keeps 0 when no valid filter id is saved
        }
        return filterId;
    }

    /**
     * Reads the saved filter name from user settings.
     */
    private fun getFilterName(): String {
        var filterName: String = Utils.getUserSettingsPreferences(
            context,
            "sr_filter_name"
        )!!;
        // An empty saved name falls back to the default filter name
        if (filterName.isEmpty()) {
            filterName = "All Stocks"
        }
        return filterName
    }

    /**
     * Chooses the dark or light loader animation from night mode, then flags the loading state.
     */
    private fun showLoader() {
        binding.loaderView.setAnimation(
            "anim/" + if (Utils.isNightMode(
                    mContext
                )
            ) "loader_dark_mode.json"
            else "loader_light_mode.json"
        )
        // 0: loading
        binding.fetchStatus = (0)
    }

    /**
     * Hides the footer blocker and shows a generic message when the device has internet access, or
     * a no-internet message when it does not.
     */
    private fun showError() {
        handleBottomBlocker(false)
        binding.errorMessage =
            if (Utils.hasInternetAccess(mContext)) mContext.getString(R.string.Oops_Something_went_wrong) else mContext.getString(
                R.string.no_internet_connection
            )
        // 2: error
        binding.fetchStatus = (2)
    }

    /**
     * Applies one list response: sort fields, page bookkeeping, toolbar title, row type, and then
     * the rows, or the empty state when page 1 is empty.
     */
    private fun populateListData(response: StockReportListResponse?) {
        if (response != null) {
            // 1: fetched
            binding.fetchStatus = (1)
            response.allowSortFields?.let {
                sortList = it as ArrayList<ScripSortData>
            }

            response.requestObj?.sort?.let {
                setDefaultSortField(it)
            }

            // A page count of 0 is stored as 1 and ends load-more; otherwise load-more stops when
            // the returned page equals the count, e.g. page 3 of "3".
            response.pageSummary?.totalPages?.let { totalPages ->
                val pageCount = totalPages.toInt()
                this.totalPages = if (pageCount != 0) pageCount else 1
                if ((response.pageSummary?.pageNo == pageCount) || pageCount == 0) {
                    adapter.setUseLoadingMore(false)
                }
            }

            // Moves to the next page whenever the response reports a page number, so the next
            // load-more asks for the following page.
            if (response.pageSummary?.pageNo != null) {
                currentPageNo++
            }

            val listData = response.dataList as ArrayList<CompaniesList>
            response.screenerDetail?.name?.let {
                (mContext as BaseActivity).setToolbarTitle(it)
                srName = it
            }

            response.screenerDetail?.srPlusType?.let {
                adapter.setItemViewType(it)
            }

            // The request's page number decides whether rows replace the list (page 1) or are
            // appended; it defaults to 1 when absent.
            val pageNo = response.requestObj?.pageno ?: 1
            if (listData.isNotEmpty()) {
                // The footer blocker is shown only while rows are visible; handleBottomBlocker
                // still checks access and data.
                handleBottomBlocker(true)
                binding.rvList.visibility = View.VISIBLE
                binding.noDataLayout.root.visibility = View.GONE
                if (pageNo == 1) {
                    adapter.swapData(listData)
                } else {
                    adapter.addData(listData)
                }
            } else {
                // An empty later page leaves the current rows and views as they are.
                if (pageNo == 1) {
                    binding.rvList.visibility = View.GONE
                    binding.noDataLayout.root.visibility = View.VISIBLE
                    binding.errorMessage =
                        mContext.getString(R.string.no_stocks_found_message)
                    handleBottomBlocker(false)
                }
            }

        } else {
            showError()
        }
    }

    /**
     * E.g. default ids [b, c] and allowed ids [a, c, b]: the intersection keeps the allowed list's
     * order, {c, b}, so the item with id c is selected; with no common id the previous selection
     * stays.
     */
    private fun setDefaultSortField(defaultSort: ArrayList<ScripSortData?>) {
        // A single default sort is used as is, otherwise the first id shared with the allowed sort fields is selected
        if (defaultSort.isNotEmpty()) {
            if (defaultSort.size == 1) {
                selectedSort = defaultSort[0]!!
            } else {
                val sortDataHashSet: List<String?> = (defaultSort.map {
                    it?.id
                }).toList();
                val idHashSet: List<String?> = (sortList.map {
                    it.id
                }).toList();
                val commonSet: Set<String?> = idHashSet.intersect(sortDataHashSet.toSet())
                if (commonSet.isNotEmpty()) {
                    if (commonSet.toList().isNotEmpty()) {
                        val itemId = commonSet.toList()[0]
                        val commonSortDataList = sortList.filter {
                            it.id == itemId
                        }
                        if (commonSortDataList.isNotEmpty()) {
                            selectedSort = commonSortDataList[0]
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the sort sheet with the current selection; a chosen sort is logged, handed to the view
     * model, and the list restarts from page 1.
     */
    private fun showSortBottomSheet() {
        if (sortList.isEmpty()) {
            return
        }
        val sortBottomSheet =
            ScreenerSortBottomSheetDialog.getInstance(
                sortList,
                selectedSort, Utils.ScripHolderType.Watchlist
            )
        sortBottomSheet.setSortChangeListener(object : SortChangeListener {
            override fun onSortChanged(sortData: ScripSortData) {
                AnalyticsTracker.getInstance().trackEvent(
                    "AOS SR+ Clicks",
                    srName + "-Sorting Filter",
                    sortData.displayName,
                    FirebaseAnalyticsManager.getInstance()
                        .getGA4MandatoryMap(analyticsData, gaDimensionMap),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                viewModel.updateSort(sortData)
                fetchApi(1)
            }
        })
        sortBottomSheet.show(
            (mContext as BaseActivity).supportFragmentManager,
            ScreenerSortBottomSheetDialog.TAG
        )
    }

    /**
     * Shows a blocker for locked content: a blocker bottom sheet when the stock report blocker
     * type is below 3, otherwise a benefit dialog built here; both send an impression event.
     */
    private fun showDialog(forViewReport: Boolean, screenerName: String?) {
        val bottomSheetType = Utility.getStockReportBottomBlockerType()
        if (bottomSheetType < 3) {
            launchSrPlusBlockerBottomSheet(object : SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener {
                override fun onLoginClick() {
                    openLoginPage()
                }

                override fun onSubscribeClick(ctaText: String, offerText: String) {
                    // Subscribing starts a user trial when one applies and the host is a
                    // BaseActivity; otherwise the subscription page opens with the sheet's texts.
                    if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
                        (mContext as? BaseActivity)
                            ?.generateUserTrial("SR+", "paywall_blocker_cta", ctaText, "market_tools")
                    } else {
                        openSubscriptionPage(ctaText, offerText)
                    }
                }

                override fun sendImpression(ctaText: String, offerText: String) {
                    val event: HashMap<String, String> = ClickStreamCustomDimension.getEventWithCdpForBlocker(
                        "stock_report_plus", "impression",
                        ctaText, offerText, ClickStreamCustomDimension.getCDPDataForSubsCTA(
                            offerText, "stock_report", "stock_report_plus"
                        )
                    )

                    AnalyticsTracker.getInstance().trackEvent(
                        GaModel(
                            event,
                            FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                                FirebaseAnalyticsManager.getInstance()
                                    .getViewItemListBundle(
                                        "stock_report_plus_stock_report_detail" + srName?.lowercase()?.trim()?.replace(" ", "_"),
                                        "stock_report_plus_stock_report_detail", "market_tools",
                                        "stock_report_plus", "stock_report_plus_stock_report_detail"
                                    ),
                                getGa4PageViewBundle()
                            )
                        ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
            })
            return
        }
        // From here on the blocker type is 3 or above, so the custom benefit dialog is used.
        AnalyticsTracker.getInstance().trackEvent(
            "AOS SR+ Impression",
            "AOS SR+ ETPrime-Pop Up",
            "NA",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, gaDimensionMap),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        val alertDialog = AlertDialog.Builder(
            mContext
        ).create()
        val dialogBinding: ViewSrPlusBenefitDialogBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_sr_plus_benefit_dialog,
                null,
                false
            )

        // Report taps use the blocker description and data taps use its header; each falls back to
        // a string resource when dialog data or the field is missing.
        val headerText: String = if (forViewReport) {
            dialogData?.desc
                ?: getString(R.string.sr_plus_dialog_stock_report_click_text)
        } else {
            dialogData?.header ?: getString(R.string.sr_plus_dialog_data_click_text)
        }

        dialogBinding.headerText = headerText
        dialogBinding.headerSubText =
            dialogData?.subHeader ?: getString(R.string.sr_plus_benefits_msg_dialog)
        dialogBinding.ctaText = dialogData?.ctaText ?: getString(R.string._str_subscribe_now)

        // Offer text is shown only while the sale tag is enabled, and is empty otherwise.
        dialogBinding.offerText = if (Utils.shouldShowSaleTag()) dialogData?.offerText ?: "" else ""

        val viewItemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            "stock_report_plus_stock_report_detail" + srName?.lowercase()?.trim()?.replace(" ", "_"),
            "stock_report_plus_stock_report_detail", "market_tools",
            "stock_report_plus", "stock_report_plus_stock_report_detail"
        )

        // Logged-in subscribers see no extra row, logged-in non-subscribers get a restore-purchase
        // link, and logged-out users get a sign-in link.
        if (Utils.isUserLoggedIn()) {
            if (PrimeHelper.getInstance().isUserSubscribed) {
                dialogBinding.showLoginOrRestoreView = (false)
            } else {
                dialogBinding.blackText = getString(R.string.block_story_account_msg)
                dialogBinding.redText = getString(R.string.restore_purchase)
                dialogBinding.showLoginOrRestoreView = (true)
            }
        } else {
            dialogBinding.blackText = getString(R.string.block_story_account_msg)
            dialogBinding.redText = getString(R.string.block_story_already_subscriber_signin)
            dialogBinding.showLoginOrRestoreView = (true)
        }

        dialogBinding.joinEtBtn.setOnClickListener {
            openSubscriptionPage(dialogBinding.joinEtBtn.text.toString(), dialogBinding.benefitOffer.text.toString())
            alertDialog.dismiss()
        }

        // The offer label opens the subscription page only when offer text is set, but it always
        // closes the dialog.
        dialogBinding.benefitOffer.setOnClickListener {
            if (!TextUtils.isEmpty(dialogBinding.offerText)) {
                openSubscriptionPage(dialogBinding.joinEtBtn.text.toString(), dialogBinding.benefitOffer.text.toString())
            }
            alertDialog.dismiss()
        }

        // Sign-in taps run openLoginPage, which restores purchases for logged-in users and opens
        // login otherwise.
        dialogBinding.stockReportSignin.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                if (mContext != null) {
                    openLoginPage()
                    alertDialog.dismiss()
                }
            }
        })

        alertDialog.setView(dialogBinding.root)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
        // The window is read after show(); dimming at 0.64 and a transparent background let the
        // dialog layout draw its own shape.
        val window = alertDialog.window
        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setDimAmount(0.64f)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The dim flag is cleared on dismiss, whether through a button or a touch outside.
        alertDialog.setOnDismissListener {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // Impression event built from the dialog's final CTA and offer texts.
        val event: HashMap<String, String> = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "stock_report_plus", "impression", dialogBinding.ctaText,
            dialogBinding.offerText ?: "", ClickStreamCustomDimension.getCDPDataForSubsCTA(
                dialogBinding.benefitOffer.text.toString(), "stock_report", "stock_report_plus")
        )

        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                event,
                FirebaseAnalyticsManager.getInstance().getViewItemListMap(viewItemListBundle)
            ),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Opens the trial paywall with the ETSRP trial blocker; its callbacks come back to the
     * listener methods below.
     */
    private fun showTrialBottomSheet() {
        val blockerData: DynamicBlockerData = DynamicDiscountManager.getBlocker("ETSRP", "trialBlocker")
        Utility.showTrialPaywall(mContext, blockerData, this)
    }

    /**
     * Logs the start of the free-trial flow, then starts a trial when eligible and the host is a
     * BaseActivity, otherwise opens the subscription page with the blocker's CTA text.
     */
    override fun onCtaClicked(blockerData: DynamicBlockerData) {
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                "Subscription Flow ET - Free Trial",
                "Flow Started | SYFT",
                blockerData.ctaText + " - SR+",
                GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    "Stock Report",
                    "SR+-" + srName,
                    "SR Detail"
                )
            ),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
            (mContext as? BaseActivity)
                ?.generateUserTrial("SR+", "paywall_blocker_cta", binding.ctaText, "market_tools")
        } else {
            openSubscriptionPage(blockerData.ctaText ?: "", "")
        }
    }

    /**
     * The secondary link passes its deep link as skipDeeplink, so openSubscriptionPage follows the
     * deep link when it is non-empty.
     */
    override fun onSecondaryLinkClicked(blockerData: DynamicBlockerData) {
        openSubscriptionPage(
            blockerData.skipText ?: "",
            "",
            blockerData.secondaryCtaDeeplink ?: ""
        )
    }

    override fun onVideoItemClicked() {
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                "Subscription Flow ET - Free Trial",
                "video_click",
                "SR+",
                GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    "Stock Report",
                    "SR+-" + srName,
                    "SR Detail"
                )
            ),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Uses tab data cached in preferences when it parses to a model; otherwise asks the view model
     * to fetch it, and the srPlusResponse observer then stores it through persistData.
     */
    private fun getSrPlusData() {
        val srPlusData =
            Gson().fromJson(
                Utils.getStringPreferences(
                    mContext,
                    "stock_report_plus_tab_data"
                ), StockTabDataModel::class.java
            )
        if (srPlusData != null) {
            setPayWallBlockerData(srPlusData)
        } else {
            viewModel.fetchTabData(
                RootFeedManager.getInstance()
                    .getStockReportPlusUrl(),
                Utils.hasInternetAccess(mContext)
            )
        }
    }

    /**
     * Saves the tab data as JSON so later instances skip the request, then loads blocker data.
     */
    private fun persistData(responseData: StockTabDataModel) {
        Utils.writeToPreferencesWithApply(
            mContext,
            "stock_report_plus_tab_data",
            Gson().toJson(responseData)
        )
        setPayWallBlockerData(responseData)
    }

    /**
     * Loads the ETSRP popup blocker for the dialog and the footer blocker for the list; after
     * this, handleBottomBlocker can show the footer.
     */
    private fun setPayWallBlockerData(srPlusData: StockTabDataModel) {
        dialogData = DynamicDiscountManager.getBlocker(
            "ETSRP",
            "popup"
        )
        this.bottomBlocker =
            DynamicDiscountManager.getBlocker("ETSRP", "footer")
    }

    /**
     * Logged-in users get a purchase restore whose result opens a mapping, failure or success
     * sheet, and success reloads page 1; logged-out users are sent to the login page.
     */
    private fun openLoginPage() {
        if (Utils.isUserLoggedIn()) {
            PrimeHelper.getInstance().restorePurchase(context, "stock_report_plus", object : RestorePurchaseListener {
                    override fun primeAccountDetected(primeMappingEligibleUser: String) {
                        (context as? BaseActivity)?.openPrimeLoginMappingBottomSheet(
                            "Restore Button_Same App_Login Saved",
                            primeMappingEligibleUser
                        )
                    }

                    override fun restoreFailed(isError: Boolean) {
                        (context as? BaseActivity)?.openRestoreFailureBottomSheet("stock_report_plus")
                    }

                    override fun restoreSuccess(refreshView: Boolean) {
                        (context as? BaseActivity)?.openRestoreSuccessBottomSheet("stock_report_plus")
                        fetchApi(1)
                    }
                }
            )
        } else {
            val loginFlowGa4Model = getLoginFlowGa4Model()
            (context as? BaseActivity)?.launchLoginPageForPrime(
                "Stock Report Benefit Page SignIn",
                null,
                9001,
                loginFlowGa4Model
            )
        }
    }

    /**
     * The footer shows only when asked, when ETSRP is not accessible and when footer data has
     * loaded; every other case hides it.
     */
    private fun handleBottomBlocker(toShow : Boolean) {
        if (toShow && !PrimeHelper.getInstance().isFeatureAccessible("ETSRP") && this::bottomBlocker.isInitialized) {
            binding.dataText = bottomBlocker.header
            binding.ctaText = bottomBlocker.ctaText
            binding.showBottomBlocker  = true
        } else {
            binding.showBottomBlocker  = false
        }
    }

    /**
     * An empty skipDeeplink starts the ETSRP subscription flow; a non-empty one is opened as a
     * deep link instead.
     */
    private fun openSubscriptionPage(ctaText: String, offerText: String,
                                     skipDeeplink: String = "") {
        val analyticsManager: FirebaseAnalyticsManager = FirebaseAnalyticsManager.getInstance()
        val firebaseTracker: AnalyticsTracker = AnalyticsTracker.getInstance()
        val deeplinkFlow: Boolean = skipDeeplink.isEmpty()
        val isPlanPageDeepLink: Boolean = Utility.isPlanPageDeepLinks(skipDeeplink)
        val viewItemListBundle: Bundle = analyticsManager.getViewItemListBundle(
            "stock_report_plus_stock_report_detail" +
                    (srName?.trim()?.lowercase()?.replace(" ", "_") ?: ""),
            "stock_report_plus_stock_report_detail", "market_tools",
            "stock_report_plus", "stock_report_plus_stock_report_detail"
        )

        val fromSubsGa4: Map<String, String> = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            "Stock Report", "SR+-" + srName, "SR Detail"
        )

        val selectItemBundle: Bundle = analyticsManager.getSelectItemBundle(
            "paywall_blocker_cta", ctaText, "", viewItemListBundle
        )

        val ga4PageViewBundle: Bundle = getGa4PageViewBundle()

        val cdpDataForSubsCTA = ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaText, "stock_report", "stock_report_plus")

        val event: HashMap<String, String> = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "stock_report_plus", "click", ctaText, offerText,
            cdpDataForSubsCTA
        )

        // The click event is logged for the subscription flow and for plan-page deep links, but
        // not for other deep links.
        if (deeplinkFlow || isPlanPageDeepLink) {
            firebaseTracker.trackEvent(
                GaModel(
                    event,
                    analyticsManager.getSelectItemMap(selectItemBundle, ga4PageViewBundle)
                ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }

        if (deeplinkFlow) {
            SubscriptionHelper.launchSubscriptionFlow(
                mContext,
                "ETSRP",
                "$ctaText - SR+",
                fromSubsGa4,
                cdpDataForSubsCTA,
                selectItemBundle,
                ga4PageViewBundle, false
            )
        } else {
            // Plan-page deep links get the select-item and page-view bundles stored on the app
            // object before the link is handled.
            if (isPlanPageDeepLink) {
                ETApp.setGa4ItemSelectBundle(selectItemBundle)
                ETApp.setGa4PageViewBundle(ga4PageViewBundle)
            }
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, skipDeeplink)
        }
    }
}

/*
 * Fragment that shows one paged market list (gainers, losers or movers, chosen by the "segment"
 * argument) with a top banner ad, a sortable header, exchange and period toggles and an error
 * panel. loadMovers builds the request query from the shared fields exchange, period, sortBy,
 * sortOrder and pageNo, logs a screen view and starts the view model fetch. Results come back only
 * through the moversResponse observer registered in onCreateView. Sort changes, filter changes,
 * the refresh menu and activity result 3001 all go through reload, which restarts at page 1, while
 * end-of-list paging goes through loadPage. viewModel is lateinit and is assigned on the first
 * onCreateView pass, so no load may run before that pass.
 */
package com.et.reader.fragments.market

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
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.MoverItem
import com.et.reader.models.SectionItem
import com.et.reader.views.NseBseCompoundButton
import com.et.reader.views.PeriodCompoundButton
import kotlinx.coroutines.launch
import com.et.reader.ads.listeners.Interfaces
import com.et.reader.ads.AdHelper
import com.et.reader.activities.BaseActivity
import com.et.reader.manager.AdManager
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsSession as AnalyticsInit
import unnamed.AnalyticsParams
import com.et.reader.util.Utility
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsTracker2
import unnamed.FeedConfigRepository as AppConfig
import unnamed.AppUtilities
import unnamed.BaseUrlConfig
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType
import unnamed.CallbackDispatcher7 as CallbackDispatcher
import unnamed.StringHelpers
import unnamed.ControlClickListener
import unnamed.FeatureFlags
import com.et.reader.constants.Constants.Fonts
import unnamed.HostActivity
import unnamed.MarketCallbacks
import unnamed.MarketItemAdapter
import com.et.reader.constants.Constants.MARKET_STATUS
import unnamed.MoversSectionHeaderAdapter
import unnamed.MultiItemRecyclerView
import unnamed.MultiTypeAdapter
import com.et.reader.market.viewmodel.MoversViewModel
import unnamed.SortState
import unnamed.StockQuoteViewHolder

class MoversFragment : MarketBaseFragment(), SortState {
    /**
     * Exchange code sent as "&exchange="; it also picks the "nse" or "bse" section name. It starts
     * at "50" and only onFiltersChanged changes it.
     */
    private var exchange = "50"
    /**
     * Period token; loadMovers sends it as the "&sort=" parameter, not as a separate period
     * parameter.
     */
    private var period = "intraday"
    /**
     * Defaults only; onCreateView overwrites sortBy and sortOrder for each known segment, and
     * applySort overwrites them later.
     */
    private var sortBy = "percentChange"
    private var sortOrder = "asc"
    /**
     * One-based page sent as "&pageno="; reload resets it to 1 and loadPage sets it to the
     * requested page.
     */
    var pageNo = 1
    /**
     * Fixed rows per request, sent as "&pagesize=" and used to derive offset.
     */
    private val pageSize = 15
    /**
     * Rows before the current page: loadPage sets it to (page - 1) * 15, so page 3 gives 30, and
     * reload sets it to 0.
     */
    private var offset = 0
    /**
     * Base list URL chosen from the segment argument. While it stays null or empty, loadMovers
     * returns before any request, and onCreateView reads the arguments again.
     */
    private var segmentUrl: String? = null
    private var segment: String? = null
    private var sectionHeader: LinearLayout? = null
    var dateLine: TextView? = null
    var parentLayout: ViewGroup? = null
    var listContainer: ViewGroup? = null
    private var topAdContainer: LinearLayout? = null
    /**
     * Toolbar title: "Gainers" unless a non-empty action_title argument or a non-empty section
     * name replaces it.
     */
    private var sectionTitle: String? = "Gainers"
    private var periodLabel: TextView? = null
    private var periodGroup: View? = null
    private var periodButton: PeriodCompoundButton? = null
    private var nseBseGroup: NseBseCompoundButton? = null
    private var noInternetLayout: LinearLayout? = null
    private var noInternetText: TextView? = null
    private var tryAgainButton: Button? = null
    var moverAdapter: MarketItemAdapter? = null
    var helper: MultiTypeAdapter? = null
    var moversLoader: MultiItemRecyclerView? = null
    /**
     * Together with showLoading, decides whether loadMovers opens the progress dialog; reload
     * clears it.
     */
    var loadingShown = false
    var pendingItems: ArrayList<*>? = null
    var moverItems: ArrayList<Any>? = null
    /**
     * Set by loadPage before a follow-up page request and cleared by reload before a fresh first
     * page.
     */
    var refreshPending = false
    var selectedMover: MoverItem? = null

    // Page count from the last response's page summary; the disclaimer row is added once the
    // last page has loaded.
    var totalPages = 0
    var isDisclaimerAdded = false
    /**
     * Assigned only in the first onCreateView pass; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MoversViewModel

    /**
     * Set on the try-again button of the error panel.
     */
    private val tryAgainListener =
        ControlClickListener(this, 18)
    /**
     * This instance becomes the header adapter's sortListener; the load-more and toggle listeners
     * each get their own MarketCallbacks.
     */
    private val refreshListener = MarketCallbacks(this)

    /**
     * SortState implementation; onCreateView sets this fragment as the header adapter's sortState,
     * so the header can read the current order.
     */
    override fun getSortOrder(): String {
        return sortOrder
    }

    override fun getSortBy(): String {
        return sortBy
    }

    /**
     * The title comes from the section item's name when it is non-empty; otherwise the current
     * sectionTitle, such as "Gainers" or the action_title argument, is kept.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        val activity = hostContext as HostActivity
        activity.setToolbarState(false)
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem!!.name)) {
            sectionTitle = if (sectionItem != null) sectionItem!!.name else null
        }
        activity.setToolbarTitle(sectionTitle, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After this result the top ad container is hidden, and the list restarts from page 1 with
        // the loader.
        if (requestCode == 3001) {
            if (topAdContainer != null) {
                topAdContainer!!.visibility = View.GONE
            }
            reload(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the refresh action that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_refresh, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built once and cached in fragmentView. Later calls only detach it from its
        // old parent so it can be returned again, because Android rejects adding a view that still
        // has a parent.
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every call, before the cache check, so the navigation parent section matches the
        // current exchange.
        updateParentSection()
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_movers, null)
            setHasOptionsMenu(true)
            // Scoped to this fragment's own ViewModelStore, so the instance lasts as long as the
            // fragment.
            viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[MoversViewModel::class]

            // The lifecycle owner is the fragment, not the view lifecycle; each response is handed
            // to the dispatcher.
            viewModel.moversResponse.observe(this) { CallbackDispatcher(this, 17).invoke(it) }

            // Guarantees a section item, so the later sectionItem!! in loadTopAd and
            // onOptionsItemSelected cannot throw.
            if (sectionItem == null) {
                sectionItem = SectionItem()
            }

            // No internet layout
            noInternetLayout = fragmentView!!.findViewById(R.id.layout_no_internet)
            noInternetLayout?.visibility = View.GONE

            noInternetText = fragmentView!!.findViewById(R.id.tv_no_internet)
            AppUtilities.applyFontFamily(
                hostContext,
                Fonts.MONTSERRAT_REGULAR,
                noInternetText
            )
            tryAgainButton = fragmentView!!.findViewById(R.id.button_try_again)
            tryAgainButton!!.setOnClickListener(tryAgainListener)

            // The deep-link title comes from dn, the path from ai and the fallback from webUrl; a
            // missing or empty field becomes an empty string before parsing.
            dispatchPendingDeepLink()
            deepLinkTitle = if (sectionItem != null) sectionItem!!.dn else null
            deepLinkPath = Uri.parse(
                if (sectionItem == null || TextUtils.isEmpty(sectionItem!!.ai)) "" else sectionItem!!.ai
            )
            deepLinkFallback = Uri.parse(
                if (sectionItem == null || TextUtils.isEmpty(sectionItem!!.webUrl)) "" else sectionItem!!.webUrl
            )
            queueDeepLinkEvent()

            dateLine = fragmentView!!.findViewById(R.id.dateLine)
            periodLabel = fragmentView!!.findViewById(R.id.periodLabel)
            periodGroup = fragmentView?.findViewById(R.id.period_group)
            parentLayout = fragmentView!!.findViewById(R.id.parentLayout)
            topAdContainer = fragmentView?.findViewById(R.id.listing_top_ad)
            AppUtilities.applyFontFamily(
                hostContext,
                Fonts.MONTSERRAT_REGULAR,
                dateLine
            )
            AppUtilities.applyFontFamily(
                hostContext,
                Fonts.MONTSERRAT_SEMIBOLD,
                periodLabel
            )
            listContainer = fragmentView?.findViewById(R.id.list_container)

            // periodButton and periodGroup are looked up from the same id, so hiding periodGroup
            // for Movers also hides the period buttons.
            nseBseGroup = fragmentView!!.findViewById(R.id.nse_bse_group)
            periodButton = fragmentView!!.findViewById(R.id.period_group)
            sectionHeader = fragmentView!!.findViewById(R.id.section_header)

            if (getNavigationControl() != null) {
                getNavigationControl()!!.setPersonlisedCurrentSection(
                    if ("50".equals(
                            exchange,
                            ignoreCase = true
                        )
                    ) "nse" else "bse"
                )
                AnalyticsInit.trackNavigation(hostContext, getNavigationControl())
            }

            // Each known segment fixes the URL and default order. Gainers sorts percentChange
            // descending and Losers sorts it ascending, so the biggest rise or fall comes first.
            // Movers sorts volume descending and hides the period controls. Any other value leaves
            // segmentUrl null, and the list never loads.
            if (TextUtils.isEmpty(segmentUrl)) {
                val args = arguments
                if (args != null) {
                    segment = args.getString("segment")
                    when (segment) {
                        "Gainers" -> {
                            segmentUrl = BaseUrlConfig.GAINERS_URL
                            sortOrder = "desc"
                            sortBy = "percentChange"
                        }
                        "Losers" -> {
                            segmentUrl = BaseUrlConfig.LOSERS_URL
                            sortOrder = "asc"
                            sortBy = "percentChange"
                        }
                        "Movers" -> {
                            segmentUrl = BaseUrlConfig.MOVERS_URL
                            sortOrder = "desc"
                            sortBy = "volume"
                            periodLabel?.visibility = View.GONE
                            periodGroup?.visibility = View.GONE
                        }
                    }
                    // action_title replaces the title only when it is present and not empty.
                    if (args.getString("action_title") != null && args.getString(
                            "action_title"
                        )!!.isNotEmpty()
                    ) {
                        sectionTitle = args.getString("action_title")
                    }
                }
            }

            loadTopAd(sectionItem!!)

            // The header is built by hand from the adapter's own view holder and placed into
            // sectionHeader. sortState and sortListener are assigned before applySortIndicators is
            // called.
            sectionHeader?.removeAllViews()
            val headerAdapter = MoversSectionHeaderAdapter(hostContext)
            headerAdapter.sortListener = (refreshListener)
            headerAdapter.sortState = this
            if (sectionHeader != null) {
                val holder: RecyclerView.ViewHolder =
                    headerAdapter.createViewHolder(sectionHeader!!, headerAdapter.layoutId)
                val header: View = holder.itemView
                val vh = StockQuoteViewHolder(headerAdapter, header)
                header.setTag(R.id.movers_section_header_item, vh)
                headerAdapter.holder = (
                    header.getTag(R.id.movers_section_header_item) as StockQuoteViewHolder?
                )
                header.setOnClickListener(headerAdapter)

                header.setTag(null)
                header.setOnClickListener(headerAdapter)
                headerAdapter.applySortIndicators()
                sectionHeader!!.addView(header)
            }

            // Created on every first pass; reload calls resetPaging on it, and its load-more
            // events come back through MarketCallbacks.
            moversLoader = MultiItemRecyclerView(hostContext)
            moversLoader!!.setLoadMoreListener(MarketCallbacks(this))

            nseBseGroup?.setOnCheckChangedListener(MarketCallbacks(this))
            periodButton?.setOnCheckChangedListener(MarketCallbacks(this))

            // First load for the chosen segment, with the progress dialog.
            loadMovers(segmentUrl, true)
            // The listener is assigned before fetchMarketStatusData, so the status callback can
            // update dateLine. It sets the on or off drawable at the left with 10 px padding.
            marketStatusListener = object : BaseFragment.OnMarketStatusUpdateListener {
                override fun onMarketStatusChanged(marketStatus: MARKET_STATUS) {
                    dateLine?.compoundDrawablePadding = 10
                    if (MARKET_STATUS.MARKET_ON == marketStatus)
                        dateLine?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.market_status_on,
                            0,
                            0,
                            0
                        )
                    else dateLine?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.market_status_off,
                        0,
                        0,
                        0
                    )
                }
            }
            fetchMarketStatusData()
        } else {
            val parent = fragmentView!!.parent as ViewGroup?
            if (parent != null) {
                parent.removeView(fragmentView)
            }
        }

        return fragmentView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            // The analytics label equals the segment for the three known segments and stays empty
            // otherwise.
            var gaLabel = ""
            if ("Gainers" == segment) {
                gaLabel = "Gainers"
            } else if ("Movers" == segment) {
                gaLabel = "Movers"
            } else if ("Losers" == segment) {
                gaLabel = "Losers"
            }
            sendSeldeLixEvent(
                "Refresh",
                "Click",
                gaLabel
            )
            // Refresh reloads both the top ad and the list from page 1; the item is still passed
            // to super.
            loadTopAd(sectionItem!!)
            reload(true)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Intentionally empty; refresh here runs through the options menu instead.
     */
    override fun onRefresh() {
    }

    public override fun ensureNavigationControl() {
        super.ensureNavigationControl()
        // The !! assumes super.ensureNavigationControl leaves a navigation control in place.
        getNavigationControl()!!.setBusinessObjectType(BusinessObjectType.MOVERS)
        if (sectionItem != null) {
            getNavigationControl()!!.setPersonlisedParentSection(sectionItem!!.personlisedSection)
        }
    }

    /**
     * Full restart with the current filters. The loader's paging and pageNo go back to the start
     * together, so the next page request after this load asks for page 2.
     */
    fun reload(showLoading: Boolean) {
        refreshPending = false
        fetchMarketStatusData()
        moversLoader?.resetPaging()
        loadingShown = false
        offset = 0
        pageNo = 1
        loadMovers(segmentUrl, showLoading)
    }

    /**
     * The error panel is hidden first, even when url is empty and nothing is requested. A screen
     * view is tracked on every request, including each further page.
     */
    fun loadMovers(url: String?, showLoading: Boolean) {
        noInternetLayout?.visibility = View.GONE
        if (TextUtils.isEmpty(url)) {
            return
        }
        val parentSection =
            if (getNavigationControl() != null) getNavigationControl()!!.parentSection else segment
        val deepLinkTitle =
            if (sectionItem != null) sectionItem!!.dn else null
        val businessObject = AnalyticsTarget.GA_SELDELIX
        val flag = true
        val gaParm: Map<String, String> = GADimensions.getCommonGADimension(flag, "Markets Data")
        val contentAnalytic = AnalyticsParams.buildContentParams<String>("movers")
        val analytics = Utility.buildAnalyticsParamsWithFlag(
            deepLinkTitle,
            deepLinkTitle,
            parentSection,
            flag,
            getNavigationControl()!!.clickStreamProperties
        )
        AnalyticsTracker.analyticsParams = analytics
        val trackPageEnabledDim: HashMap<String, String> =
            AnalyticsTracker.pageTemplateParams("movers", deepLinkTitle) as HashMap<String, String>
        val basePayload = AnalyticsScreenViewModel(
            parentSection,
            gaParm,
            contentAnalytic,
            analytics,
            trackPageEnabledDim
        )
        trackScreenView(basePayload, businessObject)

        // The parts are joined in order. With the Gainers defaults on page 1, the query tail is
        // &sort=intraday&exchange=50&sortby=percentChange&sortorder=desc&pageno=1&pagesize=15.
        val baseUrl = StringHelpers.concatThree(url, "&sort=", period)
        val exchange = StringHelpers.concatThree(baseUrl, "&exchange=", this.exchange)
        val sortBy = StringHelpers.concatThree(exchange, "&sortby=", this.sortBy)
        var paging = StringHelpers.concatThree(sortBy, "&sortorder=", sortOrder)
        paging += ("&pageno=" + pageNo)
        paging += ("&pagesize=" + pageSize)

        // Show loader only first time
        if (!loadingShown && showLoading) {
            (hostContext as HostActivity).showProgressDialog()
        }

        val moversViewModel = viewModel
        // The fetch runs in the view model's scope and returns nothing here; its result reaches
        // the observer set in onCreateView.
        moversViewModel.viewModelScope.launch {
            moversViewModel.fetchMovers(paging, false)
        }
    }

    /**
     * Fills the top banner slot. Without a headerAd unit, or with header ads turned off in config,
     * the slot is cleared and hidden, and an "NA" ad call may be logged. Otherwise the ad config
     * is built and the loaded ad replaces the slot's contents.
     */
    fun loadTopAd(item: SectionItem) {
        if (topAdContainer == null) {
            return
        }
        val container = item.headerAd
        val controlContainer = topAdContainer
        if (TextUtils.isEmpty(container) || !AppConfig.instance.isShowHa) {
            if (AppConfig.instance.isShowGaAd) {
                com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(
                    "Ad Call",
                    "Top Banner",
                    "NA",
                    null,
                    com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }
            if (controlContainer != null) {
                controlContainer.removeAllViews()
                controlContainer.visibility = View.GONE
            }
            return
        }
        val adUnit = container
        val sectionId = item.ga
        var isBackfillEnabled = FeatureFlags.getBooleanValueOrDefault(
            "can_backfill_otherlisting_top_enabled",
            false
        )
        var source = "list"
        // A section whose tn is "Home" uses the "home" source and the home-listing backfill flag;
        // every other section uses "list" and the other-listing flag.
        if ("Home".equals(item.tn, ignoreCase = true)) {
            source = "home"
            isBackfillEnabled = FeatureFlags.getBooleanValueOrDefault(
                "can_backfill_homelisting_top_enabled",
                false
            )
        }
        AdManager.getInstance()
        val dfpAdUnit = AdManager.getInstance().getAdConfig(
            controlContainer?.context,
            source,
            adUnit,
            sectionId,
            false,
            isBackfillEnabled,
            AppUtilities.prefixWithAppName(item.name),
            "",
            AppConfig.instance.getHfadAdSizes(hostContext),
            "",
            item.adsKey, null, null, false, AdManager.DfpAdType.ATF
        )
        // The ad call is logged only when GA ad tracking is on in config, with the real ad unit as
        // its label.
        val adManager: AdHelper = AdHelper()
        if (AppConfig.instance.isShowGaAd) {
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(
                "Ad Call",
                "Top Banner",
                adUnit,
                null,
                com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
        adManager.loadAd(dfpAdUnit, (hostContext as? BaseActivity)?.colombiaAdManager, object : Interfaces.AdViewListener {
            // A failed load clears and hides the slot, so no stale banner stays visible.
            override fun onAdFailed(adUnit: String) {
                if (AppConfig.instance.isShowGaAd) {
                    AnalyticsTracker2.track(
                        "Ad Response",
                        "Top Banner",
                        "Fail",
                        null,
                        AnalyticsTarget.GA_SELDELIX
                    )
                }
                if (controlContainer != null) {
                    controlContainer.removeAllViews()
                    controlContainer.visibility = View.GONE
                }
            }

            override fun onAdLoaded(adContainer: View?) {
                if (controlContainer != null) {
                    controlContainer.removeAllViews()
                    controlContainer.visibility = View.VISIBLE
                    // -1 is MATCH_PARENT in both dimensions, so the ad view fills the container
                    // after any previous children are removed.
                    controlContainer.addView(adContainer, FrameLayout.LayoutParams(-1, -1))
                }
                if (AppConfig.instance.isShowGaAd) {
                    AnalyticsTracker2.track(
                        "Ad Response",
                        "Top Banner",
                        "Success",
                        null,
                        AnalyticsTarget.GA_SELDELIX
                    )
                }
            }
        })
    }

    /**
     * The base name comes from the section's ga, else the navigation parent section, else dn, else
     * an empty string. For example, ga "Markets" with exchange "47" gives "Markets/bse".
     */
    fun updateParentSection() {
        val baseSectionName = if (sectionItem != null && !TextUtils.isEmpty(
                sectionItem!!.ga
            )
        ) sectionItem!!.ga else if (getNavigationControl() != null && !TextUtils.isEmpty(
                getNavigationControl()!!.parentSection
            )
        ) getNavigationControl()!!.parentSection else if (sectionItem != null) sectionItem!!.dn else ""
        val section = if ("50".equals(
                exchange,
                ignoreCase = true
            )
        ) "nse" else "bse"
        val sectionBegin: String = StringHelpers.concatThree(baseSectionName, "/", section)
        if (getNavigationControl() != null) {
            getNavigationControl()!!.setParentSection(sectionBegin)
        }
    }

    /**
     * Left empty; all view setup happens in onCreateView.
     */
    override fun initViews() {
    }

    /** A header sort click: the list reloads from page 1 in the new order. */
    fun applySort(sortBy: String?, sortOrder: String?) {
        // An empty sortBy keeps the current column, while a null sortOrder becomes "", which sends
        // an empty "&sortorder=" value.
        if (!TextUtils.isEmpty(sortBy)) this.sortBy = sortBy!!
        this.sortOrder = sortOrder ?: ""
        reload(true)
    }

    /**
     * The list scrolled to its end: the given page is requested without the loader, unless the
     * last page (totalPages) has loaded; the loader then asks no more.
     */
    fun loadPage(page: Int) {
        // For example, with totalPages 4, page 5 returns at once and page 3 sets offset to 30.
        // While totalPages is still 0, every page is refused.
        if (page > totalPages) return
        refreshPending = true
        pageNo = page
        offset = (page - 1) * pageSize
        loadMovers(segmentUrl, false)
    }

    /**
     * An exchange or period change: NSE (index 0) is exchange "50" and BSE "47"; the period index
     * follows the period group's labels (1D is the intraday default). The list then reloads.
     */
    fun onFiltersChanged() {
        // Any exchange index other than 0 selects "47", and a period index outside PERIODS falls
        // back to "intraday".
        nseBseGroup?.let { exchange = if (it.selectedExchange == 0) "50" else "47" }
        periodButton?.let { period = PERIODS.getOrElse(it.selectedIndex) { "intraday" } }
        // The parent section is refreshed before reload, so the screen view tracked by the new
        // load carries the new exchange.
        updateParentSection()
        reload(true)
    }

    private companion object {
        /** Sort tokens for the period labels 1D, 5D, 1M, 3M, 6M, 1Y. */
        val PERIODS = arrayOf("intraday", "5days", "1month", "3months", "6months", "1year")
    }

    /**
     * Shows the error panel in three states. Online with showError gives the "something went
     * wrong" text with retry. Online without it gives "No content available" with no retry.
     * Offline always gives the no-connection text with retry, whatever showError is.
     */
    fun showErrorState(showError: Boolean) {
        noInternetLayout?.visibility = View.VISIBLE
        if (AppUtilities.isNetworkConnected(hostContext)) {
            if (showError) {
                tryAgainButton?.visibility = View.VISIBLE
                noInternetText?.setText("Oops, something went wrong. Please try after sometime.")
                noInternetText?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_alert,
                    0,
                    0
                )
            } else {
                tryAgainButton?.visibility = View.GONE
                noInternetText?.setText("No content available")
                noInternetText?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_no_content,
                    0,
                    0
                )
            }
        } else {
            tryAgainButton?.visibility = View.VISIBLE
            noInternetText?.setText(R.string.no_internet_connection)
            noInternetText?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_alert,
                0,
                0
            )
        }
    }

}

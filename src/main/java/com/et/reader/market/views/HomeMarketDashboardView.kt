/*
 * Renders a market dashboard widget as a column of section tabs, built from the first section
 * item's sub-sections, beside a list of stock rows for the selected tab under the active index
 * filter. setViewData binds the layout, picks the filter from user settings or the section
 * defaults, wires listeners and live-data observers, builds the tabs and fetches data for the
 * first tab. The view model's stock live data moves the detail area through loading, error and
 * success states. Its watchlist live data updates the row whose binding was stored in bindingMap
 * when that row's add icon was tapped. Tab taps, filter changes and refreshes all call fetchData,
 * which reads currentSection and the filter fields, so those must be set first.
 */
package com.et.reader.market.views

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.fonts.FontFactory
import androidx.databinding.DataBindingUtil
import com.et.markets.traderecos.DrawableHelper.DrawableResolver
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeMarketDashboardViewBinding
import com.et.reader.activities.databinding.HomeMarketItemsErrorViewBinding
import com.et.reader.activities.databinding.ViewItemMarketSectionBinding
import com.et.reader.activities.databinding.ViewStockItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.base.Exchange
import com.et.reader.base.HomeEquityFilterActivity
import com.et.reader.base.NseBse
import com.et.reader.base.NseBseFilter
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.WatchlistHelper
import com.et.reader.market.fragments.MarketHomeFragment
import com.et.reader.market.fragments.MoversFragmentNew
import com.et.reader.market.model.HomeEquityModelItem
import com.et.reader.market.viewmodel.HomeMarketDashboardVM
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import java.util.Locale

class HomeMarketDashboardView(context: Context) : BaseRecyclerItemView(context) {
    /**
     * The bold face marks the selected section tab, and the regular face below restores the tab
     * that loses selection.
     */
    private val textFontBold: Typeface? by lazy {
        FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf")
    }
    private val textFontRegular: Typeface? by lazy {
        FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf")
    }
    /**
     * Assigned in setViewData from the view holder; every other method reads it, so none may run
     * before setViewData has received non-null data.
     */
    lateinit var binding: HomeMarketDashboardViewBinding
    /**
     * Obtained from the store owner returned by getViewModelStoreOwnerInstance, so views sharing
     * that owner share one view model instance.
     */
    val viewModel: HomeMarketDashboardVM by lazy {
        ViewModelProvider(getViewModelStoreOwnerInstance()).get(HomeMarketDashboardVM::class.java)
    }
    private lateinit var homeNewsItemList: NewsItems
    /**
     * First entry of the widget's section list; it supplies the filter URL for the filter screen
     * and the sub-sections that become tabs.
     */
    private var sectionItem: SectionItem? = null
    /**
     * Exchange type, index id and index name of the active filter; setViewData fills them from
     * user settings or section defaults, and updateFilter or updateFilterIfChanged replace them.
     */
    private var defaultMarketExchange = ""
    private var defaultFilterId = ""
    private var defaultFilterName = ""
    /**
     * Hash of the lifecycle owner used by the last addObservers call; -100 means none yet. onClick
     * compares it with the current owner to decide whether to observe again.
     */
    private var oldLifeCycleOwnerHashCode = -100
    /**
     * Binding of the highlighted tab, used to un-highlight it and to compare tab tags when another
     * tab is tapped.
     */
    private var lastSelectedTabBinding: ViewItemMarketSectionBinding? = null
    /**
     * One spinner instance reused for every load; showProgressBar detaches it from its old parent
     * before adding it again.
     */
    private var progressBar: ProgressBar? = null
    private var errorView: View? = null
    /**
     * Maps a row index to its stock-row binding while a watchlist action is pending; the watchlist
     * observer finds the row by the returned position and drops the entry once handled.
     */
    var bindingMap = mutableMapOf<Int, ViewStockItemBinding>()
    /**
     * Index and item of the selected tab; currentSection must be non-null before fetchData, which
     * dereferences it with !!.
     */
    private var currentSectionPos: Int = 0
    private var currentSection: SectionItem? = null

    /**
     * Called from setViewData on each bind with data, replacing any earlier listeners on the two
     * header buttons.
     */
    private fun addListener() {
        binding.viewAll.setOnClickListener {
            // View All does nothing until a tab has been selected.
            currentSection?.let {
                openSectionDetailPage()
            }
        }

        binding.filter.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent("AOS MKT HP Clicks","Global Filter","",
                GADimensions.getETHomePageGADimen("Header "),AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            // The filter screen is launched only when the activity's current fragment is
            // MarketHomeFragment, whose result launcher receives the chosen filter; otherwise the
            // click is only logged.
            val activity = mContext as BaseActivity
            val currentFragment = activity.currentFragment
            if (currentFragment is MarketHomeFragment) {
                val intent = Intent(context, HomeEquityFilterActivity::class.java).apply {
                    // sectionItem is set before addListener runs in setViewData, so the !! holds
                    // for listeners added there.
                    putExtra("filterUrl", sectionItem!!.filterUrl)
                    putExtra("fu_upd", sectionItem!!.filterUpdate)
                }
                currentFragment.stockFilterResultLauncher.launch(intent)
            }
        }
    }

    /**
     * Does nothing when no lifecycle owner is available. Otherwise it subscribes to both streams
     * with that owner and records its hash for onClick.
     */
    private fun addObservers() {
        val lifeCycleOwner = lifecycleOwnerInstance ?: return
        oldLifeCycleOwnerHashCode = lifeCycleOwner.hashCode()
        viewModel.getFetchStockLiveData().observe(lifeCycleOwner, Observer { response ->
            when (response) {
                is DataResponse.Loading -> {
                    showProgressBar()
                }
                is DataResponse.Error -> {
                    // Error and NoInternet both clear the "As on" time and defer to showErrorView,
                    // which chooses the message from the response.
                    binding.marketTime = ""
                    showErrorView(response)
                }
                is DataResponse.NoInternet -> {
                    binding.marketTime = ""
                    showErrorView(response)
                }
                is DataResponse.Success -> {
                    // A non-empty list shows the first item's update time and rebuilds the rows.
                    // An empty list yields null from takeIf, so it falls to the run branch and
                    // shows the error view, as a failure would.
                    response.data!!.takeIf { it.isNotEmpty() }?.run {
                        binding.marketTime = context.getString(R.string.As_on, this[0].updatedDateTime.orEmpty())
                        populateSectionDetails(this)
                    } ?: kotlin.run {
                        binding.marketTime = ""
                        showErrorView(response)
                    }
                }
            }
        })

        // The triple carries the item, an action code cast to Int, and the row position. Code 1
        // means added, 0 means removed and -1 means failure.
        viewModel.getWatchlistActionLiveData().observe(lifeCycleOwner, Observer { watchlistActionTriple ->
            watchlistActionTriple?.let { (homeEquityModelItem, action, viewPosition) ->
                bindingMap[viewPosition]?.apply {
                    // The row spinner is turned off whatever the outcome.
                    showProgressBar = false
                    when (action as Int) {
                        1 -> {
                            addIcon.setImageResource(R.drawable.button_checked_on)
                            AnalyticsTracker.getInstance().trackEvent("AOS MKT HP Clicks","Markets DashBoard Widget","Add to watchlist-section =  "+currentSection?.name+" | Watchlist = "+homeEquityModelItem.companyShortName,
                                GADimensions.getETHomePageGADimen("Header ")
                                ,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                            Utils.showMessageSnackbar("${homeEquityModelItem.companyShortName} ${mContext.getString(
                                R.string.has_been_successfully_added_to_watchlist
                            )}",
                                mContext)
                        }
                        0 -> {
                            addIcon.setImageResource(R.drawable.add_to_my_stuff)
                            AnalyticsTracker.getInstance().trackEvent("AOS MKT HP Clicks","Markets DashBoard Widget","Remove From watchlist-section =  "+currentSection?.name+" | Watchlist = "+homeEquityModelItem.companyShortName,
                                GADimensions.getETHomePageGADimen("Header ")
                                ,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                            Utils.showMessageSnackbar("${homeEquityModelItem.companyShortName} ${mContext.getString(
                                R.string.has_been_successfully_deleted_from_watchlist
                            )}",
                                mContext)
                        }
                        -1 -> Utils.showMessageSnackbar("Oops, something went wrong. Please try after sometime.", mContext)
                    }
                    // Removing the entry means a repeated emission of the same result leaves that
                    // row alone until it is tapped again.
                    bindingMap.remove(viewPosition)
                }
            }
        })
    }

    private fun fetchData() {
        // The URL comes from the selected tab with the current filter id and exchange; this throws
        // if no tab has been selected yet.
        val filterUrl = currentSection!!.getModifiedSectionUrl(defaultFilterId, defaultMarketExchange)
        viewModel.fetchData(context, filterUrl)
    }

    private fun getErrorView(errMsg: String): View {
        // Inflated with attachToParent false, so sectionDetails only provides layout params and
        // the caller adds the root.
        return HomeMarketItemsErrorViewBinding.inflate(mInflater, binding.sectionDetails, false).apply {
            error = errMsg
        }.root
    }

    /**
     * Opens the movers screen with the active filter and the selected tab index, then logs the
     * View All click.
     */
    private fun openSectionDetailPage() {
        val stockModel = NseBse(defaultFilterId, defaultFilterName)
        // The stored exchange is uppercased to match an Exchange constant, e.g. "nse" becomes NSE;
        // Enum.valueOf throws IllegalArgumentException for a name that matches no constant.
        val nseBseFilter = NseBseFilter(stockModel, Exchange.valueOf(defaultMarketExchange.uppercase(Locale.ROOT)))
        val fragment = MoversFragmentNew()
        val bundle = Bundle(4)
        bundle.putSerializable("filter_data", nseBseFilter)
        bundle.putInt("tab_position", currentSectionPos)
        fragment.sectionItem = sectionItem
        fragment.setNavigationControl(mNavigationControl)
        fragment.arguments = bundle
        fragment.shouldGoBack = true
        (mContext as BaseActivity).changeFragment(fragment)
        currentSection?.let {
            sendViewAllGA(it.name)
        }
    }

    private fun populateSectionDetails(searchResult: List<HomeEquityModelItem>) {
        // Clears the spinner or error view, then adds one row per item in list order.
        binding.sectionDetails.removeAllViews()
        binding.showingData = true
        searchResult.forEachIndexed { index, homeEquityModelItem ->
            val stockBinding = DataBindingUtil.inflate(mInflater, R.layout.view_stock_item, this, false) as ViewStockItemBinding
            stockBinding.apply {
                stockName = homeEquityModelItem.companyShortName
                stockPrice = homeEquityModelItem.current.toString()
                stockVolume = homeEquityModelItem.volumeInThousand.toLong()
                stockPriceChange = homeEquityModelItem.absoluteChange
                stockPercentageChange = homeEquityModelItem.percentChange
                // Every row except the last gets a divider; with 5 items, rows 0 to 3 show one.
                showBottomDivider = index != searchResult.size - 1

                val addIcon = stockBinding.addIcon
                stockBinding.showProgressBar = false
                // The icon shows watchlist membership at build time, keyed by company id and type.
                if(WatchlistHelper.contains(homeEquityModelItem.companyId, homeEquityModelItem.companyType)) {
                    addIcon.setImageResource(R.drawable.button_checked_on)
                } else {
                    addIcon.setImageResource(R.drawable.add_to_my_stuff)
                }
                // These tags pass the item, the row binding and the index to the shared onClick
                // handler, which reads them back with the same keys.
                addIcon.setTag(R.string.tag_business_object, homeEquityModelItem)
                addIcon.setTag(R.string.tag_item_binding, stockBinding)
                addIcon.setTag(R.string.tag_item_position, index)
                addIcon.setOnClickListener(this@HomeMarketDashboardView)

                // The row root carries only the item tag, so a tap on it reaches the else branch
                // of onClick and opens company details.
                root.setTag(R.string.tag_business_object, homeEquityModelItem)
                root.setOnClickListener(this@HomeMarketDashboardView)
            }
            binding.sectionDetails.addView(stockBinding.root)
        }
    }

    /**
     * Builds one tab per sub-section. The first tab becomes selected and currentSection without
     * fetching; setViewData fetches afterwards.
     */
    private fun populateSectionListView(sectionList: ArrayList<SectionItem>) {
        binding.sectionList.removeAllViews()
        sectionList.forEachIndexed { index, item ->
            val sectionItemBinding = DataBindingUtil.inflate(mInflater, R.layout.view_item_market_section, this, false) as ViewItemMarketSectionBinding
            sectionItemBinding.apply {
                // A literal backslash followed by n in the name is turned into a real line break,
                // so a two-word name like Top\nGainers wraps onto two lines.
                sectionName = if (item.name.contains("\\n")) item.name.replace("\\n", "\n") else item.name
                isSelected = index == 0
                if (index == 0) {
                    lastSelectedTabBinding = this
                    isSelected = true
                    binding.viewAllText = "View All ${item.name}"
                    currentSection = item
                    currentSectionPos = 0
                    sectionTab.typeface = textFontBold
                    sectionTab.setTextColor(ContextCompat.getColor(context, com.talrivo.R.color.color_000000_e4e4e4))
                } else if (index == sectionList.size - 1) {
                    hideBottomDivider = true
                }

                root.setOnClickListener {
                    // Tags are the tab index strings set below, so tapping the already selected
                    // tab skips the reload but is still logged.
                    if (!(root.tag as String).equals(lastSelectedTabBinding?.root?.tag as String, ignoreCase = true)) {
                        lastSelectedTabBinding?.isSelected = false
                        lastSelectedTabBinding?.sectionTab?.typeface = textFontRegular
                        lastSelectedTabBinding?.sectionTab?.setTextColor(ContextCompat.getColor(context, R.color.color_000000_ffe9e2))
                        lastSelectedTabBinding = this
                        isSelected = true
                        sectionTab.typeface = textFontBold
                        sectionTab.setTextColor(ContextCompat.getColor(context, com.talrivo.R.color.color_000000_e4e4e4))
                        // Live data is reset and observers are added again before currentSection
                        // and currentSectionPos change. fetchData must come after those
                        // assignments because it builds the URL from currentSection.
                        viewModel.resetLiveData()
                        addObservers()
                        binding.viewAllText = "View All ${item.name}"
                        currentSection = item
                        currentSectionPos = index
                        fetchData()
                    }
                    sendGA(item, index)
                }
                root.tag = "$index"
                binding.sectionList.addView(root)
            }
        }
    }

    /**
     * Logs the start of sign-in, with login journey properties derived from the given model.
     */
    private fun sendAnalyticsForClick(loginFlowGa4Model: LoginFlowGa4Model) {
        val gaModel = GaModel("ET Login", "Sign in",
            "Markets DashBoard", null,
            null, null, FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model))
        AnalyticsTracker.getInstance().apply {
            trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_market_dashboard_view
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Shared handler for add icons and row roots, told apart by view id.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.add_icon -> {
                // A different lifecycle owner means the earlier observers may not deliver, so they
                // are added again. A null owner compares as 0 and makes addObservers return early.
                if(oldLifeCycleOwnerHashCode != (lifecycleOwnerInstance?.hashCode() ?: 0)) {
                    addObservers()
                }
                val homeEquityModelItem = v.getTag(R.string.tag_business_object) as? HomeEquityModelItem
                val itemBinding = v.getTag(R.string.tag_item_binding) as? ViewStockItemBinding
                // The position tag is cast as non-null; every add icon gets one in
                // populateSectionDetails.
                val viewPosition = v.getTag(R.string.tag_item_position) as Int
                // The binding is stored before the request so the watchlist observer can find the
                // row by its position.
                bindingMap[viewPosition] = itemBinding!!
                homeEquityModelItem?.let {
                    // Logged-in users see a row spinner while the action runs. Others are sent to
                    // login with request code 9001, and the stored binding stays in bindingMap.
                    if (Utils.isUserLoggedIn()) {
                        itemBinding.showProgressBar = true
                        viewModel.handleWatchlistAction(it, viewPosition)
                    } else {
                        val loginFlowGaModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                            "market_dashboard", "other",
                            "market_dashboard", "market_dashboard",
                            "market_dashboard", "market_dashboard",
                            "market_home")
                        sendAnalyticsForClick(loginFlowGaModel)
                        val intent = Intent(mContext, LoginActivity::class.java)
                        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGaModel)
                        (mContext as? BaseActivity)?.startActivityForResult(intent, 9001)
                    }
                }
            } else -> {
                val homeEquityModelItem = v.getTag(R.string.tag_business_object) as? HomeEquityModelItem
                homeEquityModelItem?.let {
                    // Company details open only for items with a non-empty company id.
                    if (!TextUtils.isEmpty(it.companyId)) {
                        val companyDetailFragment = NewCompanyDetailFragment().apply {
                            companyType = it.companyType
                            setCompanyId(it.companyId, it.companyName)
                            this@HomeMarketDashboardView.mNavigationControl?.let { navigationControl -> setNavigationControl(navigationControl) }
                        }

                        AnalyticsTracker.getInstance().trackEvent("AOS MKT HP Clicks","Markets DashBoard Widget",
                            "Section =  "+currentSection?.name+" | Sub-Section = "+it.companyShortName, GADimensions.getETHomePageGADimen("Header ")
                            ,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        (mContext as BaseActivity).changeFragment(companyDetailFragment)
                    }
                }
            }
        }
    }

    /**
     * Applies a filter changed in user settings, then refetches the selected tab; currentSection
     * must already be set.
     */
    override fun refreshView() {
        updateFilterIfChanged()
        fetchData()
    }

    /**
     * Null data leaves the view unchanged. Only a non-empty section list sets up the filter,
     * listeners, observers, tabs and the first fetch, but the impression event is sent in either
     * case.
     */
    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder) {
        if (data == null) return
        binding = thisViewHolder.binding as HomeMarketDashboardViewBinding
        homeNewsItemList = data as NewsItems
        binding.apply {
            headerText = this@HomeMarketDashboardView.homeNewsItemList.sectionName
            ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties["page_template"]
                    ?: "", "market_dashboard")

            progressBar = ProgressBar(binding.root.context, null, android.R.attr.progressBarStyle)
            errorView = getErrorView(ETApplication.mInstance.getString(R.string.no_data_found))
        }
        if (this.homeNewsItemList.sectionList.size > 0) {
            this.sectionItem = this.homeNewsItemList.sectionList[0]
            this.sectionItem?.let {
                val userSettingsPreferences = Utils.getUserSettingsPreferences(ETApplication.mInstance, "default_filter_id")
                // With no stored filter id, the section's default index is used with the exchange
                // "nse". Otherwise the stored name and exchange are read together with the stored
                // id.
                if (userSettingsPreferences.isNullOrEmpty()) {
                    binding.filterName = it.defaultIndexName
                    defaultFilterName = it.defaultIndexName
                    defaultMarketExchange = "nse"
                    defaultFilterId = it.defaultIndexId
                } else {
                    binding.filterName = Utils.getUserSettingsPreferences(ETApplication.mInstance, "default_filter_name")
                    defaultFilterName = Utils.getUserSettingsPreferences(ETApplication.mInstance, "default_filter_name")
                    defaultMarketExchange = Utils.getUserSettingsPreferences(ETApplication.mInstance, "default_market_exchange")
                    defaultFilterId = userSettingsPreferences
                }
                viewModel.resetLiveData()
                addListener()
                addObservers()
                populateSectionListView(it.sectionItems)
                // currentSection is set only when populateSectionListView built at least one tab.
                if (currentSection != null) fetchData()
            }
        }

        // A section named Markets, for example, reports as "Markets Widget".
        val widgetName = "${homeNewsItemList.sectionName} Widget"
        sendWidgetImpressionGA("AOS MKT HP Impression", widgetName, "Impression-Widget", this.homeNewsItemList.template)
    }

    private fun sendGA(item: SectionItem, index: Int) {
        AnalyticsTracker.getInstance().trackEvent("AOS MKT HP Clicks","Markets DashBoard Widget","Section-"+item.name,
            GADimensions.getETHomePageGADimen("Header "),AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX )
    }
    private fun sendViewAllGA(name:String){
        AnalyticsTracker.getInstance().trackEvent("AOS MKT HP Clicks","Markets DashBoard Widget","View All- "+name,
            GADimensions.getETHomePageGADimen("Header "),AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX )
    }

    /**
     * Without internet, the no-internet text and icon are shown. Otherwise an empty error string
     * shows the no-data-for-filters message, as for an empty success list, and a non-empty one
     * shows the generic no-data message.
     */
    fun showErrorView(response: DataResponse<List<HomeEquityModelItem>>) {
        binding.sectionDetails.removeAllViews()
        val errorBinding = HomeMarketItemsErrorViewBinding.inflate(mInflater, binding.sectionDetails, false)
        if (!response.internetAvailable) {
            errorBinding.setError(context.getString(R.string.no_internet_connection))
            errorBinding.setErrorIcon(DrawableResolver.getDrawable(context,R.drawable.ic_no_internet))
        } else {
            if (TextUtils.isEmpty(response.error)) {
                errorBinding.setError(context.getString(R.string.no_data_found_for_selected_filters))
            } else {
                errorBinding.setError(context.getString(R.string.no_data_found))
            }
            errorBinding.setErrorIcon(DrawableResolver.getDrawable(context,R.drawable.no_watchlist_data))
        }
        binding.showingData = false
        binding.sectionDetails.addView(errorBinding.root)
    }

    /**
     * A View can have only one parent, and addView throws IllegalStateException otherwise, so the
     * shared spinner is detached before being added again.
     */
    fun showProgressBar() {
        binding.sectionDetails.removeAllViews()
        binding.showingData = false
        if (progressBar?.parent != null) {
            (progressBar?.parent as? ViewGroup)?.removeView(progressBar)
        }
        binding.sectionDetails.addView(progressBar)
    }

    /**
     * Applies a filter chosen in the filter screen and refetches at once, without reading user
     * settings.
     */
    fun updateFilter(filter: NseBseFilter) {
        defaultMarketExchange = filter.exchange.type
        defaultFilterId = filter.filter.indexId
        defaultFilterName = filter.filter.name
        binding.filterName = filter.filter.name
        fetchData()
    }

    /**
     * Reloads the filter fields from user settings only when a stored id exists and differs from
     * the current one, ignoring case; it does not fetch, which refreshView does next.
     */
    private fun updateFilterIfChanged() {
        val defaultFilterId = Utils.getUserSettingsPreferences(ETApplication.mInstance, "default_filter_id")
        if (defaultFilterId.isNullOrEmpty() || this.defaultFilterId.equals(defaultFilterId, ignoreCase = true)) {
            return
        }

        this.defaultFilterId = defaultFilterId
        this.defaultFilterName = Utils.getUserSettingsPreferences(ETApplication.mInstance, "default_filter_name")
        this.defaultMarketExchange = Utils.getUserSettingsPreferences(ETApplication.mInstance, "default_market_exchange")
        binding.filterName = this.defaultFilterName
    }
}

/*
 * Shows a tabbed markets widget as a RecyclerView item: one tab per WidgetData entry of the bound
 * NewsItem, with a horizontal scroller below that holds market or recommendation items for the
 * selected tab. setViewData builds the tabs and wires the tab and scroll listeners and the
 * LiveData observers on a view model scoped to the activity's current fragment. Selecting a tab
 * picks a fetch method from the entry's template and shows placeholder rows; the observers then
 * replace them with scroller contents or an error panel. When offline, an error panel with a retry
 * button is shown, and retry fetches the tab at currentTabPosition again. An empty widget list
 * collapses the item to zero height, keeping the old height so a later bind can restore it.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewErrorMarketTabBinding
import com.et.reader.activities.databinding.ViewItemHomeMarketsWidgetBinding
import com.et.reader.activities.databinding.ViewMarketItemDetailsPlaceholderBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.manager.AppThemeChanger
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.primehome.model.MarketItemModel
import com.et.reader.primehome.model.RecosItemModel
import com.et.reader.primehome.model.WidgetData
import com.et.reader.primehome.viewmodel.MarketsHomeWidgetItemViewModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.android.material.tabs.TabLayout
import com.obbenor.adapters.HorizontalListView
import unnamed.MarketItemWidget as MarketSingleItemView

@StabilityInferred(parameters = 0)
class MarketsHomeWidgetItemView(context: Context) : BaseRecyclerItemView(context) {
    lateinit var binding: ViewItemHomeMarketsWidgetBinding
    /**
     * Index into widgetDataList of the selected tab; populateView adds tabs in list order, so tab
     * i and entry i match.
     */
    var currentTabPosition = 0
    var widgetDataList: ArrayList<WidgetData>? = null
    /**
     * Label of the selected tab, used in analytics event names, passed to ViewAllItemView and to
     * the view model's showViewAll check.
     */
    var currentTabName: String = ""
    /**
     * Position stored by setAdapterAndPosition; setViewData turns it into a zero-based slot, so
     * position 3 gives slot_position "2".
     */
    private var adapterPosition = 0
    /**
     * Set on the first impression so this view instance reports the card impression once.
     */
    private var isImpressionSent = false
    /**
     * Height saved by hideView before collapsing; it stays null until the item has been hidden
     * once with a non-zero height.
     */
    private var rootHeight: Int? = null
    /**
     * Extra analytics properties; the impression call passes a copy, so later writes to
     * slot_position do not change a map already handed over.
     */
    private val homeCdpMap = HashMap<String, String>()

     /**
      * Resolved lazily on first use; the host must be a BaseActivity with a non-null current
      * fragment, or the cast or the !! throws.
      */
     val viewModel: MarketsHomeWidgetItemViewModel by lazy {
        ViewModelProvider(
            (mContext as BaseActivity).currentFragment!!
        )[MarketsHomeWidgetItemViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.view_item_home_markets_widget

    override fun isMultiTypedItem(): Boolean = true

    /**
     * Only the first call sends the event; later calls for other data or positions are ignored.
     */
    override fun onImpressionTracked(dataObject: Any, position: Int) {
        if (!isImpressionSent) {
            isImpressionSent = true
            homePageWidgetAnalytics(
                "Markets Widget Card",
                false,
                false,
                HashMap(homeCdpMap),
                dataObject,
                position
            )
        }
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, item: Any?) {
        adapterPosition = position
    }

    override fun setViewData(item: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // The holder's binding must be this layout's binding; a null holder makes the cast throw.
        binding = thisViewHolder?.binding as ViewItemHomeMarketsWidgetBinding
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties["page_template"]?.toString(),
            "HomeMarketsWidget"
        )
        val newsItem = item as NewsItem?
        widgetDataList = newsItem!!.widgetDataList
        // Position 0 leaves slot_position unset, or at its value from an earlier bind.
        if (adapterPosition > 0) {
            homeCdpMap["slot_position"] = (adapterPosition - 1).toString()
        }

        if (!widgetDataList.isNullOrEmpty()) {
            // Undoes hideView: the saved height is only put back when the item is still collapsed
            // and a height was saved.
            if (binding.root.layoutParams.height == 0) rootHeight?.let { h ->
                binding.root.layoutParams = binding.root.layoutParams.apply { height = h }
            }
            // Listeners go on before populateView adds tabs, because adding the first tab to an
            // empty TabLayout selects it and runs onTabSelected.
            addListener()
            // Reset comes before observing because LiveData replays its latest value to a new
            // observer, so a value left from an earlier bind would otherwise be drawn at once.
            // The streams it replaces get no more values, so their observers are removed first.
            removeObservers()
            viewModel.resetLiveData()
            addObserver()
            populateView()
        } else hideView()
    }

    /**
     * Offline shows the no-connection panel; online refetches the selected tab, which puts
     * placeholders over the panel.
     */
    fun handleConnectionChange(isOffline: Boolean) {
        if (isOffline) showErrorView(mContext.getString(R.string.no_internet_connection))
        else loadDataForSelectedTab()
    }

    private fun addListener() {
        binding.tabs.clearOnTabSelectedListeners()
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // GA for the tab is only sent when a fetch is started, that is online with a non-null
            // template.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { selectedTab ->
                    currentTabPosition = selectedTab.position
                    // Assumes the tab count matches widgetDataList, which holds as long as tabs
                    // come only from populateView.
                    val selectedTabTemplate = widgetDataList!![currentTabPosition].template
                    val selectedTabUrl = widgetDataList!![currentTabPosition].url
                    currentTabName = selectedTab.text.toString()

                    if (!Utils.hasInternetAccess(mContext)) showErrorView(mContext.getString(R.string.no_internet_connection))
                    else if (selectedTabTemplate != null) {
                        fetchDataForSelectedTab(selectedTabTemplate, selectedTabUrl)
                        triggerTabSelectionGa(currentTabName)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }


        })

        binding.hScrollView.setOnScrollListener(object : HorizontalListView.OnScrollListener {
            override fun onScroll(
                view: HorizontalListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {

            }

            override fun onScrollStateChanged(
                view: HorizontalListView?,
                scrollState: Int
            ) {
                // Every settle to idle sends one swipe event for the current tab, however far the
                // list moved.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                    triggerItemScrollGa()
            }

        })
    }

    /**
     * Removes every observer the activity owns on the five streams, not only the ones this view
     * added.
     */
    private fun removeObservers() {
        val owner = mContext as BaseActivity
        viewModel.benchmarkResponseLiveData.removeObservers(owner)
        viewModel.indicesResponseLiveData.removeObservers(owner)
        viewModel.gainersResponseLiveData.removeObservers(owner)
        viewModel.losersResponseLiveData.removeObservers(owner)
        viewModel.recosResponseLiveData.removeObservers(owner)
    }

    /**
     * Benchmarks and indices are drawn without segment names, gainers and losers with them; null
     * or empty data in any stream shows the error panel.
     */
    private fun addObserver() {
        viewModel.benchmarkResponseLiveData.observe(mContext as BaseActivity) { benchmarkResponse ->
            populateDataIntoScrollView(benchmarkResponse)
        }

        viewModel.indicesResponseLiveData.observe(mContext as BaseActivity) { indicesResponse ->
            populateDataIntoScrollView(indicesResponse)
        }

        viewModel.gainersResponseLiveData.observe(mContext as BaseActivity) { gainersResponse ->
            populateDataIntoScrollView(gainersResponse, true)
        }

        viewModel.losersResponseLiveData.observe(mContext as BaseActivity) { losersResponse ->
            populateDataIntoScrollView(losersResponse, true)
        }

        viewModel.recosResponseLiveData.observe(mContext as BaseActivity) { recosResponse ->
            if (!recosResponse.isNullOrEmpty()) {
                prepareRecosScrollView(recosResponse)
            } else showErrorView(mContext.getString(R.string.market_tab_error_msg))
        }
    }

    /**
     * Templates match ignoring case; "index" placeholders serve benchmarks and indices, "stock"
     * serves gainers and losers. An unknown template or a null or empty URL does nothing, so the
     * previous content stays.
     */
    private fun fetchDataForSelectedTab(selectedTabTemplate: String, selectedTabUrl: String?) {
        if (selectedTabTemplate.equals("HomeBenchmarks", true)) {
            if (!selectedTabUrl.isNullOrEmpty()) {
                populatePlaceHolderView("index")
                viewModel.fetchBenchmarkData(selectedTabUrl)
            }
        } else if (selectedTabTemplate.equals("HomeRecos", true)) {
            if (!selectedTabUrl.isNullOrEmpty()) {
                populatePlaceHolderView("recos")
                viewModel.fetchRecosData(selectedTabUrl)
            }
        } else if (selectedTabTemplate.equals("HomeIndices", true)) {
            if (!selectedTabUrl.isNullOrEmpty()) {
                populatePlaceHolderView("index")
                viewModel.fetchIndicesData(selectedTabUrl)
            }
        } else if (selectedTabTemplate.equals("HomeGainers", true)) {
            if (!selectedTabUrl.isNullOrEmpty()) {
                populatePlaceHolderView("stock")
                viewModel.fetchGainersStockData(selectedTabUrl)
            }
        } else if (selectedTabTemplate.equals(
                "HomeLosers",
                true
            ) && !selectedTabUrl.isNullOrEmpty()
        ) {
            populatePlaceHolderView("stock")
            viewModel.fetchLosersStockData(selectedTabUrl)
        }
    }

    private fun hideView() {
        val params = binding.root.layoutParams
        // Only a non-zero height is saved, so hiding twice keeps the real height rather than zero.
        if (params.height != 0) rootHeight = params.height
        params.height = 0
        binding.root.layoutParams = params
    }

    private fun loadDataForSelectedTab() {
        // Nothing to fetch before the first bind with data. Offline this method does nothing, so
        // the retry button leaves the error panel in place.
        widgetDataList?: return

        if (Utils.hasInternetAccess(mContext)) {
            val selectedTabTemplate = widgetDataList!![currentTabPosition].template
            val selectedTabUrl = widgetDataList!![currentTabPosition].url
            selectedTabTemplate?.let {
                fetchDataForSelectedTab(it, selectedTabUrl)
            }
        }
    }

    private fun populateDataIntoScrollView(
        data: List<MarketItemModel>?,
        showSegmentName: Boolean = false
    ) {
        if (!data.isNullOrEmpty()) prepareScrollView(
            data,
            showSegmentName
        ) else showErrorView(mContext.getString(R.string.market_tab_error_msg))
    }

    /**
     * Shows four skeleton rows of the given type; clearing first keeps repeated calls from
     * stacking rows or leaving an error panel under them.
     */
    private fun populatePlaceHolderView(dataType: String) {
        binding.showPlaceHolderView = true
        binding.placeHolderView.removeAllViews()
        for (pos in 0 until 4) {
            val placeHolderItemViewBinding: ViewMarketItemDetailsPlaceholderBinding =
                DataBindingUtil.inflate(
                    mInflater,
                    R.layout.view_market_item_details_placeholder, null, false
                )
            placeHolderItemViewBinding.dataType = dataType
            binding.placeHolderView.addView(placeHolderItemViewBinding.root)
        }
    }

    private fun populateView() {
        // Tabs are rebuilt on every bind so a recycled view never keeps tabs from an earlier item.
        binding.tabs.removeAllTabs()
        for (data in widgetDataList!!) {
            val newTab = binding.tabs.newTab()
            newTab.text = data.name
            binding.tabs.addTab(newTab)
        }

        AppThemeChanger.getInstance().setUpMarketTabWidgetItemStyle(mContext, binding.tabs)

        // The "index" skeleton is shown regardless of which tab is selected; the tab fetch
        // replaces it when data arrives.
        if (Utils.hasInternetAccess(mContext)) {
            populatePlaceHolderView("index")
        } else showErrorView(mContext.getString(R.string.no_internet_connection))

        // Callers only reach here with a non-empty list; the name is taken only when the first
        // entry has a URL, and a null name then throws.
        widgetDataList!![0].url?.let { currentTabName = widgetDataList!![0].name!! }
    }

    /**
     * Positions below the list size show recommendation items, and the single extra position shows
     * the view-all item built from the first recommendation; with 5 items, positions 0–4 are items
     * and 5 is view-all.
     */
    private fun prepareRecosScrollView(recosItemModelList: List<RecosItemModel>) {
        binding.showPlaceHolderView = false
        val viewAllItemView = ViewAllItemView(mContext, currentTabName)
        val recosSingleItemView = RecosSingleItemView(mContext).apply {
            categoryName = (currentTabName)
            this.mNavigationControl = (this@MarketsHomeWidgetItemView.mNavigationControl)
        }

        // One extra slot for the "view all" item
        val totalCount = recosItemModelList.size + 1
        binding.hScrollView.setViewRecycleListener(totalCount, object :
            CustomHScrollView.ViewRecycleListner {
            override fun getCompatibleView(
                position: Int,
                convertView: View?,
                parent: ViewGroup?
            ): View {
                if (position < recosItemModelList.size) return recosSingleItemView.getPopulatedView(
                    convertView,
                    parent,
                    recosItemModelList[position]
                )
                else return viewAllItemView.getPopulatedView(
                    convertView,
                    parent,
                    recosItemModelList[0]
                )
            }

            // Type 0 marks item positions and 1 the view-all position, so a convertView made for
            // one kind is told apart from the other.
            override fun getItemViewType(position: Int): Int =
                if (position < recosItemModelList.size) 0 else 1
        }, 2)
    }

    /**
     * With 10 items, totalCount is 11 when showViewAll allows it and 10 otherwise, so in the
     * second case position never reaches the view-all branch.
     */
    private fun prepareScrollView(
        marketItemModelList: List<MarketItemModel>,
        showSegmentName: Boolean
    ) {
        binding.showPlaceHolderView = false
        val viewAllItemView = ViewAllItemView(mContext, currentTabName)
        // The segment name flag is only set when true; false leaves the item view's own setting.
        val marketSingleItemView =
            MarketSingleItemView(mContext).apply { setMNavigationControl(mNavigationControl) }
                .apply { if (showSegmentName) setShowSegmentName(showSegmentName) }
        // The "view all" slot is only added when the tab allows it
        var totalCount = marketItemModelList.size + 1
        if (!viewModel.showViewAll(currentTabName)) totalCount -= 1
        binding.hScrollView.setViewRecycleListener(totalCount, object :
            CustomHScrollView.ViewRecycleListner {
            override fun getCompatibleView(
                position: Int,
                convertView: View?,
                parent: ViewGroup?
            ): View {
                if (position < marketItemModelList.size) return marketSingleItemView.obtainItemView(
                    convertView,
                    parent,
                    marketItemModelList[position]
                )
                else return viewAllItemView.getPopulatedView(
                    convertView,
                    parent,
                    marketItemModelList[0]
                )
            }

            override fun getItemViewType(position: Int): Int =
                if (position < marketItemModelList.size) 0 else 1
        }, 2)
    }

    private fun showErrorView(errorMessage: String) {
        // handleConnectionChange can run before any bind, when binding is not yet set; the panel
        // is then skipped.
        if (this::binding.isInitialized) {
            binding.showPlaceHolderView = true
            binding.placeHolderView.removeAllViews()
            val placeHolderItemViewBinding: ViewErrorMarketTabBinding =
                DataBindingUtil.inflate(
                    mInflater,
                    R.layout.view_error_market_tab, null, false
                )
            placeHolderItemViewBinding.errorMessage.text = errorMessage
            // Retry refetches the tab at currentTabPosition, which replaces this panel with
            // placeholders.
            placeHolderItemViewBinding.buttonTryAgain.setOnClickListener {
                loadDataForSelectedTab()
            }
            binding.placeHolderView.addView(placeHolderItemViewBinding.root)
        }
    }

    private fun triggerItemScrollGa() {
        AnalyticsTracker.getInstance().trackEvent(
            "HP_Markets",
            "Click",
            "chart-$currentTabName-swipe",
            GADimensions.getSubscriberHomeGADimension(null, mContext),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    private fun triggerTabSelectionGa(tabName: String) {
        // Tab names match ignoring case; the Benchmarks tab sends no tab-selection event.
        if ("Benchmarks".equals(tabName, ignoreCase = true)) return
        AnalyticsTracker.getInstance().trackEvent(
            "HP_Markets",
            "Click",
            "markets-tab-$tabName",
            GADimensions.getSubscriberHomeGADimension(null, mContext),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}

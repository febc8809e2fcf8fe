/*
 * Shows a home-feed markets card whose tabs come from the bound item's widget entries, each entry
 * naming a template and a URL to fetch. bind builds and styles the tabs and subscribes to five
 * view-model streams. Selecting a tab runs loadCurrentTab, which picks a fetch through loadTab and
 * shows placeholder rows while it runs. Each stream's result goes to showMarketTabs, which fills
 * the horizontal scroller or falls back to showError, whose message can be tapped to retry.
 * currentTabPosition and currentTabName are shared by the selection listener, the loaders and the
 * list builder, so they hold the selected entry by the time a result arrives.
 */
package unnamed

import com.et.reader.analytics.ClickStreamCustomDimension
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.databinding.ViewMarketWidgetTabItemBinding as MarketWidgetTabItemBinding
import com.et.reader.activities.databinding.ViewMarketItemDetailsPlaceholderBinding as MarketItemPlaceholderBinding
import com.et.reader.activities.databinding.ViewErrorMarketTabBinding as ErrorMarketTabBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.NewsItem
import com.et.reader.primehome.model.WidgetData
import com.google.android.material.tabs.TabLayout
import com.et.reader.activities.databinding.ViewItemHomeMarketsWidgetBinding as HomeMarketsWidgetBinding
import com.et.reader.manager.AppThemeChanger
import com.et.reader.primehome.viewmodel.MarketsHomeWidgetItemViewModel
import com.et.reader.util.Utils
import java.util.Objects

class HomeMarketsWidget(context: Context) : BaseItemView(context) {

    lateinit var binding: HomeMarketsWidgetBinding

    /**
     * When bind gets a null or empty list, the row collapses to zero height. Otherwise it supplies
     * the tab names, templates and URLs, indexed by tab position.
     */
    var widgetDataList: ArrayList<WidgetData>? = null
    /**
     * Index into widgetDataList of the selected tab; the tab listener sets it and loadCurrentTab
     * reads it.
     */
    var currentTabPosition: Int = 0
    private var slotPosition: Int = 0
    private var impressionSent = false
    /**
     * Name of the selected entry; showMarketTabs passes it to the view-all item and to
     * showViewAll.
     */
    var currentTabName = ""

    /**
     * Extra properties for the impression event; bind adds slot_position and onItemVisible sends a
     * copy.
     */
    private val trackingParams: HashMap<String, Any> = HashMap()

    /**
     * Scoped to the host activity, so every HomeMarketsWidget on that activity shares one instance
     * and its streams. This is why bind removes old observers before adding its own.
     */
    val viewModel: MarketsHomeWidgetItemViewModel by lazy {
        ViewModelProvider(this.context as HostActivity)[MarketsHomeWidgetItemViewModel::class.java]
    }

    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, item: Any?) {
        // bind reads this to derive slot_position.
        slotPosition = position
    }

    override fun bind(item: Any?, holder: ItemHolder2) {
        // Kept in a field because showMarketTabs and showError use it from callbacks that run
        // after bind returns.
        binding = holder.binding as HomeMarketsWidgetBinding

        ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl, cdpProperties["page_template"].toString(),
            "HomeMarketsWidget"
        )

        val data = item as NewsItem
        widgetDataList = data.widgetDataList

        // slot_position is one less than the adapter position, e.g. position 3 gives "2". At
        // position 0 nothing is written.
        if (slotPosition > 0) {
            trackingParams["slot_position"] = (slotPosition - 1).toString()
        }

        if (!widgetDataList.isNullOrEmpty()) {
            // An earlier bind with no entries collapsed the row; it is restored here.
            if (binding.root.layoutParams.height == 0) {
                binding.root.layoutParams = binding.root.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            }
            // Clearing first stops a rebind from stacking listeners that would each reload the
            // tab.
            binding.tabs.clearOnTabSelectedListeners()
            binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        currentTabPosition = tab.position
                        // The index comes from the TabLayout, which has one tab per entry, so it
                        // stays within widgetDataList.
                        currentTabName = widgetDataList!![tab.position].name!!
                        loadCurrentTab()
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
            binding.hScrollView.setOnScrollListener(object : com.obbenor.adapters.HorizontalListView.OnScrollListener {
                override fun onScroll(view: com.obbenor.adapters.HorizontalListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                }

                override fun onScrollStateChanged(view: com.obbenor.adapters.HorizontalListView?, scrollState: Int) {
                }
            })
            // Every bind swaps in new holders for all five streams, and the read-only fields point
            // at these same objects, so values set through the mutable ones reach the observers
            // below. The streams it replaces get no more values, so their observers are removed
            // first.
            viewModel.benchmarkResponseLiveData.removeObservers(context as HostActivity)
            viewModel.gainersResponseLiveData.removeObservers(context as HostActivity)
            viewModel.losersResponseLiveData.removeObservers(context as HostActivity)
            viewModel.indicesResponseLiveData.removeObservers(context as HostActivity)
            viewModel.recosResponseLiveData.removeObservers(context as HostActivity)
            viewModel.resetLiveData()

            // Benchmark, indices and recos results hide segment names, while gainers and losers
            // show them. A value that is not a List becomes null and ends in the error message.
            viewModel.benchmarkResponseLiveData.observe(context as HostActivity) {
                showMarketTabs(it as? List<*>, false)
            }

            viewModel.gainersResponseLiveData.observe(context as HostActivity) {
                showMarketTabs(it as? List<*>, true)
            }

            viewModel.losersResponseLiveData.observe(context as HostActivity) {
                showMarketTabs(it as? List<*>, true)
            }

            viewModel.indicesResponseLiveData.observe(context as HostActivity) {
                showMarketTabs(it as? List<*>, false)
            }

            viewModel.recosResponseLiveData.observe(context as HostActivity) {
                showMarketTabs(it as? List<*>, false)
            }

            // Recreate one tab per widget entry
            binding.tabs.removeAllTabs()
            // The observers are already in place here because adding the first tab to the emptied
            // layout selects it. That runs the listener above and starts the first entry's fetch.
            for (widgetData in widgetDataList!!) {
                val newTab: TabLayout.Tab = binding.tabs.newTab()
                newTab.setText(widgetData.name)
                binding.tabs.addTab(newTab)
            }

            // Style the tab layout and give every tab a custom view
            // getInstance creates the shared styler on first use.
            val styler = AppThemeChanger.getInstance()
            val tabLayout: TabLayout = binding.tabs
            // The same colour is used for the indicator and the selected title text, so the two
            // match.
            val selectedColor = context.getColor(R.color.color_ffffff_000000)
            val textColor = context.getColor(R.color.color_000000_ffffff)
            val backgroundColor = context.getColor(R.color.color_ffded4_1d1d1d)
            tabLayout.setSelectedTabIndicatorColor(selectedColor)
            tabLayout.setBackgroundColor(backgroundColor)
            tabLayout.setTabTextColors(textColor, selectedColor)
            if (tabLayout.tabCount >= 1) {
                val tabCount = tabLayout.tabCount
                for (i in 0 until tabCount) {
                    // Each tab gets its own inflated title view, with the text copied from the
                    // tab, because a custom view replaces the default title.
                    val tabItemBinding = DataBindingUtil.inflate<MarketWidgetTabItemBinding>(
                        LayoutInflater.from(context), R.layout.view_market_widget_tab_item, null, false, null
                    ) as MarketWidgetTabItemBinding
                    val tab = tabLayout.getTabAt(i)!!
                    tabItemBinding.tabTitle.text = tab.text
                    tabLayout.getTabAt(i)!!.setCustomView(tabItemBinding.root)
                }
                // The styler is a shared instance; its listener is created again on each bind with
                // the current context.
                styler.marketWidgetTabSelectedListener = TabTitleStyler(context, 0)
                tabLayout.addOnTabSelectedListener(styler.marketWidgetTabSelectedListener!!)
                val listener = styler.marketWidgetTabSelectedListener!!
                // Tab 0 was selected while the tabs were being added, before this listener was
                // attached, so it is called by hand for that tab.
                listener.onTabSelected(tabLayout.getTabAt(0)!!)
            }

            // When offline, the error message replaces the content and no fetch runs, since
            // loadCurrentTab checks access too; tapping the message retries.
            if (Utils.hasInternetAccess(context)) {
                showPlaceholders("index")
            } else {
                val message: String = context.getString(R.string.no_internet_connection)
                showError(message)
            }

            // The first entry's name is written only when it has a URL; otherwise currentTabName
            // keeps what the selection listener set.
            if (widgetDataList!![0].url != null) {
                currentTabName = widgetDataList!![0].name!!
            }

        } else {
            // An empty or null list collapses the row to zero height instead of removing it; a
            // later bind with data restores WRAP_CONTENT.
            val params: ViewGroup.LayoutParams = binding.root.layoutParams
            params.height = 0
            binding.root.layoutParams = params
        }
    }

    /**
     * Matches the template case-insensitively, shows placeholders shaped for its data and starts
     * the matching fetch. An unknown template, or a null or empty URL, leaves the view as it was.
     */
    private fun loadTab(template: String, url: String?) {
        when {
            template.equals("HomeBenchmarks", ignoreCase = true) -> {
                if (!url.isNullOrEmpty()) {
                    showPlaceholders("index")
                    viewModel.fetchBenchmarkData(url)
                }
            }

            template.equals("HomeRecos", ignoreCase = true) -> {
                if (!url.isNullOrEmpty()) {
                    showPlaceholders("recos")
                    viewModel.fetchRecosData(url)
                }
            }

            template.equals("HomeIndices", ignoreCase = true) -> {
                if (!url.isNullOrEmpty()) {
                    showPlaceholders("index")
                    viewModel.fetchIndicesData(url)
                }
            }

            template.equals("HomeGainers", ignoreCase = true) -> {
                if (!url.isNullOrEmpty()) {
                    showPlaceholders("stock")
                    viewModel.fetchGainersStockData(url)
                }
            }

            template.equals("HomeLosers", ignoreCase = true) -> {
                if (!url.isNullOrEmpty()) {
                    showPlaceholders("stock")
                    viewModel.fetchLosersStockData(url)
                }
            }
        }
    }

    /**
     * Does nothing when there is no list, no network or no template for the selected entry; the
     * error view also calls it as its retry action.
     */
    fun loadCurrentTab() {
        val dataList = widgetDataList ?: return

        if (Utils.hasInternetAccess(context)) {
            val template: String? = dataList[currentTabPosition].template
            val url: String? = dataList[currentTabPosition].url

            if (template != null) {
                loadTab(template, url)
            }
        }
    }

    /**
     * Renders a fetched list into the horizontal scroller, or shows the error message when the
     * list is null or empty.
     */
    private fun showMarketTabs(dataList: List<*>?, showSegmentName: Boolean) {
        if (!dataList.isNullOrEmpty()) {
            binding.setShowPlaceHolderView(false)
            val viewAllItemView = ViewAllItemView(context, currentTabName)
            // One MarketItemWidget draws every mover row and is given a different list element for
            // each position.
            val moverEntryView = MarketItemWidget(Objects.requireNonNull(context))
            moverEntryView.setMNavigationControl(navigationControl)
            if (showSegmentName) {
                // Set only when true, so a false argument keeps the view's own default.
                moverEntryView.showSegmentName = showSegmentName
            }

            // Example: five gainers with view-all give a count of 6. Positions 0 to 4 are movers
            // and position 5 is the view-all item.
            var count = dataList.size
            // Gainers and losers tabs get one extra slot for the view-all item
            if (viewModel.showViewAll(currentTabName)) {
                count++
            }

            val scrollView: CustomHScrollView = binding.hScrollView
            // Positions below the data size go to the mover view; the one extra slot goes to the
            // view-all item.
            val itemBinder = { position: Int ->
                if (position < dataList.size) moverEntryView else viewAllItemView
            }
            val adapter = DelegatingListAdapter(count)
            scrollView.itemAdapter = adapter
            adapter.viewTypes = 2
            adapter.delegate = object : ItemViewProvider {
                // Mover rows are type 0 and the trailing view-all item type 1.
                override fun getItemViewType(position: Int): Int =
                    if (itemBinder(position) === moverEntryView) 0 else 1

                override fun inflateView(position: Int, convertView: android.view.View?, parent: ViewGroup?): android.view.View =
                    if (itemBinder(position) === moverEntryView) {
                        moverEntryView.obtainItemView(convertView, parent, dataList[position] as com.et.reader.models.BusinessObject)
                    } else {
                        viewAllItemView.bindView(convertView, parent, null)
                    }
            }
            scrollView.setAdapter(adapter)
        } else {
            val message: String =
                context.getString(R.string.market_tab_error_msg)
            showError(message)
        }
    }

    /**
     * Replaces the placeholder area with four skeleton rows whose look depends on type: index,
     * recos or stock.
     */
    private fun showPlaceholders(type: String) {
        binding.setShowPlaceHolderView(true)
        binding.placeHolderView.removeAllViews()
        for (i in 0 until 4) {
            val itemPlaceholderBinding = DataBindingUtil.inflate<MarketItemPlaceholderBinding>(layoutInflater, R.layout.view_market_item_details_placeholder, null, false, null) as MarketItemPlaceholderBinding
            itemPlaceholderBinding.setDataType(type)
            binding.placeHolderView.addView(itemPlaceholderBinding.root)
        }
    }

    fun showError(msg: String) {
        // Returns without doing anything if bind has not yet set the binding.
        if (::binding.isInitialized) {
            binding.setShowPlaceHolderView(true)
            binding.placeHolderView.removeAllViews()
            val errorMessageTabBinding = DataBindingUtil.inflate<ErrorMarketTabBinding>(layoutInflater, R.layout.view_error_market_tab, null, false, null) as ErrorMarketTabBinding
            errorMessageTabBinding.errorMessage.text = msg
            // Tapping the error retries the selected tab.
            errorMessageTabBinding.root
                .setOnClickListener {
                    loadCurrentTab()
                }
            binding.placeHolderView.addView(errorMessageTabBinding.root)
        }
    }

    override fun onItemVisible(position: Int, item: Any) {
        // Sends one impression per widget instance, using a copy of trackingParams so later binds
        // do not change the map that was sent.
        if (!impressionSent) {
            impressionSent = true
            val data = HashMap(trackingParams)
            trackHomeFeedEvent("Markets Widget Card", false, false, data, item, position)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_home_markets_widget
    }

    override fun isListView(): Boolean
        = true
}

/*
 * Shows a stock section as an embedded chart page above a list of stock or company rows, for
 * either the BSE or the NSE segment. getItemView or setViewData stores the binding and the
 * section's StockData, then calls populateView. populateView decides whether to offer the market
 * switch, subscribes to four LiveData holders on the shared TabbedSectionItemViewModel, starts the
 * fetches, loads the chart and wires the two segment tabs. Each response is cached per segment, so
 * a tab click redraws rows from the cache instead of calling fetchStockList again. Row taps open
 * company or index detail fragments through the hosting BaseActivity.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemHeaderChartBinding
import com.et.reader.activities.databinding.ViewItemStockDetailsBinding
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.models.SectionItem
import com.et.reader.primehome.model.CenterDataResponseModel
import com.et.reader.primehome.model.IndexDataResponseModel
import com.et.reader.primehome.model.PageResponseModel
import com.et.reader.primehome.viewmodel.TabbedSectionItemViewModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

/**
 * The context must be a BaseActivity, because it is cast to one as the LiveData owner and for
 * fragment navigation; any other context throws ClassCastException on the first bind.
 */
class StockDetailItemView(
    private val itemContext: Context,
    private val tabbedSectionItemViewModel: TabbedSectionItemViewModel
) : BaseRecyclerItemView(itemContext) {

    /**
     * Told of tab switches and of null responses; while it is null those notifications are
     * skipped.
     */
    var stockDetailItemViewListener: StockDetailItemViewListener? = null
    /**
     * Set by getItemView or setViewData, and read with !! everywhere, so populateView must run
     * only after one of them.
     */
    private var binding: ViewItemHeaderChartBinding? = null
    private var stockData: CenterDataResponseModel.StockData? = null
    /**
     * The last results for each segment, in both list and payload form; a tab click redraws from
     * these.
     */
    private var bseData: IndexDataResponseModel? = null
    private var nseData: IndexDataResponseModel? = null
    private var nsePayloadData: PageResponseModel? = null
    private var bsePayloadData: PageResponseModel? = null
    /**
     * True when exactly one of bseModel and nseModel is present; the observers then draw whichever
     * segment arrives, whatever currentSegment says.
     */
    private var singleMarketSegmentDataAvailable = false
    /**
     * The holders subscribed to last time, kept so the next addObservers call can detach them.
     */
    private var observedLiveData: List<LiveData<*>> = emptyList()
    /**
     * Compared ignoring case and not reset on rebinding, so a reused view keeps the tab chosen
     * before.
     */
    var currentSegment: String = "bse"

    /**
     * Created on first use and used only for inflating rows.
     */
    val inflater by lazy { itemContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    /**
     * Inflates without attaching to this view, and casts the data with as, so a null or
     * non-StockData object throws before populateView runs.
     */
    override fun getItemView(dataObject: Any?): View {
        binding = DataBindingUtil.inflate<ViewItemHeaderChartBinding>(
            LayoutInflater.from(mContext),
            R.layout.view_item_header_chart,
            this,
            false
        )
        stockData = dataObject as CenterDataResponseModel.StockData
        populateView()
        return binding!!.root
    }

    override fun getLayoutId() = R.layout.view_item_header_chart

    /**
     * The single-segment flag is computed before addObservers and loadChart, because both the
     * observers and getChartUrl read it. Observers are registered before fetchStockList so that
     * results posted by the fetch reach them.
     */
    fun populateView() {
        binding!!.marketSegment = currentSegment
        // Example: bseModel set and nseModel null gives shouldShowMarketSwitch false, so the flag
        // is true and the switch is hidden.
        singleMarketSegmentDataAvailable = !shouldShowMarketSwitch()
        binding!!.showMarketSwitch = !singleMarketSegmentDataAvailable
        addObservers()
        fetchStockList()
        loadChart()
        addListener()
    }

    private fun addListener() {
        // Clicking the tab already shown does nothing. Otherwise it updates the binding, notifies
        // the listener, records the segment and redraws from the cache. If both list and payload
        // data are cached, the payload rows replace the list rows, because each add method clears
        // the container first.
        binding!!.bseTextView.setOnClickListener {
            if (!currentSegment.equals("bse", ignoreCase = true)) {
                binding!!.marketSegment = "bse"
                stockDetailItemViewListener?.switchMarket("bse")
                currentSegment = "bse"
                bseData?.let {
                    addStockInList(it.searchListData)
                }
                bsePayloadData?.let {
                    addStockListFromPayloadResponse(it.companyPageModelList)
                }
                loadChart()
            }
        }
        binding!!.nseTextView.setOnClickListener {
            if (!currentSegment.equals("nse", ignoreCase = true)) {
                binding!!.marketSegment = "nse"
                stockDetailItemViewListener?.switchMarket("nse")
                currentSegment = "nse"
                nseData?.let {
                    addStockInList(it.searchListData)
                }
                nsePayloadData?.let {
                    addStockListFromPayloadResponse(it.companyPageModelList)
                }
                loadChart()
            }
        }
    }

    private fun addObservers() {
        // The view model's resetLiveData swaps in new holders, so the observers are added to the
        // current ones and removed from those observed before, which no longer receive results.
        observedLiveData.forEach { it.removeObservers(itemContext as BaseActivity) }
        observedLiveData = tabbedSectionItemViewModel.run {
            listOf(bseStockResponseLiveData, nseStockResponseLiveData, bsePayloadResponseLiveData, nsePayloadResponseLiveData)
        }
        // Observers for the stock list responses
        tabbedSectionItemViewModel.bseStockResponseLiveData.observe(itemContext as BaseActivity) {
            it?.also { searchListData ->
                bseData = searchListData
                // Example: with currentSegment "nse" and two segments, a BSE result is only cached
                // and is drawn when the BSE tab is tapped.
                if (currentSegment.equals(
                        "bse",
                        ignoreCase = true
                    ) || singleMarketSegmentDataAvailable
                ) {
                    addStockInList(searchListData.searchListData)
                }
            } ?: run {
                stockDetailItemViewListener?.showReloadIcon()
            }
        }
        tabbedSectionItemViewModel.nseStockResponseLiveData.observe(itemContext as BaseActivity) {
            it?.also { searchListData ->
                nseData = searchListData
                if (currentSegment.equals(
                        "nse",
                        ignoreCase = true
                    ) || singleMarketSegmentDataAvailable
                ) {
                    addStockInList(searchListData.searchListData)
                }
            } ?: run {
                stockDetailItemViewListener?.showReloadIcon()
            }
        }
        // Observers for the payload based responses
        tabbedSectionItemViewModel.bsePayloadResponseLiveData.observe(itemContext as BaseActivity) {
            it?.also { pageResponseModel ->
                bsePayloadData = pageResponseModel
                if (currentSegment.equals(
                        "bse",
                        ignoreCase = true
                    ) || singleMarketSegmentDataAvailable
                ) {
                    // The !! reads the field assigned two lines above, so it is non-null here.
                    addStockListFromPayloadResponse(bsePayloadData!!.companyPageModelList)
                }
            } ?: run {
                stockDetailItemViewListener?.showReloadIcon()
            }
        }
        tabbedSectionItemViewModel.nsePayloadResponseLiveData.observe(itemContext as BaseActivity) {
            it?.also { pageResponseModel ->
                nsePayloadData = pageResponseModel
                if (currentSegment.equals(
                        "nse",
                        ignoreCase = true
                    ) || singleMarketSegmentDataAvailable
                ) {
                    addStockListFromPayloadResponse(nsePayloadData!!.companyPageModelList)
                }
            } ?: run {
                stockDetailItemViewListener?.showReloadIcon()
            }
        }
    }

    /**
     * The container is cleared before the null check, so a null list leaves no rows.
     */
    private fun addStockInList(searchListData: ArrayList<IndexDataResponseModel.SearchListModel>?) {
        binding!!.stockContainer.removeAllViews()
        if (searchListData != null) {

            // Without main data every entry is shown, otherwise the companies of the first entry
            if (stockData?.mainData.isNullOrEmpty()) {
                // Each entry becomes a row. Tapping a row opens the index page when companyId is
                // null or empty, otherwise the company page with no company type.
                binding!!.indexName = stockData?.sectionName
                for (stockListItem in searchListData) {
                    val stockBinding: ViewItemStockDetailsBinding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.view_item_stock_details,
                        this@StockDetailItemView,
                        false
                    )
                    stockBinding.stockName = stockListItem.indexName
                    stockBinding.stockPrice =
                        Utils.getFormattedValue(stockListItem.currentIndexValue.toString())
                    stockBinding.stockChange = stockListItem.percentChange
                    stockBinding.root.setOnClickListener {
                        if (stockListItem.companyId.isNullOrEmpty()) {
                            openIndexDetailFragment(
                                stockListItem.indexName,
                                stockListItem.exchange,
                                stockListItem.indexId
                            )
                        } else {
                            openCompanyDetailFragment(
                                null,
                                stockListItem.companyId,
                                stockListItem.indexName,
                                stockListItem.exchange
                            )
                        }
                    }
                    binding!!.stockContainer.addView(stockBinding.root)
                }
            } else {
                // An empty list, or a first entry with no companies, leaves the container empty
                // and keeps the previous header values.
                if (searchListData.isNotEmpty()) {
                    if (searchListData[0].companies != null) {
                        // Only the first entry is used: it fills the index header, and its
                        // companies become the rows. Example: entries [A, B] show A's companies,
                        // and B is ignored.
                        binding!!.indexName = searchListData[0].indexName
                        binding!!.indexValue =
                            searchListData[0].currentIndexValue.toString()
                        binding!!.netChange = searchListData[0].netChange
                        binding!!.netPercentageChange = searchListData[0].percentChange

                        searchListData[0].companies!!.forEach {
                            val stockBinding: ViewItemStockDetailsBinding = DataBindingUtil.inflate(
                                inflater,
                                R.layout.view_item_stock_details,
                                this@StockDetailItemView,
                                false
                            )
                            stockBinding.stockName = it.companyName
                            stockBinding.stockPrice = Utils.getFormattedValue(it.current.toString())
                            stockBinding.stockChange = it.percentChange
                            // The lambda parameter is named _ so that it still refers to the
                            // company; the exchange comes from the first entry.
                            stockBinding.root.setOnClickListener { _ ->
                                openCompanyDetailFragment(
                                    it.companyType,
                                    it.companyId,
                                    it.companyShortName,
                                    searchListData[0].exchange
                                )
                            }
                            binding!!.stockContainer.addView(stockBinding.root)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the stocks from the payload API response to the stock container
     */
    private fun addStockListFromPayloadResponse(companyList: ArrayList<PageResponseModel.CompanyPageModel>?) {
        // The header is set from the section name before the empty check, so an empty or null list
        // shows the header with no rows.
        binding!!.stockContainer.removeAllViews()
        binding!!.indexName = stockData?.sectionName
        if (companyList.isNullOrEmpty()) return else
            companyList.let { companyListModel ->
                for (companyListItem in companyListModel) {
                    val stockBinding: ViewItemStockDetailsBinding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.view_item_stock_details,
                        this@StockDetailItemView,
                        false
                    )
                    stockBinding.stockName = companyListItem.companyName
                    stockBinding.stockPrice = Utils.getFormattedValue(companyListItem.ltp.toString())
                    stockBinding.stockChange = companyListItem.percentageChange
                    stockBinding.root.setOnClickListener { _ ->
                        openCompanyDetailFragment(
                            companyListItem.companyType,
                            companyListItem.companyId,
                            companyListItem.companyShortName,
                            if (singleMarketSegmentDataAvailable) {
                                if (stockData?.nseModel != null) "nse" else "bse"
                            } else currentSegment
                        )
                    }
                    binding!!.stockContainer.addView(stockBinding.root)
                }
            }
    }

    /**
     * Requests both segments that have a model, using the payload variant when that model carries
     * a payload. A model without a dataUrl is skipped, so its holders never receive a value.
     */
    private fun fetchStockList() {
        stockData?.apply {
            bseModel?.let {
                if (it.payload != null) {
                    it.dataUrl?.also { dataUrl ->
                        tabbedSectionItemViewModel.fetchDataForBseStockSection(
                            dataUrl,
                            it.payload
                        )
                    }
                } else {
                    it.dataUrl?.also { dataUrl ->
                        tabbedSectionItemViewModel.fetchDataForBseStockSection(dataUrl)
                    }
                }
            }
            nseModel?.let {
                if (it.payload != null) {
                    it.dataUrl?.also { dataUrl ->
                        tabbedSectionItemViewModel.fetchDataForNseStockSection(
                            dataUrl,
                            it.payload
                        )
                    }
                } else {
                    it.dataUrl?.also { dataUrl ->
                        tabbedSectionItemViewModel.fetchDataForNseStockSection(dataUrl)
                    }
                }
            }
        }
    }

    private fun loadChart() {
        stockData?.also {
            // Reapplied on every call, including tab switches. Setting a WebViewClient makes the
            // WebView load navigations itself instead of handing them to another app.
            binding!!.chartContainer.settings.javaScriptEnabled = true
            binding!!.chartContainer.settings.domStorageEnabled = true
            binding!!.chartContainer.setBackgroundColor(
                ContextCompat.getColor(
                    itemContext,
                    R.color.color_ffe9e2_0f0f0f
                )
            )
            binding!!.chartContainer.webViewClient = object : WebViewClient() {}
            // A null URL hides the chart area through showChart rather than loading an empty page.
            val chartUrl = getChartUrl(Utils.isNightMode(itemContext))
            if (chartUrl != null) {
                binding!!.showChart = true
                binding!!.chartContainer.loadUrl(chartUrl)
            } else {
                binding!!.showChart = false
            }
        }
    }

    /**
     * The company type is passed only when it is non-empty, and the exchange only when it is
     * non-null, uppercased. Example: "bse" becomes "BSE". The fragment is shown through
     * BaseActivity.changeFragment.
     */
    private fun openCompanyDetailFragment(
        companyType: String?,
        companyId: String?,
        companyShortName: String?,
        companyExchange: String?
    ) {
        val companyDetailFragment = NewCompanyDetailFragment()
        if (companyType?.isNotEmpty() == true) {
            companyDetailFragment.setCompanyType(companyType)
        }
        companyDetailFragment.setCompanyId(companyId, companyShortName)
        // passing exchange separately to detail PAGE
        companyExchange?.uppercase()?.let {
            companyDetailFragment.setExchange(it)
        }
        (itemContext as BaseActivity).changeFragment(companyDetailFragment, null, false, true)
    }

    /**
     * The index name fills the name, defaultName and templateName of the SectionItem. The id and
     * the segment go into the fragment arguments under "index_id" and "segment", so null values
     * are stored as null.
     */
    private fun openIndexDetailFragment(
        indexName: String?,
        segment: String?,
        indexId: String?
    ) {
        val indexDetailFragment = IndexFragment()
        val sectionItem = SectionItem()
        sectionItem.name = indexName
        sectionItem.defaultName = indexName
        sectionItem.templateName = indexName
        indexDetailFragment.sectionItem = sectionItem
        val bundle = Bundle()
        bundle.putString("index_id", indexId)
        bundle.putString("segment", segment)
        indexDetailFragment.arguments = bundle
        (itemContext as BaseActivity).changeFragment(indexDetailFragment)
    }

    private fun shouldShowMarketSwitch(): Boolean {
        // True when no data is bound yet, or when both segments have a model. Example: only
        // nseModel present gives false.
        return stockData == null || (stockData?.bseModel != null && stockData?.nseModel != null)
    }

    /**
     * In single-segment mode, whichever model exists supplies the URL; otherwise the current tab
     * picks it. The dark variant is used in night mode.
     */
    fun getChartUrl(isNightMode: Boolean): String? {
        var url: String? = null
        stockData?.apply {
            if (singleMarketSegmentDataAvailable) {
                bseModel?.also {
                    url = if (isNightMode) it.chartUrlDark else it.chartUrl
                }
                nseModel?.also {
                    url = if (isNightMode) it.chartUrlDark else it.chartUrl
                }
            } else if (currentSegment.equals("bse", ignoreCase = true)) {
                bseModel?.also {
                    url = if (isNightMode) it.chartUrlDark else it.chartUrl
                }
            } else {
                nseModel?.also {
                    url = if (isNightMode) it.chartUrlDark else it.chartUrl
                }
            }
        }
        url?.also {
            // Appended with &, so the URL is expected to already carry a query. Example: "…?id=1"
            // becomes "…?id=1&height=130". A null URL stays null.
            url += "&height=130"
        }
        return url
    }

    /**
     * Reuses the holder's binding; a null holder or a different binding type makes the cast throw.
     * populateView then detaches the old observers, subscribes again and fetches again on every
     * bind.
     */
    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder?) {
        binding = thisViewHolder?.binding as ViewItemHeaderChartBinding
        stockData = dataObject as CenterDataResponseModel.StockData
        populateView()
    }

    /**
     * switchMarket receives "bse" or "nse" in lowercase. showReloadIcon is called for a null value
     * from any of the four holders.
     */
    interface StockDetailItemViewListener {
        fun switchMarket(currentMarketTab: String)
        fun showReloadIcon()
    }
}

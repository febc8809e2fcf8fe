/*
 * Shows a company's peer stock performance as a WebView chart, a list of selected-stock rows and a
 * performance table, all driven by a PeersViewModel. bind stores the binding, view model and
 * exchange id, then registers DataObserverAdapter on ratiosSeries. Each emission fills the period
 * spinner and table adapter and calls loadChart. loadChart builds the chart URL from the root feed
 * template, loads it, and rebuilds one coloured row per selected stock, plus a search row.
 * Companion functions open the search and selection bottom sheets, reload table columns and toggle
 * isSuggested flags. bind must run before any emission, since peersViewModel is lateinit and the
 * companion functions read it.
 */
package unnamed

import com.et.reader.company.viewmodel.PeersViewModel

import com.et.reader.feed.RootFeedManager
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.application.ETApplication
import com.et.reader.company.model.SPItem
import com.et.reader.company.model.SearchResponse
import com.et.reader.company.model.StockPerformanceModel

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlin.jvm.internal.Ref

/**
 * Item view for the peers section; bind sets binding, peersViewModel, exchangeId and
 * companyDetailViewModel-derived values that loadChart and the companion functions read later.
 */
class PeersSpItemView(context: Context) : BaseViewModelFragment2(context) {
    var binding: PeersChartBinding? = null
    private val tag: String = "PeersSPItemView"
    lateinit var peersViewModel: PeersViewModel
    lateinit var peersTableAdapter: PerformanceTableAdapter
    var companyDetailViewModel: CompanyDetailViewModel? = null
    var exchangeId: String? = null
    private var maxVisibleItems =3
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Kept so the next bind can detach the previous observer before registering a new one;
     * otherwise each rebind would add another observer to ratiosSeries.
     */
    private var ratiosObserver: DataObserverAdapter? = null
    /**
     * contentMsid is filled with the company id in bind and the object is passed into the GA4 map
     * built in showSearchSheet.
     */
    val analyticsData: AnalyticsData = AnalyticsData(
        "Company Detail",
        "company_peer",
        isMonetizable = true,
    )

    override fun isMultiTypedItem(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_peers_sp
    }

    /**
     * Order matters: the old observer is removed first, guarded by isInitialized because
     * peersViewModel is lateinit on the first bind. Only then is the new view model assigned and
     * given the exchange id. If lifecycleOwner is null, no observer is registered and nothing
     * calls loadChart from here.
     */
    override fun bind(holder: Any?, lm: ItemHolder2) {
        ratiosObserver?.let { if (this::peersViewModel.isInitialized) peersViewModel.ratiosSeries?.removeObserver(it) }
        binding = lm.binding as PeersChartBinding?
        peersViewModel = viewModel as PeersViewModel
        exchangeId = companyDetailViewModel?.getSelectedNseBseModel()?.exchangeID
        peersViewModel.exchangeId = exchangeId

        val companyId = companyDetailViewModel?.getCompanyId()
        this.analyticsData.apply {
            this.contentMsid = companyId
        }
       lifecycleOwner?.let {
           ratiosObserver = DataObserverAdapter(
               this@PeersSpItemView
           ).also { observer -> peersViewModel.ratiosSeries?.observe(it, observer) }
       }
    }

    /**
     * selectedPrd indexes both period string arrays and picks which percentage-change field each
     * row shows. When offline it shows the error text and skips the WebView, but the title and
     * stock rows below are still rebuilt.
     */
    fun loadChart(
        af: PeersChartBinding?,
        selectedStockList: ArrayList<SPItem>,
        searchStockList: ArrayList<SPItem>,
        selectedPrd: Int
    ) {
        if (!AppUtilities.isNetworkConnected(context)) {
            showErrorMessage(af)
        } else {
            af?.loading = false
            val periodArr = context.resources.getStringArray(R.array.chart_period_array_keys)
            val builder = StringBuilder()
            // Every code is followed by a comma, so two stocks A and B give "A,B,". A stock whose
            // encoding throws is left out, and an empty list gives an empty scrip code part.
            if (selectedStockList.isNotEmpty()) {
                selectedStockList.forEach {
                    try {
                        // Exchange id "47" identifies stocks by scripCode2 instead of the NSE scrip code
                        if ("47".equals(exchangeId)) {
                            builder.append(URLEncoder.encode(it.scripCode2 ?: "", "UTF-8"))
                                .append(",")
                        } else {
                            builder.append(URLEncoder.encode(it.nseScripCode ?: "", "UTF-8"))
                                .append(",")
                        }
                    } catch (ex: UnsupportedEncodingException) {
                        ex.printStackTrace()
                    }
                }
            }

            // The URL is kept in a Ref holder so the same holder object can be handed to the
            // ErrorReportingWebClient constructor.
            val holder = Ref.ObjectRef<String>()
            val feedItemJson = RootFeedManager.getInstance().rootFeedItems
            val periodRequired = periodArr[selectedPrd]
            // If the feed, its company-detail block or the template is missing, the URL starts as
            // an empty string and both replacements do nothing. The exchange id, theme and channel
            // parameters are still appended.
            holder.element =
                (if ((feedItemJson == null) || (feedItemJson.newCompanyDetailFeeds == null) || TextUtils.isEmpty(
                        feedItemJson.newCompanyDetailFeeds.peersSpChartUrl
                    )
                ) "" else feedItemJson.newCompanyDetailFeeds.peersSpChartUrl)!!
                .replace("<period>", periodRequired).replace("<scripcode>", builder.toString())
            if (!exchangeId.isNullOrEmpty()) {
                holder.element = "${holder.element}&exchangeid=$exchangeId"
            }

            // Theme is "n" for night mode and "d" otherwise; the channel parameter is always
            // added.
            holder.element =
                (holder.element.toString()) + (if (AppUtilities.isNightTheme(context)) "&theme=n" else "&theme=d") + "&channel=etmainandroid"
            af?.webView?.setBackgroundColor(context.getColor(R.color.color_ffffff_0e0e0e))

            af?.webView?.settings?.javaScriptEnabled = true
            // On a load error the error text is shown, isChartRefreshed is set false, and the
            // failing URL, when non-null, is recorded in errorCharts.
            af?.webView?.webViewClient = object : ErrorReportingWebClient(holder, af) {
                override fun onPageLoadError(af: PeersChartBinding?, url: String?) {
                    showErrorMessage(af)
                    viewModel?.isChartRefreshed?.value = false
                    url?.let {
                        viewModel?.errorCharts?.add(it)
                    }
                }
            }
            AppUtilities.logTrackingEvent("Company_Pages", "PeersSPItemView :: loadChart :: ${holder.element.toString()}")
            af?.webView?.loadUrl(holder.element.toString())
        }

        // This runs whether or not the network is available.
        val periodTitleArr = context.resources.getStringArray(R.array.chart_period_array_values)
        af?.titleView?.text = periodTitleArr[selectedPrd]

        // Add dynamic view for selected stocks
        val colorarr = context.resources.getIntArray(R.array.peers_company_color)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        params.setMargins(
            0,
            0,
            0,
            AppUtilities.dpToPx(14f, context).toInt()
        )

        // All rows are rebuilt from scratch on each call, so the list always mirrors
        // selectedStockList.
        af?.chartContainer?.removeAllViews()
        // Counts the rows added and picks each row's colour from peers_company_color. After the
        // loop it equals the number of selected stocks.
        var colorInd = 0
        if (selectedStockList.isNotEmpty()) {
            // Passed as the source index to the selection sheet, so every row opens it with -1.
            val selectedIndex = -1
            selectedStockList.indices.forEach {
                val d = selectedStockList[it]
                val binding = com.et.reader.activities.databinding.ViewSpCompanyPerformanceBinding.inflate(LayoutInflater.from(context), null, false).apply {
                    // The row's view id is its list index; the remove handler uses it to find the
                    // item and the child position.
                    root.id = it
                    val name = if ("47".equals(exchangeId)) d.scripCode2 else d.nseScripCode
                    titleText.text = name
                }
                val rootBackground: Drawable? = binding.root.background
                if (rootBackground is GradientDrawable) {
                    rootBackground.setStroke(AppUtilities.dpToPx(1f, context).toInt(), colorarr[colorInd])
                }


                val rootBackgroundColor: Drawable? = binding.rootView?.background
                if (rootBackgroundColor is GradientDrawable) {
                    rootBackgroundColor.setColor(colorarr[colorInd])
                }


                colorInd++


                val count = when (selectedPrd) {
                    0 -> {
                        d.intradayPChange
                    }

                    1 -> {
                        d.week1PChange
                    }

                    2 -> {
                        d.month1PChange
                    }

                    3 -> {
                        d.month3PChange
                    }

                    4 -> {
                        d.month6PChange
                    }

                    5 -> {
                        d.year1PChange
                    }

                    6 -> {
                        d.year5PChange
                    }

                    else -> {
                        null
                    }
                }
                // Sign of the change: "2.5" gives 1 and is shown as "+2.5%" in green, "-1.2" gives
                // -1 in lava. A blank, null or non-numeric value gives 0 and takes the
                // neutral-colour branch.
                val trendVal = try {
                    if (count.isNullOrEmpty()) 0
                    else count.toDouble().compareTo(0)
                } catch (ex: NumberFormatException) {
                    0
                }
                when (trendVal) {
                    0 -> {
                        binding.subtitleText.text = "${count}%"
                        binding.subtitleText.setTextColor(context.getColor(R.color.color_000000_e4e4e4))
                    }
                    -1 -> {
                        binding.subtitleText.text = "${count}%"
                        binding.subtitleText.setTextColor(context.getColor(R.color.lava))
                    }
                    1 -> {
                        binding.subtitleText.text = "+${count}%"
                        binding.subtitleText.setTextColor(context.getColor(R.color.color_009060))
                    }
                }
                // The first row has no remove icon and no title click. The other rows open the
                // selection sheet with that stock's selectableValues.
                binding.icon.visibility = if (it == 0) View.GONE else View.VISIBLE
                if (it != 0) {
                    binding.titleText.setOnClickListener {
                        showSelectionSheet(
                            this@PeersSpItemView,
                            context,
                            d.selectableValues,
                            selectedIndex
                        )
                    }
                }

                // Removing a stock drops it from the selected list and flags it as suggested again
                // in the search list. loadChart then reloads the chart and rebuilds every row with
                // fresh indices.
                binding.icon.setOnClickListener {
                    val item = selectedStockList[binding.root.id]
                    selectedStockList.remove(item)
                    markSuggested(
                        searchStockList,
                        item,
                        true
                    )
                    af?.chartContainer?.removeViewAt(binding.root.id)
                    loadChart(
                        af,
                        selectedStockList,
                        searchStockList,
                        selectedPrd
                    )
                }

                af?.chartContainer?.addView(binding.root, params)
            }
        }

        // The search row appears only while fewer than five stocks are shown. For example, 3
        // selected stocks give colorInd 3 and the row is added; 5 give none.
        if (colorInd < 5) {
            val view = LayoutInflater.from(context).inflate(R.layout.view_sp_company_search, null, false)
            view?.setOnClickListener {
                showSearchSheet(
                    this@PeersSpItemView
                )
            }
            af?.chartContainer?.addView(view, params)
        }
    }

    /**
     * Sets the loading flag to true and picks the no-internet message when offline, otherwise the
     * generic error message.
     */
    fun showErrorMessage(af: PeersChartBinding?) {
        af?.loading = true
        if (!AppUtilities.isNetworkConnected(context)) {
            af?.errorText?.text = context.resources.getString(R.string.No_internet_connection)
        } else {
            af?.errorText?.text =
                context.resources.getString(R.string.Oops_Something_went_wrong)
        }
    }

    /**
     * Observer on ratiosSeries that turns each emitted list into UI state. It uses only the first
     * element's periods, selected period index and stock lists.
     */
    class DataObserverAdapter(val vh: PeersSpItemView) : Observer<List<SPStockModel>?> {
        override fun onChanged(value: List<SPStockModel>?) {
            vh.viewModel?.isChartRefreshed?.value = true

            // A null or empty list, or a single entry with no selected stocks, counts as no data.
            // The period is set to -1, the not-enough-data layout is shown, and loadChart gets
            // empty lists and period 0, so only the title and search row remain.
            if (value.isNullOrEmpty() || (value.size  == 1 && value[0].selectedStockList.isEmpty())) {
                vh.binding?.selectedPrd = -1
                vh.binding?.loading = false
                val childView = LayoutInflater.from(vh.context)
                    .inflate(R.layout.layout_stock_chart_error, vh.binding?.root as ViewGroup, false)
                val textView = childView.findViewById<TextView>(R.id.errorTextView)
                textView.setTextWithLinks(vh.context.resources.getString(R.string.not_enough_data))
                vh.binding?.layoutError?.removeAllViews()
                vh.binding?.layoutError?.addView(childView)
                vh.loadChart(vh.binding,
                    arrayListOf(),
                    arrayListOf(),
                    0)
                return
            }
            // A fresh table adapter is created on every emission and inherits the item view's
            // lifecycle owner.
            vh.peersTableAdapter = PerformanceTableAdapter(vh).apply {
                this.lifecycleOwner = vh.lifecycleOwner
            }
            vh.binding?.layoutStockPerformance?.stockRecyclerView?.adapter = vh.peersTableAdapter

            vh.binding?.layoutPeersChart?.chipspinner?.adapter = ArrayAdapter(
                vh.context,
                R.layout.item_chip_spinner,
                value[0].periods
            )

            vh.binding?.layoutPeersChart?.chipspinner?.setSelection(value[0].selectedPeriodsIndex)
            // Choosing a period recomputes the ratio chart data for that index and redraws the
            // table; the WebView chart is not reloaded here.
            vh.binding?.layoutPeersChart?.chipspinner?.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    p3: Long
                ) {
                    vh.peersViewModel.setRatiosChartData(i)
                    vh.binding?.layoutStockPerformance?.stockRecyclerView?.adapter?.notifyDataSetChanged()

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            }
            vh.binding?.selectedPrd = value[0].selectedPeriodsIndex
            vh.binding?.loading = false
            vh.binding?.layoutError?.removeAllViews()
            vh.loadChart(vh.binding,
                value[0].selectedStockList,
                value[0].searchStockList,
                value[0].selectedPeriodsIndex)
            // After the chart is loaded, the table data is reset to index 0, whatever period the
            // spinner shows.
            vh.peersViewModel.setRatiosChartData(0)


            vh.binding?.layoutPeersChart?.ivMoreOptions?.setOnClickListener {
                showSearchSheet(vh)
            }
        }
    }

    companion object {
        /**
         * Collects only the peers whose isSuggested is true; null flags are skipped. They are
         * passed as parcelable companies under "key", the click is tracked, and the sheet is
         * shown. This needs vh.context to be a HostActivity, since the cast throws otherwise.
         */
        fun showSearchSheet(vh: PeersSpItemView) {
            val searchList = ArrayList<SearchResponse.Item.Company>()
            vh.peersViewModel.peersSPItemList?.forEach { item ->
                item.isSuggested?.let {
                    if (it) {
                        searchList.add(
                            SearchResponse.Item.Company(
                                item.companyType,
                                item.companyId,
                                item.companyName
                            )
                        )
                    }
                }
            }

            val sheet = CompanySearchFragment().apply {
                this.searchDisposable = CompanySearchClickListener(
                    vh
                )
                this.arguments = Bundle().apply {
                    this.putParcelableArrayList("key", searchList)
                }
            }
            val companyName = vh.companyDetailViewModel?.getCompanyNameAndId()
            // The analytics manager is created lazily on first use.
            AnalyticsTracker2.track(
                "Peers Comparison",
                "Clicks Search - Stock Performance - Table",
                companyName,
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(vh.analyticsData, null),
                AnalyticsTarget.GA_SELDELIX,
            )

            sheet.show((vh.context as HostActivity).supportFragmentManager, vh.tag)
        }

        /**
         * Opens a bottom sheet listing entries under "Items" with the given source index under
         * "Source". The sheet reports back through a DropdownSelectionListener built for this item
         * view. context must be a HostActivity.
         */
        fun showSelectionSheet(
            vh: PeersSpItemView,
            context: Context,
            entries: Array<String>?,
            source: Int
        ) {
            val customBottomSheetDialogFragment = BottomSheetCustomFragment().apply {
                this.listHelper = DropdownSelectionListener(
                    vh, 4
                )
                this.arguments = Bundle().apply {
                    putStringArray("Items", entries)
                    putInt("Source", source)
                }

            }
            customBottomSheetDialogFragment.show(
                (context as HostActivity).supportFragmentManager,
                "CustomBottomSheetDialogFragment"
            )
        }

        /**
         * selectedIndex 3 updates column one and 4 updates column two. The entry at position
         * source in that column's list is looked up in spColumnHeaderList, and the matching header
         * index is stored; if several headers match, the last one wins. Any other selectedIndex
         * only reloads the table, which happens whenever peersSPItemList is non-null.
         */
        fun updateColumnSelection(
            vh: PeersSpItemView,
            selectedIndex: Int,
            source: Int
        ) {
            // Select the period whose label matches the chosen column entry
            when (selectedIndex) {
                3 -> {
                    vh.peersViewModel?.spColumnHeaderList?.forEachIndexed() { index, value ->
                        if (value.equals(vh.peersViewModel?.spColumnOneList?.get(source))) {
                            vh.peersViewModel?.spColumnOne?.value = index
                        }
                    }
                }
                4 -> {
                    vh.peersViewModel?.spColumnHeaderList?.forEachIndexed() { index, value ->
                        if (value.equals(vh.peersViewModel?.spColumnTwoList?.get(source))) {
                            vh.peersViewModel?.spColumnTwo?.value = index
                        }
                    }
                }
            }

            //Update selection header
            if (vh.peersViewModel?.peersSPItemList != null) {
                vh.peersTableAdapter.loadStockTable(vh.peersViewModel)
            }
        }

        /**
         * Reads the row-header label at position in the table model, then returns the index of the
         * last peer whose code matches it. The code is scripCode2 for exchange "47" and
         * nseScripCode otherwise. The "Add More" label never matches, and -1 means no match.
         */
        fun findSelectedIndex(vh: PeersSpItemView, position: Int): Int {
            val selectedComp =
                (vh.peersTableAdapter.model as StockPerformanceModel).mRowHeaderModelList?.get(
                    position
                )?.data ?: ""
            var selectedIndex = -1
            vh.peersViewModel?.peersSPItemList?.forEachIndexed { index, value ->
                if ((selectedComp.equals(if ("47".equals(vh.exchangeId)) value.scripCode2 else value.nseScripCode))
                    && !selectedComp.equals("Add More")
                ) {
                    selectedIndex = index
                }
            }
            return selectedIndex
        }

        /**
         * Sets isSuggested to value on every search entry whose companyId and companyType both
         * equal the item's; an empty list is left unchanged.
         */
        fun markSuggested(
            searchStockList: java.util.ArrayList<SPItem>,
            item: SPItem?,
            value: Boolean
        ) {
            if (searchStockList.isNotEmpty()) {
                searchStockList.forEach {
                    if (it.companyId.equals(item?.companyId) && it.companyType.equals(item?.companyType)) {
                        it.isSuggested = value
                    }
                }
            }
        }
    }
}

// Row names used above for the selected-stock chip (view_sp_company_performance).
private val com.et.reader.activities.databinding.ViewSpCompanyPerformanceBinding.titleText get() = companyName
private val com.et.reader.activities.databinding.ViewSpCompanyPerformanceBinding.subtitleText get() = companyPercentageChange
private val com.et.reader.activities.databinding.ViewSpCompanyPerformanceBinding.icon get() = companyRemove
private val com.et.reader.activities.databinding.ViewSpCompanyPerformanceBinding.rootView get() = companyDot

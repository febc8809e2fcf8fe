/*
 * Shows a company's stock-performance comparison against its peers inside a recycler item, either
 * as a chart in a WebView or as a table run by PeersTableAdapter. setViewData observes
 * peersSPLiveData once, then builds the chart chips from the first entries and seeds the table
 * from a mutable copy of the view model's list. The chart path keeps its own peer and suggestion
 * lists, which its listeners capture and change in place. The table path changes
 * peersViewModel.peersSPItemList and the column-index LiveData held by PeersViewModel. In both
 * paths a company is added through SearchCompanyFragment: its data is fetched by URL, and the view
 * is drawn again when peersSearchLiveData emits.
 */
package com.et.reader.company.view.itemview

import com.evrencoskun.tableview.listener.ITableViewListener

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyPeersSpBinding
import com.et.reader.activities.databinding.ViewSpCompanyPerformanceBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.TalsanoHelper
import com.et.reader.company.adapter.PeersTableAdapter
import com.et.reader.company.helper.ChartPeriodCompoundButton
import com.et.reader.company.helper.ChartTableCompoundButton
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.model.PeersSPModel
import com.et.reader.company.model.SPItem
import com.et.reader.company.model.SearchResponse.Item.Company
import com.et.reader.company.model.StockPerformanceModel
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.view.SearchCompanyFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.PeersViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * companyDetailViewModel and lifecycleOwner must be set before setViewData runs. Without
 * lifecycleOwner no observer is registered and nothing is bound; without companyDetailViewModel
 * the exchange id and content id stay null.
 */
class PeersSPItemView(context: Context) : BaseCompanyDetailItemView(context) {
    /**
     * Cast from the holder on each bind and nullable, so every access to it goes through safe
     * calls.
     */
    var binding: ItemViewCompanyPeersSpBinding? = null
    private val TAG = "PeersSPItemView"
    /**
     * Used as an index into both chart period string arrays and into getPercentageChangeValue. It
     * survives rebinds, so a company added by search is drawn at the period the user last picked.
     */
    var selectedIndex = 3 // 3month selected by default
    /**
     * Every LiveData observer in this class is registered against this owner and only when it is
     * non-null.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Assigned in setViewData; tableViewListener, changeColumnData and
     * findIndexInStockPerformanceList read it, so none of them may run before the first bind.
     */
    lateinit var peersViewModel: PeersViewModel
    /**
     * Picks which scrip-code field names a company: the value "47" selects scripCode2, any other
     * value selects nseScripCode. It is also appended to the data and chart URLs when not empty.
     */
    private var exchangeId: String? = null
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Created anew in each bindTableView; the table listeners and the table search callback assume
     * it was already created.
     */
    lateinit var peersTableAdapter: PeersTableAdapter

    /**
     * Passed to every GA4 mandatory map built here; contentMsid is filled in setViewData.
     */
    val analyticsData: AnalyticsData =
        AnalyticsData("Company Detail",
            "company_peer",
            isMonetizable = true)

    override fun getLayoutId(): Int = R.layout.item_view_company_peers_sp

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * The unchecked cast of viewModel throws at runtime if this item was given any other view
     * model type.
     */
    override fun setViewData(data: Any?, holder: BaseRecyclerItemView.ThisViewHolder?) {
        binding = holder?.binding as ItemViewCompanyPeersSpBinding?
        peersViewModel = viewModel as PeersViewModel
        exchangeId = companyDetailViewModel?.selectedNseBseModel?.exchangeID
        // Copies the exchange id into the view model before any data arrives.
        peersViewModel.exchangeId = exchangeId
        analyticsData.contentMsid = companyDetailViewModel?.companyId
        if (lifecycleOwner != null) {
            // Both the chart and the table are bound from the same emitted model; a null value
            // only shows a toast.
            peersViewModel.peersSPLiveData?.observe(lifecycleOwner!!, object : Observer<PeersSPModel?> {
                override fun onChanged(value: PeersSPModel?) {
                    if (value != null) {
                        bindChartView(value, binding)
                        // toMutableList gives the table its own list, so the adds and removals
                        // made in the table path don't change the emitted model's list. The SPItem
                        // objects are still shared, so flags set on them are seen through both
                        // lists.
                        peersViewModel.peersSPItemList = peersViewModel.peersSPLiveData?.value?.peersSPItemList?.toMutableList()
                        bindTableView(peersViewModel, binding)
                    } else {
                        Toast.makeText(mContext, "Oops Something went wrong", Toast.LENGTH_SHORT)
                            .show()
                    }
                    // The observer detaches itself after its first value, so each setViewData call
                    // handles exactly one emission.
                    peersViewModel.peersSPLiveData?.removeObserver(this)
                }
            })
        }
    }

    /**
     * Takes at most the first five items. Indices 0 to 2 become chart peers; indices 3 and 4 are
     * only marked suggested. For 7 items, peers are [0,1,2], suggestionList is [0..4] with 3 and 4
     * flagged, and items 5 and 6 are not used by the chart.
     */
    private fun bindChartView(
        peersSPModel: PeersSPModel,
        binding: ItemViewCompanyPeersSpBinding?,
    ) {
        val peersItemList = ArrayList<SPItem?>()
        val suggestionList = ArrayList<SPItem?>()
        binding?.spChartTableCb?.setOnChartTableChangedListener(onChartTableChangeListener(binding))
        val modelItemList = peersSPModel.peersSPItemList
        if (modelItemList != null && !modelItemList.isEmpty()) {
            val size = Math.min(5, modelItemList.size)
            for (i in 0 until size) {
                // copy() keeps the isSuggested flags set by the chart apart from the view model's
                // items. Within the chart, a peer and its suggestionList entry are the same
                // object.
                val item = modelItemList[i].copy()
                if (i < 3) {
                    peersItemList.add(item)
                } else {
                    item.isSuggested = true
                }
                suggestionList.add(item)
            }
        }
        // The chart is drawn here only when this binding has no period listener yet. A binding
        // that already has one keeps the lists captured by its earlier listener.
        if (binding?.spChartPeriodCb?.onChartPeriodChangedListener == null) {
            binding?.spChartPeriodCb?.setOnChartPeriodChangedListener(onChartPeriodChangeListener(binding, peersItemList, suggestionList))
            binding?.spChartPeriodCb?.setUISelection(selectedIndex)
            bindChartView(binding, peersItemList, suggestionList, selectedIndex)
        }
    }

    /**
     * The captured lists are changed in place by removals and searches, so a period change always
     * redraws the current peer set.
     */
    private fun onChartPeriodChangeListener(binding: ItemViewCompanyPeersSpBinding?,
                                            peersItemList: ArrayList<SPItem?>,
                                            suggestionList: ArrayList<SPItem?>): ChartPeriodCompoundButton.OnChartPeriodChangedListener {
        return object : ChartPeriodCompoundButton.OnChartPeriodChangedListener {
            override fun onPeriodChanged(index: Int) {
                val list: Array<String>
                // Same order as the period buttons and as chart_period_array_values, so one index
                // selects the key, the label and the change field.
                list = mContext.resources.getStringArray(R.array.chart_period_array_keys)
                AnalyticsTracker.getInstance().trackEvent("Price Chart",
                    "Clicks Time Duration - Stock Performance - Chart - " + list[index],
                    companyDetailViewModel?.companyNameAndId,
                    FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // Kept so that search results added later are drawn at this same period.
                selectedIndex = index
                bindChartView(binding, peersItemList, suggestionList, index)
            }
        }
    }

    /**
     * Index 0 shows the chart group and index 1 shows the table group. Any other index only
     * updates tableChartChange.
     */
    private fun onChartTableChangeListener(binding: ItemViewCompanyPeersSpBinding?): ChartTableCompoundButton.OnChartTableChangedListener {
        return object : ChartTableCompoundButton.OnChartTableChangedListener {
            override fun onChanged(index: Int) {
                // Published before visibility changes; the !! throws if the view model has no
                // tableChartChange LiveData.
                peersViewModel.tableChartChange!!.value = index
                when (index) {
                    0 -> {
                        AnalyticsTracker.getInstance().trackEvent("Peers Comparison",
                            "Stock Performance - Chart",
                            companyDetailViewModel?.companyNameAndId,
                            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        binding?.chartGroup?.visibility = View.VISIBLE
                        binding?.tableGroup?.visibility = View.GONE
                    }
                    1 -> {
                        AnalyticsTracker.getInstance().trackEvent("Peers Comparison",
                            "Stock Performance - Table",
                            companyDetailViewModel?.companyNameAndId,
                            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        binding?.chartGroup?.visibility = View.GONE
                        binding?.tableGroup?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Loads the chart URL, sets the period label, then rebuilds the chip container from scratch.
     * Removals and search additions call this again, so the chips are never patched one by one.
     */
    fun bindChartView(
        binding: ItemViewCompanyPeersSpBinding?,
        peersItemList: ArrayList<SPItem?>,
        suggestionList: ArrayList<SPItem?>,
        index: Int,
    ) {
        loadChart(binding, peersItemList, index)
        // Parallel to chart_period_array_keys; index 3 gives the label for the same period whose
        // key is sent in the chart URL.
        val periods = mContext.resources.getStringArray(R.array.chart_period_array_values)
        binding?.spPeriod?.text = periods[index]
        val colors = mContext.resources.getIntArray(R.array.peers_company_color)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0,
            0,
            0,
            Utils.convertDpToPixel(14F, mContext).toInt())
        // Clearing first is what lets every redraw start with an empty container.
        binding?.spCompaniesItemsContainer?.removeAllViews()

        // Counts only non-null items, so colours are given out in order without gaps. The colour
        // array needs at least as many entries as chips shown, which is at most five.
        var position = 0
        if (peersItemList.isNotEmpty()) {
            for (i in peersItemList.indices) {
                val item = peersItemList[i] ?: continue
                val viewSpBinding = ViewSpCompanyPerformanceBinding
                    .inflate(LayoutInflater.from(mContext))
                val rootView = viewSpBinding.root
                // The view id holds the list index that the remove handler reads back. Because the
                // container is rebuilt after each removal, the ids always match the current list.
                rootView.id = i
                // Follows the exchangeId rule: "47" labels the chip with scripCode2, any other
                // value with nseScripCode.
                val preCompanyName = if ("47" == exchangeId) {
                    item.scripCode2
                } else {
                    item.nseScripCode
                }
                viewSpBinding.companyName.text = preCompanyName
                var drawable = rootView.background
                if (drawable is GradientDrawable) {
                    drawable.setStroke(Utils.convertDpToPixel(1F, mContext).toInt(), colors[position])
                }
                drawable = viewSpBinding.companyDot.background
                if (drawable is GradientDrawable) {
                    drawable.setColor(colors[position])
                }
                position += 1
                val changeText = getPercentageChangeValue(index, item)
                // A result of 1 adds a leading plus, so 2.5 shows as +2.5% in green. -1 shows the
                // value as is in lava, and 0 uses the neutral colour. Any other result leaves the
                // label as inflated.
                when (com.et.reader.company.helper.Utils.isPositiveOrNegative(changeText)) {
                    -1 -> {
                        viewSpBinding.companyPercentageChange.text = "$changeText%"
                        viewSpBinding.companyPercentageChange.setTextColor(ContextCompat
                            .getColor(mContext, R.color.lava))
                    }
                    0 -> {
                        viewSpBinding.companyPercentageChange.text = "$changeText%"
                        viewSpBinding.companyPercentageChange.setTextColor(ContextCompat
                            .getColor(mContext,
                                com.talrivo.R.color.color_000000_e4e4e4))
                    }
                    1 -> {
                        viewSpBinding.companyPercentageChange.text = "+$changeText%"
                        viewSpBinding.companyPercentageChange.setTextColor(ContextCompat
                            .getColor(mContext,
                                R.color.color_009060))
                    }
                    else -> {
                    }
                }
                // The entry at index 0 can be neither removed nor opened; every later chip gets
                // both actions.
                viewSpBinding.companyRemove.visibility = if (i == 0) View.GONE else View.VISIBLE
                if (i != 0) {
                    // Opens a new company detail page for that peer; mContext must be a
                    // BaseActivity or the cast throws.
                    viewSpBinding.companyName.setOnClickListener { v: View? ->
                        AnalyticsTracker.getInstance().trackEvent("Peers Comparison",
                            "Clicks Stock - Stock Performance - Chart - " + item.companyName,
                            companyDetailViewModel?.companyNameAndId,
                            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        val newCompanyDetailFragment = NewCompanyDetailFragment()
                        newCompanyDetailFragment.mNavigationControl = mNavigationControl
                        // The id and type are set only when non-empty, so a peer without an id
                        // opens a fragment with no company set.
                        if (!item.companyId.isNullOrEmpty()) {
                            newCompanyDetailFragment.setCompanyId(item.companyId)
                        }
                        if (!item.companyType.isNullOrEmpty()) {
                            newCompanyDetailFragment.setCompanyType(item.companyType)
                        }
                        (mContext as BaseActivity).changeFragment(newCompanyDetailFragment)
                    }
                }
                // ArrayList.remove(Object) drops the first element equal to this one. The item is
                // then flagged suggested again so search offers it back, and the chips are redrawn
                // without it.
                viewSpBinding.companyRemove.setOnClickListener {
                    val remove = peersItemList[rootView.id]
                    peersItemList.remove(remove)
                    addOrRemoveFromSuggestionList(suggestionList, remove, true)
                    bindChartView(binding, peersItemList, suggestionList, index)
                }
                binding?.spCompaniesItemsContainer?.addView(rootView, layoutParams)
            }
        }
        // The search chip is added only while fewer than five chips are shown, which caps the
        // chart at five peers.
        if (position < 5) {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.view_sp_company_search, null, false)
            view?.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View?) {
                    launchCompanySearchFragment(binding, peersItemList, suggestionList)
                }
            })
            binding?.spCompaniesItemsContainer?.addView(view, layoutParams)
        }
    }

    /**
     * Maps period index 0..6 to the matching change field, in the same order as the period arrays;
     * any other index, or a null item, gives null.
     */
    private fun getPercentageChangeValue(index: Int, spItem: SPItem?): String? {
        return when (index) {
            0 -> spItem?.intradayPChange
            1 -> spItem?.week1PChange
            2 -> spItem?.month1PChange
            3 -> spItem?.month3PChange
            4 -> spItem?.month6PChange
            5 -> spItem?.year1PChange
            6 -> spItem?.year5PChange
            else -> null
        }
    }

    /**
     * Chart-side search: only suggestionList entries flagged suggested are offered, sent as
     * Company objects under "key".
     */
    private fun launchCompanySearchFragment(
        binding: ItemViewCompanyPeersSpBinding?,
        peersItemList: ArrayList<SPItem?>,
        suggestionList: ArrayList<SPItem?>,
    ) {
        val searchCompanyFragment = SearchCompanyFragment()
        searchCompanyFragment.setOnCompanySearchListener(onCompanySearchListener(binding,
            peersItemList,
            suggestionList))
        val arrayList = ArrayList<Company?>()
        // Entries whose isSuggested is null or false, such as current chart peers, are left out.
        for (i in 0 until suggestionList.size) {
            val model = suggestionList[i]
            if (model != null && model.isSuggested != null && model.isSuggested!!) {
                arrayList.add(Company(model.companyType, model.companyId, model.companyName))
            }
        }
        val args = Bundle()
        args.putParcelableArrayList("key", arrayList)
        searchCompanyFragment.arguments = args
        AnalyticsTracker.getInstance().trackEvent("Peers Comparison",
            "Clicks Search - Stock Performance - Chart",
            companyDetailViewModel?.companyNameAndId,
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        // Shown on the activity's fragment manager, so mContext must be a BaseActivity.
        searchCompanyFragment.show((mContext as BaseActivity).supportFragmentManager, TAG)
    }


    /**
     * Fetches the picked company, appends the first result item to the chart peers, clears its
     * suggested flag in suggestionList and redraws at selectedIndex. A company with an empty id is
     * ignored.
     */
    private fun onCompanySearchListener(
        binding: ItemViewCompanyPeersSpBinding?,
        peersItemList: ArrayList<SPItem?>,
        suggestionList: ArrayList<SPItem?>,
    ): Interfaces.OnCompanySearchListener {
        return object : Interfaces.OnCompanySearchListener {
            override fun onSelected(company: Company) {
                TalsanoHelper.sendEvent("Company Page Detailed Peers")
                // Read again at callback time and cast nullably; a non-PeersViewModel still
                // throws, but a null view model just skips the fetch.
                val peersViewModel = viewModel as PeersViewModel?
                if (!company.id.isNullOrEmpty()) {
                    AnalyticsTracker.getInstance().trackEvent("Peers Comparison",
                        "Clicks Search - Stock Performance - Chart " + company.nm,
                        companyDetailViewModel?.companyNameAndId,
                        FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    // The template's <companyId> is replaced with the picked id, then &exchange
                    // and &companytype are appended only when they are non-empty. For id 123 with
                    // both present, the URL ends in the template text with 123 substituted, then
                    // &exchange=<exchangeId>&companytype=<cmptype>.
                    var url = RootFeedManager.getInstance().getNewCompanyPeersSPDataUrl()
                        .replace("<companyId>", company.id.toString())
                    if (!exchangeId.isNullOrEmpty()) {
                        url += "&exchange=$exchangeId"
                    }
                    if (!company.cmptype.isNullOrEmpty()) {
                        url += "&companytype=${company.cmptype}"
                    }
                    peersViewModel?.fetchPeersSearchData(url)
                    if (lifecycleOwner != null && peersViewModel != null) {
                        // One-shot observer, removed after its first value whatever that value is.
                        peersViewModel.peersSearchLiveData?.observe(lifecycleOwner!!, object : Observer<PeersSPModel?> {
                            override fun onChanged(value: PeersSPModel?) {
                                if (value != null) {
                                    val peersSPItemList = value.peersSPItemList
                                    if (peersSPItemList != null && !peersSPItemList.isEmpty()) {
                                        val searchedItem = peersSPItemList[0]
                                        // The item is added as returned, without copy().
                                        // addOrRemoveFromSuggestionList changes a flag only if
                                        // suggestionList already has an entry with the same
                                        // companyId and companyType.
                                        peersItemList.add(searchedItem)
                                        addOrRemoveFromSuggestionList(suggestionList,
                                            searchedItem,
                                            false)
                                        bindChartView(binding, peersItemList, suggestionList, selectedIndex)
                                    }
                                }
                                peersViewModel.peersSearchLiveData?.removeObserver(this)
                            }

                        })
                    }
                    
                }
            }
        }
    }

    /**
     * Builds the chart URL from the period key and the peers' scrip codes, then loads it into the
     * WebView. With no connection it shows the error view and loads nothing.
     */
    private fun loadChart(
        binding: ItemViewCompanyPeersSpBinding?,
        peersItemList: ArrayList<SPItem?>,
        index: Int,
    ) {
        if (!Utils.hasInternetAccess(mContext)) {
            chartErrorView(binding)
            return
        }
        binding?.setShowChartError(false)
        val periodKeys = mContext.resources.getStringArray(R.array.chart_period_array_keys)
        val codeNameBuilder = StringBuilder()
        // Codes are URL-encoded and each one is followed by a comma, so ABC and XYZ give
        // "ABC,XYZ," with a trailing comma.
        if (peersItemList.isNotEmpty()) {
            for (i in peersItemList.indices) {
                val item = peersItemList[i] ?: continue
                try {
                    // A null code is encoded as an empty string, so it still adds a comma.
                    codeNameBuilder.append(URLEncoder.encode(if ("47" == exchangeId) {
                        if (item.scripCode2 == null) "" else item.scripCode2
                    } else {
                        if (item.nseScripCode == null) "" else item.nseScripCode
                    }, "UTF-8"))
                    codeNameBuilder.append(",")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }

        var graphUrl = RootFeedManager.getInstance().getNewCompanyPeersSPChartUrl()
            .replace("<period>", periodKeys[index]).replace("<scripcode>",
                codeNameBuilder.toString())
        if (!exchangeId.isNullOrEmpty()) {
            graphUrl += "&exchangeid=$exchangeId"
        }
        // Appends theme=n for night mode and theme=d otherwise, after the optional exchangeid.
        val isNightTheme =
            if (Utils.isNightTheme(mContext)) "&theme=n" else "&theme=d"
        graphUrl += isNightTheme
        binding?.spChart?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff_0e0e0e))
        binding?.spChart?.settings?.javaScriptEnabled = true
        // A new client is set on every load, so graphUrl in the error check is always the URL of
        // the current load.
        binding?.spChart?.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (request != null) {
                    if (request.url != null) {
                        Utils.log("Company_Pages", "PeersSPItemView :: loadChart :: \n onReceivedError :: ${error?.description} \n request Url :: ${request.url}")
                        val webViewUrl = request.url.toString()
                        // Only a failure of the chart URL itself, compared without case, switches
                        // to the error view; failed sub-resources are only logged. A null request
                        // shows the error view straight away.
                        if (graphUrl.equals(webViewUrl, true)) chartErrorView(binding)
                    }
                } else {chartErrorView(binding)}
            }
        }
        Utils.log("Company_Pages", "PeersSPItemView :: loadChart :: $graphUrl")
        binding?.spChart?.loadUrl(graphUrl)
    }

    /**
     * The message depends on connectivity when this is called: no access shows the no-connection
     * text, otherwise the generic error.
     */
    fun chartErrorView(binding: ItemViewCompanyPeersSpBinding?) {
        binding?.setShowChartError(true)
        if(!Utils.hasInternetAccess(mContext))
            binding?.errorMessage?.setText(mContext.getResources().getString(R.string.No_internet_connection))
        else
            binding?.errorMessage?.setText(mContext.getResources().getString(R.string.Oops_Something_went_wrong))
    }


    /**
     * Sets isSuggested on every entry matching both companyId and companyType; two null ids also
     * match. A null or empty list does nothing, and a null entry throws through the !!.
     */
    fun addOrRemoveFromSuggestionList(
        suggestionList: ArrayList<SPItem?>?,
        spItem: SPItem?,
        isSuggested: Boolean,
    ) {
        if (suggestionList == null || suggestionList.isEmpty()) return
        val size = suggestionList.size
        for (i in 0 until size) {
            val item = suggestionList[i]
            if (item!!.companyId == spItem?.companyId && item.companyType == spItem?.companyType) {
                item.isSuggested = isSuggested
            }
        }
    }

    /**
     * Each call makes a new adapter. Items without an isSuggested flag get one by position: with 8
     * items, indices 0 to 4 become false and 5 to 7 become true. Column one starts on header 0 and
     * column two on header 1.
     */
    private fun bindTableView(
        peersViewModel: PeersViewModel?,
        binding: ItemViewCompanyPeersSpBinding?,
    ) {
        peersTableAdapter = PeersTableAdapter(1)
        binding?.tableContainer?.adapter = peersTableAdapter
        binding?.tableContainer?.tableViewListener = tableViewListener
        if (peersViewModel != null && peersViewModel.peersSPItemList != null) {
            val size = Math.min(5, peersViewModel.peersSPItemList!!.size)
            peersViewModel.peersSPItemList?.forEachIndexed { i, model ->
                if (model.isSuggested == null) {
                    model.isSuggested = i >= size
                }
            }
            // The !! throws if the view model has no column LiveData.
            peersViewModel.spColumnOne!!.setValue(0)
            peersViewModel.spColumnTwo!!.setValue(1)
            if (peersViewModel.peersSPItemList != null) {
                peersTableAdapter.setStockPerformanceDefaultDataSet(peersViewModel)
            }
            // Adding is refused once the model has more than 10 cell rows. An 11th row triggers
            // the snackbar instead of the search.
            binding?.addMore?.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View?) {
                    val peerTableModel = peersTableAdapter.peerTableModel as StockPerformanceModel
                    if ((peerTableModel.mCellModelList?.size ?: 0) > 10) {
                        if (mContext is BaseActivity) (mContext as BaseActivity).showSnackBar(String.format(mContext.getResources().getString(R.string.Reached_Maximum_Limit),
                            10))
                    } else {
                        launchCompanySearchFragment()
                    }
                }
            })
        }
    }

    /**
     * Every click handler here reads and writes debounce timestamps kept in peersViewModel, so
     * they last across rebinds of this view.
     */
    private val tableViewListener = object : ITableViewListener {
        override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
            val curTime = SystemClock.elapsedRealtime()
            // Clicks within 500 ms of the last one are ignored. The timestamp is shared with
            // onRowHeaderClicked, so a cell click also blocks a row-header click in that window.
            if(curTime - peersViewModel.firstColumnInteractionSP < 500){
                return
            }
            peersViewModel.firstColumnInteractionSP = SystemClock.elapsedRealtime()
            Log.d(TAG,"onCellClicked: row number to be deleted$row")

            // Only column-0 cells of rows after row 0 remove a company; row 0 always stays.
            if (column == 0 && row != 0) {
                val indexToBeDeleted = findIndexInStockPerformanceList(row)
                if(indexToBeDeleted !=-1){
                    Log.d(TAG,"onCellClicked: removing at index $indexToBeDeleted removing company name " +
                            "${peersViewModel.peersSPItemList?.get(indexToBeDeleted)?.companyName}")
                    // Every removed row is flagged suggested so search offers it again. Only
                    // entries added by search are also dropped from the list; default peers stay
                    // in it with the flag.
                    peersViewModel.peersSPItemList?.get(indexToBeDeleted)?.isSuggested = true
                    val isSearched = peersViewModel.peersSPItemList?.get(indexToBeDeleted)?.isSearched ?: false
                    if(isSearched) peersViewModel.peersSPItemList?.removeAt(indexToBeDeleted)
                    (peersTableAdapter.peerTableModel as StockPerformanceModel).mRowHeaderModelList?.removeAt(row)
                    (peersTableAdapter.peerTableModel as StockPerformanceModel).mCellModelList?.removeAt(row)
                    // Both model lists lose the row before the adapter removes it, so the model
                    // and the view stay aligned by row index.
                    peersTableAdapter.removeRow(row,true)

                }else{
                    Log.d(TAG,"onCellClicked: Add More is clicked")
                }

            }
        }

        override fun onCellDoubleClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {

        }

        override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {

        }

        // Columns 1 and 2 open a picker listing all headers except the one the other column shows,
        // so both columns can't show the same metric. With headers [A,B,C,D] and spColumnTwo at 1,
        // column one is offered [A,C,D].
        override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
            val curTime = SystemClock.elapsedRealtime()
            if(curTime - peersViewModel.headerInteractionSP <500){
                return
            }
            peersViewModel.headerInteractionSP = SystemClock.elapsedRealtime()
            Log.d(TAG, "onColumnHeaderClicked: ")
            when (column) {
                0 -> {
                    Log.d(TAG, "onColumnHeaderClicked: header 1st column clicked")
                }
                1 -> {
                    // The lists are rebuilt from spColumnHeaderList on each click;
                    // changeColumnData later maps the picked position back through them.
                    peersViewModel.spColumnOneList = peersViewModel.spColumnHeaderList!!.toMutableList()
                    if(peersViewModel.spColumnTwo != null && peersViewModel.spColumnTwo!!.value!=null) {
                        peersViewModel.spColumnOneList?.removeAt(peersViewModel.spColumnTwo!!.value!!)
                    }
                    peersViewModel.spColumnOneList?.toTypedArray()?.let { launchDialog(context, it, 3) }
                }
                2 -> {
                    peersViewModel.spColumnTwoList = peersViewModel.spColumnHeaderList!!.toMutableList()
                    if(peersViewModel.spColumnOne != null && peersViewModel.spColumnOne!!.value!=null) {
                        peersViewModel.spColumnTwoList?.removeAt(peersViewModel.spColumnOne!!.value!!)
                    }
                    peersViewModel.spColumnTwoList?.toTypedArray()?.let { launchDialog(context, it, 4) }
                }
            }
        }

        override fun onColumnHeaderDoubleClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {

        }

        override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {

        }

        // The "Add More" row opens the table search under the same 10-row limit. Any other row
        // opens that company's detail page, except row 0.
        override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
            val curTime = SystemClock.elapsedRealtime()
            if(curTime - peersViewModel.firstColumnInteractionSP <500){
                return
            }
            peersViewModel.firstColumnInteractionSP = SystemClock.elapsedRealtime()
            val rowHeader =
                ((peersTableAdapter.peerTableModel as StockPerformanceModel).mRowHeaderModelList)?.get(row)
            Log.d(TAG, "onRowHeaderClicked: ${rowHeader?.data}")
            if ("Add More" == rowHeader?.data) {
                val peerTableModel = peersTableAdapter.peerTableModel as StockPerformanceModel
                if ((peerTableModel.mCellModelList?.size ?: 0) > 10) {
                    if (mContext is BaseActivity) (mContext as BaseActivity).showSnackBar(String.format(mContext.getResources().getString(R.string.Reached_Maximum_Limit),
                        10))
                } else {
                    launchCompanySearchFragment()
                }
            } else {
                // Maps the table row to a list index by matching its scrip code; -1 means no entry
                // matched and nothing happens.
                val indexInCellData = findIndexInStockPerformanceList(row)
                if (indexInCellData != -1) {
                    val companyInfo = peersViewModel.peersSPItemList?.get(indexInCellData)

                    AnalyticsTracker.getInstance().trackEvent("Peers Comparison",
                        "Clicks Stock - Stock Performance - Table - " + companyInfo?.companyName,
                        companyDetailViewModel?.companyNameAndId,
                        FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    val newCompanyDetailFragment = NewCompanyDetailFragment()
                    if (companyInfo != null) {
                        // Row 0 is tracked in analytics but never navigates.
                        if (row != 0) {
                            if (!companyInfo.companyId.isNullOrEmpty()) {
                                newCompanyDetailFragment.setCompanyId(companyInfo.companyId)
                            }
                            if (!companyInfo.companyType.isNullOrEmpty()) {
                                newCompanyDetailFragment.setCompanyType(companyInfo.companyType)
                            }
                            (mContext as BaseActivity).changeFragment(newCompanyDetailFragment)
                        }
                    }
                    Log.d(TAG,
                        "onRowHeaderClicked: in the else part${rowHeader?.data}")
                }
            }
        }

        override fun onRowHeaderDoubleClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {

        }

        override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {

        }
    }

    /**
     * Reads the row header's text as a scrip code and scans every item, keeping the last match.
     * For example, if items 1 and 4 both match, it returns 4. It returns -1 when nothing matches,
     * and "Add More" never matches. A null item throws through the !!.
     */
    fun findIndexInStockPerformanceList(row: Int): Int {
        val rowHeaderModel =
            ((peersTableAdapter.peerTableModel as StockPerformanceModel).mRowHeaderModelList)?.get(row)
        val scripCode = rowHeaderModel?.data ?: ""
        var pos = -1
        if (peersViewModel.peersSPItemList != null) {
            for (i in peersViewModel.peersSPItemList!!.indices) {
                val item = peersViewModel.peersSPItemList!![i]
                // Uses the same exchangeId rule as the chart chips, so the row headers must carry
                // the same code field.
                if (scripCode == if ("47" == exchangeId) {
                        item!!.scripCode2
                    } else {
                        item!!.nseScripCode
                    } && scripCode != "Add More") {
                    pos = i
                }
            }
        }
        return pos
    }

    /**
     * Table-side search: candidates are the view model's entries flagged suggested, including rows
     * that were removed but are still kept in the list.
     */
    fun launchCompanySearchFragment() {
        val searchCompanyFragment = SearchCompanyFragment()
        searchCompanyFragment.setOnCompanySearchListener(onCompanySearchListener())
        val arrayList = ArrayList<Company?>()
        val peersSPItemList = peersViewModel.peersSPItemList
        if(peersSPItemList!=null) {
            for (i in peersSPItemList.indices) {
                val model = peersSPItemList[i]
                // A null entry throws here; entries with a null or false flag are skipped.
                if (model!!.isSuggested != null && model.isSuggested!!) {
                    arrayList.add(Company(model.companyType, model.companyId, model.companyName))
                }
            }
        }
        val args = Bundle()
        args.putParcelableArrayList("key", arrayList)
        searchCompanyFragment.arguments = args
        AnalyticsTracker.getInstance().trackEvent("Peers Comparison",
            "Clicks Search - Stock Performance - Table",
            companyDetailViewModel?.companyNameAndId,
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        searchCompanyFragment.show((mContext as BaseActivity).supportFragmentManager, TAG)
    }

    /**
     * Takes the first result item and marks it as searched and not suggested. If the list already
     * holds that companyId, the last such entry is replaced; otherwise the item is appended. The
     * table data is then rebuilt.
     */
    private fun onCompanySearchListener(): Interfaces.OnCompanySearchListener {
        return object : Interfaces.OnCompanySearchListener {
            override fun onSelected(company: Company) {
                val peersViewModel = viewModel as PeersViewModel?
                if (!company.id.isNullOrEmpty()) {
                    AnalyticsTracker.getInstance().trackEvent("Peers Comparison",
                        "Clicks Search - Stock Performance - Table " + company.nm,
                        companyDetailViewModel?.companyNameAndId,
                        FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    var url = RootFeedManager.getInstance().getNewCompanyPeersSPDataUrl()
                        .replace("<companyId>", company.id.toString())
                    if (!exchangeId.isNullOrEmpty()) {
                        url += "&exchange=$exchangeId"
                    }
                    if (!company.cmptype.isNullOrEmpty()) {
                        url += "&companytype=${company.cmptype}"
                    }

                    peersViewModel?.fetchPeersSearchData(url)


                    if (lifecycleOwner != null && peersViewModel != null) {
                        peersViewModel.peersSearchLiveData?.observe(lifecycleOwner!!, object : Observer<PeersSPModel?> {
                            override fun onChanged(value: PeersSPModel?) {
                                if (value != null) {
                                    val peersSPItemList = value.peersSPItemList
                                    if (peersSPItemList != null && !peersSPItemList.isEmpty()) {
                                        val spItem = peersSPItemList[0]
                                        spItem.isSuggested = false
                                        spItem.isSearched = true
                                        var isNewlySearched = true
                                        var pos = -1

                                        // the last list entry with the same company id is the one that gets replaced
                                        peersViewModel.peersSPItemList?.forEachIndexed { i, item ->
                                            if (spItem.companyId != null
                                                && spItem.companyId == item.companyId
                                            ) {
                                                // A company that was already in the list is not
                                                // counted as searched, so removing its row later
                                                // keeps it in the list as a suggestion.
                                                spItem.isSearched = false
                                                isNewlySearched = false
                                                pos = i
                                            }
                                        }
                                        if (isNewlySearched) {
                                            peersViewModel.peersSPItemList?.add(spItem)
                                        } else {
                                            // Removing and then adding moves the replaced company
                                            // to the end of the list. For example, a match at
                                            // index 2 of 6 entries ends up at index 5.
                                            if(pos != -1) {
                                                peersViewModel.peersSPItemList?.removeAt(pos)
                                                peersViewModel.peersSPItemList?.add(spItem)
                                            }
                                        }
                                        peersTableAdapter.setStockPerformanceDefaultDataSet(peersViewModel)
                                        // A full refresh is posted 600 ms later on the current
                                        // thread's looper, after the immediate data set rebuild.
                                        Handler().postDelayed({ peersTableAdapter.notifyDataSetChanged() },600)
                                    }
                                }
                                peersViewModel.peersSearchLiveData?.removeObserver(this)
                            }
                        })
                    }

                }
            }
        }
    }

    /**
     * Passes the options under "Items" and the source code under "Source". The same code comes
     * back through onBottomSheetItemClick to pick which column changes. context must be a
     * BaseActivity.
     */
    fun launchDialog(context: Context, optionsList: Array<String>, type: Int) {
        val customBottomSheetDialogFragment = CustomBottomSheetDialogFragment()
        val bundle = Bundle()
        bundle.putStringArray("Items", optionsList)
        bundle.putInt("Source", type)
        val listener = onBottomSheetResponseListener()
        customBottomSheetDialogFragment.onBottomSheetItemClickListener = listener
        customBottomSheetDialogFragment.arguments = bundle
        customBottomSheetDialogFragment.show((context as BaseActivity).supportFragmentManager,
            "CustomBottomSheetDialogFragment")
    }

    /**
     * Source 3 updates column one and 4 updates column two; any other source is ignored. An index
     * outside the option list is caught and only printed.
     */
    private fun onBottomSheetResponseListener(): Interfaces.OnBottomSheetItemClickListener {
        return object : Interfaces.OnBottomSheetItemClickListener {
            override fun onBottomSheetItemClick(resultIndex: Int, source: Int) {
                try {
                    when (source) {
                        3 -> {
                            changeColumnData(3, resultIndex)
                        }
                        4 -> {
                            changeColumnData(4, resultIndex)
                        }
                        else -> {
                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Turns a position in the filtered option list back into an index in the full header list by
     * matching text. With options [A,C,D], picking 1 gives C, which is index 2 in [A,B,C,D], so
     * spColumnOne becomes 2. The table data is then rebuilt.
     */
    private fun changeColumnData(whichColHeader: Int, selectionIdx: Int) {
        when (whichColHeader) {
            3 -> {
                peersViewModel.spColumnHeaderList!!.forEachIndexed { i, header ->
                    if (header == peersViewModel.spColumnOneList?.get(selectionIdx)) {
                        peersViewModel.spColumnOne?.value = i
                    }
                }
            }
            4 -> {
                peersViewModel.spColumnHeaderList!!.forEachIndexed { i, headerval ->
                    if (headerval == peersViewModel.spColumnTwoList?.get(selectionIdx)) {
                        peersViewModel.spColumnTwo?.value = i
                    }
                }
            }
        }
        // Rebuilding is skipped when the view model has no item list yet.
        if(peersViewModel.peersSPItemList!=null) {
            peersTableAdapter.setStockPerformanceDefaultDataSet(peersViewModel)
        }
    }

}

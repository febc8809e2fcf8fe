/*
 * Shows one tab of paged trade recommendations in a RecyclerView. Each page request is built from
 * filter selections in an activity-shared model and sent through a fragment-scoped list model.
 * onCreateView builds the view once, attaches the infinite-scroll and banner listeners, requests
 * page 1 and starts observing. Responses go through observeViewModel into showError and
 * populateData, which fill the adapter. pageSummary holds the last page received and sets the next
 * page number, and the loadMore flag blocks further page requests until a response reports more
 * pages. The parent landing fragment is told about title and banner changes.
 */
package com.et.markets.traderecos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.market.traderecos.R
import com.et.markets.traderecos.databinding.TradeRecosListBinding
import com.et.markets.traderecos.adapters.TradeRecoAdapter
import com.et.markets.traderecos.models.CustomRange
import com.et.markets.traderecos.models.DateFilter
import com.et.markets.traderecos.models.FilterItem
import com.et.markets.traderecos.models.FilterType
import com.et.markets.traderecos.models.PageSummary
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.models.TrRequestBody
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.markets.traderecos.utils.ILoadMore
import com.et.markets.traderecos.utils.InfiniteScrollListener
import com.et.markets.traderecos.viewmodels.TradeListVM
import com.et.markets.traderecos.viewmodels.TradeRecosVM
import com.et.networking.NetworkState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Passes itself to InfiniteScrollListener in onCreateView as the ILoadMore receiver.
 */
class TradeRecosListFragment : TRBaseFragment(), ILoadMore {

    /**
     * When this is "all" (any case), segments come from the instrument-type filter; otherwise this
     * value is the only segment sent.
     */
    var tabType: String? = null
    lateinit var binding: TradeRecosListBinding

    var userPrimeStatus: Boolean = false


    lateinit var adapter: TradeRecoAdapter

    /**
     * Becomes true only after a page response with pageNo below totalPages.
     */
    var loadMore = false

    /**
     * Scoped to the activity, so the filter list and alert list read here are shared by every
     * fragment of that activity.
     */
    val viewModel: TradeRecosVM by lazy {
        ViewModelProvider(requireActivity())[TradeRecosVM::class.java]
    }
    /**
     * Renamed on the JVM because this getter and the private getTradeRecoType() function would
     * otherwise both compile to getTradeRecoType() with no parameters.
     */
    @get:JvmName("getTradeRecoTypeProperty")
    lateinit var tradeRecoType: TradeRecoType

    /** The landing screen's activity-scoped model, which the reco rows update alerts through. */
    val recoViewModel: com.et.markets.traderecos.viewmodels.TradeRecoViewModel by lazy {
        ViewModelProvider(requireActivity())[com.et.markets.traderecos.viewmodels.TradeRecoViewModel::class.java]
    }

    /**
     * Scoped to this fragment, so each tab keeps its own request and response stream.
     */
    private val tradeListViewModel: TradeListVM by lazy {
        ViewModelProvider(this)[TradeListVM::class.java]
    }

    /**
     * Null means the next getDataList call asks for page 1.
     */
    private var pageSummary: PageSummary? = null
    private var actualTotalRecords: Int = 0

    private lateinit var infiniteScrollListener: InfiniteScrollListener
    private lateinit var bannerCollapseOnScrollListener: RecyclerView.OnScrollListener;

    companion object {
        /**
         * Arguments written here are read back in onCreate and again in updateTradeRecoType.
         */
        @JvmStatic
        fun newInstance(tabType: String?, tradeRecoTypePos: Int) =
            TradeRecosListFragment().apply {
                arguments = Bundle().apply {
                    putString("tab_type", tabType)
                    putInt("trade_reco_type", tradeRecoTypePos)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabType = arguments?.getString("tab_type", null)
        // A missing argument falls back to position 0.
        tradeRecoType =
            TradeRecoType.get(arguments?.getInt("trade_reco_type", 0) ?: 0)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // mView keeps the built root, so a later onCreateView reuses it without rebuilding the
        // adapter or fetching again.
        if (mView == null) {
            binding = TradeRecosListBinding.inflate(inflater, container, false)
            val linearLayoutManager =
                binding.tradeRecosListview.layoutManager as LinearLayoutManager
            infiniteScrollListener = InfiniteScrollListener(linearLayoutManager, this)

            bannerCollapseOnScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val computeVerticalScrollOffset =
                            recyclerView.computeVerticalScrollOffset()
                        // Checked only when scrolling stops: an offset of 150 px collapses the
                        // banner, 80 px expands it.
                        if (computeVerticalScrollOffset > 100)
                            (parentFragment as? TradeRecosLandingFragment)?.collapseBanner()
                        else
                            (parentFragment as? TradeRecosLandingFragment)?.expandBanner()
                    }
                }
            }

            // The adapter must exist before fetchData, which clears it.
            adapter = TradeRecoAdapter(tabType, recoViewModel, tradeRecoType)
            binding.tradeRecosListview.addOnScrollListener(infiniteScrollListener)
            binding.tradeRecosListview.addOnScrollListener(bannerCollapseOnScrollListener)
            binding.tradeRecosListview.adapter = adapter

            mView = binding.root

            fetchData()
            observeViewModel()
        }
        (parentFragment as? TradeRecosLandingFragment)?.updateTitle(tabType)
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchData()
        }
        return mView
    }


    override fun reload() {
        fetchData()
    }


    override fun loadMore() {
        // Clearing the flag before requesting means repeated scroll callbacks before the response
        // arrives cannot request the same page twice.
        binding.tradeRecosListview.post {
            if (loadMore) {
                loadMore = false
                adapter.addLoadMore()
                getDataList()
            }
        }
    }

    fun fetchData() {
        // Skipped before the view exists, for example when updateTradeRecoType runs early.
        if (this::binding.isInitialized) {
            binding.tradeRecosListview.smoothScrollToPosition(0)
            adapter.updateList(emptyList(), true)
            // Resetting the summary makes getDataList request page 1.
            pageSummary = null
            getDataList()
        }
    }

    /**
     * Reads the parent's recoType, not this fragment's tradeRecoType, and gives null outside a
     * TradeRecosLandingFragment.
     */
    private fun getTradeRecoType(): TradeRecoType? {
        return (parentFragment as? TradeRecosLandingFragment)?.let {
            TradeRecoType.get(it.recoType)
        }
    }

    fun getDataList() {
        // If two filters share a key, associateBy keeps the last one.
        val filterMap =
            viewModel.filterList.associateBy { it.key }
        val segments = extractSegments(filterMap)
        val durations = extractSelectedValues(filterMap, FilterType.RecommendationDurations.value)
        val source = extractSelectedValues(filterMap, FilterType.ResearchSource.value)
        val date = extractDateFilter(filterMap)

        // Without a landing parent, the request uses Open.
        val type = getTradeRecoType()?.value ?: TradeRecoType.Open.value
        // A summary with pageNo 2 gives page 3; no summary gives page 1.
        val pageNo = ((pageSummary?.pageNo ?: 0) + 1)

        val postData = TrRequestBody(
            segment = segments,
            timeFrame = durations,
            analyst = source,
            status = type,
            dateFilter = date,
            pageno = pageNo,
            pagesize = 10
        )

        tradeListViewModel.fetchTradeRecosDataList(postData)
    }

    private fun extractSegments(filterMap: Map<String?, FilterItem>): List<String>? {
        return if ("all".equals(tabType, true)) {
            extractSelectedValues(filterMap, FilterType.InstrumentType.value)
        } else {
            // A null tabType sends a single empty segment.
            listOf(tabType ?: "")
        }
    }

    /**
     * Gives null rather than an empty list when the key is absent or nothing is selected, and
     * drops options with a null value.
     */
    private fun extractSelectedValues(
        filterMap: Map<String?, FilterItem>, key: String
    ): List<String>? = filterMap[key]
        ?.options
        ?.filter { it.isSelected }
        ?.mapNotNull { it.value }
        ?.takeIf { it.isNotEmpty() }

    /**
     * Only the first selected date option counts, and it adds a custom range only when its value
     * is "custom" (any case) and it has a filterDateRange; with no selection the result is null.
     */
    private fun extractDateFilter(filterMap: Map<String?, FilterItem>): DateFilter? {
        val dateOption =
            filterMap[FilterType.RecommendationDate.value]?.options?.firstOrNull { it.isSelected }
        if (dateOption != null) {
            val key = dateOption.value.orEmpty()
            val customRange: CustomRange? =
                if ("custom".equals(key, true)) {
                    dateOption.filterDateRange?.let {
                        CustomRange(
                            startDate = it.startDate,
                            endDate = it.endDate
                        )
                    }
                } else null

            return DateFilter(
                type = listOf(key),
                customRange = customRange
            )
        }
        return null
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED, and collectLatest drops
            // unfinished handling of an older state when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                tradeListViewModel.tradeRecosDataResponse.collectLatest { response ->
                    binding.progressBar.visibility =
                        if (response is NetworkState.Loading && !binding.swipeRefreshLayout.isRefreshing) View.VISIBLE else View.GONE

                    binding.trErrorView.visibility =
                        if (response is NetworkState.Error || response is NetworkState.NoInternet || response is NetworkState.NoContent) View.VISIBLE else View.GONE

                    // The list is shown exactly when the error view is hidden.
                    binding.tradeRecosListview.visibility =
                        if (binding.trErrorView.visibility == View.GONE) View.VISIBLE else View.GONE

                    showError(response)
                    if (response is NetworkState.Success) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        response.data?.let {
                            populateData(it)
                        }
                    }
                }
            }
        }
    }

    private fun populateData(response: TradeRecoListData) {
        // A response without data becomes an empty list.
        val dataList: MutableList<TrListData> = response.data?.toMutableList() ?: mutableListOf()

        pageSummary = response.pageSummary
        // With no summary, the response is treated as page 1 with zero pages and zero records.
        val pageNo = pageSummary?.pageNo ?: 1
        val totalPages = pageSummary?.totalPages ?: 0
        actualTotalRecords = pageSummary?.totalRecords ?: 0

        if (pageNo == 1) {
            (parentFragment as? TradeRecosLandingFragment)?.updateTitle(tabType)
        }

        // Alert flags are set only for the Open type, as reported by the parent.
        if (getTradeRecoType() == TradeRecoType.Open) {
            updateListWithAlerts(dataList)
        }

        // Page 2 of 5 sets true; page 5 of 5 sets false; page 1 of 0 also sets false.
        loadMore = if (pageNo == totalPages) {
            false
        } else
            pageNo < totalPages

        // The last page ends with a disclaimer row
        val finalList = if (pageNo == totalPages && dataList.isNotEmpty()) {
            // Copied, so the disclaimer is not added to dataList itself.
            dataList.toMutableList().apply {
                add(TrListData(segment = "Disclaimer"))
            }
        } else {
            dataList
        }

        // The second argument is true only for page 1, the same value fetchData passes when it
        // clears the list.
        adapter.updateList(finalList, pageNo == 1)
    }

    private fun updateListWithAlerts(
        dataList: MutableList<TrListData>
    ) {
        // A row is marked active when its recoId is in the shared alert list.
        val alertList = viewModel.alertList
        dataList.forEach { item ->
            item.alertActive = alertList.contains(item.recoId)
        }
    }

    private fun showError(errorState: NetworkState<TradeRecoListData>?) {
        // Stops the refresh spinner for every state except Loading, including Success.
        if (errorState !is NetworkState.Loading) binding.swipeRefreshLayout.isRefreshing = false
        when (errorState) {
            is NetworkState.NoInternet -> {
                binding.trErrorView.setErrorContent(
                    R.string.currently_offline,
                    R.drawable.trade_recos_error_image,
                    R.string.action_retry
                ) {
                    // Retry goes through reload and fetchData, so paging starts again at page 1.
                    reload()
                }

            }
            is NetworkState.NoContent -> {
                // No retry action is given for an empty result.
                binding.trErrorView.setErrorContent(
                    getString(R.string.no_data_error),
                    R.drawable.trade_recos_error_image
                )
                // Update parent
                actualTotalRecords = 0
                (parentFragment as? TradeRecosLandingFragment)?.updateTitle(
                    tabType
                )
            }
            is NetworkState.Error -> {
                binding.trErrorView.setErrorContent(
                    R.string.something_went_wrong,
                    actionText = R.string.action_retry
                ) {
                    reload()
                }
            }
            else -> {}
        }

    }

    /**
     * Record count from the latest page summary, or 0 after a NoContent response.
     */
    fun getActualTotalRecords(): Int = actualTotalRecords

    /**
     * Rereads the type from the arguments, makes a new adapter for it and refetches from page 1.
     * Before the view exists, the adapter is replaced but nothing is fetched.
     */
    fun updateTradeRecoType() {
        // extract type
        tradeRecoType = TradeRecoType.get(arguments?.getInt("trade_reco_type", 0) ?: 0)
        adapter = TradeRecoAdapter(tabType, recoViewModel, tradeRecoType)

        // invoke on binding.
        if (this::binding.isInitialized) {
            binding.tradeRecosListview.adapter = adapter
        }

        //fetch data
        fetchData()
    }
}

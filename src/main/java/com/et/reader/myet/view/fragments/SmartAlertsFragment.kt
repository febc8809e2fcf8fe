package com.et.reader.myet.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.R
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.myet.model.repository.MyETRepository
import com.et.reader.myet.model.response.InsightsSummary
import com.et.reader.myet.model.response.SmartInsightResponse
import com.et.reader.myet.utils.MyETTemplateUtil
import com.et.reader.activities.databinding.FragmentSmartAlertsBinding
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.util.Utils
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AlertListItem
import unnamed.LoadingItemView
import com.et.reader.base.DataResponse

/**
 * The smart alerts tab of MyET (also shown in the watchlist and as a bottom tab): stock alerts of
 * the signed-in user, a page at a time from the section's feed. Scrolling to the end loads the
 * next page with a loading row at the bottom; swipe refresh and reloadAlerts start again at page 1.
 */
class SmartAlertsFragment : MyETBaseFragment() {

    lateinit var binding: FragmentSmartAlertsBinding

    private lateinit var swipeRefresh: SwipeRefreshLayout

    /** Adapter of the list; its rows are the AlertListItem / AdapterParam objects in items. */
    var itemsAdapter: MultiItemRowAdapter? = null

    /** Index of the loading row removed last, for the remove notification. */
    @JvmField
    var removedIndex: Int = -1

    /** True while a page request is running. */
    var isLoading: Boolean = false
        private set

    /** Paging state of the last page received: its number and whether the data has ended. */
    var summary: InsightsSummary? = null
        private set

    private var showBottomNavigation = false
    private var loadGeneration = 0
    private val repository by lazy { MyETRepository() }
    private var templateUtil: MyETTemplateUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBottomNavigation = arguments?.getBoolean(ARG_SHOW_BOTTOM_NAVIGATION, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = requireContext()
        templateUtil = MyETTemplateUtil(requireContext())
        binding = FragmentSmartAlertsBinding.inflate(inflater, container, false)
        // The list sits in a swipe refresh layout inside the binding's list container.
        val recyclerView = RecyclerView(requireContext())
        swipeRefresh = SwipeRefreshLayout(requireContext())
        swipeRefresh.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.listContainer.addView(swipeRefresh, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val adapter = MultiItemRowAdapter()
        @Suppress("UNCHECKED_CAST")
        adapter.setAdapterParams(items as ArrayList<AdapterParam>)
        itemsAdapter = adapter
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row shows.
                if (dy > 0 && !isLoading &&
                    layoutManager.findLastVisibleItemPosition() >= items.size - 1
                ) {
                    loadAlerts(true)
                }
            }
        })
        swipeRefresh.setOnRefreshListener { reloadAlerts() }
        binding.setRetryClickListener(object : OnRetryPageRefreshListener {
            override fun onRetryClick(view: View) {
                reloadAlerts()
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (items.isEmpty()) {
            loadAlerts(false)
        } else {
            binding.setFetchStatus(STATUS_LIST)
        }
    }

    /** Drops the list and loads it again from page 1. */
    fun reloadAlerts() {
        loadGeneration++
        summary = null
        isLoading = false
        items.clear()
        itemsAdapter?.notifyDatahasChanged()
        loadAlerts(false)
    }

    /** Light refresh of the current page: the shown rows are redrawn, or loaded if none. */
    fun refreshAlerts() {
        if (items.isEmpty()) {
            loadAlerts(false)
        } else {
            itemsAdapter?.notifyDatahasChanged()
        }
    }

    /**
     * Requests the first page, or with loadMore the page after the last one (nothing once the data
     * has ended). A request already running is not repeated.
     */
    fun loadAlerts(loadMore: Boolean) {
        if (isLoading || !this::binding.isInitialized) {
            return
        }
        if (loadMore && (summary == null || summary?.dataEnded == true)) {
            return
        }
        val context = context ?: return
        if (!Utils.hasInternetAccess(context)) {
            if (!loadMore) showEmptyMessage("error")
            return
        }
        val url = getSectionItem()?.defaultUrl
        if (url.isNullOrEmpty()) {
            showEmptyMessage("error")
            return
        }
        val page = if (loadMore) (summary?.currentPage ?: 0) + 1 else 1
        isLoading = true
        if (loadMore) {
            addLoaderRow()
        } else if (!swipeRefresh.isRefreshing) {
            binding.setFetchStatus(STATUS_LOADING)
        }
        val generation = loadGeneration
        viewLifecycleOwner.lifecycleScope.launch {
            val result = try {
                repository.fetchMySmartAlerts(url, page)
            } catch (e: CancellationException) {
                if (generation == loadGeneration) {
                    isLoading = false
                    removeLoaderRow()
                }
                throw e
            }
            if (generation != loadGeneration) return@launch
            isLoading = false
            removeLoaderRow()
            swipeRefresh.isRefreshing = false
            when (result) {
                is DataResponse.Success -> {
                    val response = result.data as? SmartInsightResponse
                    if (response != null && !response.insights.isNullOrEmpty()) {
                        if (!loadMore) {
                            items.clear()
                        }
                        summary = response.insightSummary
                            ?: InsightsSummary(0, 0, page, 0).also {
                                it.dataEnded = page > 1 && "no_data".equals(response.dataStatus, ignoreCase = true)
                            }
                        showInsights(response)
                    } else if (loadMore) {
                        summary?.dataEnded = true
                    } else {
                        showEmptyMessage("no_data")
                    }
                }
                is DataResponse.Error -> if (!loadMore) showEmptyMessage("error")
                else -> if (!loadMore) showEmptyMessage("error")
            }
        }
    }

    /** Appends a row for each alert whose template has an item view, then shows the list. */
    fun showInsights(response: SmartInsightResponse) {
        val util = templateUtil ?: return
        val navigation = NavigationControl()
        for (insight in response.insights.orEmpty()) {
            val template = insight.tmplName ?: continue
            val param = util.getRecycleAdapterParamsByTemplate(insight, template, null, navigation) ?: continue
            items.add(param)
        }
        if (items.isEmpty()) {
            showEmptyMessage("no_data")
            return
        }
        // Rows are only appended; the adapter rebuilds its view types for the new ones.
        itemsAdapter?.notifyDatahasChanged()
        binding.setFetchStatus(STATUS_LIST)
    }

    /**
     * Shows the error layout for a state: "no_data" (no alerts yet) or "error" (also when offline), with
     * its retry button.
     */
    fun showEmptyMessage(type: String) {
        if (!this::binding.isInitialized) {
            return
        }
        binding.setErrorType(type)
        binding.setFetchStatus(STATUS_ERROR)
    }

    private fun addLoaderRow() {
        val loaderItem = AlertListItem("Loading more data..", LoadingItemView(context))
        loaderItem.isLoader = true
        loaderItem.viewType = 1
        items.add(loaderItem)
        itemsAdapter?.notifyItemHasInserted(items.size - 1)
    }

    private fun removeLoaderRow() {
        val last = items.lastOrNull()
        if (last is AlertListItem && last.isLoader) {
            removedIndex = items.size - 1
            items.removeAt(removedIndex)
            itemsAdapter?.notifyItemRangeHasRemoved(removedIndex, 1)
        }
    }

    companion object {

        private const val ARG_SHOW_BOTTOM_NAVIGATION = "show_bottom_navigation"

        // fetchStatus of the binding: which of loader, list and error layout shows.
        private const val STATUS_LOADING = 0
        private const val STATUS_LIST = 1
        private const val STATUS_ERROR = 2

        @JvmStatic
        fun newInstance(context: Context?, sectionItem: SectionItem?, showBottomNavigation: Boolean): SmartAlertsFragment {
            val fragment = SmartAlertsFragment()
            fragment.mContext = context
            fragment.setSectionItem(sectionItem)
            val args = Bundle()
            args.putBoolean(ARG_SHOW_BOTTOM_NAVIGATION, showBottomNavigation)
            fragment.arguments = args
            return fragment
        }
    }
}

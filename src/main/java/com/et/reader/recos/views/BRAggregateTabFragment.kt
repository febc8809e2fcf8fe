/*
 * Shows a paged list of BRAggModel recommendation rows in a RecyclerView hosted inside a parent
 * fragment. onCreateView must run first, because it builds the binding, adapter, scroll listener,
 * request filter and three ViewModels. One of those BRMutualVM instances comes from the parent's
 * store, so it is shared with other fragments under that parent. Pages are requested through
 * viewModel.getMostBuyItems from restoreState, reloadFirstPage and onLoadMore, and their results
 * reach fetchObserver through mostBuysListLiveData. Each request path picks its arguments by
 * whether sectionItem2.apiType is "recoOnWL". pageNumber, pageSize and canLoadMore are the paging
 * state these paths share, and row selection lives in the adapter, where reload, update and
 * clearSelection reset it to -1.
 */
package com.et.reader.recos.views

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.recos.model.BRAggModel
import com.et.reader.recos.model.NseBse

import java.util.ArrayList

import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AppState
import unnamed.BRAggregateAdapter
import unnamed.BaseActivity2
import com.et.reader.activities.databinding.BrAggregatePagerLayoutBinding
import unnamed.CallbackAdapter5
import unnamed.CallbackDispatcher3
import unnamed.ClickActionListener2
import com.et.reader.company.view.NewCompanyDetailFragment
import unnamed.CoroutineLauncher
import unnamed.EquityRegistry
import com.et.reader.base.Exchange
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.RecosFilterResultCallback
import unnamed.MBPeriodicListener
import com.et.reader.recos.viewmodels.BRMutualVM
import unnamed.NseBseFilter
import unnamed.ObserverWrapper2
import unnamed.OverviewScrollListener
import unnamed.ViewUpdateObserver
import com.et.reader.recos.viewmodels.BRAggregateTabVM
import unnamed.WatchlistToggleAction

class BRAggregateTabFragment : BRRecosBaseFragment(),
    MBPeriodicListener {
    /**
     * Assigned in onCreateView, so any method reading binding.adapter before the view exists
     * throws an uninitialized-property error.
     */
    lateinit var binding: BrAggregatePagerLayoutBinding
    lateinit var viewModel: BRAggregateTabVM
    private lateinit var brMutualVM: BRMutualVM
    private lateinit var parentBrMutualVM: BRMutualVM
    private lateinit var infiniteScrollListener: OverviewScrollListener

    /**
     * Page index passed to getMostBuyItems; onCreateView, reloadFirstPage and restoreState all
     * reset it to 1.
     */
    var pageNumber: Int = 1
    var pageSize: Int = 10
    var filterValues: List<String>? = null
    var isFilterHidden: Boolean = false
    var recosRequest: NseBseFilter? = null
    /**
     * Starts false, so onLoadMore returns at once until this is set true.
     */
    var canLoadMore: Boolean = false
    private val fetchObserver: ViewUpdateObserver = ViewUpdateObserver(this, 0)
    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment reaches the CREATED state.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RecosFilterResultCallback(this, 4)
    )

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, parent, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.br_aggregate_pager_layout, parent, false)

        val provider = ViewModelProvider(
            this.viewModelStore,
            this.defaultViewModelProviderFactory,
            this.defaultViewModelCreationExtras
        )
        // Scoped to this fragment's own store, so it outlives configuration changes but is not
        // shared with the parent.
        viewModel = provider.get(BRAggregateTabVM::class)

        val provider2 = ViewModelProvider(
            this.viewModelStore,
            this.defaultViewModelProviderFactory,
            this.defaultViewModelCreationExtras
        )
        // Same class as parentBrMutualVM but a separate instance, because it is drawn from this
        // fragment's store; its watchListLiveData carries watchlist toggle results.
        brMutualVM = provider2.get(BRMutualVM::class)
        val parentFragmentRef = this.parentFragment
        // Throws if this fragment is not hosted in a parent fragment. The parent's store makes
        // this BRMutualVM shared with other fragments scoped to that parent.
        val parent2 = parentFragmentRef!!
        val store2 = parent2.viewModelStore
        val factory2 = parent2.defaultViewModelProviderFactory
        val extras2 = parent2.defaultViewModelCreationExtras
        val provider3 = ViewModelProvider(store2, factory2, extras2)
        parentBrMutualVM = provider3.get(BRMutualVM::class)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // does not pile up if the view is created again.
        parentBrMutualVM.filterChange.observe(viewLifecycleOwner,ObserverWrapper2(1,CallbackDispatcher3(this,6)))
        // A null section or filter counts as hidden, so the filter UI stays off unless isHidden is
        // explicitly false.
        val hiddenFlag: Boolean = sectionItem2?.filter?.isHidden ?: true
        binding.setIsFilterHidden(hiddenFlag)
        binding.progressBar.visibility = View.VISIBLE

        isFilterHidden = sectionItem2?.filter?.isHidden ?: true

        // Only an explicit false shows the filter; a null isHidden skips setting the token and
        // click listener.
        if (sectionItem2?.filter?.isHidden == false) {
            val LoadingToken = AppState.pendingToken
            binding.setFilter(LoadingToken)

            val clickListener = ClickActionListener2(this, 8)
            binding.setFilterListener(clickListener)
        }


        pageNumber = 1

        val rawAdapter = BRAggregateAdapter(hostContext, this)
        binding.setAdapter(rawAdapter)


        val layoutManager = binding.recosRecyclerView.layoutManager
        // The cast fails if the recycler view has no LinearLayoutManager set in the layout.
        val layoutManagerLinear = layoutManager as LinearLayoutManager
        infiniteScrollListener = OverviewScrollListener(
            layoutManagerLinear,
            this
        )
        val inflater1 = binding.recosRecyclerView
        inflater1.addOnScrollListener(infiniteScrollListener)

       binding.swipeRefresh.setOnRefreshListener(CallbackAdapter5(this,3))

        // If building the request throws NumberFormatException, the catch rebuilds it with "ALL"
        // as the first value and keeps the name, type and full value list. For example,
        // dFilterValues ["5","10"] normally gives NseBse("5", name).
        try {
            // First filter value, or "" when there is none
            val value10 = sectionItem2?.filter?.dFilterValues
            val captureLater = value10?.takeIf { !it.isEmpty() }?.get(0)?.toString() ?: ""

            val filterName = sectionItem2?.filter?.dFilterName ?: ""
            val nseBse = NseBse(captureLater, filterName)

            // The exchange is fixed to NSE on both the normal and the fallback path.
            recosRequest = NseBseFilter(
                nseBse,
                Exchange.NSE,
                sectionItem2?.filter?.dFilterType ?: "",
                sectionItem2?.filter?.dFilterValues ?: emptyList()
            )
        } catch (e: NumberFormatException) {
            val bse = sectionItem2?.filter?.dFilterName ?: ""
            val nseBse = NseBse("ALL", bse)
             recosRequest = NseBseFilter(
                nseBse,
                Exchange.NSE,
                sectionItem2?.filter?.dFilterType ?: "",
                 sectionItem2?.filter?.dFilterValues ?: emptyList()
            )
            e.printStackTrace()
        }

        binding.executePendingBindings()
        // Observed with the fragment itself as owner, not viewLifecycleOwner, unlike filterChange
        // above.
        viewModel.mostBuysListLiveData.observe(this,fetchObserver)

        brMutualVM.watchListLiveData.observe(this,retryListener)
        return binding.root
    }

    /**
     * Fetches the next page once per allowed trigger and adds a "loadMore" footer row while the
     * request runs.
     */
    override fun onLoadMore() {
        if (!canLoadMore) {
            return
        }
        // Cleared before fetching, so repeated scroll callbacks do not queue duplicate requests
        // while one is in flight.
        canLoadMore = false
        val adapter = this.binding.adapter
        if (adapter != null) {
            adapter.loadingMore = true
            // Footer item shown while the next page loads
            val irsModel = BRAggModel()
            irsModel.viewType = "loadMore"
            adapter.items.add( irsModel)
            // The footer is the last element, so with 10 rows it lands at index 10 and that index
            // is notified.
            adapter.notifyItemInserted(adapter.items.size - 1)
        }
        // String?.equals with a null receiver returns false, so a missing apiType takes the else
        // branch.
        if (sectionItem2?.apiType.equals("recoOnWL", false)) {
            viewModel.getMostBuyItems(pageNumber, pageSize, if (sectionItem2?.filter != null) sectionItem2?.filter?.dFilterType else null, emptyList())
        } else {
            // Listener strings that are not integers are dropped; for example, ["12","ab","7"]
            // becomes [12, 7].
            viewModel.getMostBuyItems(pageNumber, pageSize, AppState.lastToken, AppState.listeners.mapNotNull { it.toIntOrNull() })
        }
    }

    /**
     * Clears the list, scrolls to the top, shows the progress bar, hides the empty-state view and
     * requests page 1 again.
     */
    fun reloadFirstPage() {
        // Reset pagination page number
        pageNumber=1;

        this.binding.recosRecyclerView.scrollToPosition(0)
        // Clear existing items list
        // Notify adapter that items have been cleared
        val adapter = this.binding.adapter
        if (adapter != null) {
            // The size is read before clear() so that notifyItemRangeRemoved covers every row that
            // was removed.
            val size = adapter.items.size
            adapter.setSelectedPosition(-1)
            adapter.items.clear()
            adapter.notifyItemRangeRemoved(0, size)
        }
        binding.progressBar.setVisibility(View.VISIBLE)
        binding.executePendingBindings()
        binding.noRecommendation.noRecommendationParent.setVisibility(View.GONE)
        if (sectionItem2?.apiType.equals("recoOnWL", false)) {
            viewModel.getMostBuyItems(pageNumber, pageSize, if (sectionItem2?.filter != null) sectionItem2?.filter?.dFilterType else null, emptyList())
        } else {
            viewModel.getMostBuyItems(pageNumber, pageSize, AppState.lastToken, AppState.listeners.mapNotNull { it.toIntOrNull() })
        }
    }

    /**
     * The cast throws if obj is not a BRAggModel; it opens NewCompanyDetailFragment for that
     * company through the host activity, which must be a BaseActivity2, after logging the click.
     */
    fun onCompanyClick(viewType: Int, obj: Any?) {
        val irsModel = obj as BRAggModel
        val place = "Page=" + sectionItem2?.name
        val fp = NewCompanyDetailFragment()
        fp.sectionItem = sectionItem
        fp.setNavigationControl(navigationControl)
        fp.setCompanyId(irsModel.companyId)
        val tracker = AnalyticsTracker2.getInstance()
        val label = "company-" + irsModel.companyName
        AnalyticsTracker2.track("AOS Recos Clicks", label, place, GADimensions.getRecosPageGaDimension("${sectionItem2?.name}",null), AnalyticsTarget.GA_SELDELIX)
        (hostContext as BaseActivity2).changeFragment(fp)
    }

    /**
     * For "recoOnWL" sections the whole first page is reloaded. Otherwise only the row at
     * data.position loses its selection and is redrawn; a null position changes nothing.
     */
    override fun onDataUpdated(data: Any) {
        // The null and empty checks add nothing beyond the equals test, which alone decides the
        // branch.
        if (sectionItem2?.apiType != null && (!TextUtils.isEmpty(sectionItem2?.apiType) && sectionItem2?.apiType.equals( "recoOnWL"))) {
           reloadFirstPage()
        }else {
            val pos = (data as BRAggModel).position
            if (pos != null) {
                val dataPosition = pos.toInt()
                val adapter = this.binding.adapter
                if (adapter != null) {
                    adapter.setSelectedPosition(-1)
                    adapter.notifyItemChanged(dataPosition)
                }
            }
        }
    }

    /**
     * Logs the click, then toggles watchlist membership for the item in the background.
     */
    fun onAction(viewType: Int, position: Int, item: Any?) {

        val item = (item as BRAggModel)
        val place = "Page=" +sectionItem2?.name
        // The label reflects state at click time: a company already known to EquityRegistry is
        // logged as "Remove From watchlist-<companyName>", otherwise as "Add to
        // watchlist-<companyName>".
        val action = if (EquityRegistry.isEquityKnown("${item.companyId}")) {
            "Remove From watchlist"
        } else {
            "Add to watchlist"
        }
        val event = action + "-" + item.companyName
        AnalyticsTracker2.track(
            "AOS Recos Clicks",
            event,
            place,
            GADimensions.getRecosPageGaDimension(sectionItem2?.name,null),
            AnalyticsTarget.GA_SELDELIX
        )

        val watchlistRepository = this.viewModel
        // The toggle runs in the ViewModel's scope and is cancelled when that ViewModel is
        // cleared. Its status goes to brMutualVM.watchListLiveData, which retryListener observes.
        CoroutineLauncher.launch(watchlistRepository.viewModelScope, null, null, WatchlistToggleAction(item, watchlistRepository, this.hostContext, position, viewType, this.brMutualVM.watchListLiveData), 3)
    }

    /**
     * Needs sectionItem2 to be non-null, or the !! throws. It hands the section to the ViewModel,
     * resets paging to page 1 with size 10, copies the filter values (an empty list when there are
     * none) and requests the first page.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        this.viewModel.tabSectionItem = this.sectionItem2!!
        this.viewModel
        this.pageNumber = 1
        this.pageSize = 10
        this.sectionItem2?.filter
        this.filterValues = this.sectionItem2?.filter?.dFilterValues ?: ArrayList()
        if ("recoOnWL" == this.sectionItem2?.apiType) {
            this.viewModel.getMostBuyItems(this.pageNumber, this.pageSize, if (this.sectionItem2?.filter != null) this.sectionItem2?.filter?.dFilterType else null, emptyList())
        } else {
            this.viewModel.getMostBuyItems(this.pageNumber, this.pageSize, AppState.lastToken, AppState.listeners.mapNotNull { it.toIntOrNull() })
        }

    }


    /**
     * Clears the adapter's selection and redraws the previously selected row so it no longer shows
     * as selected.
     */
    override fun clearSelection() {
        val adapter = this.binding.adapter
        if (adapter != null) {
            val obj = adapter.selectedPosition
            adapter.setSelectedPosition(-1)
            adapter.notifyItemChanged(obj)
        }
    }
}

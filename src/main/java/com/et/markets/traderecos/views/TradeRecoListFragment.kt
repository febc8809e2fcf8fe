/*
 * Shows a paged list of trade recos for one reco id, with a selector that switches between reco
 * types. onCreate reads the id, type, name and type index. On its first call, onCreateView builds
 * the view, the adapter and the infinite scroll listener, keeps rootView for later calls, and
 * starts the first load. Pages go from TradeRecoListViewModel through collectTradeRecos into the
 * adapter. loadMore, pull to refresh and type changes all request pages from that same view model.
 */
package com.et.markets.traderecos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.markets.traderecos.adapters.TradeRecoAdapter
import com.et.markets.traderecos.databinding.Tradereco1Binding
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.markets.traderecos.utils.InfiniteScrollListener
import com.et.markets.traderecos.utils.ILoadMore as LoadMoreListener
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.markets.traderecos.views.TRSwitchCompoundButton.OnSelectionChangedListener as TradeRecoTypeListener
import com.et.networking.NetworkState
import com.et.markets.traderecos.viewmodels.TradeRecoListViewModel
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import kotlinx.coroutines.launch

class TradeRecoListFragment : TradeRecoBaseFragment(), TradeRecoTypeListener, LoadMoreListener {

    /**
     * This is an index into TradeRecoType.values(). It chooses the adapter's type and whether Open
     * is selected, and it is kept across recreation under "trade_reco_type".
     */
    var selectedTypeIndex = 0

    lateinit var viewModel: TradeRecoViewModel
    lateinit var adapter: TradeRecoAdapter
    private lateinit var infiniteScrollListener: InfiniteScrollListener

    private var recoId: String = ""
    private var recoType: String = ""
    private var recoName: String = ""

    /**
     * This view model is scoped to the fragment, so the paging state outlives a recreated view.
     * The activity-scoped viewModel below is separate.
     */
    val viewModelLazy = viewModels<TradeRecoListViewModel> { defaultViewModelProviderFactory }

    /**
     * The binding is inflated once with no parent, and its root is returned on every onCreateView.
     */
    val binding by lazy {
        Tradereco1Binding.inflate(
            LayoutInflater.from(requireContext())
        )
    }

    override fun resetState() {
        viewModelLazy.value.loadInitialData()
    }

    var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // A missing key gives an empty string, or type index 0.
        arguments?.let {
            recoId = it.getString("key_id", "") ?: ""
            recoType = it.getString("key_type", "") ?: ""
            recoName = it.getString("key_name", "") ?: ""

            selectedTypeIndex = it.getInt("trade_reco_type", 0)
        }
        // Saved state is read after the arguments, so a type picked before recreation wins.
        savedInstanceState?.let {
            selectedTypeIndex = it.getInt("trade_reco_type", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // rootView is null only on the first call, so the setup below runs once per fragment
        // instance.
        if (rootView == null) {
            // This view model is taken at activity scope and is passed to every adapter this
            // fragment creates.
            viewModel = ViewModelProvider(requireActivity())[TradeRecoViewModel::class.java]

            viewModelLazy.value.recoId = recoId
            viewModelLazy.value.recoType = recoType
            with(binding) {
                recyclerView.layoutManager = WrapContentLinearLayoutManager(requireContext())
                infiniteScrollListener = InfiniteScrollListener(
                    (recyclerView.layoutManager as LinearLayoutManager),
                    this@TradeRecoListFragment
                )
                recyclerView.addOnScrollListener(infiniteScrollListener)
                // selectedTypeIndex must be a valid TradeRecoType ordinal, because indexing
                // values() throws otherwise.
                adapter = TradeRecoAdapter(
                    sourceId = null,
                    viewModel = viewModel,
                    recoType = TradeRecoType.values()[selectedTypeIndex]
                )
                recyclerView.adapter = adapter

                this@TradeRecoListFragment.rootView = binding.root
            }

            // For example, an index equal to Open's ordinal sets true, and any other index sets
            // false.
            viewModelLazy.value.isOpenSelected = selectedTypeIndex == TradeRecoType.Open.ordinal
            viewModelLazy.value.loadInitialData()
            // Collected once for the fragment's life, like the view it fills, so a view reused
            // from the back stack gets neither a second collector nor the last page replayed.
            lifecycle.coroutineScope.launch {
                collectTradeRecos()
            }
        }

        // Re-select the current type without notifying this fragment
        binding.recoTypeSelector.setOnCheckChangedListener(null)
        binding.recoTypeSelector.changeSelection(selectedTypeIndex)
        binding.recoTypeSelector.setOnCheckChangedListener(this)

        // Pull to refresh reloads from page 1. The spinner stops when collectTradeRecos sees a
        // state that is not Loading.
        binding.swipeRefresh.setOnRefreshListener {
            viewModelLazy.value.loadInitialData()
        }

        return rootView
    }

    override fun onSelectionChanged(index: Int) {
        selectedTypeIndex = index

        val recoType = TradeRecoType.values()[selectedTypeIndex]
        // A new adapter clears the previous type's rows at once. The reload then fills it, and
        // page 1 replaces its list.
        adapter = TradeRecoAdapter(sourceId = null, viewModel = viewModel, recoType = recoType)

        binding.recyclerView.adapter = adapter

        viewModelLazy.value.isOpenSelected = selectedTypeIndex == TradeRecoType.Open.ordinal
        viewModelLazy.value.loadInitialData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = Unit

    /**
     * The title is the argument's name and is set on every resume. Nothing happens if the host is
     * not a TradeRecoScreen.
     */
    override fun onResume() {
        super.onResume()

        (activity as? TradeRecoScreen)?.setTitle(recoName)

    }

    /**
     * This uses the same key as the argument, so onCreate reads both sources the same way.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("trade_reco_type", selectedTypeIndex)
        super.onSaveInstanceState(outState)
    }

    /**
     * Called by InfiniteScrollListener at the end of the list. The next page is requested only
     * while the last loaded page is below totalPages and no page load is running; the adapter
     * shows its progress row until the page arrives.
     */
    override fun loadMore() {
        val listViewModel = viewModelLazy.value
        val summary = listViewModel.pageSummary
        // For example, with pageNo 2, totalPages 5 and no active loadJob, page 3 is requested.
        // With no summary, page 1 is compared against 0 pages, so nothing loads.
        val pageNo = summary?.pageNo ?: 1
        if (pageNo < (summary?.totalPages ?: 0) && listViewModel.loadJob?.isActive != true) {
            adapter.addLoadMore()
            TradeRecoListViewModel.loadPage(listViewModel, pageNo + 1)
        }
    }

    /**
     * Shows the view model's pages: page 1 replaces the list and later pages are appended. Only
     * the first page emits Loading, which starts the refresh spinner; every other state stops it.
     */
    private suspend fun collectTradeRecos() {
        viewModelLazy.value.recosState.collect { state ->
            if (state is NetworkState.Loading<*>) {
                binding.swipeRefresh.isRefreshing = true
                return@collect
            }
            binding.swipeRefresh.isRefreshing = false
            if (state is NetworkState.Success<*>) {
                // The state holds no page number, so it is read from pageSummary. A missing
                // summary counts as page 1 and replaces the list.
                val pageNo = viewModelLazy.value.pageSummary?.pageNo ?: 1
                // A payload that is not a List becomes an empty list.
                adapter.updateList(state.data as? List<TrListData> ?: emptyList(), pageNo == 1)
            }
        }
    }

    override fun scrollToTop() {
        // The scroll is posted so that it runs after pending layout, such as a list that was just
        // replaced.
        binding.recyclerView.post {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

}

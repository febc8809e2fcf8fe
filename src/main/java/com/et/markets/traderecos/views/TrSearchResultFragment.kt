/*
 * Shows the trade ideas for one instrument, taken from the fragment arguments, as a paged list
 * that can switch between open and closed ideas. The first onCreateView builds the list, its
 * adapter and an infinite-scroll listener, asks SearchVM for data and starts collecting its items
 * flow. Each emitted state toggles the progress, error and title views, and successful pages
 * either replace or extend the adapter rows. tradeRecoTypePos is the shared selection: the switch
 * changes it, fetches read it, and saved state restores it.
 */
package com.et.markets.traderecos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.market.traderecos.R
import com.et.markets.traderecos.databinding.FragmentSearchResultBinding as TrSearchResultBinding
import com.et.markets.traderecos.adapters.TradeRecoAdapter
import com.et.markets.traderecos.models.PageSummary
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.markets.traderecos.utils.ILoadMore
import com.et.markets.traderecos.utils.InfiniteScrollListener
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.markets.traderecos.viewmodels.SavedStateViewModelFactory
import com.et.markets.traderecos.viewmodels.SearchVM
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import com.et.networking.NetworkState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TrSearchResultFragment : TRBaseFragment(), TRSwitchCompoundButton.OnSelectionChangedListener,
    ILoadMore {


    companion object {
        @JvmStatic
        fun newInstance(
            instrumentId: String?,
            instrumentType: String?,
            instrumentName: String?,
        ): TrSearchResultFragment {
            // The argument keys must match those read in onCreate; no "trade_reco_type" argument
            // is put here, so the list starts on position 0 unless saved state says otherwise.
            val fragment = TrSearchResultFragment()
            val bundle = Bundle()
            bundle.putString("key_id", instrumentId)
            bundle.putString("key_type", instrumentType)
            bundle.putString("key_name", instrumentName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated once per fragment instance, so the same views are returned whenever onCreateView
     * reuses mView.
     */
    private val binding: TrSearchResultBinding by lazy {
        TrSearchResultBinding.inflate(layoutInflater)
    }
    internal lateinit var adapter: TradeRecoAdapter
    private lateinit var viewModel: TradeRecoViewModel
    private var instrumentId = ""
    private var instrumentType = ""
    private var instrumentName = ""
    /**
     * True only while the last successful page was not the final one. loadMore() clears it before
     * requesting the next page, so repeated scroll callbacks cannot queue duplicate requests.
     */
    internal var loadMore = false // check if more data can be loaded
    private lateinit var infiniteScrollListener: InfiniteScrollListener
    private var tradeRecoTypePos = 0
    private val searchViewModel: SearchVM by viewModels {
        SavedStateViewModelFactory({ SearchVM(it) }, this)
    }

    var userPrimeStatus: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        instrumentId = arguments?.getString("key_id", "") ?: ""
        instrumentType = arguments?.getString("key_type", "") ?: ""
        instrumentName = arguments?.getString("key_name", "") ?: ""
        tradeRecoTypePos = arguments?.getInt("trade_reco_type", 0) ?: 0
        // A saved position wins over the argument, keeping the user's open or closed choice across
        // recreation.
        savedInstanceState?.let {
            tradeRecoTypePos = it.getInt("trade_reco_type", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            // Scoped to the activity rather than this fragment, so the instance outlives this
            // fragment and is handed to every adapter created here.
            viewModel = ViewModelProvider(
                requireActivity()
            )[TradeRecoViewModel::class.java]
            // The instrument must be set on SearchVM before fetchData runs, because the request is
            // issued from it.
            searchViewModel.let { vm ->
                vm.instrumentId = instrumentId
                vm.instrumentType = instrumentType
            }
            binding.recyclerView.layoutManager =
                WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            infiniteScrollListener =
                InfiniteScrollListener(
                    binding.recyclerView.layoutManager as LinearLayoutManager,
                    this
                )
            binding.recyclerView.addOnScrollListener(infiniteScrollListener)
            adapter = TradeRecoAdapter(
                sourceId = null, viewModel = viewModel, recoType = TradeRecoType.get(tradeRecoTypePos)
            )
            binding.recyclerView.adapter = adapter
            mView = binding.root
            fetchData()
            addObservers()
        }
        // The listener is detached while the restored position is applied so that
        // onSelectionChanged does not fire, which would rebuild the adapter and request data a
        // second time.
        binding.typeSwitch.setOnCheckChangedListener(null)
        binding.typeSwitch.changeSelection(tradeRecoTypePos)
        binding.typeSwitch.setOnCheckChangedListener(this)
        binding.swipeRefresh.setOnRefreshListener {
            fetchData()
        }

        return mView
    }

    private fun fetchData() {
        searchViewModel.onToggleChange(isOpenSelected())
    }

    /**
     * Any position other than the Open ordinal counts as closed.
     */
    private fun isOpenSelected(): Boolean {
        return tradeRecoTypePos == TradeRecoType.Open.ordinal
    }

    private fun addObservers() {
        lifecycleScope.launch {
            // Collection is active while the lifecycle is at least CREATED and restarts if it
            // drops below that. collectLatest drops handling of an older state once a newer one
            // arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                searchViewModel.items.collectLatest { state ->
                    binding.progressBar.visibility =
                        if (state is NetworkState.Loading && !binding.swipeRefresh.isRefreshing) View.VISIBLE else View.GONE
                    binding.trErrorView.visibility =
                        if (state is NetworkState.Error || state is NetworkState.NoInternet || state is NetworkState.NoContent) View.VISIBLE else View.GONE
                    val success = state is NetworkState.Success<*>
                    binding.title.visibility = if (success) View.VISIBLE else View.GONE
                    // Runs for every state except loading, including success, and also stops the refresh spinner.
                    // The error view is only visible for the states checked above.
                    if (state !is NetworkState.Loading) showError(state)
                    // With pageNo 1 and totalPages 3, loadMore becomes true, the title is updated
                    // and the list is replaced. With pageNo 3, loadMore becomes false and rows are
                    // appended. A null summary counts as page 1 of 0, which stops paging and shows
                    // a count of 0.
                    if (state is NetworkState.Success<List<TrListData>>) {
                        binding.swipeRefresh.isRefreshing = false
                        val resultPageSummary = searchViewModel.pageSummary
                        val pageNo = resultPageSummary?.pageNo ?: 1
                        val totalPages = resultPageSummary?.totalPages ?: 0
                        loadMore = pageNo < totalPages
                        if (pageNo == 1) {
                            updateTotalRecords(resultPageSummary)
                        }
                        adapter.updateList(state.data ?: emptyList(), pageNo == 1)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? TradeRecoScreen)?.setActionBarTitle(instrumentName)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // no menu items to show in this screen
    }

    /**
     * NoContent gets no retry action. The final branch also runs for Success, but its content
     * stays invisible because the collector hides the error view for that state.
     */
    internal fun showError(errorState: NetworkState<List<TrListData>>) {
        binding.swipeRefresh.isRefreshing = false
        if (errorState is NetworkState.NoInternet) {
            binding.trErrorView.setErrorContent(
                R.string.currently_offline,
                R.drawable.trade_recos_error_image,
                R.string.action_retry
            ) { reload() }
        } else if (errorState is NetworkState.NoContent) {
            binding.trErrorView.setErrorContent(getString(R.string.no_data_error),
                R.drawable.trade_recos_error_image)
        } else {
            binding.trErrorView.setErrorContent(
                R.string.something_went_wrong,
                R.drawable.trade_recos_error_image,
                R.string.action_retry
            ) { reload() }
        }
    }

    /**
     * Posted to the RecyclerView's queue so the adapter is not changed inside a scroll callback,
     * which RecyclerView does not allow.
     */
    override fun loadMore() {
        binding.recyclerView.post(Runnable {
            if (loadMore) {
                loadMore = false
                // The loading row is added before the request, and the next successful page is
                // appended after it through updateList.
                adapter.addLoadMore()
                searchViewModel.loadNextPage()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the key that onCreate reads back from savedInstanceState.
        outState.putInt("trade_reco_type", tradeRecoTypePos)
        super.onSaveInstanceState(outState)
    }

    override fun onSelectionChanged(index: Int) {
        tradeRecoTypePos = index
        // A new adapter is built because recoType is fixed when the adapter is constructed, and it
        // starts empty until the new result arrives.
        adapter = TradeRecoAdapter(
            sourceId = null, viewModel = viewModel, recoType = TradeRecoType.get(index)
        )
        binding.recyclerView.adapter = adapter
        searchViewModel.onToggleChange(isOpenSelected())
    }

    override fun reload() {
        searchViewModel.reloadData()
    }

    /**
     * For a totalRecords of 25 with the open position selected, the title is "25" followed by a
     * space and the open-ideas label text.
     */
    fun updateTotalRecords(pageSummary: PageSummary?) {
        val tradeRecoType =
            if (tradeRecoTypePos == TradeRecoType.Open.ordinal) getString(R.string.open_trade_ideas) else getString(
                R.string.closed_trade_ideas
            )
        binding.title.text =
            "${pageSummary?.totalRecords ?: 0} $tradeRecoType"
    }
}

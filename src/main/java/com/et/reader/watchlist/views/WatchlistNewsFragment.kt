/*
 * Shows a vertical list of watchlist news for the section passed in the arguments. newInstance
 * stores the section and navigation under the keys that onCreate reads back. onCreateView builds
 * the binding, view model, adapter and scroll listener only while fragmentView is still null, and
 * requests the section's defaultUrl once. Every onCreateView call then subscribes newsObserver to
 * the view model's news live data.
 */
package com.et.reader.watchlist.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.screener.view.WrapContentLinearLayoutManager

import unnamed.MBPeriodicListener
import unnamed.OverviewScrollListener
import unnamed.StateObserver
import androidx.lifecycle.ViewModelProvider
import com.et.reader.watchlist.adapter.WatchlistNewsAdapter
import com.et.reader.activities.databinding.WatchlistNewsRecyclerViewBinding
import com.et.reader.watchlist.viewmodels.WatchlistNewsVM as WatchlistNewsViewModel

class WatchlistNewsFragment : BaseFragment(), MBPeriodicListener {
    var isInitialized:Boolean=false
    var adapter: WatchlistNewsAdapter? =null
    lateinit var binding: WatchlistNewsRecyclerViewBinding
    lateinit var watchlistNewsVM: WatchlistNewsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the argument is missing or of another type; sectionItem
        // then stays null, and so does the url passed to getData below.
        sectionItem = arguments?.getSerializable("section") as? SectionItem

        (arguments?.getSerializable("navigation") as? NavigationControl)?.let {
            navigationControl = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        // fragmentView outlives the view, so this block runs once per fragment instance and later
        // calls reuse the same root, binding and adapter.
        if (fragmentView == null) {
            binding = WatchlistNewsRecyclerViewBinding.inflate(inflater, container, false)
            // Keyed on this fragment's own store, so every call returns the same view model for
            // the fragment's lifetime.
            watchlistNewsVM = ViewModelProvider(
                viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
            )[WatchlistNewsViewModel::class]

            binding.watchlistNewsRecycler.layoutManager =
                WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter=WatchlistNewsAdapter(requireContext(), navigationControl)
            binding.adapter=adapter
            // The cast relies on the layout manager assigned just above; the fragment itself is
            // handed over as the MBPeriodicListener.
            val listeners=OverviewScrollListener(binding.watchlistNewsRecycler.layoutManager as WrapContentLinearLayoutManager, this)
            binding.watchlistNewsRecycler.addOnScrollListener(listeners)
            var url = sectionItem?.defaultUrl
            watchlistNewsVM.getData(url,true)
            fragmentView = binding.root
        }

        binding.swipeRefresh.setOnRefreshListener {
        }
        // This runs outside the once-only block, so it happens on every view creation, with the
        // fragment itself as lifecycle owner.
        watchlistNewsVM.getWatchlistNewsLiveData().observe(this, newsObserver)
        binding.executePendingBindings()
        return fragmentView
    }

    override fun initViews() {

    }

    override fun onLoadMore() {

        binding.watchlistNewsRecycler.post {
        }
    }

    // Kind 14 (WATCHLIST_NEWS) renders each news response: loader, error/no-data state, paging
    // and the news-card insights appended to the adapter.
    private val newsObserver = StateObserver(this, 14)

    override fun onRefresh() {
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The page for sectionItem, handed the shared navigation; both go in the arguments. */
        @JvmStatic
        fun newInstance(sectionItem: SectionItem, navigationControl: NavigationControl): WatchlistNewsFragment {
            // The keys "section" and "navigation" must match the ones onCreate reads.
            val fragment = WatchlistNewsFragment()
            val bundle = Bundle()
            bundle.putSerializable("section", sectionItem)
            bundle.putSerializable("navigation", navigationControl)
            fragment.arguments = bundle
            return fragment
        }
    }
}

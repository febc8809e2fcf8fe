/*
 * Shows the other-assets list for the first section of a Watchlist, with filter, sort and
 * search-add controls, a duration label and pull-to-refresh. onCreate gathers the section's
 * durations and restores a saved duration. The first onCreateView builds the view, picks a default
 * duration, puts it on the view model and loads the section. Every onCreateView call rebinds the
 * click listeners, observes the view model's stateHolder and records a screen view. refreshFeed,
 * which release also calls, reloads the section's default url with whatever duration the view
 * model already holds.
 */
package com.et.reader.watchlist.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.reader.watchlist.models.Watchlist

import java.util.ArrayList
import java.util.HashMap

import unnamed.ResultContract
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsTarget
import unnamed.BackPressHandler2
import com.et.reader.watchlist.adapter.WatchlistOthersAdapter
import com.et.reader.activities.databinding.FragmentWatchlistOthersBinding as ListScreenBinding
import unnamed.MBPeriodicListener
import unnamed.OverviewScrollListener
import unnamed.Releasable6
import unnamed.StateObserver
import com.et.reader.util.Utility
import androidx.lifecycle.ViewModelProvider
import unnamed.WatchlistClickListener
import unnamed.WatchlistHomeViewModel
import unnamed.WatchlistResultListener

class WatchlistOthersFragment : BaseFragment() , MBPeriodicListener ,Releasable6{
    lateinit var binding: ListScreenBinding
    var isInitialized:Boolean=false
    lateinit var defaultDuration: DurationData
    val durations=ArrayList<DurationData>()
    lateinit var viewModel: WatchlistHomeViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is cleared before refilling so that addAll below never adds the same durations
        // twice.
        durations.clear()
        val watchlist= arguments?.getSerializable("watchlist") as? Watchlist
        // A missing watchlist or ss leaves sectionItem null; when ss is present, it must hold at
        // least one section for get(0).
        sectionItem = watchlist?.ss?.get(0)
        (arguments?.getSerializable("navigation") as? NavigationControl)?.let {
            navigationControl = it
        }
        // A null section or duration list leaves durations empty, and onCreateView then skips the
        // initial load.
        durations.addAll(sectionItem?.duration?: ArrayList())
        // When durations is not empty, the first view build reassigns defaultDuration, so this
        // restored value lasts only until then.
        savedInstanceState?.getParcelable<DurationData>("default_duration")?.let {
            defaultDuration = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // fragmentView is kept across view recreation, so the view model, adapter and first load
        // are set up once per instance.
        if (fragmentView == null) {
            binding = ListScreenBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            )[WatchlistHomeViewModel::class]
            // Binding expressions that read LiveData follow the view's lifecycle rather than the
            // fragment's.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.watchlistOthersListview.layoutManager =
                    WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val listeners =
                    OverviewScrollListener(
                        binding.watchlistOthersListview.layoutManager as WrapContentLinearLayoutManager,
                        this
                    )
            binding.watchlistOthersListview.addOnScrollListener(listeners)
            // The !! throws when no navigation argument was given and BaseFragment had none.
            binding.adapter=WatchlistOthersAdapter(requireContext(), navigationControl!!)
            fragmentView = binding.root

            // For example, with durations [A, B] and a section defaultDuration of null, A is
            // chosen: its nm is shown and its id goes on watchlistRequest before loadSection runs,
            // so the first request already carries it.
            if(durations.isNotEmpty()){
                defaultDuration = sectionItem?.defaultDuration?:durations[0]
                binding.duration=defaultDuration.nm
                // A section without a defaultUrl loads with an empty url.
                var url = sectionItem?.defaultUrl?:""
                val duration: DurationData = defaultDuration

                viewModel.apply {
                    this.duration=duration
                    this.watchlistRequest.duration = duration.id
                    loadSection(url, true)
                }
            }

        }
        // These listeners sit outside the once-only block, so each call attaches them to the
        // current binding.
        binding.retryClickListener=bindingHandler
        binding.executePendingBindings()
        binding.swipeRefresh.setOnRefreshListener(WatchlistResultListener(this))
        binding.tvFilter.setOnClickListener(WatchlistClickListener(this, 1))
        binding.tvSort.setOnClickListener(WatchlistClickListener(this, 0))
        binding.searchAdd.setOnClickListener(WatchlistClickListener(this, 2))
        // Using viewLifecycleOwner ends this observation when the view is destroyed, so repeated
        // onCreateView calls leave no stacked observers behind.
        viewModel.stateHolder.observe(viewLifecycleOwner, durationObserver)

        val dimensions = GADimensions.getWatchlistGaDimension("watchlist-OTHER_ASSETS")

        // navigationControl!! throws under the same condition as the adapter creation above.
        val analyticsParams = (Utility.buildAnalyticsParams(
            "watchlist",
            "watchlist-OTHER_ASSETS",
            "main/watchlist/watchlist-OTHER_ASSETS",
            navigationControl!!.clickStreamProperties
        ))
        trackScreenView(AnalyticsScreenViewModel("main/watchlist/watchlist-OTHER_ASSETS", dimensions as HashMap<String, String>, null, analyticsParams), AnalyticsTarget.SELDELIX)
        return fragmentView
    }

    override fun initViews() {
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (menu.findItem(R.id.menu_action_edit)?:null)?.let {
            it.isVisible=true
        }
    }

    override fun onLoadMore() {
        binding.watchlistOthersListview.post {

        }
    }

    // Kind 15 (WATCHLIST_OTHERS) renders each list response: loader, error/no-data state and
    // paging into the adapter.
    private val durationObserver = StateObserver(this, 15)


    /**
     * Built with the instance, so it is ready when onCreateView binds it as the retry click
     * listener.
     */
    private val bindingHandler = BackPressHandler2(this, 26)
    /**
     * Registering in a property initializer happens before the fragment is created, which the
     * AndroidX result API requires.
     */
    val resultLauncher = registerForActivityResult(ResultContract(1), WatchlistResultListener(this))
    override fun onRefresh() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // No duration is chosen when the section has none
        if (::defaultDuration.isInitialized) {
            // The isInitialized check avoids the exception lateinit throws when the section had no
            // durations.
            outState.putParcelable("default_duration", defaultDuration)
        }
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }

    /**
     * This needs viewModel, so it works only after the first onCreateView. It keeps the duration
     * already stored on the view model.
     */
    fun refreshFeed() {
        val url = sectionItem?.defaultUrl?:""
        viewModel.loadSection(url, true)
    }

    override fun release() {
        // The Releasable6 hook simply reloads the section feed.
        refreshFeed()
    }
}

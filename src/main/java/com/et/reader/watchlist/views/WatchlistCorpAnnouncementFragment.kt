/*
 * Shows corporate announcements for a watchlist section, with filters for duration and category.
 * The view model keeps the selected duration and categories, fetches the announcements and
 * publishes them through dataListLiveData. The root view is kept in fragmentView, so it is built
 * and fetched only once and reused when the fragment's view is recreated. Tapping an announcement
 * logs an analytics event and opens the company detail page in the host activity.
 */
package com.et.reader.watchlist.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.myet.model.response.CorporateAnnouncementData
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import android.graphics.Typeface
import com.et.reader.recos.interfaces.TabItemClickListener
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AnnouncementClickListener
import unnamed.BackPressHandler2
import unnamed.BaseActivity2
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.watchlist.adapter.AnnouncementAdapter
import unnamed.FragmentCallback
import com.et.reader.activities.databinding.FragmentCorporateAnnouncementBinding
import unnamed.MBPeriodicListener
import unnamed.OverviewScrollListener
import unnamed.ResultContract
import unnamed.StateObserver
import unnamed.TaskRunnable2
import com.et.reader.watchlist.viewmodels.WatchlistCorpAnnouncementVM

class WatchlistCorpAnnouncementFragment : BaseFragment(), TabItemClickListener, MBPeriodicListener {

    lateinit var viewModel: WatchlistCorpAnnouncementVM
    lateinit var binding: FragmentCorporateAnnouncementBinding
    var isLoading = false

    /**
     * Each is built on first access, not when the fragment is constructed: the typefaces of the
     * selected and the other duration options, and the list's adapter.
     */
    val headerAdapter by lazy { Typeface.create("montserrat_bold", Typeface.BOLD) }
    val footerAdapter by lazy { Typeface.create("montserrat", Typeface.NORMAL) }
    /**
     * Passes this fragment as the TabItemClickListener, so tapping a row reaches onItemClick.
     */
    private val loadingAdapter by lazy { AnnouncementAdapter(requireContext(), false, false, this) }
    /**
     * Registered in a property initializer, which meets the rule that result launchers are
     * registered before the fragment is created.
     */
    val activityResultLauncher = registerForActivityResult(ResultContract(1), unnamed.FragmentCallback(this))
    private val scrollListener = unnamed.BackPressHandler2(this, 21)
    private val viewModelObserver = unnamed.StateObserver(this, 10)

    override fun initViews() {
    }

    override fun onAddClick(`object`: Any, duration: Int, position: Int) {
    }

    /**
     * The item must be a CorporateAnnouncementData.Announcement, or the cast throws. It opens on
     * the first tab of the company page, and the host activity must be a BaseActivity2.
     */
    override fun onItemClick(`object`: Any, position: Int) {
        val announcement: CorporateAnnouncementData.Announcement = `object` as CorporateAnnouncementData.Announcement
        val tracker: AnalyticsTracker2 = AnalyticsTracker2.getInstance()
        AnalyticsTracker2.track("AOS Watchlist Clicks", "company-Clicks", announcement.companyName, GADimensions.getAnnouncementGaDimension("Corp - Announcement", requireContext()), AnalyticsTarget.SELDELIX)
        val companyFragment: NewCompanyDetailFragment = NewCompanyDetailFragment()
        companyFragment.setIds(announcement.compId.toString(), announcement.companyName, announcement.companyType)
        companyFragment.selectedTab = 0
        navigationControl?.let {
            companyFragment.navigationControl = it
        }
        (requireActivity() as BaseActivity2).changeFragment(companyFragment)
    }

    override fun onRefresh() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Safe casts, so missing or mismatched arguments leave the current values in place
        // (sectionItem becomes null).
        sectionItem = arguments?.getSerializable("section") as? SectionItem
        (arguments?.getSerializable("navigation") as? NavigationControl)?.let { navigationControl = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        // Only the first call builds the view, creates the view model and fetches. Later calls
        // reuse fragmentView and the data already loaded.
        if (fragmentView == null) {
            binding = FragmentCorporateAnnouncementBinding.inflate(inflater, container, false)

            // Scoped to this fragment, so it outlives view recreation and keeps the chosen
            // duration and categories.
            viewModel = ViewModelProvider(this).get(WatchlistCorpAnnouncementVM::class.java)
            viewModel.sectionItem = sectionItem
            binding.lifecycleOwner = viewLifecycleOwner
            binding.caListView.layoutManager = WrapContentLinearLayoutManager(requireContext(), 1, false)
            val layoutManager = binding.caListView.layoutManager as WrapContentLinearLayoutManager
            binding.caListView.addOnScrollListener(OverviewScrollListener(layoutManager, this))
            binding.adapter = loadingAdapter

            fragmentView = binding.root

            // Fall back to the section's default duration when none was chosen yet
            if (viewModel.selectedDuration == null) {
                viewModel.setDuration(viewModel.sectionItem?.defaultDuration)
            }
            viewModel.fetchAnnouncements()
        }

        // Registered on every view creation with viewLifecycleOwner, so the observer is removed
        // when the view is destroyed and is never active twice.
        viewModel.dataListLiveData.observe(viewLifecycleOwner, viewModelObserver)

        // These bindings are refreshed on every view creation, so the header shows the view
        // model's current choices when the user returns. For example, two chosen categories show
        // 2.
        binding.fromWatchlist = true
        // The title is empty when no duration is selected.
        binding.duration = viewModel.selectedDuration?.nm ?: ""
        binding.categoryCount = viewModel.selectedCategoryList.size
        binding.retryClickListener = scrollListener
        binding.caCategoryFilters.setOnClickListener(AnnouncementClickListener(this, 0))
        binding.caDuration.setOnClickListener(AnnouncementClickListener(this, 1))
        binding.tfSwipeToRefresh.setOnRefreshListener(unnamed.FragmentCallback(this))
        binding.executePendingBindings()

        return fragmentView
    }

    /**
     * Clears the view model's data before fetching again with the current filters.
     */
    fun reloadAnnouncements() {
        viewModel.resetData()
        viewModel.fetchAnnouncements()
    }

    fun scrollToTop() {
        // Posted, so the scroll runs after any pending list updates on the UI thread.
        binding.caListView.post(unnamed.TaskRunnable2(this, 29))
    }

    companion object {
        /** The page for sectionItem, handed the shared navigation; both go in the arguments. */
        @JvmStatic
        fun newInstance(sectionItem: SectionItem, navigationControl: NavigationControl): WatchlistCorpAnnouncementFragment {
            val fragment = WatchlistCorpAnnouncementFragment()
            val bundle = Bundle()
            // Uses the same keys that onCreate reads back.
            bundle.putSerializable("section", sectionItem)
            bundle.putSerializable("navigation", navigationControl)
            fragment.arguments = bundle
            return fragment
        }
    }
}

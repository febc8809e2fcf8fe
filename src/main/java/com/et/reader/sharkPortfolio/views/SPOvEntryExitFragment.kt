/*
 * Shows one investor's entry and exit records as a paged list, filtered by a position and a
 * duration chosen from options in the sub-section's filters. onCreate reads the shark id, investor
 * type, initial duration and the filter options from the arguments. onCreateView builds the
 * binding once and reuses it, shows the chosen filter names and the pending toolbar title, and
 * attaches the filter dropdown listeners. fetchPage builds each request from the filters, shark
 * id, investor type and page summary, and resetAndLoad clears the list and pageSummary so that
 * paging restarts at page one.
 */
package com.et.reader.sharkPortfolio.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.fragments.BaseFragment
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.reader.sharkPortfolio.data.models.KeyValuePair
import com.et.reader.sharkPortfolio.data.models.PageSummaryInfo
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.sharkPortfolio.data.models.SubSection
import java.util.ArrayList
import java.util.Locale
import unnamed.AdSession
import android.graphics.Typeface
import unnamed.DropdownClickListener
import com.et.reader.sharkPortfolio.adapters.InvestorSeeMoreDataAdapter
import com.et.reader.sharkPortfolio.data.models.InvestorOverviewType
import com.et.reader.sharkPortfolio.viewmodels.SPEntryExitVM as EntryExitViewModel
import com.et.reader.activities.databinding.FragmentBigsharkOverviewEntryExitBinding as FeedSectionBinding
import unnamed.HostActivity
import unnamed.MBPeriodicListener
import unnamed.MultiCallback
import unnamed.MultiCallback2
import unnamed.OverviewScrollListener
import unnamed.RetryDispatcher
import unnamed.ScrollDispatchListener
import unnamed.StateObserver
import unnamed.TaskRunnable2
import unnamed.WrapperHolder2

class SPOvEntryExitFragment : BaseFragment(), MBPeriodicListener {
    lateinit var binding: FeedSectionBinding
    var isLoading = false
    private lateinit var viewModel: EntryExitViewModel
    var subSection: SubSection? = null
    /**
     * Stays 0 when the arguments carry no "key_shark_id".
     */
    private var sharkId: Long = 0
    /**
     * Taken from the "key_duration" argument, while the position starts at the position filter's
     * default.
     */
    var selectedDuration: KeyValuePair? = null
    var selectedPosition: KeyValuePair? = null
    /**
     * Null means no page has arrived yet; fetchPage derives the next page number and page size
     * from it.
     */
    var pageSummary: PageSummaryInfo? = null
    /**
     * Replaced in onCreate by the sub-section's filter lists, or by an empty list when the
     * sub-section or its filter is missing.
     */
    var durationOptions = ArrayList<KeyValuePair>()
    var positionOptions = ArrayList<KeyValuePair>()

    private var loadMoreListener: ScrollDispatchListener? = null
    private var pagingHelper: AdSession? = null

    /**
     * Locale.ROOT gives "INDIVIDUAL" in every device locale; a value passed in the arguments is
     * used unchanged.
     */
    private var investorType: String = "Individual".uppercase(Locale.ROOT)
    /**
     * Applied as the toolbar title in onCreateView when it is non-empty and the host is a
     * HostActivity.
     */
    var pendingTitle: String? = null
    val trackedItems = mutableSetOf<Int>()

    private val refreshListener = WrapperHolder2(this, 24)
    /** Typeface of the checked filter option. */
    val durationChipAdapter = lazy { Typeface.createFromAsset(requireContext().assets, "fonts/Montserrat-Bold.ttf") }
    /** Typeface of the unchecked filter options. */
    val positionChipAdapter = lazy { Typeface.createFromAsset(requireContext().assets, "fonts/Montserrat-Regular.ttf") }
    /**
     * Held as a Lazy, so callers read .value; the adapter is created once and survives view reuse.
     */
    val entryExitAdapter = lazy {
        InvestorSeeMoreDataAdapter(InvestorOverviewType.EntryExit)
    }

    private val onStateChange = RetryDispatcher(this, 21)
    private val dataObserver = StateObserver(this, 4)

    override fun initViews() {

    }

    override fun onLoadMore() {
        binding.entryExitListview.post(TaskRunnable2(this, 3))
    }

    override fun isSectionAdEligible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            subSection = args.getParcelable("sub_section") as? SubSection
            sharkId = args.getLong("key_shark_id", 0)
            args.getString("key_shark_name", "")
            investorType =
                args.getString("investor_type", "Individual".uppercase(Locale.ROOT))
            selectedDuration = args.getParcelable("key_duration") as? KeyValuePair
            // Options are read only when arguments exist; otherwise both lists stay empty and the
            // position stays null.
            durationOptions = subSection?.filters?.durationFilter?.durationList ?: arrayListOf()
            selectedPosition = subSection?.filters?.positionFilter?.defaultPosition
            positionOptions = subSection?.filters?.positionFilter?.positionList ?: arrayListOf()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // fragmentView is kept across view recreation, so inflation, view-model lookup and the
        // first load happen only when it is null.
        if (fragmentView == null) {
            binding = FeedSectionBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(this).get(
                EntryExitViewModel::class.java
            )
            binding.lifecycleOwner = viewLifecycleOwner
            binding.entryExitListview.layoutManager =
                WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val layoutManager = binding.entryExitListview.layoutManager as LinearLayoutManager
            binding.entryExitListview.addOnScrollListener(
                OverviewScrollListener(
                    layoutManager,
                    this
                )
            )
            binding.adapter = entryExitAdapter.value
            // The labels show the names of the current duration and position, and are null when no
            // filter value is selected.
            binding.duration = selectedDuration?.name
            binding.position = selectedPosition?.name
            // resetAndLoad has no isInitialized guard, so it must run only after binding is
            // assigned, as it is here.
            resetAndLoad()

            fragmentView = binding.root
        }
        // Set again on every call, because a reused binding would otherwise keep the lifecycle
        // owner of a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner

        if (!pendingTitle.isNullOrEmpty()) {
            val hostContext = hostContext
            if (hostContext is HostActivity) {
                hostContext.setToolbarTitle(pendingTitle, false)
            }
        }
        // Both dropdowns and the retry listener are bound again on every call, so a reused view
        // gets listeners tied to this fragment.
        binding.positionFilter.setOnClickListener(DropdownClickListener(this, 0))
        binding.durationFilter.setOnClickListener(DropdownClickListener(this, 1))
        binding.retryClickListener = onStateChange
        binding.executePendingBindings()


        return fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pagingHelper?.dispose()
        // Disposed and cleared so that the next onViewCreated builds a fresh helper and listener
        // for the new view.
        pagingHelper = null
        loadMoreListener?.let { binding.entryExitListview.removeOnScrollListener(it) }
        loadMoreListener = null
    }

    override fun onRefresh() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (pagingHelper == null) {
            pagingHelper = AdSession(MultiCallback(this, 27), MultiCallback2(14))
            loadMoreListener = ScrollDispatchListener(this, 17)
            binding.entryExitListview.addOnScrollListener(loadMoreListener!!)
        }
        if (!viewModel.responseLiveData.hasActiveObservers()) {
            // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed
            // and added again by the next onViewCreated.
            viewModel.responseLiveData.observe(viewLifecycleOwner, dataObserver)
        }
    }

    fun resetAndLoad() {
        // Reads binding with no guard, so calling it before onCreateView throws
        // UninitializedPropertyAccessException.
        binding.entryExitListview.scrollToPosition(0)
        val adapter = entryExitAdapter.value
        // clearData reads the size before clearing so the removal notice covers the rows actually
        // dropped. For example, 25 rows gives range (0, 25).
        adapter.clearData()
        pageSummary = null
        fetchPage()
    }

    fun fetchPage() {
        // For example, a summary with pageNo 1 and pageSize 10 gives page 2 of size 10; a null
        // summary gives page 1 of size 10, and the current filter ids go into each request.
        val requestBody = SpRequestBody(
            pageNo = pageSummary?.pageNo?.plus(1) ?: 1,
            pageSize = pageSummary?.pageSize ?: 10,
            primeFlag = if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) 1 else 0,
            sharkId = sharkId,
            qtrFilter = selectedDuration?.id,
            position = selectedPosition?.id,
            investorType = investorType
        )
        // isFirstTime is true only for the first page after a reset, when pageSummary has been
        // cleared.
        viewModel.getEntryExitDataList(
            url = subSection?.entryExitSeeMoreUrl,
            body = requestBody,
            isFirstTime = pageSummary == null
        )
    }
}

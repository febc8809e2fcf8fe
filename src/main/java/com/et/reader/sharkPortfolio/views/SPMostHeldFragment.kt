/*
 * Shows one sub-section as a paged RecyclerView list that is fetched through the view model, with
 * each request built from sortData, the last page summary and whether the "ETSHKP" feature is
 * accessible. onCreate reads the sub-section and its default sort from the arguments, and a saved
 * sort replaces that default. onCreateView builds the binding and view model once and reuses the
 * retained view, unless the feature state has changed. onViewCreated attaches the paging helper,
 * the load-more scroll listener, the response observer and, when the parent enables it, a blocker
 * scroll listener. A null pageSummary marks a fresh load, so resetAndLoad clears it and fetchPage
 * then asks for page one.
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
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.data.models.PageSummaryInfo
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.sharkPortfolio.data.models.SubSection
import unnamed.AdSession
import com.et.reader.activities.databinding.FragmentSpMostHeldBinding as ArticleBindingBase
import unnamed.CallbackHost
import unnamed.ClickDispatcher3
import com.et.reader.sharkPortfolio.adapters.SPDataAdapter
import com.et.reader.sharkPortfolio.data.SpTabType
import unnamed.MBPeriodicListener
import unnamed.MultiCallback
import unnamed.MultiCallback2
import unnamed.OverviewScrollListener
import unnamed.RetryDispatcher
import unnamed.ScrollDispatchListener
import unnamed.AppUtilities
import unnamed.SharkPortfolioScrollListener
import com.et.reader.sharkPortfolio.viewmodels.SPDataVM as SharkPortfolioViewModel
import unnamed.StateObserver
import com.et.reader.util.Utility
import unnamed.TaskRunnable2

/**
 * Paged list for one sub-section, sorted by sortData. The list reloads from page one when the
 * "ETSHKP" feature state changes. It also reloads on onDataReady while binding.isError is true.
 */
class SPMostHeldFragment : BaseFragment(), MBPeriodicListener {

    companion object {
        /**
         * Position that resetAndLoad scrolls back to before reloading, so the list restarts at its
         * top row.
         */
        private const val DEFAULT_OFFSET = 0
    }

    /**
     * Built on first use and kept for the fragment's lifetime, so a reused view keeps the same
     * adapter and rows.
     */
    val adapter: SPDataAdapter by lazy {
        SPDataAdapter(SpTabType.MostHeld)
    }
    /**
     * Assigned only in onCreateView, so resetAndLoad and onDataReady check isInitialized before
     * touching it.
     */
    lateinit var binding: ArticleBindingBase;
    private lateinit var viewModel: SharkPortfolioViewModel
    var subSection: SubSection? = null
    /**
     * Starts as the sub-section's default sort, is replaced by any saved value, and is written
     * back in onSaveInstanceState.
     */
    var sortData: ScripSortData? = null
    private var scrollListener: SharkPortfolioScrollListener? = null
    private var loadMoreListener: ScrollDispatchListener? = null
    private var pagingHelper: AdSession? = null
    val trackedItems = mutableSetOf<Int>()
    var isRefreshing: Boolean = false
    private val clickHandler = RetryDispatcher(this, 20)
    private val refreshCallback = CallbackHost(this, 21)
    /**
     * Feature state the current view was built under; onCreateView and onDataReady compare it with
     * the live state to decide on a rebuild or reload.
     */
    private var lastFeatureFlag: Boolean = false
    /**
     * Null means no page has arrived yet; fetchPage derives the next page number and page size
     * from it.
     */
    var pageSummary: PageSummaryInfo? = null

    private val dataObserver = StateObserver(this, 3)



    override fun initViews() {

    }

    override fun onLoadMore() {
        binding.mostHeldListview.post(TaskRunnable2(this,2))
    }

    override fun isSectionAdEligible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            subSection = args.getParcelable("sub_section") as? SubSection
            sortData = subSection?.sortData?.defaultSort
        }
        savedInstanceState?.let {
            // Runs after the arguments, so a restored sort wins over the default, and a null saved
            // value leaves sortData null.
            sortData = it.getParcelable("&sortby=") as? ScripSortData
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A view built under a different feature state is discarded and rebuilt
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP") != lastFeatureFlag) {
            fragmentView = null
            lastFeatureFlag = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
        }
        // fragmentView is kept across view recreation, so inflation, view-model lookup and the
        // first load happen only when it is null.
        if (fragmentView == null) {

            binding = ArticleBindingBase.inflate(inflater, container, false);
            viewModel = ViewModelProvider(this).get(
                SharkPortfolioViewModel::class.java
            )

            binding.lifecycleOwner = viewLifecycleOwner;
            binding.mostHeldListview.layoutManager = WrapContentLinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false);
            val layoutManager = binding.mostHeldListview.layoutManager as LinearLayoutManager
            val pageScrollListener = OverviewScrollListener(layoutManager,this)
            binding.mostHeldListview.addOnScrollListener(pageScrollListener)
            binding.adapter = adapter
            // Runs after binding and viewModel are assigned, so the isInitialized guard passes and
            // fetchPage can reach the view model.
            resetAndLoad()
            fragmentView = binding.root
        }
        // Set again on every call, because a reused binding would otherwise keep the lifecycle
        // owner of a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.tvSort.setOnClickListener(ClickDispatcher3(this,0))

        binding.retryClickListener = clickHandler
        binding.executePendingBindings()

        return fragmentView
    }

    override fun onDestroyView() {
        this.scrollListener?.let {
            binding.mostHeldListview.removeOnScrollListener(it)
        }
        super.onDestroyView()
        // Disposed and cleared so that the next onViewCreated builds a fresh helper and listener
        // for the new view.
        pagingHelper?.dispose()
        pagingHelper = null
        loadMoreListener?.let {
            binding.mostHeldListview.removeOnScrollListener(it)
        }
        loadMoreListener = null
    }

    override fun onRefresh() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("&sortby=", sortData)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null helper marks a view that has no load-more wiring yet; this keeps the listener
        // from being added twice.
        if (pagingHelper == null) {
            pagingHelper = AdSession(MultiCallback(this, 26), MultiCallback2(13))
            loadMoreListener = ScrollDispatchListener(this, 16)
            binding.mostHeldListview.addOnScrollListener(loadMoreListener!!)
        }
        if (!viewModel.responseLiveData.hasActiveObservers()) {
            // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed
            // and added again by the next onViewCreated.
            viewModel.responseLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer { dataObserver.onChanged(it) })
        }
        (parentFragment as? SharkPortfolioFragment)?.let {
            // The blocker scroll listener is added only when the parent SharkPortfolioFragment has
            // isBlockerEnabled set.
            if (it.isBlockerEnabled) {
                scrollListener = SharkPortfolioScrollListener(it,2)
                binding.mostHeldListview.addOnScrollListener(scrollListener!!)
            }
        }
    }

    override fun onDataReady() {
        // Reloads when the feature state differs from the one the list was built under, or when a
        // previous load left the error state showing.
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP") != lastFeatureFlag || (::binding.isInitialized && binding.isError == true)) {
            lastFeatureFlag = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
            pageSummary = null
            resetAndLoad()
        }
    }

    fun resetAndLoad() {
        if (::binding.isInitialized) {
            binding.mostHeldListview.scrollToPosition(DEFAULT_OFFSET)
            adapter.clearData()
            pageSummary = null
            // pageSummary was cleared just above, so this request is for page one and is flagged
            // as the first load.
            fetchPage()
        }
    }

    fun fetchPage() {
        // For example, a summary with pageNo 2 and pageSize 20 gives page 3 of size 20, while a
        // null summary gives page 1 of size 10.
        val requestBody = SpRequestBody(
            ssoId = AppUtilities.getUserSsoIdOrNull(),
            sortBy = sortData?.id,
            orderBy = sortData?.getOrder(),
            pageNo = pageSummary?.pageNo?.plus(1) ?: 1,
            pageSize =  pageSummary?.pageSize ?: 10,
            primeFlag = if(com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) 1 else 0
        )
        // The third argument is true only for the first page after a reset.
        viewModel?.getDataList(subSection?.du, requestBody, pageSummary == null)
    }

}

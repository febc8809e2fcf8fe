/*
 * Shows the best-picks list of a portfolio sub-section, paged 10 at a time, for one investor type
 * and an optional exchange filter. onCreate reads the sub-section and its scrip filter from the
 * arguments; saved state then restores the investor index and filter. The view is cached but
 * rebuilt whenever access to the "ETSHKP" feature differs from cachedFlag. reloadData resets to
 * page 1, fetchBestPicks builds the request from pageSummary, and summaryObserver merges each page
 * into the adapter's differ. Item actions from a logged-out user send analytics and open the login
 * screen.
 */
package com.et.reader.sharkPortfolio.views

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.recos.model.NseBse
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.reader.sharkPortfolio.data.models.PageSummaryInfo
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.et.reader.sharkPortfolio.data.models.UIData
import unnamed.AnalyticsTarget
import com.et.reader.analytics.GaModel
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import com.et.reader.base.DataResponse
import com.et.reader.sharkPortfolio.data.models.SPDataModel
import unnamed.ActionListener
import unnamed.SectionType
import com.et.reader.base.Exchange
import unnamed.NseBseFilter
import com.et.reader.activities.databinding.FragmentSpBestPicksBinding
import unnamed.HostActivity
import unnamed.ImeViewHelper
import unnamed.OverviewScrollListener
import unnamed.InvestorAdapter
import unnamed.InvestorType
import unnamed.ItemActionListener
import unnamed.MBPeriodicListener
import unnamed.OnRefreshListener
import unnamed.RetryListener
import unnamed.ScrollDispatchListener
import unnamed.SharkPortfolioViewModel
import unnamed.StringUtils2
import unnamed.AppUtilities
import unnamed.AppPreferences
import unnamed.Utils2

class SPBestPicksFragment : BaseFragment(), MBPeriodicListener, OnRefreshListener,
    ItemActionListener, ActionListener {

    private lateinit var viewModel: SharkPortfolioViewModel
    lateinit var binding: FragmentSpBestPicksBinding
    var pageSummary: PageSummaryInfo? = null
    private var subSection: SubSection? = null
    var filterData: NseBseFilter? = null
    /**
     * Created lazily with this fragment as its action listener, so item taps come back to
     * onItemAction.
     */
    val adapter by lazy { InvestorAdapter(SectionType.BestPicks, this) }
    private var paginator: ImeViewHelper? = null
    private var scrollListener: ScrollDispatchListener? = null
    val seenItems = mutableSetOf<Any>()
    /**
     * Index into InvestorType.values(). It picks the investor type for each request and is saved
     * and restored with the instance state.
     */
    private var investorTypeIndex: Int = 0
    var isRefreshing = false
    /**
     * The feature access seen when the view was last built or reloaded. A mismatch with the
     * current access forces a rebuild or a reload.
     */
    private var cachedFlag: Boolean = false

    private val onCheckedChange = ::onInvestorTypeSelected
    /**
     * Bound as both retryListener and state, so a retry goes through reloadData and restarts at
     * page 1.
     */
    private val bindingListener = RetryListener { reloadData()}

    /**
     * The index must lie within InvestorType.values(). The toggle's investor-type name is sent to
     * analytics before the list reloads from page 1.
     */
    override fun onInvestorTypeSelected(index: Int) {
        investorTypeIndex = index
        val investorType = InvestorType.values()[index]
        AnalyticsTracker2.track(
            "AOS Shark Portfolio Clicks",
            "Investor Toggle-${investorType.name}",
            subSection?.nm,
            buildGaDimensions(),
            AnalyticsTarget.GA_SELDELIX
        )
        reloadData()
    }

    override fun initViews() {
    }

    override fun isSectionAdEligible(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Anything that is not a SubSection leaves subSection null, and then requests carry a
            // null endpoint.
            subSection = it.getParcelable<Parcelable>("sub_section") as? SubSection
            // The first filter value, or "" when there are none, becomes the NseBse entry together
            // with the filter name. The exchange is always NSE.
            subSection?.filters?.scripFilter?.let { selected ->
                filterData = NseBseFilter(
                    NseBse(
                        selected.dFilterValues?.takeIf { it.isNotEmpty() }?.firstOrNull() ?: "",
                        selected.dFilterName
                    ),
                    Exchange.NSE,
                    selected.dFilterType,
                    selected.dFilterValues
                )
            }
        }
        // Saved state wins over the arguments, so a restored fragment keeps the filter and
        // investor type it had when saved.
        savedInstanceState?.let {
            investorTypeIndex = it.getInt("investor_type", 0)
            filterData = it.getSerializable("filter_data_input") as? NseBseFilter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // When access to the feature has changed since the last build, the cached view is dropped
        // so the block below rebuilds it. That rebuild re-requests with the new primeFlag.
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP") != cachedFlag) {
            fragmentView = null
            cachedFlag = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
        }
        if (fragmentView == null) {
            binding = FragmentSpBestPicksBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(this).get(SharkPortfolioViewModel::class.java)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.recyclerView.layoutManager =
                WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.addOnScrollListener(
                (binding.recyclerView.layoutManager as LinearLayoutManager).let {
                    OverviewScrollListener(it, this)
                }
            )
            binding.adapter = adapter
            // Runs before fragmentView is set, but binding is already assigned, so the
            // isInitialized check inside passes and page 1 is requested.
            reloadData()
            fragmentView = binding.root
        }
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs on every view creation, so the label follows any filter restored from saved state.
        binding.filterName = filterData?.filter?.name
        binding.toggleGroup.setOnCheckChangedListener(this)

        binding.sortButton.setOnClickListener { }
        binding.filterButton.setOnClickListener { }
        // Reattached on every view creation because the binding may be reused with a new lifecycle
        // owner.
        binding.retryListener = bindingListener
        binding.executePendingBindings()
        return fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view. onViewCreated sees a null paginator and builds a new one next
        // time.
        paginator?.release()
        paginator = null
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (paginator == null) {
            // fetchBestPicks is the load callback, so scrolled pages use the same request building
            // as the first page.
            paginator = ImeViewHelper(::fetchBestPicks) { }
            scrollListener = ScrollDispatchListener(this, 10).also {
                binding.recyclerView.addOnScrollListener(it)
            }
        }
        // Avoids a second registration while an observer is still active on the same LiveData.
        if (!viewModel.loading.hasActiveObservers()) {
            viewModel.loading.observe(viewLifecycleOwner, summaryObserver)
        }
        // Its value is ignored. Any emission only rebinds the retry state.
        viewModel.refreshStatus.observe(viewLifecycleOwner, stateObserver)
    }

    /**
     * Reloads when feature access changed, or when the loading flag is still shown. Clearing
     * pageSummary makes the reload start at page 1.
     */
    override fun onDataReady() {
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP") != cachedFlag ||
            (::binding.isInitialized && binding.loadingVisible == true)
        ) {
            cachedFlag = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
            pageSummary = null
            reloadData()
        }
    }

    /**
     * Does nothing before the binding exists. Otherwise it scrolls to the top, empties the differ
     * list and requests page 1.
     */
    override fun reloadData() {
        if (::binding.isInitialized) {
            binding.recyclerView.scrollToPosition(INITIAL_VALUE)
            adapter.differ.submitList(emptyList())
            pageSummary = null
            fetchBestPicks()
        }
    }

    override fun onRefresh() {
    }

    override fun onLoadMore() {
        binding.recyclerView.post {
            binding.recyclerView.isNestedScrollingEnabled = true
        }

    }

    /**
     * With no page loaded, the request is pageNo 1 and pageSize 10. Sorting is fixed at 3MReturns
     * descending, and filterValue is an empty list when no filter is set.
     */
    private fun fetchBestPicks() {
        val investorType = InvestorType.values()[investorTypeIndex]
        val prefs = AppPreferences.prefs
        val user = com.et.reader.util.Utils.getUserSsoId()
        val requestBody = SpRequestBody(
            primeFlag = if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) 1 else 0,
            ssoId = user,
            investorType = investorType.name.uppercase(),
            pageNo = (pageSummary?.pageNo ?: 0) + 1,
            pageSize = pageSummary?.pageSize ?: 10,
            filterType = filterData?.filterType,
            filterValue = filterData?.filterValue ?: emptyList(),
            sortBy = "3MReturns",
            orderBy = "DESC",
        )
        viewModel.requestPortfolio(subSection?.du, requestBody, pageSummary == null)
    }

    /**
     * The order of the branches matters. Success with rows comes first, then error or no
     * connection, then success with an empty list, then any other state.
     */
    private val summaryObserver = Observer<DataResponse<*>?> { summaryData ->
        summaryData?.let { resource ->
            // The page of best picks inside the portfolio response.
            val data = ((resource as? DataResponse.Success<*>)?.data as SPDataModel?)?.dataInfo?.bestPicksDataInfo
            when {
                resource is DataResponse.Success<*> && !data?.bestPicksListInfo.isNullOrEmpty() -> {
                    // Page 1 replaces the list. Later pages submit a new list of current plus new
                    // rows, and the differ works out the changes.
                    if (data?.pageSummaryInfo?.pageNo == 1) {
                        this.adapter.differ.submitList(data.bestPicksListInfo)
                    } else {
                        this.adapter.differ.submitList(adapter.differ.currentList + data?.bestPicksListInfo!!)
                    }
                    // pageSummary is replaced even by null, and a null summary makes the next
                    // fetch go back to page 1.
                    data?.pageSummaryInfo.let {
                        pageSummary = data?.pageSummaryInfo
                    }
                    paginator?.onPageLoaded(
                        pageSummary?.pageNo ?: 0, pageSummary?.totalRecords ?: 0,
                        data?.bestPicksListInfo!!.isNotEmpty()
                    )
                    // Rounds the page count up. With totalRecords 25 and pageSize 10 there are 3
                    // pages, so more pages are reported only while pageNo is below 3.
                    paginator?.setHasMorePages(
                        (pageSummary?.pageNo ?: 0) <
                                (((pageSummary?.totalRecords ?: 0) + (pageSummary?.pageSize ?: 10) - 1) / (pageSummary?.pageSize ?: 10))
                    )
                    paginator?.onLoadComplete()
                    binding.recyclerView.post {
                        Utils2.addImpressionTracking(
                            getString(R.string.ga_screen_name_shark_portfolio),
                            requireContext(),
                            seenItems,
                            data?.bestPicksListInfo,
                            binding.recyclerView,
                            position = null,
                            activity?.getString(R.string.tv_best_picks)
                        )
                    }

                }

                resource is DataResponse.Error<*> || resource is DataResponse.NoInternet<*> -> {
                    binding.state = bindingListener
                    binding.executePendingBindings()

                }

                // Acts only when no page is loaded yet (pageSummary null), so an empty later page
                // keeps the rows already shown.
                resource is DataResponse.Success<*> -> {
                    // Acts only when no page is loaded yet (pageSummary null), so an empty later
                    // page keeps the rows already shown.
                    if (pageSummary == null) {
                        this.adapter.differ.submitList(emptyList())
                        binding.state = bindingListener
                        binding.executePendingBindings()
                    }
                }

                else -> {
                    binding.state = bindingListener
                    binding.executePendingBindings()
                }
            }
        }

    }



    private val stateObserver = Observer<Any?> { summaryData ->
        binding.state = bindingListener
        binding.executePendingBindings()
    }


    /**
     * Registered as a field initializer, so it exists before the fragment is created. It reloads
     * only when the result reports a successful login.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.data?.getBooleanExtra("logged_in_success", false) == true) {
            reloadData()
        }
    }

    /**
     * data must be a UIData, or the cast throws. A logged-in user's action goes straight to the
     * view model; otherwise a sign-in flow starts.
     */
    override fun onItemAction(position: Int, type: Int, data: Any) {
        data as UIData
        val prefs = AppPreferences.prefs

        if (com.et.reader.util.Utils.isUserLoggedIn()) {

            viewModel.handleCompanySelection(data, type)
            return
        }
        sendSeldeLixEvent(
            "Sign in",
            "Clicks",
            "Device Watchlist"
        )


        // Shared tracker state is created on first use, before the login model that depends on it
        // is built.
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.sharedState == null) {
            val application = ETApplication.instance
            AnalyticsTracker.sharedState = StringUtils2.getAnalytics()
        }

        // Login-flow labels for the login screen's analytics. The same model goes into the sign-in
        // event and the login intent.
        val loginFlowGa4Model: LoginFlowGa4Model = AnalyticsTracker.createLoginModel(
            "big_bull",
            "big_bull_portfolio",
            "big_bull",
            "big_bull",
            "big_bull",
            "big_bull",
            "big_bull"
        )
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.sharedState == null) {
            val application = ETApplication.instance
            AnalyticsTracker.sharedState = StringUtils2.getAnalytics()
        }
        // Assumes the builder returns a map. It is copied into a HashMap for the GaModel.
        val eventParamsPdp: MutableMap<String, Bundle> =
            AnalyticsTracker.buildLoginJourneyEvent(loginFlowGa4Model)!!
        val signInEvent =
            GaModel(
                "Sign in",
                "Sign in",
                "BEST PICKS",
                null,
                null,
                null,
                HashMap(eventParamsPdp),
                null
            )
        AnalyticsTracker2.dispatch(signInEvent, AnalyticsTarget.GA_SELDELIX)

        val loginIntent =
            Intent(
                this.context,
                LoginActivity::class.java
            )

        // Carries the analytics model, the click source, the sign-in message and the position
        // label to the login screen.
        loginIntent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        loginIntent.putExtra("login_page_click_source", "Device Watchlist")
        loginIntent.putExtra("LOGIN_MESSAGE", getString(R.string.signin_for_watchlist))
        loginIntent.putExtra("LABEL_LOGIN_POSITION", "big_bull_portfolio")
        val hostContext = hostContext
        // The login screen opens only when the host is a HostActivity. It uses request code 9001;
        // with any other host nothing is launched.
        val host = hostContext as? HostActivity
        host?.startActivityForResult(loginIntent, 9001)
    }

    override fun onItemUpdated(position: Int, data: Any) {
    }

    override fun onItemClick(position: Int, item: Any?) {
    }

    /**
     * Stores the investor index and filter that onCreate reads back when the fragment is restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("investor_type", investorTypeIndex)
        outState.putSerializable("filter_data_input", filterData)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val INITIAL_VALUE = 0
        /**
         * Starts from the shared "BEST PICKS" dimensions, which must be a HashMap for the cast,
         * and adds page_template.
         */
        fun buildGaDimensions(): HashMap<String, String> {
            val ga = GADimensions.getSharkPortfolioGaDimension(
                "BEST PICKS",
                ""
            ) as HashMap<String, String>
            ga["page_template"] = "Shark Portfolio"
            return ga
        }
    }
}

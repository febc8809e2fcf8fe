/*
 * Shows one investor's holdings as a paged list that can be sorted. onCreate reads the
 * sub-section, investor id, investor type and sort from the arguments or saved state, and
 * onCreateView inflates the view once and keeps it in fragmentView, building it again only when
 * the "ETSHKP" feature-access result changes. resetHoldingsList clears the adapter and pageSummary
 * and then calls loadHoldings. loadHoldings builds an SpRequestBody and passes it to the view
 * model, whose holdingLiveData is observed through holdingsObserver. Row taps open a company
 * detail screen; add taps start a watchlist action for a signed-in user and otherwise log a
 * sign-in event and open LoginActivity.
 */
package com.et.reader.sharkPortfolio.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.data.models.PageSummaryInfo
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.recos.interfaces.TabItemClickListener
import unnamed.AdSession
import unnamed.AnalyticsTracker as AnalyticsHelper
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2 as AnalyticsTracker
import com.et.reader.activities.BaseActivity
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.analytics.GaModel
import unnamed.InvestorHoldingsObserver as HoldingsObserver
import unnamed.TaskRunnable2 as HoldingsRunnable
import com.et.reader.sharkPortfolio.viewmodels.SpInvestorDetailVM
import com.et.reader.sharkPortfolio.adapters.InvestorDetailDataAdapter
import com.et.reader.sharkPortfolio.data.SpSubTabType
import unnamed.MBPeriodicListener
import unnamed.OverviewScrollListener
import unnamed.RetryDispatcher
import unnamed.ScrollDispatchListener
import com.et.reader.activities.databinding.FragmentInvestorHoldingsBinding
import unnamed.MultiCallback
import unnamed.MultiCallback2 as SessionFilter
import unnamed.SharkPortfolioViewModel
import unnamed.StringUtils
import unnamed.ClickActionListener4

class SPInvestorHoldingsFragment : BaseFragment(), MBPeriodicListener, TabItemClickListener {

    companion object {
        const val HOLDINGS_ZERO = 0
    }

    /**
     * Assigned only when a view is inflated, so resetHoldingsList and the listener setup must not
     * run before onCreateView.
     */
    lateinit var binding: FragmentInvestorHoldingsBinding;
    var subSection: SubSection? = null
    /**
     * Gives loadHoldings both its sortBy id and its order; when it is null, the request goes out
     * without sort fields.
     */
    var sortSelection: ScripSortData? = null
    var scrollListener: ScrollDispatchListener? = null
    var loadMoreHelper: AdSession? = null
    /**
     * Null means no page has been loaded yet; loadHoldings takes the next page number, the page
     * size and isFirstTime from it.
     */
    var pageSummary: PageSummaryInfo? = null
    var hasMorePages = false
    var sharkId: Long = 0
    var investorType = "Individual".uppercase()
    /**
     * Last seen result of the "ETSHKP" feature-access check; onCreateView and onDataReady compare
     * against it to tell when access has changed.
     */
    var lastSignInState = false

    val viewModel: SpInvestorDetailVM by lazy { ViewModelProvider(this)[SpInvestorDetailVM::class.java] }
    val adapter: InvestorDetailDataAdapter by lazy { InvestorDetailDataAdapter(SpSubTabType.Holdings, this@SPInvestorHoldingsFragment) }

    val selectedItems: LinkedHashSet<Any> = LinkedHashSet()

    override fun initViews() {
    }

    override fun onLoadMore() {
        // View.post runs the task later on the UI thread, after the current scroll callback has
        // returned.
        binding.holdingsListview.post(HoldingsRunnable(this, 0))
    }

    override fun isSectionAdEligible() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            subSection = getParcelable("sub_section") as? SubSection

            sharkId = getLong("key_shark_id", 0L)

            investorType =
                getString("investor_type", "Individual".uppercase())

            // The sub-section's default sort applies until a saved sort replaces it below.
            sortSelection = subSection?.sortData?.defaultSort
        }

        savedInstanceState?.run {
            // When there is a saved state, its value replaces the argument default, even if the
            // saved value was null.
            sortSelection = getParcelable("&sortby=") as? ScripSortData
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Rebuild the cached view when the subscription state has changed
        if (lastSignInState != com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) {
            fragmentView = null
            // Store the new value so that later calls keep the cached view until access changes
            // again.
            lastSignInState = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
        }

        // A cached view is reused as it is, so its rows and scroll position survive going back and
        // forth between screens.
        if (fragmentView == null) {
            binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_investor_holdings, container, false)

            binding.lifecycleOwner = viewLifecycleOwner

            binding.holdingsListview.layoutManager = WrapContentLinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )

            // This cast relies on WrapContentLinearLayoutManager being a LinearLayoutManager,
            // because it was set on the line above.
            val linearLayoutManager =
                binding.holdingsListview.layoutManager as LinearLayoutManager

            val pagingListener =
                OverviewScrollListener(linearLayoutManager, this@SPInvestorHoldingsFragment)
            binding.holdingsListview.addOnScrollListener(pagingListener)

            binding.setAdapter(adapter)

            // Runs only after binding has been assigned above, and starts the request for the
            // first page.
            resetHoldingsList()

            fragmentView = binding.root
        }
        // Set again on every pass because a reused view must follow the new view lifecycle, not
        // the one that has ended.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.setRetryClickListener(refreshCallback)

        // Listeners are set again each time, including when the cached view is reused.
        binding.tvSort.setOnClickListener(ClickActionListener4(this, 29))
        binding.executePendingBindings()

        return fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Destroyed and set to null so that onViewCreated builds a fresh helper for the next view.
        loadMoreHelper?.run {
            this.destroy()
            loadMoreHelper = null
        }

        scrollListener?.run {
            // binding still refers to the cached view, so this removes the listener from the same
            // list it was added to.
            binding.holdingsListview.removeOnScrollListener(this)
            scrollListener = null
        }
    }

    override fun onRefresh() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key that onCreate reads back, so the chosen sort survives the
        // fragment being recreated.
        outState.putParcelable("&sortby=", sortSelection)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null only on the first view or after onDestroyView, so the helper and the scroll
        // listener are added once per view.
        if (loadMoreHelper == null) {
            loadMoreHelper = AdSession(MultiCallback(this, 24), SessionFilter(10))

            val listener = ScrollDispatchListener(this, 13)
            scrollListener = listener

            binding.holdingsListview.addOnScrollListener(listener)
        }


        // Skipped when an observer is already active, so holdingsObserver is not attached twice.
        if (!viewModel.holdingLiveData.hasActiveObservers()) {
            viewModel.holdingLiveData.observe(viewLifecycleOwner, holdingsObserver)
        }

        // The returned instance is not kept; the call only makes sure this ViewModel exists in the
        // fragment's store.
        ViewModelProvider(this)[SharkPortfolioViewModel::class.java]

        // Observed with the fragment as owner, so the observer stays until the fragment itself is
        // destroyed; LiveData ignores a repeat call with the same observer and owner.
        viewModel.watchlistActionLiveData.observe(this, statusObserver)
    }

    override fun onDataReady() {
        // Reloads from page 1 when feature access has changed or the last load ended in an error;
        // the isInitialized check covers a call made before any view exists.
        if (lastSignInState != com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP") || (::binding.isInitialized && binding.isError == true)) {
            lastSignInState = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
            resetHoldingsList()
        }
    }

    /**
     * Both observers are the same type, told apart by the integer: 0 is attached to
     * holdingLiveData and 1 to watchlistActionLiveData.
     */
    val holdingsObserver = HoldingsObserver(this, 0)

    val statusObserver = HoldingsObserver(this, 1)

    fun resetHoldingsList() {
        // Scroll to the top first so the cleared list does not keep an old offset.
        binding.holdingsListview.scrollToPosition(0)

        // Every row is removed and the removal is notified.
        adapter.clearData()

        // Setting this to null makes loadHoldings ask for page 1 with isFirstTime true.
        pageSummary = null

        loadHoldings()
    }

    /**
     * Set as the retry click handler in onCreateView.
     */
    val refreshCallback = RetryDispatcher(this, 17)

    override fun onAddClick(item: Any, actionMessage: Int, position: Int) {
        // Throws if the adapter passes anything other than UIData.
        val clickedItem = item as UIData

        if (com.et.reader.util.Utils.isUserLoggedIn()) {
            viewModel.handleWatchlistAction(clickedItem, position)
        } else {

            //GA4 Tracking
            if (AnalyticsHelper.instance == null) {
                // The tracker instance and the application are created lazily before each use,
                // once here and again before the event map is built.
                AnalyticsHelper.instance = AnalyticsHelper(16)
            }
            if (AnalyticsHelper.application == null) {
                AnalyticsHelper.application = StringUtils.getApplication()
            }
            val loginAnalytics = AnalyticsHelper.createLoginModel("big_bull",
                "big_bull_portfolio",
                "big_bull",
                "big_bull",
                "big_bull",
                "big_bull",
                "big_bull")
            if (AnalyticsHelper.instance == null) {
                AnalyticsHelper.instance = AnalyticsHelper(16)
            }
            if (AnalyticsHelper.application == null) {
                AnalyticsHelper.application = StringUtils.getApplication()
            }
            val map = AnalyticsHelper.buildLoginJourneyEvent(loginAnalytics)

            // The login-journey map is attached to the "Sign in" event sent to the tracker.
            val signInEvent = GaModel(
                "Sign in",
                "Sign in",
                "HOLDINGS",
                null,
                null,
                null,
                map,
                null)
            AnalyticsTracker.getInstance()
            AnalyticsTracker.dispatch(signInEvent, AnalyticsTarget.GA_SELDELIX)


            val intent = Intent(hostContext, LoginActivity::class.java)
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginAnalytics)
            intent.putExtra("LABEL_LOGIN_POSITION", "big_bull_portfolio")

            // LoginActivity is started, with request code 9001, only when the host is a
            // BaseActivity; otherwise the tap only logs the event.
            if (hostContext is BaseActivity) {
                (hostContext as BaseActivity).startActivityForResult(intent, 9001)
            }


        }

    }

    fun loadHoldings() {

        // Example: if pageSummary has pageNo 2 and pageSize 20, this asks for page 3 with size 20;
        // if pageSummary is null, it asks for page 1 with size 10.
        val request = SpRequestBody(
            ssoId = com.et.reader.util.Utils.getUserSsoId(),
            sortBy = sortSelection?.id,
            orderBy = sortSelection?.getOrder(),
            pageNo = pageSummary?.pageNo?.plus(1) ?: 1,
            pageSize = pageSummary?.pageSize ?: 10,
            primeFlag = if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) 1 else 0,
            sharkId = sharkId,
            investorType = investorType
        )

        // Nothing is requested when subSection or its du is null.
        subSection?.du?.let {
            viewModel.getHoldingData(
                url = it,
                isFirstTime = pageSummary == null,
                body = request
            )
        }
    }

    override fun onItemClick(item: Any, position: Int) {

        (item as UIData).let { model ->

            AnalyticsTracker.getInstance()
            val gaDimensions = GADimensions.getSharkPortfolioGaDimension("HOLDINGS", "")
            AnalyticsTracker.track(
                "AOS Shark Portfolio Clicks",
                "Investor Card",
                "HOLDINGS",
                gaDimensions,
                AnalyticsTarget.GA_SELDELIX)

            if (model.companyId != null) {
                val companyDetailFragment = NewCompanyDetailFragment().apply {
                    companyId = model.companyId!!.toString()
                    companyType = model.companyType
                }
                (requireActivity() as BaseActivity).changeFragment(companyDetailFragment,
                    "",
                    false,
                    true,
                    false)
            }
        }
    }

}

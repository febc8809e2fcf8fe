/*
 * Shows the overview sections for one investor. The arguments read in onCreate feed both the
 * lazily built adapter and each request. The view is inflated once and cached, and it is built
 * again when the "ETSHKP" feature-access result changes. loadOverview sends an unpaged
 * SpRequestBody with the adapter's current duration filter to the view model, and overviewObserver
 * receives the results through overviewLiveData. A duration change reported by the adapter
 * triggers a new load, and a row tap tracks the click and opens a company detail screen.
 */
package com.et.reader.sharkPortfolio.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.recos.interfaces.TabItemClickListener
import unnamed.AdSession
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2 as AnalyticsTracker
import com.et.reader.activities.BaseActivity
import com.et.reader.company.view.NewCompanyDetailFragment
import unnamed.FilterListener
import com.et.reader.sharkPortfolio.adapters.InvestorOverviewAdapter
import com.et.reader.sharkPortfolio.viewmodels.SpInvestorDetailVM
import com.et.reader.activities.databinding.FragmentSpIndInstSubOverviewBinding
import unnamed.StateObserver
import unnamed.RetryDispatcher
import unnamed.ScrollDispatchListener
import unnamed.MultiCallback
import unnamed.MultiCallback2 as SessionFilter

class SPInvestorOverviewFragment : BaseFragment(), TabItemClickListener, InvestorOverviewAdapter.FilterChangeListener {

    companion object {
        const val OVERVIEW_ZERO = 0
    }

    lateinit var binding: FragmentSpIndInstSubOverviewBinding;
    var subSection: SubSection? = null
    var scrollListener: ScrollDispatchListener? = null
    var loadMoreHelper: AdSession? = null
    var sharkId: Long = 0
    var investorType = "Individual".uppercase()
    /**
     * Last seen feature-access result, compared in onCreateView and onDataReady.
     */
    var lastSignInState = false
    var sharkName = ""

    val viewModel: SpInvestorDetailVM by lazy { ViewModelProvider(this)[SpInvestorDetailVM::class.java] }
    /**
     * The adapter takes its values on first access, which happens in onCreateView after onCreate
     * has read the arguments; later changes to these fields do not reach it.
     */
    val adapter: InvestorOverviewAdapter by lazy {
        InvestorOverviewAdapter(requireContext(), sharkId, sharkName, investorType, subSection, this, this)
    }

    val selectedItems: LinkedHashSet<Any> = LinkedHashSet()

    override fun initViews() {

    }

    override fun isSectionAdEligible() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            subSection = getParcelable("sub_section") as? SubSection

            sharkId = getLong("key_shark_id", 0L)

            sharkName = getString("key_shark_name", "")

            investorType = getString("investor_type", "Individual".uppercase())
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
            // Keep the new value so the cached view is built again only on the next change.
            lastSignInState = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
        }

        // Inflated only when there is no cached view; otherwise the existing binding and adapter
        // rows stay.
        if (fragmentView == null) {
            binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_sp_ind_inst_sub_overview, container, false)

            binding.setAdapter(adapter)

            // Needs binding, assigned above; clears the rows and requests the overview.
            resetOverviewList()

            fragmentView = binding.root
        }

        // Set each pass so the reused view follows the current view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setRetryClickListener(refreshCallback)

        binding.executePendingBindings()

        return fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Set to null so onViewCreated creates a new helper and listener for the next view.
        loadMoreHelper?.run {
            this.destroy()
            loadMoreHelper = null
        }

        scrollListener?.run {
            binding.investorListview.removeOnScrollListener(this)
            scrollListener = null
        }
    }

    override fun onRefresh() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once per view lifetime, because onDestroyView resets both fields.
        if (loadMoreHelper == null) {
            loadMoreHelper = AdSession(MultiCallback(this, 25), SessionFilter(11))

            val listener = ScrollDispatchListener(this, 14)
            scrollListener = listener

            binding.investorListview.addOnScrollListener(listener)
        }

        // Skipped when overviewLiveData already has an active observer, so overviewObserver is not
        // attached twice.
        if (!viewModel.overviewLiveData.hasActiveObservers()) {
            viewModel.overviewLiveData.observe(viewLifecycleOwner, overviewObserver)
        }
    }

    override fun onDataReady() {
        // Unlike the holdings screen, this reloads without clearing the adapter first.
        if (lastSignInState != com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP") || (::binding.isInitialized && binding.isError == true)) {
            lastSignInState = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
            loadOverview()
        }
    }

    val overviewObserver = StateObserver(this, 1)

    val retryListener = FilterListener(this, 20)

    /**
     * Set as the retry click handler in onCreateView.
     */
    val refreshCallback = RetryDispatcher(this, 18)

    fun resetOverviewList() {
        // Scroll to the top before removing the rows.
        binding.investorListview.scrollToPosition(0)

        adapter.clearData()

        loadOverview()
    }

    override fun onAddClick(item: Any, actionMessage: Int, position: Int) {
    }

    /** A different duration was picked in the overview: its data is fetched again. */
    override fun onFilterChange() {
        loadOverview()
    }

    fun loadOverview() {
        // No page number or sort: recCount is fixed at 5, and qtrFilter is null until the adapter
        // has a duration chosen.
        val request = SpRequestBody(
            ssoId = com.et.reader.util.Utils.getUserSsoId(),
            screener = "app",
            primeFlag = if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) 1 else 0,
            sharkId = sharkId,
            qtrFilter = adapter.durationFilter?.id,
            recCount = 5,
            investorType = investorType
        )

        // The url is passed even when subSection or its du is null; what happens then is up to the
        // view model.
        viewModel.getOverviewData(
            url = subSection?.du,
            request
        )
    }

    override fun onItemClick(item: Any, position: Int) {

        (item as UIData).let { model ->

            AnalyticsTracker.getInstance()
            val gaDimensions = GADimensions.getSharkPortfolioGaDimension("Overview", "")
            AnalyticsTracker.track(
                "AOS Shark Portfolio Clicks",
                "Investor Card",
                "HOLDINGS",
                gaDimensions,
                AnalyticsTarget.GA_SELDELIX)

            // The company screen opens only when the tapped row has a companyId; the tracking call
            // above runs for every tap.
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

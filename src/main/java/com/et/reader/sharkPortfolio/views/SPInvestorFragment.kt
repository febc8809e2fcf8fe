/*
 * Shows a paged list of shark-portfolio investor data for one investor type and keeps it in step
 * with a feature-access check. onCreateView builds the binding and view model once and reuses the
 * view, then each page request goes through requestPage to the view model. Results come back
 * through responseLiveData to portfolioObserver. The footer button changes the investor type, and
 * the retry button or a change in feature access starts again from page one. investorType and
 * scripSortData are saved with the instance state so the same query can be rebuilt.
 */
package com.et.reader.sharkPortfolio.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import unnamed.StateObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.data.models.PageSummaryInfo
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.et.reader.company.helper.Interfaces
import unnamed.AdSession
import unnamed.MultiCallback
import unnamed.MultiCallback2
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import com.et.reader.activities.databinding.FragmentSpIndividualInstitutionalBinding
import com.et.reader.sharkPortfolio.adapters.SPDataAdapter
import com.et.reader.sharkPortfolio.data.SpTabType
import com.et.reader.sharkPortfolio.viewmodels.SPDataVM
import com.et.reader.helper.PrimeHelper
import unnamed.AppUtilities
import unnamed.InvestorType
import unnamed.MBPeriodicListener
import unnamed.OnRefreshListener
import unnamed.OverviewScrollListener
import unnamed.ScrollDispatchListener
import unnamed.SharkPortfolioScrollListener

class SPInvestorFragment : BaseFragment(), MBPeriodicListener, OnRefreshListener {

    lateinit var binding: FragmentSpIndividualInstitutionalBinding
    lateinit var viewModel: SPDataVM
    /**
     * Feature-access state from when the view was last built; onCreateView and onDataReady compare
     * it with the current state.
     */
    private var cachedFlag = false
    private var adSession: AdSession? = null
    private var subSection: SubSection? = null
    var scripSortData: ScripSortData? = null

    private var investorType = DEFAULT_INVESTOR_TYPE
    var pageSummary: PageSummaryInfo? = null
    val adapter: SPDataAdapter by lazy { SPDataAdapter(SpTabType.Investors) }
    /**
     * Public set and flag shared with code that reads them; onLoadMore only clears loadPending,
     * and nothing in this class adds to seenItems.
     */
    val seenItems = mutableSetOf<Any>()
    var loadPending = false
    private var pagingListener: ScrollDispatchListener? = null
    private var scrollListener: SharkPortfolioScrollListener? = null
    private val retryAction: () -> Unit = { resetAndLoad() }
    private val clickHandler = View.OnClickListener { resetAndLoad() }
    /**
     * Every response reaches dataObserver first, then onDataReady checks whether the data must be
     * reloaded because feature access changed.
     */
    private val dataObserver = StateObserver(this, 0)
    private val portfolioObserver = Observer<Any?> {
        dataObserver.onChanged(it)
        onDataReady()
    }

    override fun initViews() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values from saved state are read after the arguments, so on recreation they replace the
        // sort taken from the sub-section's default.
        arguments?.let {
            subSection = it.getParcelable(SUB_SECTION_ARG) as? SubSection
            scripSortData = subSection?.sortData?.defaultSort
        }
        savedInstanceState?.let {
            investorType = it.getInt(INVESTOR_TYPE_ARG, DEFAULT_INVESTOR_TYPE)
            scripSortData = it.getParcelable(SP_SORTBY_TITLE) as? ScripSortData
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Rebuild the view when the flag changed since the view was created
        if (isEnabled(HM_LOGIN_ENABLED) != cachedFlag) {
            fragmentView = null
            cachedFlag = isEnabled(HM_LOGIN_ENABLED)
        }
        // The view is reused while fragmentView is kept, so the binding, view model, layout
        // manager and first load are set up only when the view is built.
        if (fragmentView == null) {
            binding = FragmentSpIndividualInstitutionalBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(this).get(SPDataVM::class.java)
            binding.lifecycleOwner = viewLifecycleOwner
            val layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.investorListview.layoutManager = layoutManager
            binding.investorListview.addOnScrollListener(OverviewScrollListener(binding.investorListview.layoutManager as LinearLayoutManager, this@SPInvestorFragment))
            binding.adapter = adapter
            // This runs after binding is assigned, so the isInitialized guard in resetAndLoad
            // passes and page one is requested.
            resetAndLoad()
            fragmentView = binding.root
        }
        // Listeners and the lifecycle owner are set again on every call because the view lifecycle
        // owner changes each time the view is recreated.
        binding.lifecycleOwner = viewLifecycleOwner
        updateHeaderAndTrack()
        binding.portfolioSwitch.setOnCheckChangedListener(this)
        binding.primaryButton.setOnClickListener { v ->
            run {
                val target = binding.shareholderTypeSubheader.shareholderTypeSubsection
                if (target.visibility == View.VISIBLE) {
                    target.visibility = View.GONE
                    binding.primaryButton.setImageResource(R.drawable.ic_chevron_down)
                } else {
                    target.visibility = View.VISIBLE
                    binding.primaryButton.setImageResource(R.drawable.ic_chevron_up)
                }
            }
        }
        binding.setRetryClickListener(object : Interfaces.OnRetryClickListener {
            override fun onRetryClick(view: View) = clickHandler.onClick(view)
        })
        binding.footerButton.setOnClickListener { v ->
            run {
                // Moves to the next investor type and wraps around; with three types, index 2 goes
                // to (2 + 1) % 3 = 0.
                onInvestorTypeSelected((investorType + 1) % InvestorType.values().size)
            }
        }
        binding.executePendingBindings()
        return fragmentView
    }

    override fun onDestroyView() {
        scrollListener?.let {
            binding.investorListview.removeOnScrollListener(it)
        }
        super.onDestroyView()
        // Setting adSession to null makes onViewCreated build a new session and paging listener
        // when the view comes back.
        adSession?.release()
        adSession = null
        if (pagingListener != null) {
            binding.investorListview.removeOnScrollListener(pagingListener!!)
            pagingListener = null
        }
    }

    override fun onRefresh() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(INVESTOR_TYPE_ARG, investorType)
        outState.putParcelable(SP_SORTBY_TITLE ,scripSortData)
        super.onSaveInstanceState(outState)
    }

    override fun onLoadMore() {
        // Posting lets any pending layout or list update finish before the next page is requested.
        // Only a page that the last response announced (loadPending) is asked for, once.
        binding.investorListview.post {
            if (loadPending) {
                loadPending = false
                requestPage()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (adSession == null) {
            adSession = AdSession(
                MultiCallback(this, 23),
                MultiCallback2(9)
            )
            pagingListener = ScrollDispatchListener(this, 12)
            binding.investorListview.addOnScrollListener(pagingListener!!)
        }
        // The observer is only added when none is active, so a reused view does not register
        // portfolioObserver twice.
        if (!viewModel.responseLiveData.hasActiveObservers()) {
            viewModel.responseLiveData.observe(viewLifecycleOwner, portfolioObserver)
        }
        (parentFragment as? SharkPortfolioFragment)?.takeIf { it.isBlockerEnabled }
            ?.let { p -> scrollListener = SharkPortfolioScrollListener(p, 0).also { binding.investorListview.addOnScrollListener(it) }
            }
    }

    /**
     * Runs after each response; it reloads from page one only when feature access differs from
     * cachedFlag.
     */
    override fun onDataReady() {
        if (isEnabled(HM_LOGIN_ENABLED) != cachedFlag) {
            cachedFlag = isEnabled(HM_LOGIN_ENABLED)
            pageSummary = null
            resetAndLoad()
        }
    }

    /**
     * The guard makes this do nothing if it is reached through the retry handlers or a type change
     * before onCreateView has built the binding.
     */
    fun resetAndLoad() {
        if (this::binding.isInitialized) {
            binding.investorListview.scrollToPosition(0)
            adapter.clearData()
            // Clearing pageSummary makes requestPage ask for page 1 and tells the view model that
            // this is a first-page load.
            pageSummary = null
            requestPage()
        }
    }

    /**
     * investorType must be a valid index into InvestorType.values().
     */
    private fun requestPage() {
        val it = InvestorType.values()[investorType]
        val nchl = if (isEnabled(HM_LOGIN_ENABLED))  1 else 0
        val body = SpRequestBody(
            ssoId = AppUtilities.getUserSsoIdOrNull(),
            sortBy = scripSortData?.id,
            orderBy = scripSortData?.getOrder(),
            pageNo = (pageSummary?.pageNo ?: 0) + 1,
            pageSize = pageSummary?.pageSize ?: 10,
            primeFlag = nchl,
            investorType = it.name.uppercase()
        )
        viewModel.getDataList(subSection?.du, body, pageSummary == null)
    }

    override fun isSectionAdEligible(): Boolean = false

    private fun isEnabled(featureCode: String): Boolean = PrimeHelper.getInstance().isFeatureAccessible(featureCode)

    /**
     * Sets the new type before the header update and reload, so both use it.
     */
    override fun onInvestorTypeSelected(index: Int) {
        investorType = index
        updateHeaderAndTrack()
        resetAndLoad()
    }

    /**
     * Called on every onCreateView as well as on each type change, so the analytics event is sent
     * each time the view is shown too.
     */
    private fun updateHeaderAndTrack() {
        val it = InvestorType.values()[investorType]
        binding.title.text = "${it.name} Investor"
        AnalyticsTracker2.track("AOS Shark Portfolio Clicks" , "Investor Toggle-" + it.name , subSection?.nm , GADimensions.getSharkPortfolioGaDimension(subSection?.nm , ""), AnalyticsTarget.GA_SELDELIX)

    }

    companion object {
        private const val INVESTOR_TYPE_ARG = "investor_type"
        private const val SUB_SECTION_ARG = "sub_section"
        /**
         * Used only as the bundle key for the saved sort choice.
         */
        private const val SP_SORTBY_TITLE = "&sortby="
        private const val HM_LOGIN_ENABLED = "ETSHKP"
        const val DEFAULT_INVESTOR_TYPE = 0
    }
}

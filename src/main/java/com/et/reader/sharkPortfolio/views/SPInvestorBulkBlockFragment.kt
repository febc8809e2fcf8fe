/*
 * Shows a paged list of bulk and block deals for one investor and lets the user watchlist an entry
 * or open its company page. onCreate reads the sub section, shark id and investor type from the
 * arguments. fetchPage builds an SpRequestBody from those values and the current pageSummary, then
 * asks SpInvestorDetailVM for data, and results come back through dataObserver. More pages are
 * requested through onLoadMore. The inflated view is cached across onCreateView calls and is
 * rebuilt and reloaded from page one only when ETSHKP access differs from cachedEtshkpFlag.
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

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.reader.sharkPortfolio.data.models.PageSummaryInfo
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.et.reader.sharkPortfolio.data.models.UIData

import java.util.Locale

import unnamed.ActionListener
import unnamed.AdSession
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.BaseActivity2
import unnamed.BulkBlockDelegate
import unnamed.BulkBlockLazyProvider
import unnamed.BulkBlockObserver
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.analytics.GaModel
import com.et.reader.sharkPortfolio.viewmodels.SpInvestorDetailVM
import unnamed.InvestorsAdapter
import unnamed.MultiCallback
import unnamed.MBPeriodicListener
import unnamed.RetryDispatcher
import com.et.reader.recos.viewmodels.BRMutualVM
import unnamed.OverviewScrollListener
import unnamed.MultiCallback2 as PagingCallback
import unnamed.ProgressListBinding
import unnamed.ScrollDispatchListener
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import androidx.lifecycle.ViewModelProvider

/**
 * onLoadMore, onItemAction and onItemClick are the callbacks this class overrides from its
 * listener interfaces.
 */
class SPInvestorBulkBlockFragment : BaseFragment(), MBPeriodicListener, ActionListener {

    lateinit var binding: ProgressListBinding
    /**
     * Lazily created, and the value is cast to SpInvestorDetailVM at every use.
     */
    private val viewModel = lazy(BulkBlockLazyProvider(this, 0))
    private var subSection: SubSection? = null
    /**
     * Locale.ROOT keeps the uppercase result the same on every device locale, so a Turkish locale
     * cannot turn the i into a dotted capital. The investor_type argument, when present, replaces
     * this value.
     */
    private var investorType: String =
        "Individual".uppercase(Locale.ROOT)
    val selectedItems = mutableSetOf<Any>()
    private val delegate = BulkBlockDelegate(this)
    private val itemInteractionListener = RetryDispatcher(this, 14)
    var pendingRefresh = false
    /**
     * Lazily created, and the value is cast to InvestorsAdapter wherever it is used.
     */
    val adapter = lazy(BulkBlockLazyProvider(this, 1))
    /**
     * Null means no page has been loaded yet. When set, its pageNo and pageSize decide the next
     * request in fetchPage.
     */
    var pageSummary: PageSummaryInfo? = null
    /**
     * Created in onViewCreated when null, and released and cleared in onDestroyView, so each new
     * view gets a fresh one.
     */
    private var paginator: AdSession? = null
    private var sharkId: Long = 0L
    private var scrollListener: ScrollDispatchListener? = null
    /**
     * It starts as null, which never equals a Boolean, so the first onCreateView always takes the
     * rebuild branch.
     */
    private var cachedEtshkpFlag: Boolean? = null

    override fun initViews() {
    }



    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onLoadMore() {
        // Posting defers the fetch to the RecyclerView's message queue, so it runs after the
        // current callback returns.
        binding.recyclerView.post { fetchPage() }
    }

    override fun isSectionAdEligible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // as? gives null when the key is missing or holds another type. fetchPage then passes
            // a null du.
            subSection = it.getParcelable<Parcelable>("sub_section") as? SubSection
            sharkId = it.getLong("key_shark_id", 0L)
            investorType = it.getString(
                "investor_type",
                "Individual".uppercase(Locale.ROOT)
            )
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

        // ✅ ETSHKP gate: если статус изменился — пересоздаём view
        val currentEtshkpFlag = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
        // Clearing fragmentView forces the block below to inflate a new layout and reload from
        // page one.
        if (currentEtshkpFlag != cachedEtshkpFlag) {
            fragmentView = null
            cachedEtshkpFlag = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
        }

        // A view that was already built is reused when the fragment's view is recreated, which
        // keeps the loaded items.
        if (fragmentView == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_investor_bulk_block,
                container,
                false
            )
            binding.lifecycleOwner = viewLifecycleOwner
            binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            // This cast holds only because the manager set just above is a LinearLayoutManager
            // subtype.
            val gridLayout = binding.recyclerView.layoutManager as LinearLayoutManager
            binding.recyclerView.addOnScrollListener(
                OverviewScrollListener(gridLayout, this)
            )
            binding.items = adapter.value as InvestorsAdapter
            // This runs after binding is assigned, so the isInitialized check in resetAndReload
            // passes.
            resetAndReload()
            fragmentView = binding.root
        }
        // These run on every call, including when the cached view is reused.
        // executePendingBindings applies the new viewModel binding immediately.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = itemInteractionListener
        binding.executePendingBindings()
        return fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        paginator?.release()
        paginator = null
        // binding stays initialized because it is lateinit and never cleared.
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }

    override fun onRefresh() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The null check stops a second paginator and scroll listener from being attached while
        // the current view is alive.
        if (paginator == null) {
            paginator = AdSession(
                MultiCallback(this, 22),
                PagingCallback(8)
            )
            scrollListener = ScrollDispatchListener(this, 11)
            binding.recyclerView.addOnScrollListener(scrollListener!!)
        }

        // dataObserver is registered only when the LiveData has no active observer.
        if (!(viewModel.value as SpInvestorDetailVM).bulkBlockLiveData.hasActiveObservers()) {
            (viewModel.value as SpInvestorDetailVM).bulkBlockLiveData.observe(viewLifecycleOwner, dataObserver)
        }

        val mutualViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[BRMutualVM::class]

        (viewModel.value as SpInvestorDetailVM).watchlistActionLiveData.observe(this, statusObserver)
    }

    // Reloads the list when the ETSHKP access state has changed
    override fun onDataReady() {
        val currentEtshkpFlag = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
        if (currentEtshkpFlag != cachedEtshkpFlag) {
            cachedEtshkpFlag = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
            pageSummary = null
            resetAndReload()
        }
    }

    /**
     * This does nothing until binding exists, so an early onDataReady is ignored. Otherwise it
     * scrolls to the top, empties the adapter and clears pageSummary, so fetchPage asks for page 1
     * as a first page.
     */
    fun resetAndReload() {
        if (::binding.isInitialized) {
            binding.recyclerView.scrollToPosition(0)
            val investorsAdapter = adapter.value as InvestorsAdapter
            val dataList = investorsAdapter.items
            // The size is captured before clear(). With 25 items, for example, the adapter is told
            // that positions 0 to 24 were removed.
            val size = dataList.size
            dataList.clear()
            investorsAdapter.notifyItemRangeRemoved(0, size)
            pageSummary = null
            fetchPage()
        }
    }

    private val dataObserver = BulkBlockObserver(this, 0)

    private val statusObserver = BulkBlockObserver(this, 1)

    /**
     * A logged-in user's tap goes straight to handleWatchlistAction with the item and its
     * position. Otherwise a sign-in analytics event is dispatched and LoginActivity is launched
     * for a result.
     */
    override fun onItemAction(actionViewId: Int, position: Int, obj: Any) {
        val uiData = obj as UIData

        if (Utils.isUserLoggedIn()) {
            (viewModel.value as SpInvestorDetailVM).handleWatchlistAction(uiData, position)
        } else {
            val loginGA = AnalyticsTracker.createLoginModel(
                "big_bull",
                "big_bull_portfolio",
                "big_bull",
                "big_bull",
                "big_bull",
                "big_bull",
                "big_bull"
            )


            val bundle = AnalyticsTracker.buildLoginJourneyEvent(loginGA)
            val gaModel = GaModel(
                "Sign in",
                "Sign in",
                "BULK/BLOCK",
                null,
                null,
                null,
                bundle,
                null
            )
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
            // if user is not logged
            val intent = Intent(hostContext, LoginActivity::class.java)
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginGA)
            intent.putExtra(
                "LABEL_LOGIN_POSITION",
                "big_bull_portfolio",
            )
            // When the host is not a BaseActivity2, the analytics event has still been sent but no
            // login screen opens.
            if (hostContext is BaseActivity2) {
                (hostContext as BaseActivity2).startActivityForResult(
                    intent,
                    9001
                )
            }
        }
    }

    private fun fetchPage() {
        // Access is read on every fetch, so each page request carries the current prime status.
        val isPremiumUser = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")

        val ssoId = Utils.getLoggedInUserSSOId()

        // When pageSummary is null this requests page 1 with a page size of 10. When pageSummary
        // has pageNo 2 and pageSize 20, it requests page 3 with a page size of 20.
        val currentPage = (pageSummary?.pageNo ?: 0) + 1
        val requestBody = SpRequestBody(
            ssoId = ssoId,
            primeFlag = if (isPremiumUser) 1 else 0,
            investorType = investorType,
            sharkId = sharkId,
            pageNo = currentPage,
            pageSize = pageSummary?.pageSize ?: 10
        )

        val du = subSection?.du

        // This is true only before any page summary exists, including right after resetAndReload.
        val firstpage = pageSummary == null

        (viewModel.value as SpInvestorDetailVM).getBulkBlockData(
            du,
            requestBody,
            firstpage
        )

    }

    override fun onItemClick(position: Int, obj: Any) {
        val uiData = obj as UIData
        AnalyticsTracker2.track(
            "AOS Shark Portfolio Clicks", "Investor Card", "BULK/BLOCK",
            GADimensions.getSharkPortfolioGaDimension("BULK/BLOCK", ""), AnalyticsTarget.GA_SELDELIX
        )
        // companyId is passed as a string built from the item's companyId.
        val companyDetailFragment = NewCompanyDetailFragment().apply {
            this.companyId = uiData.companyId.toString()
            this.companyType = uiData.companyType
        }
        val parent = requireActivity() as BaseActivity2
        // The host activity must be a BaseActivity2 for this cast and the fragment switch to work.
        parent.changeFragment(companyDetailFragment, "", false, true, false)
    }
}

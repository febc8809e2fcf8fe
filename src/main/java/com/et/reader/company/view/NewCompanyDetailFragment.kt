package com.et.reader.company.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentNewCompanyDetailBinding
import com.et.reader.base.SRPlusBlockerBottomSheet
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.constants.PortfolioConstants
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.market.MarketBaseFragment
import com.et.reader.recos.adapters.ETMarketPagerAdapter
import com.et.reader.util.Utils
import com.et.reader.views.DisclaimerItemView

/**
 * Company page. The company is chosen with setCompanyId (and optionally setCompanyType and
 * setExchange) before the fragment is shown. Its header, insights, score and forecast are loaded
 * into a CompanyDetailViewModel scoped to this fragment, which the tab fragments share through
 * ViewModelProvider(parentFragment).
 */
class NewCompanyDetailFragment : MarketBaseFragment(), Interfaces.OnViewMoreClickListener {

    /**
     * The tabs of the company page, in pager order. key is the tab position, so a "view more" link
     * on the overview passes it to onViewMoreClick to open that tab.
     */
    enum class ViewMoreClickItems(val key: Int, val title: String) {
        Overview(0, "Overview"),
        News(1, "News"),
        Technicals(2, "Technicals"),
        StockReportsPlus(3, "Forecast"),
        Financials(4, "Financials"),
        Peers(5, "Peers"),
        ShareHolding(6, "Shareholding"),
        MF(7, "Mutual Funds"),
        CorporateActions(8, "Corporate Actions"),
        About(9, "About");

        companion object {
            @JvmStatic
            fun fromKey(key: Int): ViewMoreClickItems? = values().firstOrNull { it.key == key }
        }
    }

    @JvmField
    var binding: FragmentNewCompanyDetailBinding? = null
    @JvmField
    var companyId: String? = null
    @JvmField
    var companyName: String? = null
    @JvmField
    var companyType: String? = null
    @JvmField
    var exchange: String? = null

    /**
     * The tab to open once the page is built, or -1 for the first tab.
     */
    @JvmField
    var selectedTab = -1

    /**
     * One-shot requests read by the overview tab on its next populate, which clears them.
     */
    @JvmField
    var scrollToInsights = false
    @JvmField
    var showTechnicalChart = false
    @JvmField
    var showCandleStickChart = false

    private var corporateActionType: String? = null
    private var corporateActionFilter: String? = null

    /**
     * Assigned in onViewCreated. onActivityResult and the watchlist action throw if they run
     * before then.
     */
    lateinit var companyDetailViewModel: CompanyDetailViewModel
    private var pagerAdapter: CompanyDetailPagerAdapter? = null
    private var isTabsCreated = false

    /**
     * The name is shown as the toolbar title until the overview brings the company's own name.
     */
    @JvmOverloads
    fun setCompanyId(companyId: String?, companyName: String? = null) {
        this.companyId = companyId
        this.companyName = companyName
    }

    /**
     * Sets the id, name and type together, as setCompanyId followed by setCompanyType.
     */
    fun setIds(companyId: String?, companyName: String?, companyType: String?) {
        setCompanyId(companyId, companyName)
        setCompanyType(companyType)
    }

    fun setCompanyType(companyType: String?) {
        this.companyType = companyType
    }

    /**
     * "BSE" in any case selects the BSE quote; anything else, or null, selects NSE.
     */
    fun setExchange(exchange: String?) {
        this.exchange = exchange
    }

    /**
     * A non-empty action type opens the page on the Corporate Actions tab. Passing nulls keeps the
     * default first tab.
     */
    fun setCorporateItem(corporateActionType: String?, corporateActionFilter: String?) {
        this.corporateActionType = corporateActionType
        this.corporateActionFilter = corporateActionFilter
        if (!corporateActionType.isNullOrEmpty()) {
            selectedTab = ViewMoreClickItems.CorporateActions.key
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_new_company_detail, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        applyTabBackground(binding?.tabLayout)
        companyDetailViewModel = ViewModelProvider(this).get(CompanyDetailViewModel::class.java)
        // Exchange type is 1 only for "BSE" in any case. A null or any other exchange gives 0.
        companyDetailViewModel.selectedExchangeId =
            if ("BSE".equals(exchange, ignoreCase = true)) 1 else 0

        // Observers are tied to the view lifecycle, so they detach in onDestroyView and aren't
        // duplicated when the view is recreated.
        companyDetailViewModel.companyDetailLiveData?.observe(
            viewLifecycleOwner,
            Observer<OverviewModel?> { overviewModel -> onOverviewLoaded(overviewModel) }
        )
        companyDetailViewModel.refreshEvent.observe(viewLifecycleOwner, Observer { refresh ->
            if (refresh == true) refreshData()
        })
        companyDetailViewModel.followSuccessEvent.observe(viewLifecycleOwner, Observer {
            activity?.invalidateOptionsMenu()
        })
        companyDetailViewModel.unfollowSuccessEvent.observe(viewLifecycleOwner, Observer {
            activity?.invalidateOptionsMenu()
        })
        companyDetailViewModel.errorEvent.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
        })
        // Loading starts after all observers are attached.
        loadOverview()
    }

    /**
     * With no company id the error view is shown instead of loading.
     */
    fun loadOverview() {
        binding?.fetchStatus = 0
        val companyId = companyId
        if (companyId.isNullOrEmpty()) {
            showNetworkError()
            return
        }
        val rootFeedManager = RootFeedManager.getInstance()
        // Every "<companyId>" in the configured templates is replaced. For example, id 500325
        // turns ".../<companyId>" into ".../500325".
        var overviewUrl = rootFeedManager.getNewCompanyOverviewUrl().replace("<companyId>", companyId)
        if (!companyType.isNullOrEmpty()) {
            overviewUrl = "$overviewUrl&companytype=$companyType"
        }
        val insightUrl = rootFeedManager.getNewCompanyInsightUrl().replace("<companyId>", companyId)
        val scoreUrl = rootFeedManager.getNewCompanyScoreUrl().replace("<companyId>", companyId)
        companyDetailViewModel.fetchCompanyDetailData(overviewUrl, insightUrl, scoreUrl, companyId)
    }

    private fun onOverviewLoaded(overviewModel: OverviewModel?) {
        if (overviewModel == null) {
            // A failed refresh keeps the tabs already shown.
            if (!isTabsCreated) showNetworkError()
            return
        }
        binding?.fetchStatus = 1
        val name = companyDetailViewModel.getCompanyNameAndType()
        if (name.isNotEmpty()) {
            companyName = name
            setActionBar()
        }
        if (!isTabsCreated) {
            setUpTabs()
        }
    }

    private fun setUpTabs() {
        val viewPager = binding?.viewPager ?: return
        isTabsCreated = true
        pagerAdapter = CompanyDetailPagerAdapter(this)
        viewPager.adapter = pagerAdapter
        // Neighbouring tabs stay alive so swiping back does not refetch them.
        viewPager.offscreenPageLimit = 1
        binding?.tabLayout?.setupWithViewPager(viewPager)
        attachTabLayout(binding?.tabLayout)
        if (selectedTab in 0 until ViewMoreClickItems.values().size) {
            viewPager.currentItem = selectedTab
        }
    }

    /**
     * Opens the tab whose ViewMoreClickItems key is index. Unknown keys are ignored.
     */
    override fun onViewMoreClick(index: Int) {
        val item = ViewMoreClickItems.fromKey(index) ?: return
        selectedTab = item.key
        binding?.viewPager?.currentItem = item.key
    }

    /**
     * Refetches the company data. The tabs listen to the shared view model and redraw when it
     * arrives.
     */
    fun refreshData() {
        loadOverview()
    }

    /**
     * Called after a login or subscription changes what the user may see. The company data is
     * fetched again and every tab already built reloads its own data.
     */
    fun reloadFragment() {
        activity?.invalidateOptionsMenu()
        loadOverview()
        val viewPager = binding?.viewPager ?: return
        val adapter = pagerAdapter ?: return
        for (position in 0 until adapter.count) {
            val fragment = adapter.getFragment(position, viewPager.id)
            if (fragment is CompanyBaseChildFragment<*>) {
                fragment.refreshCompanyData()
            }
        }
    }

    /**
     * Adds the data disclaimer as the last row of a tab's list. The adapter is null when the list
     * is being built for the first time; otherwise it is told about the new row.
     */
    fun addDisclaimerView(
        adapterParamsArrayList: ArrayList<AdapterParam>?,
        adapter: MultiItemRowAdapter?,
        showDivider: Boolean = false
    ) {
        if (adapterParamsArrayList == null) return
        val disclaimerItemView = DisclaimerItemView(mContext)
        disclaimerItemView.showTopDivider = showDivider
        val adapterParam = AdapterParam(null, disclaimerItemView)
        adapterParam.numOfColumn = 1
        adapterParamsArrayList.add(adapterParam)
        adapter?.let { it.notifyItemHasInserted(it.itemCount - 1) }
    }

    /**
     * Shows the Stock Reports Plus paywall sheet for this company unless it is already showing.
     */
    fun launchSrPlusBlockerBottomSheet(
        companyName: String?,
        listener: SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener
    ) {
        val fragmentManager = childFragmentManager
        val existing = fragmentManager.findFragmentByTag(SR_PLUS_BLOCKER_TAG)
        if (existing != null && existing.isAdded) return
        val sheet = SRPlusBlockerBottomSheet(listener)
        sheet.arguments = Bundle().apply { putString("companyName", companyName) }
        sheet.show(fragmentManager, SR_PLUS_BLOCKER_TAG)
    }

    override fun setActionBar() {
        super.setActionBar()
        (mContext as? BaseActivity)?.setToolbarBackButtonEnabled(true)
        (mContext as? BaseActivity)?.setToolbarTitle(companyName)
    }

    /**
     * A signed-out user is sent to login for result 9345, so the company is added to the
     * watchlist once the login comes back. A signed-in user toggles the company in the watchlist.
     * With an empty id nothing happens.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add_to_watchlist && !companyId.isNullOrEmpty()) {
            if (!Utils.isUserLoggedIn()) {
                val loginIntent = Intent(mContext, LoginActivity::class.java)
                loginIntent.putExtra("LABEL_LOGIN_POSITION", "Watchlist")
                startActivityForResult(loginIntent, 9345)
            } else {
                companyDetailViewModel.handleAddToWatchList(companyId, companyType)
            }
        }
        // Always returns the base result, even after handling the watchlist item.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        applyTabBackground(binding?.tabLayout)
        companyDetailViewModel.handleActivityResult(
            requestCode, resultCode, data, PortfolioConstants.FollowArticleType.STOCK.id
        )
    }

    /**
     * Switches to the error state with a retry handler: error type 1 with no-internet text when
     * offline, otherwise 2 with the generic failure text.
     */
    fun showNetworkError() {
        val binding = binding ?: return
        binding.fetchStatus = 2
        binding.retryClickListener = object : Interfaces.OnRetryClickListener {
            override fun onRetryClick(view: View) {
                loadOverview()
            }
        }
        if (!Utils.hasInternetAccess(mContext)) {
            binding.errorType = 1
            binding.llNoInternet.errorMessage.text =
                mContext.resources.getString(R.string.No_internet_connection)
            binding.llNoInternet.errorDescription.text =
                mContext.resources.getString(R.string.No_internet_connection_description)
        } else {
            binding.errorType = 2
            binding.llNoInternet.errorMessage.text =
                mContext.resources.getString(R.string.Oops_Something_went_wrong)
            binding.llNoInternet.errorDescription.text =
                mContext.resources.getString(R.string.Oops_Something_went_wrong_description)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isTabsCreated = false
        pagerAdapter = null
        binding = null
    }

    /**
     * One page per ViewMoreClickItems entry. The overview reports its "view more" links back to the
     * company page, and every tab gets the page's navigation control.
     */
    class CompanyDetailPagerAdapter(private val companyFragment: NewCompanyDetailFragment) :
        ETMarketPagerAdapter(companyFragment.childFragmentManager) {

        override fun getCount(): Int = ViewMoreClickItems.values().size

        override fun getItem(position: Int): Fragment {
            val fragment: CompanyBaseChildFragment<*> = when (ViewMoreClickItems.values()[position]) {
                ViewMoreClickItems.Overview -> OverviewFragment().also {
                    it.onViewMoreClickListener = companyFragment
                }
                ViewMoreClickItems.News -> NewsAnalysisFragment()
                ViewMoreClickItems.Technicals -> TechnicalFragment()
                ViewMoreClickItems.StockReportsPlus -> ForecastFragment()
                ViewMoreClickItems.Financials -> FinancialsFragment()
                ViewMoreClickItems.Peers -> PeersFragment()
                ViewMoreClickItems.ShareHolding -> ShareHoldingFragment()
                ViewMoreClickItems.MF -> MFFragment()
                ViewMoreClickItems.CorporateActions -> CorporateActionsFragment()
                ViewMoreClickItems.About -> AboutFragment()
            }
            fragment.setNavigationControl(companyFragment.mNavigationControl)
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            return ViewMoreClickItems.values()[position].title
        }
    }

    companion object {
        private const val SR_PLUS_BLOCKER_TAG = "srplus_blocker_bottomsheet"
    }
}

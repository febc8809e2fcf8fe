/*
 * Shows a short preview of shark-portfolio investor cards inside a home tab, loading them through
 * SPDataVM and linking out to detail pages. onCreate reads the SectionItem argument; the first
 * onCreateView inflates the layout, creates the view model and starts the request; onViewCreated
 * then attaches the observer that turns the LiveData result into cards. The section's template
 * picks one of three card layouts, each built by addBigBullItemView and added to dataContainer.
 * Taps log analytics and swap fragments through the host BaseActivity, which opens the investor
 * detail, company detail or full portfolio screen.
 */
package com.et.reader.views.item.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.BigsharkInvestorsBinding
import com.et.reader.activities.databinding.BigsharkKeyChangesItemViewBinding
import com.et.reader.activities.databinding.BigsharkRecentDealsItemViewBinding
import com.et.reader.activities.databinding.HomeStockReportFragmentBinding
import com.et.reader.activities.databinding.ViewDividerTransparentBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.fragments.BaseFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.sharkPortfolio.data.models.CardItem
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.sharkPortfolio.viewmodels.SPDataVM
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.util.Utility
import com.et.reader.util.Utils

class HomeBigBullTabFragment : BaseFragment() {

    /**
     * Assigned only while mView is null, so one binding serves every later onCreateView call that
     * returns the cached view.
     */
    private lateinit var binding: HomeStockReportFragmentBinding

    /**
     * Stays null if the fragment was built without the "key_data" argument; initTabViews then
     * requests nothing, and the labels and analytics fall back to their defaults.
     */
    private var data: SectionItem? = null

    val gaCategory: String = "Subscription Flow ET"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same key that newInstance writes, so the section comes back after the fragment is
        // recreated.
        data = arguments?.getParcelable("key_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        // Inflating, creating the view model and fetching run only on the first pass; when the
        // fragment returns from the back stack the cached view is reused without a new request.
        if (mView == null) {
            binding = HomeStockReportFragmentBinding.inflate(inflater, container, false)
            // Scoped to this fragment, so the loaded investor list belongs to this instance.
            viewModel = ViewModelProvider(this).get(SPDataVM::class.java)
            initTabViews()
            mView = binding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The registration is tied to viewLifecycleOwner and drops when the view is destroyed;
        // while an active observer is present, registering is skipped.
        if (!viewModel.investorsLiveData.hasActiveObservers())
            viewModel.investorsLiveData.observe(viewLifecycleOwner, observer)
    }

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var viewModel: SPDataVM

    private fun initTabViews() {

        // Clears any cards before a new request, so stale cards are not shown while loading.
        binding.dataContainer.removeAllViews()

        data?.let { sectionItem ->
            val defaultUrl = sectionItem.defaultUrl ?: return@let

            // A missing request body is reported at once through the error state, because no
            // request can be built.
            val requestBody = sectionItem.bigBullPostData ?: run {
                showErrorView()
                return@let
            }

            // Sends 1 when the "ETSHKP" feature is accessible to the user, otherwise 0.
            requestBody.primeFlag = if (PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) 1 else 0
            val template = sectionItem.template ?: ""
            viewModel.getPrimeHomeDataList(defaultUrl, requestBody, template)
        }

        // The view-all link works whatever the state of the data request.
        binding.viewAllContainer.setOnClickListener {
            openBigBullViewAllPage(it)
        }

    }

    /**
     * A null or empty list switches to the error state 2; otherwise state 1 is set and the cards
     * are rebuilt. executePendingBindings makes the change show on this frame.
     */
    private val observer = Observer<ArrayList<InvestorData>?> { investorList ->
        if (investorList.isNullOrEmpty())
            showErrorView()
        else {
            binding.fetchStatus = 1
            // Empty defaults keep setUpDataList going when the section has no name or template.
            val name: String = data?.sectionName ?: ""
            val template = data?.template ?: ""
            setUpDataList(name, template, investorList)
        }
        binding.executePendingBindings()
    }

    private fun setUpDataList(name: String, template: String, dataList: ArrayList<InvestorData>) {

        if (dataList.isNotEmpty()) {

            // Highest item index to show: key changes shows three cards, the others two
            val newListSize = if (template == "sharkportfolioKeyChanges") 2 else 1
            // A name that already holds "all" in any case is not doubled: "All Investors" gives
            // "View All Investors", while "Big Bulls" gives "View All Big Bulls".
            binding.viewAllText = if (name.contains("all", true)) "View $name" else "View All $name"

            // Each new emission replaces the earlier cards instead of stacking onto them.
            binding.dataContainer.removeAllViews()
            // Items past newListSize are skipped. With the investors template and five items, only
            // indexes 0 and 1 become cards.
            dataList.withIndex().forEach {
                if (it.index <= newListSize)
                    addBigBullItemView(template, it.value)
            }
        }
    }

    /**
     * Inflates one card for the template, binds the item's fields, wires its taps, then adds the
     * card and a transparent divider. An unknown template leaves bindingView null, so nothing is
     * added, not even the divider.
     */
    private fun addBigBullItemView(template: String, item: InvestorData) {

        val bindingDivider =
            ViewDividerTransparentBinding.inflate(LayoutInflater.from(context))
        var bindingView: ViewDataBinding? = null

        when (template) {
            "sharkportfolioInvestors" -> {
                bindingView = BigsharkInvestorsBinding.inflate(
                    LayoutInflater.from(context)
                )

                // Opens the company of the first card entry; a null or empty cardList makes the
                // tap do nothing.
                val openFirstCompany: (View) -> Unit = {
                    if (item.cardList != null && item.cardList!!.size > 0) {
                        item.cardList!![0].let { item1 ->
                            openCompanyPage(it, item1.uiLabel)
                        }
                    }
                }
                // Same as the first handler, but it needs at least two entries and uses index 1.
                val openSecondCompany: (View) -> Unit = {
                    if (item.cardList != null && item.cardList!!.size > 1) {

                        item.cardList!![1].let { item1 ->
                            openCompanyPage(it, item1.uiLabel)

                        }
                    }
                }

                bindingView.investorIntro = item.investorIntro

                // A missing stockData becomes an empty list, and getOrNull leaves absent slots
                // null, so a list of fewer than three never goes out of bounds.
                val dummyObjs = item.stockData ?: arrayListOf<CardItem>()
                val itemGroup = StockItemsGroup().apply {
                    item1 = dummyObjs.getOrNull(0)
                    item2 = dummyObjs.getOrNull(1)
                    item3 = dummyObjs.getOrNull(2)
                }

                bindingView.itemGroup = itemGroup

                // A card slot is null when cardList is null or too short.
                bindingView.cardItem1 = item.cardList?.getOrNull(0)
                bindingView.cardItem2 = item.cardList?.getOrNull(1)
                // A tap anywhere on the card logs the investors event, then opens the investor
                // page, but only when a sharkId exists.
                bindingView.parentView.setOnClickListener {
                    AnalyticsTracker.getInstance()
                        .trackEvent(
                            "AOS Shark Portfolio Clicks",
                            "Investor Card",
                            "INVESTORS",
                            GADimensions.getSharkPortfolioGaDimension(
                                "INVESTORS",
                                ""
                            ),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    item.investorIntro?.sharkId?.let { it1 ->
                        openBigBullDetailPage(
                            it1.toLong(),
                            item.investorIntro?.name,
                            item.investorIntro?.investorType
                        )
                    }
                }
                // Three targets open the first company: background, comp and percentageChange.
                // backgroundV, comp2 and percentageChange2 open the second.
                bindingView.background.setOnClickListener(openFirstCompany)
                bindingView.comp.setLockClickListener(openFirstCompany)
                bindingView.comp.setGA4RequiredData(
                    item.investorIntro?.name ?: "",
                    "investors", true
                )
                bindingView.percentageChange.setLockClickListener(openFirstCompany)
                bindingView.backgroundV.setOnClickListener(openSecondCompany)
                bindingView.comp2.setLockClickListener(openSecondCompany)
                bindingView.percentageChange2.setLockClickListener(openSecondCompany)
            }
            "sharkportfolioKeyChanges" -> {

                bindingView = BigsharkKeyChangesItemViewBinding.inflate(
                    LayoutInflater.from(context)
                )

                bindingView.investorIntro = item.investorIntro
                // The date is filled only when quarterDate is present, formatted by Utils.getDate
                // with the pattern "EEE, MMM dd, yyyy".
                item.investorIntro?.quarterDate?.let {
                    bindingView.date = Utils.getDate("EEE, MMM dd, yyyy", it.toLong())
                }

                bindingView.companyData = item.companyData

                val dummyObjs = item.stockData ?: arrayListOf<CardItem>()
                val itemGroup = StockItemsGroup().apply {
                    item1 = dummyObjs.getOrNull(0)
                    item2 = dummyObjs.getOrNull(1)
                    item3 = dummyObjs.getOrNull(2)
                }

                bindingView.itemGroup = itemGroup
                // A tap on the investor name logs a "KEY CHANGES" event, then opens that
                // investor's detail page when a sharkId exists.
                bindingView.investorSharkName.setOnClickListener {
                    AnalyticsTracker.getInstance()
                        .trackEvent(
                            "AOS Shark Portfolio Clicks",
                            "Investor Card",
                            "KEY CHANGES",
                            GADimensions.getSharkPortfolioGaDimension(
                                "KEY CHANGES",
                                ""
                            ),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    item.investorIntro?.sharkId?.let { it1 ->
                        openBigBullDetailPage(
                            it1.toLong(),
                            item.investorIntro?.name,
                            item.investorIntro?.investorType
                        )
                    }
                }
                bindingView.companyName.setGA4RequiredData(
                    item.investorIntro?.name ?: "",
                    "key_changes", true
                )
                // The analytics event is logged on every tap, even when no company page opens.
                bindingView.companyName.setLockClickListener {
                    AnalyticsTracker.getInstance()
                        .trackEvent(
                            "AOS Shark Portfolio Clicks",
                            "Investor Card",
                            "KEY CHANGES",
                            GADimensions.getSharkPortfolioGaDimension(
                                "KEY CHANGES",
                                ""
                            ),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    // Without a companyId the tap stops after analytics; openCompanyPage would
                    // return early on that case as well.
                    if (item.companyData?.companyId != null)
                        openCompanyPage(it, item.companyData)
                }
            }
            "sharkportfolioRecentDeals" -> {
                bindingView = BigsharkRecentDealsItemViewBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )

                bindingView.companyData = item.companyData
                bindingView.investorName = item.investorIntro?.name
                bindingView.dealSignal = item.dealSignal
                // Uses dealDate with the same pattern as the key-changes card; without it the date
                // binding stays unset.
                item.dealDate?.let {
                    bindingView.date = Utils.getDate("EEE, MMM dd, yyyy", it.toLong())
                }

                val dummyObjs = item.stockData ?: arrayListOf<CardItem>()
                val itemGroup = StockItemsGroup().apply {
                    item1 = dummyObjs.getOrNull(0)
                    item2 = dummyObjs.getOrNull(1)
                    item3 = dummyObjs.getOrNull(2)
                }

                bindingView.itemGroup = itemGroup

                // Same investor-name behaviour as the key-changes card, logged under the
                // "RECENT_DEALS" label.
                bindingView.investorSharkName.setOnClickListener {
                    AnalyticsTracker.getInstance()
                        .trackEvent(
                            "AOS Shark Portfolio Clicks",
                            "Investor Card",
                            "RECENT_DEALS",
                            GADimensions.getSharkPortfolioGaDimension(
                                "RECENT_DEALS",
                                ""
                            ),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    item.investorIntro?.sharkId?.let { it1 ->
                        openBigBullDetailPage(
                            it1.toLong(),
                            item.investorIntro?.name,
                            item.investorIntro?.investorType
                        )
                    }
                }
                bindingView.companyName.setGA4RequiredData(
                    item.investorIntro?.name ?: "",
                    "recent_deals", true
                )
                // Opens the company page only when a companyId exists; this handler logs no event
                // before it.
                bindingView.companyName.setLockClickListener {
                    if (item.companyData?.companyId != null)
                        openCompanyPage(it, item.companyData)
                }
            }
        }

        // The card and its divider are added as a pair, so each shown card is followed by one
        // divider.
        bindingView?.let {
            it.executePendingBindings()
            binding.dataContainer.addView(it.root)
            binding.dataContainer.addView(bindingDivider.root)
        }
    }

    /**
     * Passes the investor id, name and type under the keys that SPInvestorDetailFragment is given.
     * The host context must be a BaseActivity, or the cast throws.
     */
    private fun openBigBullDetailPage(investorId: Long, sharkName: String?, investorType: String?) {
        val frag = SPInvestorDetailFragment()
        val args = Bundle()
        args.putLong("key_shark_id", investorId)
        args.putString("key_shark_name", sharkName)
        args.putString("investor_type", investorType)
        frag.arguments = args
        // Logged as "Card Click_" plus the section's defaultName, or "Big Bull" when there is
        // none.
        sendAnalyticsOnClick(data?.defaultName ?: "Big Bull")
        frag.shouldGoBack = true
        (context as BaseActivity).changeFragment(frag)
    }

    private fun openCompanyPage(it: View, unitData: UIData?) {
        // A null UIData or companyId returns at once, with no analytics and no navigation.
        val companyId = unitData?.companyId?.toLong() ?: return
        val frag = NewCompanyDetailFragment()
        // The id is converted to Long and passed back as a String, together with the display text
        // from the same UIData.
        frag.setCompanyId(companyId.toString(), unitData?.text)
        sendAnalyticsOnClick(data?.defaultName ?: "Big Bull")
        frag.companyType = unitData?.companyType
        (it.context as BaseActivity).changeFragment(frag)
    }

    /**
     * Logs a GA event labelled with the current view-all text, then opens the full portfolio
     * screen. mNavigationControl must be non-null here, or the !! throws before navigation.
     */
    private fun openBigBullViewAllPage(it: View) {
        val title: String = data?.sectionName ?: ""
        // When the section name is missing, the category falls back to "Prime-Home Page V2"; the
        // page name and product tag stay fixed.
        val analyticsData = AnalyticsData(
            data?.sectionName ?: "Prime-Home Page V2",
            "Prime-Home Page V2", "big_bull_portfolio"
        )
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                "Prime Story Click",
                title, binding.viewAllText,
                GADimensions.getPrimeL2TabGaDimension(context).filterNotNullValues(),
                null,
                Utility.createMapForClickStream(
                    title,
                    "Prime-Home Page V2",
                    binding.viewAllText ?: "",
                    mNavigationControl!!.clickStreamProperties
                ),
                null,
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData)
            ),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )

        val frag: Fragment = SharkPortfolioFragment()
        val bundle = Bundle()
        // The section title goes under "DeeplinkBundleData", and an empty title is sent when the
        // section has no name.
        bundle.putString("DeeplinkBundleData", title)
        frag.arguments = bundle
        (it.context as BaseActivity).changeFragment(frag)
    }

    /**
     * Builds the action as "Card Click_" plus tabName, for example "Card Click_Big Bull", with an
     * empty label. The clickstream map uses the section's ga value, or tabName when that is null.
     */
    private fun sendAnalyticsOnClick(tabName: String) {
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                "AOS Big Bull Impression Prime Page",
                "Card Click" + "_$tabName",
                "",
                GADimensions.getPrimeL2ProductGaDimension(context, "Big Bull Prime Page"),
                null, Utility.createMapForClickStream(
                    tabName, "Prime-Home Page V2",
                    data?.ga ?: tabName, null
                ),
                null,
                null
            ),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * fetchStatus 2 with errorType "error" is the failure state; the observer sets 1 on success.
     * The layout reads both through data binding.
     */
    fun showErrorView() {
        binding.fetchStatus = 2
        binding.errorType = "error"
    }

    /**
     * Nothing runs here; the first load happens in onCreateView through initTabViews.
     */
    override fun initUiFirstTime() {

    }

    /**
     * Left empty, so a refresh call reloads nothing; data is fetched only on the first view
     * creation.
     */
    override fun onRefresh() {

    }

    companion object {

        /**
         * The section is stored under "key_data", the key onCreate reads. The navigation control
         * goes in as a Serializable under "navigation".
         */
        @JvmStatic
        fun newInstance(
            sectionItem: SectionItem,
            navigationControl: NavigationControl
        ): BaseFragment {
            val bigBullL2TabFragment = HomeBigBullTabFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_data", sectionItem)
            bundle.putSerializable("navigation", navigationControl)
            bigBullL2TabFragment.arguments = bundle
            return bigBullL2TabFragment
        }
    }
}

package unnamed

import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding

import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.stockreport.models.response.OverviewResponseModel
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.util.HashMap
import java.util.Locale
import com.et.reader.primeTab.view.HomePrimeTabFragment

/**
 * Shows the stock report companies from the overview passed in the arguments, or a no-data message
 * when there are none.
 */
class StockReportPrimeFragment : BaseFragment() {

    var overview: OverviewResponseModel? = null
    private lateinit var binding: InvestmentDisclaimerBinding2

    override fun initViews() {}

    override fun isDataLoaded(): Boolean {
        return dataLoaded
    }

    override fun markDataLoaded() {
        dataLoaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no "key_data" argument, overview stays null and the empty-state branch is used.
            overview = it.getParcelable("key_data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)

        // The view is built once and reused; later calls return the cached fragmentView unchanged.
        if (fragmentView == null) {
            binding = InvestmentDisclaimerBinding2.inflate(inflater, container, false)
            binding.container.removeAllViews()

            binding.subtitle = "View More ${overview?.name ?: ""}"
            binding.count = 1

            binding.titleView.setOnClickListener{ sendClickEvent("View More ${overview?.name ?: ""}", "Home Screen")}

            // Also true when overview itself is null.
            if (!overview?.companiesList.isNullOrEmpty()){

                overview?.let { info->
                    info.companiesList.forEachIndexed { index, uiData ->
                        if (!info.name.isNullOrEmpty() && index > 1)return@forEachIndexed

                        // The template comes from the overview, so every card uses the same one;
                        // an unknown type gives null and the company is skipped.
                        val viewBinding = when(info.type){
                            "type-1" -> {
                                val itemSrTemplate1Binding: ItemSrTemplate1Binding =
                                    ItemSrTemplate1Binding.inflate(
                                        LayoutInflater.from(context),
                                        null, false
                                    )
                                itemSrTemplate1Binding.title = uiData.uiData.companyName
                                itemSrTemplate1Binding.uiData = uiData.uiData
                                itemSrTemplate1Binding.hasData = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
                                // The blur background is only set in the day theme.
                                if (!PrefsHolder.isNightTheme(context)){
                                    itemSrTemplate1Binding.scoreContainer.setBackground(
                                        requireContext().getDrawable(
                                            R.drawable.ic_blur_large
                                        )
                                    )
                                }

                                itemSrTemplate1Binding.srScoreLayout.setOnClickListener{ sendClickEvent(uiData.uiData.companyName ?: "", info.name ?: "")}
                                // Only the first template has an unlock button, which opens the
                                // paywall blocker instead of the plan page.
                                itemSrTemplate1Binding.unlockButton.setOnClickListener{ showPaywallBlocker(this, uiData.uiData.companyName ?: "")}
                                itemSrTemplate1Binding
                            }
                            "type-2" -> {
                                val itemSrTemplate2Binding: ItemSrTemplate2Binding =
                                    ItemSrTemplate2Binding.inflate(
                                        LayoutInflater.from(context),
                                        null, false
                                    )
                                itemSrTemplate2Binding.title = uiData.uiData.companyName
                                itemSrTemplate2Binding.uiData = uiData.uiData

                                itemSrTemplate2Binding.analystRating.setScale(uiData.uiData.sr_analystScore?.value)
                                itemSrTemplate2Binding.fundRating.setScale(uiData.uiData.sr_fundScore?.value)
                                itemSrTemplate2Binding.valuationRating.setScale(uiData.uiData.sr_rvScore?.value)
                                itemSrTemplate2Binding.financialRiskRating.setScale(uiData.uiData.sr_riskScore?.value)
                                itemSrTemplate2Binding.technicalRating.setScale(uiData.uiData.sr_techScore?.value)
                                itemSrTemplate2Binding.hasData = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
                                // The progress group shows only when a three-month average score
                                // exists.
                                itemSrTemplate2Binding.progressGroup.isVisible = uiData.uiData.sr_avgScore3m != null

                                if (!PrefsHolder.isNightTheme(context)){
                                    itemSrTemplate2Binding.overallScore.setBackground(
                                        requireContext().getDrawable(
                                            R.drawable.ic_blur_large
                                        )
                                    )
                                }

                                itemSrTemplate2Binding.srScoreLayout.setOnClickListener{ sendClickEvent(uiData.uiData.companyName ?: "", info.name ?: "")}


                                itemSrTemplate2Binding
                            }
                            "type-3" -> {
                                val itemSrTemplate3Binding: StockReportBinding3 =
                                    StockReportBinding3.inflate(
                                        LayoutInflater.from(context),
                                        null, false
                                    )
                                itemSrTemplate3Binding.title = uiData.uiData.companyName
                                itemSrTemplate3Binding.uiData = uiData.uiData
                                itemSrTemplate3Binding.graphView.setGraph(uiData.uiData.graphData)
                                itemSrTemplate3Binding.hasData =
                                    com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")

                                if (!PrefsHolder.isNightTheme(context)){
                                    itemSrTemplate3Binding.gradient.setBackground(
                                        requireContext().getDrawable(
                                            R.drawable.ic_blur_large
                                        )
                                    )
                                }


                                itemSrTemplate3Binding.srScoreLayout.setOnClickListener{ sendClickEvent(uiData.uiData.companyName ?: "", info.name ?: "")}

                                itemSrTemplate3Binding

                            }

                            else -> null
                        }

                        viewBinding?.let {
                            // A tap on the whole card sends the same event as a tap on the score
                            // layout.
                            it.root.setOnClickListener{ sendClickEvent(uiData.uiData.companyName ?: "", info.name ?: "")}
                            // Applies the bound values now, before the card is added to the
                            // container.
                            it.executePendingBindings()
                            binding.container.addView(it.root)
                        }
                    }

                    binding.disclaimerView.isVisible = true
                    binding.titleView.isVisible = true
                }
            }
            else{
                // Empty state: the title and disclaimer are hidden, so no click event can be sent
                // from the title.
                val fullPageLoaderFailureBinding: ContentBinding4 =
                    ContentBinding4.inflate(
                        LayoutInflater.from(context),
                        null, false
                    )

                fullPageLoaderFailureBinding.bindText(getString(R.string.no_data_found))
                binding.container.addView(fullPageLoaderFailureBinding.root)

                binding.disclaimerView.isVisible = false
                binding.titleView.isVisible = false
            }


            fragmentView = binding.root
        }

        return fragmentView
    }

    fun sendSectionImpression(){
        // Falls back to "stock_report_plus" when the overview or its name is missing.
        val name = overview?.name ?: "stock_report_plus"
        AnalyticsTracker.init()
        val model = AnalyticsTracker.createLoginModel(
            "stock_report_plus",
            "stock_report_plus",
            "Prime-Home Page V2",
            "stock_report_plus",
            "Prime-Home Page V2",
            name,
            "Prime Section Impression"
        )
        (hostContext as? BaseActivity2)?.startLoginFlow(name, null, 0x2329, model)
    }

    fun sendClickEvent(name: String?, analyticsValue: String?){
        // This map is later cast to HashMap and given a last_source entry, so the call must return
        // a HashMap or the cast throws.
        val primeSubscriptionFlowGaDimensions =
            GADimensions.getPrimeSubscriptionFlowGaDimensions(
                "Stock Report Prime Page", "SR+-" + (overview?.name ?: ""), "Overview"
            )


        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.track("AOS SR+ Clicks Prime Page", StringFormatter.joinWithSeparator(name, "_", overview?.name ?: ""), "NA", primeSubscriptionFlowGaDimensions, AnalyticsTarget.GA_SELDELIX)

        val builtParams = ClickStreamCustomDimension.getCDPDataForSubsCTA(
            name ?: "",
            "stock_report",
            "stock_report_plus",
        )

        // A subscriber without the ETSRP section gets the upgrade blocker; everyone else gets the
        // paywall.
        val isReloginEligible = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance()) && !com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        builtParams.putAll(ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
            if (isReloginEligible) "upgrade_blocker" else "paywall",
            "",
            null,
            isReloginEligible
        ))


        val analyticsParams = Utility.buildAnalyticsParamsWithFlag(
            "SR+",
            "stock_report_plus",
            subscriptionFlowName,
            false,
            builtParams
        )


        AnalyticsTracker.init()
        val pageSourceBundle: Bundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "paywall_blocker_cta",
            name ?: "",
            "",
            createSourceBundle(analyticsValue)
        )

        AnalyticsTracker.init()
        val selectItemEvent = FirebaseAnalyticsManager.getInstance().getSelectItemMap(
            pageSourceBundle,
            getAnalyticsBundle()
        )
        AnalyticsTracker.init()
        AnalyticsTracker2.dispatch(
            GaModel(
                subscriptionFlowName, "Click", "", null, null, analyticsParams, selectItemEvent,
                AnalyticsTracker.mergeDefaultParams(analyticsData, null)
            ), AnalyticsTarget.GA_SELDELIX
        )

        (primeSubscriptionFlowGaDimensions as HashMap<String, String>)["last_source"] = "Prime-Home Page V2 SR+"
        // Runs after every click event above has been sent, so each tap both logs and opens the
        // plan page.
        SubscriptionPlanHelper.showPlanPage(
            requireContext(),
            "ETSRP",
            "SR+",
            primeSubscriptionFlowGaDimensions,
            builtParams,
            pageSourceBundle,
            getAnalyticsBundle(),
            false
        )
    }

    override fun onRefresh() {
    }

    companion object {

        /**
         * Sends the impression for a stock report item; isClick is a bit mask, not a flag.
         */
        fun sendImpressionEvent(
            fragment: StockReportPrimeFragment,
            analyticsValue: String,
            name: String,
            isClick: Int
        ) {

            // Bits 4 and 8 select the default labels
            val siteSubSection = if ((isClick and 4) != 0) "NA" else "View Report"
            // With isClick = 12 both masks match, giving "NA" and "Impression"; with 0 the labels
            // are "View Report" and "Clicks".
            val isImpression = if ((isClick and 8) != 0) "Impression" else "Clicks"


            val builtParams = Utility.buildAnalyticsParams(
                "SR+",
                "Prime-Home Page V2",
                fragment.subscriptionFlowName,
                null
            )
            val finalParams = AnalyticsParams.applyScreenDefaults(builtParams)
            ClickStreamCustomDimension.getEventWithCdpForBlocker(
                "stock_report_plus",
                "impression",
                "",
                "",
                finalParams
            )


            // Subscribers get an action built from the impression or click label; other users get
            // the subscription flow name.
            val l2_section_subaction = if (SubscriptionUISdk.isUserSubscribed(
                    ETApplication.getInstance()
                )
            ) "AOS SR+ $isImpression Prime Page" else fragment.subscriptionFlowName
            val primeL2ProductGaDimension = GADimensions.getPrimeL2ProductGaDimension(
                fragment.context,
                "Stock Report Prime Page"
            )


            AnalyticsTracker.init()
            val sourceBundle: Bundle =
                createSourceBundle(analyticsValue)

            val selectItemEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                sourceBundle,
                fragment.getAnalyticsBundle()
            )
            AnalyticsTracker.init()
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.dispatch(
                GaModel(
                    l2_section_subaction,
                    name,
                    siteSubSection,
                    primeL2ProductGaDimension,
                    null,
                    finalParams,
                    selectItemEvent,
                    AnalyticsTracker.mergeDefaultParams(fragment.analyticsData, null)
                ),
                AnalyticsTarget.GA_SELDELIX
            )
        }

        /**
         * A sheet type below 3 logs a blocker view and shows a bottom sheet, but only when the
         * parent is a PrimeHomeFragment2; other types show a dialog instead.
         */
        fun showPaywallBlocker(fragment: StockReportPrimeFragment, parentValue: String){

            if (Utility.getStockReportBottomBlockerType() < 3) {
                val pageDetails: HashMap<String, String> =
                    HashMap()
                val blockerInfo: MutableMap<String, String> =
                    HashMap()
                pageDetails["et_product"] = "Stock Report Prime Page"
                pageDetails["site_section"] = "stock_report"
                pageDetails["site_sub_section"] = "SCREEN_NAME_SR_PRIME_PAGE"
                pageDetails["event_category"] = "Blocker"
                pageDetails["event_action"] = "Blocker View Shown"
                blockerInfo["event_label"] = "Blocker :: Stock Report Home_" + fragment.overview?.name.orEmpty()
                val hashMap = GaModel(
                    "",
                    "",
                    "",
                    GADimensions.getAccessPassGADimension(),
                    null,
                    blockerInfo,
                    null,
                    pageDetails
                )
                AnalyticsTracker2.getInstance()
                    .dispatch(hashMap, AnalyticsTarget.GA_SELDELIX)
                (fragment.parentFragment as? HomePrimeTabFragment)?.showBlockerSheet(null,
                    StockReportPrimeBlockerSheetFragment(fragment, parentValue, false)
                )

                return
            }
            val builder = AlertDialog.Builder(fragment.hostContext)
            val alertDialog = builder.create()
            val itemNativeDetailCustomSheetBinding: ViewSrPlusBenefitDialogBinding =
                DataBindingUtil.inflate(
                    fragment.layoutInflater,
                    R.layout.view_sr_plus_benefit_dialog,
                    null,
                    false
                )

            itemNativeDetailCustomSheetBinding.title = fragment.getString(R.string.block_story_account_msg)
            // Logged-in users are offered a restore, others a sign-in.
            if (PrefsHolder.isLoggedIn()) {
                itemNativeDetailCustomSheetBinding.primaryText =
                    fragment.getString(R.string.restore_purchase)
            } else {
                itemNativeDetailCustomSheetBinding.primaryText =
                    fragment.getString(R.string.block_story_already_subscriber_signin)
            }
            itemNativeDetailCustomSheetBinding.ok.setOnClickListener(BlockerButtonListener(fragment, itemNativeDetailCustomSheetBinding, parentValue, alertDialog, 0))
            itemNativeDetailCustomSheetBinding.secondaryTextCTA.setOnClickListener(BlockerButtonListener(fragment, itemNativeDetailCustomSheetBinding, parentValue, alertDialog, 1))
            itemNativeDetailCustomSheetBinding.htmlLink.setOnClickListener(ClickActionListener3(7, fragment, alertDialog))
            alertDialog.setView(itemNativeDetailCustomSheetBinding.root)
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.show()

            val dialogWindow = alertDialog.window
            dialogWindow?.addFlags(2)
            dialogWindow?.setDimAmount(0.64f)
            dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
            // The window background set above is dropped again when the dialog is dismissed.
            alertDialog.setOnDismissListener {
                dialogWindow?.setBackgroundDrawable(null)
            }
        }

        /**
         * listId and listName are built the same way, so both bundle fields share one suffix; a
         * null value leaves the literal text "null" at the end of both.
         */
        fun createSourceBundle(value: String?): Bundle {
            AnalyticsTracker.init()
            val listId = value?.trim()?.let { KeyFormatter.format(it, Locale.ROOT, " ", "_", false) }
            val itemListId = "stock_report_plus_on_prime_listing_$listId"
            val listName = value?.trim()?.let { KeyFormatter.format(it, Locale.ROOT, " ", "_", false) }
            return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                itemListId,
                "stock_report_plus_on_prime_listing_$listName",
                "market_tools",
                "stock_report_plus",
                "prime_listing"
            )
        }
    }

    fun getAnalyticsBundle(): Bundle? {
        AnalyticsTracker.init()
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "stock_report",
            "stock_report",
            "SR+",
            analyticsData
        )
    }

    private val subscriptionFlowName = "Subscription Flow ET"
    private val analyticsData =
        AnalyticsData("stock_report_plus", "Prime-Home Page V2", "Stock Report Prime Page")
    /**
     * Starts true, so isDataLoaded reports loaded even before markDataLoaded is called.
     */
    private var dataLoaded = true


}

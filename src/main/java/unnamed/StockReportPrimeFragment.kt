/*
 * Builds the stock report cards for one section of the prime home tab from an
 * OverviewResponseModel passed in the arguments under "key_data". onCreateView inflates one card
 * per company, using the layout named by the model's type, or an error row when there are no
 * companies, and caches the root in fragmentView. Taps on cards and on the view-more row go to
 * sendClickEvent, which logs click analytics and opens the plan page. The companion's
 * showPaywallBlocker shows either a blocker sheet in the parent HomePrimeTabFragment or a benefit
 * dialog, depending on the configured blocker type. createSourceBundle, getAnalyticsBundle,
 * analyticsData and subscriptionFlowName supply the shared analytics labels and bundles.
 */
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
import com.et.reader.activities.databinding.HomeStockReportFragmentBinding as InvestmentDisclaimerBinding2

class StockReportPrimeFragment : BaseFragment() {

    /**
     * Stays null when the fragment has no arguments, and onCreateView then shows the no-data row.
     */
    var overview: OverviewResponseModel? = null
    /**
     * Assigned only on the first onCreateView. Reading it before then throws.
     */
    private lateinit var binding: InvestmentDisclaimerBinding2

    override fun initViews() {}

    override fun isDataLoaded(): Boolean {
        // primeDataLoaded starts as true, so this reports loaded even before markDataLoaded is
        // called.
        return primeDataLoaded
    }

    override fun markDataLoaded() {
        primeDataLoaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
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

        // The layout is built once. Later calls return the cached view, so a change to overview
        // after the first build does not show.
        if (fragmentView == null) {
            binding = InvestmentDisclaimerBinding2.inflate(inflater, container, false)
            // Clears any children that come with the inflated layout, so the container holds only
            // the cards added below.
            binding.dataContainer.removeAllViews()

            // With a null name the text keeps its trailing space, as in "View More ".
            binding.viewAllText = "View More ${overview?.name ?: ""}"
            binding.fetchStatus = 1

            // "Home Screen" is the analytics value, so createSourceBundle turns it into the list
            // id suffix "home_screen".
            binding.viewAllContainer.setOnClickListener{ sendClickEvent("View More ${overview?.name ?: ""}", "Home Screen")}

            // A null overview and a null list both count as empty and take the error branch.
            if (!overview?.companiesList.isNullOrEmpty()){

                overview?.let { info->
                    info.companiesList?.forEachIndexed { index, uiData ->
                        if (!info.name.isNullOrEmpty() && index > 1)return@forEachIndexed

                        // Any other type gives null, and that company gets no card. The disclaimer
                        // and view-more row are still shown below.
                        val viewBinding = when(info.type){
                            "type-1" -> {
                                val itemSrTemplate1Binding: com.et.reader.activities.databinding.ItemViewSrTemplate1Binding =
                                    com.et.reader.activities.databinding.ItemViewSrTemplate1Binding.inflate(
                                        LayoutInflater.from(context),
                                        null, false
                                    )
                                itemSrTemplate1Binding.name = uiData.uiData.companyName
                                itemSrTemplate1Binding.data = uiData.uiData
                                // Access is checked separately for each card at build time, so it
                                // is not refreshed when the cached view is reused.
                                itemSrTemplate1Binding.isPrime = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
                                // The blur background for the locked name is set only in day mode.
                                if (!com.et.reader.util.Utils.isNightMode(context)){
                                    itemSrTemplate1Binding.nameLock.setBackground(
                                        requireContext().getDrawable(
                                            R.drawable.ic_blur_large
                                        )
                                    )
                                }

                                itemSrTemplate1Binding.scoreContainer.setOnClickListener{ sendClickEvent(uiData.uiData.companyName ?: "", info.name ?: "")}
                                // In this template the view-report button opens the paywall
                                // through the companion, not the plan page.
                                itemSrTemplate1Binding.asrViewReport.setOnClickListener{ showPaywallBlocker(this, uiData.uiData.companyName ?: "")}
                                itemSrTemplate1Binding
                            }
                            "type-2" -> {
                                val itemSrTemplate2Binding: com.et.reader.activities.databinding.ItemViewSrTemplate2Binding =
                                    com.et.reader.activities.databinding.ItemViewSrTemplate2Binding.inflate(
                                        LayoutInflater.from(context),
                                        null, false
                                    )
                                itemSrTemplate2Binding.name = uiData.uiData.companyName
                                itemSrTemplate2Binding.data = uiData.uiData

                                // Each scale gets the nullable score value directly, so a missing
                                // score passes null to the scale view.
                                itemSrTemplate2Binding.ssrScale1.scale = uiData.uiData.sr_analystScore?.value
                                itemSrTemplate2Binding.ssrScale2.scale = uiData.uiData.sr_fundScore?.value
                                itemSrTemplate2Binding.ssrScale3.scale = uiData.uiData.sr_rvScore?.value
                                itemSrTemplate2Binding.ssrScale4.scale = uiData.uiData.sr_riskScore?.value
                                itemSrTemplate2Binding.ssrScale5.scale = uiData.uiData.sr_techScore?.value
                                itemSrTemplate2Binding.isPrime = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
                                // The previous-score row appears only when a three-month average
                                // is present.
                                itemSrTemplate2Binding.llPreScore.isVisible = uiData.uiData.sr_avgScore3m != null

                                if (!com.et.reader.util.Utils.isNightMode(context)){
                                    itemSrTemplate2Binding.nameLock.setBackground(
                                        requireContext().getDrawable(
                                            R.drawable.ic_blur_large
                                        )
                                    )
                                }

                                itemSrTemplate2Binding.scoreContainer.setOnClickListener{ sendClickEvent(uiData.uiData.companyName ?: "", info.name ?: "")}


                                itemSrTemplate2Binding
                            }
                            "type-3" -> {
                                val itemSrTemplate3Binding: com.et.reader.activities.databinding.ItemViewSrTemplate3Binding =
                                    com.et.reader.activities.databinding.ItemViewSrTemplate3Binding.inflate(
                                        LayoutInflater.from(context),
                                        null, false
                                    )
                                itemSrTemplate3Binding.name = uiData.uiData.companyName
                                itemSrTemplate3Binding.data = uiData.uiData
                                itemSrTemplate3Binding.asrGraph.graph = uiData.uiData.graphData
                                itemSrTemplate3Binding.isPrime =
                                    com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")

                                if (!com.et.reader.util.Utils.isNightMode(context)){
                                    itemSrTemplate3Binding.nameLock.setBackground(
                                        requireContext().getDrawable(
                                            R.drawable.ic_blur_large
                                        )
                                    )
                                }


                                // Here view-report logs the click and opens the plan page, unlike
                                // the first template, which opens the paywall.
                                itemSrTemplate3Binding.asrViewReport.setOnClickListener{ sendClickEvent(uiData.uiData.companyName ?: "", info.name ?: "")}

                                itemSrTemplate3Binding

                            }

                            else -> null
                        }

                        // The root click also goes to sendClickEvent. executePendingBindings
                        // applies the bound values now, before the view is added.
                        viewBinding?.let {
                            it.root.setOnClickListener{ sendClickEvent(uiData.uiData.companyName ?: "", info.name ?: "")}
                            it.executePendingBindings()
                            binding.dataContainer.addView(it.root)
                        }
                    }

                    // These are shown even if no card was added, for example when every type was
                    // unknown.
                    binding.flDisclaimer.isVisible = true
                    binding.viewAllContainer.isVisible = true
                }
            }
            else{
                // The error row takes the place of the cards, and the disclaimer and view-more row
                // are hidden.
                val fullPageLoaderFailureBinding: com.et.reader.activities.databinding.ErrorViewListItemBinding =
                    com.et.reader.activities.databinding.ErrorViewListItemBinding.inflate(
                        LayoutInflater.from(context),
                        null, false
                    )

                fullPageLoaderFailureBinding.setErrorText(getString(R.string.no_data_found))
                binding.dataContainer.addView(fullPageLoaderFailureBinding.root)

                binding.flDisclaimer.isVisible = false
                binding.viewAllContainer.isVisible = false
            }


            // Caching the root here is what makes the guard above skip rebuilding.
            fragmentView = binding.root
        }

        return fragmentView
    }

    /**
     * Builds a login-flow analytics model and asks the host activity to open the prime login page.
     * It does nothing when the host is not a BaseActivity2. A null section name falls back to
     * "stock_report_plus" for both the model and the launch.
     */
    fun sendSectionImpression(){
        val name = overview?.name ?: "stock_report_plus"
        FirebaseAnalyticsManager.getInstance()
        val model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            "stock_report_plus",
            "stock_report_plus",
            "Prime-Home Page V2",
            "stock_report_plus",
            "Prime-Home Page V2",
            name,
            "Prime Section Impression"
        )
        (hostContext as? BaseActivity2)?.launchLoginPageForPrime(name, null, 0x2329, model)
    }

    /**
     * Sends a click event to the tracker, builds click-stream params that mark the flow as upgrade
     * blocker or paywall, dispatches a select-item event, then opens the plan page for the "ETSRP"
     * feature with the same dimensions, params and bundles. analyticsValue only feeds the list id
     * of the source bundle.
     */
    fun sendClickEvent(name: String?, analyticsValue: String?){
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

        // A subscriber without access to the feature is treated as an upgrade case
        // ("upgrade_blocker"). Everyone else, including a subscriber with access, is sent as
        // "paywall".
        val isReloginEligible = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance()) && !com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        builtParams.putAll(ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
            if (isReloginEligible) "upgrade_blocker" else "paywall",
            "",
            null,
            isReloginEligible
        ))


        // The click-stream params built above are wrapped with the SR+ labels and the flow name,
        // and the result goes into the dispatched model.
        val analyticsParams = Utility.buildAnalyticsParamsWithFlag(
            "SR+",
            "stock_report_plus",
            subscriptionFlowName,
            false,
            builtParams
        )


        FirebaseAnalyticsManager.getInstance()
        // The source bundle built here is reused for the select-item map and again for the plan
        // page.
        val pageSourceBundle: Bundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "paywall_blocker_cta",
            name ?: "",
            "",
            createSourceBundle(analyticsValue)
        )

        FirebaseAnalyticsManager.getInstance()
        val selectItemEvent = FirebaseAnalyticsManager.getInstance().getSelectItemMap(
            pageSourceBundle,
            getAnalyticsBundle()
        )
        FirebaseAnalyticsManager.getInstance()
        AnalyticsTracker2.dispatch(
            GaModel(
                subscriptionFlowName, "Click", "", null, null, analyticsParams, selectItemEvent,
                AnalyticsTracker.mergeDefaultParams(analyticsData, null)
            ), AnalyticsTarget.GA_SELDELIX
        )

        (primeSubscriptionFlowGaDimensions as HashMap<String, String>)["last_source"] = "Prime-Home Page V2 SR+"
        // last_source is put into the dimensions just above, after the tracking calls. The map,
        // params and bundles then go to the plan page.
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
         * Sends an impression or click event for the section. The bits of isClick set the
         * sub-section and action labels, and the subscription state decides the event action.
         */
        fun sendImpressionEvent(
            fragment: StockReportPrimeFragment,
            analyticsValue: String,
            name: String,
            isClick: Int
        ) {

            // Bits 4 and 8 select the default labels
            val siteSubSection = if ((isClick and 4) != 0) "NA" else "View Report"
            // With isClick 12 both bits are set, which gives "NA" and "Impression". With 0 the
            // labels are "View Report" and "Clicks".
            val isImpression = if ((isClick and 8) != 0) "Impression" else "Clicks"


            val builtParams = Utility.buildAnalyticsParams(
                "SR+",
                "Prime-Home Page V2",
                fragment.subscriptionFlowName,
                null
            )
            // The market click-stream properties are merged into the params, and finalParams is
            // what the dispatched model carries.
            val finalParams = com.et.reader.analytics.AnalyticsUtil.getMarketCDPProperties(builtParams)
            ClickStreamCustomDimension.getEventWithCdpForBlocker(
                "stock_report_plus",
                "impression",
                "",
                "",
                finalParams
            )


            // A subscriber's action reads, for example, "AOS SR+ Impression Prime Page". A
            // non-subscriber's action is the subscription flow name.
            val l2_section_subaction = if (SubscriptionUISdk.isUserSubscribed(
                    ETApplication.getInstance()
                )
            ) "AOS SR+ $isImpression Prime Page" else fragment.subscriptionFlowName
            val primeL2ProductGaDimension = GADimensions.getPrimeL2ProductGaDimension(
                fragment.context,
                "Stock Report Prime Page"
            )


            FirebaseAnalyticsManager.getInstance()
            // analyticsValue becomes the list id through createSourceBundle, the same way as in
            // sendClickEvent.
            val sourceBundle: Bundle =
                createSourceBundle(analyticsValue)

            val selectItemEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                sourceBundle,
                fragment.getAnalyticsBundle()
            )
            FirebaseAnalyticsManager.getInstance()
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
         * A bottom blocker type below 3 logs a blocker-view event and shows a
         * StockReportPrimeBlockerSheetFragment. A type of 3 or more shows the benefit dialog
         * instead. For example, type 2 takes the sheet and type 3 the dialog.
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
                // The label ends with the section name, or with nothing when overview or its name
                // is null.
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
                AnalyticsTracker2.dispatch(hashMap, AnalyticsTarget.GA_SELDELIX)
                (fragment.parentFragment as? HomePrimeTabFragment)?.showBlockerSheet(null,
                    StockReportPrimeBlockerSheetFragment(fragment, parentValue, false)
                )

                // Without this return the benefit dialog below would also open after the sheet.
                return
            }
            // The dialog is created before its content exists, so the click listeners can hold it
            // and dismiss it.
            val builder = AlertDialog.Builder(fragment.hostContext)
            val alertDialog = builder.create()
            val itemNativeDetailCustomSheetBinding: ViewSrPlusBenefitDialogBinding =
                DataBindingUtil.inflate(
                    fragment.layoutInflater,
                    R.layout.view_sr_plus_benefit_dialog,
                    null,
                    false
                )

            itemNativeDetailCustomSheetBinding.blackText = fragment.getString(R.string.block_story_account_msg)
            // Logged-in users see the restore-purchase text. Others see the sign-in prompt for
            // existing subscribers.
            if (com.et.reader.util.Utils.isUserLoggedIn()) {
                itemNativeDetailCustomSheetBinding.redText =
                    fragment.getString(R.string.restore_purchase)
            } else {
                itemNativeDetailCustomSheetBinding.redText =
                    fragment.getString(R.string.block_story_already_subscriber_signin)
            }
            // Both buttons use ConfirmClickListener and differ only in the last argument.
            itemNativeDetailCustomSheetBinding.joinEtBtn.setOnClickListener(ConfirmClickListener(fragment, itemNativeDetailCustomSheetBinding, parentValue, alertDialog, 0))
            itemNativeDetailCustomSheetBinding.benefitOffer.setOnClickListener(ConfirmClickListener(fragment, itemNativeDetailCustomSheetBinding, parentValue, alertDialog, 1))
            itemNativeDetailCustomSheetBinding.stockReportSignin.setOnClickListener(ClickActionListener3(7, fragment, alertDialog))
            alertDialog.setView(itemNativeDetailCustomSheetBinding.root)
            alertDialog.setCanceledOnTouchOutside(true)
            // The window settings below are applied after show().
            alertDialog.show()

            val dialogWindow = alertDialog.window
            dialogWindow?.addFlags(2)
            dialogWindow?.setDimAmount(0.64f)
            dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
            // The background drawable is cleared when the dialog is dismissed.
            alertDialog.setOnDismissListener {
                dialogWindow?.setBackgroundDrawable(null)
            }
        }

        /**
         * Trims the value, lowercases it in the root locale and turns spaces into underscores. "
         * Home Screen" gives the list id "stock_report_plus_on_prime_listing_home_screen". A null
         * value puts "null" at the end of both id and name.
         */
        fun createSourceBundle(value: String?): Bundle {
            FirebaseAnalyticsManager.getInstance()
            val listId = value?.trim()?.let { it.lowercase(Locale.ROOT).replace(" ", "_", false) }
            val itemListId = "stock_report_plus_on_prime_listing_$listId"
            val listName = value?.trim()?.let { it.lowercase(Locale.ROOT).replace(" ", "_", false) }
            return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                itemListId,
                "stock_report_plus_on_prime_listing_$listName",
                "market_tools",
                "stock_report_plus",
                "prime_listing"
            )
        }
    }

    /**
     * Builds the page-view bundle from analyticsData. Both click and impression events send it
     * with their item maps.
     */
    fun getAnalyticsBundle(): Bundle? {
        FirebaseAnalyticsManager.getInstance()
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "stock_report",
            "stock_report",
            "SR+",
            analyticsData
        )
    }

    /**
     * These fields come after the companion in the file but are still set up when the fragment is
     * constructed, so they are ready before any callback uses them.
     */
    private val subscriptionFlowName = "Subscription Flow ET"
    private val analyticsData =
        AnalyticsData("stock_report_plus", "Prime-Home Page V2", "Stock Report Prime Page")
    /**
     * Starts as true, so markDataLoaded never changes what isDataLoaded returns.
     */
    private var primeDataLoaded = true


}

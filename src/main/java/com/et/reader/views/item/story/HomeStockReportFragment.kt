/*
 * Shows one stock-report section on the prime home tab. The section model arrives in the fragment
 * arguments, onCreate unpacks it, and onCreateView inflates the layout once and fills it through
 * setUpData. Each company becomes a card inflated from one of three templates chosen by the
 * section's type, and every card tap goes through one click listener that checks access to the
 * "ETSRP" feature. Users with access go to the company detail page or the report page; others get
 * a blocker, either a bottom sheet hosted by the parent prime tab or an alert dialog built here.
 * Most navigation and blocker steps also send analytics events built from the shared analyticsData
 * and gaCategory values.
 */
package com.et.reader.views.item.story

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ErrorViewListItemBinding
import com.et.reader.activities.databinding.HomeStockReportFragmentBinding
import com.et.reader.activities.databinding.ItemViewSrTemplate1Binding
import com.et.reader.activities.databinding.ItemViewSrTemplate2Binding
import com.et.reader.activities.databinding.ItemViewSrTemplate3Binding
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.base.SRPlusBlockerBottomSheet
import com.et.reader.base.filterNotNullValues
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.stockreport.models.response.CompaniesList
import com.et.reader.stockreport.models.response.OverviewResponseModel
import com.et.reader.stockreport.view.StockReportDetailFragment
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import kotlin.jvm.JvmStatic
import java.util.Locale

/**
 * The inflated view is kept in mView, so a later onCreateView returns the already-filled layout
 * instead of rebuilding the cards.
 */
@StabilityInferred(parameters = 0)
class HomeStockReportFragment : BaseFragment() {

    /**
     * Set only in onCreateView, so the click handlers and addSRPlusSubItem that read it must not
     * run before the view is first created.
     */
    lateinit var binding: HomeStockReportFragmentBinding
    /**
     * Section model read from the arguments. It stays null when none was passed, which makes
     * setUpData show the no-data row and makes analytics labels fall back to empty names.
     */
    private var data: OverviewResponseModel? = null
    /**
     * Used as the click-stream category and as the event category for non-subscribed users in
     * sendImpressionOnClick.
     */
    val gaCategory = "Subscription Flow ET"
    /**
     * Shared GA4 context passed to every mandatory map and page-view bundle built in this
     * fragment.
     */
    val analyticsData = AnalyticsData(
        "stock_report_plus", "Prime-Home Page V2", "Stock Report Prime Page"
    )

    companion object {
        // Stores the model under "key_data", the same key onCreate reads, and stores the
        // navigation control under "navigation".
        @JvmStatic
        fun newInstance(overviewResponseModel: OverviewResponseModel, navigationControl: NavigationControl): BaseFragment {
            val args = Bundle()
            args.putParcelable("key_data", overviewResponseModel)
            args.putSerializable("navigation", navigationControl)
            val fragment = HomeStockReportFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Central handler for card taps. Both card actions check the same "ETSRP" feature at tap time,
     * not when the card was built, so a change in access takes effect on the next tap.
     */
    private val itemClickListener: SRPlusHolderClickListener = object : SRPlusHolderClickListener {

        override fun onViewClick(id: String?, name: String?, type: String?, widgetName: String?) {
            if (PrimeHelper.getInstance()
                    .isFeatureAccessible("ETSRP")
            ) {
                openCompanyDetailPage(id, name, type, widgetName)
            } else {
                // Without access, the tap opens a blocker instead; the boolean tells which action
                // triggered it.
                showDialog(false, widgetName)
            }
        }

        override fun viewReport(id: String?, name: String?, widgetName: String?) {
            if (PrimeHelper.getInstance()
                    .isFeatureAccessible("ETSRP")
            ) {
                openStockReportPDFFragment(id, name, widgetName)
            } else {
                showDialog(true, widgetName)
            }
        }

        override fun onFilterClick(name: String?) {

        }

        // Sends a "Prime Story Click" event labelled with the view-all text, then opens the full
        // list for this section id. mNavigationControl must already be set, or the non-null
        // assertion throws.
        override fun onViewAllClick(ids: Int?, name: String?) {
            val map = GADimensions.getPrimeL2TabGaDimension(context).filterNotNullValues()
            val clickStream = Utility.createMapForClickStream(
                name,
                "Prime-Home Page V2",
                binding.viewAllText ?: "",
                mNavigationControl!!.clickStreamProperties
            )
            val gaMap = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData)
            val model = GaModel(
                "Prime Story Click",
                name,
                binding.viewAllText,
                map,
                null,
                clickStream,
                null,
                gaMap
            )

            AnalyticsTracker.getInstance()
                .trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

            val srPlusDetailFragment = StockReportDetailFragment.newInstance(ids, name)
            (mContext as? BaseActivity)?.changeFragment(srPlusDetailFragment)
        }
    }

    /**
     * Defaults to true; the two overrides below only store and return it.
     */
    private var isBottomNavigationVisible = true

    override fun setBottomNavigationVisible(isBottomNavigationVisible: Boolean) {
        this.isBottomNavigationVisible = isBottomNavigationVisible
    }

    override fun isBottomNavigationVisible(): Boolean {
        return isBottomNavigationVisible
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = arguments?.getParcelable("key_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        // The layout is built and filled only on the first call. Later calls return the same view,
        // so cards are not added twice.
        if (mView == null) {
            binding = HomeStockReportFragmentBinding.inflate(inflater, container, false)
            setUpData()
            mView = binding.root
        }
        return mView
    }

    override fun onRefresh() {

    }

    override fun initUiFirstTime() {

    }

    /**
     * Inflates one company card and appends it to dataContainer, so cards appear in call order.
     * "type-1" binds a score area and a report button, "type-2" fills five score scales, and
     * "type-3" draws a graph. Any other type, including null, produces no card.
     */
    private fun addSRPlusSubItem(index: Int, type: String?, companyData: CompaniesList, containerName: String?) {
        // Read once per card and bound as isPrime, so each template picks its locked or unlocked
        // look from it.
        val isPrime = PrimeHelper.getInstance()
            .isFeatureAccessible("ETSRP")
        val bind = when (type) {
            "type-1" -> {
                ItemViewSrTemplate1Binding.inflate(LayoutInflater.from(context)).apply {
                    name = companyData.uiData.companyName
                    data = companyData.uiData
                    this.isPrime = isPrime
                    // The blurred lock background is set only in day mode; in night mode the
                    // layout keeps its own background.
                    if (!Utils.isNightMode(context)) {
                        nameLock.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_blur_large
                        )
                    }
                    // On type-1 cards, both the score area and the report button open the report.
                    scoreContainer.setOnClickListener{
                        itemClickListener.viewReport(
                            companyData.companyID, companyData.name, containerName)
                    }

                    asrViewReport.setOnClickListener {
                        itemClickListener.viewReport(
                            companyData.companyID, companyData.name, containerName)
                    }
                }
            }

            "type-2" -> {
                ItemViewSrTemplate2Binding.inflate(LayoutInflater.from(context)).apply {
                    name = companyData.uiData.companyName
                    data = companyData.uiData
                    // Each scale gets its score's value, or null when that score is missing.
                    ssrScale1.scale = companyData.uiData.sr_analystScore?.value
                    ssrScale2.scale = companyData.uiData.sr_fundScore?.value
                    ssrScale3.scale = companyData.uiData.sr_rvScore?.value
                    ssrScale4.scale = companyData.uiData.sr_riskScore?.value
                    ssrScale5.scale = companyData.uiData.sr_techScore?.value
                    this.isPrime = isPrime
                    // The earlier-score row is hidden when there is no three-month average.
                    llPreScore.visibility = if (companyData.uiData.sr_avgScore3m == null) View.GONE else View.VISIBLE
                    if (!Utils.isNightMode(context)) {
                        nameLock.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_blur_large
                        )
                    }
                    scoreContainer.setOnClickListener {
                        itemClickListener.viewReport(
                            companyData.companyID, companyData.name, containerName)
                    }
                }
            }

            "type-3" -> {
                ItemViewSrTemplate3Binding.inflate(LayoutInflater.from(context)).apply {
                    name = companyData.uiData.companyName
                    data = companyData.uiData
                    asrGraph.graph = (companyData.uiData.graphData)
                    this.isPrime = isPrime
                    if (!Utils.isNightMode(context)) {
                        nameLock.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_blur_large
                        )
                    }
                    asrViewReport.setOnClickListener {
                        itemClickListener.viewReport(
                            companyData.companyID, companyData.name, containerName)
                    }
                }
            }

            else -> null
        }

        // For every template, tapping the card body takes the company detail path, while the inner
        // score and report controls call viewReport instead. executePendingBindings applies the
        // bound values before the view joins the container.
        bind?.run {
            root.setOnClickListener{
                itemClickListener.onViewClick(
                    companyData.companyID, companyData.name, companyData.companyType, containerName)
            }
            executePendingBindings()
            binding.dataContainer.addView(root)
        }
    }

    /**
     * Builds a list-view bundle whose id and name are the same derived string: the screener name
     * trimmed, lowercased with the root locale, and with spaces turned into underscores. For
     * example, " Top Picks" becomes "stock_report_plus_on_prime_listing_top_picks".
     */
    private fun getGA4Bundle(screenerName: String?) : Bundle {
        return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            "stock_report_plus_on_prime_listing_" + screenerName?.trim()?.lowercase(Locale.ROOT)?.replace(" ", "_"),
            "stock_report_plus_on_prime_listing_" + screenerName?.trim()?.lowercase(Locale.ROOT)?.replace(" ", "_"),
            "market_tools",
            "stock_report_plus",
            "prime_listing")
    }

    /**
     * Page-view bundle for the stock report page. It is built fresh on each call and paired with
     * the list and item bundles.
     */
    private fun getGa4PageViewBundle() : Bundle {
        return FirebaseAnalyticsManager.getInstance().getGa4PageView("stock_report",
            "stock_report",
            "SR+",
            analyticsData)
    }

    /**
     * Records a "Card Click" impression for the widget before switching fragments. Navigation
     * happens only when the host context is a BaseActivity.
     */
    private fun openCompanyDetailPage(
        id: String?,
        name: String?,
        companyType: String?,
        widgetName: String?
    ) {
        val instanceFrag = NewCompanyDetailFragment()
        instanceFrag.setCompanyId(id, name)
        instanceFrag.setCompanyType(companyType)
        sendImpressionOnClick(widgetName, "Card Click")
        if (mContext is BaseActivity) {
            (mContext as? BaseActivity)?.changeFragment(instanceFrag)
        }

    }

    private fun openLoginPage(){
        // Uses "stock_report_plus" as the screener name when the section has no name.
        val screenerName = data?.name ?: "stock_report_plus"
        val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            "stock_report_plus","stock_report_plus",
            "Prime-Home Page V2",
            "stock_report_plus",
            "Prime-Home Page V2",
            screenerName,
            "Prime Section Impression")
        (mContext as? BaseActivity)?.launchLoginPageForPrime(
            screenerName,
            null,9001, loginFlowGa4Model)
    }

    /**
     * Tracks the CTA click twice: as a classic event keyed "<button>_<section>" and as a GA4
     * select-item event nested in the list bundle. It then starts the "ETSRP" subscription flow
     * with the same dimensions and bundles.
     */
    private fun openSubscriptionPage(buttonText: String?, screenerName: String?) {
        val label = buttonText
        val gaModel = GADimensions.getPrimeSubscriptionFlowGaDimensions("Stock Report Prime Page","SR+-${data?.name ?: ""}","Overview")
        val key = "${buttonText}_${data?.name ?: ""}"
        AnalyticsTracker.getInstance().trackEvent("AOS SR+ Clicks Prime Page", key, "NA", gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        val cdp = ClickStreamCustomDimension.getCDPDataForSubsCTA(
            label ?: "",
            "stock_report",
            "stock_report_plus"
        )
        // A subscribed user who still lacks the feature sees an upgrade blocker; any other user
        // sees the paywall. isUpgradePlan carries that choice into the click-stream properties.
        val eventName = if (PrimeHelper.getInstance().isUserSubscribed && !PrimeHelper.getInstance().isFeatureAccessible(
                "ETSRP")) "upgrade_blocker"
        else "paywall"
        val isUpgradePlan = (eventName == "upgrade_blocker")
        cdp.putAll(ClickStreamCustomDimension.getSubscriptionFlowEventProperties(eventName, "", null, isUpgradePlan))
        val clickStream = Utility.createMapForClickStream(
            "SR+",
            "stock_report_plus",
            gaCategory,
            false, cdp)

        val ga4ItemClickBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", label ?: "",
            "",
            getGA4Bundle(screenerName))
        val gaMap = GaModel(gaCategory,
            "Click",
            "",
            null, null, clickStream,
            FirebaseAnalyticsManager.getInstance().getSelectItemMap(ga4ItemClickBundle,
                getGa4PageViewBundle()),
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData))

        AnalyticsTracker.getInstance().trackEvent(gaMap, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        // Added after the click events are sent and just before gaModel is handed to the
        // subscription flow.
        gaModel.put("last_source", "Prime-Home Page V2 SR+")
        SubscriptionHelper.launchSubscriptionFlow(
            requireContext(),
            "ETSRP",
            "SR+",
            gaModel,
            cdp,
            ga4ItemClickBundle, getGa4PageViewBundle(),false)
    }

    /**
     * Opens the report viewer page, passing the built report URL and the company name as
     * arguments, after sending a "View Report" card-click impression.
     */
    fun openStockReportPDFFragment(companyId: String?, company: String?, widgetName: String?) {
        fun openAnnualReport(url: String?) {
            val instanceFrag: Fragment = StockReportPDFFragment()
            // The company id is appended to the configured base URL with nothing in between. For
            // example, base "B" and id "42" give "B42".
            val actualUrl = "${RootFeedManager.getInstance().getStockReportsPDFWebViewUrl()}$url"
            val args = Bundle()
            args.putString("KEY_WEB_VIEW_LINK", actualUrl)
            args.putString("KEY_STOCK_REPORT_COMPANY", company)
            instanceFrag.arguments = args
            sendImpressionOnClick(widgetName, "Card Click", "View Report")
            if (mContext is BaseActivity) {
                (mContext as? BaseActivity)?.changeFragment(instanceFrag)
            }
        }

        openAnnualReport(companyId)
    }

    /**
     * Sends one impression-style event for a widget. eventCategory matters only for subscribed
     * users: with the defaults they get "AOS SR+ Impression Prime Page". A non-subscriber gets
     * "Subscription Flow ET" whatever is passed.
     */
    fun sendImpressionOnClick(screenerName: String?, eventAction: String?, eventLabel: String = "NA", eventCategory: String = "Impression") {
        val clickStreamDimension = Utility.createMapForClickStream(
            "SR+",
            "Prime-Home Page V2",
            gaCategory,
        )
        // Market CDP properties derived from the click-stream map become the custom dimensions of
        // the tracked event.
        val cdp = AnalyticsUtil.getMarketCDPProperties(clickStreamDimension)

        ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "stock_report_plus",
            "impression",
            "",
            "",
            cdp
        )

    val category = if (PrimeHelper.getInstance().isUserSubscribed) "AOS SR+ $eventCategory Prime Page" else "Subscription Flow ET"
    val gaMap = GADimensions.getPrimeL2ProductGaDimension(context,"Stock Report Prime Page")
    val gaModel = GaModel(category, eventAction, eventLabel ,gaMap,null,cdp,
        FirebaseAnalyticsManager.getInstance().getViewItemListMap(getGA4Bundle(screenerName),
            getGa4PageViewBundle()), FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData))
        AnalyticsTracker.getInstance().trackEvent(
            gaModel,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Rebuilds the list from data. It clears dataContainer first, so a repeated call does not
     * stack cards.
     */
    private fun setUpData() {
        binding.dataContainer.removeAllViews()
        binding.viewAllText = "View More ${data?.name ?: ""}"
        binding.fetchStatus = 1
        binding.viewAllContainer.setOnClickListener {
            itemClickListener.onViewAllClick(data?.id, data?.name ?: "")
        }
        // When there is at least one company, cards are added and the disclaimer and view-all row
        // are shown. With a null model or an empty list, a single no-data row replaces them and
        // both are hidden.
        if (!data?.companiesList.isNullOrEmpty()) {
            data?.run {
                var pos = 0
                // A named section shows only its first two companies
                companiesList?.forEach {
                    // For example, a section named "Top Picks" with five companies adds positions
                    // 0 and 1; pos then stays at 2 and the other three are skipped. A section with
                    // no name adds all five.
                    if (name.isNullOrEmpty() || pos <= 1) {
                        addSRPlusSubItem(pos, type, it, name)
                        pos += 1
                    } else {
                        if (pos > 1) {
                            // This only ends the lambda for the current element. The loop still
                            // visits the remaining companies, and each is skipped the same way.
                            return@forEach
                        }
                    }
                }
                binding.flDisclaimer.visibility = View.VISIBLE
                binding.viewAllContainer.visibility = View.VISIBLE
            }
        } else {
            val errorViewBinding = ErrorViewListItemBinding.inflate(
                LayoutInflater.from(context)
            ).apply {
                errorText = getString(R.string.no_data_found)
            }
            binding.dataContainer.addView(errorViewBinding.root)
            binding.flDisclaimer.visibility = View.GONE
            binding.viewAllContainer.visibility = View.GONE
        }
    }

    /**
     * Shows the access blocker, with the style chosen by the stock-report blocker type. Below 3,
     * it logs a "Blocker View Shown" event and asks the parent prime tab for a bottom sheet.
     * Otherwise it builds an alert dialog here.
     */
    fun showDialog(forViewReport: Boolean, screenerName: String?) {
        val blockerType = Utility.getStockReportBottomBlockerType()
        if (blockerType < 3) {
            val dataForProperty  = HashMap<String, String>()
            val dataForBlockerShown = HashMap<String, String>()
            dataForBlockerShown["et_product"] = "Stock Report Prime Page"
            dataForBlockerShown["site_section"] = "stock_report"
            dataForBlockerShown["site_sub_section"] = "SCREEN_NAME_SR_PRIME_PAGE"
            dataForBlockerShown["event_category"] = "Blocker"
            dataForBlockerShown["event_action"] = "Blocker View Shown"

            dataForProperty["event_label"] = "Blocker :: Stock Report Home_" + (data?.name?: "")

            val model =  GaModel("", "",
                "", GADimensions.getAccessPassGADimension(),
                null,dataForProperty,
                null, dataForBlockerShown)


            AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

            val primeBottomSheetCallback = object : SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener {
                override fun onLoginClick() {
                    openLoginPage()
                }
                override fun onSubscribeClick(ctaText: String, offerText: String) {
                   // Users eligible for a free trial get one through the activity, and no click
                   // event is sent here. Everyone else gets a "Clicks" event and the subscription
                   // page.
                   if(SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity){
                       (mContext as? BaseActivity)?.generateUserTrial("Prime-Home Page V2 stock_report_plus" , "paywall_blocker_cta",
                           ctaText,
                           "market_tools" )
                   }else{
                       sendImpressionOnClick(screenerName, ctaText, eventCategory = "Clicks")
                       openSubscriptionPage(ctaText, screenerName)
                   }
                }
                override fun sendImpression(ctaText: String, offerText: String) {
                    sendImpressionOnClick(screenerName, "Blocker Impression")
                }
            }
            // The bottom sheet is launched by the parent. Under any other parent nothing is shown,
            // although the blocker-shown event has already been tracked.
            val fragment : BaseFragment? = if(parentFragment is HomePrimeTabFragment){
                parentFragment as HomePrimeTabFragment
            }else{
                null
            }

            fragment?.launchSrPlusBlockerBottomSheet(
                primeBottomSheetCallback
            )
        } else {
            // A new dialog is created on each blocked tap. It is captured by the button listeners
            // below so each tap can dismiss it.
            var alertDialog = AlertDialog.Builder(mContext).create()

            val dialogViewBinding: ViewSrPlusBenefitDialogBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.view_sr_plus_benefit_dialog, null, false
            ) as ViewSrPlusBenefitDialogBinding

            dialogViewBinding.blackText = getString(R.string.block_story_account_msg)
            // Logged-in users are offered restore purchase and others a sign-in link; the sign-in
            // button's handler below branches on the same check.
            if (Utils.isUserLoggedIn()) {
                dialogViewBinding.redText = getString(R.string.restore_purchase)
            } else {
                dialogViewBinding.redText =
                    getString(R.string.block_story_already_subscriber_signin)
            }

            dialogViewBinding.joinEtBtn.setOnClickListener {
                openSubscriptionPage(dialogViewBinding.joinEtBtn.text.toString(), screenerName)
                alertDialog.dismiss()
            }

            dialogViewBinding.benefitOffer.setOnClickListener {
                // The offer area reuses the join button's text as the CTA label, so both taps
                // report the same label.
                openSubscriptionPage(dialogViewBinding.joinEtBtn.text.toString(), screenerName)
                alertDialog.dismiss()
            }

            dialogViewBinding.stockReportSignin.setOnClickListener {
                if (Utils.isUserLoggedIn()) {
                    // The listener holds this fragment so it can reach its context and parent when
                    // the restore result arrives.
                    PrimeHelper.getInstance().restorePurchase(mContext, "stock_report_plus",HomeStockReportFragmentRestoreListener(this))
                } else {
                    openLoginPage()
                }

                alertDialog.dismiss()
            }

            alertDialog.setView(dialogViewBinding.root)
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.show()
            // The window is read after show(). Dimming it and giving it a transparent background
            // lets the layout's own background sit over a darkened screen.
            val window = alertDialog.getWindow()
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setDimAmount(0.64f)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Clears the dim flag whenever the dialog closes, whatever closed it.
            alertDialog.setOnDismissListener {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }
}

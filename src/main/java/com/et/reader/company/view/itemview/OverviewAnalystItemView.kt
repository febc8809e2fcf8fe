/*
 * Shows the analyst recommendation card on a company page and turns taps on it into either the
 * stock report PDF or a paywall blocker. setViewData works out whether the user can use the
 * "ETSRP" feature and reads the forecast from the view model. It fills the binding and sets the
 * row's height to zero when there is no forecast. Click handlers read isAccesible, companyID and
 * companyName at click time, so setViewData must run before any of them fire. A user without
 * access sees a bottom sheet from the parent fragment or an AlertDialog, depending on
 * Utility.getStockReportBottomBlockerType. From there they can go to login or restore, a trial, or
 * the subscription flow, and each path sends analytics through AnalyticsTracker.
 */
package com.et.reader.company.view.itemview

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewOverviewAnalystBinding
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.base.SRPlusBlockerBottomSheet
import com.et.reader.company.model.ForecastModel
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.model.Recommendations
import com.et.reader.company.model.StatisticDetail
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import `in`.til.subscription.common.SubscriptionSdk
import java.util.HashMap

/**
 * Item view for the company-detail list; it holds the hosting fragment so a restored purchase can
 * reload it and the bottom-sheet blocker can be launched from it.
 */
class OverviewAnalystItemView : BaseCompanyDetailItemView {
    lateinit var binding: ItemViewOverviewAnalystBinding
    lateinit var srData: ForecastModel
    /**
     * Filled only when forecast data is present and not reset otherwise, so it can keep the value
     * from an earlier bind; it is appended to the PDF link and passed as the item id in the GA4
     * view-item-list bundle.
     */
    var companyID = ""
    var companyName = ""
    /**
     * Built once at construction and reused by the GA4 mandatory map and the page-view bundle.
     */
    val analyticsData = AnalyticsData(
        "stock_report_plus", "company", Utility.getStockReportPlusLabel(
            "Stock Report_Company Page", true
        )
    )
    /**
     * Recomputed on every bind; it decides whether the PDF button opens the report or a blocker,
     * and makes showPrimeDialog return at once.
     */
    var isAccesible = false

    val parentFragment: NewCompanyDetailFragment

    constructor(context: Context, parentFragment: NewCompanyDetailFragment) : super(context) {
        this.parentFragment = parentFragment
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_analyst
    }


    /**
     * The non-null assertion throws if no view holder is passed; the binding is replaced on every
     * bind.
     */
    override fun setViewData(`object`: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        binding = thisViewHolder!!.binding as ItemViewOverviewAnalystBinding
        val viewModel = viewModel as CompanyDetailViewModel?
        isAccesible =
            PrimeHelper.getInstance().isUserSubscribed && SubscriptionSdk.checkIfFeatureAccessible(mContext, "ETSRP")
        binding.isPrime = isAccesible
        val srCompanyOverviewData = RootFeedManager.getInstance().srCompanyOverviewData
        // Without feed data the header and CTA keep whatever the layout or an earlier bind set;
        // with it, a null analystHeader falls back to the string resource.
        if (srCompanyOverviewData != null) {
            binding.textHeader.text =
                srCompanyOverviewData.analystHeader ?: resources.getString(R.string.analyst_recommendation)
            val cta = if (isAccesible) srCompanyOverviewData.viewPdfCta else srCompanyOverviewData.unlockPdfCta
            binding.pdfCta = cta
        }
        // A forecast shows the row and fills it; no forecast collapses the row to zero height and
        // leaves srData unassigned.
        viewModel?.getSRData()?.let {
            handleParentView(show = true)
            srData = it
            val recommendations = srData.recommendations
            // Only the first recommendation is used; an empty or null list yields null, which
            // clears the bound recommendation but leaves the graph data from any earlier bind.
            val recommendation = recommendations?.getOrNull(0)
            setupAnalystGraphView(recommendation)
            setExpectedReturnText(srData.targetVsCurrent)
            val priceTarget = srData.priceTarget
            setTargetText(priceTarget?.mean)
            companyID = srData.companyId.toString()
            val companyDetailViewModel = this.viewModel as? CompanyDetailViewModel
            // The company name is taken from the live data's current value, falling back to ""
            // when it has none yet.
            val value: OverviewModel? = companyDetailViewModel?.getCompanyDetailLiveData()?.getValue()
            companyName = value?.companyName ?: ""
        } ?: run {
            handleParentView(show = false)
        }
        // Forces the pending binding changes onto the views now instead of on the next frame, so
        // the row has its data before it is laid out.
        binding.executePendingBindings()
        // Listeners are attached again on each bind, and each one checks isAccesible when it is
        // tapped, not when it is attached.
        initListeners()
    }

    /**
     * Hides the row by giving it zero height instead of removing it from the list; WRAP_CONTENT
     * restores its natural size when data returns.
     */
    private fun handleParentView(show: Boolean) {
        val layoutParams = binding.root.layoutParams
        layoutParams.height = if (show) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            0
        }
        binding.root.layoutParams = layoutParams
    }

    /**
     * A null recommendation only clears the bound model; the graph is rebuilt only when statistics
     * are present.
     */
    private fun setupAnalystGraphView(recommendation: Recommendations?) {
        binding.recommendations = recommendation
        recommendation?.let {
            val statisticData = recommendation.statistics.statisticDetail
            binding.asrGraph.graph = getAnalystGraphData(statisticData)
        }
    }

    /**
     * A null target becomes "-" and skips formatting; otherwise the value is rounded by
     * Utils.round to two places and formatted with "%,.2f", so 1234.567 gives 1234.57 before
     * formatting.
     */
    private fun setTargetText(meanPriceTarget: Double?) {
        val doubleString = meanPriceTarget?.let { Utils.round(it, 2).toString() } ?: "-"
        val targetPrice = if (doubleString == "-") doubleString else com.et.reader.company.helper.Utils.convertToDecimalFormat(doubleString, "%,.2f")
        binding.targetText = targetPrice
    }

    // The graph takes the analyst counts in reverse order of the statistic details
    private fun getAnalystGraphData(statisticDetail: List<StatisticDetail?>?): IntArray {
        // For details [a, b, c, d, e] the graph gets [e, d, c, b, a]; a null list, missing index
        // or null entry puts 0 in that slot, and entries past index 4 are ignored.
        val asrGraphData = IntArray(5)
        asrGraphData[0] = statisticDetail?.getOrNull(4)?.numberOfAnalysts ?: 0
        asrGraphData[1] = statisticDetail?.getOrNull(3)?.numberOfAnalysts ?: 0
        asrGraphData[2] = statisticDetail?.getOrNull(2)?.numberOfAnalysts ?: 0
        asrGraphData[3] = statisticDetail?.getOrNull(1)?.numberOfAnalysts ?: 0
        asrGraphData[4] = statisticDetail?.getOrNull(0)?.numberOfAnalysts ?: 0
        return asrGraphData
    }

    /**
     * Only a null return becomes "-"; otherwise the Double's string form, such as "12.5" for 12.5,
     * is put into the percentage_change format string.
     */
    private fun setExpectedReturnText(expectedReturn: Double?) {
        val returnPercentage = expectedReturn?.toString()?.takeIf { it.isNotBlank() }?.let {
            String.format(binding.root.context.getString(R.string.percentage_change), it)
        } ?: "-"
        binding.returnText = returnPercentage
    }

    private fun initListeners() {
        // Tapping the card opens a blocker only for users without access; for others
        // showPrimeDialog returns without doing anything.
        binding.analystView.setOnClickListener {
            showPrimeDialog()
        }
        binding.viewPdfCta.setOnClickListener {
            if (isAccesible) {
                openStockReportPDFFragment()
            } else {
                showPrimeDialog()
            }
        }
    }

    /**
     * A logged-in user gets a restore of the "stock_report_plus" purchase instead of login. On
     * success a sheet is shown and the parent fragment reloads so the card rebinds with the new
     * access. A failure or a detected prime account each open their own sheet. A guest is tracked
     * and sent to LoginActivity.
     */
    private fun openLoginPage() {
        if (Utils.isUserLoggedIn()) {
            PrimeHelper.getInstance().restorePurchase(
                context,
                "stock_report_plus",
                object : RestorePurchaseListener {
                    override fun restoreSuccess(refreshView: Boolean) {
                        (context as? BaseActivity)?.openRestoreSuccessBottomSheet("stock_report_plus")
                        parentFragment.reloadFragment()
                    }

                    override fun restoreFailed(isError: Boolean) {
                        (context as? BaseActivity)?.openRestoreFailureBottomSheet("stock_report_plus")
                    }

                    override fun primeAccountDetected(primeMappingEligibleUser: String) {
                        (context as? BaseActivity)?.openPrimeLoginMappingBottomSheet(
                            "Restore Button_Same App_Login Saved",
                            primeMappingEligibleUser
                        )
                    }

                }
            )
        } else {
            val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                "company_page", "Stock Report_Company Page", "company_page",
                "company_page", "company_page", "company_page",
                "stock_report"
            )
            sendAnalyticsForClick(loginFlowGa4Model)
            // The company id is set on the model that travels to LoginActivity in the intent
            // extra.
            loginFlowGa4Model.msid = companyID
            // The cast requires mContext to be a BaseActivity and throws otherwise; the result
            // comes back under request code 9001.
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.putExtra("login_page_click_source", "Stock Report Company Page SignIn")
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
            (mContext as BaseActivity).startActivityForResult(
                intent,
                9001
            )
        }
    }

    /**
     * The card-click event is tracked even when mContext is not a BaseActivity and no fragment is
     * shown.
     */
    private fun openStockReportPDFFragment() {
        trackAnalytics()
        val fragment: Fragment = StockReportPDFFragment()
        val webViewLink =
            RootFeedManager.getInstance().getStockReportsPDFWebViewUrl()
        val bundle = Bundle()
        // The company id is joined directly onto the configured URL with no separator, so a base
        // "…/report/" and id "123" give "…/report/123".
        bundle.putString("KEY_WEB_VIEW_LINK", webViewLink + companyID)
        bundle.putString("KEY_STOCK_REPORT_COMPANY", companyName)
        fragment.arguments = bundle
        if (mContext is BaseActivity) (mContext as BaseActivity).changeFragment(fragment)
    }

    /**
     * Tracks a subscription click with the CTA text, then starts the "ETSRP" subscription flow.
     * The GA4 bundles are rebuilt from their getters on each read here.
     */
    private fun openSubscription(gaLabel: String, ctaText: String) {
        val productType = Utility.getStockReportPlusLabel("Stock Report_Company Page", true)
        val primeSubscriptionFlowGa4Dimensions =
            GADimensions.getPrimeSubscriptionFlowGaDimensions(productType, "companydetail", gaLabel)
        val extra = HashMap<String, String>()
        extra["et_product"] = productType
        val selectItemBundle = FirebaseAnalyticsManager.getInstance()
            .getSelectItemBundle("paywall_blocker_other_cta", ctaText, "", ga4ViewItemListBundle)
        val eventWithCdpForBlocker = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "stock_report_plus",
            "click",
            ctaText,
            "",
            ClickStreamCustomDimension.getCDPDataForSubsCTA(
                ctaText,
                "stock_report",
                "stock_report_plus"
            )
        )
        val analyticsGaModel =
            GaModel(
                "Subscription Flow ET",
                "Click",
                gaLabel,
                null,
                null,
                eventWithCdpForBlocker,
                FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectItemBundle, ga4PageViewBundle),
                extra
            )
        AnalyticsTracker.getInstance().trackEvent(analyticsGaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        SubscriptionHelper.launchSubscriptionFlow(
            mContext,
            "ETSRP",
            gaLabel,
            primeSubscriptionFlowGa4Dimensions,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(
                ctaText,
                "stock_report",
                "stock_report_plus"
            ),
            selectItemBundle,
            ga4PageViewBundle,
            false
        )
    }

    /**
     * Sends the stock report card-click event labelled with the company name.
     */
    private fun trackAnalytics() {
        val extra = HashMap<String, String>()
        extra["et_product"] = "Stock Report_Company Page"
        extra["site_section"] = "company_page"
        extra["site_sub_section"] = "company_overview"
        val gaEventsModel = GaModel(
            "Company Detail_Stock Report",
            "Click-Stock Report card",
            companyName,
            null,
            HashMap<String, String>(),
            null,
            null,
            extra
        )
        AnalyticsTracker.getInstance().trackEvent(gaEventsModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

    }

    /**
     * Does nothing for users with access, or when no blocker popup data is configured.
     */
    private fun showPrimeDialog() {
        if (isAccesible) {
            return
        }
        val stockReportBlockerData: StockReportBlockerDataModel.PopupDataBlocker? =
            com.et.reader.company.helper.Utils.getStockReportBlockerData()
        stockReportBlockerData?. let {
            showBenefitsDialog(it, true, "Company Page_Stock report_Stock Score")
        }
    }

    /**
     * Always tracks a blocker impression first, then shows one of two blockers. isViewReport
     * chooses between the report text and the data text for the dialog header.
     */
    private fun showBenefitsDialog(
        blockerData: StockReportBlockerDataModel.PopupDataBlocker,
        isViewReport: Boolean,
        gaLabel: String,
    ) {

        val productType = Utility.getStockReportPlusLabel("Stock Report_Company Page", true)
        val eventWithCdpForBlocker = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "stock_report_plus",
            "impression",
            blockerData.ctaText,
            blockerData.offerText,
            null
        )
        val extra = HashMap<String, String>()
        extra["et_product"] = productType
        val stockReportBottomBlockerType = Utility.getStockReportBottomBlockerType()

        val advExtra = HashMap<String, String>()
        advExtra["site_section"] = "company_page"
        advExtra["site_sub_section"] = "company_overview"
        val gaEventsModel = GaModel(
            "Subscription Flow ET",
            "Blocker Impression",
            "Company Detail_Stock Report" + companyName,
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
            null,
            eventWithCdpForBlocker,
            FirebaseAnalyticsManager.getInstance()
                .getViewItemListMap(ga4ViewItemListBundle, ga4PageViewBundle),
            advExtra
        )
        AnalyticsTracker.getInstance().trackEvent(gaEventsModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        // Blocker types below 3 use the parent fragment's bottom sheet and return early; 3 and
        // above build the dialog below.
        if (stockReportBottomBlockerType < 3) {
            this.parentFragment.launchSrPlusBlockerBottomSheet(companyName, object :
                SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener {
                override fun onLoginClick() {
                    openLoginPage()
                }

                override fun onSubscribeClick(ctaText: String, offerText: String) {
                    // A free trial starts only when the user is eligible and the context is a
                    // BaseActivity; otherwise the paid subscription flow opens.
                    if(SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity){
                        (mContext as? BaseActivity)?.generateUserTrial(
                            "company_overview_stock_analysis",
                            "",
                            ctaText,
                            "market_tools"
                        )
                    }else {
                        openSubscription(gaLabel, ctaText)
                    }
                }

                // The impression for this blocker was already tracked above before it was
                // launched.
                override fun sendImpression(ctaText: String, offerText: String) {
                }

            })
            return
        }
        val popupDialog = AlertDialog.Builder(mContext).create()
        val viewDialogBenefitBinding = DataBindingUtil.inflate(
            mInflater,
            R.layout.view_sr_plus_benefit_dialog,
            null,
            false
        ) as ViewSrPlusBenefitDialogBinding
        viewDialogBenefitBinding.headerText =
            if (isViewReport) blockerData.textForReport else blockerData.textForData
        viewDialogBenefitBinding.headerSubText = blockerData.textBenefits
        viewDialogBenefitBinding.setCtaText(blockerData.ctaText)

        // When no sale tag is shown the offer text is empty, which later stops a tap on the offer
        // from opening the subscription flow.
        val shouldShowSaleTag = Utils.shouldShowSaleTag()

        var offerText: String = if (shouldShowSaleTag) {
            blockerData.offerText ?: ""
        } else {
            ""
        }
        viewDialogBenefitBinding.offerText = offerText
        // The login/restore row is hidden for logged-in subscribers, offers restore to logged-in
        // non-subscribers and sign-in to guests; both routes go through openLoginPage.
        if (Utils.isUserLoggedIn()) {
            if (PrimeHelper.getInstance().isUserSubscribed) {
                viewDialogBenefitBinding.setShowLoginOrRestoreView(false)
            } else {
                viewDialogBenefitBinding.setBlackText(mContext.getString(R.string.block_story_account_msg))
                viewDialogBenefitBinding.setRedText(mContext.getString(R.string.restore_purchase))
                viewDialogBenefitBinding.setShowLoginOrRestoreView(true)
            }
        } else {
            viewDialogBenefitBinding.setBlackText(mContext.getString(R.string.block_story_account_msg))
            viewDialogBenefitBinding.setRedText(mContext.getString(R.string.block_story_already_subscriber_signin))
            viewDialogBenefitBinding.setShowLoginOrRestoreView(true)
        }

        viewDialogBenefitBinding.joinEtBtn.setOnClickListener {
            openSubscription(gaLabel, viewDialogBenefitBinding.joinEtBtn.getText().toString())
            popupDialog.dismiss()
        }
        // Checks run in order: paid trial sheet, then free trial, then the subscription flow,
        // which opens only if offer text is present. The dialog closes in every case, even when
        // none applies.
        viewDialogBenefitBinding.benefitOffer.setOnClickListener {
            if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                SubscriptionTrialManager.showTrialBottomSheet(context,"company_overview_stock_analysis","","market_tools")
            } else  if(SubscriptionTrialManager.eligibleForFreeTrial()&& mContext is BaseActivity){
                (mContext as? BaseActivity)?.generateUserTrial(
                    "company_overview_stock_analysis",
                    "",
                    viewDialogBenefitBinding.benefitOffer.text.toString(),
                    "market_tools"
                )
            } else if (!TextUtils.isEmpty(viewDialogBenefitBinding.getOfferText())) {
                openSubscription(gaLabel, viewDialogBenefitBinding.benefitOffer.text.toString())
            }
            popupDialog.dismiss()
        }
        // Every sign-in tap closes the dialog; openLoginPage then logs in or restores depending on
        // login state.
        viewDialogBenefitBinding.stockReportSignin.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (mContext != null) {
                    openLoginPage()
                }
                popupDialog.dismiss()
            }
        })
        popupDialog.setView(viewDialogBenefitBinding.root)
        popupDialog.setCanceledOnTouchOutside(true)
        // After showing, the window behind is dimmed to 0.64 and the background is made
        // transparent so only the inflated layout's own shape is visible.
        popupDialog.show()
        val popupWindow = popupDialog.window
        if (popupWindow != null) {
            popupWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            popupWindow.setDimAmount(0.64f)
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The dim flag added above is cleared again when the dialog is dismissed.
        popupDialog.setOnDismissListener { if (popupWindow != null) popupWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) }
    }

    /**
     * Sends the "ET Login" sign-in event with the login journey start properties built from the
     * given model.
     */
    private fun sendAnalyticsForClick(loginFlowGa4Model: LoginFlowGa4Model) {
        val analyticsGaModel = GaModel(
            "ET Login",
            "Sign in",
            "Company Page",
            null,
            null,
            null,
            FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model)
        )
        AnalyticsTracker.getInstance().trackEvent(analyticsGaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Rebuilt on each read, so it always carries the current companyID.
     */
    private val ga4ViewItemListBundle: Bundle
        get() = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            companyID, "stock_report_plus_on_company_page", "market_tools", "stock_report_plus",
            "company_page"
        )

    /**
     * Rebuilt on each read from fixed section names and the shared analyticsData.
     */
    private val ga4PageViewBundle: Bundle
        get() = FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "company_overview",
            "company",
            "company_overview", analyticsData
        )
}

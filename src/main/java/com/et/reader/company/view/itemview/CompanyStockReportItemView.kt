/*
 * Renders the company-page stock report block (average stock score, current price, five rating
 * scales and an analyst recommendation graph) from a ForecastModel and the shared
 * CompanyDetailViewModel. setViewData drives everything: it reads the "ETSRP" feature access and
 * passes that flag to each section, so a tap either opens the report PDF or shows a blocker.
 * Utility.getStockReportBottomBlockerType chooses between two blockers, a bottom sheet on the
 * parent fragment or an inline AlertDialog, and both lead to login, restore or the subscription
 * flow. companyDetailViewModel must be assigned before binding, or prices, ids and names resolve
 * to null or empty. Blocker impressions, taps and subscription clicks send analytics built from
 * the same GA4 bundles.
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
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanySrPlusBinding
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.base.SRPlusBlockerBottomSheet
import com.et.reader.sharkPortfolio.data.models.UIStatus
import com.et.reader.company.model.ForecastModel
import com.et.reader.company.model.Recommendations
import com.et.reader.company.model.RefinitiveMeta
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
import com.et.reader.stockreport.customview.CustomLinearScaleView
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import java.util.HashMap

/**
 * Recycler item view for the stock report section; parentFragment may be null, in which case the
 * bottom-sheet blocker and post-restore reload do nothing.
 */
class CompanyStockReportItemView(
    context: Context,
    val parentFragment: NewCompanyDetailFragment?
) : BaseCompanyDetailItemView(context) {

    /**
     * Assigned only in setViewData, so every setup and dialog helper must run after a bind or it
     * throws on the uninitialized property.
     */
    private lateinit var binding: ItemViewCompanySrPlusBinding
    /**
     * Set by the owner of this view, not by setViewData; while null, analytics, the PDF URL and
     * the subscription label receive null or empty company data.
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null
    private var forecastModel: ForecastModel? = null
    /**
     * Built once per view and reused as the GA4 mandatory data for impressions and page-view
     * bundles.
     */
    val analyticsData: AnalyticsData = AnalyticsData(
        "stock_report",
        "company_page",
        Utility.getStockReportPlusLabel("Stock Report_Company Page", true)
    )

    override fun getLayoutId() = R.layout.item_view_company_sr_plus

    override fun setViewData(dataObject: Any?, vHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // Without a holder there is no binding to fill, so the bind is skipped entirely.
        vHolder ?: return
        binding = vHolder.binding as ItemViewCompanySrPlusBinding
        // Safe cast: any other object yields null and every section falls back to its empty state.
        forecastModel = dataObject as? ForecastModel
        // Checked on each bind and captured by the click listeners below, so a change in access
        // shows only after the item is bound again.
        val isAccessible = PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        binding.isAccessible = isAccessible
        //construct data
        val latestRecommendationModel = forecastModel?.recommendations?.getOrNull(0)
        val averageStockScore = forecastModel?.refinitiveMeta?.avgScore

        setupStockScore(averageStockScore, isAccessible)
        setCurrentPriceText()
        setupStockRatingsView(forecastModel?.refinitiveMeta, isAccessible)
        setupAnalystGraphView(latestRecommendationModel)
        binding.itemCta.setOnClickListener {
            if (isAccessible) {
                openSRPdfWithGACall(companyDetailViewModel?.companyId, companyDetailViewModel?.companyName)
            } else {
                // If no blocker data is configured, the tap does nothing.
                com.et.reader.company.helper.Utils.getStockReportBlockerData()?.let { blockerData ->
                    showBenefitsDialog(blockerData, true, "Company Page_Stock report_Stock Score")
                }
            }
        }
    }

    private fun setupAnalystGraphView(latestRecommendationModel: Recommendations?) {
        //AnalystGraphView Data Setup
        binding.showRecommendation = latestRecommendationModel != null
        binding.recommendations = latestRecommendationModel
        latestRecommendationModel?.let {
            // statistics or statisticDetail being null gives an all-zero graph rather than hiding
            // it.
            binding.asrGraph.graph = getAnalystGraphData(latestRecommendationModel.statistics?.statisticDetail)
        }
    }

    private fun setupStockRatingsView(refinitiveMeta: RefinitiveMeta?, isAccessible: Boolean) {
        // All five scales share one status and one click handler; locked scales are drawn blurred.
        setStockRatingUiStatusAndListener(
            if (isAccessible) UIStatus.ENABLE else UIStatus.BLUR, isAccessible,
            binding.ssrScale1, binding.ssrScale2, binding.ssrScale3, binding.ssrScale4, binding.ssrScale5
        )

        if (isAccessible) {
            // Scores are set only when accessible; a null meta or score becomes the text "null"
            // through Kotlin's toString on a nullable.
            binding.ssrScale1.scale = refinitiveMeta?.analystScore.toString()
            binding.ssrScale2.scale = refinitiveMeta?.fundScore.toString()

            binding.ssrScale3.scale = refinitiveMeta?.rvScore.toString()
            binding.ssrScale4.scale = refinitiveMeta?.riskScore.toString()
            binding.ssrScale5.scale = refinitiveMeta?.techScore.toString()
        }
    }

    private fun setupStockScore(averageStockScore: Double?, isAccessible: Boolean) {
        // Null when the average score is missing, which the layout receives as an absent score.
        binding.stockScore = averageStockScore?.toString()
        binding.scoreContainer.setOnClickListener {
            val gaLabel: String = Utility.getStockReportPlusLabel("Stock Report_Company Page", true)
            // The click is tracked before the access check, so it is recorded for both subscribers
            // and non-subscribers.
            AnalyticsTracker.getInstance().trackEvent("Company Detail_Stock Report",
                "Click-Stock Report_Stock_Score", companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(gaLabel),
                GA_SELDELIX)
            if(isAccessible) {
                openSRPdfWithGACall(companyDetailViewModel?.companyId, companyDetailViewModel?.companyName)
            } else {
                com.et.reader.company.helper.Utils.getStockReportBlockerData()?.let { blockerData ->
                    showBenefitsDialog(blockerData, true, "Company Page_Stock report_Stock Score")
                }
            }
        }
    }

    private fun showBenefitsDialog(
        blockerData: StockReportBlockerDataModel.PopupDataBlocker,
        isViewReport: Boolean,
        gaLabel: String
    ) {
        // Types below 3 use the fragment's bottom sheet and return early; any other value falls
        // through to the AlertDialog built below.
        var bottomSheetBlockerType =Utility.getStockReportBottomBlockerType()

        if(bottomSheetBlockerType< 3) {
            // If parentFragment is null no blocker appears, yet the method still returns without
            // trying the dialog.
            parentFragment?.launchSrPlusBlockerBottomSheet(companyDetailViewModel?.companyName,
                object  : SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener{
                    override fun onLoginClick() {
                        openLoginPage()
                    }

                    override fun onSubscribeClick(ctaText : String, offerText : String) {
                        // A free trial is offered only when eligible and the context is a
                        // BaseActivity; otherwise the normal subscription flow opens with the
                        // tapped CTA and offer text.
                        if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
                             (mContext as? BaseActivity)?.generateUserTrial("Company Page_Stock report_Stock Score", "", ctaText,"market_tools")
                        } else {
                            openSubscription(gaLabel,ctaText, offerText)
                        }
                    }

                    // Called by the bottom sheet to report its own impression; category and action
                    // are empty, unlike the dialog path's "Subscription Flow ET" / "Blocker
                    // Impression".
                    override fun sendImpression(ctaText : String, offerText : String) {
                        val cdpEvent: HashMap<String, String> =
                            ClickStreamCustomDimension.getEventWithCdpForBlocker(
                                "stock_report_plus",
                                "impression",
                                ctaText,
                                offerText,
                                null
                            )
                        val gaModel = GaModel(
                            "",
                            "",
                            gaLabel,
                            null,
                            null,
                            cdpEvent,
                            FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                                viewItemBundle, ga4PageViewBundle
                            ),
                            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData)
                        )
                        AnalyticsTracker.getInstance().trackEvent(gaModel, GA_SELDELIX)
                    }
                })
            return
        }
        val alertDialog = AlertDialog.Builder(mContext)
            .create()

        // A local binding for the dialog layout; it shadows the item binding field for the rest of
        // this method.
        val binding = DataBindingUtil.inflate<ViewSrPlusBenefitDialogBinding>(
            mInflater, R.layout.view_sr_plus_benefit_dialog, null, false
        )
        // isViewReport picks the header: true for the report CTA and score taps, false for
        // rating-scale taps.
        binding.headerText = if (isViewReport) blockerData.textForReport else blockerData.textForData
        binding.headerSubText = blockerData.textBenefits
        binding.ctaText = blockerData.ctaText
        // The offer line appears only while a sale tag is active, and a null offer becomes empty.
        binding.offerText = if(Utils.shouldShowSaleTag()) blockerData.offerText ?: "" else ""

        // Three states: logged-in subscribers get no extra row, logged-in non-subscribers get a
        // restore link, logged-out users get a sign-in link.
        if (Utils.isUserLoggedIn()) {
            if (PrimeHelper.getInstance().isUserSubscribed) {
                binding.showLoginOrRestoreView = false
            } else {
                binding.blackText = mContext.getString(R.string.block_story_account_msg)
                binding.redText = mContext.getString(R.string.restore_purchase)
                binding.showLoginOrRestoreView = true
            }
        } else {
            binding.blackText = mContext.getString(R.string.block_story_account_msg)
            binding.redText = mContext.getString(R.string.block_story_already_subscriber_signin)
            binding.showLoginOrRestoreView = true
        }

        // Uses the texts currently displayed so the click analytics match what the user saw.
        binding.joinEtBtn.setOnClickListener {
            openSubscription(gaLabel,binding.joinEtBtn.text.toString(),binding.benefitOffer.text.toString())
            alertDialog.dismiss()
        }
        binding.benefitOffer.setOnClickListener {
            // An empty offer only closes the dialog; a non-empty one also opens the subscription
            // flow.
            if (!TextUtils.isEmpty(binding.getOfferText())) openSubscription(gaLabel,binding.joinEtBtn.text.toString(),binding.benefitOffer.text.toString())
            alertDialog.dismiss()
        }
        // OnSingleClickListener guards against repeated taps starting login or restore twice.
        binding.stockReportSignin.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Dismissed first so the dialog is gone before login or restore UI appears.
                alertDialog.dismiss()
                if (mContext != null) {
                    openLoginPage()
                }
            }
        })
        alertDialog.setView(binding.root)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()

        // The window is read after show(), when it exists; it gets a 0.64 dim and a transparent
        // background so the layout's own shape shows.
        val window: Window? = alertDialog.window
        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setDimAmount(0.64f)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Clears the dim flag set above once the dialog closes.
        alertDialog.setOnDismissListener {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // One impression is sent per dialog display, carrying the bound CTA and offer text.
        val cdpEvent: HashMap<String, String> =
            ClickStreamCustomDimension.getEventWithCdpForBlocker(
                "stock_report_plus",
                "impression",
                binding.getCtaText().toString(),
                binding.getOfferText(),
                null
            )
        val gaModel = GaModel(
            "Subscription Flow ET",
            "Blocker Impression",
            gaLabel,
            null,
            null,
            cdpEvent,
            FirebaseAnalyticsManager.getInstance()
                .getViewItemListMap(viewItemBundle, ga4PageViewBundle),
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData)
        )
        AnalyticsTracker.getInstance().trackEvent(gaModel, GA_SELDELIX)
    }

    private fun setCurrentPriceText() {
        // Missing model, current price or an empty string leaves currentPrice untouched, so a
        // reused view keeps whatever it held before.
        companyDetailViewModel?.selectedNseBseModel?.let {
            it.current?.let {
                if (it.isNotEmpty()) binding.currentPrice =
                    mContext.getString(
                        R.string.rupee_symbol_price,
                        com.et.reader.company.helper.Utils.convertToDecimalFormat(
                            it,
                            "%,.2f"
                        )
                    )
            }
        }
    }

    /**
     * Reverses the first five entries into the graph array; for example analyst counts 5,3,2,1,0
     * at indices 0..4 become [0,1,2,3,5], and any missing entry or count becomes 0.
     */
    private fun getAnalystGraphData(statList: List<StatisticDetail?>?) = intArrayOf(
        statList?.getOrNull(4)?.numberOfAnalysts ?: 0,
        statList?.getOrNull(3)?.numberOfAnalysts ?: 0,
        statList?.getOrNull(2)?.numberOfAnalysts ?: 0,
        statList?.getOrNull(1)?.numberOfAnalysts ?: 0,
        statList?.getOrNull(0)?.numberOfAnalysts ?: 0
    )

    private fun setStockRatingUiStatusAndListener(
        status: UIStatus,
        isAccessible: Boolean, vararg scaleViews: CustomLinearScaleView
    ) {
        // setOnClickListener makes a view clickable, so the isClickable assignment must stay after
        // it; accessible scales end up not clickable and never show the blocker.
        for (scaleView in scaleViews) {
            scaleView.uiStatus = status
            scaleView.setOnClickListener {
                AnalyticsTracker.getInstance()
                    .trackEvent(
                        "Company Detail_Stock Report",
                        "Click-Stock Report_Stock_Ratings",
                        companyDetailViewModel?.companyNameAndId,
                        companyDetailViewModel?.getCompanyPageGADimension("Stock Report_Company Page"),
                        GA_SELDELIX
                    )
                // false selects the dialog's data header (textForData) instead of the report
                // header.
                com.et.reader.company.helper.Utils.getStockReportBlockerData()?.let { blockerData ->
                    showBenefitsDialog(blockerData, false, "Company Page_Stock report_Stock rating")
                }
            }
            scaleView.isClickable = !isAccessible
        }
    }

    /**
     * Tracks the report click, then opens the PDF screen; both the CTA and the score container go
     * through here when accessible.
     */
    private fun openSRPdfWithGACall(companyId : String? , companyName : String?){
        AnalyticsTracker.getInstance().trackEvent("Co Page Stock Analysis","Click Stock Analysis Report",
            companyName,GADimensions.getStockAnalysisGADimension(), GA_SELDELIX)
         openStockReportPDFFragment(companyId, companyName)
    }

    private fun openStockReportPDFFragment(companyId: String?,companyName: String?){
        val fragment = StockReportPDFFragment()
        // The URL is the configured base with the company id appended directly.
        val pdfUrl = RootFeedManager.getInstance().getStockReportsPDFWebViewUrl() + companyId
        val bundle = Bundle()
        bundle.putString("KEY_WEB_VIEW_LINK", pdfUrl)
        bundle.putString("KEY_STOCK_REPORT_COMPANY",companyName)
        // Nothing opens if the context is not a BaseActivity.
        fragment.arguments = bundle
        (mContext as? BaseActivity)?.changeFragment(fragment)
    }
    //stock_report_plus sign-in flow

    private fun sendAnalyticsForClick(loginModel: LoginFlowGa4Model) {
        // Login-journey start event sent just before LoginActivity opens.
        val gaModel = GaModel(
            "ET Login", "Sign in",
            "Company Page", null, null, null,
            FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel)
        )
        AnalyticsTracker.getInstance().trackEvent(gaModel, GA_SELDELIX)
    }

    private fun openLoginPage() {
        // A logged-in user has no sign-in to do, so the same link restores purchases instead.
        if (Utils.isUserLoggedIn()) {
            PrimeHelper.getInstance()
                .restorePurchase(context,"stock_report_plus",object : RestorePurchaseListener {

                    override fun restoreSuccess(isSame: Boolean) {
                        (context as? BaseActivity)?.openRestoreSuccessBottomSheet("stock_report_plus")
                        // Reloads the page after restore so the newly accessible state is bound
                        // again.
                        parentFragment?.reloadFragment()
                    }

                    override fun primeAccountDetected(restoreAccString: String) {
                        (context as? BaseActivity)?.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved",restoreAccString)
                    }

                    override fun restoreFailed(isError: Boolean) {
                        (context as? BaseActivity)?.openRestoreFailureBottomSheet("stock_report_plus")
                    }
                })
        }else {
            // The getter builds a fresh model on each read, so setting msid here does not affect
            // other callers.
            val loginModel = loginFlowGa4Model
            loginModel.msid = companyDetailViewModel?.companyId ?: ""
            sendAnalyticsForClick(loginModel)
            val intentLogin = Intent(mContext, LoginActivity::class.java)
            intentLogin.putExtra("login_page_click_source", "Stock Report Company Page SignIn")
            intentLogin.putExtra("INTENT_EXTRA_LOGIN_GA4", loginModel)
            intentLogin.putExtra("LABEL_LOGIN_POSITION", "company_forecast")
            (mContext as BaseActivity?)!!.startActivityForResult(
                intentLogin,
                9001
            )
        }

    }

    private fun openSubscription(gaLabel : String,ctaText : String, offerText : String) {
        // The GA dimensions and select-item bundle are built first because both go to the click
        // event and to launchSubscriptionFlow.
        val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            Utility.getStockReportPlusLabel("Stock Report_Company Page", true),
            "companydetail",
            gaLabel
        )
        val properties = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "paywall_blocker_other_cta", ctaText, "",
            viewItemBundle
        )
        val cdpEvent = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "stock_report_plus",
            "click",
            ctaText,
            offerText,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(
                ctaText,
                "stock_report",
                "stock_report_plus"
            )
        )
        val gaModel = GaModel(
            "",
            "",
            gaLabel,
            null,
            null,
            cdpEvent,
            FirebaseAnalyticsManager.getInstance().getSelectItemMap(properties, ga4PageViewBundle)
        )
        // The click is tracked before the subscription flow launches.
        AnalyticsTracker.getInstance().trackEvent(gaModel, GA_SELDELIX)
        // Built again with the same inputs as the CDP data embedded in the click event above.
        val cdpData = ClickStreamCustomDimension.getCDPDataForSubsCTA(
            ctaText,
            "stock_report",
            "stock_report_plus"
        )
        // Launches the ETSRP plan flow labelled with the company name, which reads "null" if the
        // view model is missing.
        SubscriptionHelper.launchSubscriptionFlow(
            mContext,
            "ETSRP",
            "Overview_" + companyDetailViewModel?.companyName,
            gaDimensions,
            cdpData,
            properties,
            ga4PageViewBundle,
            false
        )
    }

    /**
     * Recomputed on every read, so it reflects the current analyticsData at the time of the event.
     */
    private val ga4PageViewBundle: Bundle
        get() {
            return FirebaseAnalyticsManager.getInstance().getGa4PageView("stock_report",
                "company_page",
                "company_page",
                analyticsData)
        }

    /**
     * Rebuilt on each read; openLoginPage relies on this to fill its own copy.
     */
    private val loginFlowGa4Model: LoginFlowGa4Model
        private get() = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("company_page",
            "company_forecast",
            "company_page",
            "company_page",
            "company_page",
            "company_page",
            "stock_report")

    private val viewItemBundle: Bundle
        /**
         * Recomputed on each read so it uses the current company id, falling back to an empty
         * string while the view model is null.
         */
        private get() {
            return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                companyDetailViewModel?.companyId ?: "",
                "stock_report_plus_on_company_page",
                "market_tools",
                "stock_report_plus",
                "company_page")
        }
}

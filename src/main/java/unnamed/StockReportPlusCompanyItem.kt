/*
 * Renders a company-page forecast card: score, current price, five sub-score scales, an analyst
 * recommendation graph and a CTA. Access depends on PrimeHelper reporting the "ETSRP" feature as
 * accessible. Without access, the scales are blurred, left empty and made clickable, and their
 * listeners lead to the blocker. showBlockerDialog chooses between the parent fragment's sheet and
 * a local AlertDialog, and sends an impression event for the dialog. The companion gives outside
 * code access to the private analytics bundles and runs the restore-or-login flow. Each analytics
 * helper creates the shared AnalyticsTracker singleton on demand before using it.
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding
import com.et.reader.activities.databinding.ItemViewCompanySrPlusBinding
import com.et.reader.sharkPortfolio.data.models.UIStatus as UiStatus
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.helper.PrimeHelper

import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.company.model.ForecastModel
import com.et.reader.company.model.Recommendations
import com.et.reader.company.model.RefinitiveMeta
import com.et.reader.company.model.StatisticDetail
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.models.GADimensions
import com.et.reader.stockreport.customview.CustomLinearScaleView
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

/**
 * parentFragment is only used to show the blocker sheet; when it is null that path does nothing.
 */
class StockReportPlusCompanyItem(context: Context, parentFragment: CompanyDetailFragment?) : BaseItemView(context) {

    lateinit var binding: ItemViewCompanySrPlusBinding
    /**
     * Built once per instance and shared by the GA4 page-view bundle and the dialog's merged
     * default params.
     */
    val analyticsData = AnalyticsData(
        "stock_report",
        "company_page",
        Utility.getStockReportPlusLabel("Stock Report_Company Page", true)
    )
    val parentFragment: CompanyDetailFragment? = parentFragment
    /**
     * Never assigned in this class; while it is null the price is skipped, the company name
     * becomes "" and the plan-page id becomes "Overview_null".
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null
    var forecastModel: ForecastModel? = null
    override fun getLayoutId(): Int {
        return R.layout.item_view_company_sr_plus
    }

    override fun bind(obj: Any?, lm: ItemHolder2) {
        binding = lm.binding as ItemViewCompanySrPlusBinding
        // A safe cast, so any other type gives a null model; every read below is null-aware, and
        // the score then shows the string "null".
        forecastModel = obj as? ForecastModel
        // Read once so the binding flag and every listener in this bind see the same access state.
        val isRated = isEtStockReportRated
        binding.setIsAccessible(isRated)
        // Only the first recommendation is used; a null or empty list gives null, which hides the
        // graph.
        val recommendations = if (forecastModel?.recommendations != null && forecastModel?.recommendations!!.isNotEmpty()) {
            forecastModel?.recommendations!![0]
        } else null
        val score: Double? = forecastModel?.refinitiveMeta?.avgScore
        binding.stockScore = score.toString()
        binding.scoreContainer.setOnClickListener(CompanyItemClickListener(this, isRated, 1))
        companyDetailViewModel?.selectedNseBseModel?.let {
            val current = it.current
            // When current is null or empty, currentPrice is not assigned, so the binding keeps
            // whatever value it already held.
            if (current != null && current.length > 0) {
                binding.currentPrice = mContext.getString(R.string.rupee_symbol_price, TextFormatUtils.formatNumber(it.current, "%,.2f"))
            }
        }
        val meta: RefinitiveMeta? = forecastModel?.refinitiveMeta
        val status = if (isRated) UiStatus.ENABLE else UiStatus.BLUR
        val scales: Array<CustomLinearScaleView> =
            arrayOf(binding.ssrScale1, binding.ssrScale2, binding.ssrScale3, binding.ssrScale4, binding.ssrScale5)
        // Each of the five scales gets the same status and listener, and is clickable only when
        // access is missing.
        for (view in scales) {
            view.uiStatus = status
            view.setOnClickListener(CompanyItemClickListener(this, isRated, 27))
            view.setClickable(!isRated)
        }
        // Without access, no scale values are written, so blurred scales show no real scores.
        if (isRated) {
            binding.ssrScale1.scale = meta?.analystScore.toString()
            binding.ssrScale2.scale = meta?.fundScore.toString()
            binding.ssrScale3.scale = meta?.rvScore.toString()
            binding.ssrScale4.scale = meta?.riskScore.toString()
            binding.ssrScale5.scale = meta?.techScore.toString()
        }
        setupAnalystGraphView(recommendations)
        binding.itemCta.setOnClickListener(CompanyItemClickListener(isRated, this))
    }

    private fun setupAnalystGraphView(recommendations: Recommendations?) {
        binding.setShowRecommendation(recommendations != null)
        binding.recommendations = recommendations
        if (recommendations == null) {
            return
        }
        // graph values are taken from the statistic details in reverse order
        val sIndex = getDefaultValue(recommendations.statistics.statisticDetail, 4)
        val moIndex = getDefaultValue(recommendations.statistics.statisticDetail, 3)
        val nIndex = getDefaultValue(recommendations.statistics.statisticDetail, 2)
        val saIndex = getDefaultValue(recommendations.statistics.statisticDetail, 1)
        val bIndex = getDefaultValue(recommendations.statistics.statisticDetail, 0)
        // Missing entries default to 0; a list of three details gives [0, 0, d2, d1, d0].
        binding.asrGraph.graph = (intArrayOf(sIndex, moIndex, nIndex, saIndex, bIndex))
    }

    /**
     * getOrNull avoids an IndexOutOfBoundsException for short lists, and both a null list and a
     * null count give 0.
     */
    private fun getDefaultValue(detail: List<StatisticDetail>?, index: Int): Int {
        return detail?.getOrNull(index)?.numberOfAnalysts ?: 0
    }

    /**
     * A getter, so the feature check runs again on every read.
     */
    private val isEtStockReportRated: Boolean
        get() = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")

    /**
     * Tracks the click first, then opens the PDF fragment; if the context is not a BaseActivity2,
     * the event is still sent but nothing opens.
     */
    fun openStockReportPdf(placeHolder: String, companyName: String) {
        AnalyticsTracker2.getInstance()
        val gaDimensions = GADimensions.getStockAnalysisGADimension()
        AnalyticsTracker2.track(
            "Co Page Stock Analysis",
            "Click Stock Analysis Report",
            companyName,
            gaDimensions,
            AnalyticsTarget.GA_SELDELIX
        )
        val stockReportFragment = StockReportPDFFragment()
        // placeHolder is appended to the feed's base URL as it is, with no separator added.
        val dataUrl: String =
            com.et.reader.feed.RootFeedManager.getInstance().getStockReportsPDFWebViewUrl() + placeHolder
        val bundle = Bundle()
        bundle.putString("KEY_WEB_VIEW_LINK", dataUrl)
        bundle.putString("KEY_STOCK_REPORT_COMPANY", companyName)
        stockReportFragment.arguments = bundle
        (mContext as? BaseActivity2)?.changeFragment(stockReportFragment)
    }

    /**
     * Dispatches a click event, then opens the "ETSRP" plan page, reusing the same CTA bundle for
     * both.
     */
    fun trackPaywallBlockerClick(newTemplate: String, userStatus: String, template: String) {
        val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            Utility.getStockReportPlusLabel("Stock Report_Company Page", true),
            "companydetail",
            newTemplate
        )
        FirebaseAnalyticsManager.getInstance()
        val ctaBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta", userStatus, "", getViewItemBundle())
        val eventParams = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "stock_report_plus",
            "click",
            userStatus,
            template,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(userStatus, "stock_report", "stock_report_plus")
        )
        FirebaseAnalyticsManager.getInstance()
        val clickParams = FirebaseAnalyticsManager.getInstance().getViewItemListMap(ctaBundle, getGa4PageViewBundle())
        // Action and category are empty, and newTemplate is carried as the label.
        val params = GaModel("", "", newTemplate, null, null, eventParams, clickParams, null)
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(params, AnalyticsTarget.GA_SELDELIX)
        SubscriptionPlanHelper.showPlanPage(
            mContext,
            "ETSRP",
            "Overview_" + companyDetailViewModel?.getCompanyId(),
            gaDimensions,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(userStatus, "stock_report", "stock_report_plus"),
            ctaBundle,
            getGa4PageViewBundle(),
            false
        )
    }

    /**
     * show blocker for SR Plus items
     *
     * @param popupBlocker
     * @param showMessageForReports
     * @param section
     */
    fun showBlockerDialog(
        popupBlocker: StockReportBlockerDataModel.PopupDataBlocker,
        showMessageForReports: Boolean,
        section: String
    ) {
        // Variants below 3 hand off to the parent fragment's sheet; 3 and above build the dialog
        // here.
        val sheetVariant: Int =
            Utility.getStockReportBottomBlockerType()
        if (sheetVariant < 3) {
            parentFragment?.showBlockerSheet(companyDetailViewModel?.getCompanyId(), BlockerSheetAction(section, this))
        } else {
            val dialog = AlertDialog.Builder(mContext).create()
            val dialogBinding = DataBinderRegistry.inflate(
                layoutInflater,
                R.layout.view_sr_plus_benefit_dialog,
                null,
                false,
                null
            ) as ViewSrPlusBenefitDialogBinding
            // The report message is used when showMessageForReports is true, otherwise the data
            // message.
            dialogBinding.headerText = if (showMessageForReports) popupBlocker.textForReport else popupBlocker.textForData
            dialogBinding.headerSubText = popupBlocker.textBenefits
            dialogBinding.ctaText = popupBlocker.ctaText
            val isSaleEnabled: Boolean =
                PrimeHelper.isSaleEnabledInRegion()
            // The offer text shows only in sale regions, and a null offer becomes "".
            dialogBinding.offerText = if (isSaleEnabled) (popupBlocker.offerText ?: "") else ""
            // Three cases: subscribed users see no login/restore row, logged-in non-subscribers
            // see a restore link, and logged-out users see a sign-in link.
            if (com.et.reader.util.Utils.isUserLoggedIn()) {
                PrimeHelper.getInstance()
                if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    dialogBinding.setShowLoginOrRestoreView(false)
                } else {
                    dialogBinding.blackText =
                        mContext.getString(R.string.block_story_account_msg)
                    dialogBinding.redText =
                        mContext.getString(R.string.restore_purchase)
                    dialogBinding.setShowLoginOrRestoreView(true)
                }
            } else {
                dialogBinding.blackText =
                    mContext.getString(R.string.block_story_account_msg)
                dialogBinding.redText =
                    mContext.getString(R.string.block_story_already_subscriber_signin)
                dialogBinding.setShowLoginOrRestoreView(true)
            }
            // The join button and the offer line below use the same listener class through
            // different constructor argument orders.
            dialogBinding.joinEtBtn.setOnClickListener(
                DialogConfirmListener(
                    this,
                    section,
                    dialogBinding,
                    dialog
                )
            )
            dialogBinding.benefitOffer.setOnClickListener(
                DialogConfirmListener(
                    dialogBinding,
                    this,
                    section,
                    dialog
                )
            )
            // The sign-in/restore link gets the close listener with the dialog and this item.
            dialogBinding.stockReportSignin.setOnClickListener(
                DialogCloseClickListener(
                    dialog,
                    this
                )
            )
            dialog.setView(dialogBinding.root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            // The window is adjusted after show(), dimming behind to 0.64 and clearing the default
            // background so only the inflated layout is drawn.
            val window = dialog.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                val blurAmount = 0.64f
                window.setDimAmount(blurAmount)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // The window captured above is reused on dismiss to clear the dim flag.
            dialog.setOnDismissListener { window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) }
            // One impression is sent on every dialog show, with the header and offer text as they
            // were bound.
            val analyticsParams = ClickStreamCustomDimension.getEventWithCdpForBlocker(
                "stock_report_plus",
                "impression",
                dialogBinding.headerText.toString(),
                dialogBinding.offerText,
                null
            )
            FirebaseAnalyticsManager.getInstance()
            val impressionParams = FirebaseAnalyticsManager.getInstance().getViewItemListMap(getViewItemBundle(), getGa4PageViewBundle())
            FirebaseAnalyticsManager.getInstance()
            val mergedData = AnalyticsTracker.mergeDefaultParams(analyticsData, null)
            val params = GaModel(
                "Subscription Flow ET",
                "Blocker Impression",
                section,
                null,
                null,
                analyticsParams,
                impressionParams,
                mergedData
            )
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.dispatch(params, AnalyticsTarget.GA_SELDELIX)
        }
    }

    companion object {
        @JvmStatic
        fun accessGa4PageViewBundle(ct: StockReportPlusCompanyItem): Bundle {
            return ct.getGa4PageViewBundle()
        }

        @JvmStatic
        fun accessViewItemBundle(ct: StockReportPlusCompanyItem): Bundle {
            return ct.getViewItemBundle()
        }

        @JvmStatic
        fun launchLogin(ct: StockReportPlusCompanyItem) {
            // A logged-in user starts a restore purchase and returns; anyone else goes through the
            // login flow below.
            val isUserLoggedIn = com.et.reader.util.Utils.isUserLoggedIn()
            if (isUserLoggedIn) {
                PrimeHelper.getInstance()
                    .restorePurchase(
                        ct.context,
                        "stock_report_plus",
                        object : com.et.reader.interfaces.RestorePurchaseListener {
                            // Each restore callback acts only when the context is a BaseActivity,
                            // and otherwise does nothing.
                            override fun restoreSuccess(refreshView: Boolean) {
                                (ct.context as? com.et.reader.activities.BaseActivity)?.openRestoreSuccessBottomSheet("stock_report_plus")
                            }

                            override fun primeAccountDetected(primeMappingEligibleUser: String) {
                                (ct.context as? com.et.reader.activities.BaseActivity)?.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", primeMappingEligibleUser)
                            }

                            override fun restoreFailed(isError: Boolean) {
                                (ct.context as? com.et.reader.activities.BaseActivity)?.openRestoreFailureBottomSheet("stock_report_plus")
                            }
                        }
                    )
                return
            }
            val loginFlowGa4Model: LoginFlowGa4Model = ct.getLoginFlowGa4Model()
            val companyDetailViewModel = ct.companyDetailViewModel
            // Without a view model, msid is "".
            loginFlowGa4Model.msid = if (companyDetailViewModel != null) companyDetailViewModel.getCompanyId() else ""
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker(16)
            }
            if (AnalyticsTracker.appContext == null) {
                AnalyticsTracker.appContext = StringUtils.getAppContext()
            }
            val ga4Params = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model)
            val params = GaModel(
                "ET Login",
                "Sign in",
                "Company Page",
                null,
                null,
                null,
                ga4Params,
                null
            )
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.dispatch(params, AnalyticsTarget.GA_SELDELIX)
            // The start call below uses a hard cast, so the context must be a BaseActivity2 or it
            // throws.
            val intent = Intent(ct.mContext, LoginActivity::class.java)
            intent.putExtra(
                "login_page_click_source",
                "Stock Report Company Page SignIn"
            )
            // The same model sent in the analytics event travels to the login screen.
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
            intent.putExtra(
                "LABEL_LOGIN_POSITION",
                "company_forecast"
            )
            (ct.mContext as BaseActivity2).startActivityForResult(
                intent,
                9001
            )
        }
    }

    //analytics
    private fun getViewItemBundle(): Bundle {
        // make sure the tracker singleton is set up before building the bundle
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = StringUtils.getAppContext()
        }
        val companyDetailViewModel = this.companyDetailViewModel
        // A missing view model or company name gives "" as the item name.
        return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            if (companyDetailViewModel != null) companyDetailViewModel.getCompanyName() ?: "" else "",
            "stock_report_plus_on_company_page",
            "market_tools",
            "stock_report_plus",
            "company_page"
        )
    }

    //analytics
    private fun getGa4PageViewBundle(): Bundle {
        // The tracker and its app context must exist before the page-view bundle is built from
        // analyticsData.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = StringUtils.getAppContext()
        }
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "stock_report", "company_page", "company_page", analyticsData
        )
    }

    //analytics
    private fun getLoginFlowGa4Model(): LoginFlowGa4Model {
        // The tracker is initialised here too, since launchLogin may call this before any other
        // helper has run.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = StringUtils.getAppContext()
        }
        return AnalyticsTracker.createLoginModel(
            "company_page",
            "company_forecast",
            "company_page",
            "company_page",
            "company_page",
            "company_page",
            "stock_report"
        )
    }

}

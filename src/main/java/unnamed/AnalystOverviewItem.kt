/*
 * Renders the analyst-recommendation card on a company page and puts its full report behind a
 * subscription paywall. bind reads subscription state and the view model's forecast data, fills
 * the graph, expected-return and target texts, and wires both CTAs. When there is no forecast,
 * bind collapses the card to zero height. A CTA tap first records the click and opens the plan
 * page through trackPaywallClick. Then showPaywallBlocker logs a blocker impression and shows
 * either the parent fragment's bottom sheet or an alert dialog. The accessible flag, companyID and
 * companyName are set in bind and read by the blocker and login paths, so before any bind they
 * hold false and empty strings.
 */
package unnamed

import com.et.reader.analytics.GaModel

import unnamed.AppUtilities
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility
import com.et.reader.activities.databinding.ItemViewOverviewAnalystBinding as AnalystRecommendationsBinding
import com.et.reader.manager.FirebaseAnalyticsManager

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.company.model.ForecastModel
import com.et.reader.company.model.Recommendations
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.models.GADimensions
import com.et.reader.stockreport.models.StockReportBlockerDataModel.PopupDataBlocker
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.util.HashMap

class AnalystOverviewItem(
    context: Context,
    val parentFragment: CompanyDetailFragment
) : BaseViewModelFragment2(context) {

    /**
     * Assigned on every bind; the three setter helpers dereference it, so they must not run before
     * the first bind.
     */
    lateinit var binding: AnalystRecommendationsBinding
    /**
     * Assigned only when the view model returns forecast data; otherwise it stays uninitialized or
     * keeps a previous bind's value.
     */
    lateinit var srData: ForecastModel
    /**
     * True only when the user is subscribed and the subscription SDK reports the stock-report
     * feature key accessible; showPaywallBlocker returns at once while it is true. bind overwrites
     * it, so a value from setAccesible lasts only until the next bind.
     */
    private var accessible = false
    /**
     * Both stay empty until a bind finds forecast data; companyID feeds the view-item-list bundle
     * and the login model, companyName the blocker source page and bottom sheet.
     */
    var companyID: String = ""
    var companyName = ""

    /**
     * Shared by the GA4 page-view bundle and the mandatory map sent with the blocker impression,
     * so both carry the same product label.
     */
    val analyticsData: AnalyticsData = AnalyticsData(
            "stock_report_plus",
            "company",
            Utility.getStockReportPlusLabel("Stock Report_Company Page",true))

    companion object {
        // Serves the dialog's sign-in or restore link. A logged-in user gets a purchase restore
        // whose outcome is shown as a bottom sheet on the host activity, while a logged-out user
        // is sent to LoginActivity with login-journey analytics.
        @JvmStatic
        fun openLogin(n: AnalystOverviewItem) {
            val isLoggedIn = AppUtilities.isUserLoggedIn()

            if (isLoggedIn) {
                com.et.reader.helper.PrimeHelper.getInstance().restorePurchase(n.context, "stock_report_plus",
                        object : com.et.reader.interfaces.RestorePurchaseListener {
                            // Only the success path refreshes the parent's visible pages; failure
                            // and the prime-account case only show a sheet, and all three do
                            // nothing visible when the context is not a BaseActivity because of
                            // the as? cast.
                            override fun restoreSuccess(refreshView: Boolean) {
                                (n.context as? BaseActivity)?.openRestoreSuccessBottomSheet("stock_report_plus")
                                n.parentFragment.refreshVisiblePages()
                            }

                            override fun restoreFailed(isError: Boolean) {
                                (n.context as? BaseActivity)?.openRestoreFailureBottomSheet("stock_report_plus")
                            }

                            override fun primeAccountDetected(primeMappingEligibleUser: String) {
                                (n.context as? BaseActivity)?.openPrimeLoginMappingBottomSheet(
                                    "Restore Button_Same App_Login Saved",
                                    primeMappingEligibleUser
                                )
                            }
                        });
            } else {
                // The login model is built first so its journey properties can go into the GA
                // sign-in event; msid is then set to the company id (empty if bind found no
                // forecast) before the model is put into the intent.
                val loginModel = AnalyticsTracker.createLoginModel(
                        "company_page",
                        "Stock Report_Company Page",
                        "company_page",
                        "company_page",
                        "company_page",
                        "company_page",
                        "stock_report"
                )
                val loginParams = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel)

                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.dispatch(
                        GaModel("ET Login", "Sign in", "Company Page", null, null, null, loginParams, null),
                        AnalyticsTarget.GA_SELDELIX)

                loginModel.msid = n.companyID

                // hostContext must be a BaseActivity here: the hard cast below throws otherwise,
                // unlike the as? casts in the restore branch. The activity is started for result
                // with request code 9001.
                val intent = Intent(n.hostContext, LoginActivity::class.java).apply {
                    putExtra("login_page_click_source", "Stock Report Company Page SignIn")
                    putExtra("INTENT_EXTRA_LOGIN_GA4", loginModel)
                }
                (n.hostContext as BaseActivity).startActivityForResult(intent, 9001)
            }
        }
    }

    private fun getGa4PageViewBundle(): Bundle {
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(
                "company_overview",
                "company",
                "company_overview",
                analyticsData)
    }

    /**
     * Rebuilt on every call rather than cached, so it always carries the companyID current at call
     * time.
     */
    private fun getGa4ViewItemListBundle(): Bundle {
        return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                companyID,
                "stock_report_plus_on_company_page",
                "market_tools",
                "stock_report_plus",
                "company_page"
        )
    }


    override fun bind(o: Any?, holder: ItemHolder2) {
        binding = holder.binding as AnalystRecommendationsBinding
        val viewModel = viewModel as CompanyDetailViewModel?
        val accessible = if (SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())) {
            SubscriptionSdk.checkIfFeatureAccessible(hostContext, "ETSRP")
        } else
            false
        this.accessible = accessible
        binding.isPrime = accessible
        // Only the analyst header override is used from the feed config. When the config or its
        // overview block is missing, the header is left as is; when the override is null, the
        // default string resource is shown.
        val srCompanyOverview = FeedConfigRepository.instance.getCheckFeedItems()?.let {
            it.srCompanyOverview?.let { it1 -> it1 } ?: null

        }
        srCompanyOverview?.let {
            binding.textHeader.text =
                it.analystHeader
                    ?: resources.getString(R.string.analyst_recommendation)
        }
        // With forecast data the root wraps its content; without it the root height is forced to
        // 0, hiding the card while it stays in the list. The params are re-assigned so the new
        // height is applied.
        viewModel?.getSRData()?.let {
            val layoutParams = binding.root.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = layoutParams
            srData = it

            // Only the first recommendations entry feeds the graph; an empty or null list passes
            // null, which clears binding.recommendations and leaves the graph as it was.
            setupAnalystGraphView(srData.recommendations?.getOrNull(0))
            setExpectedReturnText(srData.targetVsCurrent)
            setTargetText(srData.priceTarget?.mean)
            companyID = if (this::srData.isInitialized) srData.companyId.toString() else ""
            // Falls back to an empty name while the company detail LiveData has no value yet.
            companyName = (this.viewModel as? CompanyDetailViewModel)?.getCompanyDetailLiveData()?.value?.companyName ?: ""
        } ?: run {
            val layoutParams = binding.root.layoutParams
            layoutParams.height = 0
            binding.root.layoutParams = layoutParams
        }

        // Flushes the values set above into the views now instead of waiting for the next frame.
        binding.executePendingBindings()
        // The card and the PDF CTA behave alike: they record the click and open the plan page,
        // then call showPaywallBlocker, which returns at once for users with access.
        binding.analystView.setOnClickListener {
            trackPaywallClick(
                AnalyticsConstants.ANALYST_TAB_ON_COMPANY_PAGE,
                AnalyticsConstants.FULL_REPORT_CTA
            )
            showPaywallBlocker()
        }
        binding.viewPdfCta.setOnClickListener {
            trackPaywallClick(
                AnalyticsConstants.ANALYST_TAB_ON_COMPANY_PAGE,
                AnalyticsConstants.FULL_REPORT_CTA
            )
            showPaywallBlocker()
        }

    }

    private fun setupAnalystGraphView(recommendations: Recommendations?) {
        binding.recommendations=recommendations
        if (recommendations != null) {
            // Missing positions read as 0: a three-entry list [a, b, c] yields the graph array [0,
            // 0, c, b, a].
            val statisticDetail = recommendations.statistics.statisticDetail
            // Bars are ordered from the last statistic entry to the first
            binding.asrGraph.graph = (
                intArrayOf(
                    statisticDetail?.getOrNull(4)?.numberOfAnalysts?:0,
                    statisticDetail?.getOrNull(3)?.numberOfAnalysts?:0,
                    statisticDetail?.getOrNull(2)?.numberOfAnalysts?:0,
                    statisticDetail?.getOrNull(1)?.numberOfAnalysts?:0,
                    statisticDetail?.getOrNull(0)?.numberOfAnalysts?:0
                )
            )
        }
    }

    private fun setExpectedReturnText(percentage: Double?) {
        // A Double's toString is never blank, so any non-null value is shown; for example 12.5
        // becomes "12.5" inside the percentage_change format, and null leaves the previous
        // returnText in place.
        val percentageChangeStr: String? = percentage?.toString()?.takeIf { it.isNotBlank() }
        if (percentageChangeStr != null) {
            binding.returnText = String.format(
                binding.root.context.getString(R.string.percentage_change),
                percentageChangeStr
            )
        }
    }

    private fun setTargetText(target: Double?) {
        // "-" marks a missing or unroundable target, in which case targetText is left unchanged.
        // Otherwise the rounded value is reformatted with the pattern %,.2f, which renders 1234.5
        // as 1,234.50.
        val meanTarget = target?.let {
            AppUtilities.roundToTwoDecimals(it)?.toString() ?: "-"
        } ?: "-"
        if (!meanTarget.equals("-")) {
            binding.targetText = TextFormatUtils.formatNumber(meanTarget, "%,.2f")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_analyst
    }

    /**
     * Does nothing for users with access. Otherwise it builds the popup copy from the
     * dynamic-discount blocker for the feature key, logs a blocker impression carrying the CTA and
     * offer text, and then picks where to show the blocker.
     */
    fun showPaywallBlocker() {
        if (accessible) {
            return
        }
        var bt=DynamicDiscountManager.getBlocker("ETSRP", "popup")
        val popupDataBlockerModel = PopupDataBlocker(bt.header, bt.subHeader,
            bt.ctaText, bt.desc, bt.offerText)
        val userSegment = Utility.getStockReportPlusLabel("Stock Report_Company Page",true)
        val blockerShownConfig = ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus","impression",
                popupDataBlockerModel.ctaText, popupDataBlockerModel.offerText,null)
        val productParams = HashMap<String, String>()
        productParams["et_product"] = userSegment
        val impressionTap = Utility.getStockReportBottomBlockerType()
        val siteSectionConfig = hashMapOf("site_section" to "company_page",
                "site_sub_section" to "company_overview")
        val sourcePage="Company Detail_Stock Report"+companyName
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(GaModel("Subscription Flow ET", "Blocker Impression",
                sourcePage, FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null), null,
                blockerShownConfig,
                FirebaseAnalyticsManager.getInstance().getViewItemListMap(getGa4ViewItemListBundle(), getGa4PageViewBundle()),
                siteSectionConfig
            ), AnalyticsTarget.GA_SELDELIX)
        // The blocker type picks the surface: values below 3 (for example 0 to 2) use the parent
        // fragment's bottom sheet, while 3 or more build the benefit dialog here.
        if (impressionTap < 3) {
            parentFragment.showBlockerSheet(companyName, StockToolListener(this))
        }else{
            val alertDialog = AlertDialog.Builder(hostContext).create()

            val dialogBinding =
                DataBindingUtil.inflate<ViewSrPlusBenefitDialogBinding>(layoutInflater,R.layout.view_sr_plus_benefit_dialog, null, false, null)
            dialogBinding.headerText = popupDataBlockerModel.textForReport
            dialogBinding.headerSubText = popupDataBlockerModel.textBenefits
            dialogBinding.ctaText = popupDataBlockerModel.ctaText
            // The offer line is shown only where the sale is enabled in the user's region, and a
            // null offer becomes an empty string.
            dialogBinding.offerText =
                        if (AppUtilities.isSaleEnabledInRegion()) popupDataBlockerModel.offerText ?: "" else ""
            // There are three cases. Logged out shows the sign-in prompt, logged in but
            // unsubscribed shows the restore prompt, and logged in and subscribed hides the row.
            // The one stockReportSignin link goes through openLogin, which restores or logs in
            // based on the same login state.
            if (AppUtilities.isUserLoggedIn()){
                if (!SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())){
                    dialogBinding.blackText = hostContext.getString(R.string.block_story_account_msg)
                    dialogBinding.redText = hostContext.getString(R.string.restore_purchase)
                    dialogBinding.showLoginOrRestoreView = true
                }else{
                    dialogBinding.showLoginOrRestoreView = false
                }
            }else{
                dialogBinding.blackText = hostContext.getString(R.string.block_story_account_msg)
                dialogBinding.redText = hostContext.getString(R.string.block_story_already_subscriber_signin)
                dialogBinding.showLoginOrRestoreView = true
            }

                // The join button records the click and opens the plan page before dismissing.
                dialogBinding.joinEtBtn.setOnClickListener {

                   trackPaywallClick(AnalyticsConstants.ANALYST_TAB_ON_COMPANY_PAGE,AnalyticsConstants.GET_FULL_REPORT_CTA_)
                    alertDialog.dismiss()
                }
                // Looked up by id with a null check, so a layout without that view simply has no
                // not-now action.
                dialogBinding.root.findViewById<android.view.View>(R.id.btn_not_now)?.setOnClickListener {
                    alertDialog.dismiss()
                }

                dialogBinding.stockReportSignin.setOnClickListener {
                    openLogin(this)
                    alertDialog.dismiss()
                }
                alertDialog.setView(dialogBinding.root)
                alertDialog.setCanceledOnTouchOutside(true)
                alertDialog.show()
                // Styling is applied after show(): the screen behind the dialog is dimmed at 0.64,
                // and the window background is transparent so only the inflated layout's own
                // background is drawn.
                val dialogWindow = alertDialog.window
                dialogWindow?.let { window ->
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    window.setDimAmount(0.64f)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                alertDialog.setOnDismissListener(DialogDismissListener4(dialogWindow, 4))
            }
        }

    /**
     * Lets callers grant access without a rebind so the blocker stops showing; the next bind
     * recomputes the flag from the subscription SDK.
     */
    fun setAccesible(accessible: Boolean) {
        this.accessible=accessible
    }

    /**
     * Builds the subscription-flow GA dimensions and a GA4 select-item bundle for the given CTA,
     * and dispatches a Click event tagged with the product label. It then opens the plan page for
     * the feature key with the same page source. The same select-item bundle goes both into the
     * event map and to the plan page.
     */
    fun trackPaywallClick(pageSource:String,ctaName:String) {
        val keys = Utility.getStockReportPlusLabel("Stock Report_Company Page",true)

        val paramsMap = GADimensions.getPrimeSubscriptionFlowGaDimensions(keys,"companydetail",pageSource)

        val newParams = HashMap<String, String>()
        newParams["et_product"] = keys
        val extra = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta",ctaName, "",
                getGa4ViewItemListBundle())
        val paywallBannerCtaExtra = ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus", "click", ctaName, "",
                ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaName, "stock_report", "stock_report_plus"))
        val eventParams = FirebaseAnalyticsManager.getInstance().getViewItemListMap(extra, getGa4PageViewBundle())
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(
                GaModel("Subscription Flow ET","Click", pageSource,null,null,paywallBannerCtaExtra
                        ,eventParams, newParams), AnalyticsTarget.GA_SELDELIX)
        SubscriptionPlanHelper.showPlanPage(
            hostContext,
            "ETSRP",
            pageSource,
            paramsMap,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaName, "stock_report", "stock_report_plus"),
            extra,
            getGa4PageViewBundle(),
            false
        )
    }
}

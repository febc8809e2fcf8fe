/*
 * Renders the stock-analysis card on the company overview page, either as a subscription blocker
 * or as scored analysis with insight rows. bind takes the row's binding and the company view
 * model, collapses the card to a height of 1, then hands the StockAnalysisModel to updateViews.
 * updateViews picks one of three outcomes: the blocker when the ETSRP feature is not accessible,
 * the scores when the model carries refinitiveMetaByCompanyId, or a card left at height 1. The
 * report opens through openStockReport, reached from the explore views via onClick or from a pair
 * posted to the settings view model. onPaywallBlockerClicked sends a blocker-click event and shows
 * the plan page; it and the paywalled impression reuse analyticsData and ga4PageView.
 */
package unnamed

import com.et.reader.analytics.GaModel
import unnamed.AppUtilities

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.helper.PrimeHelper

import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.company.model.StockAnalysisModel
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.models.GADimensions
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlin.math.abs

/**
 * StockAnalysis on company overview
 */
class StockAnalysisItem(context: Context, val parentFragment: CompanyDetailFragment) : BaseViewModelFragment2(context),
    View.OnClickListener {
    /**
     * Set on every bind from the base class's viewModel. Until the first bind it is null, so
     * company id and name read through it fall back to null, or to an empty string in the
     * analytics bundles.
     */
    var companyViewModel: CompanyDetailViewModel? = null
    /**
     * Holds the binding from the last bind call. updateViews works on the binding passed to it,
     * not on this field.
     */
    var binding: SrPlusBenefitDialogBinding? = null

    /**
     * Category prefix passed to CompatHelpers.concatPair along with " Co Page Stock Analysis" for
     * the paywalled impression event only.
     */
    private val trackingName = "Subscription Flow ET"

    /**
     * Shared analytics descriptor. It feeds ga4PageView below and the default params merged into
     * both the paywalled impression and the blocker-click event.
     */
    val analyticsData: AnalyticsData =
        AnalyticsData("company_overview_stock_analysis", "Co Page Stock Analysis", GADimensions.getETProductContentType(
            GADimensions.PRODUCT_TYPE.STOCK_REPORT
        )
        )

    /**
     * Both checks only fill missing values, so an instance built after another one keeps the
     * manager and FirebaseAnalytics objects already stored on FirebaseAnalyticsManager.
     */
    init {
        // Lazily set up the shared analytics tracker before building the page-view bundle
        if (FirebaseAnalyticsManager.mInstance == null) {
            FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
        }
        if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
            FirebaseAnalyticsManager.mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this bundle is
     * built only after the init block above has set up FirebaseAnalyticsManager. Moving it above init
     * changes that order.
     */
    val ga4PageView: Bundle =
        FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "stock_analysis_overview", "company_page", "Company Details",
            analyticsData
        )

    /**
     * Both casts are nullable casts, so a null view model or binding passes through. A non-null
     * object of another type throws ClassCastException. The card height is forced to 1 before
     * updateViews runs, and only the blocker or data branch widens it again.
     */
    override fun bind(data: Any, lm: ItemHolder2) {
        companyViewModel = (viewModel as Any?) as CompanyDetailViewModel?
        binding = lm.binding as SrPlusBenefitDialogBinding?
        binding?.card?.layoutParams?.height = 1
        updateViews(data as StockAnalysisModel?, binding)
    }


    /**
     * Branches run in a fixed order: headline first, then an early-returning paywall branch, then
     * the data branch. A model reaching the data branch is therefore shown only when the ETSRP
     * feature is accessible. Each branch sets visibility explicitly because a recycled row may
     * still show views from an earlier company.
     */
    fun updateViews(model: StockAnalysisModel?, gi: SrPlusBenefitDialogBinding?) {

        // The headline is left untouched when the short name is null or empty, so a recycled row
        // can keep the previous company's headline text.
        if (!companyViewModel?.companyShortName.isNullOrEmpty() && gi != null) {
            gi.headline?.text =
                hostContext.resources.getString(R.string.company_stock_analysis, companyViewModel?.companyShortName)
        }

        // Paywalled path: fires an impression event, fills the blocker from DynamicDiscountManager
        // and returns. Any scores in the model are ignored here.
        if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
            FirebaseAnalyticsManager.getInstance()
            val brandItemBundle: Bundle? =
                FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                    companyViewModel?.getCompanyId() ?: "", "stock_report_plus_on_company_page", "market_tools",
                    "stock_report_plus", "company_page"
                )
            // The view-item-list bundle built above uses the company id, or an empty string when
            // there is none. It is merged with ga4PageView into the event's item map, while
            // analyticsData supplies the default params.
            AnalyticsTracker2.dispatch(
                GaModel(
                    CompatHelpers.concatPair(trackingName, " Co Page Stock Analysis"),
                    "Impression Stock Analysis Paywalled Overview",
                    companyViewModel?.getCompanyName(),
                    AppUtils.nonNullPairs(
                        GADimensions.getStockAnalysisGADimension()
                    ),
                    null, null,
                    FirebaseAnalyticsManager.getInstance().let {
                        FirebaseAnalyticsManager.getInstance().getViewItemListMap(brandItemBundle, ga4PageView)
                    },
                    FirebaseAnalyticsManager.getInstance().let {
                        AnalyticsTracker.mergeDefaultParams(analyticsData, null)
                    }
                ), AnalyticsTarget.GA_SELDELIX
            )

            // Without a binding the blocker is skipped, but the event above has already been sent.
            if (gi != null) {

                val trialViewBinding = gi.contentBinding
                gi.card?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                gi.setBenefitVisible(true)
                gi.blur?.visibility = View.VISIBLE
                gi.dataGroup?.visibility = View.GONE

                // Blocker texts come from the ETSRP popup config and are mapped field by field
                // into the popup model whose textForData and textBenefits feed the header.
                val blockerData = DynamicDiscountManager.getBlocker("ETSRP", "popup")

                val srPlusBlocker = StockReportBlockerDataModel.PopupDataBlocker(
                    blockerData.header,
                    blockerData.subHeader,
                    blockerData.ctaText,
                    blockerData.desc,
                    blockerData.offerText
                )

                (trialViewBinding.setHeaderText(srPlusBlocker.textForData))
                (trialViewBinding.setHeaderSubText(srPlusBlocker.textBenefits))
                (trialViewBinding.setCtaText(srPlusBlocker.ctaText ?: resources.getString(R.string._str_subscribe_now)))

                (trialViewBinding.setOfferText(
                    if (AppUtilities.isSaleEnabledInRegion())
                        srPlusBlocker.offerText ?: ""
                    else ""
                ))

                // Three outcomes: a subscribed logged-in user sees no login or restore view; a
                // logged-in non-subscriber gets the restore-purchase prompt; a logged-out user
                // gets the sign-in prompt. The last two share the same black account message.
                if (AppUtilities.isUserLoggedIn()) {

                    PrimeHelper.getInstance()
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())) {
                        trialViewBinding.setShowLoginOrRestoreView(false)
                    } else {
                        (trialViewBinding.setBlackText(hostContext.getString(R.string.block_story_account_msg)))
                        (trialViewBinding.setRedText(
                            hostContext.getString(R.string.restore_purchase)
                        ))
                        (trialViewBinding.setShowLoginOrRestoreView(true))
                    }
                } else {
                    (trialViewBinding.setBlackText(hostContext.getString(R.string.block_story_account_msg)))
                    (trialViewBinding.setRedText(
                        hostContext.getString(R.string.block_story_already_subscriber_signin)
                    ))
                    (trialViewBinding.setShowLoginOrRestoreView(true))
                }

                // The join button and the benefit offer use the same listener type and differ only
                // in the last argument, 0 or 1. The sign-in link uses ClickActionListener5.
                trialViewBinding.joinEtBtn.setOnClickListener(TrialClickListener(this, gi, 0))
                trialViewBinding.benefitOffer.setOnClickListener(TrialClickListener(this, gi, 1))
                trialViewBinding.stockReportSignin.setOnClickListener(ClickActionListener5(this, 1))
            }

            // These visibility calls use safe calls, so they also run when the binding-dependent
            // block above was skipped. Only the earning views and the fundamental heading are
            // forced visible on the paywalled path.
            gi?.earningText?.visibility = View.VISIBLE
            gi?.earningHead?.visibility = View.VISIBLE
            gi?.earningProgress?.visibility = View.VISIBLE
            gi?.fundamentalHead?.visibility = View.VISIBLE
            return
        }
        // Data path: runs only when the response carries refinitiveMetaByCompanyId. Otherwise the
        // run block at the end keeps the card at height 1, matching what bind set.
        model?.etmarketsresponse?.data?.refinitiveMetaByCompanyId?.let {

            if (gi != null) {
                gi.card?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            gi?.setBenefitVisible(false)
            gi?.blur?.visibility = View.GONE
            gi?.dataGroup?.visibility = View.VISIBLE

            // The explore views route to onClick on this item. They are registered only here, so
            // on the paywalled path they never open the report.
            gi?.exploreImage?.setOnClickListener(this)
            gi?.exploreReport?.setOnClickListener(this)

            // The overall score is shown as an integer. The outlook line and its colour need both
            // the score and a non-empty outlook string.
            if (it.avgScore != null) {
                gi?.overallScore?.text = it.avgScore!!.toInt().toString()

                if (!(it.avgScoreOutlook.isNullOrEmpty())) {
                    gi?.outlook?.text =
                        hostContext.resources.getString(R.string.stock_outlook, it.avgScoreOutlook)

                    val color: Int = it.avgScore!!
                    // Picks one of four colour codes by score band: 1..3, 4..7 and 8..10 each get
                    // their own code, and anything else falls to the last one. For example 5 takes
                    // the 4..7 code, while 0 or 11 take the fallback.
                    val colorCode = if (color in 1..3) {
                        "#fe022a"
                    } else if (color in 4..7) {
                        "#b6b6b6"
                    } else if (color in 8..10) {
                        "#029061"
                    } else {
                        "#53568f"
                    }

                    gi?.outlook?.setTextColor(Color.parseColor(colorCode))
                }
            }


            // Each of the five score rows follows the same pattern: show text, heading and
            // progress, print the integer score, then move the text view. A null score leaves that
            // row's visibility as it was.
            if (it.analystScore != null) {
                gi?.earningText?.visibility = View.VISIBLE
                gi?.earningHead?.visibility = View.VISIBLE
                gi?.earningProgress?.visibility = View.VISIBLE

                gi?.earningText?.text = it.analystScore!!.toInt().toString()
                gi?.earningText?.let { earningText ->
                    val flexEarningParams: ConstraintLayout.LayoutParams =
                        earningText.layoutParams as ConstraintLayout.LayoutParams
                    // guidePercent is the score over 10, so a score of 7 gives 0.7f and 10 gives
                    // 1.0f. Writing the params back onto the view applies the change.
                    flexEarningParams.guidePercent = it.analystScore!!.toInt() / 10f
                    earningText.layoutParams = flexEarningParams
                }
            }

            if (it.fundScore != null) {
                gi?.fundamentalText?.visibility = View.VISIBLE
                gi?.fundamentalHead?.visibility = View.VISIBLE
                gi?.fundamentalProgress?.visibility = View.VISIBLE

                gi?.fundamentalText?.text = it.fundScore!!.toInt().toString()
                gi?.fundamentalText?.let { fundamentalText ->
                    val flexFundamentalParams: ConstraintLayout.LayoutParams =
                        fundamentalText.layoutParams as ConstraintLayout.LayoutParams
                    // Same mapping as the earning row: a fundamental score of 4 places the text at
                    // 0.4f.
                    flexFundamentalParams.guidePercent = it.fundScore!!.toInt() / 10f
                    fundamentalText.layoutParams = flexFundamentalParams
                }
            }

            if (it.rvScore != null) {
                gi?.rvText?.visibility = View.VISIBLE
                gi?.rvHead?.visibility = View.VISIBLE
                gi?.rvProgress?.visibility = View.VISIBLE

                gi?.rvText?.text = it.rvScore!!.toInt().toString()
                gi?.rvText?.let { rvText ->
                    val flexRVParams: ConstraintLayout.LayoutParams =
                        rvText.layoutParams as ConstraintLayout.LayoutParams
                    // Relative-valuation row: a score of 6 places rvText at 0.6f.
                    flexRVParams.guidePercent = it.rvScore!!.toInt() / 10f
                    rvText.layoutParams = flexRVParams
                }
            }

            if (it.riskScore != null) {
                gi?.riskText?.visibility = View.VISIBLE
                gi?.riskHead?.visibility = View.VISIBLE
                gi?.riskProgress?.visibility = View.VISIBLE

                gi?.riskText?.text = it.riskScore!!.toInt().toString()
                gi?.riskText?.let { riskText ->
                    val flexRiskParams: ConstraintLayout.LayoutParams =
                        riskText.layoutParams as ConstraintLayout.LayoutParams
                    // Risk row: a score of 2 places riskText at 0.2f.
                    flexRiskParams.guidePercent = it.riskScore!!.toInt() / 10f
                    riskText.layoutParams = flexRiskParams
                }
            }

            if (it.techScore != null) {
                gi?.pmText?.visibility = View.VISIBLE
                gi?.pmHead?.visibility = View.VISIBLE
                gi?.pmProgress?.visibility = View.VISIBLE

                gi?.pmText?.text = it.techScore!!.toInt().toString()
                gi?.pmText?.let { pmText ->
                    val flexTechScoreParams: ConstraintLayout.LayoutParams =
                        pmText.layoutParams as ConstraintLayout.LayoutParams
                    // The techScore field drives the pm views, for example 9 places pmText at
                    // 0.9f.
                    flexTechScoreParams.guidePercent = it.techScore!!.toInt() / 10f
                    pmText.layoutParams = flexTechScoreParams
                }
            }

            // Clear is for recycler view items recreating
            gi?.insightContainer?.removeAllViews()
            // Insight rows need both a non-empty time and a value. When either is missing, the
            // extra highlight strings are dropped too and the section is hidden.
            if (!it.highlight1Time.isNullOrEmpty() && it.highlight1Value != null) {
                gi?.highlight?.visibility = View.VISIBLE
                gi?.insightContainer?.visibility = View.VISIBLE
                val trialViewBinding = com.et.reader.activities.databinding.ViewOverviewInsightItemBinding.inflate(
                    LayoutInflater.from(hostContext), null, false
                )
                // Builds a sentence such as "Stock score of X moved down by 3 in 1 week" for a
                // value of -3 and a time of "1 week". The sign chooses the direction and abs()
                // gives the magnitude.
                var message =
                    "Stock score of " + it.companyname + " moved"
                // The test is on the truncated integer, so any value below 1, including 0 or 0.5,
                // produces "down".
                if (it.highlight1Value!!.toInt() >= 1) {
                    message += " up"
                } else {
                    message += " down"
                }
                message += " by ${abs(it.highlight1Value!!.toInt())}"
                message += " in ${it.highlight1Time}"

                // The move summary always comes first with the loudspeaker icon. Its title and
                // divider are hidden so only the sentence shows.
                val leadingIconRes = TextFormatUtils.getInsightIconRes("loudspeaker")
                trialViewBinding.icon?.setImageDrawable(hostContext.getDrawable(leadingIconRes))
                trialViewBinding.title?.visibility = View.GONE
                trialViewBinding.description?.text = message
                trialViewBinding.dividerView?.visibility = View.GONE
                gi?.insightContainer?.addView(trialViewBinding.getRoot())

                // Highlights follow in list order with the bulb icon. Null or empty entries are
                // skipped without leaving a gap.
                if (!it.highlight.isNullOrEmpty()) {
                    it.highlight!!.forEach { item ->
                        if (!item.isNullOrEmpty()) {
                            val trialViewHighlight = com.et.reader.activities.databinding.ViewOverviewInsightItemBinding.inflate(
                                LayoutInflater.from(hostContext), null, false
                            )
                            val bulbIconRes = TextFormatUtils.getInsightIconRes("bulb")
                            trialViewHighlight.icon?.setImageDrawable(hostContext.getDrawable(bulbIconRes))
                            trialViewHighlight.title?.visibility = View.GONE
                            trialViewHighlight.description?.text = item
                            trialViewHighlight.dividerView?.visibility = View.GONE
                            gi?.insightContainer?.addView(trialViewHighlight.getRoot())
                        }
                    }
                }
            } else {
                gi?.insightContainer?.removeAllViews()
                gi?.highlight?.visibility = View.GONE
                gi?.insightContainer?.visibility = View.GONE
            }

            // Plain impression event for the unlocked card, sent on every bind that reaches the
            // data path.
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.track(
                "Co Page Stock Analysis",
                "Impression Stock Analysis Overview",
                companyViewModel?.getCompanyName(),
                GADimensions.getStockAnalysisGADimension(),
                AnalyticsTarget.GA_SELDELIX
            )

            // Fetched from the host activity's ViewModelProvider, so every item bound under that
            // activity shares one SettingsViewModel. hostContext must be a BaseActivity2 here or
            // the cast throws.
            val settingsViewModel = ViewModelProvider(
                hostContext as BaseActivity2, (hostContext as BaseActivity2).defaultViewModelProviderFactory
            ).get(SettingsViewModel::class.java)

            // The value is cleared and earlier observers tied to the host are removed before
            // observing. The new observer then starts from null, which it skips, and repeated
            // binds under the same host do not stack observers.
            settingsViewModel.getRepository()?.setValue(null)
            settingsViewModel.getRepository()!!.removeObservers(hostContext as LifecycleOwner)
            settingsViewModel.getRepository()?.observe(
                hostContext as LifecycleOwner, androidx.lifecycle.Observer<Any?> { value ->
                    // The pair is (company id, company name), as openStockReport takes them.
                    if (value != null) {
                        // Any non-null value must be a Pair or the cast throws. Its members are
                        // passed on as nullable strings.
                        val pair = value as Pair<*, *>
                        openStockReport(pair.first as String?, pair.second as String?)
                    }
                }
            )
            return
        } ?: run {
            gi?.card?.layoutParams?.height = 1
        }
    }

    /**
     * url is appended to the base stock-report URL, so the company id from onClick gives base plus
     * that id. A null url appends the text "null".
     */
    fun openStockReport(url: String?, name: String?) {

        val stockReportPDFFragment: Fragment = StockReportPDFFragment()
        val fullUrl = com.et.reader.feed.RootFeedManager.getInstance().getStockReportsPDFWebViewUrl() + url
        val bundle = Bundle()
        bundle.putString("KEY_WEB_VIEW_LINK", fullUrl)
        bundle.putString("KEY_STOCK_REPORT_COMPANY", name)
        stockReportPDFFragment.setArguments(bundle)
        AnalyticsTracker2.getInstance()
        // The click event is sent before the host check, so it is recorded even when no fragment
        // opens.
        AnalyticsTracker2.track(
            "Co Page Stock Analysis",
            "Click Stock Analysis Report",
            name,
            GADimensions.getStockAnalysisGADimension(),
            AnalyticsTarget.GA_SELDELIX
        )
        // Only a BaseActivity2 host can switch to the PDF fragment. Any other host builds the
        // fragment and drops it.
        if (hostContext is BaseActivity2) {
            (hostContext as BaseActivity2).changeFragment(stockReportPDFFragment)
        }
    }

    override fun getLayoutId(): Int {
        // Layout inflated for this item. bind expects the holder's binding to be an
        // SrPlusBenefitDialogBinding or null.
        return R.layout.item_view_stock_analysis
    }

    override fun onClick(v: View?) {
        // Only the two explore view ids open the report. Other views registered to this listener
        // are ignored.
        if (v?.id == R.id.explore_report || v?.id == R.id.explore_img) {
            openStockReport(companyViewModel?.getCompanyId(), companyViewModel?.getCompanyName())
        }
    }

    /**
     * Builds the blocker-click analytics and then shows the ETSRP plan page. The same select-item
     * bundle and ga4PageView go to both the event and the plan page.
     */
    fun onPaywallBlockerClicked(ctaText: String?) {
        val gaDimensions =
            GADimensions.getPrimeSubscriptionFlowGaDimensions(
                GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.STOCK_REPORT),
                "companydetail", "stockanalysis"
            )

        FirebaseAnalyticsManager.getInstance()
        // Same view-item-list bundle as the paywalled impression, so the click and the impression
        // describe the same item. It falls back to an empty company id.
        val brandItemBundle1: Bundle? =
            FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                companyViewModel?.getCompanyId() ?: "", "stock_report_plus_on_company_page", "market_tools",
                "stock_report_plus", "company_page"
            )

        FirebaseAnalyticsManager.getInstance()
        // Wraps the item bundle as a select-item with ctaText as the label. It is reused below in
        // the event's item map and in the plan page call.
        val subscriptionImpressionBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "paywall_blocker_other_cta", ctaText,
            "", brandItemBundle1
        )

        val params: HashMap<String, String>? =
            ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                "paywall", "", null, false
            )
        FirebaseAnalyticsManager.getInstance()
        val items: HashMap<String, Bundle>? = FirebaseAnalyticsManager.getInstance().getSelectItemMap(
            subscriptionImpressionBundle, ga4PageView
        )
        FirebaseAnalyticsManager.getInstance()
        val analyticsDataMap: HashMap<String, String>? =
            AnalyticsTracker.mergeDefaultParams(analyticsData, null)

        // Positional arguments: the label is empty, two slots are null, then the subscription-flow
        // properties, the select-item map and the merged default params.
        val model = GaModel(
            "Subscription Flow ET_Company Overview Stock Analysis",
            "Blocker_Clicked",
            "",
            null, null,
            params, items, analyticsDataMap
        )

        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(
            model,
            AnalyticsTarget.GA_SELDELIX
        )

        // Opens the ETSRP plan page with the "stock analysis" label, the subscription-flow
        // dimensions built at the top and CDP data for the clicked CTA.
        SubscriptionPlanHelper.showPlanPage(
            hostContext,
            "ETSRP",
            "stock analysis",
            gaDimensions,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(
                ctaText,
                "company_stock_analysis", "company_overview_stock_analysis"
            ),
            subscriptionImpressionBundle, ga4PageView, false
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

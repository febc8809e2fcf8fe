/*
 * Renders the stock analysis card on a company page in one of two modes. When the stock report
 * feature is not accessible, it shows a blurred paywall with subscribe, trial, sign-in and restore
 * actions. Otherwise it shows the score breakdown and highlight insights. setViewData stores the
 * view model and binding and then calls bindStockAnalysis; refreshStockAnalysis later rebinds
 * using that stored binding, so it does nothing visible before the first setViewData. Clicks on
 * the explore controls, and pairs posted to the activity-scoped ETActivityViewModel, both lead to
 * openStockReportPDFFragment, which swaps in a StockReportPDFFragment.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewStockAnalysisBinding
import com.et.reader.activities.databinding.ViewOverviewInsightItemBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.base.filterNotNullValues
import com.et.reader.company.helper.InsightsLabel
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.StockAnalysisModel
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
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.viewmodel.ETActivityViewModel
import com.et.reader.views.item.BaseRecyclerItemView
import kotlin.math.abs

/**
 * Recycler item for the stock analysis section. It also acts as the click listener for the explore
 * image and link, and it keeps the parent fragment so a successful purchase restore can reload the
 * page.
 */
class OverviewStockAnalysisItemView(context: Context, parentFragment: NewCompanyDetailFragment) :
    BaseCompanyDetailItemView(context) {
    /**
     * Binding from the most recent setViewData call. refreshStockAnalysis reuses it, so while it
     * is null every binding update is skipped.
     */
    private var binding: ItemViewStockAnalysisBinding? = null
    /**
     * Taken from the inherited viewModel in setViewData. It supplies the company short name, full
     * name and id for the headline, analytics, login and PDF calls.
     */
    private var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Prefix for the paywall impression category, giving "Subscription Flow ET Co Page Stock
     * Analysis".
     */
    private var subscriptionFlowFunnel: String = "Subscription Flow ET"
    /**
     * Shared analytics identity for this card. It feeds ga4PageView and the GA4 mandatory map sent
     * with the paywall impression and blocker click events.
     */
    val analyticsData = AnalyticsData(
        "company_overview_stock_analysis",
        "Co Page Stock Analysis",
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.STOCK_REPORT)
    )

    /**
     * Built once at construction and reused as the page-view part of the impression, select-item
     * and subscription-launch payloads.
     */
    val ga4PageView: Bundle =
        FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "stock_analysis_overview",
            pageTemplate = "company_page",
            siteSection = "Company Details",
            analyticsData
        )
    /**
     * Held so restoreSuccess can call reloadFragment after a restored purchase.
     */
    val parentFragment: NewCompanyDetailFragment

    init {
        this.parentFragment = parentFragment
    }

    override fun getLayoutId(): Int = R.layout.item_view_stock_analysis

    /**
     * Entry point for each bind. It assumes the inherited viewModel is a CompanyDetailViewModel
     * and the holder's binding is an ItemViewStockAnalysisBinding; a different type throws on the
     * cast. A null holder leaves binding null.
     */
    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        companyDetailViewModel =
            viewModel as CompanyDetailViewModel?

        binding =
            (if (thisViewHolder != null) thisViewHolder.getBinding() else null) as ItemViewStockAnalysisBinding?
        // Collapse the item until stock analysis data is bound
        binding?.stockAnalysisMain?.layoutParams?.height = 1
        // A null or non-StockAnalysisModel obj falls through to bindStockAnalysis. When the
        // feature is accessible and no refinitive data exists, the card stays collapsed.
        bindStockAnalysis(obj as StockAnalysisModel?, binding)
    }

    /**
     * Chooses between the paywall and the data view using PrimeHelper access, not the model. The
     * paywall branch never reads stockAnalysisModel, so a blocked user sees the blocker even with
     * no data. The data branch expands the card only when refinitiveMetaByCompanyId is present.
     */
    private fun bindStockAnalysis(
        stockAnalysisModel: StockAnalysisModel?,
        binding: ItemViewStockAnalysisBinding?
    ) {
        // The headline keeps its layout text unless a non-empty short name exists.
        if (!companyDetailViewModel?.companyShortName.isNullOrEmpty() && binding != null)
            binding.headline.text = mContext.resources.getString(
                R.string.company_stock_analysis,
                companyDetailViewModel?.companyShortName
            )
        // Paywall branch, taken whenever the ETSRP feature is not accessible.
        if (!PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
            // Product list bundle for the GA4 view-item-list event. A missing company id becomes
            // an empty string.
            val viewItemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                companyDetailViewModel?.companyId ?: "", "stock_report_plus_on_company_page",
                "market_tools",
                "stock_report_plus", "company_page"
            )
            // Impression event for the paywalled card. Null values are stripped from the stock
            // analysis dimensions before sending.
            val model = GaModel(
                "$subscriptionFlowFunnel Co Page Stock Analysis",
                "Impression Stock Analysis Paywalled Overview",
                companyDetailViewModel?.companyName,
                GADimensions.getStockAnalysisGADimension().filterNotNullValues(),
                null,
                null,
                FirebaseAnalyticsManager.getInstance().getViewItemListMap(viewItemListBundle, ga4PageView),
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData)
            )
            AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

            // Undoes the 1px collapse from setViewData so the blocker is visible.
            binding?.stockAnalysisMain?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // The blur overlay is shown and the score group hidden, so only headings sit behind
            // the sign-in wall.
            binding?.setShowBlocker(true)
            binding?.blur?.visibility = View.VISIBLE
            binding?.dataGroup?.visibility = View.GONE
            // Blocker copy may be null. The header and benefit texts then receive null, and the
            // offer text falls back to an empty string.
            val srBlockerData = Utils.getStockReportBlockerData()
            binding?.signInWallContainer?.setHeaderText(srBlockerData?.textForData)
            binding?.signInWallContainer?.setHeaderSubText(srBlockerData?.textBenefits)
            binding?.signInWallContainer?.setCtaText(
                if (srBlockerData == null || srBlockerData.ctaText == null) resources.getString(
                    R.string._str_subscribe_now
                ) else srBlockerData.ctaText
            )
            binding?.signInWallContainer?.setCtaText(
                if (srBlockerData != null) srBlockerData.ctaText else null
            )
            // The offer text appears only when a sale tag is enabled and the blocker data carries
            // offer text; otherwise it is set to an empty string.
            binding?.signInWallContainer?.setOfferText(
                if (com.et.reader.util.Utils.shouldShowSaleTag() && srBlockerData != null && srBlockerData.offerText != null) srBlockerData.offerText else ""
            )
            // Chooses the secondary link: a logged-in subscriber gets none, a logged-in
            // non-subscriber gets the restore purchase link, and a logged-out user gets the
            // sign-in link.
            if (com.et.reader.util.Utils.isUserLoggedIn()) {
                if (PrimeHelper.getInstance().isUserSubscribed())
                    binding?.signInWallContainer?.setShowLoginOrRestoreView(false)
                else {
                    binding?.signInWallContainer?.setBlackText(
                        mContext.getString(R.string.block_story_account_msg)
                    )
                    binding?.signInWallContainer?.setRedText(
                        mContext.getString(R.string.restore_purchase)
                    )
                    binding?.signInWallContainer?.setShowLoginOrRestoreView(true)
                }
            } else {
                binding?.signInWallContainer?.setBlackText(
                    mContext.getString(R.string.block_story_account_msg)
                )
                binding?.signInWallContainer?.setRedText(
                    mContext.getString(
                        R.string.block_story_already_subscriber_signin
                    )
                )
                binding?.signInWallContainer?.setShowLoginOrRestoreView(true)
            }
            // Main CTA. Users eligible for a free trial on a BaseActivity start the trial with the
            // button text as the label. Everyone else goes to the paid subscription flow.
            binding?.signInWallContainer?.joinEtBtn?.setOnClickListener {
                if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
                    (mContext as BaseActivity).generateUserTrial(
                        "company_overview_stock_analysis",
                        "",
                        binding.signInWallContainer.joinEtBtn.text.toString(),
                        "market_tools"
                    )
                } else
                    openSubscription(binding.signInWallContainer.joinEtBtn.text.toString())
            }
            // Benefit offer click. Paid-trial eligibility is checked first and opens the trial
            // bottom sheet. Only when that is not available does it fall back to the same free
            // trial or subscription logic as the main CTA.
            binding?.signInWallContainer?.benefitOffer?.setOnClickListener {
                if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                    SubscriptionTrialManager.showTrialBottomSheet(
                        context,
                        "company_overview_stock_analysis",
                        "",
                        "market_tools"
                    )
                } else {
                    if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
                        (mContext as BaseActivity).generateUserTrial(
                            "company_overview_stock_analysis",
                            "",
                            binding.signInWallContainer.joinEtBtn.text.toString(),
                            "market_tools"
                        )
                    } else
                        openSubscription(binding.signInWallContainer.joinEtBtn.text.toString())
                }
            }

            // OnSingleClickListener, so repeated taps go through onSingleClick rather than a plain
            // click handler. Logged-in users start a purchase restore and logged-out users go to
            // login.
            binding?.signInWallContainer?.stockReportSignin?.setOnClickListener(object :
                OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    if (com.et.reader.util.Utils.isUserLoggedIn()) {
                        if (com.et.reader.util.Utils.isUserLoggedIn()) {
                            // The restore callbacks cast mContext to BaseActivity, so this path
                            // needs the card to be hosted in a BaseActivity.
                            PrimeHelper.getInstance().restorePurchase(
                                mContext,
                                "company_overview_stock_analysis",
                                object :
                                    RestorePurchaseListener {
                                    // An existing prime account was found for another login, so
                                    // the mapping bottom sheet is offered with that user value.
                                    override fun primeAccountDetected(primeMappingEligibleUser: String) {
                                        (mContext as BaseActivity).openPrimeLoginMappingBottomSheet(
                                            "Restore Button_Same App_Login Saved",
                                            primeMappingEligibleUser
                                        )
                                    }

                                    override fun restoreSuccess(refreshView: Boolean) {
                                        (mContext as BaseActivity).openRestoreSuccessBottomSheet(
                                            "company_overview_stock_analysis"
                                        )
                                        // Reloads the company page after a successful restore so
                                        // the feature check runs again and the data view can
                                        // replace the blocker.
                                        parentFragment.reloadFragment()
                                    }

                                    // The isError flag is not used, so every failure shows the
                                    // same bottom sheet.
                                    override fun restoreFailed(isError: Boolean) {
                                        (mContext as BaseActivity).openRestoreFailureBottomSheet(
                                            "company_overview_stock_analysis"
                                        )
                                    }
                                })
                        }
                    } else {
                        // openLoginPage starts LoginActivity for a result from the hosting
                        // BaseActivity.
                        openLoginPage()
                    }
                }
            })
            // Earnings and fundamentals headings stay visible under the blur so the blocked card
            // keeps some visible structure.
            binding?.earningTxt?.visibility = View.VISIBLE
            binding?.earningHead?.visibility = View.VISIBLE
            binding?.earningProgress?.visibility = View.VISIBLE
            binding?.fundamentalHead?.visibility = View.VISIBLE


        } else {
            // Data branch. Without refinitiveMetaByCompanyId the card is collapsed again at the
            // else below.
            if (stockAnalysisModel?.etmarketsresponse?.data?.refinitiveMetaByCompanyId != null) {
                binding?.stockAnalysisMain?.layoutParams?.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.setShowBlocker(false)
                binding?.blur?.visibility = View.GONE
                binding?.dataGroup?.visibility = View.VISIBLE
                // This item handles both explore clicks in onClick, which opens the report PDF.
                binding?.exploreImg?.setOnClickListener(this)
                binding?.exploreReport?.setOnClickListener(this)
                if (stockAnalysisModel != null) {
                    // The null checks above make these non-null assertions hold.
                    val stockAnalysis =
                        stockAnalysisModel.etmarketsresponse!!.data!!.refinitiveMetaByCompanyId!!

                    // The overall score is shown even without an outlook. The outlook text and its
                    // color are set only when avgScoreOutlook is non-empty.
                    if (stockAnalysis.avgScore != null) {
                        binding?.overallScore?.text = stockAnalysis.avgScore.toString()
                        if (!stockAnalysis.avgScoreOutlook.isNullOrEmpty()) {
                            binding?.outlook?.text =
                                mContext.resources.getString(
                                    R.string.stock_outlook,
                                    stockAnalysis.avgScoreOutlook
                                )
                            // Color is chosen by integer score band. For example, a score of 2
                            // takes the first color, 5 the second and 9 the third. Anything
                            // outside 1 to 10, such as 0, takes the last color.
                            val bgColor: Int =
                                if (stockAnalysis.avgScore in 1..3) Color.parseColor("#fe022a") else if (stockAnalysis.avgScore in 4..7) Color.parseColor(
                                    "#b6b6b6"
                                ) else if (stockAnalysis.avgScore in 8..10) Color.parseColor("#029061") else Color.parseColor(
                                    "#53568f"
                                )
                            binding?.outlook?.setTextColor(bgColor)
                        }
                    }

                    // Each sub-score shows its text, heading and progress views only when present.
                    // Absent scores keep whatever visibility the layout or an earlier bind left.
                    if (stockAnalysis.analystScore != null) {
                        binding?.earningTxt?.visibility = View.VISIBLE
                        binding?.earningHead?.visibility = View.VISIBLE
                        binding?.earningProgress?.visibility = View.VISIBLE
                        binding?.earningTxt?.text = stockAnalysis.analystScore.toString()
                        binding?.earningTxt?.let { earningTxt ->
                            val param1 = earningTxt.layoutParams as ConstraintLayout.LayoutParams
                            // The label rides a ConstraintLayout guide placed at score divided by
                            // 10. For example, a score of 7 gives 0.7 of the track width. Values
                            // above 10 push it past the end.
                            param1.guidePercent = stockAnalysis.analystScore!! / 10.0f
                            earningTxt.layoutParams = param1
                        }
                    }
                    // Same pattern for the fundamental score, positioned as fundScore / 10.
                    if (stockAnalysis.fundScore != null) {
                        binding?.fundamentalTxt?.visibility = View.VISIBLE
                        binding?.fundamentalHead?.visibility = View.VISIBLE
                        binding?.fundamentalProgress?.visibility = View.VISIBLE
                        binding?.fundamentalTxt?.text = stockAnalysis.fundScore.toString()
                        binding?.fundamentalTxt?.let { fundamentalTxt ->
                            val param2 = fundamentalTxt.layoutParams as ConstraintLayout.LayoutParams
                            param2.guidePercent = stockAnalysis.fundScore!! / 10.0f
                            fundamentalTxt.layoutParams = param2
                        }
                    }
                    // Same pattern for the rv score, positioned as rvScore / 10.
                    if (stockAnalysis.rvScore != null) {
                        binding?.rvTxt?.visibility = View.VISIBLE
                        binding?.rvHead?.visibility = View.VISIBLE
                        binding?.rvProgress?.visibility = View.VISIBLE
                        binding?.rvTxt?.text = stockAnalysis.rvScore.toString()
                        binding?.rvTxt?.let { rvTxt ->
                            val param3 = rvTxt.layoutParams as ConstraintLayout.LayoutParams
                            param3.guidePercent = stockAnalysis.rvScore!! / 10.0f
                            rvTxt.layoutParams = param3
                        }
                    }
                    // Same pattern for the risk score, positioned as riskScore / 10.
                    if (stockAnalysis.riskScore != null) {
                        binding?.riskTxt?.visibility = View.VISIBLE
                        binding?.riskHead?.visibility = View.VISIBLE
                        binding?.riskProgress?.visibility = View.VISIBLE
                        binding?.riskTxt?.text = stockAnalysis.riskScore.toString()
                        binding?.riskTxt?.let { riskTxt ->
                            val param4 = riskTxt.layoutParams as ConstraintLayout.LayoutParams
                            param4.guidePercent = stockAnalysis.riskScore!! / 10.0f
                            riskTxt.layoutParams = param4
                        }
                    }
                    // The technical score drives the pm views, positioned as techScore / 10.
                    if (stockAnalysis.techScore != null) {
                        binding?.pmTxt?.visibility = View.VISIBLE
                        binding?.pmHead?.visibility = View.VISIBLE
                        binding?.pmProgress?.visibility = View.VISIBLE
                        binding?.pmTxt?.text = stockAnalysis.techScore.toString()
                        binding?.pmTxt?.let { pmTxt ->
                            val param5 = pmTxt.layoutParams as ConstraintLayout.LayoutParams
                            param5.guidePercent = stockAnalysis.techScore!! / 10.0f
                            pmTxt.layoutParams = param5
                        }
                    }
                    // Cleared before adding rows so rebinding, such as through
                    // refreshStockAnalysis, does not stack duplicate insights.
                    binding?.insightContainer?.removeAllViews()
                    // Highlights appear only when the primary highlight has both a time and a
                    // value. The extra highlight list is shown only alongside it, never on its
                    // own.
                    if (!stockAnalysis.highlight1Time.isNullOrEmpty() && stockAnalysis.highlight1Value != null) {
                        binding?.highlight?.visibility = View.VISIBLE
                        binding?.insightContainer?.visibility = View.VISIBLE
                        val insightItemBinding = ViewOverviewInsightItemBinding.inflate(
                            LayoutInflater.from(mContext)
                        )
                        // Builds the sentence from sign and magnitude. For example, value -2 with
                        // time "1W" gives "Stock score of X moved down by 2 in 1W". Any value
                        // below 1, including 0, reads as "down".
                        var highlight1ToShow = "Stock score of ${stockAnalysis.companyname} moved"
                        highlight1ToShow += if (stockAnalysis.highlight1Value!! >= 1)
                            " up"
                        else
                            " down"

                        highlight1ToShow += " by ${abs(stockAnalysis.highlight1Value!!)} in ${stockAnalysis.highlight1Time}"
                        // The primary movement row uses the loudspeaker icon, while the extra
                        // highlights below use the bulb icon.
                        val iconRes = Utils.getInsightIcon(InsightsLabel.LOUDSPEAKER.key)

                        insightItemBinding.icon?.setImageDrawable(
                            ContextCompat.getDrawable(mContext, iconRes)
                        )
                        insightItemBinding.title?.visibility = View.GONE
                        insightItemBinding.description?.text = highlight1ToShow
                        insightItemBinding.dividerView?.visibility = View.GONE
                        binding?.insightContainer?.addView(insightItemBinding.root)

                        // Each non-empty entry adds one more row, in list order. Null or empty
                        // entries are skipped.
                        if (!stockAnalysis.highlight.isNullOrEmpty()) {
                            for (highlight in stockAnalysis.highlight) {
                                if (!highlight.isNullOrEmpty()) {
                                    val insightItemView =
                                        ViewOverviewInsightItemBinding.inflate(
                                            LayoutInflater.from(
                                                mContext
                                            )
                                        )
                                    val iconRes = Utils.getInsightIcon(InsightsLabel.BULB.key)

                                    insightItemView.icon?.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            mContext,
                                            iconRes
                                        )
                                    )
                                    insightItemView.title?.visibility = View.GONE
                                    insightItemView.description?.text = highlight
                                    insightItemView.dividerView?.visibility = View.GONE
                                    binding?.insightContainer?.addView(insightItemView.root)

                                }
                            }
                        }

                    } else {
                        // No primary highlight, so the section header and container are hidden and
                        // emptied.
                        binding?.insightContainer?.removeAllViews()
                        binding?.highlight?.visibility = View.GONE
                        binding?.insightContainer?.visibility = View.GONE
                    }
                    // Impression for the unlocked card, sent on every data bind, including
                    // refreshes.
                    AnalyticsTracker.getInstance().trackEvent(
                        "Co Page Stock Analysis",
                        "Impression Stock Analysis Overview",
                        companyDetailViewModel?.companyName,
                        GADimensions.getStockAnalysisGADimension(),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )


                    // Re-subscribes to the activity-wide company id pair each time data is bound.
                    observerCompanyIdFromPDFFragment()


                }
            } else {
                // Accessible feature but no data: the item stays at 1px instead of showing an
                // empty card.
                binding?.stockAnalysisMain?.layoutParams?.height = 1

            }
        }
    }

    /**
     * Requires mContext to be a BaseActivity that is also a LifecycleOwner, since both casts throw
     * otherwise. The LiveData is scoped to the activity, so a pair posted from elsewhere opens the
     * PDF from here.
     */
    private fun observerCompanyIdFromPDFFragment() {
        val viewModel: ETActivityViewModel =
            ViewModelProvider(mContext as BaseActivity).get(
                ETActivityViewModel::class.java
            )
        // Cleared first because LiveData delivers its current value to a new observer. A pair left
        // from an earlier post would otherwise reopen the PDF immediately.
        viewModel.stockReportCompanyIdLiveData.value = null
        val liveData = viewModel.stockReportCompanyIdLiveData
        // Removes every observer this activity holds on the LiveData, so repeated binds leave only
        // the observer added below.
        liveData.removeObservers(mContext as LifecycleOwner)

        // The first element of the pair is used as the company id and the second as the company
        // name. A null clear is ignored.
        viewModel.stockReportCompanyIdLiveData.observe(mContext as LifecycleOwner) { stringStringPair ->
            if (stringStringPair != null) {
                openStockReportPDFFragment(stringStringPair.first, stringStringPair.second)
            }
        }

    }

    /**
     * Sends the sign-in click event, then launches LoginActivity with the GA4 login model and
     * source labels as extras.
     */
    private fun openLoginPage() {
        val loginFlowGa4Model: LoginFlowGa4Model =
            FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                entryPoint = "company_page",
                featureName = "company_overview_stock_analysis",
                level1 = "company_page",
                sectionName = "company_page",
                pageTemplate = "company_page",
                subSectionName = "company_page",
                screenName = "stock_analysis_overview"
            )
        sendAnalyticsForClick(loginFlowGa4Model)
        // The company id is set on the model after the click event is tracked and before it is
        // attached to the intent. A missing id becomes an empty string.
        loginFlowGa4Model.msid = companyDetailViewModel?.companyId ?: ""
        val intent = Intent(mContext, LoginActivity::class.java)
        intent.putExtra("login_page_click_source", "Stock Report Benefit Page SignIn")
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        intent.putExtra(
            "LABEL_LOGIN_POSITION", "company_overview_stock_analysis"
        )
        (mContext as BaseActivity).startActivityForResult(intent, 9001)

    }

    /**
     * The report URL is the configured base URL with the company id appended. For example, base
     * ".../pdf?id=" and id "123" give ".../pdf?id=123". A null id is appended as the text "null".
     */
    private fun openStockReportPDFFragment(companyId: String?, companyName: String?) {
        val stockReportPDFFragment: Fragment = StockReportPDFFragment()
        val stockReportUrl =
            RootFeedManager.getInstance().getStockReportsPDFWebViewUrl() + companyId
        val bundle = Bundle()
        bundle.putString("KEY_WEB_VIEW_LINK", stockReportUrl)
        bundle.putString(
            "KEY_STOCK_REPORT_COMPANY",
            companyName
        )
        stockReportPDFFragment.arguments = bundle

        // Click event for the report, labelled with the company name passed in.
        AnalyticsTracker.getInstance().trackEvent(
            "Co Page Stock Analysis",
            "Click Stock Analysis Report",
            companyName,
            GADimensions.getStockAnalysisGADimension(),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        // Outside a BaseActivity the event is still tracked, but no fragment is opened.
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).changeFragment(stockReportPDFFragment)
        }
    }

    /**
     * Rebinds new data into the binding kept from setViewData without resetting the height.
     */
    fun refreshStockAnalysis(stockAnalysisModel: StockAnalysisModel) {
        bindStockAnalysis(
            stockAnalysisModel,
            binding
        )
    }


    /**
     * Handles the two views registered in the data branch; any other view only reaches the base
     * handler.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null && v.id == R.id.explore_report || v != null && v.id == R.id.explore_img) {
            openStockReportPDFFragment(
                companyDetailViewModel?.companyId,
                companyDetailViewModel?.companyName
            )
        }
    }


    /**
     * Tracks a blocker click, then launches the ETSRP subscription flow. The same
     * ga4SelectItemBundle and ga4PageView are passed to both so the click and the flow share one
     * payload.
     */
    private fun openSubscription(ctaText: String) {
        val gaPayload = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.STOCK_REPORT),
            "companydetail",
            "stockanalysis"
        )
        // Same product list bundle as the paywall impression, reused here as the product data for
        // the select-item event.
        val productFlowMap = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            companyDetailViewModel?.companyId ?: "",
            "stock_report_plus_on_company_page",
            "market_tools",
            "stock_report_plus", "company_page"
        )
        val ga4SelectItemBundle =
            FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                "paywall_blocker_other_cta",
                ctaText,
                "",
                productFlowMap,
            )

        // Blocker click event with the fixed "Blocker_Clicked" action and subscription-flow
        // clickstream properties.
        val model = GaModel(
            "Subscription Flow ET_Company Overview Stock Analysis", "Blocker_Clicked", "",
            null,
            null,
            ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                "paywall",
                "",
                null, false
            ),
            FirebaseAnalyticsManager.getInstance().getSelectItemMap(
                ga4SelectItemBundle, ga4PageView
            ),
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData)
        )
        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        SubscriptionHelper.launchSubscriptionFlow(
            mContext, "ETSRP", "stock analysis",
            gaPayload,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(
                ctaText,
                "company_stock_analysis",
                "company_overview_stock_analysis"
            ),
            ga4SelectItemBundle, ga4PageView, false
        )
    }

    /**
     * Login-start event built from the GA4 login model. It is sent before the model receives the
     * company id in openLoginPage.
     */
    private fun sendAnalyticsForClick(loginFlowGa4Model: LoginFlowGa4Model) {
        val model = GaModel(
            "ET Login", "Sign in", "Company Page",
            null,
            null,
            null,
            FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model)
        )
        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }


}

/*
 * Shows the forecast section of a company page as a paywall blocker. It sets a day or night
 * background and fills the sign-in wall from the stock-report blocker data. Its buttons lead to a
 * trial, a subscription flow, a purchase restore or the login screen, depending on login,
 * subscription and trial eligibility. Every path sends GA4/clickstream events, built from one
 * shared AnalyticsData and from bundles that carry the company id from the optional view model.
 * The parent fragment is reloaded after a successful restore.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewForecastBlockerBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class ForecastBlockerItemView(context: Context, val parentFragment: NewCompanyDetailFragment) :
    BaseCompanyDetailItemView(context) {

    /**
     * Assigned in setViewData, so setupBenefitsBlockerView and every click handler need a bind to
     * have happened first; handlers read the field when clicked, so they use the latest bound
     * binding.
     */
    private lateinit var binding: ItemViewForecastBlockerBinding
    /**
     * Created once per item view and reused by the page-view bundle and the GA4 mandatory map, so
     * all events from this view share the same label.
     */
    private val analyticsData : AnalyticsData = AnalyticsData(
        "company_forecast",
        "company_forecast",
        Utility.getStockReportPlusLabel("company_forecast", true)
    )
    /**
     * Optional; while null, the company id sent in analytics and as the login msid becomes an
     * empty string.
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null
    override fun getLayoutId(): Int {
        return R.layout.item_view_forecast_blocker
    }

    override fun setViewData(item: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        binding = thisViewHolder.binding as ItemViewForecastBlockerBinding
        binding.let {
            // Comparing with true makes a null night-mode answer count as day mode and pick the
            // light image.
            val drawable = if (Utils.isNightMode(mContext) == true) {
                R.drawable.forecast_bkg_image_dark
            } else {
                R.drawable.forecast_bkg_image
            }
            binding.forecastBlockerImg.setImageResource(drawable)
        }
        // When no blocker data is available, the wall texts, click listeners and impression event
        // are all skipped, and only the background image is set.
        com.et.reader.company.helper.Utils.getStockReportBlockerData()?.let { popupDataBlocker ->
            setupBenefitsBlockerView(popupDataBlocker)
        }
    }

    /**
     * Fills the sign-in wall and wires its three buttons, then logs a view-item-list impression.
     * Because it runs on every bind, each rebind adds listeners anew and sends another impression.
     */
    private fun setupBenefitsBlockerView(blockerData: StockReportBlockerDataModel.PopupDataBlocker) {
        binding.signInWallContainer.headerText = blockerData.textForData
        binding.signInWallContainer.headerSubText = blockerData.textBenefits
        binding.signInWallContainer.ctaText = blockerData.ctaText
        // The offer text is empty when the sale tag is off, and also when it is on but
        // blockerData.offerText is null.
        val offerText = if(Utils.shouldShowSaleTag()) blockerData.offerText?:"" else ""
        binding.signInWallContainer.offerText=offerText
        // There are three states: a logged-in subscriber gets no login/restore row, a logged-in
        // non-subscriber is offered a purchase restore, and a logged-out user is offered sign-in.
        if (Utils.isUserLoggedIn()) {
            val primeHelper = PrimeHelper.getInstance()
            if (primeHelper.isUserSubscribed) {
                binding.signInWallContainer.showLoginOrRestoreView = false
            } else {
                binding.signInWallContainer.setBlackText(mContext.getString(R.string.block_story_account_msg))
                binding.signInWallContainer.setRedText(mContext.getString(R.string.restore_purchase))
                binding.signInWallContainer.showLoginOrRestoreView = true
            }
        } else {
            binding.signInWallContainer.setBlackText(mContext.getString(R.string.block_story_account_msg))
            binding.signInWallContainer.setRedText(mContext.getString(R.string.block_story_already_subscriber_signin))
            binding.signInWallContainer.showLoginOrRestoreView = true
        }
        // A free trial is only started when the context is a BaseActivity; otherwise the button
        // text becomes the CTA label of the subscription flow.
        binding.signInWallContainer.joinEtBtn.setOnClickListener {
            if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
                (mContext as BaseActivity).generateUserTrial(
                    "forecast",
                    "",
                    binding.signInWallContainer.joinEtBtn.text.toString(),
                    "market_tools"
                )
            } else {
                openSubscription(binding.signInWallContainer.joinEtBtn.text.toString())
            }
        }

        // Eligibility is checked in order: a paid-trial bottom sheet first, then a free trial, and
        // only then the subscription flow.
        binding.signInWallContainer.benefitOffer.setOnClickListener {
            if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                SubscriptionTrialManager.showTrialBottomSheet(
                    context,
                    "stock_report_plus_stock_forecast",
                    "",
                    "market_tools"
                )
            } else {
                if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
                    (mContext as BaseActivity).generateUserTrial(
                        "forecast",
                        "",
                        binding.signInWallContainer.benefitOffer.text.toString(),
                        "market_tools"
                    )
                } else {
                    openSubscription(binding.signInWallContainer.benefitOffer.text.toString())
                }
            }
        }

        // Login is checked again at click time, so a user who signed in after the bind gets a
        // restore instead of the login screen.
        binding.signInWallContainer.stockReportSignin.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (Utils.isUserLoggedIn()) {
                    val primeHelper = PrimeHelper.getInstance()
                    // Each restore outcome opens its own bottom sheet, all tagged with
                    // "company_forecast"; a detected prime account passes its mapping-eligible
                    // user string on.
                    primeHelper.restorePurchase(mContext,"company_forecast",object :
                        RestorePurchaseListener {
                        override fun primeAccountDetected(primeMappingEligibleUser: String) {
                            (mContext as BaseActivity).openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", primeMappingEligibleUser)
                        }

                        override fun restoreFailed(isError: Boolean) {
                            (mContext as BaseActivity).openRestoreFailureBottomSheet("company_forecast")
                        }

                        override fun restoreSuccess(refreshView: Boolean) {
                            (mContext as BaseActivity).openRestoreSuccessBottomSheet("company_forecast")
                            // After a successful restore, the parent fragment reloads so the page
                            // is built again with the new purchase state.
                            parentFragment.reloadFragment()
                        }
                    })

                } else {
                    openLoginPage()
                }
            }
        })
        // The impression event pairs the view-item bundle with the page-view bundle of this
        // section.
        val gaModel = GaModel(FirebaseAnalyticsManager.getInstance().getViewItemListMap(getViewItemBundle(),getPageViewBundle()))
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Sends the login-start event, then opens LoginActivity for a result with request code 9001,
     * which the host activity receives in its result callback.
     */
    private fun openLoginPage() {
        val loginFlowGa4Model: LoginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            "company_page",
            "company_forecast",
            "company_page",
            "company_page",
            "company_page",
            "company_page",
            "company_forecast"
        )
        sendAnalyticsForClick(loginFlowGa4Model)
        // The msid is set only after sendAnalyticsForClick has run, so it is the model passed to
        // LoginActivity that carries the company id.
        loginFlowGa4Model.msid = companyDetailViewModel?.companyId ?: ""

        val intent = Intent(mContext, LoginActivity::class.java)
        intent.putExtra("login_page_click_source", "Stock Report Benefit Page SignIn")
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        intent.putExtra(
            "LABEL_LOGIN_POSITION",
            "company_forecast"
        )
        (mContext as BaseActivity).startActivityForResult(
            intent,
            9001
        )
    }

    /**
     * Logs a paywall select-item event and then launches the subscription flow. The same
     * selectedBundle goes to both the event and the flow, and ctaTxt is the clicked button's text.
     */
    private fun openSubscription(ctaTxt: String) {
        val subscriptionFlow = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            "Stock Report_Company Page",
            "companydetail",
            "forecast"
        )
        // For example, clicking a button whose text is "Subscribe" labels both the clickstream
        // data and the select-item bundle with "Subscribe".
        val cdpList = ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaTxt, "company_forecast", "company_forecast")
        val selectedBundle = FirebaseAnalyticsManager.getInstance()
            .getSelectItemBundle("paywall_blocker_other_cta", ctaTxt, "",getViewItemBundle())
        val gaModelBlocker = GaModel(
            "Subscription Flow ET",
            "Blocker Impression",
            "Company Details-forecast",
            null,
            null,
            ClickStreamCustomDimension.getSubscriptionFlowEventProperties("paywall", "", null, false),
            FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectedBundle,getPageViewBundle()),
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData)
        )
        AnalyticsTracker.getInstance().trackEvent(gaModelBlocker, AnalyticsStrategy.GA_SELDELIX)
        SubscriptionHelper.launchSubscriptionFlow(
            mContext,
            "ETSRP",
            "Company Details-forecast",
            subscriptionFlow,
            cdpList,
            selectedBundle,getPageViewBundle(),false
        )
    }

    /**
     * Records the sign-in click as a login-journey start, using properties taken from the same
     * model that later goes to LoginActivity.
     */
    private fun sendAnalyticsForClick(loginFlowGa4Model: LoginFlowGa4Model) {
        val gaModel = GaModel(
            "ET Login",
            "Sign in",
            "Company Page",
            null,
            null,
            null,
            FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model)
        )
        AnalyticsTracker.getInstance()
            .trackEvent(gaModel, AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * A new page-view bundle is built on every call from fixed forecast labels and the shared
     * analyticsData.
     */
    private fun getPageViewBundle() : Bundle{
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "company_forecast",
            "forecast",
            "company_forecast",
            analyticsData
        )
    }

    /**
     * The company id falls back to an empty string when no view model is set, so the bundle is
     * still built with the other fixed values.
     */
    private fun getViewItemBundle() : Bundle {
        val companyId = companyDetailViewModel?.companyId ?: ""
        return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            companyId,
            "stock_report_plus_on_company_page",
            "market_tools",
            "stock_report_plus",
            "company_page"
        )
    }
}

/*
 * Shows a subscription extension offer. For a logged-in user it loads the extension details from
 * SubscriptionSdk and, if the user accepts, applies the extension; a logged-out user first sees a
 * login prompt that launches LoginActivity. The single dataBinding.fetchStatus value switches the
 * layout between loading (0), offer (1), offline (2), not applicable (3), login (4), success (5)
 * and apply failure (6). Arguments read in onViewCreated are forwarded to the cancellation page
 * when the offer is declined. GA labels are built from the loaded feed, so events fired before it
 * is stored carry an empty label.
 */
package com.et.reader.subscription.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentPlanExtensionBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.fragments.BaseFragment
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.subscription.model.common.SubscriptionUtils
import com.et.reader.subscription.model.listener.RetryHandler
import com.et.reader.util.DateUtil
import com.et.reader.util.Utils
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.SubscriptionExtensionApplyCallback
import `in`.til.subscription.interfaces.SubscriptionExtensionDetailsCallback
import `in`.til.subscription.model.feed.PrimePlanExtensionApplyFeed
import `in`.til.subscription.model.feed.PrimePlanExtensionFeed
import java.util.Date

class PrimePlanExtensionFragment : BaseFragment() {

    private var isCancellationSuccess: Boolean = false
    private var subscriptionId: String? = null
    private var planType: String? = null
    private var subscriptionExpiryDate: String? = null
    private var trialExpiryDate: String? = null
    private var cancellationGaLabel: String? = null
    private var surveyId: String? = null
    private var selectedReasonText: String? = null
    private var inAppGaLabel: String = ""
    private var trial: Boolean = false
    private var planPrice: String? = null
    private var recurring: Boolean = false
    private var finalBillingAmount: String? = null
    var forceLogin = true
    lateinit var data: PrimePlanExtensionFeed
    var isDeeplink: Boolean = false

    /**
     * Lazy, so the first access inflates the layout and the same views are returned by every later
     * onCreateView of this instance.
     */
    val dataBinding: FragmentPlanExtensionBinding by lazy {
        FragmentPlanExtensionBinding.inflate(layoutInflater)
    }

    /**
     * Retry handler bound in setInitialUI; it reruns the login check and the fetch.
     */
    private val retryHandler: RetryHandler = RetryHandler {
        fetchExtensionData()
    }

    val clickListener: View.OnClickListener = View.OnClickListener { onBackPressed() }

    private fun fetchExtensionData() {
        // Logged-out users get the login layout, and no network call is made.
        if (!Utils.isUserLoggedIn()) {
            updateToolBarTitle("Unlock Offer")
            dataBinding.fetchStatus = 4
            return
        }
        updateToolBarTitle("Give us a Last Chance")
        dataBinding.fetchStatus = 0
        SubscriptionSdk.getSubscriptionExtensionDetails(object : SubscriptionExtensionDetailsCallback {
            override fun onSuccess(it: PrimePlanExtensionFeed) {
                showExtensionPlan(it)
            }

            override fun onFailure(exception: Exception) {
                showErrorView()
            }
        })
    }

    /**
     * Returns an empty string until showExtensionPlan stores an accepted feed. Example shape:
     * "UserState_S | Trial_false | Current_P | CurrRec_true | Extension_30", followed by the
     * in-app label if there is one, then " | Cancel" unless the page was opened by deeplink.
     */
    private fun getCommonGaLabel(): String {
        if (this::data.isInitialized) {
            var commonLabel = "UserState_" + SubscriptionHelper.getSubscriptionStatus(
                data.subscriptionStatus,
                data.trial
            ) + " | Trial_" + data.trial + " | Current_" + data.planShortName + " | CurrRec_" + data.recurring + " | Extension_" + data.extendDurationInDays
            if (inAppGaLabel.isNotEmpty()) {
                commonLabel += " | $inAppGaLabel"
            }
            if (!isDeeplink) {
                commonLabel += " | Cancel"
            }
            return commonLabel
        }
        return ""
    }

    private fun getExtraValueFromBundle() {
        val bundle = arguments
        bundle?.run {
            subscriptionId = getString("SUBSCRIPTION_ID")
            planType = getString("SUBSCRIPTION_PLAN_TYPE")
            trialExpiryDate = getString("TRIAL_EXPIRY_DATE")
            subscriptionExpiryDate = getString("SUBSCRIPTION_EXPIRY_DATE")
            surveyId = getString("SURVEY_ID");
            cancellationGaLabel = getString("CANCELLATION_GA_LABEL")
            trial = getBoolean("TRIAL")
            planPrice = getString("PLAN_PRICE")
            recurring = getBoolean("IS_RECURRING")
            finalBillingAmount = getString("FINAL_BILLING_AMOUNT")
            // Any non-empty value here is appended to every GA label by getCommonGaLabel.
            inAppGaLabel = getString("isFromDeepLinkIAM") ?: ""
        }
    }

    private fun handleActionBarAndToolBar() {
        // The host must be a BaseActivity, since the casts are unchecked; this runs from onAttach
        // through setActionBar.
        val actionBar = (context as BaseActivity).supportActionBar
        val toolBar = (activity as BaseActivity).toolbar
        if (actionBar != null) {
            actionBar!!.show()
            (context as BaseActivity).setToolbarTitle("Give us a Last Chance")
        }
        toolBar?.setNavigationOnClickListener { onBackPressed() }
    }

    private fun onAcceptOffer() {
        setGAEvents("Initiate Extension")
        dataBinding.fetchStatus = 0
        SubscriptionSdk
            .applySubscriptionExtension(object : SubscriptionExtensionApplyCallback {

                    override fun onSuccess(primePlanExtensionApplyFeed: PrimePlanExtensionApplyFeed) {
                        onOfferAppliedSuccess(primePlanExtensionApplyFeed)
                    }

                    override fun onFailure(exception: Exception) {
                        showOfferAppliedErrorView("API_HIT_FAIL")
                    }
                })
    }

    /**
     * Forwards the keys read in getExtraValueFromBundle, except the in-app label, to the
     * cancellation page.
     */
    private fun onCancelClick() {
        // fire ga
        setGAEvents("Extension Offer - Rejected")
        val bundle = Bundle()
        bundle.putString("SUBSCRIPTION_ID", subscriptionId)
        bundle.putString("SUBSCRIPTION_PLAN_TYPE", planType)
        bundle.putString("TRIAL_EXPIRY_DATE", trialExpiryDate)
        bundle.putString("SUBSCRIPTION_EXPIRY_DATE", subscriptionExpiryDate)
        bundle.putBoolean("TRIAL", trial)
        bundle.putBoolean("IS_RECURRING", recurring)
        bundle.putString("PLAN_PRICE", planPrice)
        bundle.putString("FINAL_BILLING_AMOUNT", finalBillingAmount)
        bundle.putString("SURVEY_ID", surveyId)
        bundle.putString("CANCELLATION_GA_LABEL", cancellationGaLabel)
        SubscriptionHelper.launchSubscriptionCancellationPageFromExtension(mContext, bundle)
    }

    private fun onOfferAppliedSuccess(feed: PrimePlanExtensionApplyFeed) {

        // Only this status counts as applied; the new expiry is reformatted from the feed's
        // timestamp pattern to day, short month and year. Any other non-null status shows the
        // failure layout with that status in the GA label.
        if ("5600" == feed.status) {
            updateToolBarTitle("Congratulations!")
            setGAEventsForSuccessAndFailure("SUCCESS")
            dataBinding.newExpiryDate = DateUtil.convertDateToChangedFormat(
                feed.nextPaymentDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "dd MMM, yyyy"
            )
            dataBinding.fetchStatus = 5
        } else {
            feed.status?.let {
                showOfferAppliedErrorView(it)
            }
        }
    }


    /**
     * Sends two error events: GA gets only the time, while SeldeLix gets the user's email, the
     * time and the custom properties.
     */
    private fun sendErrorGA() {
        var errorGaLabel = " " + Date()
        AnalyticsTracker.getInstance().trackEvent(
            "Plan Extension",
            "Error",
            errorGaLabel,
            null,
            null,
            AnalyticsTracker.AnalyticsStrategy.GA
        )

        errorGaLabel = Utils.getUserEmailId() + " | " + Date()
        AnalyticsTracker.getInstance().trackEvent(
            "Plan Extension",
            "Error",
            errorGaLabel,
            null,
            SubscriptionUtils.getCustomProperties(),
            AnalyticsTracker.AnalyticsStrategy.SELDELIX
        )

    }

    private fun setGADimensionInAppMessaging() {
        if (inAppGaLabel.isNotEmpty()) {
        }
    }

    private fun setGAEvents(eventAction: String) {
        val gaLabel = getCommonGaLabel()
        // set GA
        AnalyticsTracker.getInstance().trackEvent(
            "Plan Extension",
            eventAction,
            gaLabel,
            null,
            SubscriptionUtils.getCustomProperties(),
            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
        )
    }

    private fun setGAEventsForSuccessAndFailure(status: String) {
        var gaGALabel = getCommonGaLabel()
        gaGALabel += " | $status"
        setGADimensionInAppMessaging()
        // set GA
        AnalyticsTracker.getInstance().trackEvent(
            "Plan Extension",
            "Activation - Status",
            gaGALabel,
            null,
            SubscriptionUtils.getCustomProperties(),
            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
        )

    }

    private fun setInitialUI() {
        dataBinding.fetchStatus = 0
        dataBinding.retryHandler = retryHandler
        dataBinding.isDeeplink = isDeeplink
        dataBinding.errorString = resources.getString(R.string.no_internet_connection)
        dataBinding.tvAcceptOffer.setOnClickListener {
            onAcceptOffer()
        }
        dataBinding.tvCancel.setOnClickListener {
            onCancelClick()
        }
        dataBinding.clickListener = clickListener
        dataBinding.layoutLogin.tvLoginProceed.setOnClickListener {
            forceLogin = true
            startLoginFlowIfRequired()
        }

    }

    /**
     * With internet present, the server refused the offer, so the not-applicable message is shown
     * and the error is logged; offline shows the retry layout and sends no event.
     */
    private fun showErrorView() {
        if (Utils.hasInternetAccess(activity)) {
            dataBinding.upgradeErrorMsg = resources.getString(R.string.upgrade_plan_not_applicable)
            dataBinding.fetchStatus = 3
            sendErrorGA()
        } else {
            dataBinding.fetchStatus = 2
        }
    }

    /**
     * The GA status becomes "FAIL | " plus the code, for example "FAIL | API_HIT_FAIL" when the
     * apply call itself fails.
     */
    private fun showOfferAppliedErrorView(errorStatus: String) {
        updateToolBarTitle("Transaction Status")
        setGAEventsForSuccessAndFailure("FAIL | $errorStatus")
        dataBinding.fetchStatus = 6
    }

    private fun startLoginFlowIfRequired() {
        if (!Utils.isUserLoggedIn()) {
            updateToolBarTitle("Unlock Offer")
            // forceLogin lets the login screen open once per request; the login button sets it
            // back to true before calling here.
            if (forceLogin) {
                forceLogin = false
                val loginGA4Model: LoginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_extension",
                        "other", "plan_extension",
                        "plan_extension", "plan_extension",
                        "plan_extension","prime_extension")
                val gaModel = GaModel(null,FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginGA4Model))
                AnalyticsTracker.getInstance().trackEvent(
                    gaModel, AnalyticsTracker.AnalyticsStrategy.GA
                )
                val intent = Intent(context, LoginActivity::class.java)
                intent.putExtra(
                    "LOGIN_START_FLOW_TYPE",
                    "LOGIN_FLOW_START_FROM_UPGRADE_EXTENSION"
                )
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginGA4Model)
                (mContext as ETActivity).startActivityForResult(
                    intent,
                    9001
                )
            }
        }
    }

    private fun updateToolBarTitle(title: String) {
        val actionBar = (context as BaseActivity).supportActionBar
        if (actionBar != null) {
            actionBar.show()
            (context as BaseActivity).setToolbarTitle(title)
            (context as BaseActivity).setToolbarBackButtonEnabled(true)
        }
    }

    /**
     * Refetches whatever the request and result codes are, so a login that did not complete shows
     * the login prompt again.
     */
    fun onActivityResultCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        fetchExtensionData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setActionBar()
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun initUiFirstTime() {

    }

    override fun onRefresh() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before setInitialUI, and the listeners and retry handler are bound
        // before fetchExtensionData, so every result path finds the views ready.
        getExtraValueFromBundle()
        setInitialUI()
        fetchExtensionData()
    }

    override fun setActionBar() {
        super.setActionBar()
        handleActionBarAndToolBar()
    }

    fun showExtensionPlan(data: PrimePlanExtensionFeed) {
        // Only this status code is accepted. The feed is stored before the visit event, so that
        // event's label is filled in.
        if (6700 == data.statusCode) {
            this.data = data
            setGAEvents("Visit to Plan Extension")
            dataBinding.extensionObj = data
            dataBinding.fetchStatus = 1
            dataBinding.executePendingBindings()
        } else {
            showErrorView()
        }
    }
}

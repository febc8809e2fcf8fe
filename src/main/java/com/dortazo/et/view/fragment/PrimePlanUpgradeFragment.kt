/*
 * Shows a prime plan upgrade offer and lets the user accept or cancel it. When the user is logged
 * in, fetchData loads the offered plans, binds the first one and sets fetchStatus on the binding:
 * 0 while loading, 1 for the offer, 2 when offline, 3 for an error and 4 when login is needed.
 * Accepting posts the chosen plan code and opens the payment web view with the returned URL and
 * trans code. Cancelling opens the second-level cancellation page for the prime plan. Each
 * analytics event reads a label built from primePlanUpgradeFeed, so it must run only after a
 * successful fetch.
 */
package com.dortazo.et.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dortazo.et.R
import com.dortazo.et.common.SubscriptionConstant
import com.dortazo.et.common.SubscriptionManager
import com.dortazo.et.common.SubscriptionManager.getSubscriptionConfig
import com.dortazo.et.common.SubscriptionManager.getSubscriptionStatus
import com.dortazo.et.common.SubscriptionManager.isUserLoggedIn
import com.dortazo.et.common.SubscriptionManager.launchSecondLevelSubscriptionCancellationPage
import com.dortazo.et.common.SubscriptionManager.openETPayWebViewFragmentWithTranscode
import com.dortazo.et.common.SubscriptionUrlConstant
import com.dortazo.et.common.SubscriptionUtil.isNetworkConnected
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker.AnalyticsStrategy
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager
import com.dortazo.et.databinding.FragmentPlanUpgradeBinding
import `in`.til.subscription.model.feed.PrimePlanUpgradeApplyFeed
import com.dortazo.et.model.feed.PrimePlanUpgradeFeed
import com.dortazo.et.model.feed.UpgradedPlansDetail
import com.dortazo.et.model.pojo.SubscriptionPlan
import com.dortazo.et.view.activity.SubscriptionActivity
import com.dortazo.et.view.databindingadapter.RetryHandler
import com.dortazo.et.viewmodel.MySubscriptionViewModel
import com.dortazo.et.viewmodel.PrimePlanUpgradeViewModel
import java.util.Date

class PrimePlanUpgradeFragment : SubscriptionBaseFragment() {
    /**
     * Inflated lazily on first access, so every onCreateView call returns the same root view.
     */
    val dataBinding: FragmentPlanUpgradeBinding by lazy { FragmentPlanUpgradeBinding.inflate(layoutInflater) }
    /**
     * Assigned only when the fetch returns a non-empty offer list; getCommonGaLabel reads it and
     * throws UninitializedPropertyAccessException if called earlier.
     */
    lateinit var primePlanUpgradeFeed: PrimePlanUpgradeFeed
    /**
     * Plan code of the first offered plan, sent in the upgrade POST body.
     */
    var newPlanCode: String? = null
    lateinit var upgradeViewModel: PrimePlanUpgradeViewModel
    lateinit var subscriptionViewModel: MySubscriptionViewModel
    /**
     * Copied to the binding, and when false it adds " | Cancel" to every analytics label.
     */
    var isDeepLink: Boolean = false
    private var surveyId: String = ""
    /**
     * True means the next startLoginFlowIfRequired call launches the login screen. It is cleared
     * on launch so retries don't relaunch login, and the login button sets it again. onBackPressed
     * also reads it.
     */
    var forceLogin: Boolean = true
    /**
     * Retry reruns the whole fetchData, login check included.
     */
    private val retryHandler = RetryHandler { fetchData() }
    private var inAppGaLabel: String = ""
    private var queryParameters: String = ""

    /**
     * used to fetch upgrade plan data from network
     */
    private fun fetchData() {
        // When logged out, the login view is shown and the button re-arms forceLogin so the user
        // can open login again. The return skips the network fetch.
        if (startLoginFlowIfRequired()) {
            dataBinding.layoutLogin.tvLoginProceed.setOnClickListener {
                forceLogin = true
                startLoginFlowIfRequired()
            }
            return
        }

        dataBinding.fetchStatus = 0
        dataBinding.retryHandler = retryHandler
        dataBinding.errorString =
            resources.getString(R.string.no_internet_connection)
        // Activity-scoped ViewModel; the !! throws if the fragment is not attached.
        upgradeViewModel = activity?.let { ViewModelProvider(it)[PrimePlanUpgradeViewModel::class.java] }!!

        val planUpgradesAPI: String
        // A non-empty PARAM_QUERY_PARAMETERS argument selects the API variant that carries those
        // parameters.
        planUpgradesAPI = if (!TextUtils.isEmpty(queryParameters)) {
            SubscriptionUrlConstant.getPlanUpgradesAPIWithQueryParams(queryParameters)
        } else {
            SubscriptionUrlConstant.getPlanUpgradesAPI()
        }

        upgradeViewModel.fetch(planUpgradesAPI)
        // Status 667 is treated as success with data and 668 as failure; any other status changes
        // nothing here.
        upgradeViewModel.getLiveData(planUpgradesAPI).observe(viewLifecycleOwner) {
            if (it.status == 667) {
                val feed = it.data as PrimePlanUpgradeFeed
                // A null or empty offer list is shown as an error, not as an empty offer.
                if (feed.offeredPlansDetail != null && !feed.offeredPlansDetail.isEmpty()) {
                    // The feed must be stored before setGAEvents, because the label it builds
                    // reads this field.
                    primePlanUpgradeFeed = feed
                    setGAEvents()
                    dataBinding.planUpgradeFeed = feed
                    newPlanCode = (feed.offeredPlansDetail[0] as UpgradedPlansDetail).planCode
                    dataBinding.fetchStatus = 1
                    dataBinding.isFromDeepLink = isDeepLink
                    dataBinding.clickListener = upgradeClickListener
                } else {
                    showErrorView()
                }
            } else if (it.status == 668) {
                showErrorView()
            }
        }
    }

    /**
     * Joins the feed fields with " | ". For example, status Active, trial false, old P1, new P2,
     * amount 999, recurring true, no in-app label and not a deep link give "User_Active |
     * Trial_false | Old_P1 | New_P2 | Amt_999 | Rec_true | Cancel". As a side effect it also
     * stores the label in upgradeViewModel.gaLabel.
     */
    private fun getCommonGaLabel(): String {
        val offeredPlansDetail = primePlanUpgradeFeed.offeredPlansDetail[0] as UpgradedPlansDetail
        val stringBuilder = StringBuilder()
        val subscriptionStatus = getSubscriptionStatus(
            primePlanUpgradeFeed.subscriptionStatus,
            primePlanUpgradeFeed.trial
        )
        stringBuilder.append("User_$subscriptionStatus | ")
        stringBuilder.append("Trial_" + primePlanUpgradeFeed.trial + " | ")
        stringBuilder.append("Old_" + primePlanUpgradeFeed.currentPlanShortName + " | ")
        stringBuilder.append("New_" + offeredPlansDetail.planShortName + " | ")
        stringBuilder.append("Amt_" + offeredPlansDetail.totalAmountPayable + " | ")
        stringBuilder.append("Rec_" + primePlanUpgradeFeed.recurring)
        if (inAppGaLabel.isNotEmpty()) {
            stringBuilder.append(" | $inAppGaLabel")
        }
        if (!isDeepLink) {
            stringBuilder.append(" | Cancel")
        }
        upgradeViewModel.gaLabel = stringBuilder.toString()
        return stringBuilder.toString()
    }

    /**
     * to get extra params
     */
    private fun getExtraParams() {
        // Missing arguments or keys leave each value as an empty string.
        surveyId = arguments?.getString("SURVEY_ID") ?: ""
        inAppGaLabel =
            arguments?.getString("isFromDeepLinkIAM") ?: ""
        queryParameters =
            arguments?.getString("PARAM_QUERY_PARAMETERS") ?: ""
    }

    /**
     * return prime subscription plan, or the first plan if none matches.
     */
    private fun getPrimeSubscriptionPlan(planList: List<SubscriptionPlan>): SubscriptionPlan {
        // Returns the first plan whose product code matches PRODUCTCODE_PRIME, ignoring case.
        // Otherwise it falls back to the first plan, which throws on an empty list.
        for (planItem in planList) {
            if (SubscriptionConstant.PRODUCTCODE_PRIME.equals(planItem.productCode, true)) {
                return planItem
            }
        }
        return planList[0]
    }

    /**
     * used to launch subscription cancellation flow
     */
    private fun launchSubscriptionCancellationFlow() {
        // Plan list comes from the activity-scoped MySubscriptionViewModel set in onViewCreated.
        val subscriptionPlanList = subscriptionViewModel.subscriptionPlan
        val primeSubscriptionPlan: SubscriptionPlan = getPrimeSubscriptionPlan(subscriptionPlanList)
        launchSecondLevelSubscriptionCancellationPage(
            activity, primeSubscriptionPlan, surveyId, ""
        )
    }

    /**
     * call post plan upgrade api
     */
    private fun postUpgradeData() {
        // The dialog is hidden only when status 667 or 668 arrives.
        showProgressDialog()
        val planUpgradesApplyAPI: String = SubscriptionUrlConstant.postPlanUpgradesAPI()

        upgradeViewModel.planUpgradePostApi(
            planUpgradesApplyAPI,
            SubscriptionManager.getPostBodyPlanUpgradesAPI(newPlanCode)
        )
        // Clearing earlier observers stops repeated taps from stacking observers on the same
        // LiveData, which would handle one response several times.
        upgradeViewModel.getLiveData(planUpgradesApplyAPI).removeObservers(viewLifecycleOwner)
        upgradeViewModel.getLiveData(planUpgradesApplyAPI).observe(viewLifecycleOwner) {
            if (it.status == 667) {
                val feed = it.data as PrimePlanUpgradeApplyFeed
                hideProgressDialog()
                // Proceeds only when there is no error code and both the payment URL and the trans
                // code are present.
                if (!TextUtils.isEmpty(feed.errorCode) || TextUtils.isEmpty(feed.planChangePaymentUrl) || TextUtils.isEmpty(
                        feed.transCode
                    )
                ) showErrorView()
                else {
                    // The in-app dimension is written into the config before the payment page
                    // opens.
                    setGADimensionInAppMessaging()
                    openETPayWebViewFragmentWithTranscode(
                        activity, "Upgrade", feed.planChangePaymentUrl,
                        feed.transCode
                    )
                }
            } else if (it.status == 668) {
                hideProgressDialog()
                showErrorView()
            }
        }
    }

    private fun setCancelGAEvent() {
        SubscriptionAnalyticsTracker.getInstance().trackEvent(
            "Upgrade",
            "Upgrade Offer Rejected",
            getCommonGaLabel(),
            false,
            if (getSubscriptionConfig() != null) getSubscriptionConfig().gaDimensions else null,
            AnalyticsStrategy.GA_GRX_CLEVERTAP
        )
    }

    /**
     * Sends the error to two trackers. Both labels carry the current time, and the second is
     * prefixed with the SSO email id.
     */
    private fun setErrorGAEvent() {
        SubscriptionGoogleAnalyticsManager.getInstance()
            .setGoogleAnalyticsEvent(
                "Upgrade",
                "Error",
                StringBuilder().append(" ")
                    .append(Date(System.currentTimeMillis())).toString(),
                false,
                null
            )

        SubscriptionAnalyticsTracker.getInstance().trackEvent(
            "Upgrade",
            "Error",
            StringBuilder(getSubscriptionConfig().ssoEmailId + " | ")
                .append(Date(System.currentTimeMillis())).toString(), null,
            AnalyticsStrategy.SELDELIX
        )
    }

    /**
     * Only when an in-app label exists, puts it under dimension key 106. It uses a new map when
     * the config has none, otherwise it changes the existing map in place, and then rebuilds the
     * config through its builder.
     */
    private fun setGADimensionInAppMessaging() {
        if (inAppGaLabel.isNotEmpty()) {
            val dimensionValueMap = getSubscriptionConfig().gaDimensions
            val map: HashMap<Int, String> = HashMap()
            if (dimensionValueMap == null) {
                map[106] = inAppGaLabel
                getSubscriptionConfig().builder.gaDimensions(map)
                    .build()
            } else {
                dimensionValueMap[106] = inAppGaLabel
                getSubscriptionConfig().builder.gaDimensions(dimensionValueMap)
                    .build()
            }
        }
    }

    private fun setGAEvents() {
        SubscriptionAnalyticsTracker.getInstance().trackEvent(
            "Upgrade",
            "Visit to Upgrade",
            getCommonGaLabel(),
            false,
            if (getSubscriptionConfig() != null) getSubscriptionConfig().gaDimensions else null,
            AnalyticsStrategy.GA_GRX_CLEVERTAP
        )
    }

    private fun setUpgradeGAEvent() {
        SubscriptionAnalyticsTracker.getInstance().trackEvent(
            "Upgrade",
            "Initiate Upgrade Payment",
            getCommonGaLabel(),
            false,
            if (getSubscriptionConfig() != null) getSubscriptionConfig().gaDimensions else null,
            AnalyticsStrategy.GA_GRX_CLEVERTAP
        )
    }

    /**
     * Connectivity decides the state: online gives status 3 plus an error analytics event, offline
     * gives status 2 with no event.
     */
    private fun showErrorView() {
        if (isNetworkConnected(activity)) {
            dataBinding.upgradeErrorMsg = resources.getString(R.string.upgrade_plan_not_applicable)
            dataBinding.fetchStatus = 3
            setErrorGAEvent()
        } else {
            dataBinding.fetchStatus = 2
        }
    }

    /**
     * if user is not logged in, start login flow
     */
    private fun startLoginFlowIfRequired(): Boolean {
        // Returns true whenever the user is logged out, whether or not login is launched this
        // time.
        if (!isUserLoggedIn()) {
            dataBinding.fetchStatus = 4
            title = SubscriptionConstant.ACTIONBAR_TITLE_UPGRADE_LOGIN
            if (forceLogin) {
                forceLogin = false
                val intent =
                    Intent(context, getSubscriptionConfig().loginActivityClass)
                intent.putExtra(
                    "LOGIN_START_FLOW_TYPE",
                    "LOGIN_FLOW_START_FROM_UPGRADE_EXTENSION"
                )
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(intent, 100)
            }
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful login refreshes the config and refetches; a cancelled login leaves the
        // login view showing. The cast throws if the host is not a SubscriptionActivity.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            activity?.let {
                (it as SubscriptionActivity).updateDataInConfig(data)
                fetchData()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        title = SubscriptionConstant.ACTIONBAR_TITLE_UPGRADE_MY_PLAN_PRIME
    }

    override fun onBackPressed() {
        // forceLogin stays false once login has been launched, so after any login attempt Back
        // finishes the subscription activity. Otherwise Back pops the back stack or finishes the
        // activity when the stack is empty.
        if (!forceLogin) {
            SubscriptionManager.finishSubscriptionActivity(activity, true, false)
        } else {
            val backStackEntryCount: Int? =
                activity?.supportFragmentManager?.backStackEntryCount
            // The !! throws if the fragment has no activity.
            if (backStackEntryCount!! > 0) activity?.supportFragmentManager?.popBackStack() else activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here so queryParameters is set before fetchData runs from
        // onViewCreated.
        getExtraParams()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before fetchData; the cancel flow reads its plan list later.
        subscriptionViewModel = activity?.let { ViewModelProvider(it)[MySubscriptionViewModel::class.java] }!!
        fetchData()
    }

    /**
     * Bound only after a successful fetch, so the feed exists when the labels are built. The
     * tv_upgrade_cancel view starts cancellation, and any other view it is attached to starts the
     * upgrade.
     */
    private val upgradeClickListener =
        View.OnClickListener {
            if (it.id == R.id.tv_upgrade_cancel) {
                setCancelGAEvent()
                launchSubscriptionCancellationFlow()
            } else {
                setUpgradeGAEvent()
                postUpgradeData()
            }
        }
}

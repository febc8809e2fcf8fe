/*
 * Runs the subscription purchase screen. It reads the plan and flow settings from the launching
 * intent, connects the billing client when the gateway needs it, and then does one of two things:
 * it pays at once for a plan that came with the intent, or it shows a plan, upgrade or
 * cancellation fragment in a single container. Fragments and view-model observers call
 * initiatePayment. That method logs the plan selection, sends logged-out users to login first, and
 * otherwise builds a PaymentModel for SubscriptionSdk.startPayment. SDK events then drive
 * analytics, the loader, back-press routing and the final transaction result screen, which may
 * come after an email-mapping login. initUI must run before the billing and data setup, because
 * loadData reads planDetailModel and receiptMappingHandler.
 */
package com.et.reader.subscription.view.activities

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.et.fonts.FontFactory
import com.et.reader.ETApp
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ActivitySubscriptionBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.models.SSOResponse
import com.dortazo.et.common.OBPlanPageHelper
import com.et.reader.subscription.model.common.SubscriptionFlowOwner
import com.et.reader.subscription.model.common.SubscriptionUtils
import com.et.reader.subscription.view.fragments.PlanPageDropOffBottomFragment
import com.et.reader.subscription.view.fragments.PlanPageFragment
import com.et.reader.subscription.view.fragments.PlanUpgradeFragment
import com.et.reader.subscription.view.fragments.PrimePlanSubscriptionCancellationFragment
import com.et.reader.subscription.view.fragments.TransactionResultFragment
import com.et.reader.subscription.view.receiptMapping.ReceiptMappingHandler
import com.et.reader.subscription.viewmodel.SubscriptionViewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.ProgressDialogView
import com.google.android.material.tabs.TabLayout
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.eventsHandling.EventModel
import `in`.til.subscription.eventsHandling.SubscriptionEventListener
import `in`.til.subscription.interfaces.BillingClientStatusCallback
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.model.pojo.PlanDetailModel
import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.subscription.model.pojo.Token
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.DortarixConfig
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.PlanGroup
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Implements SubscriptionFlowOwner through the isUpgradeFlow and isStudentFlow properties.
 * Fragments call the public methods here to start payment, swap screens, drive the sticky benefit
 * tabs and change the shared analytics dimensions.
 */
class SubscriptionActivity : AppCompatActivity(), SubscriptionFlowOwner {

    /**
     * Holds the plans chosen on screen (selectedPlan, selectedUpgradePlan) and emits
     * startPaymentFlow and startUpgradeFlow, which initObservers routes into initiatePayment.
     */
    private val viewModel: SubscriptionViewModel by viewModels()
    private lateinit var binding: ActivitySubscriptionBinding
    /**
     * A single dialog reference. showProgressDialog checks it, so it does not stack a second
     * dialog while one is already showing.
     */
    private var mProgressDialog: ProgressDialogView? = null
    /**
     * Comes from the "plangroup" extra. initUI finishes the activity when this is empty and
     * planDetailModel is also null. It is passed to every PlanPageFragment this class creates.
     */
    private var planGroup: String = ""
    /**
     * Read from "feature_code". When it is non-empty, it decides whether a subscribed user is
     * finished or sent to upgrade, both after login and in shouldLaunchUpgradeFragment.
     */
    private var featureCode: String? = null
    var dealCode: String? = null
    var gaLabel: String? = null
    /**
     * Matched against "CANCEL_SUBSCRIPTION_FLOW" with case ignored. A match makes initFragment
     * open the cancellation path instead of the plan or upgrade page.
     */
    private var initiationFlow: String = ""
    private var fontMontserratSemiBold: Typeface? = null
    private var fontMontserratMedium: Typeface? = null
    /**
     * Filled lazily by getGaDimension from SubscriptionHelper.googleAnalyticsDimensions, or
     * replaced by setGaDimension. The plan "|Selected" markers are edited on this map.
     */
    var gaDimesnsions: MutableMap<String, String>? = null
    private var cancellationFlowData: Bundle? = null
    private var subscriptionPlan: SubscriptionPlan? = null
    private var receiptMappingHandler: ReceiptMappingHandler? = null
    /**
     * Set to true by the startUpgradeFlow observer. While true, initiatePayment picks the upgrade
     * flow name, passes true as the last PaymentModel argument, and retryPayment uses
     * selectedUpgradePlan. Within this class it is cleared only in onDestroy.
     */
    override var isUpgradeFlow: Boolean = false
    override var isStudentFlow: Boolean = false
    /**
     * Read from "from_deeplink". When true, a cancelled Google Play purchase also drops the intent
     * plan and initialises Dortarix again.
     */
    private var fromDeeplink = false
    /**
     * Read from "from_upgrade_deeplink". If the user does not pass the upgrade check, initFragment
     * shows the not-eligible snackbar over the plan page.
     */
    private var fromUpgradeDeeplink = false
    var includeSaleAnalyticsInCustomDimension = false
    var isStudentLoginFlow = false
    /**
     * Set to true by setSaleImages. It is set back to false whenever an upgrade or cancellation
     * screen is chosen. getGaDimension passes it on to the sale dimension.
     */
    private var isSaleLive = false
    private var saleRightImageUrl: String? = ""
    private var saleLeftImageUrl: String? = ""
    /**
     * The SDK result, stored while the email-mapping check and login run, so that
     * handleTxnResponse can replay it when they finish.
     */
    private var txnResponse: Any? = null
    /**
     * Set to true only by a successful plan-page login. The back-press finish passes it as
     * isStoryPageRefresh, so the caller then receives RESULT_OK.
     */
    private var hasUserLoggedInOnPlanPage = false
    /**
     * Set to true by DORTARIX_PAYMENT_PAGE_LOADED. Set back to false on PAYMENT_SUCCESS,
     * PAYMENT_FAILED, PAYMENT_PENDING and ERROR. onBackPressed reads it.
     */
    private var shouldDortaRixHandleBackPress = false

    /**
     * A plan supplied by the intent. When it is set, loadData can skip the plan page and pay at
     * once. initiatePayment also prefers it over the plan passed in. resetDeepLinkFlags clears it.
     */
    private var planDetailModel: PlanDetailModel? = null

    /**
     * Makes the plan-selected analytics fire once per payment attempt. For a logged-out user it
     * stays true, because initiatePayment returns into requestLogin without resetting it. The
     * post-login initiatePayment call therefore skips the analytics, starts payment, and only then
     * clears the flag.
     */
    private var planSelectedAnalyticsTriggered = false
    /**
     * The first segment of the plan-selected label built in initiatePayment. It is public, so
     * fragments can replace it.
     */
    var planSelectedPrefixGa : String = "Normal footer"
    var sendPlanGroupGa : Int = -1

    /**
     * A successful login marks the plan-page login and resumes through handlePostLoginFlow. Any
     * other result clears the student flag, so a later ordinary login is not handled as a student
     * login.
     */
    private val loginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                hasUserLoggedInOnPlanPage = true
                handlePostLoginFlow()
            } else {
                isStudentLoginFlow = false
            }
        }
    /**
     * Whatever the login result, the stored transaction response is replayed. The result screen is
     * reached whether or not the email-mapping login succeeded.
     */
    private val emailMappingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleTxnResponse(txnResponse)
        }

    /**
     * Builds the login intent with GA, GA4 and click-stream plan data, logs a login-screen-loaded
     * event, then launches through loginResultLauncher. The payment resumes from that launcher's
     * callback.
     */
    fun requestLogin(defaultSubscriptionPlan: BFFSubscriptionPlan?) {
        val intent = Intent(this, LoginActivity::class.java)
        // The two purchase-flow extras are added only when no user email id is stored. A user who
        // has one gets neither extra.
        if (TextUtils.isEmpty(Utils.getUserEmailId())) {
            intent.putExtra("PayUFlow", true)
            intent.putExtra("login_via_purchase_flow", true)
        }
        intent.putExtra("login_flow_ga_dimension", getGaDimension())
        intent.putExtra("GA_EVENT_CATEGORY", "Subscription Flow ET Prime - Checkout PayU - Non Loggedin")
        // Both branches make the same call. An empty shared CDP map is first replaced with a fresh
        // HashMap, and the plan info is then written into
        // SubscriptionHelper.cdpPropertiesSubsFlow.
        if(!SubscriptionHelper.cdpPropertiesSubsFlow.isEmpty()){
            ClickStreamCustomDimension.setPlanRelatedInfo(defaultSubscriptionPlan,SubscriptionHelper.cdpPropertiesSubsFlow)
        }else {
            SubscriptionHelper.cdpPropertiesSubsFlow = HashMap()
            ClickStreamCustomDimension.setPlanRelatedInfo(defaultSubscriptionPlan,SubscriptionHelper.cdpPropertiesSubsFlow)
        }

        intent.putExtra("public static final String ",isStudentLoginFlow)
        // Falls back to "" when the GA4 bundle or its "feature_name" entry is missing, so the
        // login GA4 model always gets a string.
        val featureName = SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name")?:""
        val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance()
                .getLoginFlowGa4Model("plan_page",featureName,"login_page","login_page", "login_page","", "plan_page")
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        // Because a GA4 login model is passed, sendGA also attaches the login-journey start
        // properties to this event.
        sendGA(
            if (isStudentLoginFlow)
            "Student Login screen loaded"
        else "Login screen loaded","", AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX,loginFlowGa4Model
        )
        loginResultLauncher.launch(intent)
    }

    /**
     * Category: "Upgrade Flow ET - Checkout" when the upgrade check passes, otherwise the
     * subscription category with a logged-in or logged-out suffix. For a logged-out user the
     * upgrade check fails, so the category becomes "Subscription Flow ET Prime - Checkout PayU -
     * Non Loggedin". Event properties stay null when no GA4 model is given.
     */
    private fun sendGA(action: String?, label: String?, strategy : AnalyticsTracker.AnalyticsStrategy, loginFlowGa4Model: LoginFlowGa4Model?) {
        val category: String = if (shouldLaunchUpgradeFragment()) "Upgrade Flow ET - Checkout" else "Subscription Flow ET " + if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin" else "Prime - Checkout PayU - Non Loggedin"
        var eventProperties = loginFlowGa4Model?.let {
            FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(it)
        }
        var gaModel = GaModel(
            category,
            action,
            label,
            getGaDimension(),
            null,
            null,
            eventProperties
        )
        AnalyticsTracker.getInstance().trackEvent(gaModel, strategy)

    }

    /**
     * The fragment shown in the container is treated as the current screen. The fragment list is
     * checked to be non-empty first. Only the plan page and the upgrade page update
     * their benefits.
     */
    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                tabSelectionUI(true, it)

                // No benefit update happens before the first changeFragment has added a back-stack
                // entry. Before that, a tab selection only restyles the tab.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    if (supportFragmentManager.fragments.isNotEmpty()) {
                        val fragment: Fragment? =
                            supportFragmentManager.findFragmentById(R.id.content_subscription)

                        if (fragment is PlanUpgradeFragment) {
                            fragment.updateBenefitsView(it.position)
                        }

                        if (fragment is PlanPageFragment) {
                            fragment.updateBenefitsView(it.position)
                        }
                    }
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                tabSelectionUI(false, it)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * The upgrade observer sets isUpgradeFlow before calling initiatePayment, so the flow name and
     * the PaymentModel flag take the upgrade values. The plain payment observer leaves the flag as
     * it is.
     */
    private fun initObservers() {
        viewModel.startPaymentFlow.observe(this) {
            initiatePayment(it)
        }

        viewModel.startUpgradeFlow.observe(this) {
            isUpgradeFlow = true
            initiatePayment(it)
        }
    }

    /**
     * getLocationInWindow fills [x, y]. Only the y value (index 1) is returned: the tab bar's top
     * in window coordinates.
     */
    fun getTabLayoutOnScreenLocation(): Int {
        val location = IntArray(2)
        binding.tabLayout.getLocationInWindow(location)
        return location[1]
    }

    /**
     * With no internet, the error view is shown and nothing loads. The retry button calls this
     * method again. The "gpb" and "ucb" flows must connect the billing client before loadData. Any
     * other flow loads at once.
     */
    private fun initBillingClientAndPopulateData() {
        if (!Utils.hasInternetAccess(baseContext)) {
            showErrorView("error")
        } else {
            when (Utility.getFlowName().value) {
                "gpb", "ucb" -> {
                    SubscriptionSdk.initBillingClient(object :
                        BillingClientStatusCallback {
                        override fun onFailure(exception: Exception) {
                            val properties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                "errors",
                                "google",
                                null,
                                isUpgradeFlow
                            )
                            // The exception message is appended after an underscore. A message of
                            // "timeout" gives "Google Play Billing Connection Failed_timeout", and
                            // a null message gives "..._null". The same failure also shows the
                            // error view.
                            properties["error_name"] = "Google Play Billing Connection Failed_" + exception.message
                            var gaModel = GaModel(
                                "Error",
                                "GPB Error",
                                "Google Play Billing Connection Failed",
                                SubscriptionHelper.googleAnalyticsDimensions,null,properties
                            )
                            AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                            showErrorView("error")
                        }

                        override fun onSuccess() {
                            loadData()
                        }
                    })
                }

                else -> {
                    loadData()
                }
            }
        }
    }

    /**
     * Payment setup always runs first. Then, if an intent plan is present and this is not the
     * Google Play deep-link flow, payment starts at once. In every other case a fragment is shown.
     */
    private fun loadData() {
        initPaymentFlow()
        when {
            planDetailModel != null && !Utility.isGooglePlayDeepLinkFlow() -> {
                // Passing null works only because planDetailModel is non-null here.
                // initiatePayment returns early when both the plan code and planDetailModel are
                // missing.
                initiatePayment(null)
            }
            else -> {
                initFragment()
            }
        }
    }

    /**
     * Registers the SDK lifecycle observer, which onDestroy removes. It queries existing purchases
     * through the receipt handler, which is skipped if initUI returned before creating it. It then
     * prepares Dortarix for eligible flows.
     */
    private fun initPaymentFlow() {
        lifecycle.addObserver(SubscriptionSdk.getLifecycleObserver())
        receiptMappingHandler?.queryPurchases()
        initDortaRixSdk()
    }

    /**
     * Dortarix is initialised only for gateway flows that Utility marks as eligible. The config
     * carries the app ids, the "Montserrat" font family and the merchant font JSON.
     */
    private fun initDortaRixSdk() {
        var paymentGateWayFlow = Utility.getFlowName()
        if (Utility.isDortarixPaymentEligible(paymentGateWayFlow)) {
            SubscriptionSdk.initDortarix(
                this,
                DortarixConfig(
                    "et",
                    "et",
                    "Montserrat",
                    Utility.getMerchantFontsJSON()
                )
            )
        }
    }

    /**
     * Emits 0 on the PayU-page stream, removes the "|Selected" plan markers, pops the whole back
     * stack and drops any intent plan, then picks a first screen again. If the fragment state is
     * already saved, resetFlags does nothing, but initFragment still commits.
     */
    fun relaunchPlanPage() {
        OBPlanPageHelper.getPayUPageOpenedLiveData().onNext(0)
        resetPlanSpecificGaDimension()
        resetFlags()
        initFragment()
    }

    private fun triggerAppsFlyerEvent(defaultSubscriptionPlan: BFFSubscriptionPlan?) {
        val si = defaultSubscriptionPlan?.si ?: "0"
        val siConsent = defaultSubscriptionPlan?.siConsent ?: "false"
        // Built as "<short name> - <siConsent> | <si>", using "false" and "0" when a value is
        // missing. A plan "Annual" with si "1" and no consent gives "Annual - false | 1". A null
        // plan gives "null - false | 0".
        val afPlanDetail = "${defaultSubscriptionPlan?.planShortName} - $siConsent | $si"
        AnalyticsTracker.getInstance().trackAppsFlyerEvents(
            "af_initiated_checkout",
            "plan_selected",
            afPlanDetail)
    }

    /**
     * Both callbacks hide the loader. A failed check falls back to showing the transaction result
     * directly, so the user still reaches the result screen.
     */
    private fun handleEmailMappingScreenLaunch(statusCode: String) {
        showLoader()
        // Email mapping login is requested only when the user does not need to re-authenticate
        TILSDKSSOManager.getInstance().checkIfReAuthRequired(object : TILSDKSSOManager.OnUpdateUserDetails {
            override fun onUpdateUserDetailsSuccess(reAuthRequired: Boolean) {
                hideLoader()
                StringBuilder().append("API hit success, reAuthRequired = ${reAuthRequired}")
                if(reAuthRequired) {
                    handleTxnResponse(txnResponse)
                }else {
                    requestLoginForEmailMapping(statusCode)
                }
            }

            override fun onUpdateUserDetailsFailure(ssoResponse: SSOResponse) {
                val errorMessage = ssoResponse.errorMsg
                StringBuilder().append("API hit failed, errorMessage = ${errorMessage}")
                hideLoader()
                handleTxnResponse(txnResponse)
            }
        })

    }

    /**
     * The status code travels with the login intent. The outcome is handled by
     * emailMappingLauncher, which then replays the stored response.
     */
    private fun requestLoginForEmailMapping(statusCode: String) {
        val intent: Intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("ETPAY_SUBS_STATUSCODE", statusCode)
        intent.putExtra("LABEL_LOGIN_POSITION", "Subscription Flow")
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true)
        intent.putExtra("email_mapping_flow", true)
        emailMappingLauncher.launch(intent)
    }

    /**
     * The email-mapping route is taken only when the event is not a failure and the user is logged
     * in with an unverified email. On that route, event data that is not a HashMap is stored but
     * goes nowhere else. A missing "response_status_code" is passed on as "".
     */
    private fun openEmailMappingOrTxnResponseScreen(model: EventModel) {
        if (EventName.PAYMENT_FAILED != model.eventType && Utility.loggedInAndUnVerifiedEmailUser()) {
            txnResponse = model.data
            if (model.data is HashMap<*, *>) {
                val map: HashMap<String, String> = (model.data as? HashMap<String, String>)!!
                val statusCode = map.getOrDefault(
                    "response_status_code", "")
                handleEmailMappingScreenLaunch(statusCode)
            }
        } else {
            handleTxnResponse(model.data)
        }
    }

    /**
     * Input that is not a map is ignored. A non-empty mapping error code goes to the receipt
     * handler, and no result screen is shown. shouldFetchToken is true only when
     * response_error_code parses as 1001: "1001" gives true, while "1002", "" and "abc" give
     * false.
     */
    private fun handleTxnResponse(o: Any?) {
        if (o is HashMap<*, *>) {
            val txnMap = o as HashMap<String, String>
            txnMap.getOrDefault("transaction_id", "")
            val txnID = txnMap.getOrDefault("transaction_id", "")
            val responseStatusCode = txnMap.getOrDefault("response_status_code", "")
            val errorCode = txnMap.getOrDefault("response_error_code", "")
            val mappingErrorCode = txnMap.getOrDefault("mapping_error_code", "")
            val shouldFetchToken = errorCode.toIntOrNull() != null && 1001 == errorCode.toInt()
            if (mappingErrorCode.isNotEmpty()) {
                receiptMappingHandler?.handleMappingErrors(mappingErrorCode, false)
                return
            }
            // The result screen is pushed onto the back stack with the status, the transaction id,
            // the token flag and the upgrade flag. handleBackpress sends back presses to this
            // fragment.
            changeFragment(TransactionResultFragment().apply {
                arguments = Bundle().apply {
                    putString("SUBS_STATUS_CODE", responseStatusCode)
                    putString("SUBS_TRANSACTION_CODE", txnID)
                    putBoolean("SHOULD_FETCH_TOKEN", shouldFetchToken)
                    putBoolean("key_is_upgrade", isUpgradeFlow)
                }
            }, null)
        }
    }
    /**
     * Setting fetchStatus to 1, the same value hideLoader uses, removes the loader that initUI
     * showed. The screen is chosen in a fixed order: the cancellation flow first, then upgrade
     * eligibility, and the plan page otherwise.
     */
    private fun initFragment() {
        binding.fetchStatus = 1

        val fragment: Fragment =
            if (initiationFlow.equals("CANCEL_SUBSCRIPTION_FLOW", ignoreCase = true)) {
                isSaleLive = false
                getCancellationFlowFragment()
            } else if (shouldLaunchUpgradeFragment()) {
                isSaleLive = false
                PlanUpgradeFragment.newInstance(
                    false,
                    featureCode,
                    false
                )
            } else {
                // The user came from an upgrade deep link but failed shouldLaunchUpgradeFragment,
                // so the plan page opens with an explanation instead.
                if (fromUpgradeDeeplink) {
                    val message = getString(R.string.you_are_not_eligible_for_upgrade_subscribe_now)
                    Utils.showMessageSnackbar(message, binding.clRoot)
                }
                PlanPageFragment.newInstance(
                    planGroup, Utils.SubscriptionPlanType.GROUP_PLAN,
                    featureCode, dealCode, null, planDetailModel?.planCode, false
                )
            }

        changeFragment(fragment, null)
    }

    /**
     * A plan eligible for upgrade opens the upgrade fragment with true as its last argument. Any
     * other plan opens the cancellation fragment with the bundle taken from the intent.
     */
    private fun getCancellationFlowFragment(): Fragment {
        return if (subscriptionPlan?.isEligibleForUpgrade == true) {
            PlanUpgradeFragment.newInstance(false, featureCode, true)
        } else PrimePlanSubscriptionCancellationFragment().apply {
            arguments = cancellationFlowData
        }
    }

    /**
     * Each call hides the sticky benefit tabs and replaces the container fragment with a
     * back-stack entry. handleBackpress counts those entries to decide between popping, showing
     * the drop-off sheet and finishing. commitAllowingStateLoss lets SDK callbacks swap screens
     * even after the state has been saved.
     */
    fun changeFragment(fragment: Fragment, tag: String? = null) {
        toggleStickyBenefitViewVisibility(false)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.content_subscription, fragment)
            addToBackStack(tag)
            commitAllowingStateLoss()
        }
    }

    /**
     * handlePostLoginFlow passes true, so the upgrade page knows it was opened right after a
     * login. Sale images are turned off for this screen.
     */
    private fun changeToUpgradeFragment(fromPostLogin: Boolean) {
        isSaleLive = false
        changeFragment(PlanUpgradeFragment.newInstance(fromPostLogin, featureCode, false), null)
    }

    /**
     * The WhatsApp flag wins over onboarding: showWhatsAppFlow true always sends
     * showOnBoardingFlow false. RESULT_OK is set only for a story refresh or when setResultOk is
     * true. The shared CDP map and the unique id are cleared before finishing.
     */
    fun finishSubscriptionActivity(
        isStoryPageRefresh: Boolean,
        showOnBoardingFlow: Boolean,
        showWhatsAppFlow: Boolean = false,
        alreadyAccessibleFeatureMsg: Boolean = false,
        setResultOk: Boolean = false
    ) {
        val intent = Intent()
        intent.putExtra("isStoryPageRefresh", isStoryPageRefresh)
        intent.putExtra("showOnBoardingFlow", if (showWhatsAppFlow) false else showOnBoardingFlow)
        intent.putExtra("already_accessible_feature_msg", alreadyAccessibleFeatureMsg)
        intent.putExtra("showWhatsAppFlow", showWhatsAppFlow)
        if (isStoryPageRefresh || setResultOk) {
            setResult(RESULT_OK, intent)
        }
        SubscriptionHelper.cdpPropertiesSubsFlow = HashMap()
        ClickStreamCustomDimension.resetUniqueId()
        finish()
    }

    /**
     * Works like relaunchPlanPage, but always opens the plan page and does not emit on the
     * PayU-page stream.
     */
    fun launchPlanPageFragment() {
        resetPlanSpecificGaDimension()
        resetFlags()
        changeFragment(
            PlanPageFragment.newInstance(
                planGroup, Utils.SubscriptionPlanType.GROUP_PLAN,
                featureCode, dealCode, null, planDetailModel?.planCode, false
            ), null
        )
    }

    /**
     * Skipped entirely, including the deep-link reset, once state is saved or the manager is
     * destroyed, because popping then is not allowed. A null name with INCLUSIVE pops every entry.
     * The pop is queued, so a later commit runs after it.
     */
    private fun resetFlags() {
        if (supportFragmentManager.isStateSaved || supportFragmentManager.isDestroyed) {
            return
        }
        resetDeepLinkFlags()
        supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * Afterwards, loadData and handlePostLoginFlow no longer pay for an intent plan, and new plan
     * pages get a null plan code.
     */
    fun resetDeepLinkFlags() {
        planDetailModel = null
        SubscriptionHelper.resetData()
    }

    /**
     * Retries with the plan that matches the current flow. Nothing happens when no plan has been
     * selected yet.
     */
    fun retryPayment() {
        if (isUpgradeFlow) {
            viewModel.selectedUpgradePlan?.let {
                initiatePayment(it)
            }
        } else {
            viewModel.selectedPlan?.let {
                initiatePayment(it)
            }
        }
    }

    /**
     * Passes the new login credentials to the SDK and refreshes the OAuth token before deciding
     * anything. A failed token refresh only shows a snackbar and leaves the user on the current
     * screen.
     */
    fun handlePostLoginFlow() {
        SubscriptionSdk.setUserCredentials(Utils.getTicketId(), Utils.getUserSsoId())
        SubscriptionSdk.fetchOauthToken("refresh_token", object : OauthTokenCallback {
            override fun onFailure(exception: Exception) {
                Utils.showMessageSnackbar(getString(R.string.someting_went_wrong), binding.clRoot)
            }

            override fun onSuccess(token: Token?) {
                // A subscribed user either finishes with the already-accessible message, when the
                // requested feature is unlocked, or is sent to upgrade. A subscribed user with no
                // feature code always goes to upgrade.
                if (PrimeHelper.getInstance().isUserSubscribed()) {
                    if (!featureCode.isNullOrEmpty()) {
                        if (SubscriptionSdk.isFeatureAccessible(baseContext, featureCode)) {
                            finishSubscriptionActivity(true, false, alreadyAccessibleFeatureMsg = true)
                        } else {
                            SubscriptionUtils.showMessageSnackbar(
                                getString(R.string._str_upgrade_to_unlock_benefits),
                                binding.root
                            )
                            changeToUpgradeFragment(true)
                        }
                    } else {
                        SubscriptionUtils.showMessageSnackbar(
                            getString(R.string._str_upgrade_to_unlock_benefits),
                            binding.root
                        )
                        changeToUpgradeFragment(true)
                    }
                } else {
                    // For users who are not subscribed, the first matching case wins: a pending
                    // restore, then the student flow, then the plan picked on screen, then the
                    // intent plan. When none of these applies, nothing happens.
                    if (receiptMappingHandler?.isRestoreClicked == true) {
                        receiptMappingHandler?.uploadInvoiceAfterLogin()
                    } else if (isStudentLoginFlow) {
                        // Takes the last entry of the fragment list rather than the container
                        // lookup. The student screen opens only when that entry is the plan page.
                        if (supportFragmentManager.fragments.size > 0) {
                            val fragment: Fragment? =
                                supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
                            if (fragment is PlanPageFragment) {
                                fragment.launchStudentSubscriptionFragment()
                            }
                        }
                        isStudentLoginFlow = false
                    } else if (viewModel.selectedPlan != null) {
                        initiatePayment(viewModel.selectedPlan)
                    } else if (planDetailModel != null) {
                        initiatePayment(null)
                    }
                }
            }
        })
    }

    /**
     * Acts only on Android 10 and above, and only when the stored night-mode preference equals
     * SYSTEM. A YES or NO night mask sets the matching AppCompat mode and recreates the activity.
     * UNDEFINED leaves everything as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val dayNightMode = Utils.getIntFromUserSettingsPreferences(
            this, "PREFERENCE_KEY_NIGHT_MODE",
            Utils.getDefaultDayNightMode()
        )
        if (Utils.isAndroid10AndAbove() && dayNightMode == Utils.DayNight.SYSTEM.ordinal) {
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    recreate()
                }
                Configuration.UI_MODE_NIGHT_NO -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    recreate()
                }
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {}
            }
        }
    }

    /**
     * The binding must exist before initUI and the other steps touch it. The SDK config is created
     * only when the SDK has none. The tab fonts load last, so tabSelectionUI uses a null typeface
     * if it runs before this method ends.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (SubscriptionSdk.getConfig() == null)
            SubscriptionHelper.initSubscriptionConfig()

        initUI()
        initBillingClientAndPopulateData()
        initListeners()
        initObservers()

        fontMontserratSemiBold = FontFactory.getInstance().getFont(
            "fonts/Montserrat-SemiBold.ttf", applicationContext)
        fontMontserratMedium = FontFactory.getInstance().getFont(
            "fonts/Montserrat-Medium.ttf", applicationContext)
    }

    /**
     * The activity cannot run without a plan group or an intent plan. When both are missing, an
     * error event is logged with SubscriptionHelper's dimensions and the activity finishes before
     * any other extra is read.
     */
    private fun initUI() {
        val bundle = intent.extras
        planDetailModel = bundle?.getParcelable<PlanDetailModel>("plan_detail_model")
                as? PlanDetailModel
        planGroup = bundle!!.getString("plangroup", "")
        if (planGroup.isEmpty() && planDetailModel == null) {
            val error = if (planGroup.isEmpty()) {
                "plan group is empty : initUI"
            } else if (planDetailModel == null) {
                "planDetailModel is null : initUI"
            } else {
                ""
            }
            val properties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                "errors","",null,
                isUpgradeFlow)
            properties["error_name"] = error
            var gaModel = GaModel(
                "Error",
                "Plan page Error",
                error,
                SubscriptionHelper.googleAnalyticsDimensions,null,properties
            )
            AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            finish()
            return
        }
        // Reached only on the path that continues. It colours the status bar before the remaining
        // extras are read.
        setStatusBarColor()
        featureCode = bundle.getString("feature_code", "")
        dealCode = bundle.getString("deal_Code", "")
        gaLabel = bundle.getString("ga_label", "")
        fromDeeplink = bundle.getBoolean("from_deeplink", false)
        fromUpgradeDeeplink = bundle.getBoolean("from_upgrade_deeplink", false)
        initiationFlow = bundle.getString("Subscription_Flow", "")
        subscriptionPlan = bundle.getParcelable("Subscription_Plan_Model")

        cancellationFlowData = bundle.getBundle("Cancellation_Flow_Bundle")

        initiationFlow = bundle.getString("Subscription_Flow", "")
        subscriptionPlan = bundle.getParcelable("Subscription_Plan_Model")
        cancellationFlowData = bundle.getBundle("Cancellation_Flow_Bundle")
        // The night-mode flag feeds the layout binding. The receipt handler is tied to the root
        // layout, which it uses for its own views and messages.
        binding.isNightMode = Utils.isNightMode(this)
        binding.clRoot.also {
            receiptMappingHandler = ReceiptMappingHandler(this, it)
        }

        // The loader stays up until initFragment sets fetchStatus to 1, a HIDE_LOADER event
        // arrives, or the error view replaces it.
        showLoader()
    }

    private fun setStatusBarColor() {
        //status bar color
        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(baseContext, R.color.color_fde6e2_0e0e0e)
    }

    /**
     * Reads the system "status_bar_height" dimen and returns 0 when the platform does not define
     * it.
     */
    private fun getStatusBarHeight(): Int {
        val statusBarHeightId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0
    }

    /**
     * The parameter gaLabel only sets the category. The event label is the gaLabel field taken
     * from the intent. With isUpgradeFlow true, the category is "Upgrade Flow ET" whatever the
     * login state.
     */
    fun sendFlowStartedGA(gaAction: String, isUpgradeFlow: Boolean = false) {
        val gaLabel = if (isUpgradeFlow) {
            "Upgrade Flow ET"
        } else {
            "Subscription Flow ET " + if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin" else "Prime - Checkout PayU - Non Loggedin"
        }
        AnalyticsTracker.getInstance().trackEvent(gaLabel, gaAction, this.gaLabel, getGaDimension(), AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
    }

    /**
     * The toolbar back icon calls handleBackpress directly, so it skips the Dortarix check that
     * onBackPressed makes. Restore and skip go to the receipt handler and the cancellation screen.
     */
    private fun initListeners() {
        binding.backIcon.setOnClickListener {
            handleBackpress()
        }
        binding.btnRestore.setOnClickListener {
            receiptMappingHandler?.handleRestoreFlow(binding.clRoot)
        }
        binding.btnSkip.setOnClickListener {
            changeToCancellationFragment()
        }
        binding.setRetryClickListener {
            initBillingClientAndPopulateData()
        }
    }

    private fun changeToCancellationFragment() {
        changeFragment(
            PrimePlanSubscriptionCancellationFragment().apply {
                arguments = cancellationFlowData
            }, null
        )
    }

    /**
     * On Dortarix-eligible flows, once the Dortarix payment page has loaded, the SDK gets the back
     * press first. The activity handles it only when SDK handleBackPress returns true. Before that
     * page loads, or after a terminal or error event, back goes straight to the activity.
     */
    override fun onBackPressed() {
        if(Utility.isDortarixPaymentEligible(Utility.getFlowName())) {
            if (!shouldDortaRixHandleBackPress) {
                handleBackpress()
            } else if (SubscriptionSdk.handleBackPress()) {
                handleBackpress()
            }
        }else {
            handleBackpress()
        }
    }

    /**
     * The result and cancellation fragments always handle back themselves. With more than one
     * back-stack entry, the upgrade fragment handles back and any other fragment is popped. With
     * exactly one entry, the drop-off sheet is shown once. For example, the first back on the plan
     * page opens the sheet, and the next back finishes the activity.
     */
    private fun handleBackpress() {
        var currentFragmentInContainerView: Fragment? = supportFragmentManager.findFragmentById(R.id.content_subscription)
        val backStackEntryCount: Int = supportFragmentManager.backStackEntryCount
        if (currentFragmentInContainerView is TransactionResultFragment) {
            currentFragmentInContainerView.onBackPressed()
        } else if (currentFragmentInContainerView is PrimePlanSubscriptionCancellationFragment) {
            currentFragmentInContainerView.onBackPressed()
        } else //if back stack count is greater than 1 handle back pressed as per fragment i.e; upgrade or plan page
            if (backStackEntryCount > 1) {
                if (currentFragmentInContainerView is PlanUpgradeFragment) {
                    currentFragmentInContainerView.onBackPressed()
                } else {
                    supportFragmentManager.popBackStackImmediate()
                }
            } else if (backStackEntryCount == 1 && !ETApp.isPlanPageDropOffSheetShown()) {
                showDropOffSheet()
            } else {
                finishSubscriptionActivity(hasUserLoggedInOnPlanPage, false)
            }
    }

    /**
     * True only when the user is logged in, has an active subscription, and either no feature was
     * requested or that feature is still locked. A subscriber asking for an unlocked feature gets
     * false.
     */
    private fun shouldLaunchUpgradeFragment(): Boolean {
        return Utils.isUserLoggedIn() && SubscriptionSdk.hasActiveSubscription(
            getBaseContext()
        ) && (featureCode.isNullOrEmpty()
                || !SubscriptionSdk.isFeatureAccessible(baseContext, featureCode))
    }

    /**
     * Reached only when one back-stack entry exists, so the index works out to 0, the first
     * fragment in the list. The activity finishes unless that fragment is the plan page with nudge
     * data that has discount text and Utility allows the sheet.
     */
    private fun showDropOffSheet() {
        val fragment : Fragment? = supportFragmentManager.fragments[
                supportFragmentManager.backStackEntryCount - 1]
        if(fragment == null){
            return
        }else if(fragment is PlanPageFragment){
            if(fragment.dropOffNudgeDetail == null){
                finishSubscriptionActivity(false, false)
                return
            }

            val dropOffNudgeDetail = fragment.dropOffNudgeDetail!!

            if(dropOffNudgeDetail.getDiscountText().isNullOrEmpty() || !Utility.showDropOffSheet(this)){
                finishSubscriptionActivity(false, false)
                return
            }

            PlanPageDropOffBottomFragment().also {
                it.setSheetData(dropOffNudgeDetail,fragment.getSelectedPlanName())
                it.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SubscriptionBottomSheetStyle)
                // The shown flag is set before the sheet opens. The next back press on the
                // single-entry stack therefore finishes the activity instead of showing the sheet
                // again.
                ETApp.setPlanPageDropOffSheetShown(true)
                it.show(supportFragmentManager, "")
            }
        } else {
            finishSubscriptionActivity(false, false)
        }
    }

    /**
     * On the result screen, restore is hidden and the skip flag is left as it was. Everywhere
     * else, skip and restore are shown one at a time.
     */
    fun setSkipButtonVisibility(shouldShow: Boolean) {
        val currentFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.content_subscription)
        if (currentFragment is TransactionResultFragment) {
            hideRestore()
            return
        }
        if (shouldShow) {
            binding.showSkip = true
            hideRestore()
        } else {
            binding.showSkip = false
            showRestore()
        }
    }

    /**
     * The two UCB drawer flags are always sent as "true" or "false" strings. The payment-info
     * texts, the app name and the selection headers are added only when the remote message config
     * is non-empty.
     */
    private fun getOtherConfigs(): HashMap<String, String> {
        val otherConfig = HashMap<String, String>()
        otherConfig["ucb_sheet_show_credit_cards_text"] =
            Utility.shouldShowCreditCardsTextOnUCBDrawer().toString()
        otherConfig["ucb_sheet_show_google_first"] =
            Utility.shouldShowGoogleFirstOnUCBDrawer().toString()
        val messageConfig = SubscriptionHelper.messageConfigData.messageConfig
        if (messageConfig != null && messageConfig.isNotEmpty()) {
            otherConfig["user_payment_info_header"] =
                messageConfig.get("user_payment_info_header")
            otherConfig["user_payment_info_sub_header"] =
                messageConfig.get("user_payment_info_sub_header")
            otherConfig["user_payment_info_pt1"] =
                messageConfig.get("user_payment_info_pt1")
            otherConfig["user_payment_info_pt2"] =
                messageConfig.get("user_payment_info_pt2")
            otherConfig["user_payment_info_pt3"] =
                messageConfig.get("user_payment_info_pt3")
            otherConfig["user_payment_info_pt4"] =
                messageConfig.get("user_payment_info_pt4")
            otherConfig["ucb_sheet_application_name"] =
                getString(R.string.str_app_name)
            otherConfig["payment_mode_selection_header"] =
                messageConfig.get("payment_mode_selection_header")
            otherConfig["payment_mode_selection_sub_header"] =
                messageConfig.get("payment_mode_selection_sub_header")
        }
        return otherConfig
    }

    /**
     * Returns at once when the given plan has no code and no intent plan exists. For example,
     * initiatePayment(null) with planDetailModel null does nothing.
     */
    fun initiatePayment(defaultSubscriptionPlan: BFFSubscriptionPlan?) {
        if (defaultSubscriptionPlan?.planCode.isNullOrEmpty()
            && planDetailModel == null) return

        if(!planSelectedAnalyticsTriggered){

            planSelectedAnalyticsTriggered = true

            defaultSubscriptionPlan?.let{
                val labelPrefix = planSelectedPrefixGa
                    // With the default prefix, plan "Prime", period 1, unit "year", no deal code,
                    // si "1" and discount "20%", the label is "Normal footer - Prime - 1-year -  |
                    // SI_1 | 20% | DISCOUNT | Continue". A missing deal code leaves the double
                    // space before the bar.
                    val contextString = "$labelPrefix - " +
                            "${it.planName} - " +
                            "${it.planPeriod}" +
                            "-${it.planPeriodUnit} - " +
                            "${it.dealCodeInfo?.dealCode ?: ""} | " +
                            "SI_${it.si} | " +
                            "${it.percentOrFlatDiscount} | " +
                            "DISCOUNT | " +
                            "Continue"
                    // Marks the plan at the view model's default position with "|Selected" before
                    // either event goes out, so both events carry the mark.
                    updateSelectedTagInAnalyticsCustomDimension()
                sendGA(if (isStudentFlow)
                    "Student Plan Selected"
                else "Plan Selected", contextString, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP, null
                )
                // The deal code, or "" when there is none, goes into the shared GA4 bundle before
                // that bundle feeds the add-to-cart properties below.
                val gaProperties = SubscriptionHelper.ga4PropertiesBundle
                gaProperties?.apply {
                    putString(
                        "item_dealcode",
                        defaultSubscriptionPlan.dealCodeInfo?.dealCode ?: ""
                    )
                }
                var eventProperties = FirebaseAnalyticsManager.getInstance().getAddToCartMapForPlanPage(
                    defaultSubscriptionPlan.actualPlanPrice,
                    1f,
                    defaultSubscriptionPlan.planName,
                    defaultSubscriptionPlan.planDuration,
                    defaultSubscriptionPlan.currency,
                    SubscriptionHelper.ga4PropertiesBundle,
                    SubscriptionHelper.ga4PageViewProperties
                )

                // Uses the same category rule as sendGA. A second plan-selected event is sent with
                // click-stream and add-to-cart properties.
                val category: String = if (shouldLaunchUpgradeFragment()) "Upgrade Flow ET - Checkout" else "Subscription Flow ET " + if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin" else "Prime - Checkout PayU - Non Loggedin"
                var action : String = if (isStudentFlow)
                    "Student Plan Selected"
                else "Plan Selected"
                var dimensions = SubscriptionHelper.googleAnalyticsDimensions
                GaModel(category,action,contextString, dimensions, null, ClickStreamCustomDimension.getSubscriptionFlowEventProperties("plan_selected","",defaultSubscriptionPlan,isUpgradeFlow), eventProperties).also { gaModel ->
                    AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                }
            }

        }

        // A logged-out user is sent to requestLogin with this plan instead. The payment then
        // resumes from handlePostLoginFlow after a successful login.
        if (Utils.isUserLoggedIn()) {

            val gatewayConfig = getOtherConfigs()
            // The intent plan wins over the plan passed in. When there is no intent plan, the
            // early return guarantees that the plan passed in has a non-empty code. Missing deal
            // code, si and consent default to "", "0" and "false".
            val planModel = if (planDetailModel != null)
                planDetailModel
            else PlanDetailModel(
                defaultSubscriptionPlan?.dealCodeInfo?.dealCode ?: "",
                defaultSubscriptionPlan!!.planCode!!, defaultSubscriptionPlan.si ?: "0",
                defaultSubscriptionPlan.siConsent ?: "false"
            )
            // An upgrade picks its flow name from the plan's payment type. Every other purchase
            // uses the general gateway flow name.
            val paymentFlow = if (isUpgradeFlow) Utility.getFlowNameForUpgradeScenario(defaultSubscriptionPlan?.paymentType)
            else Utility.getFlowName()
            val storePlan = defaultSubscriptionPlan?.storePlan
            // The purchase token comes from the receipt handler and may be null. The two
            // PaymentModel builds differ only in the final upgrade flag.
            val purchasedItemToken = receiptMappingHandler?.purchasedItemToken
            val model = if (isUpgradeFlow) {
                PaymentModel(
                    paymentFlow,
                    planModel,
                    gatewayConfig,
                    storePlan,
                    purchasedItemToken,
                    true
                )
            } else {
                PaymentModel(
                    paymentFlow,
                    planModel,
                    gatewayConfig,
                    storePlan,
                    purchasedItemToken, false
                )
            }
            // The checkout event is sent and the sticky tabs are hidden before the SDK takes over
            // the screen.
            triggerAppsFlyerEvent(defaultSubscriptionPlan)
            toggleStickyBenefitViewVisibility(false)
            SubscriptionSdk.startPayment(this, model, object : SubscriptionEventListener {
                override fun onEvent(eventModel: EventModel) {
                StringBuilder().append("onEvent: Event Name = ").append(eventModel.eventType)
                    .append(", data = ").append(eventModel.data)
                when (eventModel.eventType) {
                    EventName.PAYMENT_SUCCESS, EventName.PAYMENT_FAILED, EventName.PAYMENT_PENDING -> {
                        // A terminal result ends the Dortarix page, so back presses go back to the
                        // activity.
                        shouldDortaRixHandleBackPress = false
                        openEmailMappingOrTxnResponseScreen(eventModel)
                    }
                    // The events from here through the UCB continue event only report drawer and
                    // payment-mode steps. The two selection events also record billing_choice in
                    // the shared CDP map.
                    EventName.UCB_INFO_DRAWER_VISIBLE -> {
                        AnalyticsTracker.getInstance().trackEvent(
                            "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                            "information drawer visible",
                            "visible",
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
                        )
                    }
                    EventName.USER_CHOICE_DRAWER_VISIBLE -> {
                        AnalyticsTracker.getInstance().trackEvent(GaModel(
                            "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                            "userchoicedrawer",
                            "visible",
                            SubscriptionHelper.googleAnalyticsDimensions, null,
                            ClickStreamCustomDimension.getSubscriptionFlowEventProperties("userchoicedrawer_visible",getPaymentGatewayFromSDK(eventModel),defaultSubscriptionPlan,isUpgradeFlow)
                        ), AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                    }
                    EventName.USER_SELECTED_ETPAY -> {
                        SubscriptionHelper.cdpPropertiesSubsFlow["billing_choice"] = "etpay"
                        AnalyticsTracker.getInstance().trackEvent(GaModel(
                            "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                            "paymentmodeselected",
                            SubscriptionUtils.getPaymentSelectedLabel(),
                            SubscriptionHelper.googleAnalyticsDimensions, null,
                            ClickStreamCustomDimension.getSubscriptionFlowEventProperties("userchoicedrawer_selected",getPaymentGatewayFromSDK(eventModel),defaultSubscriptionPlan,isUpgradeFlow)
                        ), AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                    }

                    EventName.USER_SELECTED_GPB -> {
                        SubscriptionHelper.cdpPropertiesSubsFlow["billing_choice"] = "google"
                        AnalyticsTracker.getInstance().trackEvent(GaModel(
                            "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                            "paymentmodeselected",
                            "gpb",
                            SubscriptionHelper.googleAnalyticsDimensions, null,
                            ClickStreamCustomDimension.getSubscriptionFlowEventProperties("userchoicedrawer_selected",getPaymentGatewayFromSDK(eventModel),defaultSubscriptionPlan,isUpgradeFlow)
                        ), AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                    }
                    EventName.UCB_LEARN_MORE_CLICKED -> {
                        AnalyticsTracker.getInstance().trackEvent(
                            "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                            " information drawer selected",
                            "Learn More",
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
                        )
                    }
                    EventName.UCB_INFO_CONTINUE_CLICKED -> {
                        AnalyticsTracker.getInstance().trackEvent(
                            "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                            " information drawer selected",
                            "continue",
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
                        )
                    }
                    EventName.DORTARIX_PAYMENT_PAGE_LOADED -> {
                        // From here until a terminal or error event, the Dortarix SDK sees back
                        // presses first.
                        shouldDortaRixHandleBackPress = true
                    }
                    // Sends the GA4 begin-checkout properties together with the click-stream
                    // payment_initiated properties, then the initiated-checkout page-loaded event.
                    EventName.PAYMENT_INITIATED -> {
                        val properties = FirebaseAnalyticsManager.getInstance().getBeginCheckout(
                            SubscriptionHelper.ga4PropertiesBundle,
                            SubscriptionHelper.ga4PageViewProperties
                        )
                        AnalyticsTracker.getInstance().trackEvent(GaModel(
                            SubscriptionUtils.getSubscriptionCategoryName(this@SubscriptionActivity),
                            SubscriptionUtils.getGaName(this@SubscriptionActivity, "PayGateway"),
                            "Initiated", SubscriptionHelper.googleAnalyticsDimensions, null,
                            ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_initiated",getPaymentGatewayFromSDK(eventModel),defaultSubscriptionPlan,isUpgradeFlow),
                            properties
                        ), AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)

                        AnalyticsTracker.getInstance().trackAppsFlyerEvents(
                            "af_initiated_checkout",
                            "etpay_page_loaded",
                            "etpay_page_loaded"
                        )
                    }
                    EventName.PAY_GATEWAY_SUCCESS -> {
                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                            SubscriptionUtils.getSubscriptionCategoryName(this@SubscriptionActivity),
                            SubscriptionUtils.getGaName(this@SubscriptionActivity, "PayGateway"),
                            "Success", SubscriptionHelper.googleAnalyticsDimensions, null,
                            ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_intiatate_success",getPaymentGatewayFromSDK(eventModel),defaultSubscriptionPlan,isUpgradeFlow)
                            ), AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                    }
                    // Both events are logged with their own event name as error_name, but only a
                    // relaunch shows the error snackbar. Both then reset the screen through
                    // relaunchPlanPage.
                    EventName.RELAUNCH_PLAN_PAGE, EventName.USER_ABORTED -> {
                        val properties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                            "errors",getPaymentGatewayFromSDK(eventModel),defaultSubscriptionPlan,isUpgradeFlow)
                        if (eventModel.eventType == EventName.RELAUNCH_PLAN_PAGE) {
                            properties["error_name"] =
                                EventName.RELAUNCH_PLAN_PAGE.toString()
                            Utils.showMessageSnackbar(
                                getString(R.string.someting_went_wrong),
                                binding.clRoot
                            )
                        } else {
                            properties["error_name"] =
                                EventName.USER_ABORTED.toString()
                        }
                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                                "Error",
                                "Subscription Error Reporting",
                                eventModel.data as? String,
                                SubscriptionHelper.googleAnalyticsDimensions,
                                null,
                                properties
                            ),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                        relaunchPlanPage()
                    }
                    EventName.USER_CANCELED_GPB_PURCHASE -> {
                        // The cancel is logged as an error with the event name before the screen
                        // state is reset.
                        val properties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                            "errors",getPaymentGatewayFromSDK(eventModel),defaultSubscriptionPlan,isUpgradeFlow)

                        properties["error_name"] = EventName.USER_CANCELED_GPB_PURCHASE.toString()
                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                                "Error",
                                "Subscription Error Reporting",
                                eventModel.data as? String,
                                SubscriptionHelper.googleAnalyticsDimensions,
                                null,properties
                            ),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )

                        // A cancelled Google Play purchase keeps the user on the current screen.
                        // For deep links, the intent plan is dropped so a retry uses the plan
                        // picked on screen, and Dortarix is initialised again.
                        OBPlanPageHelper.getPayUPageOpenedLiveData()
                            .onNext(0)
                        resetPlanSpecificGaDimension()

                        if (fromDeeplink) {
                            resetDeepLinkFlags()
                            initDortaRixSdk()
                        }
                    }
                    // Only informs the user. It neither changes the screen nor ends the flow.
                    EventName.PLAY_STORE_PURCHASED_USER -> {
                        val message =
                            applicationContext.getString(R.string.you_already_have_an_active_subscription_kindly_restore)
                        Utils.showMessageSnackbar(message, binding.clRoot)
                    }
                    // An SDK back press is logged, the PayU-page stream gets 0 and the plan
                    // markers are cleared. The activity finishes only when an intent plan is set,
                    // since loadData may have started that payment without showing a plan page.
                    EventName.BACK_PRESSED -> {
                        val properties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                            "errors",getPaymentGatewayFromSDK(eventModel),defaultSubscriptionPlan,isUpgradeFlow)
                        properties["error_name"] =
                            EventName.BACK_PRESSED.toString()
                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                                "Error",
                                "Subscription Error Reporting",
                                eventModel.data as? String,
                                SubscriptionHelper.googleAnalyticsDimensions,
                                null,properties
                            ),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                        OBPlanPageHelper.getPayUPageOpenedLiveData()
                            .onNext(0)
                        resetPlanSpecificGaDimension()

                        if (planDetailModel != null) {
                            finishSubscriptionActivity(false, false)
                        }
                    }
                    // The SDK controls the same loader status that initUI and initFragment set.
                    EventName.SHOW_LOADER -> {
                        showLoader()
                    }
                    EventName.HIDE_LOADER -> {
                        hideLoader()
                    }
                    // Event text that is a non-empty string becomes the error name. Anything else
                    // uses the generic error string. The back-press flag is cleared so that back
                    // returns to the activity.
                    EventName.ERROR -> {
                        val properties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                            "errors",getPaymentGatewayFromSDK(eventModel),defaultSubscriptionPlan,isUpgradeFlow)
                        val error = if (eventModel.data is String && (eventModel.data as String).isNotEmpty()) {
                            eventModel.data as String
                        } else {
                            getString(R.string.someting_went_wrong)
                        }
                        properties["error_name"] = error
                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                                "Error",
                                "Subscription Error Reporting",
                                "Error in Payment Flow :: $error",
                                SubscriptionHelper.googleAnalyticsDimensions,
                                null,
                                properties
                            ),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                        shouldDortaRixHandleBackPress = false
                    }
                    // Logs receipt-mapping start with payment_initiated properties and a
                    // payment_page template. The SDK's message is used as the label.
                    EventName.RECEIPT_MAPPING_INITIATED -> {
                        val message = eventModel.data as? String
                        val properties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_initiated",getPaymentGatewayFromSDK(eventModel),defaultSubscriptionPlan,isUpgradeFlow)
                        properties["page_template"] = "payment_page"
                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                                SubscriptionUtils.getSubscriptionCategoryName(
                                    this@SubscriptionActivity
                                ),
                                "Receipt Mapping Initiated",
                                message,
                                SubscriptionHelper.googleAnalyticsDimensions,
                                null,
                                properties
                            ),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    }
                    EventName.RECEIPT_MAPPING_SUCCESS -> {
                        val message = eventModel.data as? String
                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                                SubscriptionUtils.getSubscriptionCategoryName(
                                    this@SubscriptionActivity
                                ),
                                "Receipt Mapping Success",
                                message,
                                SubscriptionHelper.googleAnalyticsDimensions,
                                null,
                                ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_intiatate_success",getPaymentGatewayFromSDK(eventModel),defaultSubscriptionPlan,isUpgradeFlow)
                            ),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    }
                    // This and the following order-status, payload, tamper, OAuth and webview
                    // events only log, with the event data as label when it is a string. None of
                    // them changes the screen state.
                    EventName.ORDER_STATUS_API_CALLED -> {
                        AnalyticsTracker.getInstance().trackEvent(
                            SubscriptionUtils.getSubscriptionCategoryName(
                                this@SubscriptionActivity
                            ),
                            "Order Status API Called", eventModel.data as? String,
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    EventName.ORDER_STATUS_API_SUCCESS -> {
                        AnalyticsTracker.getInstance().trackEvent(
                            SubscriptionUtils.getSubscriptionCategoryName(
                                this@SubscriptionActivity
                            ),
                            "Order Status API Success", eventModel.data as? String,
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    EventName.ORDER_STATUS_API_FAILED -> {
                        AnalyticsTracker.getInstance().trackEvent(
                            SubscriptionUtils.getSubscriptionCategoryName(
                                this@SubscriptionActivity
                            ),
                            "Order Status API Failed", eventModel.data as? String,
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    EventName.SDK_PAYLOAD_API_CALLED -> {
                        AnalyticsTracker.getInstance().trackEvent(
                            SubscriptionUtils.getSubscriptionCategoryName(
                                this@SubscriptionActivity
                            ),
                            "Dortarix SDK Payload API Called", eventModel.data as? String,
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    EventName.TRANSACTION_TEMPERED -> {
                        AnalyticsTracker.getInstance().trackEvent(
                            SubscriptionUtils.getSubscriptionCategoryName(
                                this@SubscriptionActivity
                            ),
                            "Dortarix Transaction Tempered", eventModel.data as? String,
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    EventName.OAUTH_API_SUCCESS -> {
                        AnalyticsTracker.getInstance().trackEvent(
                            SubscriptionUtils.getSubscriptionCategoryName(
                                this@SubscriptionActivity
                            ),
                            "OAuth API Success", eventModel.data as? String,
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    EventName.OAUTH_API_FAILED -> {
                        AnalyticsTracker.getInstance().trackEvent(
                            SubscriptionUtils.getSubscriptionCategoryName(
                                this@SubscriptionActivity
                            ),
                            "OAuth API Failed", eventModel.data as? String,
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    // The ETPay init call is logged with both the payment_initiated click-stream
                    // properties and the GA4 begin-checkout properties.
                    EventName.ETPAY_INIT_API_CALLED -> {
                        val properties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                            "payment_initiated",
                            getPaymentGatewayFromSDK(eventModel),
                            defaultSubscriptionPlan,
                            isUpgradeFlow
                        )
                        properties["page_template"] = "payment_page"
                        val beginCheckout = FirebaseAnalyticsManager.getInstance().getBeginCheckout(
                            SubscriptionHelper.ga4PropertiesBundle,
                            SubscriptionHelper.ga4PageViewProperties
                        )
                        AnalyticsTracker.getInstance().trackEvent(GaModel(
                            SubscriptionUtils.getSubscriptionCategoryName(
                                this@SubscriptionActivity
                            ),
                            "ETPay Flow Init API Called", eventModel.data as? String,
                            SubscriptionHelper.googleAnalyticsDimensions,
                            null,
                            properties,
                            beginCheckout
                        ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    EventName.LAUNCH_ETPAY_WEBVIEW -> {
                        AnalyticsTracker.getInstance().trackEvent(
                            SubscriptionUtils.getSubscriptionCategoryName(
                                this@SubscriptionActivity
                            ),
                            "Launch ETPay Webview", eventModel.data as? String,
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    else -> {}
                }
                }
            })

            // Cleared after startPayment returns, so the next plan selection sends its analytics
            // again.
            planSelectedAnalyticsTriggered = false

        } else requestLogin(defaultSubscriptionPlan)
    }

    /**
     * A map result comes from its "payment_gateway" entry. A text result is matched by substring
     * in a fixed order, GPB, then ETPAY, then Dortarix, and the first match wins: "GPB via ETPAY"
     * gives "google". Null, no match, or any exception gives "".
     */
    private fun getPaymentGatewayFromSDK(model: EventModel): String{
        try {
            // Event data carries either a map with the gateway or a text naming it
            if (model.data != null && model.data is java.util.HashMap<*, *>) {
                val dortaRixBundle: HashMap<String, String>? = HashMap()
                val bundle = model.data
                dortaRixBundle?.putAll(bundle as HashMap<String, String>)
                if (dortaRixBundle?.isNotEmpty() == true && dortaRixBundle.containsKey("payment_gateway")) {
                    return dortaRixBundle.get("payment_gateway").toString()
                }
            } else if (model.data is String) {
                if ((model.data as String).length > 0
                ) {
                    if ((model.data as String).contains("GPB")) {
                        return "google"
                    } else if ((model.data as String).contains("ETPAY")) {
                        return "etpay"
                    }else if ((model.data as String).contains("Dortarix")) {
                        return "dortarix"
                    }
                }
            }
        }catch (e: Exception){
        }
        return ""
    }

    /**
     * Clears the shared helper data, the CDP map, the unique id, the drop-off flag and the GA4
     * bundles, and releases the SDK. It emits 1 on the PayU-page stream, where the resets emit 0.
     * super runs last.
     */
    override fun onDestroy() {
        SubscriptionHelper.resetData()
        SubscriptionSdk.release()
        isUpgradeFlow = false
        isStudentFlow = false
        ClickStreamCustomDimension.resetUniqueId()
        SubscriptionHelper.cdpPropertiesSubsFlow = HashMap()
        ETApp.setPlanPageDropOffSheetPositiveClicked(false)
        lifecycle.removeObserver(SubscriptionSdk.getLifecycleObserver())
        OBPlanPageHelper.getPayUPageOpenedLiveData().onNext(1)
        ETApp.setGa4PageViewBundle(null)
        ETApp.setGa4ItemSelectBundle(null)
        super.onDestroy()
    }

    /**
     * fetchStatus 0 is the loading state for the layout binding. hideLoader uses 1 and
     * showErrorView uses 2.
     */
    fun showLoader() {
        binding.fetchStatus = 0
    }

    fun hideLoader() {
        binding.fetchStatus = 1
    }

    /**
     * Hides restore, sets the error background, and switches the binding to status 2 with the
     * given error type.
     */
    fun showErrorView(errorMessage: String) {
        hideRestore()
        binding.errorLayout.errorContainer.setBackgroundColor(
            ContextCompat.getColor(baseContext, R.color.color_ffe9e2_624e49)
        )
        binding.fetchStatus = 2
        binding.errorType = errorMessage
    }

    fun showRestore() {
        binding.btnRestore.visibility = View.VISIBLE
    }
    fun hideRestore() {
        binding.btnRestore.visibility = View.GONE
    }

    /**
     * A null or empty field falls back to the helper's map, and then to a new LinkedHashMap. The
     * drop-off view type and the sale dimensions are written again on every call, so a change in
     * isSaleLive shows up in the next event.
     */
    fun getGaDimension(): HashMap<String, String> {
        if (gaDimesnsions.isNullOrEmpty()) gaDimesnsions =
            SubscriptionHelper.googleAnalyticsDimensions
        if (gaDimesnsions == null) gaDimesnsions = LinkedHashMap()
        if (ETApp.isPlanPageDropOffSheetPositiveClicked()) GADimensions.setRemoteConfigSubscriptionPlanViewType(
            gaDimesnsions
        )
        GADimensions.setPlanTypeAndSaleCustomDimension(
            gaDimesnsions, isSaleLive,
            includeSaleAnalyticsInCustomDimension
        )
        return gaDimesnsions as HashMap<String, String>
    }

    /**
     * Adds the plan page dimensions for this group into the helper's map and points the field at
     * the map that the helper returned.
     */
    fun setGaDimension(planGroup: PlanGroup) {
        val googleAnalyticsDimensions = SubscriptionHelper.googleAnalyticsDimensions
        gaDimesnsions = googleAnalyticsDimensions
        googleAnalyticsDimensions?.putAll(GADimensions.getPlanPageSpecificGaDimensions(planGroup))
    }

    /**
     * Looks at the keys "137", "138" and "139", because until excludes 140. "|Selected" is
     * stripped from each: "Gold|Selected" becomes "Gold". Empty or missing entries are skipped.
     */
    private fun resetPlanSpecificGaDimension() {
        val gaMap: HashMap<String, String> = getGaDimension()
        for (index in 137 until 140) {
            val planName = gaMap[index.toString()]
            if (planName.isNullOrEmpty()) continue
            if (planName.contains("|Selected")) gaMap[index.toString()] = planName.replace(
                "|Selected", ""
            )
        }
    }

    /**
     * INVISIBLE rather than GONE, so the images keep their space in the constraint layout.
     */
    fun hideSaleImages() {
        binding.leftSaleImageView.visibility = View.INVISIBLE
        binding.rightSaleImageView.visibility = View.INVISIBLE
    }

    /**
     * Only stores the URLs and marks a sale as live for the dimensions. The images appear only
     * when showSaleViewImages runs.
     */
    fun setSaleImages(saleLeftImageUrl: String?, saleRightImageUrl: String?) {
        this.saleLeftImageUrl = saleLeftImageUrl
        this.saleRightImageUrl = saleRightImageUrl
        isSaleLive = true
    }

    fun showSaleViewImages(saleImage1BottomLeftY1: Int) {
        // The top margin is y minus the top bar height, plus the status bar height, minus the
        // dimen. With y 900, a top bar of 150, a status bar of 60 and a dimen of 400 px, the
        // margin is 410.
        val topMargin: Int = (saleImage1BottomLeftY1 - binding.topBar.height
                + getStatusBarHeight()
                - resources.getDimensionPixelSize(R.dimen.dimen_142dp))

        // The URLs are bound and the margins changed, then invalidateAll makes the binding apply
        // the new values.
        binding.leftSaleImgUrl = saleLeftImageUrl
        binding.rightSaleImgUrl = saleRightImageUrl

        var layoutParams = binding.leftSaleImageView.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.topMargin = topMargin
        binding.leftSaleImageView.layoutParams = layoutParams

        layoutParams = binding.rightSaleImageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = topMargin
        binding.rightSaleImageView.layoutParams = layoutParams
        binding.invalidateAll()
    }

    /**
     * Styles the tab directly as well as selecting it. Selecting a tab that is already selected
     * only counts as a reselect, which the listener ignores.
     */
    fun setDefaultTabSelected(position: Int) {
        val tab = binding.tabLayout.getTabAt(position)
        if (tab != null) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            tabSelectionUI(true, tab)
        }
    }

    /**
     * Does nothing while finishing, or while a dialog is already showing. An existing dialog that
     * is not showing is replaced. Exceptions from creating or showing the dialog are caught and
     * dropped.
     */
    fun showProgressDialog(cancelable: Boolean, message: String?) {
        if (isFinishing) return
        if (mProgressDialog != null) {
            if ((mProgressDialog ?: return).isShowing) return
        }
        try {
            mProgressDialog = ProgressDialogView(baseContext, message)
            mProgressDialog?.setCancelable(cancelable)
            mProgressDialog?.show()
        } catch (e: Exception) {
            StringBuilder().append("showProgressDialog failed with exception : ").append(e.message)
        }
    }

    /**
     * Dismisses the dialog only when one exists and is showing. Exceptions are caught and dropped.
     */
    fun hideProgressDialog() {
        try {
            if (mProgressDialog != null && (mProgressDialog ?: return).isShowing) {
                (mProgressDialog ?: return).dismiss()
            }
        } catch (e: Exception) {
            StringBuilder().append("hideProgressDialog failed with exception : ").append(e.message)
        }
    }

    /**
     * Clears every marker first, so only one plan carries the mark. A default position of 1 marks
     * key "138", and "Gold" becomes "Gold|Selected". A name that already contains "Selected" is
     * left as it is.
     */
    private fun updateSelectedTagInAnalyticsCustomDimension() {
        val mIndex = viewModel.getDefaultPosition()

        val mGadimension: HashMap<String, String> = getGaDimension()

        resetPlanSpecificGaDimension()

        val firstPlanPosition = 137 + mIndex
        val firstPlanName = mGadimension[firstPlanPosition.toString()]
        if (firstPlanName != null && !firstPlanName.contains("Selected")) mGadimension[firstPlanPosition.toString()] =
            firstPlanName + "|Selected"
    }

    fun toggleStickyBenefitViewVisibility(shouldShow: Boolean) {
        binding.setStickBenefitViewVisible(shouldShow)
    }

    /**
     * Rebuilds every tab from the given names with the custom tab layout. The selection listener
     * is attached after the tabs are added, and setDefaultTabSelected styles the chosen tab
     * directly.
     */
    fun populateDataForStickyBenefitView(tabNames: ArrayList<String>) {
        binding.tabLayout.removeAllTabs()

        for (name in tabNames) {
            val tab = binding.tabLayout.newTab()
            val customView = LayoutInflater.from(baseContext)
                .inflate(R.layout.custom_tab_red_indicator, null)

            val tvTab: TextView = customView.findViewById(R.id.tv_tab)
            tvTab.text = name

            tab.customView = customView
            binding.tabLayout.addTab(tab)
        }

        binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)
    }

    /**
     * A selected tab uses the semi-bold font and the selected colour, shows the indicator and
     * hides both dividers. An unselected tab reverses each of these. Tabs without a custom view
     * are skipped.
     */
    fun tabSelectionUI(isSelected: Boolean, tab: TabLayout.Tab) {
        tab.customView?.let {
            val text: TextView = it.findViewById(R.id.tv_tab)
            val indicator: AppCompatImageView = it.findViewById(R.id.indicator_tab)
            val divider: View = it.findViewById(R.id.divider_tab)
            val divider2: View = it.findViewById(R.id.divider_2)

            if (isSelected) {
                text.typeface = fontMontserratSemiBold
                text.setTextColor(ContextCompat.getColor(baseContext, R.color.color_ed193b_c61935))
                indicator.visibility = View.VISIBLE
                divider.visibility = View.GONE
                divider2.visibility = View.GONE
            } else {
                text.typeface = fontMontserratMedium
                text.setTextColor(ContextCompat.getColor(baseContext, com.talrivo.R.color.color_000000_e4e4e4))
                indicator.visibility = View.GONE
                divider.visibility = View.VISIBLE
                divider2.visibility = View.VISIBLE
            }

            it.invalidate()
        }
    }
}

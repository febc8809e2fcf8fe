package `in`.til.ui.subscription.model.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import androidx.fragment.app.FragmentManager
import com.et.markets.traderecos.views.SubscriptionViewUtils
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.AccessPassGenerateResultCallback
import `in`.til.subscription.interfaces.ActivateBenefitsCallback
import `in`.til.subscription.interfaces.BenefitsActivationStatusCallback
import `in`.til.subscription.interfaces.ComplimentaryBenefitsCallback
import `in`.til.subscription.interfaces.GuestUserSubscriptionStatusCallback
import `in`.til.subscription.interfaces.MySubscriptionDetailCallback
import `in`.til.subscription.interfaces.OauthLogoutCallback
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.interfaces.PlayStorePlanCallback
import `in`.til.subscription.interfaces.PlayStorePurchasesCallback
import `in`.til.subscription.interfaces.PrimeSponsorDataCallback
import `in`.til.subscription.interfaces.RestoreResponseCallback
import `in`.til.subscription.interfaces.MappingReceiptCallback
import `in`.til.subscription.model.feed.UnifiedReceiptMappingFeed
import `in`.til.subscription.interfaces.SilentMappingCallback
import `in`.til.subscription.interfaces.UpdateSsoCacheCallback
import `in`.til.subscription.interfaces.UserDeviceSSOMappingStatusCallback
import `in`.til.subscription.model.pojo.RestoreRequestModel
import `in`.til.subscription.model.pojo.SubscriptionDetails
import `in`.til.subscription.model.pojo.Token
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.ui.subscription.model.helper.SdkInitializer
import `in`.til.ui.subscription.model.listener.PlanDetailsCallback
import `in`.til.ui.subscription.model.listener.PlayReceiptMappingCallback
import `in`.til.ui.subscription.model.listener.SdkInitCallback
import `in`.til.ui.subscription.model.listener.SubscriptionUISdkEventListener
import `in`.til.ui.subscription.model.listener.TalsanoListener
import `in`.til.ui.subscription.model.listener.TrialInfoListener
import `in`.til.ui.subscription.model.pojo.AppConfig
import `in`.til.ui.subscription.model.pojo.AppThemeConfig
import `in`.til.ui.subscription.model.pojo.PlanDetailsModel
import `in`.til.ui.subscription.model.pojo.PlanExtraConfig
import `in`.til.ui.subscription.model.pojo.PlanPageExperiment
import `in`.til.ui.subscription.model.pojo.PlanRequestModel
import `in`.til.ui.subscription.model.pojo.PlansConfig
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SSOModel
import `in`.til.ui.subscription.model.pojo.ThemeType
import `in`.til.ui.subscription.model.pojo.TrialSheetData
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.TrialInfoBottomSheet
import `in`.til.ui.subscription.view.fragments.PlanAssistanceOtpBottomSheet as PlanAssistanceDialog
import kotlinx.coroutines.launch
import `in`.til.subscription.payment.googlePlayBilling.TokenCallbackHandler
import `in`.til.subscription.payment.PlansRequestType
import `in`.til.subscription.model.UnifiedReceiptMappingStatus as ReceiptStatus
import unnamed.CoroutineScopes
import unnamed.sdkInitSecondBranch
import `in`.til.subscription.payment.DortarixPaymentHelper

/**
 * Process-wide singleton: all state lives in these fields and is shared by every caller. init must
 * run first. Most asynchronous calls go through checkConfigFetched, which waits for the core
 * helper before acting.
 */
object SubscriptionUISdk {


    /**
     * Replaced by each plan page launch or intent request, so it holds only the most recent
     * caller's listener.
     */
    var subscriptionUiSdkEventListener: SubscriptionUISdkEventListener? = null
    lateinit var appConfig: AppConfig
    lateinit var coreSdkHelper: SdkInitializer
    var plansConfig: PlansConfig? = null
    /**
     * Holds only the most recently shown payment breakdown sheet.
     */
    var trialBottomSheet: TrialInfoBottomSheet? = null
    var enableLogging = false
    var talsanoListener: TalsanoListener? = null

    /**
     * Initializes the SDK with the given [Context], [AppConfig], and optional [SdkInitCallback].
     *
     * This method must be called before any other SDK functionality is used.
     * If the SDK already has an [AppConfig], only the config fetch state is checked.
     *
     * @param context The Android [Context] used to initialize the SDK.
     * @param appConfig The [AppConfig] object containing the app-specific configuration.
     * @param sdkInitCallback An optional callback for receiving SDK initialization results.
     */
    @JvmStatic
    fun init(context: Context, appConfig: AppConfig, sdkInitCallback: SdkInitCallback? = null) {
        // Only the first call stores the AppConfig and starts the config fetch. Later calls keep
        // that first AppConfig and ignore the one passed in. They only re-check the fetch state
        // and answer sdkInitCallback.
        if (this::appConfig.isInitialized.not()) {
            this.appConfig = appConfig
            fetchConfigs(context, sdkInitCallback)
        } else {
            checkConfigFetched(context, sdkInitCallback)
        }
    }

    /**
     * Initializes the SDK with the given [Context] and [AppConfig], without requiring a callback.
     *
     * This is a convenience overload for [init(Context, AppConfig, SdkInitCallback?)]
     * when you don't need to receive an initialization callback.
     *
     * @see init
     */
    @JvmStatic
    fun init(context: Context, config: AppConfig) {
        init(context, config, null)
    }

    fun launchPlanPage(
        plansConfig: PlansConfig,
        context: Context,
        subscriptionUiSdkEventListener: SubscriptionUISdkEventListener,
    ) {
        // The listener and config are stored on this shared object before the activity starts, and
        // a later launch replaces both. A context that is not an Activity fails the cast and is
        // reported as an ERROR event instead of being thrown.
        try {
            this.subscriptionUiSdkEventListener = subscriptionUiSdkEventListener
            this.plansConfig = plansConfig

            val intent = Intent(context, SubscriptionActivity::class.java).apply {
                putExtra(
                    "plangroup",
                    SubscriptionUtils2.getSdkConfigValue(plansConfig.planGroup)
                )
                putExtra("deal_Code", plansConfig.dealCode)
                // Only this launcher passes the plan detail model. launchStudentPlanPage and
                // getPlanPageIntent leave it out.
                putExtra(
                    "plan_detail_model",
                    plansConfig.planDetailsModel
                )
                putExtra("feature_code", plansConfig.featureCode)
                // The flow extra is added only for renewals; otherwise it is absent, not set to a
                // default.
                if (plansConfig.showRenewPage) putExtra(
                    "Subscription_Flow",
                    "RENEW_SUBSCRIPTION_FLOW"
                )
                putExtra("from_deeplink", plansConfig.isFromDeepLink)
            }
            (context as Activity).startActivity(intent)
        } catch (e1: Exception) {
            SubscriptionViewUtils.dispatchSdkEvent(
                subscriptionUiSdkEventListener,
                SDKEventModel(
                    SDKEventName.ERROR,
                    SDKEventData.ErrorData("Error occurred in showing plan page")
                )
            )
        }
    }

    /**
     * Launches the student plan page after storing the provided [PlansConfig]
     * and [SubscriptionUISdkEventListener] in the [SubscriptionUISdk].
     *
     * @param plansConfig The configuration containing plan group, deal code, feature codes, etc.
     * @param context The Android [Context] used to start [SubscriptionActivity].
     * @param subscriptionUiSdkEventListener Listener to handle subscription UI SDK events.
     */
    fun launchStudentPlanPage(
        plansConfig: PlansConfig,
        context: Context,
        subscriptionUiSdkEventListener: SubscriptionUISdkEventListener,
    ) {
        try {
            this.subscriptionUiSdkEventListener = subscriptionUiSdkEventListener
            this.plansConfig = plansConfig
            val intent = Intent(context, SubscriptionActivity::class.java).apply {
                putExtra(
                    "plangroup",
                    SubscriptionUtils2.getSdkConfigValue(plansConfig.planGroup)
                )
                putExtra("deal_Code", plansConfig.dealCode)
                putExtra("feature_code", plansConfig.featureCode)
                // The student flow is always set here, regardless of isRenewFlow.
                putExtra(
                    "Subscription_Flow",
                    "STUDENT_SUBSCRIPTION_FLOW"
                )
                putExtra("from_deeplink", plansConfig.isFromDeepLink)
            }
            (context as Activity).startActivity(intent)
        } catch (e1: Exception) {
            SubscriptionViewUtils.dispatchSdkEvent(
                subscriptionUiSdkEventListener,
                SDKEventModel(
                    SDKEventName.ERROR,
                    SDKEventData.ErrorData("Error occurred in showing plan page")
                )
            )
        }
    }

    /**
     * Checks whether the [SubscriptionUISdk] configuration is properly fetched and initialized.
     *
     * If the app config is not initialized, this method triggers a failure callback.
     * If the [coreSdkHelper] is missing or not yet initialized, it fetches the SDK configuration in the background.
     * Otherwise, it invokes the success callback if provided.
     *
     * @param sdkInitCallback Optional callback to notify the result of the initialization check.
     */
    private fun checkConfigFetched(context: Context, sdkInitCallback: SdkInitCallback?) {
        // Without init() there is no AppConfig. The failure is reported synchronously and nothing
        // is fetched.
        if (isAppConfigInitialized.not()) {
            sdkInitCallback?.onInitFailed("TIL UI SDK is not initialised properly. Call init() method first")
            return
        }
        // There are three states here. With no helper yet, one is created and the fetch starts.
        // With a helper that has not finished, another fetch runs on the same helper. With a ready
        // helper, success is reported at once. In the first two cases the callback is answered
        // later from a coroutine, not during this call.
        if (::coreSdkHelper.isInitialized.not()) {
            coreSdkHelper = SdkInitializer()
            // Copied into locals so the coroutine works on this helper instance and holds only the
            // application context, not a possibly short-lived Activity.
            val helper = coreSdkHelper
            val applicationContext = context.applicationContext
            CoroutineScopes.scope.launch {
                sdkInitSecondBranch(initializer = helper,
                    context = applicationContext,
                    forceInit = false,
                    callback = sdkInitCallback
                )
            }
        } else if (coreSdkHelper.isInitialized.not()) {
            // Every call made while the first fetch is still running starts another initSDKCore on
            // the same helper, each with its own callback.
            val helper = coreSdkHelper
            val applicationContext = context.applicationContext
            CoroutineScopes.scope.launch {
                sdkInitSecondBranch(initializer = helper,
                    context = applicationContext,
                    forceInit = false,
                    callback = sdkInitCallback
                )
            }
        } else {
            // Success is synchronous here, so a wrapper callback may run its action before this
            // method returns.
            sdkInitCallback?.onInitSuccess()
        }
    }

    val isAppConfigInitialized: Boolean
        get() = ::appConfig.isInitialized

    val isSdkReady: Boolean
        get() {
            // Both checks are needed. Reading coreSdkHelper before assignment throws
            // UninitializedPropertyAccessException, and && stops before that read. A created
            // helper still gives false until its own init completes.
            return ::coreSdkHelper.isInitialized && coreSdkHelper.isInitialized
        }

    /**
     * Checks whether the user is subscribed.
     *
     * @param context The Android [Context] used to verify the subscription status.
     * @return `true` if the user is subscribed, `false` otherwise.
     */
    @JvmStatic
    fun isUserSubscribed(context: Context): Boolean {
        return SubscriptionSdk.isUserSubscribed(context)
    }

    /**
     * Checks if the user is currently in a grace period.
     *
     * @param context The Android [Context] used to determine the grace period status.
     * @return `true` if the user is in a grace period, `false` otherwise.
     */
    @JvmStatic
    fun isUserInGracePeriod(context: Context): Boolean {
        return SubscriptionUtils2.isInGracePeriod(context)
    }

    /**
     * Returns the date on which the user's subscription is set to expire.
     *
     * @param context The Android [Context] used to retrieve the subscription expiry date.
     * @return A [String] representing the subscription expiry date.
     */
    @JvmStatic
    fun getSubscriptionExpiryDate(context: Context): String {
        return SubscriptionSdk.getSubscriptionExpiryDate(context)
    }

    /**
     * Returns the date until which the user's subscription is in grace period.
     *
     * @param context The Android [Context] used to retrieve the grace period end date.
     * @return A [String] representing the subscription grace end date.
     */
    @JvmStatic
    fun getSubscriptionGraceEndDate(context: Context): String {
        return SubscriptionSdk.getSubscriptionGraceEndDate(context)
    }

    /**
     * Returns the list of email addresses associated with the user's subscription.
     *
     * @param context The Android [Context] used to retrieve the subscription-related email list.
     * @return A [List] of [String] containing email addresses linked to the subscription.
     */
    @JvmStatic
    fun getUserEmailList(context: Context): List<String> {
        return SubscriptionSdk.getUserEmailList(context).filterNotNull()
    }

    /**
     * Returns the list of phone numbers associated with the user's subscription.
     *
     * @param context The Android [Context] used to retrieve the subscription phone numbers.
     * @return A [List] of [String] containing phone numbers linked to the subscription.
     */
    @JvmStatic
    fun getUserPhoneNumberList(context: Context): List<String> {
        return SubscriptionSdk.getUserPhoneNumberList(context).filterNotNull()
    }

    /**
     * Checks whether the given user belongs to a group subscription.
     *
     * @param context The Android [Context] used to determine the group subscription status.
     * @return `true` if the user is part of a group subscription, `false` otherwise.
     */
    @JvmStatic
    fun isGroupSubscriptionUser(context: Context): Boolean {
        return SubscriptionSdk.isGroupSubscriptionUser(context)
    }

    /**
     * Checks if the user is currently in a free trial period.
     *
     * @param context The Android [Context] used to verify the free trial status.
     * @return `true` if the user is in a free trial period, `false` otherwise.
     */
    @JvmStatic
    fun isFreeTrialUser(context: Context): Boolean {
        return SubscriptionSdk.isFreeTrialUser(context)
    }

    /**
     * Returns the list of user permissions.
     *
     * @param context The Android [Context] used to retrieve the permissions.
     * @return A [List] of [String] representing the user's assigned permission tags.
     */
    @JvmStatic
    fun getUserPermissionList(context: Context): List<String>? {
        return SubscriptionSdk.getUserPermissionList(context)?.filterNotNull()
    }

    /**
     * Returns the list of accessible feature codes for the current user.
     *
     * @param context The Android [Context] used to retrieve the user's accessible features.
     * @return A [List] of [String] containing feature codes accessible to the user.
     */
    @JvmStatic
    fun getUserAccessibleFeatureList(context: Context): List<String> {
        return SubscriptionSdk.getUserAccessibleFeatureList(context).filterNotNull()
    }

    /**
     * Checks whether the user has an ad-free subscription.
     *
     * @param context The Android [Context] used to retrieve the ad-free status.
     * @return `true` if the user enjoys an ad-free experience, `false` otherwise.
     */
    @JvmStatic
    fun isAdFreeUser(context: Context): Boolean {
        return SubscriptionSdk.isAdFreeUser(context)
    }

    /**
     * Checks whether the user's subscription has expired.
     *
     * @param context The Android [Context] used to check the expiry status.
     * @return `true` if the subscription is expired, `false` otherwise.
     */
    @JvmStatic
    fun isUserExpired(context: Context): Boolean {
        return SubscriptionSdk.isUserExpired(context)
    }

    /**
     * Returns the number of days remaining until the user's subscription expires.
     *
     * Returns -1 if the user's subscription has already expired.
     *
     * @param context The Android [Context] used to calculate the remaining expiry days.
     * @return An [Int] representing the number of days until expiry, or -1 if already expired.
     */
    @JvmStatic
    fun getSubscriptionExpiryInDays(context: Context): Int {
        // The expiry flag is checked first, so -1 only ever means "already expired". Otherwise the
        // stored expiry date is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and the result is
        // narrowed to Int.
        return if (SubscriptionSdk.isUserExpired(context)) -1 else SubscriptionViewUtils.daysUntil(
            SubscriptionSdk.getSubscriptionExpiryDate(context), "yyyy-MM-dd HH:mm:ss"
        ).toInt()
    }

    /**
     * Retrieves the JWT token stored from the OAuth login flow.
     *
     * @return A [String] representing the JWT token.
     */
    @JvmStatic
    fun getJwtToken(context: Context): String {
        return SubscriptionSdk.getJwtToken(context)
    }

    /**
     * Retrieves the expiry time of the user's current JWT token.
     *
     * @param context The Android [Context] used to retrieve the JWT expiry time.
     * @return A [Long] representing the expiry timestamp of the JWT token.
     */
    @JvmStatic
    fun getJwtTokenExpiry(context: Context): Long {
        return SubscriptionSdk.getJwtTokenExpiry(context)
    }

    /**
     * Retrieves the timestamp of the last time the OAuth token was fetched.
     *
     * @param context The Android [Context] used to retrieve the token fetch timestamp.
     * @return A [Long] representing the time of the last OAuth token fetch.
     */
    @JvmStatic
    fun getLastTokenFetchTimeStamp(context: Context): Long {
        return SubscriptionSdk.getLastTokenFetchTimeStamp(context)
    }

    /**
     * Retrieves the JSON response stored from the OAuth login flow.
     *
     * @return A [String] representing the OAuth JSON response.
     */
    @JvmStatic
    fun getOAuthJsonResponse(context: Context): String {
        return SubscriptionSdk.getOAuthJsonResponse(context)
    }

    /**
     * Checks whether the user is currently in a canceled subscription state.
     *
     * @param context The Android [Context] used to check the canceled subscription status.
     * @return `true` if the user has canceled their subscription, `false` otherwise.
     */
    @JvmStatic
    fun isUserCanceled(context: Context): Boolean {
        return SubscriptionSdk.isUserCanceled(context)
    }

    /**
     * Checks whether the user's login limit threshold has been breached.
     *
     * @param context The Android [Context] used to check login threshold status.
     * @return `true` if the login threshold is breached, `false` otherwise.
     */
    @JvmStatic
    fun isLoginLimitThresholdBreached(context: Context): Boolean {
        return SubscriptionSdk.isLoginLimitThresholdBreached(context)
    }

    /**
     * Retrieves complimentary benefits for the user asynchronously, after making sure the core SDK
     * config is fetched.
     *
     * @param context             The Android [Context] from which this function is called.
     * @param benefitType         Optional type of the complimentary benefits to fetch.
     * @param complimentaryBenefitsCallback Callback to receive the list of available benefits on success or error info on failure.
     * @see ComplimentaryBenefitsCallback
     */
    @JvmStatic
    fun fetchComplimentaryBenefits(
        context: Context,
        benefitType: String? = null,
        complimentaryBenefitsCallback: ComplimentaryBenefitsCallback
    ) {
        try {
            // The trailing Int selects what the wrapper does once config is ready.
            // PlanFetchInitCallback gets 0 here and 1 for the Play Store plan lookup. The catch
            // only covers exceptions thrown during this call, not inside the launched fetch.
            checkConfigFetched(context, PlanFetchInitCallback(benefitType, complimentaryBenefitsCallback, 0))
        } catch (e: Exception) {
            complimentaryBenefitsCallback.onFailure(e)
        }
    }

    /**
     * Retrieves detailed subscription data for the user asynchronously, after making sure the core SDK
     * config is fetched.
     *
     * @param context             The Android [Context] from which this function is called.
     * @param mySubscriptionDetailCallback Callback to receive my subscription details on success or error info on failure.
     */
    @JvmStatic
    fun fetchMySubscriptionDetails(
        context: Context,
        mySubscriptionDetailCallback: MySubscriptionDetailCallback
    ) {
        try {
            // UserDetailCallback gets 1 here. Other callers pass 0 (SSO cache), 2 (OAuth logout)
            // and 3 (Play purchases).
            checkConfigFetched(context, UserDetailCallback(mySubscriptionDetailCallback, 1))
        } catch (e: Exception) {
            mySubscriptionDetailCallback.onFailure(e)
        }
    }

    /**
     * Logs out the user from the OAuth system asynchronously, after making sure the core SDK
     * config is fetched.
     *
     * @param context            The Android [Context] from which this function is called.
     * @param logoutCallback Callback to be invoked upon successful logout or failure.
     */
    @JvmStatic
    fun logoutFromOauthSystem(
        context: Context,
        logoutCallback: OauthLogoutCallback
    ) {
        try {
            checkConfigFetched(context, UserDetailCallback(logoutCallback, 2))
        } catch (e: Exception) {
            logoutCallback.onFailure(e)
        }
    }

    /**
     * Returns the stored OAuth session token.
     *
     * @param context  The Android [Context] from which this function is called.
     * @return The OAuth session token as a [String], or null if not available.
     */
    @JvmStatic
    fun getOauthSessionToken(context: Context): String? {
        return SubscriptionSdk.getOauthSessionToken(context)
    }

    /**
     * Fetches the OAuth data for the given grant type.
     *
     * @param context  The Android [Context] from which this function is called.
     * @param grantType The OAuth grant type to use.
     * @param oauthTokenCallback     Callback that will be invoked with the OAuth token result or on failure.
     */
    @JvmStatic
    fun fetchOauthData(context: Context, grantType: String, oauthTokenCallback: OauthTokenCallback) {
        try {
            checkConfigFetched(
                context,
                SdkInitActionCallback(
                    context, grantType, oauthTokenCallback
                )
            )
        } catch (e: Exception) {
            oauthTokenCallback.onFailure(e)
        }
    }

    /**
     * Checks whether a feature is accessible to the current user based on its permissions.
     *
     * @param context    The Android [Context]
     * @param featureCode The unique code of the feature to check permissions for.
     * @return `true` if the user has access to the feature, `false` otherwise.
     */
    @JvmStatic
    fun checkIfFeatureAccessible(context: Context, featureCode: String?): Boolean {
        return SubscriptionSdk.checkIfFeatureAccessible(context, featureCode)
    }

    /**
     * Generates an access pass for the specified event and user country code.
     *
     * @param eventCode                 The event code for which the access pass is to be generated.
     * @param countryCode               The country code of the user.
     * @param acqSource                 The acquisition source.
     * @param acqSubSource              The acquisition sub-source.
     * @param accessPassGenerateResultCallback Callback to receive success or failure of the generation.
     */
    @JvmStatic
    fun generateAccessPass(
        eventCode: String,
        countryCode: String,
        acqSource: String?,
        acqSubSource: String?,
        accessPassGenerateResultCallback: AccessPassGenerateResultCallback
    ) {
        // Needs no context and does no config check; the arguments go to the core SDK unchanged.
        SubscriptionSdk.generateAccessPass(
            eventCode, countryCode, acqSource, acqSubSource, accessPassGenerateResultCallback
        )
    }

    /**
     * Checks the status of benefit activation asynchronously, after making sure the core SDK
     * config is fetched.
     *
     * @param context        The Android [Context] from which this function is called.
     * @param partnerTxnId         The transaction ID provided by the partner application.
     * @param planOfferType        The offer type of the plan.
     * @param benefitsActivationStatusCallback Callback which is invoked on success with status of activation or on failure with error info.
     * @see BenefitsActivationStatusCallback
     */
    @JvmStatic
    fun checkBenefitActivationStatus(
        context: Context,
        partnerTxnId: String,
        planOfferType: String,
        benefitsActivationStatusCallback: BenefitsActivationStatusCallback
    ) {
        try {
            // SdkInitActionCallback gets 1 here and 0 in activateBenefits. The OAuth and
            // plan-detail calls use other constructors.
            checkConfigFetched(
                context, SdkInitActionCallback(
                    partnerTxnId,
                    planOfferType,
                    benefitsActivationStatusCallback,
                    1
                )
            )
        } catch (e: Exception) {
            benefitsActivationStatusCallback.onFailure(e)
        }
    }

    /**
     * Activates benefits asynchronously, after making sure the core SDK config is fetched.
     *
     * @param context        The Android [Context] from which this function is called.
     * @param partnerTxnId         The transaction ID provided by the partner application.
     * @param planOfferType        The offer type of the plan.
     * @param activateBenefitsCallback Callback which is invoked on success with status of activation or on failure with error info.
     * @see ActivateBenefitsCallback
     */
    @JvmStatic
    fun activateBenefits(
        context: Context,
        partnerTxnId: String,
        planOfferType: String,
        activateBenefitsCallback: ActivateBenefitsCallback
    ) {
        try {
            checkConfigFetched(
                context, SdkInitActionCallback(
                    partnerTxnId,
                    planOfferType,
                    activateBenefitsCallback,
                    0
                )
            )
        } catch (e: Exception) {
            activateBenefitsCallback.onFailure(e)
        }
    }

    /**
     * Checks whether the user can buy a subscription.
     *
     * @param context  The Android [Context].
     * @return `true` if a subscription can be bought, `false` otherwise.
     */
    @JvmStatic
    fun canBuySubscription(context: Context): Boolean {
        return SubscriptionSdk.canBuySubscription(context)
    }

    /**
     * Checks whether the user can renew the subscription.
     *
     * @param context  The Android [Context].
     * @return `true` if the subscription can be renewed, `false` otherwise.
     */
    @JvmStatic
    fun canRenewSubscription(context: Context): Boolean {
        return SubscriptionSdk.canRenewSubscription(context)
    }

    /**
     * Returns the sponsorship voucher code of the user's subscription.
     *
     * @param context  The Android [Context].
     * @return The sponsorship voucher code.
     */
    @JvmStatic
    fun getSponsorshipCodeFromSubscription(context: Context): String {
        return SubscriptionSdk.getSponsorshipVoucherCode(context)
    }

    /**
     * Fetches the sponsorship banner data.
     *
     * @param context  The Android [Context].
     * @param primeSponsorDataCallback Callback to receive the banner data.
     */
    @JvmStatic
    fun getSponsorshipBannerData(
        context: Context,
        primeSponsorDataCallback: PrimeSponsorDataCallback
    ) {
        SubscriptionSdk.getSponsorshipBannerData(context, primeSponsorDataCallback)
    }

    /**
     * Retrieves the token cached from the OAuth login.
     *
     * @return The cached [Token], or null if not available.
     */
    @JvmStatic
    fun getCachedToken(context: Context): Token? {
        // Only this getter hands the application context to the core SDK instead of the given
        // context.
        return SubscriptionSdk.getCachedToken(context.applicationContext)
    }

    /**
     * Retrieves the subscription details from the OAuth login flow.
     *
     * @return A [SubscriptionDetails] containing information about the user's subscription,
     *         or null if not available.
     */
    @JvmStatic
    fun getSubscriptionDetailsFromOauth(context: Context): SubscriptionDetails? {
        return SubscriptionSdk.getSubscriptionDetailsFromOauth(context)
    }

    /**
     * Retrieves the current subscriptions plan details
     *
     * @return A [SubscriptionPlanDetails] with the stored plan details, or null.
     */
    @JvmStatic
    fun getSubscriptionPlanDetails(): SubscriptionPlanDetails? {
        // Returns the last stored value without fetching anything, so it is null until something
        // stores plan details.
        return DortarixPaymentHelper.planDetails
    }

    /**
     * Fetches play store plan data available for the given @param planCode asynchronously.
     *
     * @param context             The Android [Context] from which this function is called.
     * @param planCode The unique identifier for the plan data.
     * @param callback     Callback to be invoked with the result or on failure.
     */
    @JvmStatic
    fun fetchPlayStorePlanAgainstPlanCode(
        context: Context,
        planCode: String,
        callback: PlayStorePlanCallback
    ) {
        try {
            checkConfigFetched(context, PlanFetchInitCallback(planCode, callback, 1))
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /**
     * Updates the user's login details in the core SDK library.
     *
     * The details are stored in the [AppConfig] and, once the SDK is ready, passed on to the core SDK.
     *
     * @param ssoModel A [SSOModel] containing the user's SSO token and optional UDID.
     *                 Passing null will clear the login details.
     */
    @JvmStatic
    fun updateLoginDetails(ssoModel: SSOModel?) {
        // Before init() the details are dropped, not queued. After init they are stored in
        // AppConfig even when the core SDK is not ready yet, but pushed to it only when ready.
        if (::appConfig.isInitialized) {
            appConfig.ssoModel = ssoModel
            // Either null is passed as login details or will be updated with new values
            // In both the cases update the values in subscription sdk
            if (isSdkReady) {
                // With a null model, both the token and the UDID are sent as null.
                SubscriptionSdk.updateLoginInfo(ssoModel?.ticketId, ssoModel?.ssoId)
            }
        }
    }

    /**
     * Updates the GRX ID used in the core SDK library.
     *
     * @param grxId A [String] representing the GRX ID.
     */
    @JvmStatic
    fun updateGrxId(grxId: String) {
        SubscriptionSdk.updateGrxId(grxId)
    }

    /**
     * Updates the Single Sign-On (SSO) cache.
     *
     * @param context                The Android [Context] used for operations.
     * @param updateSsoCacheCallback Callback to be invoked upon completion or failure.
     * @see UpdateSsoCacheCallback
     */
    @JvmStatic
    fun updateSSOCache(
        context: Context, updateSsoCacheCallback: UpdateSsoCacheCallback
    ) {
        try {
            checkConfigFetched(context, UserDetailCallback(updateSsoCacheCallback, 0))
        } catch (e: Exception) {
            updateSsoCacheCallback.onFailure(e)
        }
    }

    /**
     * Dismisses the payment breakdown bottom sheet if it is currently attached.
     *
     * This method is used to programmatically hide the sheet previously displayed
     * using [showPaymentBreakdownSheet].
     */
    @JvmStatic
    fun dismissPaymentBreakdownSheet() {
        trialBottomSheet?.let {
            // A null fragmentManager means the sheet is not attached, so repeated calls do
            // nothing. dismissAllowingStateLoss avoids the IllegalStateException that dismiss
            // throws after the host has saved its state.
            if (it.fragmentManager != null) {
                it.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Shows a bottom sheet displaying the payment breakdown and trial information.
     *
     * @param fragmentManager The [FragmentManager] used to show the fragment.
     * @param data  The [TrialSheetData] containing trial information and reminders.
     * @param trialInfoListener Listener to capture events within the sheet.
     */
    @JvmStatic
    fun showPaymentBreakdownSheet(
        fragmentManager: FragmentManager,
        data: TrialSheetData,
        trialInfoListener: TrialInfoListener?
    ) {
        // Each call builds a new sheet and replaces the reference. An older sheet that is still
        // showing is not dismissed and can no longer be reached by dismissPaymentBreakdownSheet.
        trialBottomSheet = TrialInfoBottomSheet().apply {
            this.trialSheetInfo = data.info
            this.trialDays = data.trialDays
            this.remindDays = data.remindDays
            this.trialInfoListener = trialInfoListener
        }
        // With an empty tag there is no lookup for an existing sheet, so every call shows another
        // one.
        trialBottomSheet?.show(fragmentManager, "")
    }

    /**
     * Shows a bottom sheet for assistance with subscription plans.
     *
     * @param context         The context handed to the bottom sheet fragment.
     * @param fragmentManager The [FragmentManager] used to display the fragment.
     */
    @JvmStatic
    fun showPlanAssistanceBottomSheet(context: Context, fragmentManager: FragmentManager) {
        val dialogFragment = PlanAssistanceDialog()
        dialogFragment.appContext = context
        val fragment = fragmentManager.findFragmentByTag("plan_assistance")
        // Shows at most one dialog under this tag. It is skipped when the manager has saved state
        // or is destroyed, where showing would throw IllegalStateException. In that case the
        // dialog built above is simply dropped.
        if (fragment == null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
            // Back press and outside taps do not close it, so it has to be dismissed from inside.
            dialogFragment.isCancelable = false
            dialogFragment.show(fragmentManager, "plan_assistance")
        }
    }

    /**
     * Checks whether the user has an empty permission list.
     *
     * @param context The Android [Context] used to retrieve the user's permission information.
     * @return `true` if the user's permission list is empty, `false` otherwise.
     */
    @JvmStatic
    fun isUserPermissionListEmpty(context: Context): Boolean {
        return SubscriptionSdk.isUserPermissionListEmpty(context)
    }

    /**
     * Maps a pending Google Play receipt by restoring the purchase in the core SDK.
     *
     * @param receipt  The pending Google Play receipt.
     * @param callback Callback to be invoked on success or failure.
     * @see PlayReceiptMappingCallback
     */
    @JvmStatic
    fun mapPendingGooglePlayReceipt(
        receipt: String,
        callback: PlayReceiptMappingCallback
    ) {
        // This goes straight to the core SDK without the config check. The receipt is sent as the
        // cookie, and the result is adapted to PlayReceiptMappingCallback.
        SubscriptionSdk.restorePurchase(
            model = RestoreRequestModel(
                purchaseJson = receipt,
                isUpgradeFlow = false,
                countryCode = SubscriptionUtils2.getCountryCode(),
                acqSource = null
            ),
            object : RestoreResponseCallback, MappingReceiptCallback {
                override fun onReceiptRestored() {
                    callback.onSuccess()
                }

                override fun onReceiptRestoreFailure(errorMessage: String) {
                    callback.onFailure(Exception(errorMessage))
                }

                // The core SDK reports the mapping through MappingReceiptCallback; both outcomes
                // are passed on as the restore results above.
                override fun onSuccess(mappingFeed: UnifiedReceiptMappingFeed) {
                    onReceiptRestored()
                }

                override fun onFailure(exception: Exception) {
                    onReceiptRestoreFailure(exception.message ?: "")
                }

            })
    }

    /**
     * Queries the Google Play Store for purchases, after making sure the core SDK config is fetched.
     *
     * @param context The Android [Context].
     * @param callback  Callback to be invoked with the play store purchases or on failure.
     * @see PlayStorePurchasesCallback
     */
    @JvmStatic
    fun queryPlayPurchases(context: Context, callback: PlayStorePurchasesCallback) {
        try {
            checkConfigFetched(context, UserDetailCallback(callback, 3))
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /**
     * Checks whether any Google Play purchase receipt is pending for unified mapping,
     * i.e. whether a unified receipt status is stored.
     *
     * @param context The Android [Context] used to access local purchase data.
     * @return `true` if there are pending receipts to be mapped, `false` otherwise.
     */
    @JvmStatic
    fun anyReceiptPendingForUnifiedMapping(context: Context): Boolean {
        // Any non-empty stored status counts as pending; the value itself is not inspected.
        return SubscriptionSdk.fetchUnifiedReceiptStatusFromPreference(context.applicationContext).isNotEmpty()
    }

    /**
     * Generates an intent to launch the subscription plan selection page.
     *
     * @param context                        The Android [Context] from which the method is called.
     * @param plansConfig                    The configuration for the plan selection page.
     * @param subscriptionUiSdkEventListener Listener to handle subscription events initiated from the plans screen.
     * @return An [Intent] to open the subscription plan selection UI, or null if it could not be created.
     */
    @JvmStatic
    fun getPlanPageIntent(
        context: Context,
        plansConfig: PlansConfig,
        subscriptionUiSdkEventListener: SubscriptionUISdkEventListener
    ): Intent? {
        try {
            // The listener and config are stored even though nothing is started. The caller must
            // start the returned intent, and a later launch replaces both.
            this.subscriptionUiSdkEventListener = subscriptionUiSdkEventListener
            this.plansConfig = plansConfig
            // Called before the intent is built. It does nothing until the SDK is ready, so pages
            // opened earlier never pass the Dortarix flag to the core SDK.
            enableDortarixSDK(plansConfig.dortarixEnabled)
            val intent = Intent(context, SubscriptionActivity::class.java).apply {
                putExtra(
                    "plangroup",
                    SubscriptionUtils2.getSdkConfigValue(plansConfig.planGroup)
                )
                putExtra("deal_Code", plansConfig.dealCode)
                if (plansConfig.showRenewPage) putExtra(
                    "Subscription_Flow",
                    "RENEW_SUBSCRIPTION_FLOW"
                )
                putExtra("feature_code", plansConfig.featureCode)
                putExtra(
                    "from_deeplink",
                    plansConfig.isFromDeepLink
                )
            }
            return intent
        } catch (e: Exception) {
            SubscriptionViewUtils.dispatchSdkEvent(
                subscriptionUiSdkEventListener,
                SDKEventModel(
                    SDKEventName.ERROR,
                    SDKEventData.ErrorData("Error occurred in creating plan page intent")
                )
            )
            // Null is returned only after the ERROR event has been sent to the listener.
            return null
        }
    }

    /**
     * Enables or disables the Dortarix flow in the core SDK, once the SDK is ready.
     *
     * @param enabled `true` to enable the Dortarix flow, `false` to disable it.
     */
    @JvmStatic
    fun enableDortarixSDK(enabled: Boolean) {
        // Ignored until AppConfig exists and the core helper has finished. The value is not kept
        // for later.
        if (::appConfig.isInitialized && isSdkReady) SubscriptionSdk.enableDortarixFlow(enabled)
    }

    /**
     * Updates the font set used in the subscription UI components.
     *
     * @param fontsMap A [HashMap] of font keys and their corresponding [Typeface] values.
     */
    @JvmStatic
    fun updateFonts(fontsMap: HashMap<String, Typeface>) {
        // Ignored before init(). The given map replaces the previous fonts as a whole; keys are
        // not merged.
        if (this.isAppConfigInitialized) {
            // check app theme config is nullable, if null, initialize the variable with default value.
            if (appConfig.appThemeConfig == null) appConfig.appThemeConfig =
                AppThemeConfig()
            appConfig.appThemeConfig?.fontsMap = fontsMap
        }
    }

    /**
     * Enables or disables SDK logging.
     *
     * @param enabled `true` to enable logging, `false` to disable it.
     */
    @JvmStatic
    fun enableLogging(enabled: Boolean) {
        enableLogging = enabled
    }

    /**
     * Updates the theme type used by the subscription UI, once the SDK is ready.
     *
     * @param themeType The type of theme to apply.
     */
    @JvmStatic
    fun updateThemeType(themeType: ThemeType) {
        // Needs a ready SDK and an existing theme config. Unlike updateFonts, it never creates an
        // AppThemeConfig, so with a null theme config the call has no effect.
        if (this.isSdkReady) appConfig.appThemeConfig?.themeType = themeType
    }

    /**
     * Shows the my-subscription page using the provided configuration.
     *
     * @param activity              The Android [Activity] from which this function is called.
     * @param plansConfig           The Plans Config model
     * @param subscriptionUiSdkEventListener Listener to handle subscription-related events.
     * @param talsanoListener     Optional Talsano listener.
     */
    @JvmStatic
    fun showMySubscriptionPage(
        activity: Activity,
        plansConfig: PlansConfig,
        subscriptionUiSdkEventListener: SubscriptionUISdkEventListener,
        talsanoListener: TalsanoListener?
    ) {
        // Nothing is launched here; opening the page is left to the wrapper callback after the
        // config check. Unlike the fetch methods, exceptions here are not caught.
        checkConfigFetched(activity, MySubscriptionLauncher(activity, plansConfig, subscriptionUiSdkEventListener, talsanoListener))
    }

    /**
     * Shows the my-subscription page for the given url using the provided configuration.
     *
     * @param activity              The Android [Activity] from which this function is called.
     * @param mySubscriptionUrl     The my-subscription page url.
     * @param plansConfig           The Plans Config model
     * @param subscriptionUiSdkEventListener Listener to handle subscription-related events.
     * @param talsanoListener     Optional Talsano listener.
     */
    @JvmStatic
    fun showMySubscriptionPage(
        activity: Activity,
        mySubscriptionUrl: String,
        plansConfig: PlansConfig,
        subscriptionUiSdkEventListener: SubscriptionUISdkEventListener,
        talsanoListener: TalsanoListener?,
    ) {
        checkConfigFetched(activity, MySubscriptionLauncher2(
            activity,
            mySubscriptionUrl,
            plansConfig,
            subscriptionUiSdkEventListener,
            talsanoListener
        ))
    }

    /**
     * Shows the subscription plans page using the provided configuration.
     *
     * @param activity              The Android [Activity] from which this function is called.
     * @param plansConfig           The Plans Config model
     * @param subscriptionUiSdkEventListener Listener to handle subscription-related events.
     */
    @JvmStatic
    fun showPlanPage(
        activity: Activity,
        plansConfig: PlansConfig,
        subscriptionUiSdkEventListener: SubscriptionUISdkEventListener
    ) {
        // Opening the page is deferred through the config check, the same way as
        // showMySubscriptionPage.
        checkConfigFetched(activity, PlanPageInitCallback(activity, plansConfig, subscriptionUiSdkEventListener))
    }

    /**
     * Shows the student subscription plan page using the provided configuration.
     *
     * @param activity                       The Android [Activity] from which this function is called.
     * @param plansConfig                    The Plans Config model
     * @param subscriptionUiSdkEventListener Listener to handle subscription-related events.
     */
    @JvmStatic
    fun showStudentPlanPage(
        activity: Activity,
        plansConfig: PlansConfig,
        subscriptionUiSdkEventListener: SubscriptionUISdkEventListener
    ) {
        // Opening the page is deferred through the config check; student flow extras are set by
        // launchStudentPlanPage.
        checkConfigFetched(activity, StudentPlanInitCallback(activity, plansConfig, subscriptionUiSdkEventListener))
    }

    /**
     * Checks whether the user should be shown the plans after successful login.
     *
     * @return `true` if plans should be shown after login, `false` otherwise.
     */
    @JvmStatic
    fun showPlansAfterLogin(): Boolean {
        val config = plansConfig
        // The property is read once into a local so the null check and the flag read use the same
        // value. Any failing condition gives false, including when no plans config has been stored
        // yet.
        return !SubscriptionUtils2.isNonIndianUser() && config != null && config.showPlansAfterLogin && !SubscriptionUtils2.hasSsoSession() &&
                SubscriptionUtils2.getPlanPageExperiment() == PlanPageExperiment.VALUE_PROPS_PLAN_PAGE
    }

    /**
     * Completes a successful receipt mapping: OAuth data is refreshed when the user has a session
     * or the receipt is pending an upgrade, otherwise guest mapping success is reported.
     *
     * @param status  The unified receipt status.
     * @param context The Android [Context].
     * @param silentMappingCallback [SilentMappingCallback] callback is used for get result.
     */
    internal fun handleMappingSuccess(
        status: String,
        context: Context,
        silentMappingCallback: SilentMappingCallback
    ) {
        // A user with an SSO session, or a receipt pending upgrade (compared ignoring case), leads
        // to an OAuth fetch with the "refresh_token" grant. Only a guest with any other status
        // gets onGuestMappingSuccess directly.
        if (SubscriptionUtils2.hasSsoSession() || status.equals(
                ReceiptStatus.RECEIPT_PENDING_UPGRADE_FLOW.value,
                true
            )
        ) fetchOauthData(
            context,
            "refresh_token",
            TokenCallbackHandler(silentMappingCallback, TokenCallbackHandler.TYPE_SILENT_MAPPING)
        )
        else silentMappingCallback.onGuestMappingSuccess()
    }

    /**
     * Performs silent mapping of the user's Play Store receipts.
     *
     * @param context The Android [Context]
     * @param countryCode The country code of the user.
     * @param silentMappingCallback [SilentMappingCallback] callback is used for get result.
     */
    @JvmStatic
    fun performSilentReceiptMapping(
        context: Context,
        countryCode: String,
        silentMappingCallback: SilentMappingCallback
    ) {
        // An empty stored status counts as no pending receipt, so the current subscription state
        // decides. A non-empty status counts as subscribed only when it equals the pending-upgrade
        // value, ignoring case. Any other stored status gives false, even for a subscribed user.
        val receiptStatus =
            SubscriptionSdk.fetchUnifiedReceiptStatusFromPreference(context.applicationContext)
        val isUserSubscribed = if (receiptStatus.isEmpty()) {
            SubscriptionSdk.isUserSubscribed(context)
        } else {
            receiptStatus.equals(
                ReceiptStatus.RECEIPT_PENDING_UPGRADE_FLOW.value,
                true
            )
        }
        // Goes through queryPlayPurchases, so the Play query waits for the config check. The
        // callback receives both the computed flag and the raw stored status.
        queryPlayPurchases(
            context,
            PurchaseRestoreCallback(
                silentMappingCallback,
                isUserSubscribed,
                countryCode,
                context,
                receiptStatus
            )
        )
    }

    /**
     * Maps a guest user's device ID and SSO info.
     *
     * @param countryCode The country code of the user.
     * @param purchaseJson A JSON string with purchase information.
     * @param callback Callback to receive success/failure response from the core sdk.
     */
    @JvmStatic
    fun mapGuestUserDeviceIdAndSso(
        countryCode: String,
        purchaseJson: String,
        callback: UserDeviceSSOMappingStatusCallback
    ) {
        SubscriptionSdk.mapGuestUserDeviceIdAndSso(
            countryCode, purchaseJson, callback
        )
    }

    /**
     * Fetches the guest user's subscription status using the provided countryCode.
     *
     * @param countryCode The country code of the guest user.
     * @param purchaseJson A JSON string with purchase information.
     * @param callback Callback to handle the subscription status response.
     */
    @JvmStatic
    fun fetchGuestUserSubscriptionStatus(
        countryCode: String,
        purchaseJson: String,
        callback: GuestUserSubscriptionStatusCallback
    ) {
        SubscriptionSdk.fetchGuestUserSubscriptionStatus(
            countryCode, purchaseJson, callback
        )
    }

    /**
     * Resets locally stored OAuth data.
     *
     * @param context [Context] used by the core SDK.
     */
    @JvmStatic
    fun resetOauthData(context: Context) {
        SubscriptionSdk.resetOauthData(context)
    }

    /**
     * Clears session-related data:
     * - Calls [SubscriptionSdk.resetOauthData] to clear OAuth data.
     * - Replaces the login details with an empty [SSOModel].
     *
     * @param context [Context] used by the core SDK.
     */
    @JvmStatic
    fun resetDataOnLogout(context: Context) {
        SubscriptionSdk.resetOauthData(context)
        // OAuth data is cleared first. Then an SSOModel with all fields empty is stored instead of
        // null. It reaches the core SDK only when the SDK is ready.
        updateLoginDetails(ssoModel = SSOModel("", "", "", "", ""))
    }

    /**
     * Fetches detailed plan information for the given request.
     *
     * @param context       The [Context] used for initializing or ensuring SDK config.
     * @param planRequestModel The request holding the plan code.
     * @param requestType   The type of the plan request.
     * @param planDetailsCallback A callback to receive success ([PlanDetailsModel]) or failure ([Exception]) responses.
     */
    @JvmStatic
    fun fetchPlanDetails(
        context: Context,
        planRequestModel: PlanRequestModel,
        requestType: PlansRequestType,
        planDetailsCallback: PlanDetailsCallback
    ) {
        try {
            // This wrapper gets 3 along with the plan request and request type. Exceptions thrown
            // while starting the check go to onFailure.
            checkConfigFetched(context, SdkInitActionCallback(planRequestModel, requestType, planDetailsCallback, 3))
        } catch (e: Exception) {
            planDetailsCallback.onFailure(e)
        }
    }

    /**
     * Looks up the plan with the requested plan code in every plan group and reports it
     * as a [PlanDetailsModel]; a match in a later group replaces an earlier one.
     */
    fun handleSuccessResponse(
        planRequestModel: PlanRequestModel,
        planDetailsResponse: SubscriptionPlanDetails,
        planDetailsCallback: PlanDetailsCallback
    ) {
        // Every group is scanned. Within a group the first plan with an equal code is used, and a
        // match in a later group overwrites one from an earlier group. Null text fields become ""
        // and null prices become 0.0, so 0.0 can mean a zero price or a missing one.
        val planCode = planRequestModel.planCode
        var planDetailsModel: PlanDetailsModel? = null
        planDetailsResponse.planGroups?.forEach { planGroup ->
            planGroup?.plans?.firstOrNull { plan ->
                planCode == plan?.planCode
            }?.let {
                planDetailsModel = PlanDetailsModel(
                    planCode = it.planCode ?: "",
                    planName = it.planName ?: "",
                    planShortName = it.planShortName ?: "",
                    planPeriod = it.planPeriod,
                    planPeriodUnit = it.planPeriodUnit ?: "",
                    finalPlanPrice = it.finalPlanPrice?.toDouble() ?: 0.0,
                    finalPlanPricePerWeek = it.finalPlanPricePerWeek?.toDouble() ?: 0.0,
                    finalPlanPricePerMonth = it.finalPlanPricePerMonth?.toDouble() ?: 0.0,
                    creditCardOffer = it.creditCardOffer,
                    currencySymbol = it.currencySymbol ?: "",
                    currency = it.currency ?: "",
                    actualPlanPrice = it.actualPlanPrice?.toDouble() ?: 0.0,
                    actualPlanPricePerWeek = it.actualPlanPricePerWeek?.toDouble() ?: 0.0,
                    actualPlanPricePerMonth = it.actualPlanPricePerMonth?.toDouble() ?: 0.0,
                    percentOrFlatDiscount = it.percentOrFlatDiscount,
                    dealOfferAmount = it.dealOfferAmount
                )
            }
        }

        // The callback is called exactly once: with the model when any group matched, otherwise
        // with an exception. The exception path also covers a null or empty planGroups.
        planDetailsModel?.let(planDetailsCallback::onPlanDetailsFetched)
            ?: planDetailsCallback.onFailure(Exception("PlanDetailsModel is null"))
    }

    private fun fetchConfigs(
        context: Context,
        sdkInitCallback: SdkInitCallback?,
    ) {
        // Returns without fetching when a helper already exists, so no second SdkInitializer is
        // created or fetched from here.
        if (::coreSdkHelper.isInitialized) return
        val helper = SdkInitializer()
        val applicationContext = context.applicationContext
        CoroutineScopes.scope.launch {
            sdkInitSecondBranch(initializer = helper,
                context = applicationContext, forceInit = false, callback = sdkInitCallback
            )
        }
        // The property is set only after the fetch has been launched, and the coroutine uses the
        // local helper, so it never reads this property itself.
        coreSdkHelper = helper
    }

    /**
     * Forces a fresh fetch of the SDK configs, if the core SDK helper exists.
     *
     * @param context The Android [Context].
     */
    @JvmStatic
    fun forceFetchSdkConfigs(
        context: Context,
    ) {
        // Does nothing before a helper exists and never creates one. No result is reported,
        // because the callback is null.
        if (::coreSdkHelper.isInitialized) {
            val helper = coreSdkHelper
            val applicationContext = context.applicationContext
            CoroutineScopes.scope.launch {
                sdkInitSecondBranch(initializer = helper,
                    context = applicationContext, forceInit = true, callback = null
                )
            }
        }
    }

    /**
     * Maps the plan page settings to a version code string, or "" when neither setting applies.
     */
    @JvmStatic
    fun getPlanPageVersion(plansExtraConfig: PlanExtraConfig): String {
        // isMviPlanPage takes precedence over the experiment. Experiments without a code here
        // yield an empty string.
        return if (plansExtraConfig.isMviPlanPage) {
            // MVI plan page version
            "1"
        } else when (plansExtraConfig.planPageExperiment) {
            // return Value prop plan page code
            PlanPageExperiment.VALUE_PROPS_PLAN_PAGE -> "4"
            // return AI plan page code
            PlanPageExperiment.AI_PLAN_PAGE -> "6"
            // return nothing for others
            else -> ""
        }
    }

    /**
     * True only after the core helper has finished initializing. Returning from init() does not
     * make it true, since the fetch runs in a coroutine.
     */
    @JvmStatic
    fun isSdkInitialized() = isSdkReady
}

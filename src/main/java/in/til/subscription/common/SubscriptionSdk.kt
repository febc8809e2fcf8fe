package `in`.til.subscription.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.et.reader.activities.R

import `in`.til.subscription.eventsHandling.EventModel
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.eventsHandling.SubscriptionEventListener
import `in`.til.subscription.interfaces.AccessPassGenerateResultCallback
import `in`.til.subscription.interfaces.ActivateBenefitsCallback
import `in`.til.subscription.interfaces.BenefitsActivationStatusCallback
import `in`.til.subscription.interfaces.BillingClientStatusCallback
import `in`.til.subscription.interfaces.ComplimentaryBenefitsCallback
import `in`.til.subscription.interfaces.GuestUserSubscriptionStatusCallback
import `in`.til.subscription.interfaces.MappingReceiptCallback
import `in`.til.subscription.interfaces.MySubscriptionDetailCallback
import `in`.til.subscription.interfaces.OauthLogoutCallback
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.interfaces.PlayStorePlanCallback
import `in`.til.subscription.interfaces.PlayStorePurchasesCallback
import `in`.til.subscription.interfaces.PrimeSponsorDataCallback
import `in`.til.subscription.interfaces.SubscriptionCancellationCallback
import `in`.til.subscription.model.feed.SubscriptionCancellationFeed
import `in`.til.subscription.interfaces.SubscriptionCancellationReasonCallback
import `in`.til.subscription.interfaces.SubscriptionExtensionApplyCallback
import `in`.til.subscription.interfaces.SubscriptionExtensionDetailsCallback
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.interfaces.SubscriptionPurchasesCallback
import `in`.til.subscription.interfaces.SubscriptionStatusCallback
import `in`.til.subscription.interfaces.SubscriptionSuccessDetailCallback
import `in`.til.subscription.interfaces.SubscriptionUpgradePurchaseCallback
import `in`.til.subscription.interfaces.UpdateSsoCacheCallback
import `in`.til.subscription.interfaces.UserDeviceSSOMappingStatusCallback
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.model.pojo.OauthResponseModel
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.model.pojo.RestoreRequestModel
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.DortarixConfig
import `in`.til.subscription.plans.model.SubscriptionPlanRequest

import java.lang.ref.WeakReference

import unnamed.AppContextHolder2 as AppContextHolder
import unnamed.BackgroundTaskLambda
import unnamed.BillingClientTask
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.subscription.payment.PlansRequestType
import unnamed.OauthCallbackTask as CallbackTask
import unnamed.CancelResponseCallback
import unnamed.CancellationReasonResponseCallback
import unnamed.ComplimentaryBenefitsTask
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopes
import kotlinx.coroutines.Dispatchers
import `in`.til.subscription.payment.etPay.EtPayPaymentFlow
import `in`.til.subscription.payment.dortarixSdkFlow.DortarixPaymentFlow
import unnamed.PlayStorePlanListener
import `in`.til.subscription.common.TokenStorage as PreferenceHelper
import unnamed.StringFormatter
import unnamed.PurchasesListener
import unnamed.SuspendTaskRunner as ScopedTaskRunner
import `in`.til.subscription.common.SubscriptionUtils2 as SessionUtils
import unnamed.ResumableTask
import unnamed.SubscriptionApiHelper
import unnamed.SubscriptionCoroutine
import `in`.til.subscription.payment.googlePlayBilling.BillingConnector as SubscriptionLifecycleObserver
import `in`.til.subscription.plans.PlansRepository as SubscriptionPlansRepository
import `in`.til.subscription.payment.googlePlayBilling.BillingManager
import `in`.til.subscription.payment.DortarixPaymentHelper
import unnamed.TradeRecoSuspendTask as SuccessDetailsTask
import unnamed.SuspendTaskLambda

object SubscriptionSdk {

    lateinit var subscriptionPlansUseCase: SubscriptionPlansRepository
    private lateinit var gpbClient: BillingManager
    internal var enableLogging: Boolean = false


    /**
     * The config is held statically for the whole process and carries a Context, which is what the
     * lint check flags.
     */
    @SuppressLint("StaticFieldLeak")
    @get:JvmName("subscriptionConfigValue")
    var subscriptionConfig: SubscriptionConfig? = null
        /**
         * Only initSDK assigns the config. Later changes go through its builder.
         */
        private set

    @JvmStatic
    fun getSubscriptionConfig(): SubscriptionConfig? = subscriptionConfig

    @JvmStatic
    fun getConfig(): SubscriptionConfig? = subscriptionConfig

    /**
     * Initializes the Subscription SDK components, such as the billing client and the plans use case.
     * **Note:** Make sure to call this method before using any other subscription SDK functionality.
     */
    @JvmStatic
    fun initSDK(config: SubscriptionConfig) {
        // The config is assigned first, so requireConfig passes from here on. The repository is
        // created before the plans use case because the use case is built on it. A second call
        // replaces both with new instances.
        subscriptionConfig = config
        // Only the application context reaches the repository, so no activity is kept by it.
        gpbClient = BillingManager.getInstance(config.context.applicationContext)
        subscriptionPlansUseCase =
            SubscriptionPlansRepository(
                gpbClient,
                CoroutineScopes.scopeOf(Dispatchers.IO)
            )
    }

    /**
     * Function to set up Dortarix with the given [dortarixConfig].
     * If your app supports Dortarix SDK, call this method from your activity.
     */
    @JvmStatic
    fun initDortarixConfig(
        context: AppContextHolder,
        dortarixConfig: DortarixConfig
    ) {
        DortarixPaymentHelper.startDortarixInitiate(context, dortarixConfig)
    }

    @JvmStatic
    fun getLifecycleObserver(): SubscriptionLifecycleObserver {
        // requireConfig runs first, so an uninitialised SDK fails with its explanatory message
        // rather than a lateinit access error.
        requireConfig()
        return gpbClient.lifecycleObserver
    }


    /**
     * Method can be used to reset the HyperServices reference after onDestroy of activity.
     */
    @JvmStatic
    fun resetDortarixConfig() {
        // This does nothing when the SDK is not initialised or the config has no builder, and it
        // reports nothing in that case. Each builder change is followed by build().
        subscriptionConfig?.builder?.let {
            it.hyperServices(null)
            it.build()
        }
    }

    /**
     * Use this method to start Dortarix SDK based Flow on sdk side.
     */
    @JvmStatic
    fun enableDortarixFlow(dortarixEnabled: Boolean) {
        subscriptionConfig?.builder?.let {
            it.dortarixSdkEnabled(dortarixEnabled)
            it.build()
        }
    }

    /**
     * If your application already handles back press and utilizes Dortarix in some way,
     * use this method to ensure that the back press is not handled twice
     */
    @JvmStatic
    fun shouldHandleBackPress(): Boolean {
        // Asking hyperServices here also dispatches the back press to it, so call this once per
        // press. It returns true when there is no hyperServices or it did not consume the press,
        // and false only when it handled the press itself.
        if (subscriptionConfig?.hyperServices == null) {
            return true
        } else if (subscriptionConfig?.hyperServices?.onBackPressed() == false) {
            return true
        }
        return false
    }


    /**
     * Method to update [grxId] used by SDK.
     */
    @JvmStatic
    fun updateGrxId(grxId: String) {
        subscriptionConfig?.builder?.let {
            it.grxId(grxId)
            it.build()
        }
    }

    @JvmStatic
    fun updateLoginInfo(ticketId: String?, ssoId: String?) {
        // Null values are passed straight to the builder. isUserLoggedIn reads ssoId from the
        // config, so this call changes its result.
        subscriptionConfig?.builder?.let {
            it.ticketId(ticketId)
            it.ssoId(ssoId)
            it.build()
        }
    }

    /**
     * Method will return user eligibility for buying subscription.
     */
    @JvmStatic
    fun canBuySubscription(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).canBuySubscription

    /**
     * Method will return false in case if user do not have subscription and user will not be able
     * to buy subscription.
     */
    @JvmStatic
    fun canRenewSubscription(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).canRenewSubscription

    /**
     * Method to fetch device sso mapping status
     */
    @JvmStatic
    fun mapGuestUserDeviceIdAndSso(
        countryCode: String,
        purchaseJson: String,
        callback: UserDeviceSSOMappingStatusCallback
    ) {
        // requireConfig sits inside the try, so a missing init reaches the callback as onFailure
        // instead of being thrown to the caller. Only errors raised while launching are caught
        // here; the task reports its own results to the callback.
        try {
            requireConfig()
            CoroutineLauncher.launch(
                scope = SubscriptionApiHelper.sdkState,
                block = SuspendTaskLambda(
                    countryCode,
                    purchaseJson,
                    callback,
                    null,
                    15
                )
            )
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /**
     * Method to fetch enable benefits status
     */
    @JvmStatic
    fun activateBenefits(
        partnerTxnId: String,
        planOfferType: String,
        activateBenefitsCallback: ActivateBenefitsCallback
    ) {
        try {
            requireConfig()
            // This runs on mainScope, unlike most other calls, which use
            // SubscriptionApiHelper.sdkState.
            CoroutineLauncher.launch(
                scope = CoroutineScopes.mainScope(),
                block = {
                    ResumableTask(13, partnerTxnId, planOfferType, activateBenefitsCallback).run(this)
                }
            )
        } catch (e: Exception) {
            activateBenefitsCallback.onFailure(e)
        }
    }

    /**
     * Method to fetch benefits activation status
     */
    @JvmStatic
    fun checkBenefitActivationStatus(
        partnerTxnId: String,
        planOfferType: String,
        benefitsActivationStatusCallback: BenefitsActivationStatusCallback
    ) {
        try {
            requireConfig()
            CoroutineLauncher.launch(
                scope = CoroutineScopes.mainScope(),
                block = SuspendTaskLambda(
                    partnerTxnId,
                    planOfferType,
                    benefitsActivationStatusCallback,
                    null,
                    18
                )
            )
        } catch (e: Exception) {
            benefitsActivationStatusCallback.onFailure(e)
        }
    }

    /**
     * Method to fetch guest user subscription status with provided countryCode
     */
    @JvmStatic
    fun fetchGuestUserSubscriptionStatus(
        countryCode: String,
        purchaseJson: String,
        callback: GuestUserSubscriptionStatusCallback
    ) {
        try {
            requireConfig()
            CoroutineLauncher.launch(
                scope = SubscriptionApiHelper.sdkState,
                block = { ResumableTask(14, countryCode, purchaseJson, callback).run(this) }
            )
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /**
     * Function can be used to fetch user Subscription details.
     */
    @JvmStatic
    fun fetchMySubscriptionDetails(mySubscriptionDetailCallback: MySubscriptionDetailCallback) {
        try {
            requireConfig()
            CoroutineLauncher.launch(
                scope = SubscriptionApiHelper.sdkState,
                block = { BackgroundTaskLambda(mySubscriptionDetailCallback, 10)() }
            )
        } catch (e: Exception) {
            mySubscriptionDetailCallback.onFailure(e)
        }
    }

    /**
     * Function can be used to fetch successfully purchased plan details.
     */
    @JvmStatic
    fun fetchSubscriptionSuccessDetails(
        transactionId: String,
        subscriptionSuccessDetailCallback: SubscriptionSuccessDetailCallback
    ) {
        try {
            requireConfig()
            CoroutineLauncher.launch(
                scope = SubscriptionApiHelper.sdkState,
                block = SuccessDetailsTask(
                    transactionId, subscriptionSuccessDetailCallback, null
                )
            )
        } catch (e: Exception) {
            subscriptionSuccessDetailCallback.onFailure(e)
        }
    }

    /**
     * This function is used to fetch OAuth data using the provided grant type.
     *
     * @param context the context
     * @param grantType The OAuth grant type.
     * @param oauthTokenCallback The callback used to return the OAuth data or handle errors.
     */
    @JvmStatic
    fun fetchOauthData(context: Context?, grantType: String, oauthTokenCallback: OauthTokenCallback) {
        try {
            requireConfig()
            CoroutineLauncher.launch(
                scope = SubscriptionApiHelper.sdkState,
                block = SuspendTaskLambda(context, grantType, oauthTokenCallback, null, 27)
            )
        } catch (e: Exception) {
            oauthTokenCallback.onFailure(e)
        }
    }

    /**
     * Fetches OAuth data with the config's context, for the SDK's own flows.
     */
    @JvmStatic
    fun getOauthToken(grantType: String, oauthTokenCallback: OauthTokenCallback) =
        fetchOauthData(subscriptionConfig?.context, grantType, oauthTokenCallback)

    /**
     * Maps a completed Play purchase to the user on the server. The request carries the stored
     * session token, which accessToken is the caller's copy of.
     */
    @JvmStatic
    fun verifyPurchase(
        purchaseJson: String,
        isUpgradeFlow: Boolean,
        accessToken: String?,
        mappingReceiptCallback: MappingReceiptCallback
    ) {
        try {
            val config = requireConfig()
            SubscriptionApiHelper.mapReceipt(
                RestoreRequestModel(purchaseJson, isUpgradeFlow, config.countrycode ?: ""),
                mappingReceiptCallback
            )
        } catch (e: Exception) {
            mappingReceiptCallback.onFailure(e)
        }
    }

    /**
     * Use this function to check user subscription status on SDK.
     */
    @JvmStatic
    fun fetchSubscriptionStatus(subscriptionStatusCallback: SubscriptionStatusCallback) {
        try {
            requireConfig()
            // The status call is delegated without a coroutine launched here. Only synchronous
            // errors from the delegate reach this catch.
            SubscriptionApiHelper.fetchSubscriptionStatus(subscriptionStatusCallback)
        } catch (e: Exception) {
            subscriptionStatusCallback.onFailure(e)
        }
    }

    /**
     * Use this function to fetch Plans config using [SubscriptionPlanRequest].
     */
    @JvmStatic
    fun fetchPlans(
        request: SubscriptionPlanRequest,
        callback: SubscriptionPlansCallback
    ) {
        try {
            requireConfig()
            // The use case is read before launching, so the task keeps the instance current at
            // call time even if initSDK runs again. Reading it also throws here, inside the try,
            // if it was never set.
            val plansUseCase = subscriptionPlansUseCase
            // The config's country code is replaced by the request's before the fetch starts. It
            // stays that way for later calls until changed again.
            subscriptionConfig?.builder?.let {
                it.countrycode(request.countryCode)
                it.build()
            }
            CoroutineLauncher.launch(
                SubscriptionApiHelper.sdkState,
                block = SuspendTaskLambda(
                    plansUseCase, request, callback, null, 29
                )
            )
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /**
     * Use this function to fetch upgrade Plans config using [SubscriptionPlanRequest].
     */
    @JvmStatic
    fun fetchUpgradePlans(
        request: SubscriptionPlanRequest,
        callback: SubscriptionPlansCallback
    ) {
        try {
            requireConfig()
            val plansUseCase = subscriptionPlansUseCase
            subscriptionConfig?.builder?.let {
                it.countrycode(request.countryCode)
                it.build()
            }
            // The plans fetch reads the request's type, so this one always asks for upgrades.
            CoroutineLauncher.launch(
                SubscriptionApiHelper.sdkState,
                block = SuspendTaskLambda(
                    plansUseCase, request.copy(plansRequestType = PlansRequestType.UPGRADE_PLANS), callback, null, 29
                )
            )
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /**
     * Use this function to fetch user purchases from the billing client.
     */
    @JvmStatic
    fun fetchPlayPurchases(callback: SubscriptionPurchasesCallback) {
        try {
            requireConfig()
            CoroutineLauncher.launch(
                scope = SubscriptionApiHelper.sdkState,
                block = SubscriptionCoroutine(gpbClient, callback, null, 0)
            )
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /**
     * Fetches the play store plan for the given [planCode].
     */
    fun fetchPlayStorePlanAgainstPlanCode(
        planCode: String,
        playStorePlanCallback: PlayStorePlanCallback
    ) {
        try {
            requireConfig()
            // The listener lives only in this local while initializeGoogleBillingClient reads the
            // weak reference. If it is still reachable, it is then handed on to BillingClientTask.
            val listener = PlayStorePlanListener(planCode, playStorePlanCallback)
            initializeGoogleBillingClient(WeakReference(listener))
        } catch (e: Exception) {
            playStorePlanCallback.onFailure(e)
            // Any billing connection is ended after a failure, so none is left open for this
            // request.
            endGoogleBillingClient()
        }
    }

    /**
     * Use this function to fetch user play store purchases.
     */
    fun queryGooglePurchases(callback: PlayStorePurchasesCallback) {
        try {
            requireConfig()
            val purchasesListener = PurchasesListener(callback)
            initializeGoogleBillingClient(WeakReference(purchasesListener))
        } catch (e: Exception) {
            callback.onFailure(e)
            endGoogleBillingClient()
        }
    }

    /**
     * Function to initialise google play billing client.
     */
    @JvmStatic
    fun initializeGoogleBillingClient(billingClientStatusCallback: WeakReference<BillingClientStatusCallback>) {
        // The referent is read once on entry. If it has already been collected, the call returns
        // without reporting anything. After that, BillingClientTask holds the callback directly,
        // not through the weak reference.
        val callback = billingClientStatusCallback.get() ?: return
        // This entry point does not call requireConfig, so an uninitialised SDK is reported
        // through callback.onFailure instead of an exception.
        if (::gpbClient.isInitialized) {
            gpbClient.run {
                CoroutineLauncher.launch(scope, block = (BillingClientTask(this, callback, null, 25)))
            }
            return
        }
        callback.onFailure(Exception("Billing Client not initialized"))

    }


    /**
     * To end billing client session.
     */
    fun endGoogleBillingClient() {
        // This may be called before initSDK and then does nothing. Clearing the connection after
        // disconnecting means a repeated call does nothing either.
        if (::gpbClient.isInitialized) {
            gpbClient.lifecycleObserver.apply {
                connection?.endConnection()
                connection = null
            }
        }

    }


    /**
     * Function to initialise Payment flow based on paymentFlowName.
     */
    @JvmStatic
    fun initiatePayment(
        activity: AppContextHolder,
        paymentModel: PaymentModel,
        subscriptionEventListener: SubscriptionEventListener
    ) {
        try {
            requireConfig()
            subscriptionConfig?.builder?.let {
                it.countrycode(paymentModel.countryCode)
                it.build()
            }
            // The listener is stored globally and replaced by every call. It is set before the
            // flow starts so that events raised during initiation reach it.
            DortarixPaymentHelper.eventListener = subscriptionEventListener
            // GOOGLE_PLAY_BILLING and every unlisted flow name both go to EtpayPaymentFlow,
            // differing only in the argument passed. Only DORTARIX uses DortarixPaymentFlow.
            when (paymentModel.paymentFlowName) {
                PaymentFlow.ETPAY -> {
                    EtPayPaymentFlow(0)
                }

                PaymentFlow.DORTARIX -> {
                    DortarixPaymentFlow()
                }

                PaymentFlow.GOOGLE_PLAY_BILLING -> {
                    EtPayPaymentFlow(1)
                }

                else -> {
                    EtPayPaymentFlow(2)
                }

            }.initiatePayment(activity, paymentModel)
        } catch (e: Exception) {
            // Failures before or during initiation arrive as an ERROR event, not as an exception.
            // The message may be null.
            subscriptionEventListener.onEvent(EventModel(EventName.ERROR, e.message))
        }
    }

    /**
     * To log all events, provided by SDK
     */
    @JvmStatic
    fun enableLogging(enabled: Boolean) {
        enableLogging = enabled
    }


    /**
     * use this function to get grace period of user subscription.
     */
    @JvmStatic
    fun getSubscriptionGraceEndDate(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).graceEndDate

    /**
     * Use this function to check user is Ad Free user or not.
     */
    @JvmStatic
    fun isAdFreeUser(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).isEtadFreeSubscribed

    /**
     * Use this function to check user is access pass user or not.
     *
     * @param context the context
     */
    @JvmStatic
    fun isFreeTrialUser(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).isAccessPassUser


    /**
     * Use this function to fetch user subscription expiry date.
     *
     * @param context the context
     */
    @JvmStatic
    fun getSubscriptionExpiryDate(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).expiryDate

    /**
     * Use this function to check user cancel status.
     *
     * @param context the context
     */
    @JvmStatic
    fun isUserCanceled(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).isCancelledSubscription

    /**
     * Use this function to check user expired status.
     *
     * @param context the context
     */
    @JvmStatic
    fun isUserExpired(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).isExpiredSubscription()

    /**
     * Use this function to check if user is subscribed user or not.
     *
     * @param context the context
     */
    @JvmStatic
    fun isUserSubscribed(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).hasActiveSubscription()

    /**
     * Use this function to check whether user is group subscription user or not.
     *
     * @param context the context
     */
    @JvmStatic
    fun isGroupSubscriptionUser(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).hasGroupSubscription

    /**
     * Use this function to fetch last token refresh time stamp.
     *
     * @param context the context
     */
    @JvmStatic
    fun getLastTokenFetchTimeStamp(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).lastTokenFetchTimeStamp

    /**
     * Use this function to check whether the login limit threshold is breached.
     *
     * @param context the context
     */
    @JvmStatic
    fun isLoginLimitThresholdBreached(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).isThresholdBreached


    /**
     * Use this function to fetch user last payment mode.
     *
     * @param context the context
     */
    @JvmStatic
    fun getLastPaymentMode(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).paymentMode

    /**
     * Use this function to fetch User Subscription details.
     *
     * @param context the context
     */
    @JvmStatic
    fun getSubscriptionDetailsFromOauth(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).subscriptionDetails

    /**
     * Use this function to fetch oauth token response string.
     *
     * @param context the context
     */
    @JvmStatic
    fun getOAuthJsonResponse(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).oAuthJsonResponse

    /**
     * Use this function to fetch JWT token.
     *
     * @param context the context
     */
    @JvmStatic
    fun getJwtToken(context: Context) = OauthResponseModel.getOrLoadInstance(context).eTokenString

    /**
     * Use this function to fetch session token.
     *
     * @param context the context
     */
    @JvmStatic
    fun getOauthSessionToken(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).sessionToken

    /**
     * Use this function to fetch JWT token expiry time.
     *
     * @param context the context
     */
    @JvmStatic
    fun getJwtTokenExpiry(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).eTokenExpiry

    /**
     * Use this function to fetch user accessible feature list.
     *
     * @param context the context
     */
    @JvmStatic
    fun getUserAccessibleFeatureList(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).accessibleFeatureList

    /**
     * Use this function to fetch user permission list.
     *
     * @param context the context
     */
    @JvmStatic
    fun getUserPermissionList(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).permissionList

    /**
     * Use this function to fetch user phone number list.
     *
     * @param context the context
     */
    @JvmStatic
    fun getUserPhoneNumberList(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).phoneNumbers

    /**
     * Use this function to fetch is user permission list is empty or not.
     *
     * @param context the context
     */
    @JvmStatic
    fun isUserPermissionListEmpty(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).hasNoPermissions()

    /**
     * Use this function to check user is eligible to access feature code or not.
     *
     * @param featureCode  Feature Name
     */
    @JvmStatic
    fun checkIfFeatureAccessible(context: Context, featureCode: String?): Boolean {
        // A null or empty feature code returns false without loading the oauth model.
        featureCode?.let {
            if (it.isNotEmpty())
                return OauthResponseModel.getOrLoadInstance(context).hasAccessibleFeature(it)
        }
        return false
    }

    /**
     * Use this function to fetch subscription cancellation reasons.
     */
    @JvmStatic
    fun getSubscriptionCancellationReason(subscriptionCancellationReasonCallback: SubscriptionCancellationReasonCallback) {
        try {
            requireConfig()
            // The request is enqueued, and its result arrives through
            // CancellationReasonResponseCallback. The catch covers only errors raised before
            // enqueueing.
            SubscriptionApiWebService.subscriptionApiService.getCancellationReasons(
                SubscriptionUrls.getSubscriptionCancelReasonUrl(),
                SubscriptionApiHelper.getAuthHeaders() as Map<String?, String?>
            ).enqueue(
                CancellationReasonResponseCallback(
                    subscriptionCancellationReasonCallback,
                    3
                )
            )
        } catch (e: Exception) {
            subscriptionCancellationReasonCallback.onFailure(e)
        }
    }

    /**
     * Use this function to cancel user subscription.
     */
    @JvmStatic
    fun cancelSubscription(
        bodyParams: HashMap<String?, String?>,
        subscriptionCancellationCallback: SubscriptionCancellationCallback
    ) {
        try {
            requireConfig()
            SubscriptionApiWebService.subscriptionApiService.cancelSubscription(
                SubscriptionUrls.getSubscriptionCancelUrl(),
                SubscriptionApiHelper.getAuthHeaders() as Map<String?, String?>,
                bodyParams
            ).enqueue(CancelResponseCallback(subscriptionCancellationCallback, 2))
        } catch (e: Exception) {
            subscriptionCancellationCallback.onFailure(e)
        }
    }

    /**
     * Kotlin form of [cancelSubscription]: the outcome arrives as [Response.Success] with the
     * cancellation feed or [Response.Error] with the failure's message.
     */
    fun cancelSubscription(
        bodyParams: HashMap<String, String>,
        onResult: (Response) -> Unit
    ) {
        cancelSubscription(HashMap<String?, String?>(bodyParams), object : SubscriptionCancellationCallback {
            override fun onSuccess(response: SubscriptionCancellationFeed?) {
                onResult(Response.Success(response))
            }

            override fun onFailure(exception: Exception?) {
                onResult(Response.Error(exception?.message))
            }
        })
    }

    /**
     * Returns the config, or throws if the SDK was not initialised.
     */
    fun requireConfig(): SubscriptionConfig {
        // Every public call that can fail wraps this in a try and routes the RuntimeException to
        // its callback or listener.
        return subscriptionConfig
            ?: throw RuntimeException("Subscription module not initialised properly. Call init() method first")
    }

    /**
     * Use this function to check cached token.
     */
    @JvmStatic
    fun getCachedToken(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).loadCachedToken(context)


    /**
     * get Sponsorship Voucher Code
     */
    @JvmStatic
    fun getSponsorshipVoucherCode(context: Context): String {
        // This never returns null. Missing details and a null or empty voucher code both give "".
        getSubscriptionDetailsFromOauth(context)?.let {
            if (!it.voucherPartnerCode.isNullOrEmpty()) {
                return it.voucherPartnerCode!!
            }
            return ""
        }
        return ""
    }


    /**
     * get Sponsorship Banner Data API Call
     */
    @JvmStatic
    fun getSponsorshipBannerData(
        context: Context,
        primeSponsorDataCallback: PrimeSponsorDataCallback
    ) {
        try {
            requireConfig()
            // A missing or empty partnerInfoUrl falls back to a built-in base chosen by
            // SessionUtils.isQcEnvironment(). Both fallbacks end in a query key expecting a value.
            val url1: String = subscriptionConfig?.urls?.sponsorshipDataUrl?.let {
                it.ifEmpty {
                    if (SessionUtils.isStaging())
                        "https://qc-subscriptionsbff.example/co-branding/ET/ETPR/aos/IN/partnerInfo?aqCode="
                    else
                        "https://subscriptions-bff.example/co-branding/ET/ETPR/aos/IN/partnerInfo?aqCode="
                }
            } ?: if (SessionUtils.isStaging())
                "https://qc-subscriptionsbff.example/co-branding/ET/ETPR/aos/IN/partnerInfo?aqCode="
            else
                "https://subscriptions-bff.example/co-branding/ET/ETPR/aos/IN/partnerInfo?aqCode="

            // The voucher code is appended as is. With code "ABC" the URL is base + "ABC". With no
            // code the URL ends at the bare query key.
            val url = "$url1${SubscriptionSdk.getSponsorshipVoucherCode(context)}"
            CoroutineLauncher.launch(
                SubscriptionApiHelper.sdkState, block = SubscriptionCoroutine(
                    url, primeSponsorDataCallback, null, 4
                )
            )
        } catch (e: Exception) {
            primeSponsorDataCallback.onFailure(e)
        }
    }


    /* Fetches subscription extension details. */
    fun getSubscriptionExtensionDetails(subscriptionExtensionDetailsCallback: SubscriptionExtensionDetailsCallback) {
        try {
            requireConfig()
            SubscriptionApiHelper.fetchExtensionDetails(subscriptionExtensionDetailsCallback)
        } catch (e: Exception) {
            subscriptionExtensionDetailsCallback.onFailure(e)
        }
    }

    /* Applies subscription extension. */
    fun applySubscriptionExtension(subscriptionExtensionApplyCallback: SubscriptionExtensionApplyCallback) {
        try {
            requireConfig()
            SubscriptionApiHelper.applySubscriptionExtension(subscriptionExtensionApplyCallback)
        } catch (e: Exception) {
            subscriptionExtensionApplyCallback.onFailure(e)
        }
    }

    /*
    Returns the unified receipt status saved in preferences, or an empty string.
    */
    @JvmStatic
    fun fetchUnifiedReceiptStatusFromPreference(context: Context): String {
        // Mode 0 is Context.MODE_PRIVATE. A null preferences object or a missing key both give "".
        val preferences: SharedPreferences? =
            StringFormatter.getPreferences(context, R.string.sdk_prime_settings_file, 0)
        return preferences?.getString("preference_key_unified_receipt_status", "") ?: ""
    }

    /**
     * call, to reset sharedPreference for unified mapping receipt status.
     */
    @JvmStatic
    fun resetUnifiedReceiptPreferenceStatus(context: Context) {
        PreferenceHelper.clearUnifiedReceiptStatus(context)
    }

    /**
     * Clears cached oauth data and the saved token feed.
     */
    @JvmStatic
    fun resetOauthData(context: Context) {
        // The in-memory model is cleared first, then the saved token response is blanked and the
        // token feed key removed. apply() writes the removal asynchronously.
        OauthResponseModel.getOrLoadInstance(context).reset()
        PreferenceHelper.putPreference(context, "pref_oauth_token_response", "")
        val sharedPreferences = context.getSharedPreferences(
            context.resources.getString(R.string.sdk_prime_settings_file), 0
        )
        val editor = sharedPreferences.edit()
        editor.remove("sdk_pref_token_feed")
        editor.apply()
    }

    /**
     * Function to restore user purchase.
     * */
    @JvmStatic
    fun restorePurchase(
        model: RestoreRequestModel,
        mappingReceiptCallback: MappingReceiptCallback
    ) {
        try {
            requireConfig()
            // The country code from the model is written into the config before mapping starts,
            // and it stays set afterwards.
            subscriptionConfig?.builder?.let {
                it.countrycode(model.countryCode)
                it.build()
            }
            SubscriptionApiHelper.mapReceipt(model, mappingReceiptCallback)
        } catch (e: Exception) {
            mappingReceiptCallback.onFailure(e)
        }
    }

    /**
     * Fetch subscriptionPlanDetails from DortarixPaymentHelper
     */
    @JvmStatic
    fun getSubscriptionPlanDetails() = DortarixPaymentHelper.planDetails

    /**
     * Function to fetch User's email List from oAuth response.
     */
    @JvmStatic
    fun getUserEmailList(context: Context) =
        OauthResponseModel.getOrLoadInstance(context).emails

    /**
     * Function to logout from Oauth system.
     */
    @JvmStatic
    fun logoutFromOauthSystem(logoutCallback: OauthLogoutCallback) {
        try {
            requireConfig()
            CoroutineLauncher.launch(
                scope = SubscriptionApiHelper.sdkState,
                block = CallbackTask(logoutCallback, null, 27)
            )
        } catch (e: Exception) {
            logoutCallback.onFailure(e)
        }
    }

    /**
     * Function to update the SSO cache.
     */
    @JvmStatic
    fun updateSSOCache(updateSsoCacheCallback: UpdateSsoCacheCallback) {
        try {
            requireConfig()
            CoroutineLauncher.launch(
                scope = CoroutineScopes.mainScope(),
                block = CallbackTask(updateSsoCacheCallback, null, 23)
            )
        } catch (e: Exception) {
            updateSsoCacheCallback.onFailure(e)
        }
    }

    /**
     * IsUserLoggedIn
     */
    @JvmStatic
    fun isUserLoggedIn() = subscriptionConfig?.ssoId.let {
        // The let is not null-safe, so the lambda itself treats both a null and an empty ssoId as
        // logged out.
        it != null && it.isNotEmpty()
    }

    /** To fetch complimentary benefits
     *
     * Pass the optional [benefitType] param to receive a list of benefits relevant to the specified [benefitType].
     */
    @JvmStatic
    fun fetchComplimentaryBenefits(
        benefitType: String? = null,
        complimentaryBenefitsCallback: ComplimentaryBenefitsCallback
    ) {
        // A null benefitType asks for benefits of every type. Without @JvmOverloads, Java callers
        // must pass both parameters.
        try {
            requireConfig()
            CoroutineLauncher.launch(
                scope = CoroutineScopes.mainScope(),
                block = ComplimentaryBenefitsTask(benefitType, complimentaryBenefitsCallback, null, 16)
            )
        } catch (e: Exception) {
            complimentaryBenefitsCallback.onFailure(e)
        }
    }

    /** To upgrade primary plan on existing plan
     *
     * Pass the plancode of the plan to be upgraded.
     */
    @JvmStatic
    fun purchaseUpgradePlan(
        planCode: String,
        acqSource: String? = null,
        acqSubSource: String? = null,
        callback: SubscriptionUpgradePurchaseCallback
    ) {
        // acqSource and acqSubSource may be null. They are passed to changeProductVariant
        // unchanged.
        try {
            requireConfig()
            SubscriptionApiHelper.changeProductVariant(
                planCode,
                acqSource,
                acqSubSource,
                callback
            )
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /**
     * Get access pass based on the event code provided to user.
     */
    @JvmStatic
    fun generateAccessPass(
        eventCode: String,
        countryCode: String,
        acqSource: String?,
        acqSubSource: String?,
        accessPassGenerateResultCallback: AccessPassGenerateResultCallback
    ) {
        try {
            requireConfig()
            // Only non-empty acquisition values are added. When both are null or empty, the task
            // gets an empty map.
            val acqInfo = HashMap<String, String>()
            if (!acqSource.isNullOrEmpty()) {
                acqInfo["acqSource"] = acqSource
            }
            if (!acqSubSource.isNullOrEmpty()) {
                acqInfo["acqSubSource"] = acqSubSource
            }
            CoroutineLauncher.launch(
                SubscriptionApiHelper.sdkState,
                block = ScopedTaskRunner(eventCode, countryCode, acqInfo, accessPassGenerateResultCallback, 15)
            )
        } catch (e: Exception) {
            accessPassGenerateResultCallback.onFailure(e)
        }

    }
}

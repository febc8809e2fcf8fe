/*
 * Adapts callback-based and asynchronous subscription APIs to suspend functions, and forwards
 * other calls to repositories and Retrofit services. The token fetches pass the caller's
 * continuation, wrapped in a ContinuationTokenCallback, to a repository. The product query
 * suspends until AlertHandler resumes it. The billing helper connects, checks the PaymentModel,
 * and then takes one of three paths, which it reports through PopupHelperProxy events. The
 * remaining functions hand data back by posting it to view-model LiveData or by returning a
 * wrapped Retrofit result.
 */
package `in`.til.subscription.model.repo

import android.app.Activity
import android.content.Context
import com.et.markets.traderecos.repository.AlertHandler
import `in`.til.subscription.common.PopupHelperProxy
import `in`.til.subscription.common.SubscriptionApiHelper
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.common.SubscriptionUrls
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.payment.googlePlayBilling.BillingManager
import `in`.til.subscription.payment.googlePlayBilling.SubscriptionProductQuerier as QueryProductDetailsInteractor
import `in`.til.subscription.payment.dortarixSdkFlow.model.repo.DortarixSdkRepository
import `in`.til.ui.subscription.model.common.SubscriptionUrls as UiSubscriptionUrls
import `in`.til.ui.subscription.model.network.RetrofitProvider
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitData
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import `in`.til.ui.subscription.viewmodel.StatusViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.Continuation

/**
 * A stateless singleton, so callers need not create or share an instance, and every function runs
 * on the caller's coroutine.
 */
object SubscriptionRepoCoroutine {
    suspend fun fetchOauthToken(
        repository: SubscriptionRepository,
        source: String,
        resultReceiver: Continuation<Result<String?>>
    ) {
        // This function returns as soon as the repository call is made, and the token reaches
        // resultReceiver only through the callback. The context is null when SubscriptionSdk has
        // no config. The callback receives 0 here, where the Dortarix variant passes 1.
        repository.fetchOauthToken(
            SubscriptionSdk.getSubscriptionConfig()?.context,
            source,
            ContinuationTokenCallback(resultReceiver, 0)
        );
    }

    suspend fun fetchOauthTokenForDortarix(
        repository: DortarixSdkRepository,
        source: String,
        resultReceiver: Continuation<Result<String?>>
    ) {
        // This follows the same path as fetchOauthToken, but uses DortarixSdkRepository and passes
        // 1 to ContinuationTokenCallback.
        repository.fetchOauthToken(
            SubscriptionSdk.getSubscriptionConfig()?.context,
            source,
            ContinuationTokenCallback(resultReceiver, 1)
        );
    }

    /**
     * Queries the details of the given subscription products and suspends until
     * the billing client reports the result.
     */
    suspend fun queryProducts(
        productIds: List<String>,
        billingClient: BillingClient,
        queryProductDetailsInteractor: QueryProductDetailsInteractor
    ): Any? = suspendCancellableCoroutine { continuation ->
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType("subs")
                .build()
        }
        // Each product id becomes one entry of type "subs", so two ids give two products in a
        // single query.
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        // The coroutine resumes only when AlertHandler resumes the continuation
        // with the query result.
        billingClient.queryProductDetailsAsync(
            params,
            AlertHandler(queryProductDetailsInteractor, continuation)
        )
    }

    suspend fun queueBillingPurchase(
        billingManager: BillingManager,
        paymentModel: PaymentModel,
        activity: Activity,
    ) {
        try {
            // A failed connection throws here and is reported by the catch block below as an ERROR
            // event.
            val billingClient: BillingClient =
                billingManager.connector.connect().getOrThrow()

            // The payment model carries the plan's PlanOffers; Play Billing buys its ProductDetails.
            val productDetails = paymentModel.productDetails?.productDetails
            if (productDetails == null) {
                PopupHelperProxy.postEvent(EventName.ERROR, "GPB :: Product Details is null")
                return
            }

            val dealCode = paymentModel.planDetailModel?.dealCode
            val gPlayPurchaseToken = paymentModel.gPlayPurchaseToken
            // The offer token is chosen from the product details using the plan's deal code, and
            // every launching path below uses it.
            val offerToken = PopupHelperProxy.getOfferToken(productDetails, dealCode)

            // An upgrade needs the existing Play purchase token to replace, so an upgrade without
            // one stops with an initialization error.
            if (paymentModel.isUpgradeFlow && (gPlayPurchaseToken == null || gPlayPurchaseToken.isEmpty())) {
                PopupHelperProxy.postEvent(EventName.PAYMENT_INITIALIZATION_ERROR, null)
                return
            }

            val eventData = HashMap<String, String?>().apply {
                put("payment_gateway", "Google")
            }

            // When the token is missing, the flow is a fresh purchase, and isUpgradeFlow must be
            // false because the check above already returned. For example, a token of "" with
            // isUpgradeFlow false launches a new purchase.
            if (gPlayPurchaseToken.isNullOrEmpty()) {
                PopupHelperProxy.postEvent(EventName.PAYMENT_INITIATED, eventData)
                billingManager.mutex.launchPurchaseFlow(
                    billingClient,
                    activity,
                    offerToken,
                    productDetails,
                    paymentModel,
                )
                return
            }

            // When a token is present and this is not an upgrade, the user already holds a Play
            // subscription, so only an event is posted and no flow is launched.
            if (!paymentModel.isUpgradeFlow) {
                PopupHelperProxy.postEvent(EventName.PLAY_STORE_PURCHASED_USER, null)
                return
            }

            PopupHelperProxy.postEvent(EventName.PAYMENT_INITIATED, eventData)
            // This is reached only when a token is present and isUpgradeFlow is true, and the old
            // token is passed in so the upgrade can replace that purchase.
            billingManager.mutex.launchUpgradeFlow(
                billingClient,
                activity,
                offerToken,
                productDetails,
                gPlayPurchaseToken,
                paymentModel,
                )

        } catch (exception: Exception) {
            // Any exception from the steps above is turned into an ERROR event rather than thrown,
            // so callers never see a failure here.
            PopupHelperProxy.postEvent(EventName.ERROR, "GPB :: Caught Exception :: ${exception.message}")
        }
    }

    suspend fun loadStudentFeed(
        statusViewModel: StatusViewModel,
        context: Context,
        activitySource: String,
    ) {
        val studentFeedResp = statusViewModel.repo.fetchStudentOnBoardingFeed(context, activitySource)
        // postValue allows this call from a background coroutine, and observers receive the feed
        // on the main thread.
        statusViewModel.secondLiveData.postValue(studentFeedResp)
    }

    /**
     *
     * Submits the plan assistance request through the view model's repository
     * and reads the returned status code.
     *
     */
    suspend fun sendOtpOrFetchPlans(
        viewModel: SelectedPlanViewModel,
        context: Context,
        request: PlanAssistanceSubmitDataRequest
    ) {
        // The URL comes from the UI module's SubscriptionUrls, which is a different class from the
        // imported SubscriptionUrls.
        val response: DataResponse<*> = viewModel.repo.submitPlanAssistanceData(
            context, UiSubscriptionUrls.getBuyAssistDataUrl(), request
        )
        if (response.data != null) {
            val responseCode = (response.data!! as PlanAssistanceSubmitData).statusCode
        }
    }

    suspend fun submitPlanAssistance(
        context: Context,
        reqId: String,
        request: PlanAssistanceSubmitDataRequest
    ): DataResponse<PlanAssistanceSubmitData?> {
        // The service result is always wrapped as Success, and any exception from the call
        // propagates to the caller unwrapped.
        return DataResponse.Success(
            RetrofitProvider.getApiService(context).submitPlanAssistanceData(reqId, request)
        )
    }

    /**
     * The endpoint is built as the subscription domain plus
     * "/subscription/benefitActivationStatus". Both ids are passed through even when null, and the
     * return type is whatever the interface method returns.
     */
    suspend fun checkBenefitActivationStatus(
        repository: SubscriptionRepository,
        blockId: String?,
        sourceId: String?
    ) = repository.retrofitApiInterface.checkBenefitActivationStatus(
        SubscriptionUrls.getSubscriptionDomain() + "/subscription/benefitActivationStatus",
        blockId,
        sourceId,
        SubscriptionApiHelper.buildHeaders()
    )
}
